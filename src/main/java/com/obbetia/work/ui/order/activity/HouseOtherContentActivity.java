/*
 * Lets the user view, replace or delete one proof video for the order whose id is read from the
 * app cache, then submit its server URL. On start it fetches the existing proof URLs and shows a
 * thumbnail of the first one. A newly picked or captured video goes from onActivityResult to
 * toCompress, which on a worker thread either keeps the file or re-encodes it, and then to
 * showFirstPicAndUpdate and toUploadFile, which stores the returned URI in mVideoUrl. The submit
 * button is clickable only while a URL is held. mVideoPath, mOutVideoPath, mCompressing and the
 * fallback timer are shared between the UI thread and the compression thread.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.obbetia.base.file.FileTypeUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.base.utils.VideoFrameTool;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.customdefinloadingdialog.CustomdefinLoadingDialog;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.SurveyOtherContentBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.ui.start.activity.VideoPlayActivity;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.SelectVideoTypeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HouseOtherContentActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

    CommonTitleLayout titleLayout;
    TextView tvSubmit;
    LinearLayout ll_upload_video;
    TextView tv_upload_video;
    ImageView ivVideo;
    ImageView ivDesignPicDelete;
    TextView tvRectifyContent;
    LinearLayout clRectify;
    ImageView ivPlay;

    /**
     * Local source file of the current selection. It is set by the dialog callback or by the
     * picker result, and reset to an empty string before each new selection.
     */
    private String mVideoPath;
    /**
     * The file that will be uploaded. It is written on the compression thread and read on the UI
     * thread in toUploadFile.
     */
    private volatile String mOutVideoPath;
    /**
     * Set to true when toCompress starts. It is cleared on the UI thread after re-encoding returns
     * or after an error, and while it is true the fallback timer restarts instead of uploading.
     */
    private boolean mCompressing;
    private SelectVideoTypeDialog mDialog;
    private CustomdefinLoadingDialog mLoadingDialog;
    private CustomdefinLoadingDialog mUploadDialog;
    private String orderId;
    private String guid;
    /**
     * Server URL of the current video. An empty value means no video, which decides whether a tap
     * on the upload area plays a video or opens selection.
     */
    private String mVideoUrl;//视频路径
    private String isRectify;
    private boolean isAndroidQ;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_other_content_info;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("其它内容");
        titleLayout.initBackButton(view -> finish());
        // Submit stays disabled until a URL is loaded from the server or returned by an upload.
        setButtonType(false);
        // The order id from the cache is used for the fetch, the upload and the submit.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        mDialog = new SelectVideoTypeDialog(this);
        mLoadingDialog = new CustomdefinLoadingDialog(this, "视频压缩中，请稍候……");
        mUploadDialog = new CustomdefinLoadingDialog(this, "视频上传中，请稍候……");
        getSurveyOther();
    }

    /*按钮是否可点*/
    private void setButtonType(boolean flag) {
        // Clearing clickable stops touches on the submit view from reaching onViewClicked, even
        // though the binder attached a listener.
        tvSubmit.setClickable(flag);
    }

    private void getSurveyOther() {//获取踏勘信息
        StringHttp.getInstance()
                .getSurveyOtherInfo(orderId)
                .subscribe(new HttpSubscriber<BaseBeans<SurveyOtherContentBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<SurveyOtherContentBean> kanceOtherPicInfoBean) {
                        // Only a response with at least one proof URL changes the screen.
                        // Otherwise it stays empty and submit stays disabled.
                        if (kanceOtherPicInfoBean != null && kanceOtherPicInfoBean.getData() != null && kanceOtherPicInfoBean.getData().proofUrls != null && kanceOtherPicInfoBean.getData().proofUrls.size() > 0) {
                            List<String> proofUrls = kanceOtherPicInfoBean.getData().proofUrls;

                            // Only the first URL is used. Any further ones are ignored and are not
                            // resubmitted.
                            mVideoUrl = proofUrls.get(0);

                            ivVideo.setVisibility(View.VISIBLE);
                            ivPlay.setVisibility(View.VISIBLE);
                            ivDesignPicDelete.setVisibility(View.VISIBLE);
                            // The thumbnail is built from the remote video URL.
                            VideoFrameTool.getInstance().loadFirstWithGlide(HouseOtherContentActivity.this, mVideoUrl, ivVideo, 1);
                            setButtonType(true);
                        }
                    }
                });
    }


    /**
     * This is a 30 s fallback for compression. Both completion paths in toCompress cancel it. If
     * it is not cancelled in time while compression is still running, it starts again; otherwise
     * onFinish closes the dialog and uploads whatever mOutVideoPath names at that moment.
     */
    private CountDownTimer timer = new CountDownTimer(30000, 1000) {//设置压缩进度定时器--只有等待总时长结束的时候,才会回调onFinish()方法

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // While compression is still running, the countdown starts over for another 30 s
            // instead of uploading a partial file.
            if (mCompressing) {
                start();
                return;
            }
            showFirstPicAndUpdate();
        }
    };


    /*选择视频*/
    private void showDialogOfSelectVideo() {
        if (mDialog == null) {
            mDialog = new SelectVideoTypeDialog(this);
        }
        getLifecycle().addObserver(mDialog);
        // Both paths are cleared so that a path from an earlier selection cannot be compressed or
        // uploaded if this one yields nothing.
        mVideoPath = "";
        mOutVideoPath = "";
        mDialog.show();
        // The callback only records the path. Compression starts later, when the default branch of
        // onActivityResult reads mVideoPath.
        mDialog.setOnItemClick(path -> {
            mVideoPath = path;
            mDialog.dismiss();
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                toSubmitBaseInfo();
                break;
            case R.id.ll_upload_video:
                // A held URL means a video already exists, so the tap plays it. Without a URL the
                // tap opens selection.
                if (!TextUtils.isEmpty(mVideoUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mVideoUrl", mVideoUrl);
                    JumperUtils.JumpToWithCheckFastClick(HouseOtherContentActivity.this, VideoPlayActivity.class, bundle);
                } else {
                    showDialogOfSelectVideo();
                }
                break;
            case R.id.iv_design_pic_delete:
                // Delete resets only local state; no request is sent, and the server copy stays
                // until a new submit replaces it.
                ivVideo.setImageResource(0);
                ivDesignPicDelete.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                mVideoPath = "";
                mVideoUrl = "";
                setButtonType(false);
                break;
        }
    }

    private void toSubmitBaseInfo() {//提交基础信息数据
        SurveyOtherContentBean baseInfoBean = new SurveyOtherContentBean();
        baseInfoBean.orderGuid = orderId;
        List<String> proofUrls = new ArrayList<>();
        // The request always carries a single-item list holding the current mVideoUrl.
        proofUrls.add(mVideoUrl);
        baseInfoBean.proofUrls = proofUrls;
        StringHttp.getInstance()
                .toSubmitSurveyOtherContent(baseInfoBean)
                .subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        // The screen closes only on a successful result. Otherwise it stays open
                        // so the user can retry.
                        if (ResultUtils.getResult(baseBeans)) {
                            WorkToastUtils.showLong(baseBeans.getMsg());
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data Intent is ignored in both branches, including the capture path in
        // the default branch.
        if (data != null) {
            switch (requestCode) {
                // Request code 100 carries results from the media picker.
                case 100: {
                    // 视频选择结果回调
                    List<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);
                    if (null == mediaList || mediaList.size() <= 0) {
                        return;
                    }

                    // With several items selected, the loop leaves the real path of the last one.
                    for (int i = 0; i < mediaList.size(); i++) {
                        mVideoPath = mediaList.get(i).getRealPath();
                    }
                    toCompress();
                }
                break;
                // Any other request code is handled as a capture result whose file path was stored
                // earlier in mVideoPath by the dialog callback.
                default: {
                    if (resultCode == RESULT_CANCELED) {
                        return;
                    }
                    if (!TextUtils.isEmpty(mVideoPath)) {
                        File file = new File(mVideoPath);
                        //通知相册更新
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

                        isAndroidQ = SdkVersionUtils.isQ();

                        int fileToType = -1;
                        // On Android Q and later the path is resolved through the picker utilities
                        // for type detection, and at the step below it is copied into the app
                        // sandbox before compression.
                        if (isAndroidQ) {
                            String path = PictureFileUtils.getPath(getApplicationContext(), Uri.parse(mVideoPath));
                            File file1 = new File(path);
                            file1.length();
                            fileToType = FileTypeUtils.fileToType(path);
                        } else {
                            fileToType = FileTypeUtils.fileToType(mVideoPath);
                            File file1 = new File(mVideoPath);
                            file1.length();
                        }
                        LocalMedia media = new LocalMedia();
                        media.setPath(mVideoPath);
                        // 视频
                        boolean isVideo = fileToType == FileTypeUtils.TYPE_VIDEO;
                        if (isVideo) {
                            media.setMimeType("video/mp4");
                        }

                        // 如果开启了Android Q版本特性, 则需要进行拷贝至应用沙盒
                        if (isAndroidQ) {
                            mVideoPath = SandboxTransformUtils.copyPathToSandbox(getApplicationContext(), media.getPath(), media.getMimeType(), "");
                        }
                        toCompress();
                    } else {
                        WorkToastUtils.showShort("视频上传失败，请重新上传");
                    }
                }
                break;
            }
        }
    }


    /**
     * Reached from the timer's onFinish and, through runOnUiThread, from both success paths of the
     * compression thread.
     */
    private void showFirstPicAndUpdate() {//关闭压缩弹窗并上传视频
        if (mLoadingDialog != null) {
            mLoadingDialog.dissmiss();
        }
        toUploadFile();
    }

    @Override
    public void uploadSuccess(int uploadtag, BaseBeans<UploadResultBean> baseBeans) {

    }

    private void toUploadFile() {//上传文件数据
        // An empty path or a zero-length file stops the upload with a toast and no request.
        if (TextUtils.isEmpty(mOutVideoPath) || new File(mOutVideoPath).length() == 0) {
            WorkToastUtils.showShort("视频地址为空");
            return;
        }
        // The same 20 MB limit used for compression applies here. A re-encoded file that is still
        // larger than 20,971,520 bytes is rejected instead of uploaded.
        if (new File(mOutVideoPath).length() > fileLength()) {
            WorkToastUtils.showShort("视频内容过大，请重新选择");
            return;
        }
        if (mUploadDialog == null) {
            mUploadDialog = new CustomdefinLoadingDialog(HouseOtherContentActivity.this, "视频上传中，请稍候……");
        }
        getLifecycle().addObserver(mUploadDialog);
        mUploadDialog.show();
        StringHttp.getInstance()
                .updataVideoFile(new File(mOutVideoPath), 1, orderId)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBeans<UploadResultBean> responseBean) {
                        // The dialog is dismissed before the result is checked, so it closes on
                        // both success and failure responses.
                        mUploadDialog.dissmiss();
                        if (ResultUtils.getResult(responseBean)) {
                            if (responseBean.getData() != null) {
                                if (!TextUtils.isEmpty(responseBean.getData().uri)) {
                                    // Only a non-empty URI replaces mVideoUrl and enables submit.
                                    // Any other response leaves the earlier state as it was.
                                    mVideoUrl = responseBean.getData().uri;
                                    ivVideo.setVisibility(View.VISIBLE);
                                    ivPlay.setVisibility(View.VISIBLE);
                                    ivDesignPicDelete.setVisibility(View.VISIBLE);
                                    try {
                                        // The thumbnail is taken from the local source file, not
                                        // from the uploaded copy or the server URI.
                                        Bitmap frameAtTime = VideoFrameTool.getInstance().getLocalVideoBitmap(mVideoPath);
                                        if (frameAtTime != null) {
                                            ivVideo.setImageBitmap(frameAtTime);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    setButtonType(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Without this, a network error would leave the upload dialog showing.
                        if (mUploadDialog != null) {
                            mUploadDialog.dissmiss();
                        }
                    }
                });
    }

    private void toCompress() {
        // An empty path or an empty file stops here, before the dialog, the timer and the worker
        // thread start.
        if (TextUtils.isEmpty(mVideoPath) || new File(mVideoPath).length() == 0) {
            WorkToastUtils.showShort("视频地址为空");
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new CustomdefinLoadingDialog(HouseOtherContentActivity.this, "视频压缩中，请稍候……");
        }
        getLifecycle().addObserver(mLoadingDialog);
        mLoadingDialog.show();
        // Started before the worker thread; an exception caught below cancels it and closes the
        // dialog.
        mCompressing = true;
        timer.start();//视频压缩倒数计时开始
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The retriever is created on the worker thread and released in the finally block
                // whatever the outcome.
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                try {
                    retr.setDataSource(mVideoPath);
                    long length = new File(mVideoPath).length();
                    // Example: a 15 MB file is below 20,971,520 bytes, so the original file is
                    // uploaded as it is and the timer is cancelled.
                    if (length < fileLength()) {//视频小于20MB时不压缩，直接上传原文件
                        mOutVideoPath = mVideoPath;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                timer.cancel();//视频压缩倒数计时结束
                                showFirstPicAndUpdate();
                            }
                        });
                    } else {

                        // Integer division gives the ratio. For example, a 50 MB file gives 50/20
                        // = 2, and a file of exactly 20 MB gives 1.
                        long mul = (length / fileLength());//相差几倍
                        LogUtils.e("11111", "length--" + length + "--mul--" + mul);

                        // parseInt throws when a metadata key is absent, and the catch below
                        // reports that as a failure.
                        int originWidth = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));

                        int originHeight = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        // The target bitrate is the source bitrate divided by twice the ratio. For
                        // example, 8,000,000 bps with a ratio of 2 becomes 8,000,000 / 4 =
                        // 2,000,000 bps.
                        int bitrate = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                        LogUtils.e("11111", "originHeight--" + originHeight + "--originWidth--" + originWidth + "--bitrate--" + bitrate);

                        // Output goes to one fixed file under external storage, so each
                        // compression overwrites the last one.
                        String path = Environment.getExternalStorageDirectory() + "/obbetia";
                        File file = new File(path);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        mOutVideoPath = path + "/111.mp4";

                        // Width and height keep the source size, so only the bitrate is lowered.
                        VideoProcessor.processor(HouseOtherContentActivity.this)
                                .input(mVideoPath)
                                .output(mOutVideoPath) // 输出路径
                                .outWidth(originWidth)
                                .outHeight(originHeight)
                                .bitrate(bitrate / ((int) mul * 2))
                                .progressListener(new VideoProgressListener() { // 压缩进度回调
                                    @Override
                                    public void onProgress(float progress) {
                                        LogUtils.e("111111", "" + progress);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // (int) progress equals 1 only when progress is at
                                                // least 1. For example, 0.99 truncates to 0 and only
                                                // updates the dialog text.
                                                if ((int) progress == 1) {
                                                    timer.cancel();//视频压缩倒数计时结束
                                                    showFirstPicAndUpdate();
                                                } else {
                                                    if (mLoadingDialog != null) {
                                                        mLoadingDialog.setProgress("视频压缩中", progress);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                })
                                .process();
                        // This runs after process() returns and is posted to the UI thread, so the
                        // flag changes on the thread where the timer reads it.
                        runOnUiThread(() -> mCompressing = false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mCompressing = false;
                            timer.cancel();
                            if (mLoadingDialog != null) {
                                mLoadingDialog.dissmiss();
                            }
                            WorkToastUtils.showShort("视频上传失败，请重新上传");
                        }
                    });
                } finally {
                    try {
                        retr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes. This value is both the size at which compression starts
     * and the largest size allowed for upload.
     */
    private int fileLength() {
        return 20 * 1024 * 1024;
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onFinish from trying to upload after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

}
