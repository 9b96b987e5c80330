/*
 * Hosts two tabbed child pages, pending and completed, in a ViewPager linked to an XTabLayout, and
 * opens a search screen from the search icon in the title bar. The page change listener keeps
 * searchType at the selected tab index plus one. Event bus messages set a per-tab boolean flag.
 * onViewClicked reads the tab and its flag to build the search activity's bundle. Both flags are
 * written only by events, so each stays false until one arrives.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.ui.acceptance.activity.AcceptanceQuitSearchActivity;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceQuitChildFragmentAdapter;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退商验收
 */
public class AcceptanceQuitFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    TextView tvBack;
    TextView tvTitle;
    ImageView ivMore;
    View viewBarLine;
    XTabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Flag passed to the search screen when the pending tab is selected.
     */
    private boolean isOrderList;//退商待验收 搜索
    /**
     * Flag passed to the search screen when the completed tab is selected.
     */
    private boolean isOrderListComplete;//退商已完成 搜索
    /**
     * Starts at 1 to match setCurrentItem(0) in initViews, since onPageSelected may not fire for
     * the first page.
     */
    private int searchType = 1;// 1=待验收 2=已完成
    private AcceptanceQuitChildFragmentAdapter mPagerAdapter;
    private final String[] mTitles = new String[]{"待验收", "已完成"};

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_acceptance, container, false);
    }


    /**
     * Runs on the main thread, and only the current tab's flag changes. With the completed tab
     * showing, searchType is 2, so REFRESH_ACCEPTANCE_QUIT_SEARCH_COMPLETE goes into
     * isOrderListComplete and isOrderList keeps its old value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListModeChanged(EventBusTag eventBusTag) {
        if (eventBusTag != null) {
            if (searchType == 1) {
                isOrderList = eventBusTag.REFRESH_ACCEPTANCE_QUIT_SEARCH;
            } else {
                isOrderListComplete = eventBusTag.REFRESH_ACCEPTANCE_QUIT_SEARCH_COMPLETE;

            }
        }

    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvTitle.setText("退商验收");
        tvBack.setVisibility(View.GONE);
        viewBarLine.setVisibility(View.GONE);
        ivMore.setImageResource(R.mipmap.icon_search_blue);
        // The child fragment manager nests the pages inside this fragment, so their lifecycle
        // follows it.
        mPagerAdapter = new AcceptanceQuitChildFragmentAdapter(getChildFragmentManager(), mTitles);
        if (viewPager != null) {
            viewPager.setAdapter(mPagerAdapter);
            viewPager.setCurrentItem(0);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Maps page index to search type: 0 becomes 1 (pending), 1 becomes 2
                    // (completed).
                    searchType = position + 1;
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }
        if (tabLayout != null ) {
            // Two matches the length of mTitles.
            tabLayout.setxTabDisplayNum(2);//设置能显示的标签的个数
            tabLayout.setupWithViewPager(viewPager);//关联viewPager
            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);//居中
        }

    }

    @Override
    protected void onNetReload() {

    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_more) {
            Bundle bundle = new Bundle();
            bundle.putInt("searchType", searchType);
            // For example, on the completed tab searchType is 2, so the bundle carries
            // isOrderListComplete under the key "isOrderList".
            bundle.putBoolean("isOrderList", searchType == 1 ? isOrderList : isOrderListComplete);
            JumperUtils.JumpToWithCheckFastClick(getActivity(), AcceptanceQuitSearchActivity.class, bundle);
        }
    }
}
