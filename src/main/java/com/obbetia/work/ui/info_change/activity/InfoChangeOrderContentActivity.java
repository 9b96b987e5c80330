/*
 * Shows a two-step screen for an order change: two numbered step indicators switch a shared
 * container between a drawings-confirmation fragment and a construction-process fragment, and
 * other buttons close the screen or open a construction-process view for the order. initView reads
 * the order id and ocGuid extras into static fields, which other classes read through static
 * getters, fills the indicator lists, removes restored fragments and selects the first step.
 * clickItem builds one transaction that hides both fragments, restyles the indicators and shows or
 * lazily adds the chosen one. Event bus messages switch to step two or finish the screen, and
 * activity results are passed to every attached fragment.
 */
package com.obbetia.work.ui.info_change.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.info_change.fragment.ConfirmDrawingsFragment;
import com.obbetia.work.ui.info_change.fragment.ConstructionProcessFragment;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class InfoChangeOrderContentActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_process_1)
    TextView tv_process_1;
    @BindView(R.id.tv_process_2)
    TextView tv_process_2;
    @BindView(R.id.tv_title_ensure_paper_1)
    TextView tv_title_ensure_paper_1;
    @BindView(R.id.tv_title_work_2)
    TextView tv_title_work_2;

    private ConfirmDrawingsFragment drawingsFragment;
    private ConstructionProcessFragment constructionProcessFragment;

    /**
     * Static, so other classes can read them through the getters; opening another instance
     * overwrites them.
     */
    private static String orderId,ocGuid;
    @OnClick({R.id.iv_back, R.id.tv_process_1, R.id.tv_process_2,
            R.id.tv_view
    })
    public void onViewClicked(View view) {
        // Only ids listed in @OnClick arrive here; anything else falls through with no effect.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_process_1:
                clickItem(0);
                break;

            case R.id.tv_process_2:
                clickItem(1);
                break;

            case R.id.tv_view:
                // Only orderId goes into the bundle; ocGuid is not passed on.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                JumperUtils.JumpToWithCheckFastClick(this, ViewConstructionProcessActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_info_order_content;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    private ArrayList<TextView> tvNumberList = new ArrayList<>();
    private ArrayList<TextView> tvTitleList = new ArrayList<>();
    @Override
    protected void initView() {
        super.initView();

        // A missing extra leaves the field null; nothing checks it.
        ocGuid = getIntent().getStringExtra("ocGuid");
        orderId = getIntent().getStringExtra("orderId");
        // Must run before clickItem, because resetBg styles the indicators through these lists;
        // clearing first keeps a repeat call from doubling entries.
        initArray();
        // Fragments restored after a recreate are dropped; clickItem adds its own.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        // The fragment fields start null on a new instance, so any kept restored fragment would
        // sit under the fresh copy clickItem adds to view_layout.
        for (Fragment f : getSupportFragmentManager().getFragments()) restored.remove(f);
        restored.commitAllowingStateLoss();

        //默认选中第一页
        clickItem(0);
    }
    private void initArray(){
        tvNumberList.clear();
        tvNumberList.add(tv_process_1);
        tvNumberList.add(tv_process_2);
        tvTitleList.clear();
        tvTitleList.add(tv_title_ensure_paper_1);
        tvTitleList.add(tv_title_work_2);
    }

    /**
     * Valid indexes are 0 and 1; index 2 hides both fragments and, since 2 is not below the list
     * size 2, highlights no indicator.
     */
    public void clickItem(int index) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hiding both before showing one leaves exactly one fragment visible for index 0 or 1.
        hideFragments(fragmentTransaction);
        resetBg(index);
        switch (index) {
            //确认图纸
            case 0:
                // Created on first selection and reused with show afterwards, so the fragment
                // keeps its state between switches.
                if (drawingsFragment == null) {
                    drawingsFragment = new ConfirmDrawingsFragment();
                    fragmentTransaction.add(R.id.view_layout, drawingsFragment);
                } else {
                    fragmentTransaction.show(drawingsFragment);
                }
                break;
            //施工流程
            case 1:
                if (constructionProcessFragment == null) {
                    constructionProcessFragment = new ConstructionProcessFragment();
                    fragmentTransaction.add(R.id.view_layout, constructionProcessFragment);
                } else {
                    fragmentTransaction.show(constructionProcessFragment);
                }
                break;
        }

        // Allowing state loss lets the switch commit even after state is saved, such as from an
        // event; the change may then be missing after a restore.
        fragmentTransaction.commitAllowingStateLoss();

    }
    private void hideFragments(FragmentTransaction ft) {

        if (drawingsFragment != null) {
            ft.hide(drawingsFragment);
        }

        if (constructionProcessFragment != null) {
            ft.hide(constructionProcessFragment);
        }
    }
    // 重置状态
    private void resetBg(int index) {
        // Every step is reset to the unselected look: white20 circle, 12sp, white38 text; the
        // chosen one then gets a white circle, 13sp and white text.
        for (int i = 0; i < tvNumberList.size(); i++) {
            tvNumberList.get(i).setBackgroundResource(R.drawable.bg_circle_white20);
        }
        for (int i = 0; i < tvTitleList.size(); i++) {
            tvTitleList.get(i).setTextSize(12);
            tvTitleList.get(i).setTextColor(getResources().getColor(R.color.white38));
        }

        if (tvNumberList.size()>0&&tvNumberList.size()>index)
            tvNumberList.get(index).setBackgroundResource(R.drawable.bg_circle_white);
        if (tvTitleList.size()>0&&tvTitleList.size()>index) {
            tvTitleList.get(index).setTextSize(13);
            tvTitleList.get(index).setTextColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * Holds the value from the most recent initView of any instance, and null before any has run.
     */
    public static String getOcGuid() {
        return ocGuid;
    }
    public static String getOrderId() {
        return orderId;
    }

    /**
     * Delivered on the main thread, which the fragment transaction and finish need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag eventBusTag) {
        // A null or empty key is ignored; the two keys are checked independently.
        if (!TextUtils.isEmpty(eventBusTag.KEY)) {
            if (TextUtils.equals(eventBusTag.KEY, "turnToConstructionProcess")) {
                clickItem(1);
            }

            if (TextUtils.equals(eventBusTag.KEY, "commitChangeInfoOfWorkSuccess")) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment, hidden or shown, receives each result, so each one must filter
        // by requestCode itself.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
