/*
 * Lets the user review and submit a value-added grid service record. The screen loads the record
 * by guid and shows its remarks, its rejection reason and its attachment URIs. initView reads the
 * order id from the app cache and the guid from the intent, then wires the adapter and a chooser
 * popup before calling getDetail. Photos or PDFs picked from the popup return through
 * onActivityResult to uploadFile. Each returned URI is appended to mList, the same list the
 * adapter displays and commit sends. fileCount tracks the remaining photo slots across loading,
 * uploading and removal.
 */
package com.obbetia.work.ui.grid_connection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.file.pdf.PDFFileInfo;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.grid_connection.adapter.ValueAddedServiceAdapter;
import com.obbetia.work.ui.grid_connection.model.GridServicesResponseBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.pdf.activity.PDFSearchActivity;
import com.obbetia.work.ui.pdf.activity.PreviewPdfWithWebViewActivity;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.popup.GridServicesPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ValueAddedServicesActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI>
        implements MainPresenter.MainUI {

    CommonTitleLayout titleLayout;

    TextView tvRejectedReason;

    TextView tvRectifyContent;

    LinearLayout clRectify;

    RecyclerView recyclerView;

    EditText etRemark;

    TextView tvSubmit;

    /**
     * Target of the submit button's click binding; clicks from any other view id do nothing.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_submit) {
            commit();
        }
    }

    private boolean isRectify;
    private String orderId;
    private ValueAddedServiceAdapter mAdapter = null;
    /**
     * Attachment URIs shared by the adapter, getDetail, uploadFile and commit; commit sends this
     * list object itself.
     */
    private List<String> mList = new ArrayList<>();
    //最大拍摄图片数量
    private int fileCount = 10;
    /**
     * Marks results coming back from PDFSearchActivity so onActivityResult can tell them apart
     * from gallery picks.
     */
    private static final int REQUEST_CODE_SELECT_PDF = 1001;
    private String guid;

    private BasePopupView popupView;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_value_added_service;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // The cached order id is attached both to every upload and to the committed record.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        guid = getIntent().getStringExtra("guid");
        isRectify = getIntent().getBooleanExtra("isGridRectify", false);
        titleLayout.initTitle("增值服务");
        titleLayout.initBackButton(v -> finish());
        tvSubmit.setSelected(true);
        clRectify.setVisibility(View.VISIBLE);
        mAdapter = new ValueAddedServiceAdapter(this);
        // The adapter reports per-item actions through this listener: asking to add a file,
        // removing a file, and previewing a file.
        mAdapter.setTakePhotoListener(new ValueAddedServiceAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                if (popupView != null) {
                    popupView.show();
                }
            }

            @Override
            public void remove(int pos, String mUri) {
                // Each removal frees one slot, capped at 10: a count of 9 becomes 10, and a count
                // of 10 stays 10.
                if (fileCount < 10) {
                    fileCount++;
                } else {
                    fileCount = 10;
                }
            }

            @Override
            public void preview(int pos, String mUri, int type) {
                if (TextUtils.isEmpty(mUri)) {
                    return;
                }
                // Type 1 opens an image preview, type 2 opens the URI in the web-view PDF preview,
                // and any other type is ignored.
                if (type == 1) {
                    JumperUtils.JumpToPicPreview(ValueAddedServicesActivity.this, "", "", mUri);
                } else if (type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fileUrl", mUri);
                    JumperUtils.JumpToWithCheckFastClick(ValueAddedServicesActivity.this, PreviewPdfWithWebViewActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        GridServicesPopup gridServicesPopup = new GridServicesPopup(this);
        gridServicesPopup.setOnClickListener((GridServicesPopup.OnClickListener) type -> {
            if (type == 1) {
                // The gallery limits the picks to the remaining fileCount; CHOOSE_REQUEST is the
                // code onActivityResult checks to route the result.
                PhotoUtils.openGallery(ValueAddedServicesActivity.this, fileCount, PictureConfig.CHOOSE_REQUEST);
            } else if (type == 2) {
                // The PDF path needs storage read and write permission first; the picker opens
                // only if every permission is granted, otherwise a toast explains the refusal.
                PermissionX.init(ValueAddedServicesActivity.this)
                        .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                JumperUtils.JumpToForResult(ValueAddedServicesActivity.this, PDFSearchActivity.class, REQUEST_CODE_SELECT_PDF);
                            } else {
                                WorkToastUtils.showShort("拒绝权限将无法进行该操作哦~");
                            }
                        });
            }
        });
        // The popup is built once and reused; takePhoto only shows it if it exists.
        if (popupView == null) {
            popupView = new XPopup.Builder(this).asCustom(gridServicesPopup);
        }
        getDetail();
    }

    private void getDetail() {
        StringHttp.getInstance().getGridServe(guid)
                .subscribe(new HttpSubscriber<BaseBeans<GridServicesResponseBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<GridServicesResponseBean> responseBean) {
                        // A failed result leaves the screen exactly as it was when it opened.
                        if (!ResultUtils.getResult(responseBean)) {
                            return;
                        }
                        GridServicesResponseBean data = responseBean.getData();
                        if (data != null) {
                            etRemark.setText(TextUtils.isEmpty(data.serveRemark) ? "" : data.serveRemark);
                            tvRectifyContent.setText(TextUtils.isEmpty(data.verifyRemark) ? "" : data.verifyRemark);
                            tvRejectedReason.setText(!TextUtils.isEmpty(data.vrcStr) ? data.vrcStr : "");
                            // The server's pictures replace whatever the list held before.
                            mList.clear();
                            if (data.pics != null && data.pics.size() > 0) {
                                mList.addAll(data.pics);
                            }
                            mAdapter.setList(mList);
                            // Loaded pictures use up slots: with 3 pictures and fileCount at 10,
                            // fileCount becomes 7. getDetail is called only from initView.
                            fileCount = fileCount - (mList != null && mList.size() > 0 ? mList.size() : 0);
                        }
                    }
                });
    }

    private void commit() {
        // At least one attachment is required to commit; the remark is optional.
        if (mList == null || mList.size() == 0) {
            WorkToastUtils.showShort("请先上传资料");
            return;
        }
        GridServicesResponseBean bean = new GridServicesResponseBean();
        bean.guid = this.guid;
        bean.orderGuid = orderId;
        bean.pics = mList;
        String contentStr = etRemark.getText().toString().trim();
        // A blank or whitespace-only remark leaves serveRemark unset rather than sending an empty
        // string.
        if (!TextUtils.isEmpty(contentStr)) {
            bean.serveRemark = contentStr;
        }
        StringHttp.getInstance().commitGridServe(bean)
                .subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans response) {
                        if (!ResultUtils.getResult(response)) {
                            return;
                        }
                        // The screen closes only on success; after a failed result it stays open
                        // so the user can retry.
                        WorkToastUtils.showShort("保存成功");
                        finish();
                    }
                });
    }


    private void uploadFile(File file, String mimetype) {
        // Each file is uploaded in its own request, and only a successful response changes mList
        // or fileCount.
        StringHttp.getInstance().uploadFile(file, mimetype, 6, orderId)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<UploadResultBean> response) {
                        if (!ResultUtils.getResult(response)) {
                            return;
                        }
                        // A response without a URI is ignored: nothing is added to the list and no
                        // slot is used.
                        if (TextUtils.isEmpty(response.getData().uri)) {
                            return;
                        }
                        String uri = response.getData().uri;
                        if (mList == null) {
                            mList = new ArrayList<>();
                        }
                        mList.add(uri);
                        mAdapter.setList(mList);
                        // Decrements stop at zero, so fileCount never goes negative here.
                        if (fileCount > 0) {
                            fileCount--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; the null and empty checks on the returned data decide whether
        // anything is uploaded.
        if (requestCode == REQUEST_CODE_SELECT_PDF) {
            if (data != null && data.getExtras() != null) {
                // The PDF picker is expected to return a PDFFileInfo under the "pdfInfo" extra; an
                // entry without a path is skipped.
                PDFFileInfo fileInfo = (PDFFileInfo) data.getExtras().getSerializable("pdfInfo");
                if (fileInfo != null && !TextUtils.isEmpty(fileInfo.filePath)) {
                    File file = new File(fileInfo.filePath);
                    uploadFile(file, "application/pdf");
                }
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainSelectorList(data);
            if (images != null && images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    // Each selected image is uploaded from its compressed path as image/jpg, one
                    // request per image.
                    String localFile = images.get(i).getCompressPath();
                    File file = new File(localFile);
                    uploadFile(file, "image/jpg");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup that is still showing is dismissed before its reference is dropped.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
        }
        popupView = null;
    }
}
