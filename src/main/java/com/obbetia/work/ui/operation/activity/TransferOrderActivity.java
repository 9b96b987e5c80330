/*
 * Screen where the user types a reason for transferring a work order and submits it. initView sets
 * the title, reads the order id from the "guid" extra, and keeps a character counter in step with
 * the remark box. A tap on next calls submit. submit requires a non-empty remark, blocks
 * overlapping requests with the submitting flag, and sends the id and remark through
 * toWorkOrderApplyConvert. When the result is a success, toBack posts an EventBusTag so other
 * screens refresh, then closes this one.
 */
package com.obbetia.work.ui.operation.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.EventBusTag;

import org.greenrobot.eventbus.EventBus;

public class TransferOrderActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    TextView tvBack;
    TextView tvTitle;
    EditText etRemark;
    TextView tvTextNum;
    TextView tvNext;

    /**
     * Read from the "guid" intent extra and passed unchanged to the request; it is null if the
     * extra is absent.
     */
    private String strId;

    /**
     * Stays true while a transfer request is in flight; doOnTerminate resets it when the request
     * completes or fails.
     */
    private boolean submitting;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_order;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("申请转单");
        tvNext.setSelected(true);
        strId = getIntent().getStringExtra("guid");
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 100, for example "abc" shows "3/100";
                // empty text shows "0/100".
                if (TextUtils.isEmpty(s.toString())) {
                    tvTextNum.setText("0/100");
                } else {
                    tvTextNum.setText(s.toString().length() + "/100");
                }
            }
        });
    }

    private void submit() {
        String remark = etRemark.getText().toString();
        // An empty remark shows a toast and sends no request.
        if (TextUtils.isEmpty(remark)) {
            WorkToastUtils.showShort("请您填写转单原因");
            return;
        }

        // A repeat tap while a request is still running is ignored; the binder's debouncing only
        // merges taps that come very close together.
        if (submitting) {
            return;
        }
        submitting = true;
        // doOnTerminate runs on both completion and error, so a failed request still allows
        // another attempt.
        StringHttp.getInstance().toWorkOrderApplyConvert(strId, remark)
                .doOnTerminate(() -> submitting = false)
                .subscribe(new HttpSubscriber<BaseBeans>() {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        // Only a response that ResultUtils counts as a success shows the toast and
                        // leaves the screen; otherwise the user stays on this screen with the text
                        // kept.
                        if (ResultUtils.getResult(baseBeans)) {
                            WorkToastUtils.showShort("提交成功");
                            toBack();
                        }
                    }
                });

    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean, int flag) {

    }

    @Override
    public void uploadError(int flag) {

    }

    /**
     * Called by the view binder for both tv_back and tv_next; the view id picks the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_next:
                submit();
                break;
            default:
                break;
        }
    }


    /**
     * 提交转单成功后返回到工单详情
     */
    private void toBack() {
        // All three refresh flags are set to the string "true" and posted once on the default
        // EventBus, so each subscriber that checks one of them can refresh before this screen
        // finishes.
        EventBusTag busTag = new EventBusTag();
        busTag.REFRESH_OPERATION_DETAIL = "true";
        busTag.REFRESH_OPERATION_LIST = "true";
        busTag.REFRESH_CLOSE_HANDLE = "true";
        EventBus.getDefault().post(busTag);
        finish();
    }
}
