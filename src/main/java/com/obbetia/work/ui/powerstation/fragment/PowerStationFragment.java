/*
 * Hosts the power station screen: a fixed, centred tab strip over a pager whose adapter supplies
 * the all, normal and fault list tabs. When an EventBus tag flagged for station counts arrives,
 * the titles are rebuilt with those counts and passed to the pager adapter. The search row opens
 * the order search activity with a searchFrom value in its bundle.
 */
package com.obbetia.work.ui.powerstation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.operation.activity.OperationOrderSearchActivity;
import com.obbetia.work.ui.powerstation.adapter.PowerStationChildAdapter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PowerStationFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {





    LinearLayout llSearch;
    XTabLayout tabLayout;
    ViewPager viewPager;



    private String[] mTitles = {"全部", "正常", "故障"};
    private PowerStationChildAdapter mPagerAdapter;

    public PowerStationFragment() {
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    protected void initViews() {
        super.initViews();

        mPagerAdapter = new PowerStationChildAdapter(getChildFragmentManager(), mTitles);
        if (viewPager != null) {
            // ViewPager raises offscreen limits below 1 to 1, so the tab next to the current one
            // is still created ahead of time.
            viewPager.setOffscreenPageLimit(0);
            viewPager.setAdapter(mPagerAdapter);
            viewPager.setCurrentItem(0);
        }
        if (tabLayout != null) {
            // Links the tabs to the pager, so tab titles come from the pager adapter, which is why
            // refreshList updates titles through it.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(XTabLayout.MODE_FIXED);
            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_power_station, container, false);
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }


    //更新数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBusTag eventBusTag) {
        // Example: totals 12, 10 and 2 give the titles 全部(12), 正常(10) and 故障(2); whichever tab's
        // page-1 reply posts last sets all three.
        if (eventBusTag == null) return;
        if(eventBusTag.REFRESH_POWER_STATION_NUM){
            mTitles = new String[]{"全部(" + eventBusTag.REFRESH_POWER_STATION_NUM_ALL+")",
                    "正常(" + eventBusTag.REFRESH_POWER_STATION_NUM_NORMAL+")",
                    "故障(" +eventBusTag.REFRESH_POWER_STATION_NUM_BAD+")"};

            mPagerAdapter.setTitles(mTitles);
        }


    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:


                Bundle bundle = new Bundle();
                bundle.putInt("searchFrom",6);

                JumperUtils.JumpToWithCheckFastClick(getActivity(), OperationOrderSearchActivity.class, bundle);
                 break;
        }
    }
}
