/*
 * Lists patrol or spot-check orders in tabs, choosing the title and the tab set from the intent's
 * "type" extra. initView reads type first, then builds PatrolChildFragmentAdapter with the chosen
 * titles and type, attaches it to the pager and links the tab strip. The search icon opens
 * SearchOrderActivity with the same type, and the back view finishes the activity.
 */
package com.obbetia.work.ui.operation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.operation.adapter.PatrolChildFragmentAdapter;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.JumperUtils;

/**
 * 巡检/抽检列表
 */
public class PatrolActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    TextView tvBack;
    TextView tvTitle;
    ImageView ivMore;
    View viewBarLine;
    XTabLayout tabLayout;
    ViewPager viewPager;
    private PatrolChildFragmentAdapter mPagerAdapter;
    private String[] mTitles = {
            "待巡检", "巡检中", "已巡检"
    };
    /**
     * Set in initView and read again by onViewClicked, so a search opened here uses the same list
     * type.
     */
    private int type;// 1-巡检列表

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_patrol;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_more:
                Bundle bundle = new Bundle();
                // Carries the list type chosen in initView to the search screen.
                bundle.putInt("type", type);
                JumperUtils.JumpToWithCheckFastClick(this, SearchOrderActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        viewBarLine.setVisibility(View.GONE);
        // Defaults to 1 when the extra is absent; any other value selects the spot-check titles.
        type = getIntent().getIntExtra("type", 1);
        ivMore.setImageResource(R.mipmap.icon_search_blue);
        // For example, type 1 gives four tabs with a patrol title, while type 2 gives three tabs
        // with a spot-check title.
        if (type == 1) {
            tvTitle.setText("巡检单");
            mTitles = new String[]{"待巡检", "巡检中", "已巡检","已超时"};
        } else {
            tvTitle.setText("抽检单");
            mTitles = new String[]{"待抽检", "抽检中", "已抽检"};
        }

        // Both titles and type go to the adapter, so mTitles must be chosen above before this
        // line.
        mPagerAdapter = new PatrolChildFragmentAdapter(getSupportFragmentManager(), mTitles, type);

        if (viewPager != null) {
            viewPager.setAdapter(mPagerAdapter);
        }
        viewPager.setCurrentItem(0);
        if (tabLayout != null) {
            if (viewPager != null) {
                tabLayout.setupWithViewPager(viewPager);
            }
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        }
    }

    /**
     * Required by SettingUI; upload results get no handling on this screen.
     */
    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean, int uploadTag) {

    }

    @Override
    public void uploadError(int uploadTag) {

    }
}
