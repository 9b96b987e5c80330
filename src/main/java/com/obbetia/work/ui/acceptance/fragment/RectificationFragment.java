/*
 * Shows a title bar, three selector buttons and a tab strip over a pager. Each button picks a type
 * from 1 to 3, restyles the buttons so only it looks selected, and rebuilds the pager adapter with
 * the same three titles and that type. pagerType remembers the last type and decides the search
 * type passed when the search icon opens AcceptanceSearchActivity. The fields below must be bound
 * before initViews runs, because it dereferences them. The fragment serves as the UI for its own
 * MsgPresenter.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.ui.acceptance.activity.AcceptanceSearchActivity;
import com.obbetia.work.ui.acceptance.adapter.RectificationChildFragmentAdapter;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

public class RectificationFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {


    // Views are bound by RectificationFragment$$ViewBinder
    TextView tvBack;
    TextView tvTitle;
    LinearLayout ll_title_bar;
    View viewBarLine;
    ImageView ivMore;
    XTabLayout tabLayout;
    ViewPager viewPager;
    TextView tv_yun_wei;
    TextView tv_bing_wang;
    TextView tv_tui_shang;
    private EventBusTag eventBusTag;
    private RectificationChildFragmentAdapter mPagerAdapter;
    /**
     * Starts at 1 to match the button initViews selects. Only onViewClicked changes it, and only
     * the search icon reads it.
     */
    private int pagerType =1;
    /**
     * Every adapter gets these same titles, so switching buttons changes the type but not the tab
     * labels.
     */
    private final String[] mTitles = { "待整改", "整改待通过", "已完工" };
    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    /**
     * Leaves the fragment in the same state as tapping tv_yun_wei: first button selected and pager
     * built with type 1.
     */
    @Override
    protected void initViews() {
        super.initViews();
        tvTitle.setText("验收整改电站");
        tvBack.setVisibility(View.GONE);
        ll_title_bar.setBackground(getResources().getDrawable(R.color.c66D0E6FA));
        viewBarLine.setVisibility(View.GONE);
        ivMore.setImageResource(R.mipmap.icon_search_blue);
        refreshBtn(true,false,false);
        setPager(mTitles,1);
    }
    /**
     * Builds a new adapter on each call and replaces the old one on the pager, then returns to the
     * first tab. Child fragments go through the child fragment manager so they belong to this
     * fragment.
     */
    private void setPager(String[] mTitles,int type){
        mPagerAdapter =  new RectificationChildFragmentAdapter(getChildFragmentManager(),mTitles,type);

        if (viewPager!=null) {
            viewPager.setOffscreenPageLimit(0);
            viewPager.setAdapter(mPagerAdapter);
            viewPager.setCurrentItem(0);
        }
        if (tabLayout!=null) {
            // This runs after the adapter is set so the tabs take their labels from the new
            // adapter.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        }
    }
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rectification, container, false);
    }

    @Override
    protected void onNetReload() {

    }

    /**
     * Callers pass exactly one true. The selected button gets the theme colour and bold text, and
     * the others get the plain colour and normal weight.
     */
    private void refreshBtn(boolean yunWeiSelect, boolean bingWangSelect, boolean tuiShangSelect) {
        viewPager.setCurrentItem(0);
        tv_yun_wei.setSelected(yunWeiSelect);
        tv_bing_wang.setSelected(bingWangSelect);
        tv_tui_shang.setSelected(tuiShangSelect);

        tv_yun_wei.setTextColor(yunWeiSelect ? getResources().getColor(R.color.mainThemeColor) : getResources().getColor(R.color.c262626));
        tv_bing_wang.setTextColor(bingWangSelect ? getResources().getColor(R.color.mainThemeColor) : getResources().getColor(R.color.c262626));
        tv_tui_shang.setTextColor(tuiShangSelect ? getResources().getColor(R.color.mainThemeColor) : getResources().getColor(R.color.c262626));
        tv_yun_wei.setTypeface(null, yunWeiSelect?Typeface.BOLD:Typeface.NORMAL);
        tv_bing_wang.setTypeface(null, bingWangSelect?Typeface.BOLD:Typeface.NORMAL);
        tv_tui_shang.setTypeface(null, tuiShangSelect?Typeface.BOLD:Typeface.NORMAL);
    }

    /**
     * State changes in a fixed order: remember the type, restyle the buttons, rebuild the pager.
     * Ids other than the four listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yun_wei:
                pagerType =1;
                refreshBtn(true, false, false);
                setPager(mTitles,1);
                break;
            case R.id.tv_bing_wang:
                pagerType =2;
                refreshBtn(false, true, false);
                setPager(mTitles,2);
                break;
            case R.id.tv_tui_shang:
                pagerType =3;
                refreshBtn(false, false, true);
                setPager(mTitles,3);
                break;
            case R.id.iv_more:
                Bundle bundle = new Bundle();
                // Example: pagerType 1 sends searchType 4, and pagerType 2 or 3 sends searchType
                // 3.
                bundle.putInt("searchType",pagerType==1?4:3);
                JumperUtils.JumpToWithCheckFastClick(getActivity(), AcceptanceSearchActivity.class, bundle);
                break;
        }

    }
}
