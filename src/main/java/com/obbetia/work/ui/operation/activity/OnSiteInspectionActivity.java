/*
 * Shows one patrol or spot-check order, chosen by the id and type intent extras. From it the user
 * can open the order's sub-tasks, report damage, set roof access and submit the order. initView
 * reads the extras and wires up the item list. onResume calls getDataDetail each time the screen
 * comes to the foreground; that call stores the response in model, and renderingData turns its
 * completion flags and status into labels and visibility. onclick reads model to pass id, type and
 * status to the next screen, so it sends less data before the first fetch succeeds.
 */
package com.obbetia.work.ui.operation.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.operation.adapter.OnSiteInspectionAdapter;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionResponseBean;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own MainPresenter.MainUI, so getUI hands this instance to the presenter
 * base.
 */
public class OnSiteInspectionActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    // 以下控件由 OnSiteInspectionActivity$$ViewBinder 绑定
    TextView tvBack;
    TextView tvTitle;
    TextView tv_save;
    TextView tvStationNum;
    TextView tvStationInstalled;
    TextView tvStationRunTime;
    TextView tvStationGridTime;
    TextView tvStationUserName;
    TextView tvStationUserPhone;
    TextView tvStationAddress;
    RecyclerView rvItems;
    TextView tvStateGeneratingCapacity;
    ConstraintLayout clGeneratingCapacity;
    TextView tvStateScan;
    ConstraintLayout clScan;
    TextView tvStateMaterialOperation;
    ConstraintLayout clMaterialOperation;
    TextView tvLossReporting;
    TextView tvCommit;
    ConstraintLayout cl_bottom;
    TextView tv_roof_can;
    TextView tv_roof_modify;
    LinearLayout ll_roof;


    private OnSiteInspectionAdapter mAdapter;

    private int type;//1 巡检 其他 抽检
    /**
     * Order id from the intent. When it is empty, getDataDetail and roofUpSubmit return without a
     * request, and commit only shows a toast.
     */
    private String mId;
    private String titleStr;
    /**
     * Latest order detail from the server. It is null until the first successful fetch and is
     * replaced on each refetch.
     */
    private OnSiteInspectionResponseBean model;
    /**
     * One dialog instance, created in initView, reused for both the commit confirmation and the
     * roof question.
     */
    private UserDialog mUserDialog;
    private boolean isFirst;//是否首次开启
    private int isRoofUp;//是否能上屋顶  1可以上 2不能上

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    /**
     * 页面各控件的点击事件
     */
    public void onclick(View view) {
        Bundle bundle;
        // Every bound clickable view shares this method, and the branch is chosen by view id.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            //这里是跳转到客户反馈页面
            case R.id.tv_save:
                bundle = new Bundle();
                bundle.putString("id", mId);
                JumperUtils.JumpToWithCheckFastClick(OnSiteInspectionActivity.this, OperationFeedbackActivity.class, bundle);
                break;
            case R.id.cl_scan:
                bundle = new Bundle();
                bundle.putString("id",mId);
                bundle.putInt("type",type);
                // status is added only once model is loaded, so a click before the first
                // successful fetch opens the next screen without it.
                if(model != null) {
                    bundle.putInt("status",model.status);
                }
                JumperUtils.JumpToWithCheckFastClick(OnSiteInspectionActivity.this, DevicePhotoActivity.class, bundle);
                break;
            //电表信息
            case R.id.cl_generating_capacity:
                bundle = new Bundle();
                bundle.putString("id",mId);
                bundle.putInt("type",type);
                if(model != null) {
                    bundle.putInt("status",model.status);
                }
                JumperUtils.JumpToWithCheckFastClick(OnSiteInspectionActivity.this, ElectricMeterActivity.class, bundle);
                break;
            //物料操作跳转
            case R.id.cl_material_operation:
                bundle = new Bundle();
                bundle.putString("id",mId);
                bundle.putInt("type",type);
                if(model != null) {
                    // The material list is sent as JSON, and only when it has items; status is
                    // still sent whenever model exists.
                    if(model.materialList != null && model.materialList.size() > 0) {
                        bundle.putString("materiallist",new Gson().toJson(model.materialList));
                    }
                    bundle.putInt("status", model.status);
                }
                JumperUtils.JumpToWithCheckFastClick(OnSiteInspectionActivity.this, MaterialActivity.class, bundle);
                break;
            case R.id.ll_power:
                // Opens station info only when the loaded detail carries a non-empty psGuid;
                // otherwise the click does nothing.
                if(model != null) {
                    if(!TextUtils.isEmpty(model.psGuid)) {
                        bundle = new Bundle();
                        bundle.putString("psGuid", model.psGuid);
                        JumperUtils.JumpToWithCheckFastClick(OnSiteInspectionActivity.this, StationInfoActivity.class, bundle);
                    }
                }
                break;
            //报损
            case R.id.tv_loss_reporting:
                bundle = new Bundle();
                bundle.putString("id", mId);
                bundle.putInt("type", type);
                JumperUtils.JumpToWithCheckFastClick(OnSiteInspectionActivity.this, ReportDamageActivity.class, bundle);
                break;
            case R.id.tv_commit:
                String name = tvCommit.getText().toString();
                //按钮为报损记录时,进入报损记录列表
                if(!TextUtils.isEmpty(name) && TextUtils.equals(name,"报损记录")) {
                    bundle = new Bundle();
                    bundle.putString("id", mId);
                    bundle.putInt("type", type);
                    JumperUtils.JumpToWithCheckFastClick(OnSiteInspectionActivity.this, ReportDamageListActivity.class, bundle);
                } else {
                    if (mUserDialog != null) {
                        // The confirmation receives faultNum and patrolStartTime, with 0 and an
                        // empty string as fallbacks when model or the time is missing. Confirming
                        // dismisses the dialog and then calls commit.
                        mUserDialog.showDialogOfCommitOnSiteInspection(type, model != null ? model.faultNum : 0, (model != null && !TextUtils.isEmpty(model.patrolStartTime)) ? model.patrolStartTime : "", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mUserDialog.dismiss();
                                commit();
                            }
                        });
                    }
                }
                break;
            case R.id.ll_roof:
                // Only type 1 reacts to this click, which matches tv_roof_modify being shown only
                // for type 1 in initView.
                if (type == 1) {
                    showRoofDialog("修改后所填内容将清空，确认修改吗？");
                }
                break;
        }
    }

    /**
     * Each button stores its choice in isRoofUp (1 or 2) and submits it at once; roofUpSubmit
     * dismisses the dialog only after the server accepts the answer.
     */
    private void showRoofDialog(String strContent) {
        if (mUserDialog != null) {
            mUserDialog.showDialogWithTwoButton(false, "提示", strContent, "可以上屋顶", "无法上屋顶", v -> {
                isRoofUp = 1;
                roofUpSubmit();
            }, v -> {
                isRoofUp = 2;
                roofUpSubmit();
            });
        }
    }


    @Override
    protected void initView() {
        super.initView();
        // isFirst decides whether the roof question opens by itself after the first successful
        // detail fetch.
        isFirst = getIntent().getBooleanExtra("isFirst",false);
        mId = getIntent().getStringExtra("id");
        titleStr = getIntent().getStringExtra("titleStr");
        type = getIntent().getIntExtra("type", 0);
        // Example: an empty titleStr with type 2 gives only the spot-check suffix. A missing type
        // extra reads as 0, which also takes the spot-check branch.
        tvTitle.setText((TextUtils.isEmpty(titleStr) ? "" : titleStr) + (type == 1 ? "巡检" : "抽检"));
        tv_save.setText("客户反馈");
        tv_save.setVisibility(type == 1 ? View.VISIBLE :View.GONE);
        tv_roof_modify.setVisibility(type == 1 ? View.VISIBLE :View.GONE);
        mUserDialog = new UserDialog(this);
        mAdapter = new OnSiteInspectionAdapter(this);
        // Tapping an item opens its detail screen with the order id as businessId, plus the item's
        // ptcId, ptcName and isComplete.
        mAdapter.setOnItemClickListener(new OnSiteInspectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OnSiteInspectionResponseBean mBean) {
                Bundle bundle = new Bundle();
                bundle.putString("businessId", mId);
                bundle.putString("ptcId", mBean.ptcId);
                bundle.putString("ptcName", mBean.ptcName);
                if(model != null) {
                    bundle.putInt("status", model.status);
                }
                bundle.putInt("type",type);
                bundle.putInt("isComplete", mBean.isComplete);
                JumperUtils.JumpToWithCheckFastClick(OnSiteInspectionActivity.this, OnSiteInspectionDetailActivity.class, bundle);
            }
        });
        rvItems.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume lets completion changes made in the sub-screens show when the
        // user comes back.
        getDataDetail();
    }

    /**
     * 提交
     */
    private void commit() {
        if (TextUtils.isEmpty(mId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        // On success this posts an EventBusTag with REFRESH_PATROL_LIST set, so subscribers can
        // refresh, and then closes the screen. A failed result leaves the screen open, and nothing
        // more happens here.
        StringHttp.getInstance().commitPatrolOrderDetail(mId,type).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans mBean) {
                if (ResultUtils.getResult(mBean)) {
                    WorkToastUtils.showShort("提交成功");
                    EventBusTag mEventBusTag = new EventBusTag();
                    mEventBusTag.REFRESH_PATROL_LIST = "true";
                    EventBus.getDefault().post(mEventBusTag);
                    finish();
                }
            }
        });
    }

    /**
     * 获取详情
     */
    private void getDataDetail() {
        if (TextUtils.isEmpty(mId)) {
            return;
        }
        StringHttp.getInstance().getPatrolOrderDetail(mId,type).subscribe(new HttpSubscriber<BaseBeans<OnSiteInspectionResponseBean>>(this) {
            @Override
            public void onNext(BaseBeans<OnSiteInspectionResponseBean> mBean) {
                if (ResultUtils.getResult(mBean) && mBean.getData() != null) {
                    model = mBean.getData();
                    // isFirst is cleared here so the automatic roof question appears once per
                    // screen instance, even though onResume fetches again and again. Any open
                    // dialog is dismissed first, because the same instance is reused.
                    if(type == 1 && isFirst) {
                        isFirst = false;
                        if (mUserDialog != null) {
                            if (mUserDialog.isShowing()) {
                                mUserDialog.dismiss();
                            }
                            showRoofDialog("是否方便上该户屋顶？");
                        }
                    }
                    // The label follows the server's isRoofUp; any value other than 1 shows the
                    // cannot-go-up text.
                    tv_roof_can.setText(model.isRoofUp == 1 ? "可以上屋顶" : "无法上屋顶");
                }
                // This runs even when the result fails. renderingData then redraws the previous
                // model, or returns if none was ever loaded.
                renderingData();
            }
        });
    }

    private void roofUpSubmit() {
        if (TextUtils.isEmpty(mId)) {
            return;
        }
        // Sends the current isRoofUp. After success, tv_roof_can is updated from the refetched
        // detail rather than from the local choice.
        StringHttp.getInstance().roofUpSubmit(mId,isRoofUp).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans mBean) {
                if (ResultUtils.getResult(mBean)) {
                    if (mUserDialog != null) {
                        mUserDialog.dismiss();
                    }
                    WorkToastUtils.showShort("修改成功");
                    getDataDetail();//重新请求详情
                }
            }
        });
    }

    /**
     * 渲染数据
     */
    private void renderingData() {
        if (model == null) {
            return;
        }
        // A null or empty template list leaves the adapter's previous items in place.
        if (model.potemplateResDTOList != null && model.potemplateResDTOList.size() > 0) {
            mAdapter.refresh(model.potemplateResDTOList);
        }
        Drawable drawable = getResources().getDrawable(R.drawable.ic_onsite_inspection_state);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set once here, and
        // the same drawable is shared by the three status labels.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //发电量是否完成
        if (model.meterComplete == 1) {
            tvStateGeneratingCapacity.setText("");
            tvStateGeneratingCapacity.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvStateGeneratingCapacity.setText("未完成");
            tvStateGeneratingCapacity.setCompoundDrawables(null, null, null, null);
        }
        //物料是否完成
        if (model.materialList != null && model.materialList.size() > 0) {
            clMaterialOperation.setVisibility(View.VISIBLE);
        } else {
            clMaterialOperation.setVisibility(View.GONE);
        }
        if (model.materialComplete == 1) {
            tvStateMaterialOperation.setText("");
            tvStateMaterialOperation.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvStateMaterialOperation.setText("未完成");
            tvStateMaterialOperation.setCompoundDrawables(null, null, null, null);
        }
        //扫码是否完成
        if (model.snComplete == 1) {
            tvStateScan.setText("");
            tvStateScan.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvStateScan.setText("未完成");
            tvStateScan.setCompoundDrawables(null, null, null, null);
        }
        tvCommit.setVisibility(View.VISIBLE);
        if(model.status > 2) {//状态大于2时隐藏报损,按钮显示报损记录
            tvLossReporting.setVisibility(View.GONE);
            tvCommit.setText("报损记录");
        } else {
            tvLossReporting.setVisibility(View.VISIBLE);
            tvCommit.setText(type == 1 ? "提交巡检信息" : "提交抽检信息");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared dialog if it is still showing while the activity is destroyed.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_onsite_inspection;
    }

}
