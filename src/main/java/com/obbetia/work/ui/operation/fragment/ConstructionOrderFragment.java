/*
 * Shows a work-order screen with five status tabs over a ViewPager of child pages and a search
 * icon in the title bar. initViews runs after the views are bound. It sets the title, hides the
 * back button and divider, gives the pager an OperationChildFragmentAdapter built from the title
 * array, and links the XTabLayout to it. A page listener records the selected page in from, and
 * onViewClicked sends that value to the search activity.
 */
package com.obbetia.work.ui.operation.fragment;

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
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.operation.activity.OperationOrderSearchActivity;
import com.obbetia.work.ui.operation.adapter.OperationChildFragmentAdapter;
import com.obbetia.work.utils.JumperUtils;

public class ConstructionOrderFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    TextView tvBack;
    TextView tvTitle;
    ImageView ivMore;
    View viewBarLine;
    XTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Tab order follows this array, and onPageSelected stores index + 1, so the first title maps
     * to 1 and the last to 5.
     */
    private final String[] mTitles = {"待处理", "待解决", "审核中", "整改中", "已完工"};
    private OperationChildFragmentAdapter mPagerAdapter;
    /**
     * Starts at 0. The page listener is added after setCurrentItem(0), so this changes only when
     * the user selects a page; choosing the third tab, for example, sets it to 3.
     */
    private int from;

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvTitle.setText("工单");
        tvBack.setVisibility(View.GONE);
        viewBarLine.setVisibility(View.GONE);

        ivMore.setImageResource(R.mipmap.icon_search_blue);

        // The child fragment manager nests the pages in this fragment's lifecycle rather than the
        // activity's.
        mPagerAdapter = new OperationChildFragmentAdapter(getChildFragmentManager(), mTitles);
        // Each step that touches a bound view is guarded against that view being null.
        if (viewPager != null) {
            viewPager.setAdapter(mPagerAdapter);
        viewPager.setCurrentItem(0);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    from = position + 1;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        if (tabLayout != null) {
            tabLayout.setxTabDisplayNum(2);
            // setupWithViewPager builds the tabs from the pager adapter's titles and keeps the
            // selected tab and the current page in step.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        }
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_construction_order, container, false);
    }

    @Override
    protected void onNetReload() {

    }

    /**
     * The binder wires only iv_more to this method, and the id check ignores any other view. The
     * search activity receives from as "searchFrom", which is 0 if no page has been selected yet.
     */
    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_more){
            Bundle bundle = new Bundle();
            bundle.putInt("searchFrom", from);
            JumperUtils.JumpToWithCheckFastClick(getActivity(), OperationOrderSearchActivity.class, bundle);
        }
    }

    /**
     * The fragment serves as its own MsgUI for the MsgPresenter created above.
     */
    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

}
