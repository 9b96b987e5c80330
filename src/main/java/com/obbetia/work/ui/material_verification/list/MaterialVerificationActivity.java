/*
 * Hosts the material verification work-order screen: a title bar with back and search actions
 * above a tab strip bound to a ViewPager. The five status titles are handed to the pager adapter,
 * and the tab layout takes its labels and selection from that pager, so tabs and pages stay in
 * step.
 */
package com.obbetia.work.ui.material_verification.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.work.R;
import com.obbetia.work.databinding.ActivityMaterialVerificationBinding;
import com.obbetia.work.mvvm.ui.activity.BaseBindingActivity;
import com.obbetia.work.ui.material_verification.list.vm_adapter.MaterialVerificationViewPagerAdapter;
import com.obbetia.work.ui.material_verification.search.MaterialVerificationSearchActivity;

public class MaterialVerificationActivity extends BaseBindingActivity<ActivityMaterialVerificationBinding> {

    /**
     * Launches this screen from any Context; it passes no extras, so the screen needs no input to
     * start.
     */
    public static void startActivity(Context context){
        context.startActivity(new Intent(context, MaterialVerificationActivity.class));
    }

    /**
     * Tab titles in display order; the same array reaches the adapter, so changing or reordering
     * it changes what the pager is given.
     */
    private final String[] mTitles = {
            "核销申请", "平台审核","待邮寄","核销中","已核销"
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_material_verification;
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.layoutMaterialVerificationTitle.initTitle("工单物料核销");
        mBinding.layoutMaterialVerificationTitle.initBackButton(v ->{
            finish();
        });
        mBinding.layoutMaterialVerificationTitle.getBinding().viewBarLine.setVisibility(View.GONE);
        mBinding.layoutMaterialVerificationTitle.initImageButton(R.mipmap.icon_search_blue, v -> {
            MaterialVerificationSearchActivity.startActivity(this);
        });

        MaterialVerificationViewPagerAdapter adapter = new MaterialVerificationViewPagerAdapter(getSupportFragmentManager(), mTitles);
        ViewPager viewPager = mBinding.vpMaterialVerification;
        XTabLayout mTables = mBinding.layoutMaterialVerificationTab;
        // ViewPager raises any limit below 1 to 1, so the pages next to the current one are still
        // built and kept alive.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Builds the tabs from the titles of the pager's adapter and links tab clicks with page
        // swipes.
        mTables.setupWithViewPager(viewPager);
        // scrollable tab mode, centered tabs
        mTables.setTabMode(XTabLayout.MODE_SCROLLABLE);
        mTables.setTabGravity(XTabLayout.GRAVITY_CENTER);
    }
}
