/*
 * Takes an SN typed by the user and a position type from a radio group, and returns both to the
 * caller through setResult. Leaving by the back button finishes without setting any result.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.mvp.EmptyPresenter;

/**
 * Typed SN for the acceptance scan: hands back "content" (the SN) and "positionType" (1 inverter,
 * 2 component, as ScanItActivity's selector counts them).
 */
public class AcceptanceSNActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    @Override
    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected EmptyPresenter.EmptyUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_acceptance_sn;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleLayout titleLayout = findViewById(R.id.layout_acceptance_sn_title);
        titleLayout.initTitle("输入SN码");
        titleLayout.initBackButton(v -> finish());
        EditText etSn = findViewById(R.id.et_sn);
        RadioGroup rgType = findViewById(R.id.rg_sn_type);
        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            // Spaces around the entry are trimmed before the empty check, so an entry of only
            // spaces is refused with a toast and the screen stays open.
            String sn = etSn.getText().toString().trim();
            if (TextUtils.isEmpty(sn)) {
                WorkToastUtils.showShort("请输入SN码");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("content", sn);
            // Only the component button gives 2. The other button, or no button checked (id -1),
            // gives 1.
            intent.putExtra("positionType", rgType.getCheckedRadioButtonId() == R.id.rb_sn_component ? 2 : 1);
            // RESULT_OK is set only after a non-empty SN has passed the check above.
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
