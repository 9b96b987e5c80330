/*
 * Shows the rectification check items of one acceptance, lets the user attach pictures to items
 * and submits the results. initView reads the intent extras, wires the adapter callbacks and calls
 * getDetail, which replaces mList with the server's sections and refreshes the adapter. The
 * callbacks edit mList in place. A photo request first stores the section and item positions in
 * fields; onActivityResult then uploads each picked file, and uploadFile appends the returned uri
 * to that item. Commit checks mList and sends it either per section or as a flat list, depending
 * on from.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceRectifyContentAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckContentBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckRectifyReqBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckReqBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.start.activity.VideoPlayActivity;
import com.obbetia.work.utils.JumperUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AcceptanceCheckRectificationActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    TextView tvTitle;
    RecyclerView rv_items;

    private int from;
    private String acceptGuid, atcId, atcName;
    private AcceptanceRectifyContentAdapter mAdapter;
    /**
     * Request code for the photo picker, matched again in onActivityResult.
     */
    private final int TAG_SELECT_PIC = 1000;

    /**
     * Sections shown by the adapter; getDetail swaps in the server list, and the remove and upload
     * paths change its items in place.
     */
    private List<AcceptanceCheckBean> mList = new ArrayList<>();


    /**
     * Called by the view binder for both the back and the commit view.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.tv_commit:
                // 整改验收提交
                if (from == 4) {
                    // With from == 4 the data goes out per section through devOpsCommit; any other
                    // value sends the flat item list through commitOrder.
                    devOpsCommit();
                } else {
                    commitOrder();
                }
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_acceptance_check_content;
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
    protected void initView() {
        super.initView();

        // from defaults to 0 when the extra is absent. It also sets the adapter mode and is sent
        // with the detail request and the devOps submit.
        from = getIntent().getIntExtra("from", 0);
        acceptGuid = getIntent().getStringExtra("acceptGuid");
        atcId = getIntent().getStringExtra("atcId");
        atcName = getIntent().getStringExtra("atcName");

        tvTitle.setText(TextUtils.isEmpty(atcName) ? "" : atcName);

        mAdapter = new AcceptanceRectifyContentAdapter(this, from);
        mAdapter.setOnItemClickListener(new AcceptanceRectifyContentAdapter.OnItemClickListener() {
            @Override
            public void onRemove(int secondPos, int thirdPos, int pos) {
                // Each index is checked against its own list level by level, so a stale position
                // only skips the removal, while the refresh below still runs.
                if (mList != null && mList.size() > secondPos) {
                    AcceptanceCheckBean mSection = mList.get(secondPos);
                    if (mSection != null && mSection.contentList != null && mSection.contentList.size() > thirdPos) {
                        AcceptanceCheckContentBean contentBean = mSection.contentList.get(thirdPos);
                        if (contentBean != null && contentBean.rectifyAcceptPicList != null && contentBean.rectifyAcceptPicList.size() > pos) {
                            contentBean.rectifyAcceptPicList.remove(pos);
                        }
                    }
                }
                mAdapter.refresh(mList);
            }

            @Override
            public void onViewSample(String mUrl) {
                // Only URLs starting with http are handled. The suffix lookup runs on a new thread
                // to keep it off the UI thread. The suffix is matched with contains, so jpg, jpeg
                // or png opens the picture preview, mp4 opens video playback and any other suffix
                // does nothing.
                if (!TextUtils.isEmpty(mUrl) && mUrl.startsWith("http")) {
                    new Thread(() -> {
                        String fileSuffix = getFileSuffix(mUrl);
                        if (!TextUtils.isEmpty(fileSuffix)) {
                            if (fileSuffix.contains("jpg") || fileSuffix.contains("jpeg") || fileSuffix.contains("png")) {
                                JumperUtils.JumpToPicPreview(AcceptanceCheckRectificationActivity.this, "", "", mUrl);
                            } else if (fileSuffix.contains("mp4")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("mVideoUrl", mUrl);
                                JumperUtils.JumpToWithCheckFastClick(AcceptanceCheckRectificationActivity.this, VideoPlayActivity.class, mBundle);
                            }
                        }
                    }).start();
                }
            }

            @Override
            public void onUpdateRemark(String remark, int secondPos, int thirdPos) {

            }

            @Override
            public void onTakePhoto(int secondPos, int thirdPos, int pos) {
                // The positions are kept in fields because the picked files arrive later in
                // onActivityResult, which has no other way to know the target item.
                AcceptanceCheckRectificationActivity.this.secondPos = secondPos;
                AcceptanceCheckRectificationActivity.this.thirdPos = thirdPos;
                AcceptanceCheckRectificationActivity.this.picPos = pos;

                PhotoUtils.takeAPicture(AcceptanceCheckRectificationActivity.this, TAG_SELECT_PIC);
            }
        });

        rv_items.setAdapter(mAdapter);

        // getDetail runs after the adapter is created, because renderingData refreshes mAdapter.
        getDetail();
    }

    private void commitOrder() {
        // Starts as an error, so a null or empty list fails; it is cleared only when there is at
        // least one section to check.
        boolean isError = true;
        if (mList != null && mList.size() > 0) {
            isError = false;
            for (AcceptanceCheckBean mSection : mList) {
                if (mSection == null || mSection.contentList == null || mSection.contentList.size() == 0) {
                    isError = true;
                    break;
                }
                for (AcceptanceCheckContentBean mContent : mSection.contentList) {
                    // Every item needs an answer (isQualified not 0), and an item marked 2 needs
                    // at least one rectification picture. For example, a section with items marked
                    // 1 and 2, where the second has no pictures, stops the submit; a section
                    // without items also fails above.
                    if (mContent == null || mContent.isQualified == 0
                            || (mContent.isQualified == 2 && (mContent.rectifyAcceptPicList == null ||
                            mContent.rectifyAcceptPicList.size() == 0))) {
                        isError = true;
                        break;
                    }
                }
                if (isError) {
                    break;
                }
            }
        }
        if (isError) {
            WorkToastUtils.showShort("请先完善内容~");
            return;
        }

        // Flattens all sections into one request entry per non-null item. Pictures and remark are
        // filled in only for items marked 2; other items send just id and isQualified.
        List<AcceptanceCheckRectifyReqBean> reqBeans = new ArrayList<>();
        for (AcceptanceCheckBean mSection : mList) {
            if (mSection != null && mSection.contentList != null && mSection.contentList.size() > 0) {
                for (AcceptanceCheckContentBean mContent : mSection.contentList) {
                    AcceptanceCheckRectifyReqBean reqBean = new AcceptanceCheckRectifyReqBean();
                    if (mContent != null) {
                        reqBean.id = mContent.id;
                        reqBean.isQualified = mContent.isQualified;
                        if (reqBean.isQualified == 2) {
                            if (mContent.rectifyAcceptPicList != null && mContent.rectifyAcceptPicList.size() > 0) {
                                reqBean.picList = mContent.rectifyAcceptPicList;
                            }
                            reqBean.rectifyAcceptRemark = mContent.rectifyAcceptRemark;
                        }
                        reqBeans.add(reqBean);
                    }
                }
            }
        }
        // Only a successful result shows the toast and closes the screen; otherwise the screen
        // stays open with its data.
        StringHttp.getInstance().rectifyOrderContentSubmit(acceptGuid, reqBeans).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    WorkToastUtils.showShort("提交成功");
                    finish();
                }
            }
        });
    }

    private void devOpsCommit() {
        // The same checks as commitOrder: at least one section, every section with items, every
        // item answered, and pictures on each item marked 2.
        boolean isError = true;
        if (mList != null && mList.size() > 0) {
            isError = false;
            for (AcceptanceCheckBean mSection : mList) {
                if (mSection == null || mSection.contentList == null || mSection.contentList.size() == 0) {
                    isError = true;
                    break;
                }
                for (AcceptanceCheckContentBean mContent : mSection.contentList) {
                    if (mContent == null || mContent.isQualified == 0
                            || (mContent.isQualified == 2 && (mContent.rectifyAcceptPicList == null ||
                            mContent.rectifyAcceptPicList.size() == 0))) {
                        isError = true;
                        break;
                    }
                }
                if (isError) {
                    break;
                }
            }
        }
        if (isError) {
            WorkToastUtils.showShort("请先完善内容~");
            return;
        }

        // Keeps the section structure: each section becomes an entry with its threeAtcId and a
        // list of new item objects that carry id, contentId and isQualified.
        AcceptanceCheckReqBean req = new AcceptanceCheckReqBean();
        req.acceptGuid = acceptGuid;
        req.threeSubmitList = new ArrayList<>();
        for (AcceptanceCheckBean mSection : mList) {
            AcceptanceCheckBean temp = new AcceptanceCheckBean();
            temp.threeAtcId = mSection.threeAtcId;
            if (mSection.contentList != null && mSection.contentList.size() > 0) {
                // temp is new, so its contentList is whatever AcceptanceCheckBean starts with; it
                // is cleared or created so that the adds below always have a list.
                if (temp.contentList != null) {
                    temp.contentList.clear();
                } else {
                    temp.contentList = new ArrayList<>();
                }
                for (AcceptanceCheckContentBean mContent : mSection.contentList) {
                    if (mContent != null) {
                        AcceptanceCheckContentBean tempContent = new AcceptanceCheckContentBean();
                        tempContent.id = mContent.id;
                        tempContent.contentId = mContent.contentId;
                        tempContent.isQualified = mContent.isQualified;
                        if (tempContent.isQualified == 2) {
                            if (mContent.rectifyAcceptPicList != null && mContent.rectifyAcceptPicList.size() > 0) {
                                tempContent.picList = mContent.rectifyAcceptPicList;
                            }
                            // The rectification remark is sent in the copy's acceptRemark field,
                            // not in a rectify field.
                            tempContent.acceptRemark = mContent.rectifyAcceptRemark;
                        }
                        temp.contentList.add(tempContent);
                    }
                }
            }
            req.threeSubmitList.add(temp);
        }

        // from goes with the request, along with the section-shaped body.
        StringHttp.getInstance().contentSubmit(req, from).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    WorkToastUtils.showShort("提交成功");
                    finish();
                }
            }
        });
    }

    private void getDetail() {
        StringHttp.getInstance().getRectifyContentDetail(from, acceptGuid, atcId).subscribe(new HttpSubscriber<BaseBeans<List<AcceptanceCheckBean>>>(this) {
            @Override
            public void onNext(BaseBeans<List<AcceptanceCheckBean>> responseBean) {
                // A failed response or an empty data list leaves the current mList as it is.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().size() > 0) {
                    mList.clear();
                    mList = responseBean.getData();
                }
                renderingData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rendering also runs after an error, so a list that is already loaded is shown
                // again.
                renderingData();
            }
        });
    }

    private void renderingData() {
        // An empty or null list skips the refresh, so the adapter keeps what it already shows.
        if (mList != null && mList.size() > 0) {
            mAdapter.refresh(mList);
        }
    }

    /**
     * -1 means no photo target has been chosen; onTakePhoto sets all three before the picker
     * opens.
     */
    private int secondPos = -1, thirdPos = -1, picPos = -1;

    public void uploadFile(File mFile) {
        // The upload sends the file together with acceptGuid, and the returned uri is what gets
        // stored on the item.
        final int uploadSecondPos = secondPos, uploadThirdPos = thirdPos;
        StringHttp.getInstance().uploadFile(mFile, 2, acceptGuid).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(this) {
            @Override
            public void onNext(BaseBeans<UploadResultBean> responseBean) {
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
                    // Positions are taken when the upload starts, so every file from one
                    // selection goes to the same item. The adapter refreshes even if the positions
                    // no longer fit.
                    if (uploadSecondPos != -1 && mList != null && mList.size() > uploadSecondPos) {
                        AcceptanceCheckBean mSection = mList.get(uploadSecondPos);
                        if (uploadThirdPos != -1 && mSection.contentList != null && mSection.contentList.size() > uploadThirdPos) {
                            AcceptanceCheckContentBean mContent = mSection.contentList.get(uploadThirdPos);
                            // An item's picture list is created on its first successful upload.
                            if (mContent.rectifyAcceptPicList == null) {
                                mContent.rectifyAcceptPicList = new ArrayList<>();
                            }
                            mContent.rectifyAcceptPicList.add(responseBean.getData().uri);
                        }
                    }
                    mAdapter.refresh(mList);
                }
            }
        });
    }


    // Requests the URL and takes the suffix between the last '.' and the '?' (or the end) of the final URL's file name
    public String getFileSuffix(String url) {
        // Returns null when the url is empty or the lookup throws an IOException; callers check
        // the result with TextUtils.isEmpty, so null and empty lead to the same result.
        String fileSuffix = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                fileSuffix = AcceptanceCheckContentActivity.requestFileSuffix(url);
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.e("app", "Get File Name:error" + e);
            }
        }
        // The suffix is logged on every call, including null results.
        LogUtils.e("app", "fileSuffix--->" + fileSuffix);
        return fileSuffix;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and a null result intent are ignored before the request code is checked.
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            if (requestCode == TAG_SELECT_PIC) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    for (LocalMedia media : selectList) {
                        LogUtils.e("dev---:", "Availab路径：" + media.getAvailablePath());
                        LogUtils.e("dev---", "原图:" + media.getPath());
                        LogUtils.e("dev---", "绝对路径:" + media.getRealPath());
                        LogUtils.e("dev---", "Android Q 特有Path:" + media.getSandboxPath());
                        LogUtils.e("dev---", "压缩:" + media.getCompressPath());
                        // Each picked item's compressed file is uploaded in its own request, so
                        // three chosen photos make three uploads, all aimed at the positions saved
                        // in onTakePhoto.
                        uploadFile(new File(media.getCompressPath()));
                    }
                }
            }
        }
    }
}
