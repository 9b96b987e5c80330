/*
 * Builds five station fragments for the psGuid from the intent and keeps them in a list. The list
 * and the titles go to MyFragmentAdapter for the pager, and the tab layout mirrors that pager. The
 * same list is later used to pass every activity result on to all five fragments. The
 * SettingPresenter upload callbacks are empty.
 */
package com.obbetia.work.ui.operation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.R;
import com.obbetia.work.adapter.MyFragmentAdapter;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.operation.fragment.StationInfoFragment;
import com.obbetia.work.ui.operation.fragment.StationInverterInfoFragment;
import com.obbetia.work.ui.operation.fragment.StationOverViewFragment;
import com.obbetia.work.ui.operation.fragment.StationSurveyAndGridInfoFragment;
import com.obbetia.work.ui.powerstation.fragment.PowerStationWarningFragment;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Power station detail for the "psGuid" extra: overview chart, warnings, inverters, station info
 * and survey/grid info, one tab each.
 */
public class StationInfoActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    /**
     * Kept as a field so onActivityResult can reach the same instances the pager shows.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * Titles pair with fragments by index, so the add order in initView must follow this order.
     */
    private final String[] mTitles = {"概览", "告警", "逆变器", "电站信息", "勘测并网信息"};

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_station_info;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("电站详情");
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());

        String psGuid = getIntent().getStringExtra("psGuid");
        // Every tab gets the same psGuid, and a missing extra passes null to each.
        fragments.add(StationOverViewFragment.newInstance(psGuid));
        fragments.add(PowerStationWarningFragment.newInstance(psGuid));
        fragments.add(StationInverterInfoFragment.newInstance(psGuid));
        fragments.add(StationInfoFragment.newInstance(psGuid));
        fragments.add(StationSurveyAndGridInfoFragment.newInstance(psGuid));

        ViewPager viewPager = findViewById(R.id.viewPager);
        // A limit equal to the tab count keeps all five pages alive once they are created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, mTitles));
        XTabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode lets the five titles keep their width instead of being squeezed to fit.
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
    }

    /** The station info tab opens the place search from this screen: its picked point goes back to the tabs. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment sees every result, so each one has to check requestCode itself.
        for (Fragment f : fragments) f.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadError(int tag) {

    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> response, int tag) {

    }
}
