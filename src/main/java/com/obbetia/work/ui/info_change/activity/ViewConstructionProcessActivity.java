/*
 * Shows one order's construction stages as a list, with counts of pending and scanned codes, and
 * opens the matching stage screen when a row is tapped. initView reads orderId from the intent,
 * sets up the list and its click routing, and then starts two requests. getSnData fills num,
 * sweptNum and the count labels. getProcess turns the server's stage list into rows and stores the
 * isColorbond and isSunRoom flags. The click handler reads these fields at tap time, so a tap
 * before the responses arrive passes zeros.
 */
package com.obbetia.work.ui.info_change.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.ConstructionStatusResponseBean;
import com.obbetia.work.bean.ScanNumBean;
import com.obbetia.work.bean.WorkProgress;
import com.obbetia.work.bean.WorkProgressDetailListBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.work.activity.BasicBuildActivity;
import com.obbetia.work.ui.work.activity.CableInstallActivity;
import com.obbetia.work.ui.work.activity.HolderInstallActivity;
import com.obbetia.work.ui.work.activity.InstallComponentActivity;
import com.obbetia.work.ui.work.activity.InverterBoxActivity;
import com.obbetia.work.ui.work.activity.InverterBoxGroundActivity;
import com.obbetia.work.ui.work.activity.OtherPicsOfWorkActivity;
import com.obbetia.work.ui.work.activity.RoofTypeActivity;
import com.obbetia.work.ui.work.activity.WaterproofActivity;
import com.obbetia.work.ui.work.adapter.WorkProgressAdapter;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewConstructionProcessActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_scan_num)
    TextView tvScanNum;
    @BindView(R.id.tv_scanned_num)
    TextView tvScannedNum;
    @BindView(R.id.cl_component)
    ConstraintLayout cl_component;
    @BindView(R.id.rv_progress)
    RecyclerView rvProgress;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    private WorkProgressAdapter workProgressAdapter;
    private String[] process = {"基础搭建", "支架安装", "组件安装", "线缆安装", "逆变器&配电箱安装", "防雷接地", "包彩钢照片", "防水照片", "其他照片（选填）"};
    /**
     * Rows handed to the adapter; getProcess appends to this list and removes filtered stages from
     * it in place.
     */
    private List<ConstructionStatusResponseBean> list = new ArrayList<>();
    /**
     * Flags copied from the progress response; only the value 1 counts as set, and both are
     * forwarded to the waterproof screen.
     */
    private int isColorbond, isSunRoom;

    /**
     * Only tv_back is wired to this handler, so the single case just closes the activity.
     */
    @OnClick({R.id.tv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Total and already-scanned code counts from getSnData; they stay 0 until that response
     * arrives.
     */
    private int num, sweptNum;
    private String orderId;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("施工过程");
        // A missing or empty orderId makes both requests below return at once, leaving the list
        // and the count labels unfilled.
        orderId = getIntent().getStringExtra("orderId");
        cl_component.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.GONE);
        tvScanNum.setTextColor(getResources().getColor(R.color.c909199));
        tvScannedNum.setTextColor(getResources().getColor(R.color.c08CFAA));
        rvProgress.setLayoutManager(new LinearLayoutManager(this));
        workProgressAdapter = new WorkProgressAdapter(this);
        rvProgress.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvProgress.setAdapter(workProgressAdapter);
        workProgressAdapter.setOnItemClickListener(new WorkProgressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ConstructionStatusResponseBean model, int position) {
                // Every stage screen gets the same bundle of order id, code counts and the row's
                // status; only the waterproof case adds the two flags.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putInt("num", num);
                bundle.putInt("sweptNum", sweptNum);
                bundle.putInt("status", model.status);
                // Written to the app cache on every tap, before the switch, even when the row's
                // name matches no case.
                BaseApplication.getACache().put("order_state", "order_state_view_info_change");

                // Rows are routed by their display name, so names must match these labels exactly;
                // a name with no case does nothing.
                switch (model.name) {
                    case "基础搭建":
                        JumperUtils.JumpToWithCheckFastClick(ViewConstructionProcessActivity.this, BasicBuildActivity.class, bundle);
                        break;
                    case "支架安装":
                        JumperUtils.JumpToWithCheckFastClick(ViewConstructionProcessActivity.this, HolderInstallActivity.class, bundle);
                        break;
                    case "组件安装":
                        JumperUtils.JumpToWithCheckFastClick(ViewConstructionProcessActivity.this, InstallComponentActivity.class, bundle);
                        break;
                    case "线缆安装":
                        JumperUtils.JumpToWithCheckFastClick(ViewConstructionProcessActivity.this, CableInstallActivity.class, bundle);
                        break;
                    case "逆变器安装":
                        JumperUtils.JumpToWithCheckFastClick(ViewConstructionProcessActivity.this, InverterBoxActivity.class, bundle);
                        break;
                    case "防雷接地":
                        JumperUtils.JumpToWithCheckFastClick(ViewConstructionProcessActivity.this, InverterBoxGroundActivity.class, bundle);
                        break;
                    case "包彩钢照片":
                        //包彩钢照片
                        JumperUtils.JumpToWithCheckFastClick(ViewConstructionProcessActivity.this, RoofTypeActivity.class, bundle);
                        break;
                    case "防水照片":
                        bundle.putInt("isColorbond", isColorbond);
                        bundle.putInt("isSunRoom", isSunRoom);
                        JumperUtils.JumpToWithCheckFastClick(ViewConstructionProcessActivity.this, WaterproofActivity.class, bundle);
                        break;
                    case "其他照片（选填）":
                        //"其他照片（选填）"
                        JumperUtils.JumpToWithCheckFastClick(ViewConstructionProcessActivity.this, OtherPicsOfWorkActivity.class, bundle);
                        break;
                }
            }
        });
        // Both requests are started here; their results update separate state.
        getSnData();
        getProcess();
    }

    private void getProcess() {
        if (TextUtils.isEmpty(orderId)) return;
        StringHttp.getInstance().getProgress(orderId).subscribe(new HttpSubscriber<BaseBeans<WorkProgress>>() {
            @Override
            public void onNext(BaseBeans<WorkProgress> responseBean) {
                // Nothing changes unless ResultUtils accepts the response and the response carries
                // data.
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        List<WorkProgressDetailListBean> detailList = responseBean.getData().detailList;
                        if (detailList != null && detailList.size() > 0) {
                            for (WorkProgressDetailListBean model : detailList) {
                                ConstructionStatusResponseBean bean = new ConstructionStatusResponseBean();
                                // Stage names are copied as they are, except that one value is
                                // replaced by the longer label that the last click case expects.
                                bean.name = model.name.equals("其他照片") ? "其他照片（选填）" : model.name;
                                // Status is folded to two values: 1 stays 1 and any other value
                                // becomes 2, so 0 and 3 both map to 2.
                                bean.status = model.status == 1 ? 1 : 2;
                                list.add(bean);
                            }
                        }
                        isSunRoom = responseBean.getData().isSunRoom;
                        isColorbond = responseBean.getData().isColorbond;
                        // The row whose label matches this string is dropped unless isColorbond is
                        // 1; break ends the loop right after the removal, so the for-each iterator
                        // never advances over the modified list.
                        if (responseBean.getData().isColorbond != 1) {
                            for (ConstructionStatusResponseBean bean : list) {
                                if (!TextUtils.isEmpty(bean.name) && TextUtils.equals(bean.name, "包彩钢照片")) {
                                    list.remove(bean);
                                    break;
                                }
                            }
                        }
                        // This second row is dropped only when neither flag is 1; for example,
                        // isColorbond 0 and isSunRoom 1 removes the row above but keeps this one.
                        if (responseBean.getData().isSunRoom != 1 && responseBean.getData().isColorbond != 1) {
                            for (ConstructionStatusResponseBean bean : list) {
                                if (!TextUtils.isEmpty(bean.name) && TextUtils.equals(bean.name, "防水照片")) {
                                    list.remove(bean);
                                    break;
                                }
                            }
                        }
                        // The adapter is refreshed only when at least one row remains, so an empty
                        // result leaves whatever it showed before.
                        if (list != null && list.size() > 0)
                            workProgressAdapter.refresh(list);

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    public void getSnData() {
        if (TextUtils.isEmpty(orderId)) return;
        StringHttp.getInstance().getBupSnNum(orderId).subscribe(new HttpSubscriber<BaseBeans<ScanNumBean>>() {
            @Override
            public void onNext(BaseBeans<ScanNumBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        num = responseBean.getData().num;
                        sweptNum = responseBean.getData().sweptNum;
                        // The pending count is num minus sweptNum; for example, num 10 and
                        // sweptNum 4 show 6 pending and 4 scanned.
                        tvScanNum.setText("待扫码数 " + (num - sweptNum));
                        tvScannedNum.setText("已扫码数 " + sweptNum);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        // Layout whose views the binder looks up by id.
        return R.layout.activity_view_construction_process;
    }

}
