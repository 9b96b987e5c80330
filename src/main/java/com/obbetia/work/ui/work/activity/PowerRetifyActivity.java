/*
 * Shows one rectification record, keyed by the "guid" intent extra. On start it fetches the
 * record, shows its verify remark and its rejection text, and pre-fills the remark box. It then
 * posts the edited remark back. The submit view is selected, enabled and clickable only while the
 * remark box holds text; both the text watcher and the load callback apply this rule. A tap goes
 * through onViewClicked, which drops rapid repeats, to toSubmit. On a successful result the screen
 * shows a toast and closes.
 */
package com.obbetia.work.ui.work.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PointResponseBean;
import com.obbetia.work.bean.PowerRetifyBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.work.presenter.PowerRetifyPresenter;

/**
 * The activity serves as its own PowerRetifyPresenter.WorkUI, which getUI returns.
 */
public class PowerRetifyActivity extends BaseActivity<PowerRetifyPresenter, PowerRetifyPresenter.WorkUI> implements PowerRetifyPresenter.WorkUI {

    @BindView(R.id.layout_power_retify_title)
    CommonTitleLayout titleLayout;

    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;

    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;

    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;
    /**
     * Read from the intent and used as the record key for both the load and the submit. It is null
     * when the extra is absent.
     */
    private String guid;
    private String orderId;

    @Override
    protected int getContentView() {
        return R.layout.layout_power_retify;
    }

    @Override
    protected PowerRetifyPresenter createPresenter() {
        return new PowerRetifyPresenter();
    }

    @Override
    protected PowerRetifyPresenter.WorkUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        // The bound fields must already be set here, because titleLayout, etRemark and tvSubmit
        // are used directly below.
        super.initView();
        titleLayout.initTitle("三天发电量不合格");
        titleLayout.initBackButton(v -> finish());
        guid = getIntent().getStringExtra("guid");
        orderId = getIntent().getStringExtra("orderId");

        // Registered before getRetifyInfo, so the etRemark.setText call in the load callback also
        // fires this watcher.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the box itself rather than s. Typing "a" enables submission, and deleting
                // back to "" disables it again.
                if (TextUtils.isEmpty(etRemark.getText())) {
                    tvSubmit.setSelected(false);
                    tvSubmit.setEnabled(false);
                    tvSubmit.setClickable(false);
                } else {
                    tvSubmit.setSelected(true);
                    tvSubmit.setEnabled(true);
                    tvSubmit.setClickable(true);
                }
            }
        });

        // Started last, after the watcher is in place.
        getRetifyInfo();


    }

    private void getRetifyInfo() {
        StringHttp.getInstance().getRetifyPowerInfo(guid).subscribe(new HttpSubscriber<PowerRetifyBean>(this) {
            @Override
            public void onNext(PowerRetifyBean resultPowerRetifyBean) {
                // Returns before clRectify is made visible, so the panel keeps its layout
                // visibility and the submit state is left unchanged.
                if (resultPowerRetifyBean == null || resultPowerRetifyBean.getData() == null) {
                    return;
                }
                PowerRetifyBean.DataBean data = resultPowerRetifyBean.getData();
                //只返回整改信息
                clRectify.setVisibility(View.VISIBLE);
                // Null or empty values become "", so setText never receives null.
                tvRectifyContent.setText(TextUtils.isEmpty(data.getVerifyRemark()) ? "" : data.getVerifyRemark());
                tv_rejected_reason.setText(TextUtils.isEmpty(data.vrcStr) ? "" : data.vrcStr);
                etRemark.setText(!TextUtils.isEmpty(data.getRemark()) ? data.getRemark() : "");
                // Mirrors the watcher rule. A saved remark such as "done" unlocks submission,
                // while an empty one keeps it locked.
                if (!TextUtils.isEmpty(data.getRemark())) {
                    tvSubmit.setSelected(true);
                    tvSubmit.setEnabled(true);
                    tvSubmit.setClickable(true);
                } else {
                    tvSubmit.setSelected(false);
                    tvSubmit.setEnabled(false);
                    tvSubmit.setClickable(false);
                }
            }
        });
    }

    @Override
    public void getPointSuccess(BaseBeans<PointResponseBean> bean) {

    }

    @Override
    public void getPointFailure(Throwable e) {

    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        // Taps that WorkToastUtils.isFastClick reports as too quick are dropped without any
        // effect.
        if (!WorkToastUtils.isFastClick()) {
            // Only tv_submit is handled. Any other id falls through and does nothing.
            switch (view.getId()) {
                case R.id.tv_submit:
                    toSubmit();
                    break;
            }
        }
    }

    private void toSubmit() {
        // Sends the remark box's text as it is at the moment of the tap.
        StringHttp.getInstance().submitRetifyPowerInfo(guid, etRemark.getText().toString()).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                // A failed result leaves the screen open and shows no toast here.
                if (ResultUtils.getResult(baseBeans)) {
                    WorkToastUtils.showShort("提交成功");
                    finish();
                }
            }
        });
    }


}
