/*
 * Drives a paged, filterable pick list of maintenance materials and returns the checked entries to
 * the calling screen. A filter chosen in one dialog sets mSelection and clears the category, the
 * search text and the caller's input. A second dialog, shown with the same dialog object, picks a
 * category from a dictionary list fetched on each resume. toSearch builds each page request from
 * the filter, category, text and pageNum, and its replies append to mList, which is posted to
 * mDataList and fed to the adapter. Sequence numbers make replies from a superseded first-page
 * search be ignored.
 */
package com.obbetia.work.ui.operation.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvvm.viewmodel.BaseViewModel;
import com.obbetia.work.ui.operation.adapter.DevopsMaterialsAdapter;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;
import com.obbetia.work.view.DicInfoSelectionDialog;

import java.util.ArrayList;
import java.util.List;

public class DevopsMaterialsSelectViewModel extends BaseViewModel {
    private DevopsMaterialsAdapter mAdapter;
    private String mSearchStr;
    /**
     * Shared by both dialogs; each show call replaces its data, title and click handler before
     * showing it.
     */
    private DicInfoSelectionDialog mSelectionDialog;
    /**
     * Filter options built once in onCreate, with values 1, 2, 3 and -1.
     */
    private List<DicInfo.DataBean> mSelectList = new ArrayList<>();
    // Filter field: 1 device category, 2 device, 3 specification, -1 no filter
    private int mSelection = -1;
    /**
     * True only while filter 1 is chosen.
     */
    public MutableLiveData<Boolean> isSelectType = new MutableLiveData<>();
    /**
     * True while no filter (-1) is chosen, which is also the starting state.
     */
    public MutableLiveData<Boolean> isSelectAll = new MutableLiveData<>();
    private MutableLiveData<String> mSelectionStr = new MutableLiveData<>();
    /**
     * Category options from the dictionary reply; empty until that reply arrives, so the category
     * dialog opens with no items before then.
     */
    private List<DicInfo.DataBean> mSelectTypeList = new ArrayList<>();
    /**
     * Chosen category value; -1 means none, which toSearch refuses while filter 1 is active.
     */
    private int selectType = -1;
    private MutableLiveData<String> mSelectTypeStr = new MutableLiveData<>();

    /**
     * Rows of all loaded pages together; cleared when a first page is requested, and the same
     * instance is posted to mDataList each time.
     */
    private List<DevOpsMaterialsEntity.MaterialEntity> mList = new ArrayList<>();
    private MutableLiveData<List<DevOpsMaterialsEntity.MaterialEntity>> mDataList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowEmpty = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowList = new MutableLiveData<>();


    public DevopsMaterialsAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(DevopsMaterialsAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public LiveData<String> getSelectionStr() {
        // Fills in the default label the first time the view reads an empty value.
        if (TextUtils.isEmpty(mSelectionStr.getValue())) {
            mSelectionStr.setValue("全部");
        }
        return mSelectionStr;
    }

    public LiveData<String> getSelectTypeStr() {
        if (TextUtils.isEmpty(mSelectTypeStr.getValue())) {
            mSelectTypeStr.setValue("");
        }
        return mSelectTypeStr;
    }

    public void updateSearchInput(String s) {
        mSearchStr = s;
    }


    /**
     * Page to request next, starting at 1; refresh and every filter or category change reset it to
     * 1.
     */
    private int pageNum = 1;
    /**
     * Bumped for each first-page search; each reply carries the value current when it was sent and
     * is dropped if the value has moved on.
     */
    private int mSearchSeq;

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Filter options must exist before any dialog shows; the first search runs with filter -1,
        // so it needs no text or category.
        initSelectData();
        isSelectType.postValue(false);
        isSelectAll.postValue(true);
        toSearch();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        // Registered on each resume; every posted list goes to the adapter whole, since mList
        // holds all pages so far.
        mDataList.observe(owner, new Observer<List<DevOpsMaterialsEntity.MaterialEntity>>() {
            @Override
            public void onChanged(List<DevOpsMaterialsEntity.MaterialEntity> materialEntities) {
                mAdapter.setDatas(materialEntities);
            }
        });
        // The category list is fetched again on each resume.
        getDeviceTypeInfo();
    }

