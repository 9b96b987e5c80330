/*
 * Shows the detail of one change order identified by the ocGuid intent extra, together with a list
 * of construction rectification items that can be submitted. initView wires the refresh layout,
 * the rectification adapter, the submit button, address copying and navigation. onResume and
 * pull-to-refresh both call getData, which issues two independent requests. One fills the
 * rectification list and toggles the submit button; the other stores the order in model, builds
 * strAddress and sets the module row's visibility and state text. model and strAddress stay null
 * until that second response arrives, so the copy, navigation and row click handlers each check
 * for them before acting.
 */
package com.obbetia.work.ui.my.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.info_change.activity.ChangeSNActivity;
import com.obbetia.work.ui.info_change.activity.ComponentsRectifyActivity;
import com.obbetia.work.ui.info_change.activity.OthersRectifyActivity;
import com.obbetia.work.ui.info_change.adapter.ConstructionProcessRectifyAdapter;
import com.obbetia.work.ui.info_change.bean.ConstProcessRectifyResponse;
import com.obbetia.work.ui.info_change.activity.InfoChangeOrderContentActivity;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoDetailBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;

/**
 * @Description: 订单详情
 */
public class ChangeOrderInfoDetailActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    /**
     * Package-private so the view binder can assign them; they are null before binding and after
     * unbinding.
     */
    TextView tvTitle;
    TextView tvOrderId;
    TextView tvPerson;
    TextView tvUser;
    TextView tvAddress;
    TextView tvNavigation;
    TextView tvTime;
    ImageView ivCopyAddress;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvBacklogTitle;
    TextView tvModuleName;
    TextView tvModuleState;
    RelativeLayout rlModule;
    TextView tvConstructionName;
    TextView tvConstructionState;
    RelativeLayout rlConstruction;

    /**
     * Last order detail received; null until changeOrderDetail succeeds with data, and replaced on
     * every later success.
     */
    private ChangeOrderInfoDetailBean model;
    /**
     * Order key read once from the intent; it is sent with every request and forwarded to the
     * screens opened from here.
     */
    private String ocGuid;
    /**
     * Province, city, district and street joined with no separators, or null before the first
     * detail arrives.
     */
    private String strAddress;
    private ConstructionProcessRectifyAdapter rectifyAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_change_order_info_detail;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("详情");
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // every request unchanged.
        ocGuid = getIntent().getStringExtra("ocGuid");

        // Only pull-to-refresh is used, because the screen holds one detail and one list with no
        // paging.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The spinner is stopped at once rather than when the requests return, so a refresh
            // shows no progress while loading.
            smartRefresh.finishRefresh();
            getData();
        });
        rectifyAdapter = new ConstructionProcessRectifyAdapter(this);
        recyclerView.setAdapter(rectifyAdapter);
        // 整改项: type 1 组件安装整改, 2 其他图片整改; both screens take the ocGuid as "orderId".
        rectifyAdapter.setOnItemClickListener((parent, v, position, id) -> {
            Bundle b = new Bundle();
            b.putString("orderId", ocGuid);
            // The type is read from the adapter's current list at click time; any type other than
            // 1 opens OthersRectifyActivity.
            JumperUtils.JumpToWithCheckFastClick(this, rectifyAdapter.getList().get(position).type == 1 ? ComponentsRectifyActivity.class : OthersRectifyActivity.class, b);
        });
        // Submits the rectification for ocGuid with 1, then on success reloads, so the list and
        // this button are hidden once the server reports status 1.
        findViewById(R.id.tv_rectify_commit).setOnClickListener(v -> StringHttp.getInstance().rectifyWorkProcess(ocGuid, 1).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans response) {
                if (ResultUtils.getResult(response)) {
                    WorkToastUtils.showShort("提交成功");
                    getData();
                }
            }
        }));
        ivCopyAddress.setOnClickListener(v -> {
            // A null or empty address is not copied, so tapping before the detail loads shows a
            // message instead.
            if (!TextUtils.isEmpty(strAddress)) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", strAddress);
                cm.setPrimaryClip(mClipData);
                WorkToastUtils.showShort("地址已复制");
            } else {
                WorkToastUtils.showShort("地址不能为空");
            }
        });
        tvNavigation.setOnClickListener(v -> {
            // Navigation needs the coordinates held in model, so the tap does nothing until the
            // detail has loaded; yAxis is passed before xAxis.
            if (model != null) {
                GaodeUtils.toGaodeAddress(this, model.yAxis, model.xAxis, strAddress);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getData is not called in initView, so this is also the first load; it reloads the page
        // again after returning from any screen opened here.
        getData();
    }

    private void getData() {
        // The construction rectification shows its items until it is submitted (status 1).
        StringHttp.getInstance().getWorkProcessRectification(ocGuid, 1).subscribe(new HttpSubscriber<BaseBeans<ConstProcessRectifyResponse>>() {
            @Override
            public void onNext(BaseBeans<ConstProcessRectifyResponse> response) {
                // All four checks must pass to show the items. For example, status 0 with a
                // non-null detail shows them, while status 1, a failed result or a missing detail
                // clears the list and hides submit.
                boolean show = ResultUtils.getResult(response) && response.getData() != null && response.getData().status != 1 && response.getData().detail != null;
                rectifyAdapter.refresh(show ? response.getData().detail : null);
                findViewById(R.id.tv_rectify_commit).setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
        // Runs in parallel with the request above; neither waits for the other.
        StringHttp.getInstance().changeOrderDetail(ocGuid).subscribe(new HttpSubscriber<BaseBeans<ChangeOrderInfoDetailBean>>() {
            @Override
            public void onNext(BaseBeans<ChangeOrderInfoDetailBean> response) {
                if (ResultUtils.getResult(response)) {
                    if (response.getData() != null) {
                        model = response.getData();
                        // Each text falls back to empty, so a missing value clears the previous
                        // text instead of leaving stale data.
                        tvOrderId.setText(TextUtils.isEmpty(model.orderGuid) ? "" : model.orderGuid);
                        tvPerson.setText(TextUtils.isEmpty(model.aeName) ? "" : model.aeName);
                        tvUser.setText(TextUtils.isEmpty(model.mainLesseeName) ? "" : model.mainLesseeName);
                        // Example: provinceName A, cityName B, an empty districtName and address C
                        // give ABC.
                        strAddress = (TextUtils.isEmpty(model.provinceName) ? "" : model.provinceName)
                                + (TextUtils.isEmpty(model.cityName) ? "" : model.cityName)
                                + (TextUtils.isEmpty(model.districtName) ? "" : model.districtName)
                                + (TextUtils.isEmpty(model.address) ? "" : model.address);
                        tvAddress.setText(strAddress);
                        tvTime.setText(TextUtils.isEmpty(model.ocCreateTime) ? "" : model.ocCreateTime);

                        //isSubInstalled 与 isBuild 均为 2 时隐藏待办标题和模组订单
                        if (model.isSubInstalled == 2 && model.isBuild == 2) {
                            tvBacklogTitle.setVisibility(View.GONE);
                            rlModule.setVisibility(View.GONE);
                            // Returning here skips the module state text and colour below, so they
                            // keep whatever they last showed.
                            return;
                        }

                        // Only isSubInstalled 1 shows the module row; any other value hides it,
                        // including 2 when isBuild is not 2.
                        rlModule.setVisibility(model.isSubInstalled == 1 ? View.VISIBLE : View.GONE);
                        tvModuleState.setText(!TextUtils.isEmpty(model.isSubInstalledEndStr) ? model.isSubInstalledEndStr : "");
                        // isSubInstalledEnd 2 greys the state text; every other value uses the
                        // theme colour.
                        if (model.isSubInstalledEnd == 2) {
                            tvModuleState.setTextColor(getResources().getColor(R.color.c8c8c8c));
                        } else {
                            tvModuleState.setTextColor(getResources().getColor(R.color.mainThemeColor));
                        }
                    }
                }
            }
        });
    }

    /**
     * Shared handler for the three clickable views set up by the view binder; it dispatches on the
     * view id.
     */
    public void onClicked(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.rl_construction:
                if (model == null) {
                    return;
                }
                // Opens the change content only when isBuildEnd is 2 or 4, and not when
                // isSubInstalled and isSubInstalledEnd are both 1. For example, isBuildEnd 2 with
                // isSubInstalled 1 and isSubInstalledEnd 2 opens it.
                if (model.isBuildEnd == 2 || model.isBuildEnd == 4) {
                    if (model.isSubInstalled == 1 && model.isSubInstalledEnd == 1) {
                        return;
                    }
                    bundle = new Bundle();
                    bundle.putString("ocGuid", ocGuid);
                    bundle.putString("orderId", model.orderGuid);
                    JumperUtils.JumpToWithCheckFastClick(this, InfoChangeOrderContentActivity.class, bundle);
                }
                break;
            case R.id.rl_module:
                // Only isSubInstalledEnd 1 opens the serial number screen, so the status put below
                // is always 2 here.
                if (model != null && model.isSubInstalledEnd == 1) {
                    bundle = new Bundle();
                    bundle.putString("ocGuid", ocGuid);
                    bundle.putString("orderId", model.orderGuid);
                    bundle.putInt("type", 2);
                    bundle.putInt("status", model.isSubInstalledEnd == 2 ? 1 : 2);
                    // The raw cast throws ClassCastException if changeList is some other List
                    // type.
                    bundle.putParcelableArrayList("changeInfoS", (ArrayList) model.changeList);
                    JumperUtils.JumpToWithCheckFastClick(this, ChangeSNActivity.class, bundle);
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }


    /**
     * Upload callbacks required by SettingPresenter.SettingUI; both are left empty here.
     */
    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean, int tag) {

    }

    @Override
    public void uploadError(int tag) {

    }
}
