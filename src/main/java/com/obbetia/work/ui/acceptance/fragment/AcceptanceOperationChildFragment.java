/*
 * Shows one tab of acceptance orders as a paged list, with the tab number taken from the
 * "position" argument plus one. initViews picks the adapter, wires pull-to-refresh and load-more,
 * then calls refreshData, which resets the filter and page and calls getData. getData sends a
 * search with page, tab and optional filter values, then replaces or appends rows in mList and
 * shows tv_empty only when no rows remain. The filter dialog from onViewClicked and the EventBus
 * refresh event also restart at page 1. After onDestroy, mList and the adapters are null and late
 * responses are ignored.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceOperationAdapter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceOperationCompleteAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceSearchBean;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.view.UserDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验收运维订单列表
 */
public class AcceptanceOperationChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {
    TextView tv_empty;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tv_screen;
    private AcceptanceOperationAdapter mAdapter;
    private AcceptanceOperationCompleteAdapter mAdapterComplete;
    private int pageNum = 1;
    /**
     * Counts page-1 requests; each response compares the value captured at request time with this
     * one and is dropped if a newer page-1 request has started since.
     */
    private int requestGeneration;
    private int acceptType = 1; //1：全部待验收；2：整改待验收
    private int finishType; //1、验收通过 2、整改验收通过
    /**
     * Tab number 1 to 3: 3 uses the complete adapter and the finishType filter, 1 uses acceptType,
     * and 2 hides the filter button.
     */
    private int type;
    private List<AcceptanceOrderBean> mList = new ArrayList<>();
    private UserDialog mUserDialog;

    private List<DicInfo.DataBean> mListType = new ArrayList<>();

