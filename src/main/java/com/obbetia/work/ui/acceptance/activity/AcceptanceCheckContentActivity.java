/*
 * Shows one acceptance item as groups of content rows, lets the user set each row's isPass, attach
 * photos and remarks, and submits the result. initView reads the intent extras and builds the
 * adapter, whose callbacks edit mList in place. getDetail then loads mList from the server, and
 * renderingData shows it and, when submitting is allowed, overlays a locally saved draft through
 * queryCache. Edits call updateCache, which stores a trimmed JSON copy of mList under mSaveKey,
 * and a successful commit deletes that entry. Picked photos pass through onActivityResult to
 * uploadFile, which appends each returned uri to the row remembered in secondPos and thirdPos.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.gson.JsonUtils;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceContentAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckContentBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckReqBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.start.activity.VideoPlayActivity;
import com.obbetia.work.utils.JumperUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AcceptanceCheckContentActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {


    /**
     * onActivityResult only handles results carrying this request code and ignores any other.
     */
    private final int TAG_SELECT_PIC = 1000;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;
    @BindView(R.id.rv_items)
    RecyclerView rv_items;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    /**
     * Sent with the detail, upload and submit requests, and part of the draft cache key.
     */
    private String acceptGuid;
    /**
     * Passed to the detail and submit requests; the value 4 also enables the status check in
     * renderingData.
     */
    private int from;
    private String atcId;
    private String atcName;
    private int orderStatus;
    /**
     * When this is 1, the draft cache is neither read nor written.
     */
    private int isComplete;

    private AcceptanceContentAdapter mAdapter;
    private List<AcceptanceCheckBean> mList = new ArrayList<>();

    //当前选择的二级标题位置
    private int secondPos = -1;
    //当前选择的三级标题位置
    private int thirdPos = -1;
    //当前选择的图片
    private int picPos = -1;
    /**
     * Each adapter callback overwrites this flag. When it is true, photos are added to and removed
     * from picList instead of acceptPicList, and the draft cache is skipped.
     */
    private boolean devOpsAcceptRectifiedOrder;
    /**
     * Built in initView as userToken, acceptGuid and atcId joined by '-', for example "t1-g7-a3".
     * A different item or user therefore gets a separate draft.
     */
    private String mSaveKey;
    /**
     * A reused buffer that updateCache clears and refills before serialising it.
     */
    private List<AcceptanceCheckBean> mSaveList = new ArrayList<>();

    /**
     * The generated binder routes clicks on both the commit and back views here.
     */
    @OnClick({R.id.tv_commit, R.id.tv_back})
    public void onclick(android.view.View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_acceptance_check_content;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // Missing extras leave the strings null and the ints 0, so from and isComplete default to
        // 0.
        acceptGuid = getIntent().getStringExtra("acceptGuid");
        from = getIntent().getIntExtra("from", 0);
        atcId = getIntent().getStringExtra("atcId");
        atcName = getIntent().getStringExtra("atcName");
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        isComplete = getIntent().getIntExtra("isComplete", 0);
        tvTitle.setText(TextUtils.isEmpty(atcName) ? "" : atcName);

        // The key is built after the extras are read because it depends on acceptGuid and atcId.
        mSaveKey = userToken + "-" + acceptGuid + "-" + atcId;

        mAdapter = new AcceptanceContentAdapter(this);
        mAdapter.setOnItemClickListener(new AcceptanceContentAdapter.OnItemClickListener() {
            // Positions that fall outside mList or the group's rows are ignored. The list is still
            // refreshed and the cache rewritten either way.
            @Override
            public void onSelectItem(boolean devOpsAcceptRectifiedOrder, int type, int secondPos, int thirdPos, int mCurrentPass) {
                //  Type 1 所有项   2 当前单项
                AcceptanceCheckContentActivity.this.devOpsAcceptRectifiedOrder = devOpsAcceptRectifiedOrder;
                if (mList != null && mList.size() > secondPos) {
                    AcceptanceCheckBean mAcceptanceCheckBean = mList.get(secondPos);
                    if (mAcceptanceCheckBean != null) {
                        if (mAcceptanceCheckBean.contentList != null && mAcceptanceCheckBean.contentList.size() > thirdPos) {
                            // With type 1, every row of the group is first reset to isPass 2 with
                            // its photos and remark cleared. Only the chosen row is then set, so
                            // at most one row in the group ends with isPass 1.
                            if (type == 1) {
                                for (AcceptanceCheckContentBean mAcceptanceCheckContentBean : mAcceptanceCheckBean.contentList) {
                                    mAcceptanceCheckContentBean.isPass = 2;
                                    if (mAcceptanceCheckContentBean.acceptPicList != null) {
                                        mAcceptanceCheckContentBean.acceptPicList.clear();
                                    }
                                    mAcceptanceCheckContentBean.acceptRemark = "";
                                }
                            }
                            AcceptanceCheckContentBean mAcceptanceCheckContentBean = mAcceptanceCheckBean.contentList.get(thirdPos);
                            // This toggles the row: mCurrentPass 1 gives 2, and any other value
                            // gives 1. For example, a row currently at 2 becomes 1.
                            mAcceptanceCheckContentBean.isPass = mCurrentPass == 1 ? 2 : 1;
                        }

                    }
                }
                mAdapter.refresh(mList);
                updateCache();
            }

            // The positions and flag are stored because the picked photo only arrives later,
            // through onActivityResult and uploadFile, which reads them to find the target row.
            @Override
            public void onTakePhoto(boolean devOpsAcceptRectifiedOrder, int secondPos, int thirdPos, int acceptOrderType, int picRequired) {
                AcceptanceCheckContentActivity.this.secondPos = secondPos;
                AcceptanceCheckContentActivity.this.thirdPos = thirdPos;
                AcceptanceCheckContentActivity.this.devOpsAcceptRectifiedOrder = devOpsAcceptRectifiedOrder;

                int allowCount = 2;

                // Only groups with acceptOrderType 3 and rows with picRequired 1 open the gallery;
                // every other row opens the camera.
                if (acceptOrderType == 3 && picRequired == 1) {
                    allowCount = 2;
                    if (AcceptanceCheckContentActivity.this.secondPos != -1) {
                        if (mList != null && mList.size() > AcceptanceCheckContentActivity.this.secondPos) {
                            AcceptanceCheckBean one = mList.get(AcceptanceCheckContentActivity.this.secondPos);
                            if (AcceptanceCheckContentActivity.this.thirdPos != -1) {
                                if (one.contentList != null && one.contentList.size() > AcceptanceCheckContentActivity.this.thirdPos) {
                                    AcceptanceCheckContentBean two = one.contentList.get(AcceptanceCheckContentActivity.this.thirdPos);
                                    // The gallery limit is the number of slots left out of 2. For
                                    // example, a row that already holds one accept photo allows 2
                                    // - 1 = 1 more.
                                    allowCount = 2 - (two.acceptPicList != null ? two.acceptPicList.size() : 0);
                                }
                            }
                        }
                    }
                    PhotoUtils.openGallery(AcceptanceCheckContentActivity.this, allowCount, TAG_SELECT_PIC);//相册
                } else {
                    PhotoUtils.takeAPicture(AcceptanceCheckContentActivity.this, TAG_SELECT_PIC);//拍照
                }
            }

            // The flag chooses which list loses the photo at index mPos: picList when it is set,
            // otherwise acceptPicList. An index past the end is ignored.
            @Override
            public void onRemove(boolean devOpsAcceptRectifiedOrder, int secondPos, int thirdPos, int mPos) {
                AcceptanceCheckContentActivity.this.devOpsAcceptRectifiedOrder = devOpsAcceptRectifiedOrder;
                if (mList != null && mList.size() > secondPos) {
                    AcceptanceCheckBean mAcceptanceCheckBean = mList.get(secondPos);
                    if (mAcceptanceCheckBean != null) {
                        if (mAcceptanceCheckBean.contentList != null && mAcceptanceCheckBean.contentList.size() > thirdPos) {
                            AcceptanceCheckContentBean mAcceptanceCheckContentBean = mAcceptanceCheckBean.contentList.get(thirdPos);
                            if (devOpsAcceptRectifiedOrder) {
                                if (mAcceptanceCheckContentBean != null && mAcceptanceCheckContentBean.picList != null && mAcceptanceCheckContentBean.picList.size() > mPos) {
                                    mAcceptanceCheckContentBean.picList.remove(mPos);
                                }
                            } else {
                                if (mAcceptanceCheckContentBean != null && mAcceptanceCheckContentBean.acceptPicList != null && mAcceptanceCheckContentBean.acceptPicList.size() > mPos) {
                                    mAcceptanceCheckContentBean.acceptPicList.remove(mPos);
                                }
                            }
                        }
                    }
                }
                mAdapter.refresh(mList);
                updateCache();
            }

            @Override
            public void onViewSample(String mUrl) {
                // Only URLs starting with "http" are inspected; anything else is ignored.
                if (!TextUtils.isEmpty(mUrl) && mUrl.startsWith("http")) {

                    // getFileSuffix makes a blocking network request, so the lookup runs on a new
                    // thread instead of the caller's.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            String fileSuffix = getFileSuffix(mUrl);

                            if (!TextUtils.isEmpty(fileSuffix)) {

                                // Matching is by case-sensitive substring, so "jpeg" or "png"
                                // opens the picture preview and "mp4" opens the video player. Any
                                // other suffix, or none, does nothing.
                                if (fileSuffix.contains("jpg") || fileSuffix.contains("jpeg") || fileSuffix.contains("png")) {
                                    JumperUtils.JumpToPicPreview(AcceptanceCheckContentActivity.this, "", "", mUrl);
                                } else if (fileSuffix.contains("mp4")) {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("mVideoUrl", mUrl);
                                    JumperUtils.JumpToWithCheckFastClick(AcceptanceCheckContentActivity.this, VideoPlayActivity.class, mBundle);
                                }

                            }

                        }
                    }).start();


                }
            }

            // The remarks and positions passed in are not used here; the cache is rewritten from
            // the beans already held in mList.
            @Override
            public void onUpdateRemark(boolean devOpsAcceptRectifiedOrder, String remarks, int secondPos, int thirdPos) {
                AcceptanceCheckContentActivity.this.devOpsAcceptRectifiedOrder = devOpsAcceptRectifiedOrder;
                updateCache();
            }
        });

        // The adapter is attached before getDetail so the response has something to refresh.
        rv_items.setAdapter(mAdapter);

        getDetail();
    }

    /**
     * Validates mList in two passes and, only if both pass, sends a trimmed copy of it. The second
     * pass applies to rows with isPass 1 that need a photo: either the group's acceptOrderType is
     * 3 and the row's picRequired is 1, or the row's deductScore is above 0.
     */
    private void commit() {
        //校验：每组至少有一项 isPass == 1
        boolean allOptional = true;
        boolean needPic = false;
        // An empty or null mList leaves allOptional true and sets needPic. As a result, the second
        // message is shown and nothing is sent.
        if (mList != null && mList.size() > 0) {
            for (AcceptanceCheckBean mAcceptanceCheckBean : mList) {
                if (mAcceptanceCheckBean != null) {
                    boolean oneSelect = false;
                    // A group with no rows counts as having no selection and fails the first
                    // check.
                    if (mAcceptanceCheckBean.contentList != null && mAcceptanceCheckBean.contentList.size() > 0) {
                        for (AcceptanceCheckContentBean tmpVal : mAcceptanceCheckBean.contentList) {
                            if (tmpVal.isPass == 1) {
                                oneSelect = true;
                                break;
                            }
                        }
                    }
                    if (!oneSelect) {
                        allOptional = false;
                        break;
                    }
                }
            }
            for (AcceptanceCheckBean mAcceptanceCheckBean : mList) {
                // Once a missing photo is found, the remaining groups are skipped; the inner break
                // only leaves the row loop.
                if (needPic) {
                    continue;
                }
                if (mAcceptanceCheckBean != null) {
                    if (mAcceptanceCheckBean.contentList != null && mAcceptanceCheckBean.contentList.size() > 0) {
                        for (AcceptanceCheckContentBean itemBean : mAcceptanceCheckBean.contentList) {
                            //需要图片的项：acceptOrderType == 4 && status == 7 时检查 picList，否则检查 acceptPicList
                            if (itemBean.isPass == 1 && (((mAcceptanceCheckBean.acceptOrderType == 3 && itemBean.picRequired == 1) || itemBean.deductScore > 0))) {
                                if (mAcceptanceCheckBean.acceptOrderType == 4 && mAcceptanceCheckBean.status == 7) {
                                    needPic = itemBean.picList == null || itemBean.picList.size() == 0;
                                } else {
                                    needPic = itemBean.acceptPicList == null || itemBean.acceptPicList.size() == 0;
                                }
                                if (needPic) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            needPic = true;
        }

        // The selection check is reported before the photo check, so only one message is shown.
        if (!allOptional) {
            WorkToastUtils.showShort("\u8be5\u8ba2\u5355\u5b58\u5728\u672a\u9009\u9879\uff0c\u8bf7\u5148\u9009\u62e9");
            return;
        }
        if (needPic) {
            WorkToastUtils.showShort("\u8bf7\u5148\u5b8c\u5584\u4fe1\u606f");
            return;
        }

        // The request holds only threeAtcId per group and, per row, id, contentId, isPass,
        // acceptRemark and one photo list.
        AcceptanceCheckReqBean mAcceptanceCheckReqBean = new AcceptanceCheckReqBean();

        mAcceptanceCheckReqBean.acceptGuid = acceptGuid;
        mAcceptanceCheckReqBean.threeSubmitList = new ArrayList<>();

        //只提交需要的字段
        for (AcceptanceCheckBean mAcceptanceCheckBean : mList) {
            AcceptanceCheckBean one = new AcceptanceCheckBean();
            one.threeAtcId = mAcceptanceCheckBean.threeAtcId;
            if (mAcceptanceCheckBean.contentList != null && mAcceptanceCheckBean.contentList.size() > 0) {
                if (one.contentList != null) {
                    one.contentList.clear();
                } else {
                    one.contentList = new ArrayList<>();
                }
                for (AcceptanceCheckContentBean tmpVal : mAcceptanceCheckBean.contentList) {
                    // Null rows are left out of the request.
                    if (tmpVal != null) {
                        AcceptanceCheckContentBean two = new AcceptanceCheckContentBean();
                        two.id = tmpVal.id;
                        two.contentId = tmpVal.contentId;
                        two.isPass = tmpVal.isPass;
                        two.acceptRemark = tmpVal.acceptRemark;
                        // Groups with acceptOrderType 4 and status 7 send picList; all others send
                        // acceptPicList. Both go into the request's picList field, which refers to
                        // the same list object as in mList.
                        if (mAcceptanceCheckBean.acceptOrderType == 4 && mAcceptanceCheckBean.status == 7) {
                            if (tmpVal.picList != null && tmpVal.picList.size() > 0) {
                                if (two.picList == null) {
                                    two.picList = new ArrayList<>();
                                } else {
                                    two.picList.clear();
                                }
                                two.picList = tmpVal.picList;
                            }
                        } else {
                            if (tmpVal.acceptPicList != null && tmpVal.acceptPicList.size() > 0) {
                                if (two.picList == null) {
                                    two.picList = new ArrayList<>();
                                } else {
                                    two.picList.clear();
                                }
                                two.picList = tmpVal.acceptPicList;
                            }
                        }
                        one.contentList.add(two);
                    }
                }
            }
            mAcceptanceCheckReqBean.threeSubmitList.add(one);
        }

        StringHttp.getInstance().contentSubmit(mAcceptanceCheckReqBean, from)
                .subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans data) {
                        // The draft is deleted and the screen closed only on a successful result;
                        // otherwise the draft stays for the next visit.
                        if (ResultUtils.getResult(data)) {
                            BaseApplication.getACache().remove(mSaveKey);
                            WorkToastUtils.showShort("\u63d0\u4ea4\u6210\u529f");
                            finish();
                        }
                    }
                });

    }

    /**
     * Fetches the groups for acceptGuid and atcId. Both the success and the error path end in
     * renderingData, so the commit button and the draft are handled even when loading fails.
     */
    private void getDetail() {
        StringHttp.getInstance().getContentDetail(acceptGuid, atcId, from).subscribe(new HttpSubscriber<BaseBeans<List<AcceptanceCheckBean>>>(this) {
            @Override
            public void onNext(BaseBeans<List<AcceptanceCheckBean>> mBase) {
                if (ResultUtils.getResult(mBase)) {
                    // mList is replaced only by a non-empty result; an empty or failed reply keeps
                    // the current list.
                    if (mBase.getData() != null && mBase.getData().size() > 0) {
                        mList.clear();
                        mList = mBase.getData();
                    }
                }
                renderingData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                renderingData();
            }
        });
    }

    /**
     * Uploads one file with the fixed type argument 2 and acceptGuid. On success, it appends the
     * returned uri to the row at the secondPos and thirdPos current when the reply arrives.
     */
    public void uploadFile(File file) {
        StringHttp.getInstance().uploadFile(file, 2, acceptGuid).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(this) {
            @Override
            public void onNext(BaseBeans<UploadResultBean> mBase) {
                if (ResultUtils.getResult(mBase)) {
                    if (mBase.getData() != null && !TextUtils.isEmpty(mBase.getData().uri)) {
                        // With either position at -1, no photo is attached, but the list is still
                        // refreshed and the cache rewritten.
                        if (secondPos != -1) {
                            if (mList != null && mList.size() > secondPos) {
                                AcceptanceCheckBean one = mList.get(secondPos);
                                if (thirdPos != -1) {
                                    if (one.contentList != null && one.contentList.size() > thirdPos) {
                                        AcceptanceCheckContentBean two = one.contentList.get(thirdPos);
                                        // The same flag decides the target list as in onRemove:
                                        // picList for a rectified order, otherwise acceptPicList.
                                        if (devOpsAcceptRectifiedOrder) {
                                            if (two.picList == null) {
                                                two.picList = new ArrayList<>();
                                            }
                                            two.picList.add(mBase.getData().uri);
                                        } else {
                                            if (two.acceptPicList == null) {
                                                two.acceptPicList = new ArrayList<>();
                                            }
                                            two.acceptPicList.add(mBase.getData().uri);
                                        }
                                    }
                                }
                            }
                        }
                        mAdapter.refresh(mList);
                        updateCache();
                    }
                }
            }
        });
    }

    /**
     * 选择图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery and the camera share TAG_SELECT_PIC, so both paths end here.
        if (resultCode == RESULT_OK && data != null) {
            // Cancelled results, or results without data, are ignored before the request code is
            // checked.
            if (requestCode == TAG_SELECT_PIC) {
                //获取选择器返回的数据
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {

                    for (LocalMedia tmpVal : selectList) {
                        // Each picked item is uploaded with its own request, using the compressed
                        // file path rather than the original.
                        uploadFile(new File(tmpVal.getCompressPath()));
                    }

                }
            }
        }
    }

    /**
     * Merges a saved draft into the freshly loaded mList. Groups are matched by threeAtcId, then
     * rows by id, and only isPass, acceptRemark and a non-empty acceptPicList are copied. Cached
     * rows without a match are dropped, and server rows without a cached match keep their values.
     * For example, a cached row "r1" in group "A" with isPass 1 overrides the server's row "r1" in
     * group "A".
     */
    private void queryCache() {
        //已完成或整改状态下不使用缓存
        if (isComplete == 1 || devOpsAcceptRectifiedOrder) {
            return;
        }
        // On first load, devOpsAcceptRectifiedOrder is still false because no adapter callback has
        // run yet, so only isComplete can block this read.
        String mJson = BaseApplication.getACache().getAsString(mSaveKey);

        if (TextUtils.isEmpty(mJson)) {
            return;
        }
        LogUtils.e("kds", "queryCache:" + mJson);
        List<AcceptanceCheckBean> cacheData = JsonUtils.fromJson(mJson, new TypeToken<List<AcceptanceCheckBean>>() {
        }.getType());

        if (cacheData != null && cacheData.size() > 0 && mList != null && mList.size() > 0) {
            for (AcceptanceCheckBean cacheItem : cacheData) {
                if (cacheItem != null && !TextUtils.isEmpty(cacheItem.threeAtcId) && cacheItem.contentList != null && cacheItem.contentList.size() > 0) {
                    for (AcceptanceCheckBean currentItem : mList) {
                        if (currentItem != null && !TextUtils.isEmpty(currentItem.threeAtcId) && TextUtils.equals(cacheItem.threeAtcId, currentItem.threeAtcId) && currentItem.contentList != null && currentItem.contentList.size() > 0) {
                            for (AcceptanceCheckContentBean cacheItemContent : cacheItem.contentList) {
                                for (AcceptanceCheckContentBean currentItemContent : currentItem.contentList) {
                                    if (cacheItemContent != null && !TextUtils.isEmpty(cacheItemContent.id) && currentItemContent != null && !TextUtils.isEmpty(currentItemContent.id) && TextUtils.equals(cacheItemContent.id, currentItemContent.id)) {
                                        currentItemContent.isPass = cacheItemContent.isPass;
                                        currentItemContent.acceptRemark = cacheItemContent.acceptRemark;
                                        // An empty cached photo list leaves the server's accept
                                        // photos in place.
                                        if (cacheItemContent.acceptPicList != null && cacheItemContent.acceptPicList.size() > 0) {
                                            if (currentItemContent.acceptPicList != null) {
                                                currentItemContent.acceptPicList.clear();
                                            } else {
                                                currentItemContent.acceptPicList = new ArrayList<>();
                                            }
                                            currentItemContent.acceptPicList = cacheItemContent.acceptPicList;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The adapter is refreshed even when nothing matched, so the list shows either way.
        if (mList != null && mList.size() > 0) {
            mAdapter.refresh(mList);
        }

    }

    /**
     * Rewrites the draft from mList. It saves threeAtcId and type per group and, per row, id,
     * isPass, and acceptRemark and acceptPicList when non-empty. picList is never saved, matching
     * what queryCache reads back.
     */
    private void updateCache() {
        //已完成或整改状态下不使用缓存
        if (isComplete == 1 || devOpsAcceptRectifiedOrder) {
            return;
        }
        // The old entry is removed first, so an empty mList leaves no draft behind.
        BaseApplication.getACache().remove(mSaveKey);
        mSaveList.clear();
        if (mList != null && mList.size() > 0) {
            for (AcceptanceCheckBean cacheItem : mList) {
                AcceptanceCheckBean currentItem = new AcceptanceCheckBean();
                currentItem.threeAtcId = cacheItem.threeAtcId;
                currentItem.type = cacheItem.type;
                if (cacheItem.contentList != null && cacheItem.contentList.size() > 0) {
                    if (currentItem.contentList != null) {
                        currentItem.contentList.clear();
                    } else {
                        currentItem.contentList = new ArrayList<>();
                    }
                    for (AcceptanceCheckContentBean cacheItemContent : cacheItem.contentList) {
                        if (cacheItemContent != null) {
                            AcceptanceCheckContentBean currentItemContent = new AcceptanceCheckContentBean();
                            currentItemContent.id = cacheItemContent.id;
                            currentItemContent.isPass = cacheItemContent.isPass;
                            if (cacheItemContent.acceptPicList != null && cacheItemContent.acceptPicList.size() > 0) {
                                if (currentItemContent.acceptPicList != null) {
                                    currentItemContent.acceptPicList.clear();
                                } else {
                                    currentItemContent.acceptPicList = new ArrayList<>();
                                }
                                currentItemContent.acceptPicList = cacheItemContent.acceptPicList;
                            }
                            if (!TextUtils.isEmpty(cacheItemContent.acceptRemark)) {
                                currentItemContent.acceptRemark = cacheItemContent.acceptRemark;
                            }
                            currentItem.contentList.add(currentItemContent);
                        }
                    }
                }
                mSaveList.add(currentItem);
            }
        }

        // JSON text is written only when at least one group was copied.
        if (mSaveList != null && mSaveList.size() > 0) {
            BaseApplication.getACache().put(mSaveKey, JsonUtils.toJsonWtihNullField(mSaveList));
        }
    }

    /**
     * Refreshes the list and decides whether submitting is allowed. That decision depends on the
     * first group's status only when from is 4.
     */
    private void renderingData() {

        int status = -1;
        if (mList != null && mList.size() > 0) {
            mAdapter.refresh(mList);
            // For example, from 4 with a first group at status 9 hides the button and skips the
            // draft. From 2 keeps status at -1, so the button shows and the draft is read.
            if (from == 4) {
                AcceptanceCheckBean mAcceptanceCheckBean = mList.get(0);
                if (mAcceptanceCheckBean != null) {
                    status = mAcceptanceCheckBean.status;
                }
            }
        }

        //from == 4 且状态为 4 或 9 时隐藏提交按钮
        tv_commit.setVisibility(from == 4 && (status == 4 || status == 9) ? View.GONE : View.VISIBLE);

        //可提交时才读取缓存
        if (from != 4 || (status != 4 && status != 9)) {
            // The draft is loaded after the server data is shown, so its values are merged onto
            // that data.
            queryCache();
        }

    }

    /**
     * One client for the suffix requests of the acceptance screens in this package.
     */
    static final OkHttpClient SUFFIX_CLIENT = new OkHttpClient();

    /**
     * Returns null for an empty URL or when the request throws an IOException; the caller treats
     * null as nothing to open.
     */
    public String getFileSuffix(String url) {
        String fileSuffix = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                fileSuffix = requestFileSuffix(url);
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.e("kds", "Get File Name:error" + e);
            }
        }

        LogUtils.e("kds", "fileSuffix--->" + fileSuffix);
        return fileSuffix;
    }

    /**
     * Blocking request of url that returns the suffix of the final address's file name, or null
     * when it has none. AcceptanceCheckRectificationActivity uses it too.
     */
    static String requestFileSuffix(String url) throws IOException {
        // execute blocks the calling thread, which is why onViewSample calls this on a separate
        // thread.
        String fileSuffix = null;
        // 使用OkHttp获取文件的最终地址
        Request request = new Request.Builder()
                .url(url)
                .build();
        // OkHttp follows redirects by default, and a non-2xx reply does not throw; only connection
        // failures raise IOException.
        Response response = SUFFIX_CLIENT.newCall(request).execute();
        // The final address is read from the request after redirects, so a short link that
        // redirects to ".../v.mp4" yields "mp4".
        String finalUrl = response.request().url().toString();
        // The body is never read; closing the response releases its connection.
        response.close();

        if (!TextUtils.isEmpty(finalUrl)) {
            // 从最终地址中获取文件的后缀名
            String fileName = finalUrl.substring(finalUrl.lastIndexOf("/") + 1);
            // The suffix is taken after the last '.' before the first '?', or before the
            // end of the name when there is no query string. For example,
            // ".../a.mp4?sig=x" gives "mp4".
            int queryIndex = fileName.indexOf("?");
            String namePart = queryIndex >= 0 ? fileName.substring(0, queryIndex) : fileName;
            if (namePart.contains(".")) {
                // Only the text after the last dot is taken, so "a.b.png" gives "png", while a
                // name without a dot, such as "report", leaves the result null.
                fileSuffix = namePart.substring(namePart.lastIndexOf(".") + 1);
            }

        }
        return fileSuffix;
    }
}
