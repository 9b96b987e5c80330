/*
 * Collects record details for an order: installed capacity, generator account number, a photo, and
 * a project code when filingMethod is 2. initView reads orderId, guid and isGridRectify from the
 * launching intent and asks the presenter for details, keyed by guid in rectify mode and by
 * orderId otherwise. The presenter calls back getDetailInfo to prefill the form. Picked photos
 * come back through onActivityResult and are uploaded, and uploadSuccess stores the returned uri
 * in recordPic. The commit click validates the form and sends it through editRecordInfo, whose
 * callback closes the screen on success.
 */
package com.obbetia.work.ui.grid_connection;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.DateUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.grid_connection.model.GridRecordResponseBean;
import com.obbetia.work.ui.grid_connection.presenter.GridRecordPresenter;
import com.obbetia.work.utils.JumperUtils;

import java.io.File;
import java.util.List;

/**
 * 备案信息采集
 */
public class GridRecordActivity  extends BaseActivity<GridRecordPresenter, GridRecordPresenter.GridRecordUI> implements
        GridRecordPresenter.GridRecordUI {

    /**
     * orderId and guid both come from the intent and are both passed to editRecordInfo; guid also
     * keys the detail request in rectify mode.
     */
    private String orderId;
    private String guid;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_installed)
    EditText etInstalled;
    @BindView(R.id.et_generator_num)
    EditText etGeneratorNum;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_delete_pic)
    ImageView ivDeletePic;
    @BindView(R.id.tv_pic_des)
    TextView tv_pic_des;
    @BindView(R.id.layout_grid_record_title)
    CommonTitleLayout titleLayout;
    @BindView(R.id.cl_rectify)
    LinearLayout cl_rectify;

    @BindView(R.id.tv_rectify_content)
    TextView tv_rectify_content;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.et_code)
    EditText et_code;

    /**
     * Defaults to false when the extra is missing; it decides the detail key, whether the rectify
     * panel shows, and is sent with the edit.
     */
    private boolean isGridRectify;

    /**
     * Uri of the current photo; null or empty means none. It is set by the details or an upload
     * and cleared by delete.
     */
    private String recordPic;
    /**
     * Stays 0 until details arrive, so before that the code field is hidden and not required.
     */
    private int filingMethod;

    @OnClick({R.id.tv_commit, R.id.iv_pic, R.id.iv_delete_pic})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                // With no photo yet a tap opens the gallery; once one exists it opens a preview
                // instead.
                if (TextUtils.isEmpty(recordPic)) {
                    PhotoUtils.openGallery(this, 1, 111);
                }else {
                    JumperUtils.JumpToPicPreview(this,"备案照片","",recordPic);
                }
                break;

            case R.id.tv_commit:
                // Checks run in order: capacity, code (only when filingMethod is 2), photo,
                // account number. The first failure shows a toast and nothing is sent.
                if (TextUtils.isEmpty(etInstalled.getText().toString())) {
                    WorkToastUtils.showShort("请填写备案装机容量");
                } else if (filingMethod==2&&TextUtils.isEmpty(et_code.getText().toString())){
                    WorkToastUtils.showShort("请填写备案证项目代码");
                } else if (TextUtils.isEmpty(recordPic)) {
                    WorkToastUtils.showShort("请先上传备案照片");

                } else if (TextUtils.isEmpty(etGeneratorNum.getText().toString())) {
                    WorkToastUtils.showShort("请填写用户的发电户号");

                } else {

                    // Capacity is parsed to a float here. The code is sent only for filingMethod
                    // 2, otherwise an empty string.
                    getPresenter().editRecordInfo(isGridRectify,orderId,
                            guid,
                            etGeneratorNum.getText().toString(),
                            recordPic,
                            Float.parseFloat(etInstalled.getText().toString()),
                            filingMethod==2?et_code.getText().toString():"");
                }

                break;
            case R.id.iv_delete_pic:
                // Clearing recordPic means the next tap on the image opens the gallery again, and
                // commit is blocked until a new upload succeeds.
                recordPic = "";
                ivPic.setImageResource(R.mipmap.bg_upload_pic);
                ivDeletePic.setVisibility(View.GONE);
                tv_pic_des.setText("拍摄备案照片");
                break;
        }
    }

    @Override
    protected GridRecordPresenter createPresenter() {
        return new GridRecordPresenter();
    }

    @Override
    protected GridRecordPresenter.GridRecordUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        orderId = getIntent().getStringExtra("orderId");
        guid = getIntent().getStringExtra("guid");
        // False when the extra is absent.
        isGridRectify = getIntent().getBooleanExtra("isGridRectify", false);

        titleLayout.initTitle("备案信息采集");
        titleLayout.initBackButton(v -> finish());


        etInstalled.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keep at most three digits after the decimal point
                if (s.toString().contains(".")) {
                    // Counts the characters after the dot. For "12.3456", 7 - 1 - 2 = 4 > 3, so it
                    // is cut to subSequence(0, 6), giving "12.345".
                    if (s.length() - 1 - s.toString().indexOf(".") > 3) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3 + 1);
                        // setText runs the watcher again, but the shortened text has exactly three
                        // decimals, so it is not trimmed twice.
                        etInstalled.setText(s);
                        etInstalled.setSelection(s.length());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading dot is prefixed with zero: ".5" becomes "0.5", and the cursor goes to
                // 3, the old length plus one.
                if (s.toString().startsWith(".")) {
                    etInstalled.setText("0" + s.toString());
                    etInstalled.setSelection(s.toString().length() + 1);
                }
            }
        });


        // Hidden until the details report filingMethod 2.
        ll_code.setVisibility(View.GONE);
        cl_rectify.setVisibility(isGridRectify?View.VISIBLE:View.GONE);
        getPresenter().getDetailInfo(isGridRectify,isGridRectify?guid:orderId);
    }

    @Override
    public void getDetailInfo(BaseBeans<GridRecordResponseBean> mResponseBean){
        // The form is prefilled only when the result succeeds and has data; otherwise every field
        // stays as it was.
        if (ResultUtils.getResult(mResponseBean) && mResponseBean.getData() != null) {
            GridRecordResponseBean dataBean = mResponseBean.getData();

            // The label changes even when no photo comes back.
            tv_pic_des.setText("备案照片");
            if (!TextUtils.isEmpty(dataBean.recordPic)) {
                recordPic = dataBean.recordPic;
                GlideUtils.circlePhoto(this, ivPic,dataBean.recordPic,4);
                ivDeletePic.setVisibility(View.VISIBLE);
            } else {
                ivDeletePic.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataBean.powerNumber))
            {
                etGeneratorNum.setText(dataBean.powerNumber);
            }
            // Capacity is prefilled only when positive, formatted with three decimals to match the
            // input limit.
            if (dataBean.recordInstalled>0.0)
            {
                etInstalled.setText(DateUtils.getObjToString(dataBean.recordInstalled,"0.000"));
            }
            filingMethod=dataBean.filingMethod;
            ll_code.setVisibility(filingMethod==2?View.VISIBLE:View.GONE);
            // Null or empty values become an empty string, so stale text is cleared.
            et_code.setText(TextUtils.isEmpty(dataBean.recordCode)?"":dataBean.recordCode);
            tv_rectify_content.setText(TextUtils.isEmpty(dataBean.verifyRemark)?"":dataBean.verifyRemark);
            tv_rejected_reason.setText(TextUtils.isEmpty(dataBean.vrcStr)?"":dataBean.vrcStr);

        }
    }

    @Override
    public void editRecordInfo(BaseBeans mResponseBean) {
        // On failure the screen stays open with its input, so the user can resubmit.
        if (ResultUtils.getResult(mResponseBean)) {
            WorkToastUtils.showShort("保存成功");

            finish();
        }
    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean) {
        // A response without data or uri is ignored, and any earlier photo stays in place.
        if (responseBean.getData() != null&&!TextUtils.isEmpty(responseBean.getData().uri)) {
            recordPic = responseBean.getData().uri;
            GlideUtils.circlePhoto(this, ivPic,  responseBean.getData().uri,4);
            ivDeletePic.setVisibility(View.VISIBLE);
            tv_pic_des.setText("备案照片");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are handled. Each selected item's compressed path is
        // uploaded separately with orderId, and each successful upload overwrites recordPic.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    String path = selectList.get(i).getCompressPath();
                    File file = new File(path);
                    getPresenter().uploadFile(file,orderId);
                }
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_grid_record;
    }


}