    public static AcceptanceOperationChildFragment newInstance(int type) {
        AcceptanceOperationChildFragment fragment = new AcceptanceOperationChildFragment();
        Bundle b = new Bundle();
        b.putInt("position", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Position 0 becomes type 1; without arguments type stays 0 and takes the non-complete
            // branches everywhere.
            type = getArguments().getInt("position") + 1;
        }
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_operation_acceptance_child, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mUserDialog = new UserDialog(getActivity());
        // Only one adapter is created and the other stays null, so every later refresh branches on
        // type == 3 the same way.
        if (type == 3) {
            mAdapterComplete = new AcceptanceOperationCompleteAdapter(getActivity());
            recyclerView.setAdapter(mAdapterComplete);
        } else {
            mAdapter = new AcceptanceOperationAdapter(getActivity(), type);
            mAdapter.setOnNavClickListener((address, model) -> {
                GaodeUtils.toGaodeAddress(getContext(), model.yAxis, model.xAxis, address);
            });
            recyclerView.setAdapter(mAdapter);
        }


        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The spinner is closed at once, not when data arrives, and pageNum is advanced before
            // the request; onError steps it back on failure.
            smartRefresh.finishLoadMore();
            pageNum = pageNum + 1;
            getData();

        });
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
            refreshData();
        });

        refreshData();
    }

    private void getData() {
        final AcceptanceSearchBean bean = new AcceptanceSearchBean();
        bean.pageNum = pageNum;
        // Load-more pages reuse the current generation, so they are also dropped after a refresh.
        // Example: page 3 is sent under generation 2, a refresh moves it to 3, and the page 3
        // reply is ignored.
        if (pageNum == 1) {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        final int requestPage = pageNum;
        bean.type = "" + type;
        // acceptType is sent only for tab 1, and finishType only for tab 3 once a choice above 0
        // is set; refreshData resets finishType to 0, so no finish filter is sent.
        if (type == 1 && acceptType > 0) {
            bean.acceptType = "" + acceptType;
        }
        if (type == 3 && finishType > 0) {
            bean.finishType = "" + finishType;
        }
        StringHttp.getInstance().getDevopsAcceptList(bean).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>>() {
            @Override
            public void onNext(BaseBeans<PagesBean<List<AcceptanceOrderBean>>> tBaseBeans) {
                // tv_empty is null once the views are unbound, and mList is null after onDestroy.
                if (mList == null || tv_empty == null || generation != requestGeneration) {
                    return;
                }

                if (ResultUtils.getResult(tBaseBeans) && tBaseBeans.getData() != null) {

                    if (tBaseBeans.getData().data != null && tBaseBeans.getData().data.size() > 0) {
                        // The list is cleared only when a non-empty first page arrives. An empty
                        // page or failed result keeps the current rows, and pageNum is not rolled
                        // back.
                        if (requestPage == 1) {
                            mList.clear();
                        }
                        // Rows are appended for later pages; for page 1 the list was emptied just
                        // above, so the page replaces the old rows.
                        mList.addAll(tBaseBeans.getData().data);
                        if (type == 3) {
                            mAdapterComplete.refresh(mList);
                        } else {
                            mAdapter.refresh(mList);
                        }
                        tv_empty.setVisibility(View.GONE);
                        return;
                    }
                }
                // Reached on a failed result, null data or an empty page; the empty view depends
                // only on the rows already held.
                if (mList != null && mList.size() > 0) {
                    tv_empty.setVisibility(View.GONE);
                } else {
                    tv_empty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more steps the page back so the next load-more asks for it again.
                // Example: the request for page 3 fails, pageNum becomes 2, and the next pull asks
                // for 3.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (tv_empty == null) {
                    return;
                }
                if (mList != null && mList.size() > 0) {
                    tv_empty.setVisibility(View.GONE);
                } else {
                    tv_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void refreshData() {
        // Tab 1 returns to acceptType 1, the value labelled 全部待验收 in the dialog; other tabs clear
        // finishType so no filter is applied.
        if (type == 1) {
            tv_screen.setText("全部待验收");
            acceptType = 1;
        } else {
            tv_screen.setText("选择完成类型");
            finishType = 0;
        }

        // The filter button is hidden only on tab 2.
        tv_screen.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        // With pageNum at 1, getData starts a new generation, so responses still in flight from
        // before are ignored.
        pageNum = 1;
        // Unlike getData, this clears the rows and the adapter before the request, so old rows
        // vanish even if the reply is empty.
        mList.clear();
        if (type == 3) {
            mAdapterComplete.refresh(mList);
        } else {
            mAdapter.refresh(mList);
        }
        recyclerView.removeAllViews();
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBusTag eventBusTag) {
        // Runs on the main thread because it touches views; only events with a non-empty
        // REFRESH_ACCEPTANCE_LIST trigger a reload.
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.REFRESH_ACCEPTANCE_LIST)) {
            refreshData();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_screen_list) {
            // The option list is rebuilt on each click: tab 1 offers acceptType values 1 and 2,
            // other tabs offer finishType values 1 and 2.
            if (type == 1) {
                mListType.clear();
                DicInfo.DataBean data = new DicInfo.DataBean();
                data.name = "全部待验收";
                data.value = 1;
                DicInfo.DataBean data2 = new DicInfo.DataBean();
                data2.name = "整改待验收";
                data2.value = 2;
                mListType.add(data);
                mListType.add(data2);

            } else {
                mListType.clear();
                DicInfo.DataBean data = new DicInfo.DataBean();
                data.name = "验收通过";
                data.value = 1;
                DicInfo.DataBean data2 = new DicInfo.DataBean();
                data2.name = "整改验收通过";
                data2.value = 2;
                mListType.add(data);
                mListType.add(data2);
            }
            if (mUserDialog != null) {
                // On a choice, the value goes into the filter for this tab, the label is shown,
                // and loading restarts at page 1 as in refreshData, but the chosen filter is kept
                // instead of reset.
                mUserDialog.showDialogOfAdditionalInfo(mListType, "请选择", modelDic -> {
                    mUserDialog.dismiss();
                    if (type == 1) {
                        acceptType = modelDic.value;
                    } else {
                        finishType = modelDic.value;
                    }
                    tv_screen.setText(TextUtils.isEmpty(modelDic.name) ? "" : modelDic.name);
                    pageNum = 1;
                    mList.clear();
                    if (type == 3) {
                        mAdapterComplete.refresh(mList);
                    } else {
                        mAdapter.refresh(mList);
                    }
                    recyclerView.removeAllViews();
                    getData();
                });
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
        mAdapterComplete = null;
        // After destroy, mList is null. The response callbacks check it before using the list.
        mList = null;
        mUserDialog = null;
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        // The fragment itself serves as the presenter's UI callback.
        return this;
    }

    @Override
    protected void onNetReload() {

    }
}
