/*
 * Builds the main screen's bottom tabs and fragments from the user's role. initView clears any
 * fragments the system restored, then adds the message and my fragments once. initTabs swaps in
 * the role's home fragments, rebuilds the fragments and titles lists with message and my at the
 * end, recreates the tab views and shows tab 0. selectTab shows one fragment by index and hides
 * the rest, so the fragments list, titles list and tab views must keep the same order. A
 * CHOOSE_ROLE event reruns initTabs.
 */
package com.obbetia.work.ui.main.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.acceptance.fragment.AcceptanceFragment;
import com.obbetia.work.ui.acceptance.fragment.AcceptanceQuitFragment;
import com.obbetia.work.ui.acceptance.fragment.RectificationFragment;
import com.obbetia.work.ui.logistics.fragment.LogisticsFragment;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.msg.fragment.MessageFragment;
import com.obbetia.work.ui.msg.fragment.SurveyFragment;
import com.obbetia.work.ui.my.fragment.MyFragment;
import com.obbetia.work.ui.operation.fragment.ConstructionOrderFragment;
import com.obbetia.work.ui.operation.fragment.OperationFragment;
import com.obbetia.work.ui.order.fragment.OrderFragment;
import com.obbetia.work.ui.powerstation.fragment.PowerStationFragment;
import com.obbetia.work.utils.EventBusTag;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: a bottom tab bar over one fragment container. The cached "USER_ROLE" (or the
 * "USER_ROLE" extra) decides the home tabs; messages and "my" follow for every role. A role switch
 * (EventBusTag.CHOOSE_ROLE) replaces the home tabs; MessageFragment and MyFragment stay and
 * refresh themselves.
 */
public class MainActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    private LinearLayout llTabs;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private Fragment messageFragment;
    /**
     * Created once in initView; initTabs never removes these two, it only appends them to the
     * lists again.
     */
    private Fragment myFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        llTabs = findViewById(R.id.ll_main_tabs);
        messageFragment = new MessageFragment();
        myFragment = new MyFragment();
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        // Removing the fragments restored after a recreate keeps old copies from stacking under
        // the new ones in the container.
        for (Fragment f : getSupportFragmentManager().getFragments()) restored.remove(f); // restored after a recreate
        restored.add(R.id.fl_main_content, messageFragment)
                .add(R.id.fl_main_content, myFragment)
                .commit();
        initTabs();
    }

    /** Survey: orders and the order look-up; construction: orders and work orders; operation: home and stations; etc. */
    private void initTabs() {
        // The cached role wins; the extra is read only when the cache gives null or empty.
        String role = BaseApplication.getACache().getAsString("USER_ROLE");
        if (TextUtils.isEmpty(role)) role = getIntent().getStringExtra("USER_ROLE");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Removes the previous home fragments and keeps message and my added. On the first run the
        // list is empty and nothing is removed.
        for (Fragment f : fragments) {
            if (f != messageFragment && f != myFragment) ft.remove(f);
        }
        fragments.clear();
        titles.clear();
        if ("role_work".equals(role)) {
            addTab(new OrderFragment(), "订单");
            addTab(new ConstructionOrderFragment(), "工单");
        } else if ("role_operation".equals(role)) {
            addTab(new OperationFragment(), "首页");
            addTab(new PowerStationFragment(), "电站");
        } else if ("role_acceptance".equals(role)) {
            addTab(new AcceptanceFragment(), "验收");
            addTab(new RectificationFragment(), "整改");
        } else if ("role_acceptance_quit".equals(role)) {
            addTab(new AcceptanceQuitFragment(), "退商验收");
        } else if ("role_logistics".equals(role)) {
            addTab(new LogisticsFragment(), "派单");
        } else {
            addTab(new OrderFragment(), "订单");
            addTab(new SurveyFragment(), "关联订单");
        }
        // Only the home fragments are added here, because message and my were added in initView.
        // Their list indexes follow the home tabs. Example: role_acceptance_quit gives message
        // index 1 and my index 2.
        for (Fragment f : fragments) ft.add(R.id.fl_main_content, f);
        addTab(messageFragment, "消息");
        addTab(myFragment, "我的");
        // Committed before selectTab opens its own transaction, so show and hide act on fragments
        // already queued.
        ft.commit();
        llTabs.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColorStateList(R.color.selector_main_tab_text));
            tab.setOnClickListener(v -> selectTab(index));
            // Width 0 with weight 1 splits the bar evenly. Example: role_work gives four tabs of a
            // quarter each.
            llTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Every rebuild, including one after a role switch, returns to the first home tab.
        selectTab(0);
    }

    private void addTab(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    private void selectTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) ft.show(fragments.get(i));
            else ft.hide(fragments.get(i));
            // Tab views are indexed like the fragments, so both must have the same count.
            llTabs.getChildAt(i).setSelected(i == index);
        }
        ft.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoleChanged(EventBusTag eventBusTag) {
        // Only events with a non-empty CHOOSE_ROLE rebuild the tabs; other EventBusTag events
        // delivered here are ignored.
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.CHOOSE_ROLE)) {
            initTabs();
        }
    }
}
