/*
 * Shows a screen with a title bar over two tabs, each backed by a child fragment. After createView
 * supplies the layout, initViews sets the header text, hides the back button and the divider, and
 * builds AcceptanceChildFragmentAdapter from the tab titles. The ViewPager shows the adapter's
 * pages and the XTabLayout is linked to it. The fragment acts as its own presenter UI.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceChildFragmentAdapter;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;

public class AcceptanceFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    TextView tvBack;

    TextView tvTitle;
    //分界线
    View viewBarLine;

    XTabLayout tabLayout;

    ViewPager viewPager;

    private AcceptanceChildFragmentAdapter mPagerAdapter;
    //tab栏标题内容
    private final String[] mTitles = {"待领取",
            "已领取"};

    public AcceptanceFragment() {
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_acceptance, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvTitle.setText("并网验收");
        tvBack.setVisibility(View.GONE);
        viewBarLine.setVisibility(View.GONE);

        // getChildFragmentManager ties the page fragments to this fragment's lifecycle rather than
        // to the activity's.
        mPagerAdapter = new AcceptanceChildFragmentAdapter(getChildFragmentManager(),mTitles);
        if (viewPager != null)
        {
            viewPager.setAdapter(mPagerAdapter);
            // Index 0 is the first title in mTitles.
            viewPager.setCurrentItem(0);
        }
        if(tabLayout != null)
        {
            tabLayout.setxTabDisplayNum(2);
            // This runs after the ViewPager already has its adapter, so the tabs are built from
            // the adapter's pages.
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        // The fragment itself is the presenter's UI callback.
        return this;
    }

    @Override
    protected void onNetReload() {

    }

}
