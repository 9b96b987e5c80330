/*
 * Collects a text remark plus either up to six photos or one video for the record whose id arrives
 * in the intent, uploads the media, then submits the remark with the uploaded URLs. Photos are
 * picked in the gallery, and the presenter uploads each returned compressed file. uploadSuccess
 * then appends the returned URI to mList and lowers mCount, the number of photos still allowed. A
 * video path goes through toCompress on a worker thread, which re-encodes files of 20 MB or more.
 * showFirstPicAndUpdate then closes the dialog, and toUploadFile posts the file and stores the
 * returned URL in mVideoUrl. toCommit sends whichever single kind of media is present.
 */
package com.obbetia.work.ui.operation.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hw.videoprocessor.VideoProcessor;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.obbetia.base.file.FileTypeUtils;
import com.obbetia.view.utils.EmojiFilter;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.base.utils.VideoFrameTool;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.customdefinloadingdialog.CustomdefinLoadingDialog;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.ui.start.activity.VideoPlayActivity;
import com.obbetia.work.ui.work.adapter.PicAdapter;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.SelectVideoTypeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own AcceptanceUI, which getUI returns, so the presenter's upload results
 * come back to uploadSuccess here.
 */
public class OperationFeedbackActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.pic_recycler)
    RecyclerView picRecycler;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_delete_video)
    ImageView ivDeleteVideo;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Request code for the photo gallery; it is also handed to the presenter as the upload tag,
     * which is how uploadSuccess recognizes photo results.
     */
    private final int CODE_PHOTO = 1000;
    /**
     * How many more photos may be picked, passed to openGallery as its limit; it starts at 6,
     * falls by one per successful photo upload, and rises by one per removal but never above 6.
     */
    private int mCount = 6;
    private PicAdapter mAdapter;

    /**
     * URIs returned by successful photo uploads, in arrival order; the adapter shows this list and
     * toCommit sends it.
     */
    private List<String> mList = new ArrayList<>();
    private String strId;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_operation_feedback;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("客户反馈");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("反馈记录");
        tvSubmit.setSelected(true);
        // This record id is sent with every upload and with the final submit, and is forwarded to
        // the history screen.
        strId = getIntent().getStringExtra("id");
        mDialog = new SelectVideoTypeDialog(OperationFeedbackActivity.this);
        mLoadingDialog = new CustomdefinLoadingDialog(OperationFeedbackActivity.this, "视频压缩中，请稍候……");
        mUploadDialog = new CustomdefinLoadingDialog(OperationFeedbackActivity.this, "视频上传中，请稍候……");
        mAdapter = new PicAdapter(OperationFeedbackActivity.this);
        mAdapter.setSelectMax(6);
        mAdapter.setTakePhotoListener(new PicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                PhotoUtils.openGallery(OperationFeedbackActivity.this, mCount, CODE_PHOTO);
            }

            @Override
            public void remove(int pos, String mUri) {
                // Removing a photo frees one slot, and the else branch holds the count at 6 so it
                // cannot exceed the adapter's maximum.
                if (mCount < 6) {
                    mCount++;
                } else {
                    mCount = 6;
                }
            }
        });
        picRecycler.setAdapter(mAdapter);
        // Emoji are filtered out and the text is cut at 200 characters, which matches the
        // counter's denominator.
        etRemark.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the untrimmed length, so typing "abc " shows 4/200.
                if (TextUtils.isEmpty(s.toString())) {
                    tvLength.setText("0/200");
                } else {
                    tvLength.setText(s.toString().length() + "/200");
                }
            }
        });
    }

    @OnClick({R.id.iv_delete_video, R.id.iv_video, R.id.tv_save, R.id.tv_submit, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Deleting clears both the local path and the uploaded URL, so the next tap on the
            // video view opens the picker again and toCommit sends no video.
            case R.id.iv_delete_video:
                ivVideo.setImageResource(R.mipmap.photo_default);
                ivDeleteVideo.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                mVideoPath = "";
                mVideoUrl = "";
                break;
            case R.id.iv_video:
                // A video that has already been uploaded is played from its URL instead of a new
                // one being picked.
                if (!TextUtils.isEmpty(mVideoUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mVideoUrl", mVideoUrl);
                    JumperUtils.JumpToWithCheckFastClick(OperationFeedbackActivity.this, VideoPlayActivity.class, bundle);
                } else {
                    showDialogOfSelectVideo();
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                Bundle bundle = new Bundle();
                bundle.putString("id", strId);
                JumperUtils.JumpToWithCheckFastClick(OperationFeedbackActivity.this, OperationFeedbackHistoryActivity.class, bundle);
                break;
            case R.id.tv_submit:
                toCommit();
                break;
        }
    }

    /**
     * Checks run in order: an empty trimmed remark stops first, then having both photos and a
     * video stops. Otherwise list holds the single video URL, the photo URIs, or nothing; for
     * example, two photos and no video submit those two URIs, and neither submits an empty list.
     */
    private void toCommit() {
        List<String> list = new ArrayList<>();
        String s = etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            WorkToastUtils.showShort("请输入反馈内容");
            return;
        }
        if (mList != null && mList.size() > 0 && !TextUtils.isEmpty(mVideoUrl)) {
            WorkToastUtils.showShort("视频和照片只能选择一种");
            return;
        }
        if (mList != null && mList.size() == 0 && !TextUtils.isEmpty(mVideoUrl)) {
            list.add(mVideoUrl);
        }
        if (mList != null && mList.size() > 0 && TextUtils.isEmpty(mVideoUrl)) {
            list = mList;
        }
        // The screen closes only when ResultUtils reports success; otherwise it stays open with
        // the input kept.
        StringHttp.getInstance().patrolFeedback(strId, s, list).subscribe(new HttpSubscriber<BaseBeans>() {
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    WorkToastUtils.showShort("提交成功");
                    finish();
                }
            }
        });
    }

    /****************************************选择视频上传***********************************************************************/
    private SelectVideoTypeDialog mDialog;

    /**
     * Reuses the dialog created in initView, recreating it only if it is null, and clears both
     * paths so that a path from an earlier pick is not reused.
     */
    private void showDialogOfSelectVideo() {
        if (mDialog == null) {
            mDialog = new SelectVideoTypeDialog(OperationFeedbackActivity.this);
        }
        getLifecycle().addObserver(mDialog);
        mVideoPath = "";
        mOutVideoPath = "";
        mDialog.show();
        // The chosen path is stored before the dialog closes, because the request-code-200 branch
        // of onActivityResult reads mVideoPath rather than the intent data.
        mDialog.setOnItemClick(path -> {
            mVideoPath = path;
            mDialog.dismiss();
        });
    }

    private boolean isAndroidQ;
    private String mVideoPath;
    private String mOutVideoPath;
    private String mVideoUrl;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch reads data, so a null intent is ignored whatever the result code.
        if (data == null) {
            return;
        }
        // For request code 100, the loop overwrites mVideoPath on each pass, so only the last
        // selected item's real path is compressed.
        if (requestCode == 100) {
            List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
            if (localMediaList != null && localMediaList.size() > 0) {
                for (int i = 0; i < localMediaList.size(); i++) {
                    mVideoPath = localMediaList.get(i).getRealPath();
                }
                toCompress();
            }
        } else if (requestCode == 200) {
            // This path comes from mVideoPath, set beforehand; the media scanner is asked to index
            // that file before its type is read.
            if (resultCode != RESULT_CANCELED) {
                if (!TextUtils.isEmpty(mVideoPath)) {
                    File file = new File(mVideoPath);
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    int type;
                    isAndroidQ = SdkVersionUtils.isQ();
                    // On Android Q and later the path is resolved through PictureFileUtils to get
                    // the file type. The file is then copied into the app sandbox, and that copy's
                    // path replaces mVideoPath before compression.
                    if (isAndroidQ) {
                        String path = PictureFileUtils.getPath(getApplicationContext(), Uri.parse(mVideoPath));
                        new File(path).length();
                        type = FileTypeUtils.fileToType(path);
                    } else {
                        type = FileTypeUtils.fileToType(mVideoPath);
                        new File(mVideoPath).length();
                    }
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(mVideoPath);
                    // type 3 marks a video file
                    boolean isVideo = type == 3;
                    if (isVideo) {
                        localMedia.setMimeType("video/mp4");
                    }
                    if (isAndroidQ) {
                        mVideoPath = SandboxTransformUtils.copyPathToSandbox(getApplicationContext(), localMedia.getPath(), localMedia.getMimeType(), "");
                    }
                    toCompress();
                } else {
                    WorkToastUtils.showShort("视频上传失败，请重新上传");
                }
            }
        } else if (requestCode == CODE_PHOTO) {
            // Each selected photo's compressed file is uploaded separately with CODE_PHOTO as its
            // tag, and the results return one by one through uploadSuccess.
            List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
            if (localMediaList != null && localMediaList.size() > 0) {
                for (int i = 0; i < localMediaList.size(); i++) {
                    String compressPath = localMediaList.get(i).getCompressPath();
                    getPresenter().uploadFile(requestCode, new File(compressPath), strId);
                }
            }
        }
    }

    private CustomdefinLoadingDialog mLoadingDialog;
    private CustomdefinLoadingDialog mUploadDialog;

    /**
     * Size threshold shared by compression and upload: 20 * 1024 * 1024 = 20,971,520 bytes.
     */
    private int fileLength() {
        return 20 * 1024 * 1024;
    }

    /**
     * A missing file also reports length 0, so it is rejected here. A compression that returns
     * without reporting completion still closes the dialog and tries the upload.
     */
    private void toCompress() {
        if (TextUtils.isEmpty(mVideoPath) || new File(mVideoPath).length() == 0) {
            WorkToastUtils.showShort("视频地址为空");
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new CustomdefinLoadingDialog(OperationFeedbackActivity.this, "视频压缩中，请稍候……");
        }
        getLifecycle().addObserver(mLoadingDialog);
        mLoadingDialog.show();
        // Set before the thread starts, so the check after process() can tell whether the progress
        // listener has already started the upload.
        mCompressing = true;
        // The retriever and the encoder run off the UI thread, and every UI change is posted back
        // with runOnUiThread.
        new Thread(() -> {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(mVideoPath);
                long length = new File(mVideoPath).length();
                // Only files at or above the threshold are re-encoded, so mul is at least 1 and
                // the bitrate division below never divides by zero.
                if (length >= fileLength()) {
                    // Integer division: a 50 MB file gives 52,428,800 / 20,971,520 = 2, so the
                    // bitrate is divided by 4. For example, 8,000,000 bit/s becomes 2,000,000
                    // bit/s, while width and height stay unchanged.
                    long mul = length / fileLength();
                    LogUtils.e("11111", "length--" + length + "--mul--" + mul);

                    // Missing metadata makes parseInt throw. The catch below reports it and
                    // closes the dialog.
                    int originWidth = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int originHeight = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    int bitrate = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    LogUtils.e("11111", "originHeight--" + originHeight + "--originWidth--" + originWidth + "--bitrate--" + bitrate);
                    String outPath = Environment.getExternalStorageDirectory() + "/acmework";
                    File outFile = new File(outPath);
                    if (!outFile.exists()) {
                        outFile.mkdirs();
                    }
                    // Every compression targets the same fixed output path inside the acmework
                    // folder.
                    mOutVideoPath = outPath + "/" + "111.mp4";
                    VideoProcessor.processor(this)
                            .input(mVideoPath)
                            .output(mOutVideoPath)
                            .outWidth(originWidth)
                            .outHeight(originHeight)
                            .bitrate(bitrate / ((int) mul * 2))
                            .progressListener(progress -> {
                                LogUtils.e("111111", progress + "");
                                this.runOnUiThread(() -> {
                                    // Only a progress of 1 counts as done. Clearing the flag
                                    // stops the check after process() from a second upload.
                                    if ((int) progress == 1) {
                                        mCompressing = false;
                                        showFirstPicAndUpdate();
                                    } else {
                                        if (mLoadingDialog != null) {
                                            mLoadingDialog.setProgress("视频压缩中", progress);
                                        }
                                    }
                                });
                            }).process();
                    this.runOnUiThread(() -> {
                        if (mCompressing) {
                            mCompressing = false;
                            showFirstPicAndUpdate();
                        }
                    });
                } else {
                    // Files under the threshold are uploaded as they are, with the output path
                    // pointing at the input.
                    mOutVideoPath = mVideoPath;
                    this.runOnUiThread(() -> {
                        showFirstPicAndUpdate();
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.runOnUiThread(() -> {
                    mCompressing = false;
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dissmiss();
                    }
                    WorkToastUtils.showShort("视频压缩失败，请重新选择");
                });
            } finally {
                try {
                    // Released in finally, so both success and failure free the retriever; a
                    // failure during release is only logged.
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void toUploadFile() {
        if (TextUtils.isEmpty(mOutVideoPath) || new File(mOutVideoPath).length() == 0) {
            WorkToastUtils.showShort("视频地址为空");
            return;
        }
        // The re-encoded file can still exceed 20 MB, and such a file is rejected here without
        // uploading.
        if (new File(mOutVideoPath).length() > fileLength()) {
            WorkToastUtils.showShort("视频内容过大，请重新选择");
            return;
        }
        if (mUploadDialog == null) {
            mUploadDialog = new CustomdefinLoadingDialog(OperationFeedbackActivity.this, "视频上传中，请稍候……");
        }
        getLifecycle().addObserver(mUploadDialog);
        mUploadDialog.show();
        StringHttp.getInstance().updataVideoFile(new File(mOutVideoPath), 1, strId).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>() {
            @Override
            public void onNext(BaseBeans<UploadResultBean> responseBean) {
                mUploadDialog.dissmiss();
                if (ResultUtils.getResult(responseBean)) {
                    // The URL is stored only when the response carries a non-empty uri, and the
                    // thumbnail is taken from the original mVideoPath rather than the compressed
                    // output.
                    if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
                        mVideoUrl = responseBean.getData().uri;
                        ivVideo.setVisibility(View.VISIBLE);
                        ivPlay.setVisibility(View.VISIBLE);
                        ivDeleteVideo.setVisibility(View.VISIBLE);
                        try {
                            Bitmap bitmap = VideoFrameTool.getInstance().getLocalVideoBitmap(mVideoPath);
                            if (bitmap != null) {
                                ivVideo.setImageBitmap(bitmap);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mUploadDialog != null) {
                    mUploadDialog.dissmiss();
                }
            }
        });
    }

    /**
     * True from the start of a compression until its upload is started or the compression fails;
     * it is set and cleared only on the UI thread.
     */
    private boolean mCompressing;

    /**
     * Shared ending for compression completion and the small-file path: it closes the compress
     * dialog, then uploads.
     */
    private void showFirstPicAndUpdate() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dissmiss();
        }
        toUploadFile();
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        // Only photo results are used: a response with no data or an empty uri is ignored, and
        // other tags are dropped.
        if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
            String uri = responseBean.getData().uri;
            if (tag == CODE_PHOTO) {
                mList.add(uri);
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                // The guard keeps the remaining count from going below zero.
                if (mCount > 0) {
                    mCount--;
                }
            }
        }
    }
}
