/*
 * Shows the rectify items of one acceptance record and submits them. For most sources each content
 * entry takes photos and a remark; for repair orders each entry takes a qualified flag. initView
 * reads the intent extras, builds the adapter and calls getDetail, whose result passes through
 * renderingData and may be merged with locally cached edits by queryDB. Adapter callbacks and
 * upload results change the beans in mList in place and then call updateDB, which rewrites the
 * cache under mSaveKey. Picked photos return in onActivityResult and upload one at a time through
 * uploadFile, which attaches each one to the item recorded in secondPos and thirdPos.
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
import com.obbetia.work.ui.acceptance.adapter.AcceptanceRectifyContentAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckContentBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckRectifyReqBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.start.activity.VideoPlayActivity;
import com.obbetia.work.utils.JumperUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Describe : 整改项验收
 */
public class AcceptanceCheckRectifyContentActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI>
        implements MainPresenter.MainUI {

    /**
     * Identifies the acceptance record. It is sent with the detail query, with every upload and
     * with the repair-order submit, and it forms part of mSaveKey.
     */
    private String acceptGuid;
    private String atcId;
    private String atcName;
    /**
     * A value above 1 hides the bottom bar in initView. A value of 1 or less also selects adapter
     * level mode 2 for sources other than 3.
     */
    private int orderStatus;
    /**
     * When true and from is not 3, the adapter gets level mode 2 whatever orderStatus is.
     */
    private boolean isAcceptRectifyReject;
    /**
     * A value of 1 makes queryDB and updateDB return at once, so a completed order neither reads
     * nor writes the local cache.
     */
    private int isComplete;
    /**
     * 3 routes the commit click to commitOrder and fixes level mode 1. 5 lets renderingData drive
     * the bottom bar from the first item's implementStatus.
     */
    private int from; //1:实现验收 2:销售验收 3:维修验收 5:实施
    /**
     * Package-visible so the generated view binder can fill these fields before initView uses
     * them.
     */
    TextView tvTitle;
    ConstraintLayout cl_bottom;
    RecyclerView rv_items;
    TextView tv_commit;
    private AcceptanceRectifyContentAdapter mAdapter;
    //选择图片回传值获取code
    private final int TAG_SELECT_PIC = 1000;

    /**
     * Working list shown by the adapter. getDetail may swap in the server list, and every later
     * edit mutates its beans in place.
     */
    private List<AcceptanceCheckBean> mList = new ArrayList<>();
    //保存
    private List<AcceptanceCheckBean> mSaveList = new ArrayList<>();
    /**
     * Set in initView as userToken, acceptGuid and atcId joined by dashes. For example, T, G and A
     * give "T-G-A", so each user, record and check item has its own draft.
     */
    private String mSaveKey;

    /**
     * Remembers which content item the gallery was opened for. uploadFile reads these when each
     * upload starts.
     */
    private int secondPos = -1, thirdPos = -1, picPos = -1;//相册清空图片记录

    /**
     * 点击方法
     */
    public void onclick(View v) {
        // Only the two ids wired by the view binder reach here; any other id does nothing.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                if (from == 3) {//维修
                    commitOrder();
                } else {
                    commit();
                }
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_acceptance_check_content;
    }

    @Override
    protected void initView() {
        super.initView();
        acceptGuid = getIntent().getStringExtra("acceptGuid");
        atcId = getIntent().getStringExtra("atcId");
        atcName = getIntent().getStringExtra("atcName");
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        isAcceptRectifyReject = getIntent().getBooleanExtra("isAcceptRectifyReject", false);
        isComplete = getIntent().getIntExtra("isComplete", 0);
        from = getIntent().getIntExtra("from", 0);
        mSaveKey = userToken + "-" + acceptGuid + "-" + atcId;
        tvTitle.setText(TextUtils.isEmpty(atcName) ? "" : atcName);
        // The bar is visible for orderStatus 0 or 1. For from 5, renderingData overrides this
        // after loading.
        cl_bottom.setVisibility(orderStatus > 1 ? View.GONE : View.VISIBLE);
        // Level mode: 1 for repair orders; otherwise 2 when the rectification was rejected or
        // orderStatus is at most 1, else 1. For example, from 2 with orderStatus 3 and no
        // rejection gives 1.
        mAdapter = new AcceptanceRectifyContentAdapter(this, from,
                from == 3 ? 1
                        :
                        isAcceptRectifyReject || orderStatus <= 1 ? 2 : 1);//1-3级验收   2-4级验收
        mAdapter.setOnItemClickListener(new AcceptanceRectifyContentAdapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int secondPosition, int thirdPosition, int posi) {
                // Recorded before the gallery opens because the picked files only come back later,
                // through onActivityResult.
                secondPos = secondPosition;
                thirdPos = thirdPosition;
                picPos = posi;

                // Six slots by default. An item that already has photos may pick only the
                // remainder, so 4 existing photos leave 2.
                int temCount = 6;
                if (mList != null && mList.size() > secondPos) {
                    AcceptanceCheckBean tmpBean = mList.get(secondPos);
                    if (tmpBean.contentList != null && tmpBean.contentList.size() > thirdPosition) {
                        AcceptanceCheckContentBean contentBean = tmpBean.contentList.get(thirdPosition);
                        temCount = contentBean.rectifyPicList != null && contentBean.rectifyPicList.size() > 0 ? 6 - contentBean.rectifyPicList.size() : 6;
                    }
                }

                // Clamped so that an item holding six or more photos passes 0, never a negative
                // count.
                if (temCount <= 0) {//显示6张,本身存在，不再可选
                    temCount = 0;
                }
                PhotoUtils.openGallery(AcceptanceCheckRectifyContentActivity.this, temCount, TAG_SELECT_PIC);
            }

            @Override
            public void onRemove(int secondPosition, int thirdPosition, int pos) {
                if (mList != null && mList.size() > secondPosition) {
                    AcceptanceCheckBean tmpBean = mList.get(secondPosition);
                    if (tmpBean != null && tmpBean.contentList != null && tmpBean.contentList.size() > thirdPosition) {
                        AcceptanceCheckContentBean acceptanceCheckContentBean = tmpBean.contentList.get(thirdPosition);
                        if (acceptanceCheckContentBean != null && acceptanceCheckContentBean.rectifyPicList != null && acceptanceCheckContentBean.rectifyPicList.size() > pos) {
                            // Removes by index; an index out of range is ignored. The list is
                            // still refreshed and re-cached either way.
                            acceptanceCheckContentBean.rectifyPicList.remove(pos);
                        }
                    }
                }
                mAdapter.refresh(mList);
                updateDB();
            }

            @Override
            public void onUpdateRemark(String content, int secondPosition, int thirdPosition) {
                // Rewrites the cache from the current beans in mList.
                updateDB();
            }

            @Override
            public void onViewSample(final String mUrl) {
                // Only links starting with http are opened. The suffix lookup makes a network
                // request, so it runs on a new thread.
                if (!TextUtils.isEmpty(mUrl) && mUrl.startsWith("http")) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String fileSuffix = getFileSuffix(mUrl);
                            if (!TextUtils.isEmpty(fileSuffix)) {
                                // Matching tests whether the suffix contains these strings, so
                                // jpg, jpeg and png open the picture preview and mp4 opens the
                                // video player. Any other suffix, or null, does nothing.
                                if (fileSuffix.contains("jpg") || fileSuffix.contains("jpeg") || fileSuffix.contains("png")) {//图片
                                    JumperUtils.JumpToPicPreview(AcceptanceCheckRectifyContentActivity.this, "", "", mUrl);
                                } else if (fileSuffix.contains("mp4")) {//视频
                                    Bundle bundle = new Bundle();
                                    bundle.putString("mVideoUrl", mUrl);
                                    JumperUtils.JumpToWithCheckFastClick(AcceptanceCheckRectifyContentActivity.this, VideoPlayActivity.class, bundle);
                                }
                            }
                        }
                    }).start();
                }
            }
        });
        rv_items.setAdapter(mAdapter);


        // Loading starts only after the adapter is attached, because renderingData refreshes it.
        getDetail();
    }


    /**
     * 提交-整改内容提交
     */
    private void commit() {
        //列表为空时同样视为未完善
        boolean hasNull = true;
        // Every check item needs at least one content entry, and every entry needs at least one
        // rectify photo. A null item, a null entry or an empty list counts as a gap, and once a
        // gap is found hasNull stays true until the scan stops.
        if (mList != null && mList.size() > 0) {
            hasNull = false;
            for (AcceptanceCheckBean tmpBean : mList) {
                if (tmpBean == null || tmpBean.contentList == null || tmpBean.contentList.size() == 0) {
                    hasNull = true;
                } else {
                    for (AcceptanceCheckContentBean contentBean : tmpBean.contentList) {
                        if (contentBean == null || contentBean.rectifyPicList == null || contentBean.rectifyPicList.size() == 0) {
                            hasNull = true;
                            break;
                        }
                    }
                    if (!hasNull) {
                        continue;
                    } else {
                        break;
                    }
                }
            }
        }

        if (hasNull) {
            WorkToastUtils.showShort("整改后的照片不能为空，请先上传");
            return;
        }

        // Builds one request bean per non-null content entry with its id, remark and, when
        // non-empty, its photo list. The list is assigned by reference, not copied.
        List<AcceptanceCheckRectifyReqBean> reqBeanList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (AcceptanceCheckBean tmpBean : mList) {
                if (tmpBean != null && tmpBean.contentList != null && tmpBean.contentList.size() > 0) {
                    for (AcceptanceCheckContentBean contentBean : tmpBean.contentList) {
                        AcceptanceCheckRectifyReqBean temBean = new AcceptanceCheckRectifyReqBean();
                        if (contentBean != null) {
                            temBean.id = contentBean.id;
                            if (contentBean.rectifyPicList != null && contentBean.rectifyPicList.size() > 0) {
                                temBean.picList = contentBean.rectifyPicList;
                            }
                            temBean.remark = contentBean.rectifyRemark;
                            reqBeanList.add(temBean);

                        }
                    }
                }
            }
        }

        StringHttp.getInstance().rectifyContentSubmit(from, reqBeanList).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                // On success the draft for mSaveKey is removed, so reopening the screen starts
                // from server data.
                if (ResultUtils.getResult(responseBean)) {
                    BaseApplication.getACache().remove(mSaveKey);
                    WorkToastUtils.showShort("提交成功");
                    finish();
                }
            }
        });
    }

    /**
     * 提交-订单验收结果提交
     */
    private void commitOrder() {
        //列表为空时同样视为未完善
        boolean hasNull = true;
        // Same scan as in commit, except that an entry is incomplete when it is null or its
        // isQualified is 0.
        if (mList != null && mList.size() > 0) {
            hasNull = false;
            for (AcceptanceCheckBean tmpBean : mList) {
                if (tmpBean == null || tmpBean.contentList == null || tmpBean.contentList.size() == 0) {
                    hasNull = true;
                } else {
                    for (AcceptanceCheckContentBean contentBean : tmpBean.contentList) {
                        if (contentBean == null
                                || contentBean.isQualified == 0) {
                            hasNull = true;
                            break;
                        }
                    }
                    if (!hasNull) {
                        continue;
                    } else {
                        break;
                    }
                }
            }
        }

        if (hasNull) {
            WorkToastUtils.showShort("请先完善验收结果~");
            return;
        }

        // Only id and isQualified go into this request; photos and remarks are not sent.
        List<AcceptanceCheckRectifyReqBean> reqBeanList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (AcceptanceCheckBean tmpBean : mList) {
                if (tmpBean != null && tmpBean.contentList != null && tmpBean.contentList.size() > 0) {
                    for (AcceptanceCheckContentBean contentBean : tmpBean.contentList) {
                        AcceptanceCheckRectifyReqBean temBean = new AcceptanceCheckRectifyReqBean();
                        if (contentBean != null) {
                            temBean.id = contentBean.id;
                            temBean.isQualified = contentBean.isQualified;
                            reqBeanList.add(temBean);
                        }
                    }
                }
            }
        }

        // Sent against acceptGuid instead of from, and success removes no cache entry.
        StringHttp.getInstance().rectifyOrderContentSubmit(acceptGuid, reqBeanList).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    WorkToastUtils.showShort("提交成功");
                    finish();
                }
            }
        });
    }


    /**
     * 调用-获取整改项详情
     */
    private void getDetail() {
        StringHttp.getInstance().getRectifyContentDetail(from, acceptGuid, atcId).subscribe(new HttpSubscriber<BaseBeans<List<AcceptanceCheckBean>>>(this) {
            @Override
            public void onNext(BaseBeans<List<AcceptanceCheckBean>> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                        // mList is replaced only when the server returns a non-empty list. An
                        // empty, unsuccessful or failed response keeps the previous list.
                        mList.clear();
                        mList = responseBean.getData();
                        renderingData();
                    } else {
                        renderingData();
                    }
                } else {
                    // Every outcome, errors included, ends in renderingData, so the bottom-bar
                    // rule and the cache merge still run.
                    renderingData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                renderingData();
            }
        });
    }

    /**
     * 渲染数据
     */
    private void renderingData() {
        // Stays -1 unless from is 5 and the list has a non-null first item.
        int status = -1;
        if (mList != null && mList.size() > 0) {
            mAdapter.refresh(mList);
            //实施用，用于记录整改状态，订单维度状态是整个流程的维度
            if (from == 5 && mList.get(0) != null) {
                status = mList.get(0).implementStatus;
            }
        }

        // For from 5, status 1 shows the bar; -1 (no data) or any other value hides it.
        if (from == 5) {
            //激活待验收  待处理显示底部按钮
            cl_bottom.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        }
        // For from 5 the cache merge runs only while status is 1, so implementation records in
        // other states show server data alone.
        if (from != 5 || status == 1) {
            queryDB();
        }
    }


    //----------------------------------------------------------------数据库操作-------------------------------------------------------------------

    private void queryDB() {
        if (isComplete == 1) { //订单验收结果已提交，则不执行一下本地操作
            return;
        }

        // Parses the same list shape that updateDB writes.
        String tmp = BaseApplication.getACache().getAsString(mSaveKey);
        List<AcceptanceCheckBean> cacheList = JsonUtils.fromJson(tmp, new TypeToken<List<AcceptanceCheckBean>>() {
        }.getType());
        // Merges only when both lists are non-empty. Check items are paired by equal non-empty
        // threeAtcId and content entries by equal non-empty id, so cached entries with no match
        // are dropped.
        if (cacheList != null && cacheList.size() > 0 && mList != null && mList.size() > 0) {
            for (AcceptanceCheckBean tmpBean : cacheList) {
                for (AcceptanceCheckBean temBean : mList) {
                    if (tmpBean != null && !TextUtils.isEmpty(tmpBean.threeAtcId) &&
                            temBean != null && !TextUtils.isEmpty(temBean.threeAtcId) &&
                            TextUtils.equals(tmpBean.threeAtcId, temBean.threeAtcId)) { //检查项id一致
                        //一致
                        if (tmpBean.contentList != null && tmpBean.contentList.size() > 0 &&
                                temBean.contentList != null && temBean.contentList.size() > 0) {
                            for (AcceptanceCheckContentBean contentBean : tmpBean.contentList) {
                                for (AcceptanceCheckContentBean content : temBean.contentList) {
                                    if (contentBean != null && !TextUtils.isEmpty(contentBean.id) && content != null && !TextUtils.isEmpty(content.id)) {
                                        if (TextUtils.equals(contentBean.id, content.id)) { //检查内容id一致
                                            // A non-empty cached photo list replaces the server
                                            // list with the cached reference. An empty cached list
                                            // leaves the server photos in place, as an empty
                                            // cached remark leaves the server remark.
                                            if (contentBean.rectifyPicList != null && contentBean.rectifyPicList.size() > 0) {
                                                if (content.rectifyPicList == null) {
                                                    content.rectifyPicList = new ArrayList<>();
                                                } else {
                                                    content.rectifyPicList.clear();
                                                }
                                                content.rectifyPicList = contentBean.rectifyPicList;
                                            }
                                            if (!TextUtils.isEmpty(contentBean.rectifyRemark)) {//不为空替换
                                                content.rectifyRemark = contentBean.rectifyRemark;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Refreshes the adapter so merged photos and remarks appear.
        if (mList != null && mList.size() > 0) {
            mAdapter.refresh(mList);
        }
    }

    //1.缓存
    private void updateDB() {
        if (isComplete == 1) { //若订单验收结果已提交，则不执行一下本地操作
            return;
        }
        // The old entry is removed first, so an empty mList leaves no cached draft rather than a
        // stale one.
        BaseApplication.getACache().remove(mSaveKey);
        mSaveList.clear();
        if (mList != null && mList.size() > 0) {
            for (AcceptanceCheckBean tmpBean : mList) {
                // Each check item is reduced to its threeAtcId plus content entries carrying only
                // id, photos and remark, which are the fields queryDB merges back.
                AcceptanceCheckBean temBean = new AcceptanceCheckBean();
                temBean.threeAtcId = tmpBean.threeAtcId;
                if (tmpBean.contentList != null && tmpBean.contentList.size() > 0) {
                    if (temBean.contentList != null) {
                        temBean.contentList.clear();
                    } else {
                        temBean.contentList = new ArrayList<>();
                    }
                    for (AcceptanceCheckContentBean contentBean : tmpBean.contentList) {
                        if (contentBean != null) {
                            AcceptanceCheckContentBean cur = new AcceptanceCheckContentBean();
                            cur.id = contentBean.id;
                            if (contentBean.rectifyPicList != null && contentBean.rectifyPicList.size() > 0) {
                                if (cur.rectifyPicList == null) {
                                    cur.rectifyPicList = new ArrayList<>();
                                } else {
                                    cur.rectifyPicList.clear();
                                }
                                cur.rectifyPicList = contentBean.rectifyPicList;
                            }
                            if (!TextUtils.isEmpty(contentBean.rectifyRemark)) {
                                cur.rectifyRemark = contentBean.rectifyRemark;
                            }
                            temBean.contentList.add(cur);
                        }
                    }
                }
                mSaveList.add(temBean);
            }
        }
        // Nothing is written when there is nothing to save.
        if (mSaveList != null && mSaveList.size() > 0) {
            //保存
            BaseApplication.getACache().put(mSaveKey, JsonUtils.toJsonWtihNullField(mSaveList));
        }
    }

    //----------------------------------------------------------------图片选择-------------------------------------------------------------------

    /**
     * 上传文件
     *
     * @param file
     */
    public void uploadFile(File file) {
        // The response is attached to the item secondPos/thirdPos held when the upload started.
        // Each selected file uploads separately, so photos are appended
        // in response order. The 6-photo limit is enforced only by the gallery count, not here.
        final int targetSecond = secondPos, targetThird = thirdPos;
        StringHttp.getInstance().uploadFile(file, 2, acceptGuid).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(this) {

            @Override
            public void onNext(BaseBeans<UploadResultBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
                        // If the positions are -1 or out of range, the uri is not attached, though
                        // the list is still refreshed and re-cached.
                        if (targetSecond != -1 && mList != null && mList.size() > targetSecond) {
                            AcceptanceCheckBean temBean = mList.get(targetSecond);
                            if (targetThird != -1 && temBean.contentList != null && temBean.contentList.size() > targetThird) {
                                AcceptanceCheckContentBean contentBean = temBean.contentList.get(targetThird);
                                if (contentBean.rectifyPicList == null) {
                                    contentBean.rectifyPicList = new ArrayList<>();
                                }
                                contentBean.rectifyPicList.add(responseBean.getData().uri);
                            }
                        }
                        mAdapter.refresh(mList);
                        updateDB();
                    }
                }
            }
        });
    }

    /**
     * 通过地址拿到文件的后缀
     *
     * @param filePath
     * @return
     */
    public String getFileSuffix(String filePath) {
        // Blocking call that does a real HTTP request, so it must run off the main thread. It
        // reads the final request URL, which follows redirects. The suffix is taken from the
        // last path segment with any query removed, e.g. ".../a.mp4?sig=x" and ".../a.mp4"
        // both give "mp4".
        String fileSuffix = null;
        if (!TextUtils.isEmpty(filePath)) {
            try {
                Request request = new Request.Builder().url(filePath).build();
                //执行请求
                Response response = AcceptanceCheckContentActivity.SUFFIX_CLIENT.newCall(request).execute();
                try {
                    String httpUrl = response.request().url().toString();
                    if (!TextUtils.isEmpty(httpUrl)) {
                        int queryIndex = httpUrl.indexOf("?");
                        String path = queryIndex >= 0 ? httpUrl.substring(0, queryIndex) : httpUrl;
                        int charIndex = path.lastIndexOf("/") + 1;
                        String fileName = path.substring(charIndex);
                        // A last segment with no dot, such as ".../download", gives null, as does
                        // an IOException. Callers then do nothing.
                        if (fileName.contains(".")) {
                            fileSuffix = fileName.substring(fileName.lastIndexOf(".") + 1);
                        }
                    }
                } finally {
                    // Closed in finally so the response is released even when parsing throws.
                    response.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.e("pqr", "Get File Name:error" + e);
            }
        }
        LogUtils.e("pqr", "fileSuffix--->" + fileSuffix);
        return fileSuffix;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results for the request code that onTakePhoto passes to the
        // gallery.
        if (resultCode == RESULT_OK && data != null && requestCode == TAG_SELECT_PIC) {
            List<LocalMedia> images = PictureSelector.obtainSelectorList(data);
            if (images != null && images.size() > 0) {
                for (LocalMedia path : images) {
                    LogUtils.e("mno---:", "Availab路径：" + path.getAvailablePath());
                    LogUtils.e("mno---", "原图:" + path.getPath());
                    LogUtils.e("mno---", "绝对路径:" + path.getRealPath());
                    LogUtils.e("mno---", "Android Q 特有Path:" + path.getSandboxPath());
                    LogUtils.e("mno---", "压缩:" + path.getCompressPath());
                    // Each pick uploads from its compressed path. Three photos picked together
                    // therefore make three separate uploads to the same item.
                    uploadFile(new File(path.getCompressPath()));
                }
            }
        }
    }
}
