/*
 * Lets a user send feedback on an order: they pick a feedback type loaded from a server
 * dictionary, write text, attach up to six photos or PDFs, and submit. initView reads orderGuid
 * from the intent, builds the two UploadTypeDialog choosers and starts the type request. Photo
 * picks return through onActivityResult with code 100 and are uploaded by the presenter, whose
 * uploadSuccess appends the returned uri. PDF picks return with code 1001 and are uploaded by this
 * class's uploadFile. pictureList holds the uploaded uris; the adapter shows them and sendFeedback
 * submits them.
 */
package com.obbetia.work.ui.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.file.pdf.PDFFileInfo;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.edittextinputmax.EdittextInputMax;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.grid_connection.adapter.ValueAddedServiceAdapter;
import com.obbetia.work.ui.pdf.activity.PDFSearchActivity;
import com.obbetia.work.ui.pdf.activity.PreviewPdfWithWebViewActivity;
import com.obbetia.work.ui.work.presenter.PaperFeedbackPresenter;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.popup.GridServicesPopup;
import com.obbetia.work.view.popup.UploadTypeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PaperFeedbackActivity extends BaseActivity<PaperFeedbackPresenter,PaperFeedbackPresenter.PaperFeedbackUI> implements PaperFeedbackPresenter.PaperFeedbackUI {
    /**
     * Request code for PDFSearchActivity, kept apart from the 100 used for gallery picks, so
     * onActivityResult can tell the two flows apart.
     */
    private static final int REQUEST_CODE_SELECT_PDF = 1001;
    /**
     * 0 means no type has been chosen yet; the tv_next branch of onViewClicked refuses to submit
     * while it is 0.
     */
    private  int feedbackType=0;
    /**
     * Package-private so the generated ViewBinder can assign these views.
     */
    CommonTitleLayout titleLayout;

    EdittextInputMax edittextInputMax;

    RecyclerView mRecycleview;
    TextView tv_feedback_type;

    private String orderGuid;

    private ValueAddedServiceAdapter mAdapter;
    private UploadTypeDialog mTypeDialog;
    private UploadTypeDialog mFileTypeDialog;
    /**
     * Starts empty and is replaced by the server list in getFeedbackType; the type dialog is
     * created with this empty list and gets the new one through setDatas.
     */
    private List<DicInfo.DataBean> mListType= new ArrayList<>();
    private List<DicInfo.DataBean> mFileListType=new ArrayList<>();
    /**
     * Uris returned by uploads, both photos and PDFs, in upload order.
     */
    private List<String> pictureList= new ArrayList<>();

    @Override
    protected PaperFeedbackPresenter createPresenter() {
        return new PaperFeedbackPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Passed through unchanged to the list screen, the uploads and the submission.
        orderGuid= getIntent().getStringExtra("orderGuid");
        titleLayout.initTitle("我要反馈");
        titleLayout.initTextButton("反馈列表", view -> {
            Bundle bundle=new Bundle();
            bundle.putString("orderGuid",orderGuid);
            JumperUtils.JumpToWithCheckFastClick(PaperFeedbackActivity.this, PaperFeedbackListActivity.class,bundle);
        });
        titleLayout.initBackButton(view -> finish());
        initAdapter();
        // Picking an item closes the dialog, stores its value as the feedback type and shows its
        // name, or an empty string when the name is empty.
        mTypeDialog = new UploadTypeDialog(this, "选择设备类型", mListType, user -> {
            mTypeDialog.dismiss();
            feedbackType=user.value;
            tv_feedback_type.setText(TextUtils.isEmpty(user.name)?"":user.name);
        });
        // Two fixed upload options whose values, 1 for photo and 2 for PDF, are what the switch in
        // the chooser's callback matches on.
        DicInfo.DataBean dataBean= new DicInfo.DataBean();
        dataBean.name="上传照片";
        dataBean.value=1;
        dataBean.showArrow=true;
        dataBean.iconResId=R.mipmap.icon_upload_photo;
        mFileListType.add(dataBean);
        DicInfo.DataBean dataBeanPdf= new DicInfo.DataBean();
        dataBeanPdf.name="上传pdf";
        dataBeanPdf.value=2;
        dataBeanPdf.showArrow=true;
        dataBeanPdf.iconResId=R.mipmap.icon_upload_pdf;
        mFileListType.add(dataBeanPdf);
        mFileTypeDialog = new UploadTypeDialog(this, "上传", mFileListType, user -> {
            switch (user.value){
                case 1:
                    // Allows only the remaining slots, six minus those already uploaded (with 4
                    // uris, 2 more), and passes 100, the code onActivityResult treats as a photo
                    // result.
                    PhotoUtils.openGallery(PaperFeedbackActivity.this,6-(pictureList==null?0:pictureList.size()),100);
                    break;
                case 2:
                    // Storage permissions are requested before opening the PDF search; if any is
                    // refused, only a toast is shown.
                    PermissionX.init(this)
                            .permissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    JumperUtils.JumpToForResult(PaperFeedbackActivity.this, PDFSearchActivity.class, REQUEST_CODE_SELECT_PDF);
                                } else {
                                    WorkToastUtils.showShort("拒绝权限将无法进行该操作哦~");
                                }
                            });
                    break;
            }
        });
        // Runs after mTypeDialog exists, so the response can hand the loaded types to it.
        getFeedbackType();
    }

    private void initAdapter() {
        mAdapter= new ValueAddedServiceAdapter(this);
        // Six matches the limit used for gallery picks in the chooser callback.
        mAdapter.setSelectMax(6);
        mRecycleview.setAdapter(mAdapter);
        mAdapter.setTakePhotoListener(new ValueAddedServiceAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                // The add slot opens the photo/PDF chooser rather than a camera.
                if(mFileTypeDialog!=null){
                    mFileTypeDialog.show();
                }
            }

            @Override
            public void preview(int position, String uri, int fileType) {
               if(TextUtils.isEmpty(uri)){
                   return;
               }
                // fileType 1 opens the image preview, 2 opens the PDF in a web view; any other
                // value does nothing.
                switch (fileType){
                    case 1:
                        JumperUtils.JumpToPicPreview(PaperFeedbackActivity.this,"","",uri);
                        break;
                    case 2:
                        Bundle bundle=new Bundle();
                        bundle.putString("fileUrl",uri);
                        JumperUtils.JumpToWithCheckFastClick(PaperFeedbackActivity.this, PreviewPdfWithWebViewActivity.class,bundle);
                        break;
                }
            }

            @Override
            public void remove(int position, String uri) {

            }
        });
        new GridServicesPopup(this).setOnClickListener((GridServicesPopup.OnClickListener) type -> {});
    }

    private void getFeedbackType() {
        // Fetches the dictionary for the feedback-type key; the response may hold several
        // dictionaries, so each is checked by code.
        StringHttp.getInstance().getDicInfoS("operation.build_feedback.type").subscribe(new HttpSubscriber<BaseBeans<List<DicInfo>>>() {
            @Override
            public void onNext(BaseBeans<List<DicInfo>> responseBean) {
                if (com.obbetia.network.core.utils.ResultUtils.getResult(responseBean)
                        && responseBean.getData()!=null
                        && responseBean.getData().size() > 0 ) {
                    for (DicInfo ifo: responseBean.getData()) {
                        // Only the first entry whose code matches is used; the loop breaks after
                        // it.
                        if(!TextUtils.isEmpty(ifo.code) && TextUtils.equals(ifo.code,"operation.build_feedback.type")){
                            if(mListType !=null && mListType.size()>0){
                                // Clearing empties the old list object, which the dialog may still
                                // hold, before the new list replaces it.
                                mListType.clear();
                            }
                            mListType= ifo.data;
                            for (DicInfo.DataBean bean: mListType) {
                                // Each type gets an arrow and the feedback-type icon for display
                                // in the chooser.
                                bean.showArrow=true;
                                bean.iconResId=R.mipmap.icon_feedback_type;
                            }
                            if(mTypeDialog!=null){
                                mTypeDialog.setDatas(mListType);
                            }
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored.
        if( resultCode == Activity.RESULT_OK && data !=null){
            if(requestCode==100){
                List<LocalMedia> selectList= PictureSelector.obtainSelectorList(data);
                if(selectList!=null && selectList.size()>0){
                    // Each selected image is uploaded on its own from its compressed path, passing
                    // requestCode so uploadSuccess can recognise photo uploads.
                    for (int i = 0; i < selectList.size(); i++) {
                        String compressPath = selectList.get(i).getCompressPath();
                        File file =new File(compressPath);
                        getPresenter().uploadFile(requestCode,file,orderGuid);
                    }
                }
            }else if(requestCode==REQUEST_CODE_SELECT_PDF){
               if(data.getExtras()!=null){
                   PDFFileInfo pdfFileInfo=(PDFFileInfo) data.getExtras().getSerializable("pdfInfo");
                   if(pdfFileInfo!=null && !TextUtils.isEmpty(pdfFileInfo.filePath)){
                       File file =new File(pdfFileInfo.filePath);
                       // PDFs skip the presenter; the result is added to pictureList in
                       // uploadFile's own callback.
                       uploadFile(file, "application/pdf");
                   }
               }
            }
        }
    }

    /**
     * Shared click handler for the two bound views, chosen by view id.
     */
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.tv_feedback_type:
                // The list is empty until the dictionary response arrives, so the dialog is not
                // opened before then.
                if(mListType ==null || mListType.size()==0){
                    WorkToastUtils.showShort("暂无反馈类型可选");
                    return;
                }
                if(mTypeDialog!=null){
                    mTypeDialog.show();
                }
                break;
            case R.id.tv_next:
                // Checks run in order, type first and then text; attachments are optional and an
                // empty pictureList is submitted as is.
                if(feedbackType==0){
                    WorkToastUtils.showShort("请先选择反馈类型");
                    return;
                }
                if(TextUtils.isEmpty(edittextInputMax.getEdittextText())){
                    WorkToastUtils.showShort("请先填写反馈内容");
                    return;
                }
                getPresenter().sendFeedback(feedbackType,orderGuid,pictureList,edittextInputMax.getEdittextText());
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_paper_feedback;
    }

    @Override
    protected PaperFeedbackPresenter.PaperFeedbackUI getUI() {
        return this;
    }

    @Override

    public void getCommitSuccess(BaseBeans responseBean) {
        // Only a successful result shows the toast and closes the screen; a failed result leaves
        // the form open.
        if(com.obbetia.network.core.utils.ResultUtils.getResult(responseBean)){
            WorkToastUtils.showShort("提交成功");
            finish();
        }
    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean, int requestCode) {
        if(responseBean!=null && responseBean.getData()!=null && !TextUtils.isEmpty(responseBean.getData().uri)
        && requestCode==100){
            pictureList.add(responseBean.getData().uri);
            mAdapter.setList(pictureList);
        }
    }

    @Override
    public void uploadError(int requestCode) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed as the activity is destroyed, and both references
        // are then cleared.
        if(mFileTypeDialog!=null && mFileTypeDialog.isShowing()){
            mFileTypeDialog.dismiss();
        }
        mFileTypeDialog=null;
        if(mTypeDialog!=null && mTypeDialog.isShowing()){
            mTypeDialog.dismiss();
        }
        mTypeDialog=null;
    }

    private void uploadFile(File file,String accept){
        // accept is sent as the file's MIME type, here always "application/pdf".
        StringHttp.getInstance().uploadFile(file,accept ,6,orderGuid ).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(this) {
            @Override
            public void onNext(BaseBeans<UploadResultBean> response) {
                // An upload is appended only when the result succeeds and carries a non-empty uri.
                if(com.obbetia.network.core.utils.ResultUtils.getResult(response) &&  !TextUtils.isEmpty(response.getData().uri)){
                    String uri=response.getData().uri;
                    // Recreates the list if it is null before appending.
                    if(pictureList==null){
                        pictureList= new ArrayList<>();
                    }
                    pictureList.add(uri);
                    mAdapter.setList(pictureList);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
