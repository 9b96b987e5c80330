/*
 * Screen where the user enters a reason for cancelling one logistics send record. initView sets
 * the title and back button and reads the "sendId" extra, and the binder routes commit clicks to
 * onClick, which calls toCommit. toCommit rejects an empty reason with a toast. Otherwise it sends
 * the id and the reason to sendInfoUpdate and closes the screen only when the response is judged a
 * success. The presenter's upload callbacks are empty.
 */
package com.obbetia.work.ui.logistics.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;

import java.util.Collections;

public class LogisticsCancelActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI>implements SettingPresenter.SettingUI {

    CommonTitleLayout titleLayout;
    EditText et_content;
    TextView tvCommit;

    private String strSendId;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("取消订单");
        titleLayout.initBackButton(v -> finish());
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged to the request.
        strSendId = getIntent().getStringExtra("sendId");

    }

    private void toCommit() {
        String strContent = et_content.getText().toString();
        // TextUtils.isEmpty only rejects null or zero-length text, so a reason made only of spaces
        // is still sent.
        if(TextUtils.isEmpty(strContent)){
            WorkToastUtils.showShort("请输入取消订单原因");
            return;
        }
        // The single id is wrapped in a one-element list because the call takes a list of ids.
        // Only onNext is overridden, so errors are left to HttpSubscriber's default handling.
        StringHttp.getInstance().sendInfoUpdate(1, Collections.singletonList(strSendId),strContent).subscribe(new HttpSubscriber<BaseBeans>() {
            @Override
            public void onNext(BaseBeans responseBean) {
                // On a failed result the screen stays open with the typed reason kept, so the user
                // can try again.
                if (ResultUtils.getResult(responseBean)) {
                    WorkToastUtils.showShort("取消订单成功");
                    LogisticsCancelActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> baseBeans, int postUploadImages) {

    }

    @Override
    public void uploadError(int postUploadImages) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_logistics_cancel;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    /**
     * The binder's listener calls this; only the commit view's id starts a request.
     */
    public void onClick(View c) {
        if(c.getId() == R.id.tv_commit){
           toCommit();
        }
    }
}
