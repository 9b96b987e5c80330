/*
 * Order list screen: it inflates its layout, titles the bar and hides its back button, then fills
 * a pager with child pages built from three tab labels and links the tab strip to that pager. It
 * reuses MsgPresenter and acts as its own MsgPresenter.MsgUI, handed back through getUI. The view
 * fields are filled by the generated binder, and initViews reads them, so binding must happen
 * before it.
 */
package com.obbetia.work.ui.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.order.adapter.OrderChildFragmentAdapter;

public class OrderFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {
    @BindView(R.id.titleLayout)
    CommonTitleLayout titleLayout;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab labels handed to the child adapter in this order.
     */
    private String[] strings = {"待建项目", "在建项目", "整改项目"};

    public OrderFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }


    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleLayout.initTitle("订单列表");
        titleLayout.getBinding().tvCommonTitleBack.setVisibility(View.GONE);
        // The child fragment manager makes the pages children of this fragment rather than of the
        // activity.
        OrderChildFragmentAdapter childFragmentAdapter = new OrderChildFragmentAdapter(getChildFragmentManager(), strings);
        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(0);//ViewPager的缓存为0
            viewPager.setAdapter(childFragmentAdapter);
            viewPager.setCurrentItem(0);//设置当前显示标签
        }
        if (tabLayout != null) {
            // Linked only after the pager has its adapter, so the tabs are built from that
            // adapter's pages.
            tabLayout.setupWithViewPager(viewPager);
            // Scrollable mode keeps tabs at their natural width, and center gravity places them in
            // the middle of the strip.
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);//居中
        }
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }


    /**
     * Nothing is reloaded when a network retry is requested.
     */
    @Override
    protected void onNetReload() {

    }


}
