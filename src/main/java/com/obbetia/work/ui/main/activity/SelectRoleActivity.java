/*
 * Lets the user pick one of five roles and, through the next button, either saves that role and
 * leaves or first asks the server whether the account may take it. selectRole holds the choice as
 * 1 to 5, with 0 meaning none. initRole turns a stored role key into that number and draws the
 * matching highlight, and it is seeded in onCreate from the USER_ROLE cache entry. toMain writes
 * USER_ROLE and then opens MainActivity. When the starting intent carried a non-empty type extra,
 * it instead posts an EventBusTag with CHOOSE_ROLE set, shows a dialog and closes after one
 * second. The activity stays registered on the default EventBus from onCreate to onDestroy and
 * closes itself when a tag with CLOSE_ROLE arrives.
 */
package com.obbetia.work.ui.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.activity.AcceptanceSelectActivity;
import com.obbetia.work.ui.login.activity.AuthorizedLoginActivity;
import com.obbetia.work.ui.logistics.activity.LogisticsVerifyActivity;
import com.obbetia.work.ui.logistics.activity.LogisticsVerifyListActivity;
import com.obbetia.work.ui.operation.activity.BindDevopsCompanyActivity;
import com.obbetia.work.ui.operation.activity.CertifyResultActivity;
import com.obbetia.work.ui.operation.bean.BindDevopsCompanyBean;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectRoleActivity extends ComponentActivity {

    /**
     * These fields are package-visible because SelectRoleActivity$$ViewBinder assigns them
     * directly. They stay null until ButterKnife.bind runs in onCreate.
     */
    CommonTitleLayout titleLayout;
    LinearLayout llTaKan;
    LinearLayout llWork;
    LinearLayout llOperation;
    LinearLayout llAcceptance;
    LinearLayout llLogistics;
    ImageView ivRight1;
    ImageView ivRight2;
    ImageView ivRight3;
    ImageView ivRight4;
    ImageView ivRight5;
    TextView tvNext;
    /**
     * 1 is role_survey (ll_taKan), 2 role_work, 3 role_operation, 4 ROLE_ACCEPTANCE_SELECT and 5
     * role_logistics. Pressing next while it is still 0 only shows a toast.
     */
    private int selectRole = 0;
    /**
     * Read once in onCreate. When it is non-empty, toMain takes the post-event-and-close path
     * instead of opening MainActivity.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_role);
        // Must run before anything touches the view fields, because titleLayout and the rows are
        // null until bind assigns them.
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy, so refreshUi receives tags only
        // while this activity exists.
        EventBus.getDefault().register(this);
        titleLayout.initTitle("角色选择");
        titleLayout.getBinding().tvCommonTitleBack.setVisibility(View.GONE);
        type = getIntent().getStringExtra("type");
        // Runs after bind because initRole paints views. A missing cache entry leaves every row
        // unhighlighted and selectRole at 0.
        initRole(BaseApplication.getACache().getAsString("USER_ROLE"));
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //第三方登录
        String thirdLogin = BaseApplication.getACache().getAsString("isThirdLogin");
        // Only the exact string "true" triggers the jump. The check repeats on every resume, so
        // coming back to this screen opens AuthorizedLoginActivity again for as long as the flag
        // stays cached.
        if (!TextUtils.isEmpty(thirdLogin) && TextUtils.equals(thirdLogin, "true")) {
            JumperUtils.JumpToWithCheckFastClick(this, AuthorizedLoginActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the bus stops delivering events to an activity
        // that is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Maps a role key to selectRole and marks tvNext selected. The chosen row gets the selected
     * image and its own background, and the other four get the plain ones. For example,
     * "role_work" gives selectRole 2, the selected image on ivRight2 and the distinct background
     * on llWork. Matching is exact and case-sensitive, so any other key changes nothing.
     */
    private void initRole(String role) {
        // A switch on a null String throws NullPointerException, so this return keeps an absent
        // cached role from crashing onCreate.
        if (role == null) return;
        switch (role) {
            case "role_survey":
                selectRole = 1;
                tvNext.setSelected(true);
                ivRight1.setImageResource(R.mipmap.icon_selected_role);
                ivRight2.setImageResource(R.mipmap.icon_select_role);
                ivRight3.setImageResource(R.mipmap.icon_select_role);
                ivRight4.setImageResource(R.mipmap.icon_select_role);
                ivRight5.setImageResource(R.mipmap.icon_select_role);
                llTaKan.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_00c0c0));
                llWork.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llOperation.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llAcceptance.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llLogistics.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                break;
            case "role_work":
                selectRole = 2;
                tvNext.setSelected(true);
                ivRight1.setImageResource(R.mipmap.icon_select_role);
                ivRight2.setImageResource(R.mipmap.icon_selected_role);
                ivRight3.setImageResource(R.mipmap.icon_select_role);
                ivRight4.setImageResource(R.mipmap.icon_select_role);
                ivRight5.setImageResource(R.mipmap.icon_select_role);
                llTaKan.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llWork.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_00c0c0));
                llOperation.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llAcceptance.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llLogistics.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                break;
            case "role_operation":
                selectRole = 3;
                tvNext.setSelected(true);
                ivRight1.setImageResource(R.mipmap.icon_select_role);
                ivRight2.setImageResource(R.mipmap.icon_select_role);
                ivRight3.setImageResource(R.mipmap.icon_selected_role);
                ivRight4.setImageResource(R.mipmap.icon_select_role);
                ivRight5.setImageResource(R.mipmap.icon_select_role);
                llTaKan.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llWork.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llOperation.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_00c0c0));
                llAcceptance.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llLogistics.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                break;
            // This key is upper-case, unlike the other four, and is matched exactly as written.
            case "ROLE_ACCEPTANCE_SELECT":
                selectRole = 4;
                tvNext.setSelected(true);
                ivRight1.setImageResource(R.mipmap.icon_select_role);
                ivRight2.setImageResource(R.mipmap.icon_select_role);
                ivRight3.setImageResource(R.mipmap.icon_select_role);
                ivRight4.setImageResource(R.mipmap.icon_selected_role);
                ivRight5.setImageResource(R.mipmap.icon_select_role);
                llTaKan.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llWork.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llOperation.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llAcceptance.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_00c0c0));
                llLogistics.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                break;
            case "role_logistics":
                selectRole = 5;
                tvNext.setSelected(true);
                ivRight1.setImageResource(R.mipmap.icon_select_role);
                ivRight2.setImageResource(R.mipmap.icon_select_role);
                ivRight3.setImageResource(R.mipmap.icon_select_role);
                ivRight4.setImageResource(R.mipmap.icon_select_role);
                ivRight5.setImageResource(R.mipmap.icon_selected_role);
                llTaKan.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llWork.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llOperation.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llAcceptance.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_0e4e4e4));
                llLogistics.setBackground(getResources().getDrawable(R.drawable.bg_stroke1_r8_00c0c0));
                break;
        }
    }

    /**
     * The role is cached first, so it is stored on both branches before any event is posted or any
     * screen opens.
     */
    private void toMain(String role) {
        BaseApplication.getACache().put("USER_ROLE", role);
        if (!TextUtils.isEmpty(type)) {
            EventBusTag tag = new EventBusTag();
            tag.CHOOSE_ROLE = "true";
            // Subscribers to EventBusTag receive this tag with CHOOSE_ROLE set to "true", while
            // this screen stays open showing the dialog.
            EventBus.getDefault().post(tag);
            final UserDialog mUserDialog = new UserDialog(this);
            mUserDialog.showDialogOfNoButton(R.mipmap.icon_select_big, "切换成功");
            // After a 1000 ms delay the dialog is dismissed through runOnUiThread and the activity
            // finishes. Until then the user sees the success dialog.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SelectRoleActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mUserDialog.dismiss();
                        }
                    });
                    SelectRoleActivity.this.finish();
                }
            }, 1000);

        } else {
            // Without a type extra, MainActivity is opened and this screen is finished, so back
            // navigation does not return here.
            JumperUtils.JumpToWithCheckFastClick(this, MainActivity.class);
            finish();
        }
    }

    /**
     * Asks the server for the operation-role binding state and routes by verifyStatus. Below 1, or
     * with null data, it opens BindDevopsCompanyActivity. Exactly 2 calls
     * toMain("role_operation"). Any other value, such as 1 or 3, opens CertifyResultActivity. A
     * failed result does nothing.
     */
    private void getData() {
        StringHttp.getInstance().getBindDevopsCompany().subscribe(new HttpSubscriber<BaseBeans<BindDevopsCompanyBean>>(this) {
            @Override
            public void onNext(BaseBeans<BindDevopsCompanyBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        BindDevopsCompanyBean data = responseBean.getData();
                        if (data.verifyStatus < 1) {
                            JumperUtils.JumpToWithCheckFastClick(SelectRoleActivity.this, BindDevopsCompanyActivity.class);
                        } else if (data.verifyStatus == 2){
                            toMain("role_operation");
                        } else {
                            JumperUtils.JumpToWithCheckFastClick(SelectRoleActivity.this, CertifyResultActivity.class);
                        }
                    } else {
                        JumperUtils.JumpToWithCheckFastClick(SelectRoleActivity.this, BindDevopsCompanyActivity.class);
                    }

                }
            }
        });

    }

    /**
     * Shows or hides the acceptance row from the response data, which is cast and unboxed to
     * boolean: true shows the row and false hides it. A failed result or null data leaves the
     * row's visibility unchanged.
     */
    private void getAcceptorUserInfo() {
        StringHttp.getInstance().getAcceptorUserInfo().subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        boolean b = (boolean) responseBean.getData();
                        if (!b) {
                            llAcceptance.setVisibility(View.GONE);
                        } else {
                            llAcceptance.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

    }

    /**
     * Routes the logistics role by the returned status. 2 calls toMain("role_logistics"), 1 opens
     * LogisticsVerifyListActivity, and any other value, for example 0, opens
     * LogisticsVerifyActivity. A failed result or null data does nothing.
     */
    private void getLogisticsStatue() {
        StringHttp.getInstance().isImplementLogisticsApply().subscribe(new HttpSubscriber<BaseBeans<Integer>>(this) {
            @Override
            public void onNext(BaseBeans<Integer> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                      int verifyStatus = responseBean.getData();
                      if (verifyStatus == 2){
                          toMain("role_logistics");
                      } else if (verifyStatus == 1){
                          JumperUtils.JumpToWithCheckFastClick(SelectRoleActivity.this, LogisticsVerifyListActivity.class);
                      } else {
                          JumperUtils.JumpToWithCheckFastClick(SelectRoleActivity.this, LogisticsVerifyActivity.class);
                      }
                    }
                }
            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_taKan:
                // Row clicks only change the selection. initRole itself also sets selectRole and
                // marks tvNext, so the assignments here match what it sets.
                selectRole = 1;
                initRole("role_survey");
                break;
            case R.id.ll_work:
                selectRole = 2;
                tvNext.setSelected(true);
                initRole("role_work");
                break;
            case R.id.ll_operation:
                selectRole = 3;
                tvNext.setSelected(true);
                initRole("role_operation");
                break;
            case R.id.ll_acceptance:
                selectRole = 4;
                tvNext.setSelected(true);
                initRole("ROLE_ACCEPTANCE_SELECT");
                break;
            case R.id.ll_logistics:
                selectRole = 5;
                tvNext.setSelected(true);
                initRole("role_logistics");
                break;
            case R.id.tv_next:
                // Pressing next with nothing chosen only shows a toast and leaves the cache and
                // the screen untouched.
                if (selectRole == 0) {
                    WorkToastUtils.showShort("请您先选择角色");
                } else {
                    // order_state is reset to empty for every chosen role, even when the server
                    // check that follows keeps the user from switching.
                    BaseApplication.getACache().put("order_state", "");
                    // Roles 1 and 2 are saved immediately. Roles 3 and 5 are saved only if the
                    // server reports status 2. Role 4 opens AcceptanceSelectActivity without
                    // caching a role here.
                    switch (selectRole) {
                        case 1:
                            toMain("role_survey");
                            break;
                        case 2:
                            toMain("role_work");
                            break;
                        case 3:
                            getData();
                            break;
                        case 4:
                            JumperUtils.JumpToWithCheckFastClick(SelectRoleActivity.this, AcceptanceSelectActivity.class);
                            break;
                        case 5:
                            getLogisticsStatue();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 处理事务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUi(final EventBusTag eventBusTag) {
        // Delivered on the main thread. A null tag is ignored.
        if (eventBusTag == null) {
            return;
        }
        // Any non-empty CLOSE_ROLE value closes the screen, and tags carrying only other fields,
        // such as CHOOSE_ROLE, are ignored.
        if (!TextUtils.isEmpty(eventBusTag.CLOSE_ROLE)) {
            finish();
        }
    }
}
