/*
 * Builds the operation role's acceptance screen as a ViewPager with one child fragment per title,
 * and ties the tab strip to the pager. The search button reads the pager's current page when it is
 * tapped, so the search type follows whichever tab is showing at that moment.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.adapter.MyFragmentAdapter;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.mvp.EmptyPresenter;
import com.obbetia.work.ui.acceptance.fragment.AcceptanceOperationChildFragment;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 交付验收 of the operation role: three tabs of AcceptanceOperationChildFragment, tab index + 1
 * being its list type (1 to accept, 2 in rectification, 3 finished); 搜索 opens the search screen.
 */
public class AcceptanceOperationActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    /**
     * The length of this array sets the number of pages. Each title's index goes to a fragment, so
     * the order of the titles must match the fragments' list types.
     */
    private static final String[] TITLES = {"待验收", "整改中", "已完成"};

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
        return R.layout.activity_acceptance_operation;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleLayout titleLayout = findViewById(R.id.layout_acceptance_operation_title);
        titleLayout.initTitle("交付验收");
        titleLayout.initBackButton(v -> finish());
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            // newInstance gets the zero-based index i, that is 0, 1 or 2.
            fragments.add(AcceptanceOperationChildFragment.newInstance(i));
        }
        ViewPager viewPager = findViewById(R.id.vp_acceptance_operation);
        viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, TITLES));
        XTabLayout tabLayout = findViewById(R.id.tab_acceptance_operation);
        // The tab labels come from the pager adapter, which was given TITLES.
        tabLayout.setupWithViewPager(viewPager);
        // the search screen's operation lists: 5 pending (the pending and rectification tabs), 6 finished
        titleLayout.initTextButton("搜索", v -> {
            Bundle bundle = new Bundle();
            // The current page is read at tap time. Example: on index 2 (已完成) the search type is
            // 6; on index 0 or 1 it is 5.
            bundle.putInt("searchType", viewPager.getCurrentItem() == 2 ? 6 : 5);
            JumperUtils.JumpToWithCheckFastClick(this, AcceptanceSearchActivity.class, bundle);
        });
    }
}
