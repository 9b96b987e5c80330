/*
 * Centered dialog from dialog_show_scan_success that fills the company, name, phone and team texts
 * from an AgentInfoBean. Cancel closes it and OK is passed to a listener from the caller. The bean
 * and the listener are captured in the constructor and only read in onCreate, after the base class
 * has inflated the layout.
 */
package com.obbetia.work.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obbetia.work.R;
import com.obbetia.work.bean.AgentInfoBean;

public class AgentInfoPopup extends CenterPopupView implements View.OnClickListener{

    private View.OnClickListener onClickListener;
    private AgentInfoBean agentInfoBean;
    public AgentInfoPopup(@NonNull Context context, AgentInfoBean agentInfoBean, View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
        this.agentInfoBean = agentInfoBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_scan_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_ok = findViewById(R.id.tv_ok);

        tv_cancel.setOnClickListener(this);

        TextView tv_address = findViewById(R.id.tv_address);
        TextView tv_company = findViewById(R.id.tv_company);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_phone = findViewById(R.id.tv_phone);
        TextView tv_team = findViewById(R.id.tv_team);

        // With a null bean the text views keep whatever the layout defines, and both buttons are
        // still wired.
        if(null != agentInfoBean){
            tv_company.setText(agentInfoBean.acName);
            tv_name.setText(agentInfoBean.name);
            tv_phone.setText(agentInfoBean.phone);
            tv_team.setText(agentInfoBean.atName);
        }

        // OK does not dismiss here, so the caller's listener must close the dialog if that is
        // wanted.
        tv_ok.setOnClickListener(onClickListener);

    }

    @Override
    public void onClick(View v) {
        // Only Cancel is routed through this method, because OK goes straight to the caller's
        // listener.
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
