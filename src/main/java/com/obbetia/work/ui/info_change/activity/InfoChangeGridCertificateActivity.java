/*
 * Screen for changing the grid-connection filing certificate of one record, identified by the
 * ocGuid extra: it loads the old and new certificate pictures, lets the user pick, upload, preview
 * or remove the new one, and submits it. mNewPic is the shared state. It is empty when no new
 * picture is set, is filled by the loaded detail or by an upload, is cleared by the delete button,
 * and must be non-empty before commit sends it. The from extra chooses between the
 * original-picture panel (default 1) and the rectification panel (2).
 */
package com.obbetia.work.ui.info_change.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.info_change.bean.GridInfoChangeResponse;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.utils.JumperUtils;

import java.io.File;
import java.util.List;

/**
 * 信息变更-并网备案证明
 */
public class InfoChangeGridCertificateActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_rejected_reason)
    TextView tvRejectedReason;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;
    @BindView(R.id.cl_original)
    ConstraintLayout cl_original;
    @BindView(R.id.iv_original)
    ImageView ivOriginal;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    @BindView(R.id.tv_title_new)
    TextView tv_title_new;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Picture URIs as returned by the server. An empty or null value means no picture; this
     * decides what a tap on each picture view does and whether commit proceeds.
     */
    private String mNewPic;
    private String mOriginalPic;

    /**
     * Defaults to 1 when the intent has no such extra; only the value 2 changes the layout.
     */
    private int from;
    /**
     * Record key read from the intent and sent with the detail request, each upload and the
     * commit.
     */
    public  String ocGuid;

    @OnClick({R.id.iv_back, R.id.iv_original, R.id.iv_new, R.id.tv_commit, R.id.iv_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_original:
                // Until the detail supplies an old picture, tapping the original view does
                // nothing.
                if (!TextUtils.isEmpty(mOriginalPic)){
                    JumperUtils.JumpToPicPreview(InfoChangeGridCertificateActivity.this,"原备案证明","",mOriginalPic);
                }
                break;
            case R.id.iv_new:
                // An existing new picture is previewed. Otherwise the gallery opens for one
                // picture with request code 101, and the pick arrives in onActivityResult.
                if (!TextUtils.isEmpty(mNewPic)) {
                    JumperUtils.JumpToPicPreview(InfoChangeGridCertificateActivity.this,"变更后的备案证明","",mNewPic);
                } else {
                    PhotoUtils.openGallery(InfoChangeGridCertificateActivity.this, 1, 101);
                }
                break;
            case R.id.iv_delete:
                // Only local state is reset here and no request is sent. Commit will now refuse
                // until another picture is loaded or uploaded.
                mNewPic = "";
                ivNew.setImageResource(R.mipmap.photo_default);
                ivDelete.setVisibility(View.GONE);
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
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_info_change_grid_certificate;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("备案证明");
        SpanUtil.create().addSection("* 变更后的备案证明").setForeColor("*",0xfffa5555).showIn(tv_title_new);
        tvCommit.setSelected(true);

        // from must be read before the visibility lines below, which depend on it. A value of 2
        // hides the original panel and shows the rejected reason and rectify content; any other
        // value does the opposite.
        from = getIntent().getIntExtra("from",1);

        ocGuid = getIntent().getStringExtra("ocGuid");

        cl_original.setVisibility(from == 2 ? View.GONE : View.VISIBLE);
        clRectify.setVisibility(from == 2 ? View.VISIBLE : View.GONE);

        // Without a record key no detail is requested, so the screen keeps empty texts and default
        // images.
        if (TextUtils.isEmpty(ocGuid)){
            return;
        }

        getDetail();
    }

    private void getDetail() {
        // onNext fills the views only when ResultUtils reports success and the data is non-null.
        // Otherwise every view keeps its current contents.
        StringHttp.getInstance().getInfoChangeGridCertificate(ocGuid,1).subscribe(new HttpSubscriber<BaseBeans<GridInfoChangeResponse>>(this) {
            @Override
            public void onNext(BaseBeans<GridInfoChangeResponse> baseBeans) {
                if (ResultUtils.getResult(baseBeans) && baseBeans.getData() != null){
                    GridInfoChangeResponse data = baseBeans.getData();

                    tvRejectedReason.setText(TextUtils.isEmpty(data.typeStr) ? "" :data.typeStr);
                    tvRectifyContent.setText(TextUtils.isEmpty(data.remark) ? "" : data.remark);

                    // An empty old picture leaves mOriginalPic unset, so tapping the original view
                    // still opens no preview.
                    if (!TextUtils.isEmpty(data.oldRecordPic)){
                        mOriginalPic = data.oldRecordPic;
                        GlideUtils.circlePhoto(InfoChangeGridCertificateActivity.this,ivOriginal,data.oldRecordPic,4);
                    }

                    // The delete icon is shown exactly when a new picture exists. This keeps it in
                    // step with mNewPic, as the delete and upload paths also do.
                    if (!TextUtils.isEmpty(data.newRecordPic)){
                        mNewPic = data.newRecordPic;
                        GlideUtils.circlePhoto(InfoChangeGridCertificateActivity.this,ivNew,data.newRecordPic,4);
                        ivDelete.setVisibility(View.VISIBLE);
                    }else {
                        ivNew.setImageResource(R.mipmap.photo_default);
                        ivDelete.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void commit() {
        // Stops with a toast when no new picture was loaded or uploaded, so the commit request
        // always carries a picture URI.
        if (TextUtils.isEmpty(mNewPic)) {
            WorkToastUtils.showShort("请先上传备案证明~");
            return;
        }
        // The response bean is reused as the request body, carrying only the record key and the
        // new picture URI.
        GridInfoChangeResponse gridInfoChangeResponse = new GridInfoChangeResponse();
        gridInfoChangeResponse.ocGuid = ocGuid;
        gridInfoChangeResponse.recordPic = mNewPic;
        StringHttp.getInstance().commitInfoChangeGridCertificate(gridInfoChangeResponse,1).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)){
                    WorkToastUtils.showShort("保存成功");
                    // The screen closes only on a successful result; on failure the user stays
                    // here and can retry.
                    finish();
                }
            }
        });
    }

    /**
     * Uploads with type 2 and the record key. A successful upload with a non-empty uri replaces
     * mNewPic, so a later commit sends that uploaded URI.
     */
    public void uploadFile(File imgFile) {
        StringHttp.getInstance().uploadFile(imgFile,2,ocGuid).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(InfoChangeGridCertificateActivity.this) {
            @Override
            public void onNext(BaseBeans<UploadResultBean> baseBeans) {
                if (ResultUtils.getResult(baseBeans) && baseBeans.getData() != null
                        && !TextUtils.isEmpty(baseBeans.getData().uri)) {
                    mNewPic = baseBeans.getData().uri;
                    GlideUtils.circlePhoto(InfoChangeGridCertificateActivity.this, ivNew, mNewPic, 4);
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result with data is treated as a gallery pick. Each selected item's compressed
        // file is uploaded, and because each success overwrites mNewPic, the upload that finishes
        // last decides the picture.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() > 0) {
                for (int i = 0; i < result.size(); i++) {
                    String compressPath = result.get(i).getCompressPath();
                    uploadFile(new File(compressPath));
                }
            }
        }
    }
}
