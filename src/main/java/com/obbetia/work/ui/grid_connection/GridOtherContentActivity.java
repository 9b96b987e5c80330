/*
 * Shows and edits a grid-connection order's extra content: up to three pictures, up to three Word,
 * PDF or Excel attachments, one video and a remark. On start it loads existing data, by order id
 * or, in rectify mode, by the guid passed in the intent, and renderingData fills the adapters and
 * views. The slot counters mCount and mFileCount track how many more pictures and files may be
 * added. Pictures and files are uploaded through the presenter's uploadFile and come back through
 * uploadSuccess, keyed by request code. Videos pass through toCompress, which re-encodes files of
 * 20 MB or more on a worker thread, and then through toUploadFile. Submitting sends the collected
 * server URIs, the remark and the video URI to the normal or rectify endpoint, and closes the
 * screen on success.
 */
package com.obbetia.work.ui.grid_connection;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.download.DownloadFileUtils;
import com.obbetia.base.file.FileTypeUtils;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.base.utils.VideoFrameTool;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.customdefinloadingdialog.CustomdefinLoadingDialog;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.GridOtherContentBean;
import com.obbetia.work.bean.KanceOtherPicInfoBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.ui.start.activity.VideoPlayActivity;
import com.obbetia.work.ui.work.adapter.FileAdapter;
import com.obbetia.work.ui.work.adapter.PicAdapter;
import com.obbetia.work.utils.GetFilePathFromUri;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.utils.PickUtils;
import com.obbetia.work.view.SelectVideoTypeDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Passes itself as the presenter's AcceptanceUI, so uploads started with getPresenter().uploadFile
 * report back through uploadSuccess on this activity.
 */
public class GridOtherContentActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {


