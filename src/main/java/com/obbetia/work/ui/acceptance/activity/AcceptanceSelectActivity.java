/*
 * Lets the user pick one of two acceptance roles. The pick is kept in the role field and shown
 * through the two check images and the Next button. If the cache already holds one of these two
 * roles, that role is preselected at start. Next saves the role to the cache under USER_ROLE,
 * posts one EventBusTag with both CHOOSE_ROLE and CLOSE_ROLE set, opens MainActivity and finishes.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.mvp.EmptyPresenter;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.utils.Constant;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Acceptance entry of the role choice: grid acceptance (role_acceptance) or quit acceptance
 * (role_acceptance_quit). Next stores the role, tells the role screens to close and opens
 * MainActivity, as the other role pre-checks do.
 */
public class AcceptanceSelectActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    private ImageView ivAcceptance;
    private ImageView ivAcceptanceQuit;
    private TextView tvNext;
    /**
     * The chosen role, empty until a row is picked.
     */
    private String role;

    @Override
    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected EmptyPresenter.EmptyUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_acceptance_select;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleLayout titleLayout = findViewById(R.id.layout_acceptance_select_title);
        titleLayout.initTitle("验收类型");
        titleLayout.initBackButton(v -> finish());
        ivAcceptance = findViewById(R.id.iv_acceptance_select);
        ivAcceptanceQuit = findViewById(R.id.iv_acceptance_quit_select);
        tvNext = findViewById(R.id.tv_next);
        // Each row passes its fixed role constant to select, so tapping the same row twice changes
        // nothing.
        findViewById(R.id.ll_acceptance_select).setOnClickListener(v -> select(Constant.ROLE.ROLE_ACCEPTANCE));
        findViewById(R.id.ll_acceptance_quit_select).setOnClickListener(v -> select(Constant.ROLE.ROLE_ACCEPTANCE_QUIT));
        tvNext.setOnClickListener(v -> toMain());
        // The cache is read only after the views are bound, because select changes the images and
        // the button. Any other cached role leaves nothing selected.
        String cached = BaseApplication.getACache().getAsString(Constant.ROLE.USER_ROLE);
        if (Constant.ROLE.ROLE_ACCEPTANCE.equals(cached) || Constant.ROLE.ROLE_ACCEPTANCE_QUIT.equals(cached)) {
            select(cached);
        }
    }

    private void select(String role) {
        this.role = role;
        boolean quit = Constant.ROLE.ROLE_ACCEPTANCE_QUIT.equals(role);
        // Both images depend on the single quit flag, so exactly one of them shows the selected
        // icon at any time.
        ivAcceptance.setImageResource(quit ? R.mipmap.icon_select_role : R.mipmap.icon_selected_role);
        ivAcceptanceQuit.setImageResource(quit ? R.mipmap.icon_selected_role : R.mipmap.icon_select_role);
        // Next is marked selected on the first pick and nothing here ever unselects it.
        tvNext.setSelected(true);
    }

    private void toMain() {
        // role is null until select runs, and TextUtils.isEmpty treats null as empty, so tapping
        // Next before any pick only shows the toast.
        if (TextUtils.isEmpty(role)) {
            WorkToastUtils.showShort("请选择验收类型");
            return;
        }
        // The role is written to the cache first, before the event is posted and MainActivity is
        // opened.
        BaseApplication.getACache().put(Constant.ROLE.USER_ROLE, role);
        EventBusTag tag = new EventBusTag();
        tag.CHOOSE_ROLE = "true";
        // Both flags are set on one tag, so a single post reaches the listeners for choosing the
        // role and for closing the role screens.
        tag.CLOSE_ROLE = "true";
        EventBus.getDefault().post(tag);
        JumperUtils.JumpToWithCheckFastClick(this, MainActivity.class);
        finish();
    }
}