    public OnRefreshLoadMoreListener getRefreshLoadMoreListener(SmartRefreshLayout mSmartRefreshLayout) {
        return new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed at once rather than when the reply lands.
                mSmartRefreshLayout.finishLoadMore();
                pageNum++;
                // A search refused for want of a category or text leaves the page to load again.
                if (!toSearch()) pageNum--;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mSmartRefreshLayout.finishRefresh();
                pageNum = 1;
                toSearch();
            }
        };
    }

    /**
     * Filter 1 needs a category and filters 2 and 3 need search text. With -1, the search runs
     * with no text required. Returns false when the search is refused.
     */
    public boolean toSearch() {
        if (mSelection == 1 && selectType == -1) {
            WorkToastUtils.showShort("请先选择设备类别");
            return false;
        }
        if (mSelection != -1 && mSelection != 1 && TextUtils.isEmpty(mSearchStr)) {
            WorkToastUtils.showShort("请先输入搜索内容");
            return false;
        }
        // A first page starts a new search: older replies become stale and earlier rows are
        // dropped.
        if (pageNum == 1) {
            mSearchSeq++;
            mList.clear();
        }
        // Captured so the callbacks can compare against later state. Example: a search sends page
        // 1 with seq 4, then a refresh sends seq 5, so the reply tagged 4 is ignored and cannot
        // append to the new list.
        final int seq = mSearchSeq;
        final int page = pageNum;
        StringHttp.getInstance().getMaterialPageList(pageNum, mSelection, selectType, mSearchStr).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<DevOpsMaterialsEntity.MaterialEntity>>>>() {
            @Override
            public void onNext(BaseBeans<PagesBean<List<DevOpsMaterialsEntity.MaterialEntity>>> responseBean) {
                if (seq != mSearchSeq) {
                    return;
                }
                // An empty or missing page adds and posts nothing, so the adapter keeps the
                // earlier pages.
                if (responseBean != null && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                    mList.addAll(responseBean.getData().data);
                    mDataList.postValue(mList);
                }

                // The empty state reflects all loaded rows, not just this page: a blank page 3
                // still shows the list if pages 1 and 2 had rows.
                if (mList == null || mList.size() <= 0) {
                    isShowEmpty.setValue(true);
                    isShowList.setValue(false);
                } else {
                    isShowEmpty.setValue(false);
                    isShowList.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (seq != mSearchSeq) {
                    return;
                }
                // Rolls back a failed later page so the next load-more asks for it again, unless
                // pageNum has moved since. Example: page 3 fails while pageNum is still 3, pageNum
                // becomes 2, and the next load-more requests page 3.
                if (page > 1 && pageNum == page) {
                    pageNum--;
                }
                isShowEmpty.setValue(true);
                isShowList.setValue(false);
            }
        });
        return true;
    }

    public void toCommit(Activity mActivity) {
        // Reads the list last posted to the adapter, which is mList itself; if nothing has been
        // posted yet there is nothing to choose.
        if (mDataList == null || mDataList.getValue() == null || mDataList.getValue().size() <= 0) {
            WorkToastUtils.showShort("请先选择运维物料");
            return;
        }
        // Only checked, non-null rows are returned; this local name shadows the field.
        List<DevOpsMaterialsEntity.MaterialEntity> mList = new ArrayList<>();
        for (DevOpsMaterialsEntity.MaterialEntity mEntity : mDataList.getValue()) {
            if (mEntity != null && mEntity.isSelect) {
                mList.add(mEntity);
            }
        }
        if (mList.size() > 0) {
            Intent mIntent = new Intent();
            // The cast holds because the local list is an ArrayList.
            mIntent.putParcelableArrayListExtra("materialReceives", (ArrayList<? extends Parcelable>) mList);
            // The calling activity receives the rows under the key materialReceives along with
            // RESULT_OK.
            mActivity.setResult(Activity.RESULT_OK, mIntent);
            mActivity.finish();
        } else {
            WorkToastUtils.showShort("请先选择运维物料");
        }
    }

    private void getDeviceTypeInfo() {
        StringHttp.getInstance().getDicInfoS("scm.sku_info.type").subscribe(new HttpSubscriber<BaseBeans<List<DicInfo>>>() {
            @Override
            public void onNext(BaseBeans<List<DicInfo>> responseBean) {
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().size() > 0) {
                    for (DicInfo mInfo : responseBean.getData()) {
                        // Only the dictionary entry whose code matches the requested key supplies
                        // the categories; other entries are skipped.
                        if (!TextUtils.isEmpty(mInfo.code) && TextUtils.equals(mInfo.code, "scm.sku_info.type")) {
                            // Keeps a reference to that entry's list and stops at the first match;
                            // a failed or empty reply leaves the previous list in place.
                            mSelectTypeList = mInfo.data;
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * The order of the adds is the order shown in the filter dialog, with the no-filter choice
     * last.
     */
    private void initSelectData() {
        DicInfo.DataBean mItem2 = new DicInfo.DataBean();
        mItem2.value = 1;
        mItem2.name = "设备类别";
        DicInfo.DataBean mItem3 = new DicInfo.DataBean();
        mItem3.value = 2;
        mItem3.name = "设备";
        DicInfo.DataBean mItem4 = new DicInfo.DataBean();
        mItem4.value = 3;
        mItem4.name = "规格";
        DicInfo.DataBean mItem = new DicInfo.DataBean();
        mItem.value = -1;
        mItem.name = "暂不选择";
        mSelectList.add(mItem2);
        mSelectList.add(mItem3);
        mSelectList.add(mItem4);
        mSelectList.add(mItem);
    }

    public void showSelectTypeDialog(Activity mActivity) {
        if (mSelectionDialog == null) {
            mSelectionDialog = new DicInfoSelectionDialog(mActivity);
        }
        mSelectionDialog.setData(mSelectTypeList);
        mSelectionDialog.setTitle("选择设备类别");
        // Choosing a category sets selectType and its label, then restarts from page 1; filter 1
        // needs no search text.
        mSelectionDialog.setOnItemClick(model -> {
            if (model == null) {
                return;
            }
            this.selectType = model.value;
            this.mSelectTypeStr.setValue(model.name);

            pageNum = 1;
            toSearch();
        });
        mSelectionDialog.show();
    }

    public void showSelectDialog(Activity mActivity, OnItemClickListener mOnItemClickListener) {
        if (mSelectionDialog == null) {
            mSelectionDialog = new DicInfoSelectionDialog(mActivity);
        }
        mSelectionDialog.setData(mSelectList);
        mSelectionDialog.setTitle("筛选");
        mSelectionDialog.setOnItemClick(model -> {
            if (model == null) {
                return;
            }
            // Switching filter clears the category, its label and the stored search text, and
            // onClear lets the caller clear its own input so the two stay in step.
            mSelection = model.value;
            isSelectType.setValue(model.value == 1);
            isSelectAll.setValue(model.value == -1);
            pageNum = 1;

            this.selectType = -1;
            this.mSelectTypeStr.setValue("");
            updateSearchInput("");
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClear();
            }
            // Only the no-filter choice searches at once; the others wait until a category or text
            // is given before toSearch will run.
            if (model.value == -1) {
                this.mSelectionStr.postValue("全部");
                toSearch();
            } else {
                this.mSelectionStr.postValue(model.name);
            }
        });
        mSelectionDialog.show();
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Dismissed here and released, so a later show call builds a new dialog.
        if (mSelectionDialog != null && mSelectionDialog.isShowing()) {
            mSelectionDialog.dismiss();
        }
        mSelectionDialog = null;
    }

    /**
     * Callback from showSelectDialog telling the caller to clear its search input after a filter
     * change.
     */
    public interface OnItemClickListener {
        void onClear();
    }
}
