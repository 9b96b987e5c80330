/*
 * Screen where the user enters a Devops company code, looks it up on the server and, after
 * confirming in a dialog, opens BindResultActivity with the found id and name. initView adds a
 * text watcher that selects the search button, makes it clickable and shows the clear icon only
 * while the field has text. onViewClicked, called by the bound click listeners, handles the back,
 * clear and search taps. searchCompany sends the code through StringHttp and, on an accepted
 * response with data, shows the two-button dialog held in mUserDialog, which onDestroy dismisses
 * and drops. An EventBus event with a non-empty OPERATION_CERTIFY closes the screen.
 */
package com.obbetia.work.ui.operation.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.bean.BindDevopsCompanyBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//绑定运维商
public class BindDevopsCompanyActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    /**
     * These fields are filled by the view binder before initView runs and set back to null when it
     * unbinds.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    EditText etOrderNum;
    ImageView ivClearOrderid;
    Button btSearch;

    /**
     * This dialog is created once in initView and reused for every search result. It is nulled in
     * onDestroy, which is why the search callback checks it before use.
     */
    private UserDialog mUserDialog = null;

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    /**
     * The upload callbacks required by SettingUI are left empty because this screen starts no
     * upload.
     */
    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> t, int tag) {
    }

    @Override
    public void uploadError(int state) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_devops_company;
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("关联运维商");

        etOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // For example, typing "A" selects the button, makes it clickable and shows the
                // clear icon. Deleting back to "" reverses all three.
                if (TextUtils.isEmpty(content)) {
                    btSearch.setSelected(false);
                    btSearch.setClickable(false);
                    ivClearOrderid.setVisibility(View.GONE);
                } else {
                    btSearch.setSelected(true);
                    btSearch.setClickable(true);
                    ivClearOrderid.setVisibility(View.VISIBLE);
                }
            }
        });

        mUserDialog = new UserDialog(this);
    }


    public void onViewClicked(View view) {
        // Ids other than these three fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_clear_orderid:
                // setText("") also triggers the watcher, which applies the same empty state. The
                // following lines set that state directly as well.
                etOrderNum.setText("");
                btSearch.setSelected(false);
                btSearch.setClickable(false);
                ivClearOrderid.setVisibility(View.GONE);
                break;
            case R.id.bt_search:
                searchCompany();
                break;
        }
    }

    private void searchCompany() {

        String devopsCode = etOrderNum.getText().toString();
        // The button may still receive a tap while the field is empty, so the code is checked here
        // before any request is sent.
        if (TextUtils.isEmpty(devopsCode)) {
            WorkToastUtils.showShort("请输入运维商编码");
            return;
        }

        StringHttp.getInstance().searchBindDevopsCompany(devopsCode)
                .subscribe(new HttpSubscriber<BaseBeans<BindDevopsCompanyBean>>() {
                    @Override
                    public void onNext(BaseBeans<BindDevopsCompanyBean> stringBaseBeans) {
                        // Nothing is shown unless ResultUtils accepts the response and the data is
                        // non-null.
                        if (ResultUtils.getResult(stringBaseBeans)) {
                            if (stringBaseBeans.getData() != null) {

                                BindDevopsCompanyBean bean = stringBaseBeans.getData();
                                if (mUserDialog != null) {

                                    // The confirm action opens the next screen only when bean.id
                                    // is non-empty, and it dismisses the dialog in either case.
                                    // The cancel action dismisses only while the dialog is still
                                    // showing.
                                    mUserDialog.showDialogWithTwoButton(true, "提示", "运维商：" + bean.name + "\n是否进行关联？", "确定", "取消", v -> {
                                        if (!TextUtils.isEmpty(bean.id)) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("devopsId", bean.id);
                                            bundle.putString("companyName", bean.name);
                                            // The id and name travel to BindResultActivity under
                                            // the keys devopsId and companyName.
                                            JumperUtils.JumpToWithCheckFastClick(BindDevopsCompanyActivity.this, BindResultActivity.class, bundle);
                                        }
                                        mUserDialog.dismiss();

                                    }, v -> {
                                        if (mUserDialog != null && mUserDialog.isShowing()) {
                                            mUserDialog.dismiss();
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A dialog that is still showing is dismissed before the reference is dropped, so it does
        // not outlive the activity's window.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }

    //收到运维商认证事件时关闭此页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusTag bus) {
        // Null events and events with an empty OPERATION_CERTIFY are ignored; any non-empty value
        // finishes this screen.
        if (bus == null || TextUtils.isEmpty(bus.OPERATION_CERTIFY)) return;

        finish();
    }
}
