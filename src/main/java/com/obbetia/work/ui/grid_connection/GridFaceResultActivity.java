/*
 * Collects screenshots of the face-signing result for an income account and a settlement account,
 * then submits their server URLs. On start it reads the ids from the intent, fetches any saved
 * result, and fills the rejection text and the image slots from it. Picking an image goes through
 * the gallery and onActivityResult, then a presenter upload tagged 100 for income or 200 for
 * settlement, which returns through uploadSuccess or uploadError. Both slots share state through
 * their UpdateMorePicBean and URL fields, and submit reads only the URL fields.
 */
package com.obbetia.work.ui.grid_connection;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.FaceResultBean;
import com.obbetia.work.bean.UpdateMorePicBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.grid_connection.presenter.GridFaceResultPresenter;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UploadImageView;

import java.io.File;
import java.util.List;

public class GridFaceResultActivity extends BaseActivity<GridFaceResultPresenter, GridFaceResultPresenter.GridRecordUI>
        implements GridFaceResultPresenter.GridRecordUI {

    CommonTitleLayout titleLayout;
    TextView tv_rejected_reason;
    TextView tvRectifyContent;
    LinearLayout clRectify;
    TextView tvSubmit;
    UploadImageView uploadIncomeImage;
    UploadImageView uploadSettleImage;
    LinearLayout incomeLayout;

    /**
     * In rectify mode the fetch and the submit send guid, otherwise orderId; uploads always send
     * orderId.
     */
    private String orderId;//订单Id
    private String guid; //整改Id
    private boolean isGridRectify; //是否是工单重新整改

    /**
     * These hold server URLs only; an empty or null value means no uploaded image, and submit
     * checks exactly these.
     */
    private String incomeFaceResultPic;  //收益户面签结果截图
    private String setttleFaceResultPic;  //结算户面签结果截图
    private FaceResultBean.DataBean data;   //面签结果数据bean


    @Override
    protected GridFaceResultPresenter createPresenter() {
        return new GridFaceResultPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_face_result;
    }


    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        guid = getIntent().getStringExtra("guid");
        isGridRectify = getIntent().getBooleanExtra("isGridRectify", false);


        titleLayout.initTitle("面签结果截图");
        titleLayout.initBackButton(view -> finish());
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);

        initUploadImageView();

        clRectify.setVisibility(isGridRectify ? View.VISIBLE : View.GONE);
        // This must run after initUploadImageView, because the response writes into incomePicBean
        // and settlePicBean, which are null until then.
        getFaceResulInfo();   //获取面签结果截图信息



    }

    private UpdateMorePicBean incomePicBean;
    private UpdateMorePicBean settlePicBean;
    /**
     * Set to 100 or 200 just before the gallery opens and passed as its request code;
     * onActivityResult reads the returned request code, not this field.
     */
    private int tag = 100;
    private void initUploadImageView() {
        incomePicBean = new UpdateMorePicBean();
        // UpdateType marks the slot state as this screen sets it: 3 empty, 0 local file picked, 1
        // server URL known, 2 upload failed.
        incomePicBean.UpdateType = 3;
        uploadIncomeImage.setOnItemClick(new UploadImageView.OnItemClick() {
            @Override
            public void deletePic() {
                incomePicBean.filepath = "";
                incomePicBean.fileUrl = "";
                incomePicBean.UpdateType = 3;
                uploadIncomeImage.setData(incomePicBean);
                // Clearing the URL as well as the bean makes the submit check fail again until a
                // new upload succeeds.
                incomeFaceResultPic = "";
            }

            @Override
            public void addPic() {
                tag = 100;
                PhotoUtils.openGallery(GridFaceResultActivity.this, 1, tag);
            }

            @Override
            public void againUpload(UpdateMorePicBean data) {
                // The retry reuses the local path kept on the bean and the same tag 100, so its
                // result updates the income slot.
                getPresenter().uploadFile(new File(data.filepath), orderId, 100);
            }

            @Override
            public void showBig(UpdateMorePicBean data) {
                // The preview shows the uploaded server URL held in the field, not the local file
                // on the bean.
                JumperUtils.JumpToPicPreview(GridFaceResultActivity.this, "", "", incomeFaceResultPic);
            }
        });
        uploadIncomeImage.setData(incomePicBean);

        settlePicBean = new UpdateMorePicBean();
        settlePicBean.UpdateType = 3;
        uploadSettleImage.setOnItemClick(new UploadImageView.OnItemClick() {
            @Override
            public void deletePic() {
                settlePicBean.filepath = "";
                settlePicBean.fileUrl = "";
                settlePicBean.UpdateType = 3;
                uploadSettleImage.setData(settlePicBean);
                setttleFaceResultPic = "";
            }

            @Override
            public void addPic() {
                tag = 200;
                PhotoUtils.openGallery(GridFaceResultActivity.this, 1, tag);
            }

            @Override
            public void againUpload(UpdateMorePicBean data) {
                getPresenter().uploadFile(new File(data.filepath), orderId, 200);
            }

            @Override
            public void showBig(UpdateMorePicBean data) {
                JumperUtils.JumpToPicPreview(GridFaceResultActivity.this, "", "", setttleFaceResultPic);
            }
        });
        uploadSettleImage.setData(settlePicBean);
    }

    /**
     * 获取面签结果信息
     */
    private void getFaceResulInfo() {
        StringHttp.getInstance().getFaceResultInfo(isGridRectify, isGridRectify ? guid : orderId)
                .subscribe(new HttpSubscriber<FaceResultBean>(this) {
                    @Override
                    public void onNext(FaceResultBean baseBeans) {
                        // With no data, the slots stay empty and data stays null, which changes
                        // the submit check for the income image.
                        if (baseBeans == null || baseBeans.getData() == null) {
                            return;
                        }

                        data = baseBeans.getData();
                        tvRectifyContent.setText(TextUtils.isEmpty(data.getVerifyRemark()) ? "" : data.getVerifyRemark());
                        tv_rejected_reason.setText(TextUtils.isEmpty(data.vrcStr) ? "" :data.vrcStr);
                        // Example: modelType 2 hides the income section, and submit then needs
                        // only the settlement image; modelType 1 keeps it shown and makes both
                        // required.
                        if (data.modelType == 2)    //modelType为2时不显示收益户
                            incomeLayout.setVisibility(View.GONE);
                        else
                            incomeLayout.setVisibility(View.VISIBLE);

                        // Only a non-empty saved URL fills a slot, marking it UpdateType 1 so it
                        // shows as uploaded without a new pick.
                        if (!TextUtils.isEmpty(data.incomeDtPic)) {     //收益户面签结果截图
                            incomeFaceResultPic = data.incomeDtPic;
                            incomePicBean.fileUrl = incomeFaceResultPic;
                            incomePicBean.UpdateType = 1;
                            uploadIncomeImage.setData(incomePicBean);
                        }

                        if (!TextUtils.isEmpty(data.settlementDtPic)) {     //结算户面签结果截图
                            setttleFaceResultPic = data.settlementDtPic;
                            settlePicBean.fileUrl = setttleFaceResultPic;
                            settlePicBean.UpdateType = 1;
                            uploadSettleImage.setData(settlePicBean);
                        }

                    }

                });
    }

    /**
     * Dispatches by view id for all three bound click targets; both preview ids open the same
     * sample image with account-specific titles.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_into_shilitu:      //收益户面签结果示例图预览
                JumperUtils.JumpToPicPreview(GridFaceResultActivity.this, "收益账户面签结果截图", "拍摄说明： 请上传收益账户面签结果截图", "https://static.solar-app.example/shilitu/face_result.png");

                break;
            case R.id.tv_into_shilitu_1:      //结算户面签结果示例图预览
                JumperUtils.JumpToPicPreview(GridFaceResultActivity.this, "结算账户面签结果截图", "拍摄说明： 请上传结算账户面签结果截图", "https://static.solar-app.example/shilitu/face_result.png");
                break;
            case R.id.tv_submit:    //提交
                toSubmit();
                break;
        }
    }

    /**
     * 提交
     */
    private void toSubmit() {
        // The income image is required only when a response arrived and modelType is 1; with data
        // null or modelType 2, only the settlement image is checked, for example modelType 2 with
        // a settlement URL and no income URL passes straight to submit.
        if (data != null && data.modelType == 1 && TextUtils.isEmpty(incomeFaceResultPic)) {      //判断收益户是否有上传
            WorkToastUtils.showShort("请上传收益账户面签结果截图");
            return;
        }
        // The settlement image is required in every mode, and the request below is sent only after
        // both checks pass.
        if (TextUtils.isEmpty(setttleFaceResultPic)) {      //判断结算户是否有上传
            WorkToastUtils.showShort("请上传结算账户面签结果截图");
            return;
        }

        //提交数据
        StringHttp.getInstance().submitFaceResultInfo(isGridRectify, isGridRectify ? guid : orderId, incomeFaceResultPic, setttleFaceResultPic)
                .subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        // The screen closes only when ResultUtils reports success; otherwise it
                        // stays open with its images so the user can try again.
                        if (ResultUtils.getResult(baseBeans)) {
                            WorkToastUtils.showLong("提交成功");
                            finish();
                        }
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent changes nothing, and the slot keeps its previous
        // state.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                String fileUrl = "";
                // Only the last item's compressed path is kept, so with several selections the
                // final one is shown and uploaded.
                for (LocalMedia media : selectList) {
                    fileUrl = media.getCompressPath();
                }
                // Request code 100 fills the income slot, and any other code fills the settlement
                // slot, marking it 0 so it shows as a local pick while it uploads.
                if (requestCode == 100) {
                    incomePicBean.filepath = fileUrl;
                    incomePicBean.UpdateType = 0;
                    uploadIncomeImage.setData(incomePicBean);
                } else {
                    settlePicBean.filepath = fileUrl;
                    settlePicBean.UpdateType = 0;
                    uploadSettleImage.setData(settlePicBean);
                }

                // The bean is chosen by requestCode, and the upload is tagged with the same
                // requestCode. uploadSuccess and uploadError route results by that tag, so the two
                // stay in step.
                getPresenter().uploadFile(new File(fileUrl), orderId, requestCode);
            }
        }
    }


    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> uploadResultBaseBeans, int tag) {
        // A reply without a uri leaves the slot at state 0 and the URL field unchanged, so submit
        // still treats the image as missing.
        if (uploadResultBaseBeans != null && uploadResultBaseBeans.getData() != null
                && !TextUtils.isEmpty(uploadResultBaseBeans.getData().uri)) {
            if (tag == 100) {
                incomeFaceResultPic = uploadResultBaseBeans.getData().uri;
                incomePicBean.fileUrl = incomeFaceResultPic;
                incomePicBean.UpdateType = 1;
                uploadIncomeImage.setData(incomePicBean);
            } else {
                setttleFaceResultPic =  uploadResultBaseBeans.getData().uri;
                settlePicBean.fileUrl = setttleFaceResultPic;
                settlePicBean.UpdateType = 1;
                uploadSettleImage.setData(settlePicBean);
            }
        }

    }

    @Override
    public void uploadError(int tag) {
        // The failed slot keeps its local filepath, which lets its againUpload handler send the
        // same file again.
        if (tag == 100) {
            incomePicBean.UpdateType = 2;
            uploadIncomeImage.setData(incomePicBean);
        } else {
            settlePicBean.UpdateType = 2;
            uploadSettleImage.setData(settlePicBean);
        }
    }

    @Override
    protected GridFaceResultPresenter.GridRecordUI getUI() {
        // The activity itself is the UI the presenter calls back with uploadSuccess and
        // uploadError.
        return this;
    }


}
