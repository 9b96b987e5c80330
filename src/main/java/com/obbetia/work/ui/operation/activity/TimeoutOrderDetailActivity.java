/*
 * Shows the detail screen of one work order. The order guid and a from flag arrive in the
 * launching Intent. The detail is fetched in initView and again whenever a refresh event arrives,
 * and the response fills the approval, fault, order, fault-cause and solution sections. The
 * numeric order type sets the commit button's label and visibility and which sections appear.
 * Clicks come through onViewClicked, which opens the handling-record, station, handling,
 * fine-explanation or changed-device screens using the guid, psGuid and modelDetail kept from
 * loading. One UserDialog is created lazily, shared by two explanations and dismissed in
 * onDestroy.
 */
package com.obbetia.work.ui.operation.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.utils.DateUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.TimeOutOrderDetailBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.EmptyPresenter;
import com.obbetia.work.ui.operation.adapter.ErrorPhotoAdapter;
import com.obbetia.work.ui.operation.adapter.HandleSolutionAdapter;
import com.obbetia.work.ui.operation.adapter.PicOrPdfAdapter;
import com.obbetia.work.ui.pdf.activity.PreviewPdfWithWebViewActivity;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工单详情
 *
 */
public class TimeoutOrderDetailActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI>
        implements EmptyPresenter.EmptyUI {

    /**
     * These view fields are assigned by TimeoutOrderDetailActivity$$ViewBinder and nulled by its
     * unbinder, so they must stay non-private and keep their names and types in step with that
     * binder.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    LinearLayout llApproval;
    TextView tvApprovalStatus;
    TextView tvApprovalRemarks;
    TextView tvWarningTime;
    TextView tvWarningContent;
    TextView tvWarningMaybeReason;
    TextView tvSolutionMethod;
    TextView tvErrorStatus;
    LinearLayout ll_nb;
    TextView tv_nb_sn;
    TextView tvWorkorderTime;
    TextView tvWorkorderStatus;
    TextView tvAfterSaleType;
    TextView tvOrderRemarks;
    RecyclerView errorPicRecyclerView;
    TextView tvRequireDayR;
    TextView tvOverdueDayR;
    TextView tvOverdueAmountR;
    TextView tvRequireDayH;
    TextView tvOverdueDayH;
    TextView tv_title_overdueAmountH;
    TextView tvOverdueAmountH;
    LinearLayout ll_overdue_fine;
    TextView tv_overdue_fine;
    LinearLayout ll_close_order;
    TextView tv_close_time;
    TextView tv_handle_day;
    LinearLayout ll_error_reason_info;
    TextView tv_error_place;
    TextView tv_error_distribution;
    TextView tv_error_point;
    TextView tv_error_type;
    TextView tv_error_remark;
    RecyclerView recyclerView_error;
    LinearLayout ll_solution_info;
    TextView tv_is_solve;
    LinearLayout ll_solution_no;
    TextView tv_unsolve_type;
    TextView tv_is_receive;
    TextView tv_is_defect;
    TextView tv_assist_apply;
    LinearLayout ll_solution_yes;
    TextView tv_solution_name;
    LinearLayout ll_expenses;
    TextView tv_expenses;
    LinearLayout ll_clean;
    TextView tv_clean;
    LinearLayout ll_change_device;
    TextView tv_view_change_device;
    RecyclerView recyclerView_solution;
    TextView tv_solution_remark;
    TextView tv_bj_detail;
    TextView tv_xz_detail;
    LinearLayout ll_station_info;
    TextView tvShowBaseInfo;
    Button btnCommit;

    /**
     * Last successfully loaded detail, read later by the changed-device click.
     */
    private TimeOutOrderDetailBean modelDetail;
    private int from; //为 1 时隐藏电站信息
    /**
     * Order id from the Intent extra "guid", or null if that extra is absent. It is sent with the
     * detail request and forwarded to the handling, record and assist screens.
     */
    private String guid;
    /**
     * Station id copied from each successful response. Until then it is empty, which keeps the
     * station-info and commit clicks inert.
     */
    private String psGuid;
    private PicOrPdfAdapter errorPhotoAdapter;
    /**
     * Created on the first dialog request and reused by both the inverter-SN and overdue-fine
     * explanations.
     */
    private UserDialog mUserDialog;

    @Override
    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected EmptyPresenter.EmptyUI getUI() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("工单详情");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("处理记录");
        // The button is marked selected and clickable here but stays hidden until a load decides
        // its visibility.
        btnCommit.setSelected(true);
        btnCommit.setClickable(true);
        guid = getIntent().getStringExtra("guid");
        // Defaults to 0 when the extra is missing, which leaves the station block visible.
        from = getIntent().getIntExtra("from", 0);

        // The role is read from the app's ACache. A missing value takes the else branch, like any
        // non-matching role.
        String role = BaseApplication.getACache().getAsString("USER_ROLE");
        // Only the exact value "role_work" gets the icon and the tappable fine explanation; any
        // other or missing role gets the plain label.
        if (!TextUtils.isEmpty(role) && TextUtils.equals(role, "role_work")) {
            tv_title_overdueAmountH.setText("处理超时罚款：");
            Drawable drawable = getResources().getDrawable(R.drawable.ic_hint);
            // setCompoundDrawables draws the drawable within its own bounds, so they are set to
            // its minimum size first. Without this the icon would have empty bounds and not
            // appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOverdueAmountH.setCompoundDrawables(null, null, drawable, null);
            tvOverdueAmountH.setClickable(true);
        } else {
            tv_title_overdueAmountH.setText("超时罚款：");
            tvOverdueAmountH.setCompoundDrawables(null, null, null, null);
            // setOnClickListener makes a view clickable, so this false is what stops other roles
            // from opening the fine dialog. It only works if it runs after the binder has attached
            // the listener.
            tvOverdueAmountH.setClickable(false);

        }

        //图片
        errorPhotoAdapter = new PicOrPdfAdapter(this);
        errorPicRecyclerView.setAdapter(errorPhotoAdapter);
        // The adapter reports a tapped item's address and a kind. Kind 1 opens the image preview,
        // kind 2 opens the PDF viewer with the address under "fileUrl", and any other kind or an
        // empty address does nothing.
        errorPhotoAdapter.setTakePhotoListener((mUri, type) -> {
            if (TextUtils.isEmpty(mUri)) return;
            switch (type) {
                case 1:
                    //图片
                    JumperUtils.JumpToPicPreview(this,"","",mUri);
                    break;
                case 2:
                    //pdf
                    Bundle bundle = new Bundle();
                    bundle.putString("fileUrl", mUri);
                    JumperUtils.JumpToWithCheckFastClick(this, PreviewPdfWithWebViewActivity.class, bundle);
                    break;
            }
        });

        ll_station_info.setVisibility(from == 1 ? View.GONE : View.VISIBLE);

        getWorkOrderData();
    }

    /**
     * Requests the detail for guid. On a successful, non-empty response it rewrites the screen
     * from the data. A failed or empty response leaves the earlier content and the hidden button
     * unchanged.
     */
    private void getWorkOrderData() {
        //刷新数据时 按钮隐藏 
        if (btnCommit != null) btnCommit.setVisibility(View.GONE);

        // HttpSubscriber gets the activity as its context. Only onNext is overridden, so failures
        // go through HttpSubscriber's own handling.
        StringHttp.getInstance().getWorkOrderDetail(guid).subscribe(new HttpSubscriber<BaseBeans<TimeOutOrderDetailBean>>(this) {
            @Override
            public void onNext(BaseBeans<TimeOutOrderDetailBean> resBaseBean) {
                // Both a passing result check and a non-null payload are required; otherwise
                // nothing on screen changes.
                if (ResultUtils.getResult(resBaseBean) && resBaseBean.getData() != null) {
                    TimeOutOrderDetailBean model = resBaseBean.getData();
                    modelDetail = model;
                    // Copied before any view work, so the station-info and commit clicks become
                    // usable as soon as data has arrived.
                    psGuid = model.psGuid;

                    // The button depends on type. Type 1 shows it unless receiveStatus is 1; types
                    // 2 and 4 always show it with their own labels; every other type, including 5,
                    // keeps it hidden. For example, type 1 with receiveStatus 0 shows the button,
                    // and with receiveStatus 1 hides it.
                    if (model.type == 1) {
                        btnCommit.setText("马上处理");
                        btnCommit.setVisibility(modelDetail.receiveStatus == 1 ? View.GONE : View.VISIBLE);
                    } else if (model.type == 2) {
                        btnCommit.setText("继续处理");
                        btnCommit.setVisibility(View.VISIBLE);
                    } else if (model.type == 4) {
                        btnCommit.setText("马上整改");
                        btnCommit.setVisibility(View.VISIBLE);
                    } else {
                        btnCommit.setVisibility(View.GONE);
                    }

                    //审核信息
                    if (model.verifyInfo != null && (model.type == 2 || model.type == 4)) {
                        llApproval.setVisibility(View.VISIBLE);
                        TimeOutOrderDetailBean.VerifyInfo verifyInfo = model.verifyInfo;
                        tvApprovalStatus.setText(TextUtils.isEmpty(verifyInfo.verifyStatusName) ? "" : verifyInfo.verifyStatusName);
                        tvApprovalRemarks.setText(TextUtils.isEmpty(verifyInfo.verifyRemarks) ? "" : verifyInfo.verifyRemarks);
                    }

                    //一、故障信息
                    if (model.faultInfo != null) {
                        TimeOutOrderDetailBean.FaultInfo faultInfo = model.faultInfo;
                        tvWarningTime.setText(TextUtils.isEmpty(faultInfo.warnTime) ? "" : faultInfo.warnTime);
                        tvWarningContent.setText(TextUtils.isEmpty(faultInfo.faultType) ? "" : faultInfo.faultType);
                        tvWarningMaybeReason.setText(TextUtils.isEmpty(faultInfo.faultDesc) ? "" : faultInfo.faultDesc);
                        tvSolutionMethod.setText(TextUtils.isEmpty(faultInfo.faultSolution) ? "" : faultInfo.faultSolution);
                    }

                    //二、工单信息
                    if (model.workOrderInfo != null) {
                        TimeOutOrderDetailBean.WorkOrderInfo workOrderInfo = model.workOrderInfo;

                        tv_nb_sn.setText(TextUtils.isEmpty(workOrderInfo.nbSn) ? "" : workOrderInfo.nbSn);
                        // Reattached on each load, replacing the previous listener. A tap shows
                        // the shared one-button dialog, whose button dismisses it.
                        ll_nb.setOnClickListener(view -> {
                            if (mUserDialog == null) mUserDialog = new UserDialog(TimeoutOrderDetailActivity.this);
                            mUserDialog.showDialogWithOneBtn(true, "逆变器SN说明", "当出现逆变器SN时，说明此工单为针对该逆变器设备所指派；否则为针对该电站指派。", "好的", v -> mUserDialog.dismiss());
                        });
                        // The SN row is hidden when the SN is null or empty, even though its text
                        // and listener were just set.
                        ll_nb.setVisibility(TextUtils.isEmpty(workOrderInfo.nbSn) ? View.GONE : View.VISIBLE);

                        tvWorkorderTime.setText(TextUtils.isEmpty(workOrderInfo.deliveryTime) ? "" : workOrderInfo.deliveryTime);
                        tvWorkorderStatus.setText(TextUtils.isEmpty(workOrderInfo.devopsStatusName) ? "" : workOrderInfo.devopsStatusName);
                        tvAfterSaleType.setText(TextUtils.isEmpty(workOrderInfo.typeName) ? "" : workOrderInfo.typeName);
                        tvOrderRemarks.setText(TextUtils.isEmpty(workOrderInfo.remarks) ? "" : workOrderInfo.remarks);

                        //图片
                        if (workOrderInfo.woFiles != null && workOrderInfo.woFiles.size() > 0) {
                            errorPhotoAdapter.refresh(workOrderInfo.woFiles);
                        }

                        // Numeric values are joined directly to a day or yuan unit with no number
                        // formatting applied.
                        tvRequireDayR.setText(workOrderInfo.responseRequireDay + "天");
                        tvOverdueDayR.setText(workOrderInfo.responseOverdueDay + "天");
                        tvOverdueAmountR.setText(workOrderInfo.responseOverdueAmount + "元");
                        tvRequireDayH.setText(workOrderInfo.handleRequireDay + "天");
                        tvOverdueDayH.setText(workOrderInfo.handleOverdueDay + "天");
                        tvOverdueAmountH.setText(workOrderInfo.handleOverdueAmount + "元");
                        // The fine row shows only for a strictly positive affectPgFine. Its text
                        // is set even when hidden, through DateUtils.getObjToString with the
                        // pattern "0.00".
                        ll_overdue_fine.setVisibility(workOrderInfo.affectPgFine > 0 ? View.VISIBLE : View.GONE);
                        tv_overdue_fine.setText(DateUtils.getObjToString(workOrderInfo.affectPgFine, "0.00") + "元");

                        // This row depends on the order type rather than on workOrderInfo; only
                        // type 5 shows it.
                        ll_close_order.setVisibility(model.type == 5 ? View.VISIBLE : View.GONE);
                        tv_close_time.setText(TextUtils.isEmpty(workOrderInfo.closeTime) ? "" : workOrderInfo.closeTime);
                        tv_handle_day.setText(workOrderInfo.handleDay + "天");
                    }

                    //非待处理工单 显示
                    if (model.reasonReviewResDTO != null && model.type != 1) {
                        ll_error_reason_info.setVisibility(View.VISIBLE);

                        //三、故障原因（非待处理工单 显示
                        TimeOutOrderDetailBean.ReasonReviewResDTO reasonReviewResDTO = model.reasonReviewResDTO;
                        tv_error_place.setText(TextUtils.isEmpty(reasonReviewResDTO.placeName) ? "" : reasonReviewResDTO.placeName);
                        tv_error_distribution.setText(TextUtils.isEmpty(reasonReviewResDTO.distributionName) ? "" : reasonReviewResDTO.distributionName);
                        tv_error_point.setText(TextUtils.isEmpty(reasonReviewResDTO.pointName) ? "" : reasonReviewResDTO.pointName);
                        tv_error_type.setText(TextUtils.isEmpty(reasonReviewResDTO.typeName) ? "" : reasonReviewResDTO.typeName);
                        tv_error_remark.setText(TextUtils.isEmpty(reasonReviewResDTO.handleRemarks) ? "" : reasonReviewResDTO.handleRemarks);

                        // A new ErrorPhotoAdapter is built on each load, but only when there are
                        // cause pictures. With none, the list keeps its previous adapter.
                        if (reasonReviewResDTO.faultPics != null && reasonReviewResDTO.faultPics.size() > 0) {
                            ErrorPhotoAdapter errorAdapter = new ErrorPhotoAdapter(TimeoutOrderDetailActivity.this);
                            recyclerView_error.setAdapter(errorAdapter);
                            errorAdapter.refresh(reasonReviewResDTO.faultPics);
                        }
                    }

                    //非待处理工单 显示
                    if (model.solutionDetailResDTO != null && model.type != 1) {
                        ll_solution_info.setVisibility(View.VISIBLE);
                        TimeOutOrderDetailBean.SolutionDetailResDTO solutionDetailResDTO = model.solutionDetailResDTO;

                        tv_is_solve.setText(TextUtils.isEmpty(solutionDetailResDTO.isSolveName) ? "" : solutionDetailResDTO.isSolveName);

                        // isSolve 2 selects the unresolved rows; any other value, including 0, is
                        // shown as resolved.
                        if (solutionDetailResDTO.isSolve == 2) {
                            //未解除
                            ll_solution_no.setVisibility(View.VISIBLE);
                            ll_solution_yes.setVisibility(View.GONE);

                            tv_unsolve_type.setText(TextUtils.isEmpty(solutionDetailResDTO.unsolveReasonName) ? "" : solutionDetailResDTO.unsolveReasonName);
                            tv_is_receive.setText(TextUtils.isEmpty(solutionDetailResDTO.isReceiveName) ? "" : solutionDetailResDTO.isReceiveName);
                            tv_is_defect.setText(TextUtils.isEmpty(solutionDetailResDTO.isDefectName) ? "" : solutionDetailResDTO.isDefectName);
                            tv_assist_apply.setText(!TextUtils.isEmpty(solutionDetailResDTO.assistApplyName) ? solutionDetailResDTO.assistApplyName : "");

                        } else {
                            //已解除
                            ll_solution_no.setVisibility(View.GONE);
                            ll_solution_yes.setVisibility(View.VISIBLE);

                            tv_solution_name.setText(TextUtils.isEmpty(solutionDetailResDTO.solutionTypeName) ? "" : solutionDetailResDTO.solutionTypeName);
                            // The cleaning and expense rows show only for values above 0. For
                            // example, expenses of 0 hides the row instead of showing a zero
                            // amount.
                            if (solutionDetailResDTO.cleanType > 0) {
                                ll_clean.setVisibility(View.VISIBLE);
                                tv_clean.setText(TextUtils.isEmpty(solutionDetailResDTO.cleanTypeName) ? "" : solutionDetailResDTO.cleanTypeName);
                            } else {
                                ll_clean.setVisibility(View.GONE);
                            }
                            if (solutionDetailResDTO.expenses > 0) {
                                ll_expenses.setVisibility(View.VISIBLE);
                                tv_expenses.setText("" + solutionDetailResDTO.expenses + "元");
                            } else {
                                ll_expenses.setVisibility(View.GONE);
                            }

                            //更换设备
                            if (solutionDetailResDTO.solution == 2 && ((solutionDetailResDTO.changeDeviceList != null && solutionDetailResDTO.changeDeviceList.size() > 0)
                                    || (solutionDetailResDTO.rtChangeDeviceList != null && solutionDetailResDTO.rtChangeDeviceList.size() > 0)
                                    || (solutionDetailResDTO.reserveChangeDeviceList != null && solutionDetailResDTO.reserveChangeDeviceList.size() > 0))) {
                                ll_change_device.setVisibility(View.VISIBLE);
                            } else {
                                ll_change_device.setVisibility(View.GONE);
                            }

                            //方案图片
                            if (solutionDetailResDTO.solutionConfPicList != null && solutionDetailResDTO.solutionConfPicList.size() > 0) {
                                recyclerView_solution.setVisibility(View.VISIBLE);
                                // A fresh adapter is built on each load that has solution
                                // pictures; with none, the list is hidden instead.
                                HandleSolutionAdapter detailAdapter = new HandleSolutionAdapter(TimeoutOrderDetailActivity.this, 1);
                                recyclerView_solution.setAdapter(detailAdapter);
                                detailAdapter.refresh(solutionDetailResDTO.solutionConfPicList);
                            } else {
                                recyclerView_solution.setVisibility(View.GONE);
                            }

                            tv_solution_remark.setText(!TextUtils.isEmpty(solutionDetailResDTO.solutionRemarks) ? solutionDetailResDTO.solutionRemarks : "");
                        }

                        //查看备件领用详情
                        tv_bj_detail.setVisibility(solutionDetailResDTO.isReceive == 1 ? View.VISIBLE : View.GONE);
                        tv_bj_detail.setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("mriId", solutionDetailResDTO.mriId);
                            JumperUtils.JumpToWithCheckFastClick(TimeoutOrderDetailActivity.this, MaterialReceiveDetailActivity.class, bundle);
                        });

                        //查看协助工单详情
                        tv_xz_detail.setVisibility(solutionDetailResDTO.assistStatus == 2 || solutionDetailResDTO.assistStatus == 3 ? View.VISIBLE : View.GONE);
                        tv_xz_detail.setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("guid", guid);
                            bundle.putString("warId", solutionDetailResDTO.warId);
                            JumperUtils.JumpToWithCheckFastClick(TimeoutOrderDetailActivity.this, HandleInfoAssistActivity.class, bundle);
                        });

                    }

                }
            }
        });
    }

    /**
     * Single click entry for the six bound views, chosen by view id. Each click gets a fresh
     * Bundle that carries ids to the opened screen, and an id with no case does nothing.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                bundle.putString("guid", guid);
                // Needs only guid, so it works even before any load has finished.
                JumperUtils.JumpToWithCheckFastClick(this, HandleInfoActivity.class, bundle);
                break;
            case R.id.tv_show_base_info:
                // This case and btn_commit both wait for psGuid, that is, for a successful load.
                // btn_commit then sends guid rather than psGuid.
                if (!TextUtils.isEmpty(psGuid)) {
                    bundle.putString("psGuid", psGuid);
                    JumperUtils.JumpToWithCheckFastClick(this, StationInfoActivity.class, bundle);
                }
                break;
            case R.id.btn_commit:
                if (!TextUtils.isEmpty(psGuid)) {
                    bundle.putString("guid", guid);
                    JumperUtils.JumpToWithCheckFastClick(this, HandleActivity.class, bundle);
                }
                break;
            case R.id.tv_overdueAmountH:
                // Same lazily created dialog as the inverter-SN row.
                if (mUserDialog == null) mUserDialog = new UserDialog(this);
                // The text lists the loss-fine tiers by installed capacity. For example, a 25 kW
                // station falls in 20＜X≤30 and is charged 20元 per day.
                mUserDialog.showDialogWithOneBtn(true, "超时罚款说明", "请根据故障原因对应的故障处理时效及时处理，未及时处理的产生超时罚款，超时期间发电量为0的产生超时发电损失罚款，发电损失罚款规则如下：\n" +
                        "\n" +
                        "电站装机容量 X kW，\n" +
                        "\n" +
                        "0＜X≤20 10元/天\n" +
                        "\n" +
                        "20＜X≤30 20元/天\n" +
                        "\n" +
                        "30＜X≤40 30元/天\n" +
                        "\n" +
                        "X＞40 45元/天", "好的", v -> mUserDialog.dismiss());
                break;
            case R.id.tv_view_change_device: //查看更换设备详情
                // Reads modelDetail from the last load. A non-empty changeDeviceList takes
                // precedence and sets type 1. Otherwise the other two lists are sent without a
                // type, and a null list goes in as null.
                if (modelDetail.solutionDetailResDTO != null) {
                    //更换设备
                    if (modelDetail.solutionDetailResDTO.changeDeviceList != null && modelDetail.solutionDetailResDTO.changeDeviceList.size() > 0) {
                        bundle.putInt("type", 1);
                        // The bean's list must be an ArrayList of Parcelable elements for this
                        // cast and for putParcelableArrayList.
                        bundle.putParcelableArrayList("changeDeviceList", (ArrayList<? extends Parcelable>) modelDetail.solutionDetailResDTO.changeDeviceList);
                    } else {
                        bundle.putParcelableArrayList("rtChangeDeviceList", (ArrayList<? extends Parcelable>) modelDetail.solutionDetailResDTO.rtChangeDeviceList);
                        bundle.putParcelableArrayList("reserveChangeDeviceList", (ArrayList<? extends Parcelable>) modelDetail.solutionDetailResDTO.reserveChangeDeviceList);
                    }
                    JumperUtils.JumpToWithCheckFastClick(TimeoutOrderDetailActivity.this, DeviceChangeActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * EventBus delivers this on the main thread, so it can update views directly. It is called
     * only while the activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDetail(EventBusTag eventBusTag) {
        // Each flag is a field on the event, and a non-empty value triggers its action. Both can
        // be set on one event, in which case the reload starts and the page then finishes.
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.REFRESH_OPERATION_DETAIL)) {
            getWorkOrderData();
        }
        //处理结束后 关闭此页面
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.REFRESH_CLOSE_HANDLE)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still on screen so it is not left attached to a destroyed window,
        // then drops the reference.
        if (mUserDialog != null && mUserDialog.isShowing()) mUserDialog.dismiss();
        mUserDialog = null;
    }

    @Override
    protected int getContentView() {
        // The layout in which the binder looks up every id. Each bound id must exist in it, or
        // binding throws.
        return R.layout.activity_timeout_order_detail;
    }

}
