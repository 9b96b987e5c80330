/*
 * Screen where the user chooses which SN change to scan, showing only the rows the caller asks for
 * and forwarding the order data to ChangeComponentsActivity. initView reads ocGuid, orderId,
 * status and a list of change entries from the launching Intent. A click on a revealed row reaches
 * onClick, which packs those three values plus a type code into a Bundle for the next screen.
 * onClick1 handles only the back icon.
 */
package com.obbetia.work.ui.info_change.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoDetailBean;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;

/**
 * 变更SN扫码页
 */
public class ChangeSNActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI>
        implements MainPresenter.MainUI {
    /**
     * Set by ChangeSNActivity$$ViewBinder, which fails if any of these ids is missing from the
     * layout.
     */
    TextView tvTitle;
    ConstraintLayout cl_inverter;
    ConstraintLayout cl_component;

    private String ocGuid;
    private String orderId;
    private int status;

    @Override
    protected int getContentView() {
        return R.layout.activity_change_sn;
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
    protected void initView() {
        super.initView();
        tvTitle.setText("变更SN扫码");

        ocGuid = getIntent().getStringExtra("ocGuid");
        orderId = getIntent().getStringExtra("orderId");
        // status falls back to 0 when the extra is absent and is passed on unchanged in onClick.
        status = getIntent().getIntExtra("status", 0);
        ArrayList<ChangeOrderInfoDetailBean.ChangeInfo> changeInfoS = getIntent().getParcelableArrayListExtra("changeInfoS");
        // Entries can only reveal a row, never hide one: type 1 shows the inverter row, type 2 the
        // component row, and null entries or other types are skipped. With entries of types 2 and
        // 2, only the component row becomes visible.
        if (changeInfoS != null && changeInfoS.size() > 0) {
            for (ChangeOrderInfoDetailBean.ChangeInfo datum : changeInfoS) {
                if (datum == null) continue;
                switch (datum.type) {
                    case 1:
                        cl_inverter.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        cl_component.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    public void onClick1(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    public void onClick(View view) {
        // The Bundle is built before the id check, so a click from any other view builds it and
        // then does nothing.
        Bundle bundle = new Bundle();
        bundle.putString("ocGuid", ocGuid);
        bundle.putString("orderId", orderId);
        bundle.putInt("status", status);
        int id = view.getId();
        // Both rows open the same screen; only the type value tells them apart, 2 for the
        // component row and 3 for the inverter row.
        if (id == R.id.cl_component) {
            bundle.putInt("type", 2);
            JumperUtils.JumpToWithCheckFastClick(ChangeSNActivity.this, ChangeComponentsActivity.class, bundle);
        } else if (id == R.id.cl_inverter) {
            bundle.putInt("type", 3);
            JumperUtils.JumpToWithCheckFastClick(ChangeSNActivity.this, ChangeComponentsActivity.class, bundle);

        }
    }
}
