/*
 * Shows one abnormal item of an acceptance check and lets the user submit either a rectification
 * or an acceptance verdict for it, with the mode chosen by the int "from" intent extra. initView
 * reads acceptGuid and from, sets up three photo lists and the pass/fail radio group, then
 * getDetail loads the record and renderingData fills the screen, showing or locking parts per
 * mode. Photos taken through PhotoUtils come back in onActivityResult and are uploaded one by one,
 * and each returned uri is appended to mPicList, which the editable adapter displays. A commit tap
 * builds an AbnormalDetailBean from acceptGuid, the remark, isPass and mPicList and posts it; a
 * successful reply closes the screen.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.photo.PhotoUtils;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 验收整改
 */
public class AcceptanceCheckRectifyOtherActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.rv_acceptance_pic)
    RecyclerView rv_acceptance_pic;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.tv_title_rectify_pic)
    TextView tv_title_rectify_pic;
    @BindView(R.id.rv_rectify_pic)
    RecyclerView rv_pic;
    @BindView(R.id.tv_title_rectify_remark)
    TextView tv_title_rectify_remark;
    @BindView(R.id.et_remark)
    EditText et_remark;

    //整改完成情况
    @BindView(R.id.cl_acceptance_rectification)
    ConstraintLayout cl_acceptance_rectification;
    @BindView(R.id.tv_title_rectification_pic)
    TextView tv_title_rectification_pic;
    @BindView(R.id.rv_rectification_pic)
    RecyclerView rv_rectification_pic;
    @BindView(R.id.tv_rectification_remark)
    TextView tv_rectification_remark;

    @BindView(R.id.view_line_1)
    View view_line_1;
    //验收结果
    @BindView(R.id.cl_result)
    ConstraintLayout cl_result;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.rb_no)
    RadioButton rb_no;

    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;

    /**
     * Detail record from the last successful load; if no load has succeeded it stays null and
     * renderingData leaves the screen untouched.
     */
    private AbnormalDetailBean model;

    private String acceptGuid;
    /**
     * Mode read from the intent, default 0; 3 and 4 show the earlier rectification and the verdict
     * section, 5 can lock editing by implementStatus, and other values show only the rectification
     * inputs.
     */
    private int from;

    /**
     * Request code passed to PhotoUtils.takeAPicture and matched again in onActivityResult.
     */
    private final int TAG_SELECT_PIC = 1000;


    private SelectPic80Adapter mAcceptancePicAdapter;
    private SelectPic80Adapter mRectificationPicAdapter;
    private SelectPic80Adapter mRectifyPicAdapter;
    /**
     * Uri strings of the photos in the editable list, shared by upload, removal, preloading and
     * commit; this same list object is handed to mRectifyPicAdapter.refresh and assigned to the
     * submitted bean.
     */
    private List<String> mPicList = new ArrayList<>();
    private int currentPos = -1;
    //异常情况整改,当前选择的整改完成状态  2-不合格 1--合格
    private int isPass = -1;

    @OnClick({R.id.tv_back, R.id.tv_commit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Trimmed, so a remark of only spaces counts as empty below and is not sent.
                String remark = et_remark.getText().toString().trim();
                AbnormalDetailBean bean = new AbnormalDetailBean();
                bean.acceptGuid = acceptGuid;
                // Modes 3 and 4 submit a verdict; the remark goes into rectifyAcceptRemark for 3
                // and acceptRemark for 4, and an empty remark leaves both unset.
                if (from == 3 || from == 4) {
                    if (!TextUtils.isEmpty(remark)) {
                        if (from == 3) {
                            bean.rectifyAcceptRemark = remark;
                        } else if (from == 4) {
                            bean.acceptRemark = remark;
                        }
                    }
                    // -1 means no radio button has been checked yet, neither by the user nor by
                    // renderingData from model.isQualified.
                    if (isPass == -1) {
                        WorkToastUtils.showShort("请先选择验收结果");
                        return;
                    } else {
                        bean.isQualified = isPass;
                    }
                    //2.不合格--上传照片
                    if (isPass == 2) {
                        // Only a failing verdict needs at least one photo; a passing one may be
                        // sent with an empty list.
                        if (mPicList == null || mPicList.size() == 0) {
                            WorkToastUtils.showShort("您还没有上传照片，请先上传");
                            return;
                        }
                    }
                    if (bean.picList == null) {
                        bean.picList = new ArrayList<>();
                    } else {
                        bean.picList.clear();
                    }
                    bean.picList = mPicList;
                } else {
                    // Every other mode submits a rectification, which always needs at least one
                    // photo; its remark goes into the plain remark field.
                    if (mPicList == null || mPicList.size() == 0) {
                        WorkToastUtils.showShort("您还没有上传整改后的照片，请先上传");
                        return;
                    }
                    if (bean.picList == null) {
                        bean.picList = new ArrayList<>();
                    } else {
                        bean.picList.clear();
                    }
                    bean.picList = mPicList;
                    if (!TextUtils.isEmpty(remark)) {
                        bean.remark = remark;
                    }
                }
                commit(bean);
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
        return R.layout.activity_acceptance_check_rectify_other;
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("其他异常情况");


        acceptGuid = getIntent().getStringExtra("acceptGuid");
        // A missing extra gives 0, which takes the rectification path at every mode check.
        from = getIntent().getIntExtra("from", 0);

        // Holds the photos of the original check, filled from model.picList in renderingData.
        mAcceptancePicAdapter = new SelectPic80Adapter(this, 1);
        rv_acceptance_pic.setAdapter(mAcceptancePicAdapter);


        if (from == 3 || from == 4) {
            //3.验收环节   4.验收环节-查看
            cl_acceptance_rectification.setVisibility(View.VISIBLE);
            cl_result.setVisibility(View.VISIBLE);
            tv_title_rectify_pic.setVisibility(View.GONE);
            rv_pic.setVisibility(View.GONE);
            tv_title_rectify_remark.setVisibility(View.GONE);
            et_remark.setVisibility(View.GONE);
            mRectificationPicAdapter = new SelectPic80Adapter(this, 1);
            rv_rectification_pic.setAdapter(mRectificationPicAdapter);
            // Any checked id other than rb_yes counts as a fail, so isPass becomes 1 or 2 and the
            // fail-only photo and remark inputs follow it.
            radio_group.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_yes: {
                        isPass = 1;
                        break;
                    }
                    default: {
                        isPass = 2;
                        break;
                    }
                }
                if (isPass == 2) {
                    tv_title_rectify_pic.setVisibility(View.VISIBLE);
                    rv_pic.setVisibility(View.VISIBLE);
                    tv_title_rectify_remark.setVisibility(View.VISIBLE);
                    et_remark.setVisibility(View.VISIBLE);
                } else {
                    tv_title_rectify_pic.setVisibility(View.GONE);
                    rv_pic.setVisibility(View.GONE);
                    tv_title_rectify_remark.setVisibility(View.GONE);
                    et_remark.setVisibility(View.GONE);
                }
            });
        } else {
            cl_acceptance_rectification.setVisibility(View.GONE);
            cl_result.setVisibility(View.GONE);
        }

        mRectifyPicAdapter = new SelectPic80Adapter(this);
        // Caps the editable photo list at 2 in modes 3 and 4 and at 6 otherwise.
        mRectifyPicAdapter.setMaxCount((from == 3 || from == 4) ? 2 : 6);
        mRectifyPicAdapter.setOnItemClickListener(new SelectPic80Adapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int subPosition) {
                currentPos = subPosition;
                // The result arrives in onActivityResult under TAG_SELECT_PIC.
                PhotoUtils.takeAPicture(AcceptanceCheckRectifyOtherActivity.this, TAG_SELECT_PIC);
            }

            @Override
            public void onRemove(int subPosition) {
                // Ignores an index past the end of mPicList instead of throwing. The adapter takes
                // the photo out of its own list after this.
                if (mPicList != null && mPicList.size() > subPosition) {
                    mPicList.remove(subPosition);
                }
            }
        });
        rv_pic.setAdapter(mRectifyPicAdapter);
        // Called last so every adapter and the radio listener exist before renderingData uses
        // them.
        getDetail();
    }

    private void commit(AbnormalDetailBean bean) {
        // The mode is sent with the bean; the screen closes only when ResultUtils accepts the
        // reply, otherwise it stays open with the input kept.
        StringHttp.getInstance().rectifyAcceptAbnormalSubmit(bean, from).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    finish();
                }
            }
        });
    }

    private void getDetail() {
        // renderingData runs after both success and error, so a failed reload re-renders the
        // previous model, while a failure before any success finds model null and returns early.
        StringHttp.getInstance().acceptAbnormalDetail(acceptGuid, from).subscribe(new HttpSubscriber<BaseBeans<AbnormalDetailBean>>(this) {
            @Override
            public void onNext(BaseBeans<AbnormalDetailBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        model = responseBean.getData();
                    }
                }
                renderingData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                renderingData();
            }
        });
    }

    private void renderingData() {
        if (model == null) {
            return;
        }
        // Mode 3 appends the rectification verdict from isRectify (2 or 1, nothing for other
        // values); every other mode appends the deducted score, e.g. input "X" with deductScore 5
        // gives "X（-5）".
        tv_desc.setText((TextUtils.isEmpty(model.input) ? "" : model.input) + (from == 3 ? (model.isRectify == 2 ? "不合格" : (model.isRectify == 1 ? "合格" : "")) : ("（-" + model.deductScore + "）"))
        );


        if (model.picList != null && model.picList.size() > 0) {
            // A null or empty list leaves the adapter's current content in place.
            mAcceptancePicAdapter.refresh(model.picList);
        }
        tv_remark.setText("备注：" + (TextUtils.isEmpty(model.acceptRemark) ? "" : model.acceptRemark));
        // The label is set even when hidden, so only visibility depends on acceptRemark.
        tv_remark.setVisibility(TextUtils.isEmpty(model.acceptRemark) ? View.GONE : View.VISIBLE);

        if (from == 3 || from == 4) {
            if (model.rectifyPicList != null && model.rectifyPicList.size() > 0) {
                if (mRectificationPicAdapter != null) {
                    mRectificationPicAdapter.refresh(model.rectifyPicList);
                }
                tv_title_rectification_pic.setVisibility(View.VISIBLE);
                rv_rectification_pic.setVisibility(View.VISIBLE);
                // The divider shows only together with the earlier rectification photos.
                view_line_1.setVisibility(View.VISIBLE);
            } else {
                tv_title_rectification_pic.setVisibility(View.GONE);
                rv_rectification_pic.setVisibility(View.GONE);
                view_line_1.setVisibility(View.GONE);
            }

            tv_rectification_remark.setText("备注：" + (TextUtils.isEmpty(model.rectifyRemark) ? "" : model.rectifyRemark));
            tv_rectification_remark.setVisibility(TextUtils.isEmpty(model.rectifyRemark) ? View.GONE : View.VISIBLE);

            // setChecked fires the radio listener set in initView, so isPass and the fail-only
            // inputs match the stored verdict; other isQualified values check nothing and leave
            // isPass at -1.
            if (model.isQualified == 2) {
                rb_no.setChecked(true);
            } else if (model.isQualified == 1) {
                rb_yes.setChecked(true);
            }
            if (from == 3 || from == 4) {
                // From 3 and 4 preload earlier acceptance photos into the editable list.
                if (model.rectifyAcceptPicList != null && model.rectifyAcceptPicList.size() > 0) {
                    // Replaces rather than appends, so a reload does not duplicate photos already
                    // in mPicList.
                    mPicList.clear();
                    mPicList.addAll(model.rectifyAcceptPicList);
                    mRectifyPicAdapter.refresh(mPicList);
                }
            }
            // In modes 3 and 4 the editable remark holds the acceptance remark; the other modes
            // load rectifyRemark instead.
            et_remark.setText(TextUtils.isEmpty(model.rectifyAcceptRemark) ? "" : model.rectifyAcceptRemark);
            if (from == 4) {
                // In mode 4 the verdict section shows only when status is 7, overriding the
                // VISIBLE set in initView.
                cl_result.setVisibility(model.status == 7 ? View.VISIBLE : View.GONE);
            }
        } else {
            // Outside modes 3 and 4 the editable list starts from the stored rectification photos,
            // so a resubmit keeps them unless the user removes them.
            if (model.rectifyPicList != null && model.rectifyPicList.size() > 0) {
                mPicList.clear();
                mPicList.addAll(model.rectifyPicList);
                mRectifyPicAdapter.refresh(mPicList);
            }
            et_remark.setText(TextUtils.isEmpty(model.rectifyRemark) ? "" : model.rectifyRemark);
        }
        // For any implementStatus other than 1, the two input titles are relabelled, setStatus(1)
        // is applied to the editable photo adapter, the submit bar is hidden and the remark stops
        // taking clicks and focus.
        if (from == 5) {
            //implementStatus 为 1 时可编辑
            if (model.implementStatus != 1) {
                tv_title_rectify_pic.setText("整改照片");
                tv_title_rectify_remark.setText("备注");
                mRectifyPicAdapter.setStatus(1);
            }
            cl_bottom.setVisibility(model.implementStatus == 1 ? View.VISIBLE : View.GONE);
            et_remark.setClickable(model.implementStatus == 1);
            et_remark.setFocusable(model.implementStatus == 1);
        } else if (from == 4) {
            // Mode 4 hides the submit bar and locks the remark for status 4 or 9; mode 3 and modes
            // other than 4 and 5 keep the layout's settings.
            cl_bottom.setVisibility((model.status == 4 || model.status == 9) ? View.GONE : View.VISIBLE);
            et_remark.setClickable(model.status != 4 && model.status != 9);
            et_remark.setFocusable(model.status != 4 && model.status != 9);
        }
        // Runs after the mode checks above, so it applies in every mode; outside modes 4 and 5 the
        // clickable state is whatever the layout gives.
        if (!et_remark.isClickable()) {
            //不可操作 且没有内容 显示空
            if (TextUtils.isEmpty(et_remark.getText().toString())) {
                et_remark.setText(" ");
            }
        }

    }

    public void uploadFile(File file) {
        // Each upload is sent with type 2 and acceptGuid; with several files in flight the uris
        // are appended in reply order, which may differ from selection order.
        StringHttp.getInstance().uploadFile(file, 2, acceptGuid).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(this) {
            @Override
            public void onNext(BaseBeans<UploadResultBean> responseBean) {
                // A failed upload or a reply without a uri adds nothing to the list.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
                    mPicList.add(responseBean.getData().uri);
                    mRectifyPicAdapter.refresh(mPicList);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Cancelled results and other request codes are ignored.
            if (data != null && requestCode == TAG_SELECT_PIC) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result != null && result.size() > 0) {
                    for (LocalMedia localMedia : result) {
                        // Each selected item is uploaded from its compressed file path, one
                        // request per photo.
                        uploadFile(new File(localMedia.getCompressPath()));
                    }
                }
            }
        }
    }
}
