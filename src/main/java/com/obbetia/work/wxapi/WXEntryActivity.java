/*
 * Receives WeChat SDK callbacks for messages sent to WeChat, and for login responses. Both
 * onCreate and onNewIntent pass the current intent to api.handleIntent, which calls onReq or
 * onResp. A share result shows a toast on success, then finishes after a one-second pause without
 * an exit animation. Any other response with an error shows a toast and finishes. A successful one
 * is handed on as a sticky EventBusTag before the screen closes.
 */
package com.obbetia.work.wxapi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obbetia.work.R;
import com.obbetia.work.utils.EventBusTag;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录回调页面
 */

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI api;
    private String uid;
    private ProgressDialog dialog;
    private View background;
    private EventBusTag eventBusTag;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent when this activity is reused
        // rather than recreated.
        setIntent(intent);
        // Relies on api having been created in onCreate.
        api.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // The false argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(this.getIntent(), this);
    }


    /**
     * Requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
            }
            // Whatever the share result, the screen closes after this pause. A failed or cancelled
            // share shows no toast.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            finish();
            // Passing (0, 0) removes the exit animation.
            overridePendingTransition(0, 0);
        } else {
            // Every response type other than a share is handled as a login. Any error code shows a
            // toast and closes without posting anything.
            if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(this, "分享错误！", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // The cast assumes that a successful non-share response is a SendAuth.Resp.
                SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
                final String code = sendAuthResp.code;
                // The response, with its code, goes on as WXPayEntryActivity's does. Sticky, so a
                // subscriber that registers after this screen closes still receives it.
                eventBusTag = new EventBusTag();
                eventBusTag.WXRESPONSE = sendAuthResp;
                EventBus.getDefault().postSticky(eventBusTag);
                finish();
            }
        }
    }

}
