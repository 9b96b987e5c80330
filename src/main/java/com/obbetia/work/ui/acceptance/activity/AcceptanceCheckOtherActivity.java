/*
 * Screen for recording the "other abnormal" item of an acceptance check: it loads the saved
 * record, lets the user edit it, and submits it. initView reads the intent extras, sets up the
 * input filters, the photo adapter and the pass/fail radio listener, then calls getDetail, whose
 * response fills the views through renderingData. Photos taken through PhotoUtils come back in
 * onActivityResult, and each one is uploaded by uploadFile, which appends the returned uri to
 * mPicList. The same list backs the adapter and is sent on commit. When the user commits, onclick
 * builds an AbnormalDetailBean: type 3 sends the pass/fail choice, and other types send a
 * deduction score. Photos are required before submitting when the item fails or points are
 * deducted.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.view.utils.EmojiFilter;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.view.utils.TextContentFilter;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.adapter.SelectPic80Adapter;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.bean.AbnormalDetailBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.view.UserDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 验收检查
 */
public class AcceptanceCheckOtherActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * 类型
     */
    private int type;

    /**
     * 来源
     */
    private int from;

    /**
     * 验收唯一标示
     */
    private String acceptGuid;

    /**
     * These view fields are assigned by the generated ViewBinder and set back to null when it
     * unbinds.
     */
    TextView tvTitle;

    EditText et_input;

    TextView tv_select_score;

    TextView tv_title_pic;

    RecyclerView rv_pic;

    TextView tv_title_remark;

    EditText et_remark;

    ConstraintLayout cl_agent;

    RadioGroup radio_group;

    RadioButton rb_yes;

    RadioButton rb_no;

    /**
     * 异常详情
     */
    private AbnormalDetailBean model;

    /**
     * 用户自定义dialog
     */
    private UserDialog mUserDialog = null;

    /**
     * Request code used for the camera call and matched again in onActivityResult.
     */
    private final int TAG_SELECT_PIC = 1000;

    /**
     * 图片列表
     */
    private List<String> mPicList = new ArrayList<>();

    /**
     * 当前拍照的位置
     */
    private int currentPos = -1;

    /**
     * 整改图片适配器
     */
    private SelectPic80Adapter mRectifyPicAdapter;

    /**
     * Stays 0 until the radio group reports a change; after that it is 1 for rb_yes and 2
     * otherwise, and it is sent as isQualified when type is 3.
     */
    private int isPass;
    /**
     * Seeded from the loaded record and overwritten by the score dialog; any value above 0 makes
     * photos mandatory on commit.
     */
    private int mSelectScore = 0;

    @Override
    protected void initView() {
        super.initView();

        // Each int extra falls back to 0 when the intent does not carry it.
        type = getIntent().getIntExtra("type",0);
        from = getIntent().getIntExtra("from",0);
        acceptGuid = getIntent().getStringExtra("acceptGuid");


        tvTitle.setText("其他异常情况");

        et_input.setFilters(new InputFilter[]{new EmojiFilter()});

        InputFilter[] filters = {new EmojiFilter(), new TextContentFilter(100)};
        et_input.setFilters(filters);

        mUserDialog = new UserDialog(this);

        mRectifyPicAdapter = new SelectPic80Adapter(this);
        // When from is 4 the adapter accepts at most 2 photos; any other source allows 6.
        mRectifyPicAdapter.setMaxCount(from == 4 ? 2 : 6);
        mRectifyPicAdapter.setOnItemClickListener(new SelectPic80Adapter.OnItemClickListener() {

            @Override
            public void onTakePhoto(int subPosition) {
                currentPos = subPosition;
                // The captured photo comes back through onActivityResult under TAG_SELECT_PIC.
                PhotoUtils.takeAPicture(AcceptanceCheckOtherActivity.this, TAG_SELECT_PIC);
            }

            @Override
            public void onRemove(int subPosition) {
                // The size check ignores a remove for a position the list no longer has. The
                // adapter takes the photo out of its own list after this.
                if (mPicList != null && mPicList.size() > subPosition) {
                    mPicList.remove(subPosition);
                }
            }
        });

        rv_pic.setAdapter(mRectifyPicAdapter);

        // Any checkedId other than rb_yes counts as failed, including the -1 that RadioGroup
        // reports when the selection is cleared.
        radio_group.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_yes) {
                isPass = 1;
            } else {
                isPass = 2;
            }
            // A failed check reveals the photo and remark inputs that commit then validates.
            if(isPass == 2){
                tv_title_pic.setVisibility(View.VISIBLE);
                rv_pic.setVisibility(View.VISIBLE);
                tv_title_remark.setVisibility(View.VISIBLE);
                et_remark.setVisibility(View.VISIBLE);
            }else {
                tv_title_pic.setVisibility(View.GONE);
                rv_pic.setVisibility(View.GONE);
                tv_title_remark.setVisibility(View.GONE);
                et_remark.setVisibility(View.GONE);
            }
        });

        // The request is asynchronous, so the views are filled only when renderingData runs from
        // the response.
        getDetail();
    }

    /**
     * 提交
     */
    private void commit(AbnormalDetailBean model,int from) {
        StringHttp.getInstance().acceptAbnormalSubmit(model,from).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                // Only a response that ResultUtils accepts closes the screen; otherwise the user
                // stays on the form.
                if (ResultUtils.getResult(responseBean)) {
                    AcceptanceCheckOtherActivity.this.finish();
                }
            }
        });
    }

    /**
     * 获取详情
     */
    private void getDetail() {
        StringHttp.getInstance().acceptAbnormalDetail(acceptGuid,from).subscribe(new HttpSubscriber<BaseBeans<AbnormalDetailBean>>(this) {
            @Override
            public void onNext(BaseBeans<AbnormalDetailBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null){
                        model = responseBean.getData();
                    }
                }
                // Called even when the result check fails; model then keeps its previous value,
                // which is null on first load, so renderingData returns early.
                renderingData();
            }
        });
    }

    /**
     * 渲染数据
     */
    private void renderingData() {
        if (model == null){
            return;
        }
        et_input.setText(TextUtils.isEmpty(model.input) ? "" : model.input);
        // Seeding mSelectScore lets a commit resend the saved score without reopening the dialog.
        mSelectScore = model.deductScore;
        // A score above 0 shows the photo section. A score of 0 only changes the label, and a
        // negative score changes neither.
        if (model.deductScore > 0){
            tv_select_score.setText("扣"+model.deductScore+"分");
            tv_title_pic.setVisibility(View.VISIBLE);
            rv_pic.setVisibility(View.VISIBLE);
            tv_title_remark.setVisibility(View.VISIBLE);
            et_remark.setVisibility(View.VISIBLE);
        }
        if (model.deductScore == 0){
            tv_select_score.setText("暂不扣分");
        }
        // An empty or missing saved list leaves mPicList and the adapter as they are.
        if (model.picList != null && model.picList.size() > 0){
            mPicList.clear();
            mPicList.addAll(model.picList);
            mRectifyPicAdapter.refresh(mPicList);
        }
        et_remark.setText(TextUtils.isEmpty(model.acceptRemark) ? "" : model.acceptRemark);
        // Checking a button fires the group listener, so isPass and the photo section follow the
        // saved value; a value other than 1 or 2 leaves both buttons unchecked.
        if (model.isQualified == 1) {
            rb_yes.setChecked(true);
        } else if (model.isQualified == 2){
            rb_no.setChecked(true);
        }

        // Type 3 swaps the score selector for the pass/fail block.
        if (type == 3){
            tv_select_score.setVisibility(View.GONE);
            cl_agent.setVisibility(View.VISIBLE);
        }else {
            tv_select_score.setVisibility(View.VISIBLE);
            cl_agent.setVisibility(View.GONE);
        }
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                String textInput = et_input.getText().toString().trim();
                AbnormalDetailBean abnormalDetailBean = new AbnormalDetailBean();
                abnormalDetailBean.acceptGuid = acceptGuid;
                if (!TextUtils.isEmpty(textInput)) {
                    abnormalDetailBean.input = textInput;
                }
                // Only one of isQualified or deductScore is filled, depending on type; the other
                // keeps the bean's default.
                if (type == 3){
                    abnormalDetailBean.isQualified = isPass;
                }else {
                    abnormalDetailBean.deductScore = mSelectScore;
                }
                // mSelectScore is checked whatever the type. For example, with type 3, a pass
                // selected and a saved score of 2, photos are still required.
                if((type == 3 && isPass == 2) || mSelectScore > 0){
                    if( mPicList == null || mPicList.size() == 0){
                        WorkToastUtils.showShort("您还没有上传照片，请先上传");
                        return;
                    }
                    String remark = et_remark.getText().toString().trim();
                    if (abnormalDetailBean.picList == null){
                        abnormalDetailBean.picList = new ArrayList<>();
                    }else {
                        abnormalDetailBean.picList.clear();
                    }
                    // The bean receives mPicList itself, so the adapter, the upload callbacks and
                    // the request share the same list.
                    abnormalDetailBean.picList = mPicList;
                    // An empty remark is not sent, and the bean keeps its default value.
                    if (!TextUtils.isEmpty(remark)){
                        abnormalDetailBean.acceptRemark = remark;
                    }
                }
                commit(abnormalDetailBean, from);
                break;
            case R.id.tv_select_score://选择分值
                if(mUserDialog != null){
                    // The callback closes the dialog first, then updates the stored score, the
                    // label, and the photo section to match.
                    mUserDialog.showDialogOfSelectScore(score->{
                        mUserDialog.dismiss();
                        mSelectScore = score;
                        tv_select_score.setText(score > 0 ? ("扣"+mSelectScore+"分") : "暂不选择");
                        if(score > 0){
                            tv_title_pic.setVisibility(View.VISIBLE);
                            rv_pic.setVisibility(View.VISIBLE);
                            tv_title_remark.setVisibility(View.VISIBLE);
                            et_remark.setVisibility(View.VISIBLE);
                        }else {
                            tv_title_pic.setVisibility(View.GONE);
                            rv_pic.setVisibility(View.GONE);
                            tv_title_remark.setVisibility(View.GONE);
                            et_remark.setVisibility(View.GONE);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_acceptance_check_other;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }


    /**
     * 上传文件
     */
    public void uploadFile(File file) {
        // Each upload is independent, so the uris are appended in the order the responses arrive;
        // a response without a uri adds nothing.
        StringHttp.getInstance().uploadFile(file,2,acceptGuid).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(this) {
            @Override
            public void onNext(BaseBeans<UploadResultBean> responseBean) {
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    if (!TextUtils.isEmpty(responseBean.getData().uri)) {
                        mPicList.add(responseBean.getData().uri);
                        mRectifyPicAdapter.refresh(mPicList);
                    }
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and results without data are ignored before the request code is
        // examined.
        if (resultCode != RESULT_OK) return;
        if (data == null) return;
        switch (requestCode) {
            case TAG_SELECT_PIC:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    for (LocalMedia media : selectList) {
                        // The compressed copy of each selected item is uploaded, with one request
                        // per item.
                        uploadFile(new File(media.getCompressPath()));
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed if still visible before the reference is dropped, so no dialog
        // window outlives the activity.
        if(mUserDialog != null){
            if(mUserDialog.isShowing()){
                mUserDialog.dismiss();
            }
        }
        mUserDialog = null;
    }
}
