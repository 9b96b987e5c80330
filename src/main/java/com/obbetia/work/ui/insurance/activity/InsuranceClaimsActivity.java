/*
 * Hosts the insurance claims lists as two tabs in a ViewPager tied to an XTabLayout, with one
 * InsuranceClaimsChildFragment per tab index. The title's search button reads the pager's current
 * tab when tapped and passes the matching isHandle value to InsuranceClaimsSearchActivity.
 * Example: on tab 1 it sends isHandle 1.
 */
package com.obbetia.work.ui.insurance.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.adapter.MyFragmentAdapter;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.mvp.EmptyPresenter;
import com.obbetia.work.ui.insurance.fragment.InsuranceClaimsChildFragment;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险理赔: two tabs, 待处理 (isHandle 2) and 已处理 (isHandle 1); the title button opens the search
 * for the shown tab.
 */
public class InsuranceClaimsActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    private static final String[] TITLES = {"待处理", "已处理"};
    private ViewPager viewPager;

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
        return R.layout.activity_insurance_claims;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleLayout titleLayout = findViewById(R.id.layout_insurance_claims_title);
        titleLayout.initTitle("保险理赔");
        titleLayout.initBackButton(v -> finish());
        // The lambda reads viewPager only when tapped; by then the field has been assigned further
        // down in initView.
        titleLayout.initTextButton("搜索", v -> {
            Bundle bundle = new Bundle();
            // Same mapping as InsuranceClaimsChildFragment: tab 0 is the to-handle list.
            bundle.putInt("isHandle", viewPager.getCurrentItem() == 0 ? 2 : 1);
            JumperUtils.JumpToWithCheckFastClick(this, InsuranceClaimsSearchActivity.class, bundle);
        });
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment is given its index, so the order of TITLES fixes which list is tab 0 and
        // which isHandle value the search sends.
        for (int i = 0; i < TITLES.length; i++) {
            fragments.add(InsuranceClaimsChildFragment.newInstance(i));
        }
        viewPager = findViewById(R.id.vp_insurance_claims);
        viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, TITLES));
        XTabLayout tabLayout = findViewById(R.id.tab_insurance_claims);
        // Links the tabs to the pager only after the pager's adapter has been set just above.
        tabLayout.setupWithViewPager(viewPager);
    }
}
