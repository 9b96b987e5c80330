/*
 * Receives WeChat Pay results. onCreate passes the launching intent to handleIntent, which calls
 * onResp, and onResp forwards the result to onResult. Only pay-type responses are acted on.
 * Success shows a toast, posts a sticky EventBusTag carrying the response, and closes the screen.
 * Cancel and any other error code only show a toast and close. There is no onNewIntent override,
 * so only the intent present at creation is handled.
 */
package com.obbetia.work.wxapi;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.utils.EventBusTag;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    TextView wxText;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        wxText = findViewById(R.id.wxText);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        Log.e("fanhuichenggong", "onCreate");

    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("fanhuichenggong", "onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("fanhuichenggong", "onResponse");
        onResult(baseResp);
    }

    /**
     * A response of any type other than COMMAND_PAY_BY_WX does nothing, and the screen stays open.
     */
    private void onResult(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    WorkToastUtils.showShort(this, "支付成功");
                    EventBusTag eventBusTag = new EventBusTag();
                    // WXPAY carries the string "true", not a boolean.
                    eventBusTag.WXPAY = "true";
                    eventBusTag.WXRESPONSE = baseResp;
                    // Posted sticky, so the tag survives finish() and reaches subscribers that
                    // register afterwards.
                    EventBus.getDefault().postSticky(eventBusTag);
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    WorkToastUtils.showShort(this, "取消支付");
                    finish();
                    break;
                // Every error code other than OK and user-cancel lands here as a failure.
                default:
                    WorkToastUtils.showShort(this, "支付失败");
                    finish();
                    break;
            }
        }
    }

}