    @BindView(R.id.layout_grid_other_title)
    CommonTitleLayout titleLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_design_pic_delete)
    ImageView ivDesignPicDelete;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;
    @BindView(R.id.et_remark)
    TextView etRemark;
    @BindView(R.id.pic_recycler)
    RecyclerView picRecycler;
    @BindView(R.id.file_recycler)
    RecyclerView fileRecycler;

    /**
     * Order id read from the app cache in initView; used to load data, sent with every picture,
     * file and video upload, and sent as orderGuid on submit.
     */
    private String orderId;
    private String srGuid;
    private Bundle bundle;
    private PicAdapter mAdapter;
    private FileAdapter mFileAdapter;
    /**
     * Request code for the picture gallery, also used as the upload tag; uploadSuccess compares
     * the tag against it to add the result to the picture list.
     */
    private static final int PHOTO_MAIN = 130;
    /**
     * Request code for the document picker, reused as the upload tag that routes results into the
     * attachment list.
     */
    private static final int FILE_MAIN = 140;
    /**
     * Picture slots still free out of three, passed to the gallery as the most images it may
     * return. Example: data loaded with two pictures gives 3 - 2 = 1, so the gallery allows one
     * more. Each successful upload lowers it, but not below zero, and each removal raises it, but
     * not above three.
     */
    private int mCount = 3;
    /**
     * Attachment slots still free out of three, kept the same way as mCount by renderingData, the
     * adapter's remove callback and uploadSuccess.
     */
    int mFileCount = 3;

    /**
     * The file toUploadFile actually sends: the compressed output for large videos, or the
     * original path when no compression was needed.
     */
    private String mOutVideoPath;
    private KanceOtherPicInfoBean.DataBean model;
    /**
     * Server URIs of the pictures, shared with the picture adapter and sent as pics on submit.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Uploaded attachments (server path and file name), shared with the file adapter and sent as
     * filePath on submit.
     */
    private List<KanceOtherPicInfoBean.DataBean.FilePathBean> mFileList = new ArrayList<>();
    /**
     * True when the screen is opened for rectification; switches both the load and the submit
     * calls to their rectify variants, which use guid instead of orderId.
     */
    private boolean isRectify;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_grid_other_content_info;
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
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
        // The order id comes from the shared app cache rather than from the intent, while guid and
        // the rectify flag come from the intent.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        isRectify = getIntent().getBooleanExtra("isGridRectify", false);
        guid = getIntent().getStringExtra("guid");
        mDialog = new SelectVideoTypeDialog(this);
        mLoadingDialog = new CustomdefinLoadingDialog(this, "视频压缩中，请稍候……");
        mUploadDialog = new CustomdefinLoadingDialog(this, "视频上传中，请稍候……");
        // Only one of the two loads runs; in rectify mode the rectification panel is shown as
        // well.
        if (!isRectify) {
            getGridOtherContentInfo();
        } else {
            clRectify.setVisibility(View.VISIBLE);
            getRectifyGridOtherContentInfo();
        }

        // Both lists use a three-column grid capped at three items, matching the starting value of
        // three in the slot counters.
        initPicView();
        intFileView();
    }

    private void intFileView() {
        fileRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        fileRecycler.addItemDecoration(new SpacesItemDecoration(0, 0, ScreenUtil.dip2px(this, 5), 0, false));
        mFileAdapter = new FileAdapter(this);
        mFileAdapter.setSelectMax(3);
        mFileAdapter.setTakePhotoListener(new FileAdapter.TakePhotoListener() {
            //上传附件
            @Override
            public void takePhoto(int pos) {
                // Adding an attachment first needs both storage permissions; if any is denied,
                // only a toast is shown and the picker is not opened.
                PermissionX.init(GridOtherContentActivity.this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                openFile(FILE_MAIN);
                            } else {
                                WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                            }
                        });
            }

            @Override
            public void remove(int pos, String mUri) {
                // Removing an attachment frees one slot, capped at three so the counter never
                // exceeds the adapter's maximum.
                if (mFileCount < 3) {
                    mFileCount++;
                } else {
                    mFileCount = 3;
                }
            }

            @Override
            public void preview(String url) {
                PermissionX.init(GridOtherContentActivity.this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request((allGranted, grantedList, deniedList) -> {
                            // Previewing downloads the file rather than opening it in place; the
                            // download runs on a new thread to keep network and disk work off the
                            // main thread.
                            if (allGranted) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DownloadFileUtils.getInstance(GridOtherContentActivity.this).downFile(url, "");
                                    }
                                }).start();
                            } else {
                                WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                            }
                        });
            }
        });
        fileRecycler.setAdapter(mFileAdapter);
    }

    /**
     * Starts a picker for Word, PDF and Excel documents; the chosen document comes back in
     * onActivityResult under request code p.
     */
    final void openFile(int p) {
        String[] mimetypes = {
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf",
                "application/vnd.ms-excel",
                "application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later, without all-files access the user is sent to the system
            // settings page first and no picker opens. Request code 999 is not matched in
            // onActivityResult, so the user has to tap add again after granting access.
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                startActivityForResult(intent, 999);
                return;
            }
            // OPEN_DOCUMENT accepts any type, but EXTRA_MIME_TYPES narrows the choice to the
            // listed document types; the flags ask for read, write and persistable access to the
            // returned URI.
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            startActivityForResult(intent, p);
        } else {
            // Older versions use GET_CONTENT with the same MIME filter and no all-files check.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, p);
        }
    }

    private void getRectifyGridOtherContentInfo() {
        // Rectification data is looked up by the guid from the intent, not by the order id.
        StringHttp.getInstance().getRectifyGridOtherContentInfo(guid).subscribe(new HttpSubscriber<KanceOtherPicInfoBean>(this) {
            @Override
            public void onNext(KanceOtherPicInfoBean kanceOtherPicInfoBean) {
                // A response without data keeps the previous model; renderingData then does
                // nothing while model is still null.
                if (kanceOtherPicInfoBean != null && kanceOtherPicInfoBean.getData() != null) {
                    model = kanceOtherPicInfoBean.getData();
                }
                renderingData();
            }
        });

    }

    private void getGridOtherContentInfo() {

        StringHttp.getInstance().getGridOtherContentInfo(orderId).subscribe(new HttpSubscriber<KanceOtherPicInfoBean>(this) {
            @Override
            public void onNext(KanceOtherPicInfoBean kanceOtherPicInfoBean) {
                if (kanceOtherPicInfoBean != null && kanceOtherPicInfoBean.getData() != null) {
                    model = kanceOtherPicInfoBean.getData();
                }
                renderingData();
            }
        });

    }

    private void renderingData() {
        // Each section below is filled only when the server sent a value, so empty fields keep the
        // layout's defaults.
        if (model == null) return;
        if (model.pics != null && model.pics.size() > 0) {
            // The server list replaces the local one, and the adapter receives the same list
            // object that uploadSuccess later appends to.
            mList.clear();
            mList.addAll(model.pics);
            mAdapter.setList(mList);
            // This subtracts from the counter's current value rather than resetting it to three
            // first.
            mCount = mCount - mList.size();
        }

        if (model.filePath != null && model.filePath.size() > 0) {
            mFileList.clear();
            mFileList.addAll(model.filePath);
            mFileAdapter.setList(mFileList);
            mFileCount = mFileCount - mFileList.size();
        }

        if (!TextUtils.isEmpty(model.remark)) {
            etRemark.setText(model.remark);
        }

        // An existing video is treated as already uploaded: mVideoUrl is set, so tapping the
        // preview plays it and submitting resends the same URI. A frame of the video is loaded
        // into the preview.
        if (!TextUtils.isEmpty(model.videoPath)) {
            mVideoUrl = model.videoPath;
            ivVideo.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
            ivDesignPicDelete.setVisibility(View.VISIBLE);
            VideoFrameTool.getInstance().loadFirstWithGlide(this, model.videoPath, ivVideo, 1L);
        }

        if (!TextUtils.isEmpty(model.verifyRemark)) {
            tvRectifyContent.setText(model.verifyRemark);
        }

        // The rejection reason is always written, and falls back to an empty string when the
        // server sent none.
        tv_rejected_reason.setText(TextUtils.isEmpty(model.vrcStr) ? "" : model.vrcStr);
    }

    private void initPicView() {
        picRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        picRecycler.addItemDecoration(new SpacesItemDecoration(0, 0, ScreenUtil.dip2px(this, 5), 0, false));
        mAdapter = new PicAdapter(this);
        mAdapter.setSelectMax(3);
        //上传图片
        mAdapter.setTakePhotoListener(new PicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                // mCount caps how many images the gallery returns; results arrive in
                // onActivityResult under PHOTO_MAIN.
                PhotoUtils.openGallery(GridOtherContentActivity.this, mCount, PHOTO_MAIN);
            }

            @Override
            public void remove(int pos, String mUri) {
                // Removing a picture frees one slot, capped at three.
                if (mCount < 3) {
                    mCount++;
                } else {
                    mCount = 3;
                }
            }
        });
        picRecycler.setAdapter(mAdapter);
    }

    @OnClick({R.id.tv_submit, R.id.iv_video, R.id.iv_design_pic_delete})
    public void onViewClicked(View view) {
        // One handler serves the three views bound with click listeners; the view id selects the
        // action.
        switch (view.getId()) {
            case R.id.tv_submit:
                toSubmitBaseInfo();
                break;
            case R.id.iv_video:
                // A tap on the video view plays the uploaded video when there is one, and
                // otherwise opens the dialog to choose a new one.
                if (!TextUtils.isEmpty(mVideoUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mVideoUrl", mVideoUrl);
                    JumperUtils.JumpToWithCheckFastClick(this, VideoPlayActivity.class, bundle);
                } else {
                    showDialogOfSelectVideo();
                }
                break;
            case R.id.iv_design_pic_delete:
                // Deleting clears both the local path and the uploaded URI and restores the
                // placeholder, so the next submit sends an empty video and the next tap opens
                // selection again.
                ivVideo.setImageResource(R.mipmap.bg_upload_video);
                ivDesignPicDelete.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                mVideoPath = "";
                mVideoUrl = "";
                break;
        }
    }

    private SelectVideoTypeDialog mDialog;
    private CustomdefinLoadingDialog mLoadingDialog;
    private CustomdefinLoadingDialog mUploadDialog;
    /**
     * Local path of the chosen video; it is the compression input and also the source for the
     * thumbnail after upload.
     */
    private String mVideoPath;
    /**
     * Server URI of the uploaded video; a non-empty value means a video is present, and it is what
     * submit sends.
     */
    private String mVideoUrl;
    private String path;
    /**
     * Name of the most recently chosen attachment, set in onActivityResult and read in
     * uploadSuccess to label the uploaded file.
     */
    private String mCurrentFileName;

    private void showDialogOfSelectVideo() {
        if (mDialog == null) {
            mDialog = new SelectVideoTypeDialog(this);
        }
        getLifecycle().addObserver(mDialog);
        // Both paths are cleared before a new choice, so a cancelled choice cannot compress or
        // upload the previous video.
        mVideoPath = "";
        mOutVideoPath = "";
        mDialog.show();
        mDialog.setOnItemClick(new SelectVideoTypeDialog.OnItemClickListener() {
            // The callback only records the path and closes the dialog; the code-200 branch of
            // onActivityResult reads this path later.
            @Override
            public void onClick(String path) {
                mVideoPath = path;
                mDialog.dismiss();
            }
        });
    }

    private void toSubmitBaseInfo() {
        // Builds the request from current state: the remark text, the uploaded video URI (possibly
        // empty or null), and the picture and file lists only when they are not empty.
        GridOtherContentBean bean = new GridOtherContentBean();
        bean.orderGuid = orderId;
        bean.remark = etRemark.getText().toString();
        bean.videoPath = mVideoUrl;
        if (mList != null && mList.size() > 0) {
            bean.pics = mList;
        }
        if (mFileList != null && mFileList.size() > 0) {
            bean.filePath = mFileList;
        }
        // Normal mode posts against the order; rectify mode also sets guid and uses the rectify
        // endpoint. On a successful result the server message is shown and the screen closes;
        // otherwise it stays open.
        if (!isRectify) {
            StringHttp.getInstance().toSubmitGridOtherContent(bean).subscribe(new HttpSubscriber<BaseBeans>(this) {
                @Override
                public void onNext(BaseBeans baseBeans) {
                    if (ResultUtils.getResult(baseBeans)) {
                        WorkToastUtils.showLong(baseBeans.getMsg());
                        finish();
                    }
                }
            });
        } else {
            bean.guid = guid;
            StringHttp.getInstance().toSubmitRectifyGridOtherContentInfo(bean).subscribe(new HttpSubscriber<BaseBeans>(this) {
                @Override
                public void onNext(BaseBeans baseBeans) {
                    if (ResultUtils.getResult(baseBeans)) {
                        WorkToastUtils.showLong(baseBeans.getMsg());
                        finish();
                    }
                }
            });
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent are ignored altogether.
        if (data != null) {
            // Code 100 returns a PictureSelector list; the loop keeps only the real path of the
            // last item, and that single video is compressed.
            if (requestCode == 100) {
                List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                if (localMedia != null && localMedia.size() > 0) {
                    for (int i = 0; i < localMedia.size(); i++) {
                        mVideoPath = localMedia.get(i).getRealPath();
                    }
                    toCompress();
                }
            } else if (requestCode == 200) {
                // Code 200 reads no path from the result; it uses mVideoPath as set earlier by the
                // selection dialog's callback, and only when the result was not cancelled.
                if (resultCode != RESULT_CANCELED) {
                    if (!TextUtils.isEmpty(mVideoPath)) {
                        int mimeType = -1;
                        File file = new File(mVideoPath);
                        // Broadcasting a media scan for the file lets the system media store pick
                        // it up.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(file);
                        intent.setData(uri);
                        sendBroadcast(intent);
                        isAndroidQ = SdkVersionUtils.isQ();
                        // From Android Q on, mVideoPath is parsed as a URI and resolved to a file
                        // path before its type is checked.
                        if (isAndroidQ) {
                            String path = PictureFileUtils.getPath(getApplicationContext(), Uri.parse(mVideoPath));
                            File mFile = new File(path);
                            long size = mFile.length();
                            mimeType = FileTypeUtils.fileToType(path);
                        } else {
                            mimeType = FileTypeUtils.fileToType(mVideoPath);
                            File mFile = new File(mVideoPath);
                            long size = mFile.length();
                        }

                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(mVideoPath);
                        // Only a file detected as video gets the video/mp4 MIME type; other files
                        // get no MIME type set here.
                        boolean eqVideo = mimeType == FileTypeUtils.TYPE_VIDEO;
                        if (eqVideo) {
                            localMedia.setMimeType("video/mp4");
                        }
                        if (isAndroidQ) {
                            // On Android Q and later the video is copied into the app sandbox, and
                            // mVideoPath switches to the copy so the compressor reads a plain file
                            // path.
                            mVideoPath = SandboxTransformUtils.copyPathToSandbox(getApplicationContext(), localMedia.getPath(), localMedia.getMimeType(), "");
                        }
                        toCompress();
                    } else {
                        WorkToastUtils.showShort("视频上传失败，请重新上传");
                    }
                }
            } else if (requestCode == PHOTO_MAIN) {
                List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                if (localMedia != null && localMedia.size() > 0) {
                    for (int i = 0; i < localMedia.size(); i++) {
                        String compressPath = localMedia.get(i).getCompressPath();
                        // Each selected image is uploaded separately using its compressed path;
                        // every success returns through uploadSuccess with PHOTO_MAIN as the tag
                        // and appends one URI.
                        getPresenter().uploadFile(requestCode, new File(compressPath), orderId);
                    }
                }
            } else if (requestCode == FILE_MAIN) {
                Uri uri = data.getData();
                // The content URI is resolved to a real file path; when that fails, nothing
                // happens and no message is shown.
                String path = GetFilePathFromUri.getFileAbsolutePath(this, uri);
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    long size = file.length();
                    mCurrentFileName = new File(path).getName();
                    // Files over 10 MB are refused before upload. Example: 10,500,000 bytes gives
                    // 10.01, which is rejected, while exactly 10,485,760 bytes gives 10.00 and is
                    // accepted.
                    if (formetFileSize(size) > 10) {
                        WorkToastUtils.showShort("选择的文件不能大于10Mb");
                    } else {
                        // The media type is worked out from the URI and sent with the file.
                        String mediaType = PickUtils.getFileMediaType(this, uri);
                        getPresenter().uploadFile(requestCode, mediaType, file, orderId);
                    }
                }
            }
        }
    }


    //计算文件大小
    private double formetFileSize(long fileS) {
        // Converts bytes to megabytes rounded to two decimals; US symbols keep the decimal point a
        // dot, so Double.valueOf can parse the text in any locale. Example: 5,242,880 bytes is
        // 5.0, formatted as 5.00.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(fileS / (1024.0 * 1024.0)));
    }

    /**
     * Presenter callback for picture and file uploads; the tag is the request code passed to
     * uploadFile. Responses without a URI are ignored and leave the counters unchanged.
     */
    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
            String uri = responseBean.getData().uri;
            if (tag == PHOTO_MAIN) {
                mList.add(uri);
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                // The counter stops at zero, so extra uploads beyond the cap cannot push it
                // negative.
                if (mCount > 0) mCount--;
            } else if (tag == FILE_MAIN) {
                KanceOtherPicInfoBean.DataBean.FilePathBean model = new KanceOtherPicInfoBean.DataBean.FilePathBean();
                model.filePath = responseBean.getData().uri;
                // The displayed name comes from mCurrentFileName, which holds the last file chosen
                // at the time this response arrives.
                model.name = mCurrentFileName;
                mFileList.add(model);
                mFileAdapter.setList(mFileList);
                mFileAdapter.notifyDataSetChanged();
                if (mFileCount > 0) mFileCount--;
            }
        }
    }

    /**
     * Uploads the prepared video at mOutVideoPath after checking that it is set, is not empty and
     * is at most 20 MB; any failed check shows a toast and nothing is sent.
     */
    private void toUploadFile() {
        if (!TextUtils.isEmpty(mOutVideoPath)) {
            if (new File(mOutVideoPath).length() != 0) {
                // The same 20 MB limit applies after compression, so a re-encoded file that is
                // still too large is refused here.
                if (new File(mOutVideoPath).length() > fileLength()) {
                    WorkToastUtils.showShort("视频内容过大，请重新选择");
                    return;
                }
                if (mUploadDialog == null) {
                    mUploadDialog = new CustomdefinLoadingDialog(this, "视频上传中，请稍候……");
                }
                getLifecycle().addObserver(mUploadDialog);
                mUploadDialog.show();
                StringHttp.getInstance().updataVideoFile(new File(mOutVideoPath), 1, orderId)
                        .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>() {
                            @Override
                            public void onNext(BaseBeans<UploadResultBean> responseBean) {
                                // The upload dialog closes on every response, successful or not.
                                mUploadDialog.dissmiss();
                                if (ResultUtils.getResult(responseBean)) {
                                    if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
                                        // Only a result with a URI updates the screen; this URI is
                                        // what submit sends and what the play action opens.
                                        mVideoUrl = responseBean.getData().uri;
                                        ivVideo.setVisibility(View.VISIBLE);
                                        ivPlay.setVisibility(View.VISIBLE);
                                        ivDesignPicDelete.setVisibility(View.VISIBLE);
                                        try {
                                            // The thumbnail is taken from the source video at
                                            // mVideoPath, not from the compressed output; a
                                            // failure here is only logged and leaves the URI in
                                            // place.
                                            Bitmap bitmap = VideoFrameTool.getInstance().getLocalVideoBitmap(mVideoPath);
                                            if (bitmap != null) {
                                                RequestOptions options = GlideUtils.getRoundRe(GridOtherContentActivity.this, 4).diskCacheStrategy(DiskCacheStrategy.ALL);
                                                Glide.with(GridOtherContentActivity.this)
                                                        .load(bitmap)
                                                        .apply(options)
                                                        .into(ivVideo);
                                                ivVideo.setImageBitmap(bitmap);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            // A network error only closes the dialog after the base handling;
                            // mVideoUrl keeps its earlier value.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (mUploadDialog != null) {
                                    mUploadDialog.dissmiss();
                                }
                            }
                        });
            } else {
                WorkToastUtils.showShort("视频地址为空");
            }
        } else {
            WorkToastUtils.showShort("视频地址为空");
        }
    }

    /**
     * Size limit of 20 × 1024 × 1024 = 20,971,520 bytes, shared by the compression threshold and
     * the upload check.
     */
    private int fileLength() {
        return 20 * 1024 * 1024;
    }

    /**
     * Safety net: if compression has not reported progress or completion within 30 seconds, the
     * upload starts anyway with whatever is at mOutVideoPath.
     */
    private CountDownTimer timer = new CountDownTimer(30000, 1000) {
        // Ticks are unused; only the end of the 30 seconds matters.
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            showFirstPicAndUpdate();
        }
    };

    /**
     * Closes the compression dialog and starts the upload; it is reached from compression
     * progress, from the small-file path or from the timer running out.
     */
    private void showFirstPicAndUpdate() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dissmiss();
        }
        toUploadFile();
    }

    /**
     * Set in the code-200 branch of onActivityResult and read only there.
     */
    private boolean isAndroidQ;

    /**
     * Prepares mOutVideoPath and then uploads. Files under 20 MB are passed through unchanged;
     * larger ones are re-encoded on a worker thread, with progress shown in the loading dialog.
     */
    private void toCompress() {
        if (!TextUtils.isEmpty(mVideoPath)) {
            // A zero length also covers a path that does not exist, since File.length returns 0 in
            // that case.
            if (new File(mVideoPath).length() != 0) {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new CustomdefinLoadingDialog(this, "视频压缩中，请稍候……");
                }
                getLifecycle().addObserver(mLoadingDialog);
                mLoadingDialog.show();
                // Started before the worker thread, so the 30-second limit covers metadata
                // reading and the start of encoding.
                timer.start();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            // Reading metadata can throw for an unreadable file; that lands in the
                            // catch below.
                            retriever.setDataSource(mVideoPath);
                            // 获取视频文件大小
                            long length = new File(mVideoPath).length();

                            // A file of exactly 20 MB is also compressed.
                            if (length >= fileLength()) {

                                // Integer ratio of file size to limit, used to scale the bitrate.
                                // Example: a 50 MB file gives 52,428,800 / 20,971,520 = 2.
                                long mul = length / fileLength();
                                LogUtils.e("11111", "length--" + length + "--mul--" + mul);
                                // A missing metadata value makes parseInt throw, which is handled
                                // by the catch below.
                                int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));

                                int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

                                int bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));

                                LogUtils.e("11111", "originHeight--" + height + "--originWidth--" + width + "--bitrate--" + bitrate);

                                String outFilePath = Environment.getExternalStorageDirectory() + "/obbetia";
                                File mDir = new File(outFilePath);
                                if (!mDir.exists()) {
                                    mDir.mkdirs();
                                }

                                // The output name is fixed, so each compression overwrites the
                                // previous output in the same folder.
                                mOutVideoPath = outFilePath + "/111.mp4";
                                // Width and height are kept and only the bitrate drops, by a
                                // factor of twice the ratio. Example: an 8,000,000 bps video with
                                // ratio 2 is encoded at 8,000,000 / 4 = 2,000,000 bps.
                                VideoProcessor.processor(GridOtherContentActivity.this).input(mVideoPath)
                                        .output(mOutVideoPath)
                                        .outWidth(width)
                                        .outHeight(height)
                                        .bitrate(bitrate / ((int) mul * 2))
                                        .progressListener(new VideoProgressListener() {
                                            @Override
                                            public void onProgress(float v) {
                                                LogUtils.e("111111", v + "");
                                                // Dialog and timer updates are posted to the main
                                                // thread, since the encoder runs on this worker
                                                // thread.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Progress means the encoder is working, so the timer
                                                        // is stopped. Only a progress value of 1.0 or above
                                                        // counts as done, which starts the upload.
                                                        timer.cancel();
                                                        if ((int) v == 1) {
                                                            showFirstPicAndUpdate();
                                                            return;
                                                        }
                                                        if (mLoadingDialog != null) {
                                                            mLoadingDialog.setProgress("视频压缩中", v);
                                                        }
                                                    }
                                                });
                                            }
                                        }).process();
                            } else {
                                // Videos under the limit are uploaded as they are; the timer is
                                // stopped first so it cannot start a second upload.
                                mOutVideoPath = mVideoPath;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        timer.cancel();
                                        showFirstPicAndUpdate();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // A metadata or encoding failure is logged, the timer is stopped and
                            // the loading dialog is closed.
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    timer.cancel();
                                    if (mLoadingDialog != null) {
                                        mLoadingDialog.dissmiss();
                                    }
                                    WorkToastUtils.showShort("视频上传失败，请重新上传");
                                }
                            });
                        } finally {
                            try {
                                // The retriever is released on every path; an error while
                                // releasing is only logged.
                                retriever.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).start();
            } else {
                WorkToastUtils.showShort("视频地址为空");
            }
        } else {
            WorkToastUtils.showShort("视频地址为空");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from starting an upload after the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }

}
