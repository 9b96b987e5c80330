/*
 * Builds a tabbed screen of four child pages whose tabs follow a ViewPager. initViews makes the
 * titles and page fragments and hands both to a MyFragmentAdapter through the child fragment
 * manager. It then links the tab strip to the pager and makes it scrollable and centred. The
 * presenter and UI interface add nothing here, and onNetReload is empty.
 */
package com.obbetia.work.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.work.R;
import com.obbetia.work.adapter.MyFragmentAdapter;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.ui.my.presenter.SettleManagerPresenter;

import java.util.ArrayList;
import java.util.List;

public class SettleManagerFragment extends BaseFragment<SettleManagerPresenter, SettleManagerPresenter.SettleManagerUI> implements SettleManagerPresenter.SettleManagerUI {
    XTabLayout tabLayout;
    ViewPager viewPager;

    private List<Fragment> fragments;
    private String[] titles;
    private MyFragmentAdapter adapter;

    @Override
    protected SettleManagerPresenter createPresenter() {
        return new SettleManagerPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settle_manager, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Titles pair with fragments by index, so both lists must keep the same order and length;
        // the counts in the titles are fixed text, not computed.
        titles = new String[]{"代开发票(5)", "待寄发票(4)", "结算中(3)", "已结算(10)"};
        fragments = new ArrayList<>();
        fragments.add(new IssuedInvoiceFragment());
        fragments.add(new ToSendInvoiceFragment());
        fragments.add(new InSettleFragment());
        fragments.add(new HaveSettledFragment());
        // The child fragment manager is used because the pages live inside this fragment.
        adapter = new MyFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // The tabs take their labels from the adapter, so this must run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
    }

    @Override
    protected SettleManagerPresenter.SettleManagerUI getUI() {
        return this;
    }

    @Override
    protected void onNetReload() {

    }
}
