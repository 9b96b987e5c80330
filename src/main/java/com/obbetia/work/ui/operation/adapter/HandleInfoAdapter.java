/*
 * Renders one item layout per HandleInfoBean with five record sections: verify, handle commit,
 * receive, delivery and close. Each section is shown only when its record is non-null, and only
 * then are its fields filled. In the handle section, solutionDetail.isSolve chooses between an
 * unsolved and a solved sub-panel. That section also wires taps that open a picture preview,
 * material receive detail, assist detail or device change screen through JumperUtils. The guid
 * given at construction is forwarded to the assist screen. Child views are looked up by id on
 * every bind, and most "label: value" lines are built by setTextUI.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.bean.TimeOutOrderDetailBean;
import com.obbetia.work.ui.operation.activity.DeviceChangeActivity;
import com.obbetia.work.ui.operation.activity.HandleInfoAssistActivity;
import com.obbetia.work.ui.operation.activity.MaterialReceiveDetailActivity;
import com.obbetia.work.ui.operation.bean.HandleInfoBean;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;

/**
 * Views are recycled between items, so every visibility that depends on the data is set explicitly
 * on each bind rather than left as the layout default.
 */
public class HandleInfoAdapter extends BaseQuickAdapter<HandleInfoBean, BaseViewHolder> {

    /**
     * Serves both as the launch source for every JumperUtils jump and as the source of drawables
     * for the commit section background, so it must outlive the list.
     */
    private Activity context;
    /**
     * Kept only to be put into the bundle for HandleInfoAssistActivity, next to the record's own
     * warId.
     */
    private String guid;

    public HandleInfoAdapter(Activity context, String guid) {
        super(R.layout.item_handle_info);
        this.context = context;
        this.guid = guid;
    }

    @Override
    protected void convert(BaseViewHolder holder, HandleInfoBean item) {
        // Looked up again on each bind instead of being cached, so a recycled holder always works
        // on its own views.
        LinearLayout ll_handle_verify_info = holder.itemView.findViewById(R.id.ll_handle_verify_info);
        LinearLayout ll_handle_commit_info = holder.itemView.findViewById(R.id.ll_handle_commit_info);
        LinearLayout ll_handle_receive_info = holder.itemView.findViewById(R.id.ll_handle_receive_info);
        LinearLayout ll_handle_delivery_info = holder.itemView.findViewById(R.id.ll_handle_delivery_info);
        LinearLayout ll_handle_close_info = holder.itemView.findViewById(R.id.ll_handle_close_info);

        // These five visibilities are reset on every bind. A holder last used for an item that had
        // a record keeps that section visible otherwise, showing stale data.
        ll_handle_verify_info.setVisibility(item.verifyRecord != null ? View.VISIBLE : View.GONE);
        ll_handle_commit_info.setVisibility(item.handleRecord != null ? View.VISIBLE : View.GONE);
        ll_handle_receive_info.setVisibility(item.receiveRecord != null ? View.VISIBLE : View.GONE);
        ll_handle_delivery_info.setVisibility(item.deliveryRecord != null ? View.VISIBLE : View.GONE);
        ll_handle_close_info.setVisibility(item.closeRecord != null ? View.VISIBLE : View.GONE);

        //审核信息
        if (item.verifyRecord != null){
            HandleInfoBean.VerifyRecord verify = item.verifyRecord;
            TextView tv_verify_time= holder.itemView.findViewById(R.id.tv_verify_time);
            TextView tv_verify_peopleName= holder.itemView.findViewById(R.id.tv_verify_peopleName);
            TextView tv_verify_statusName= holder.itemView.findViewById(R.id.tv_verify_statusName);
            TextView tv_verify_wcAftersaleName= holder.itemView.findViewById(R.id.tv_verify_wcAftersaleName);
            TextView tv_verify_wcPlaceName= holder.itemView.findViewById(R.id.tv_verify_wcPlaceName);
            TextView tv_verify_wcDistributionName= holder.itemView.findViewById(R.id.tv_verify_wcDistributionName);
            TextView tv_verify_wcPointName= holder.itemView.findViewById(R.id.tv_verify_wcPointName);
            TextView tv_verify_wcTypeName= holder.itemView.findViewById(R.id.tv_verify_wcTypeName);
            TextView tv_verify_typeName= holder.itemView.findViewById(R.id.tv_verify_typeName);
            TextView tv_verify_isConditionPassName= holder.itemView.findViewById(R.id.tv_verify_isConditionPassName);
            TextView tv_verify_verifyRemarks= holder.itemView.findViewById(R.id.tv_verify_verifyRemarks);

            // A missing time or name leaves only the label. The empty check avoids passing null
            // into the concatenation.
            tv_verify_time.setText("审核时间：" + (TextUtils.isEmpty(verify.verifyTime) ? "" : verify.verifyTime));
            tv_verify_peopleName.setText("审核人：" + (TextUtils.isEmpty(verify.verifyPeopleName) ? "" : verify.verifyPeopleName));
            // Unlike the plain setText lines above, the label is styled here through setTextUI,
            // while the value text stays as it is.
            setTextUI("审核结果：",verify.verifyStatusName,0xff262626,tv_verify_statusName);
            tv_verify_verifyRemarks.setText(TextUtils.isEmpty(verify.verifyRemarks) ? "" : verify.verifyRemarks);

            // The seven fault and category lines appear only for the exact pair verifyStatus 2 and
            // verifyType 1. For example, status 2 with type 0 falls to the else branch and hides
            // all seven.
            if (verify.verifyStatus == 2 && verify.verifyType == 1){
                tv_verify_wcAftersaleName.setVisibility(View.VISIBLE);
                tv_verify_wcPlaceName.setVisibility(View.VISIBLE);
                tv_verify_wcDistributionName.setVisibility(View.VISIBLE);
                tv_verify_wcPointName.setVisibility(View.VISIBLE);
                tv_verify_wcTypeName.setVisibility(View.VISIBLE);
                tv_verify_typeName.setVisibility(View.VISIBLE);
                tv_verify_isConditionPassName.setVisibility(View.VISIBLE);

                setTextUI("售后类别：",verify.wcAftersaleName,0xff262626,tv_verify_wcAftersaleName);
                setTextUI("故障因素：",verify.wcPlaceName,0xff262626,tv_verify_wcPlaceName);
                setTextUI("故障分布：",verify.wcDistributionName,0xff262626,tv_verify_wcDistributionName);
                setTextUI("故障点：",verify.wcPointName,0xff262626,tv_verify_wcPointName);
                setTextUI("故障原因：",verify.wcTypeName,0xff262626,tv_verify_wcTypeName);
                setTextUI("工单类别：",verify.typeName,0xff262626,tv_verify_typeName);
                setTextUI("是否带条件通过：",verify.isConditionPassName,0xff262626,tv_verify_isConditionPassName);

            }else {
                // Hiding these explicitly is needed because a recycled holder may have shown them
                // for an earlier record that met the condition.
                tv_verify_wcAftersaleName.setVisibility(View.GONE);
                tv_verify_wcPlaceName.setVisibility(View.GONE);
                tv_verify_wcDistributionName.setVisibility(View.GONE);
                tv_verify_wcPointName.setVisibility(View.GONE);
                tv_verify_wcTypeName.setVisibility(View.GONE);
                tv_verify_typeName.setVisibility(View.GONE);
                tv_verify_isConditionPassName.setVisibility(View.GONE);
            }
        }

        // Only this section looks up its views after the null check. When handleRecord is null,
        // its stale contents are simply hidden with ll_handle_commit_info.
        if (item.handleRecord != null) {
            HandleInfoBean.HandleRecord handleRecord = item.handleRecord;
            LinearLayout ll_handle_commit_info_bottom = holder.itemView.findViewById(R.id.ll_handle_commit_info_bottom);
            TextView tv_commit_createTime = holder.itemView.findViewById(R.id.tv_commit_createTime);
            TextView tv_commit_handlePeopleIiName = holder.itemView.findViewById(R.id.tv_commit_handlePeopleIiName);
            TextView tv_commit_wcDistributionName = holder.itemView.findViewById(R.id.tv_commit_wcDistributionName);
            TextView tv_commit_wcPlaceName = holder.itemView.findViewById(R.id.tv_commit_wcPlaceName);
            TextView tv_commit_wcTypeName = holder.itemView.findViewById(R.id.tv_commit_wcTypeName);
            TextView tv_commit_wcPointName = holder.itemView.findViewById(R.id.tv_commit_wcPointName);
            TextView tv_commit_handleRemarks = holder.itemView.findViewById(R.id.tv_commit_handleRemarks);
            LinearLayout ll_commit_look_pic = holder.itemView.findViewById(R.id.ll_commit_look_pic);

            LinearLayout ll_solution_info = holder.itemView.findViewById(R.id.ll_solution_info);
            //未解决
            LinearLayout ll_solution_no = holder.itemView.findViewById(R.id.ll_solution_no);
            TextView tv_commit_isSolveNameNo = holder.itemView.findViewById(R.id.tv_commit_isSolveNameNo);
            TextView tv_commit_unsolveReasonName = holder.itemView.findViewById(R.id.tv_commit_unsolveReasonName);
            TextView tv_commit_isReceiveName = holder.itemView.findViewById(R.id.tv_commit_isReceiveName);
            TextView tv_commit_isDefectName = holder.itemView.findViewById(R.id.tv_commit_isDefectName);
            TextView tv_commit_assistApplyName = holder.itemView.findViewById(R.id.tv_commit_assistApplyName);
            TextView tv_commit_bj_detail = holder.itemView.findViewById(R.id.tv_commit_bj_detail);
            TextView tv_commit_xz_detail = holder.itemView.findViewById(R.id.tv_commit_xz_detail);
            //已解决
            LinearLayout ll_solution_yes = holder.itemView.findViewById(R.id.ll_solution_yes);
            TextView tv_commit_isSolveNameYes = holder.itemView.findViewById(R.id.tv_commit_isSolveNameYes);
            TextView tv_commit_solveReasonName = holder.itemView.findViewById(R.id.tv_commit_solveReasonName);

            LinearLayout ll_clean_and_expenses = holder.itemView.findViewById(R.id.ll_clean_and_expenses);
            TextView tv_commit_clean = holder.itemView.findViewById(R.id.tv_commit_clean);
            TextView tv_commit_expenses = holder.itemView.findViewById(R.id.tv_commit_expenses);
            LinearLayout ll_change_device = holder.itemView.findViewById(R.id.ll_change_device);
            RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView_solution);
            TextView tv_commit_solutionRemarks = holder.itemView.findViewById(R.id.tv_commit_solutionRemarks);

            // The submit time comes from modifyTime, not from a creation time.
            tv_commit_createTime.setText("提交时间：" + (TextUtils.isEmpty(handleRecord.modifyTime) ? "" : handleRecord.modifyTime));
            // handlePeopleIiName wins whenever it is non-empty, and handlePeopleDeiName is used
            // only as the fallback. The receive section below applies the same rule.
            String name = TextUtils.isEmpty(handleRecord.handlePeopleIiName) ? handleRecord.handlePeopleDeiName : handleRecord.handlePeopleIiName;
            tv_commit_handlePeopleIiName.setText("提交人：" + name);

            // With no reasonReview, the else branch still rewrites all four fault lines to bare
            // labels, clears the remarks and hides the picture entry, so a reused row shows
            // nothing from a previous item.
            TimeOutOrderDetailBean.ReasonReviewResDTO reasonReview = item.handleRecord.reasonReview;
            if (reasonReview != null) {
                setTextUI("故障因素：", reasonReview.placeName, 0xff262626, tv_commit_wcPlaceName);
                setTextUI("故障分布：", reasonReview.distributionName, 0xff262626, tv_commit_wcDistributionName);
                setTextUI("故障原因：", reasonReview.typeName, 0xff262626, tv_commit_wcTypeName);
                setTextUI("故障点：", reasonReview.pointName, 0xff262626, tv_commit_wcPointName);
                tv_commit_handleRemarks.setText(TextUtils.isEmpty(reasonReview.handleRemarks) ? "" : reasonReview.handleRemarks);

                // The picture entry is shown only for a non-empty faultPics list. The tap opens
                // the preview with an empty title, starting at the first picture.
                if (reasonReview.faultPics != null && reasonReview.faultPics.size() > 0) {
                    ll_commit_look_pic.setVisibility(View.VISIBLE);

                    ll_commit_look_pic.setOnClickListener(v -> {
                        JumperUtils.JumpToPicPreview(context, "", 0, reasonReview.faultPics);
                    });
                } else {
                    ll_commit_look_pic.setVisibility(View.GONE);
                }
            } else {
                setTextUI("故障因素：", null, 0xff262626, tv_commit_wcPlaceName);
                setTextUI("故障分布：", null, 0xff262626, tv_commit_wcDistributionName);
                setTextUI("故障原因：", null, 0xff262626, tv_commit_wcTypeName);
                setTextUI("故障点：", null, 0xff262626, tv_commit_wcPointName);
                tv_commit_handleRemarks.setText("");
                ll_commit_look_pic.setVisibility(View.GONE);
            }

            // With solutionDetail null, the whole solution block is hidden at the end. Inside it,
            // exactly one of the unsolved or solved panels is made visible.
            TimeOutOrderDetailBean.SolutionDetailResDTO solutionDetail = item.handleRecord.solutionDetail;
            if (solutionDetail != null) {
                ll_solution_info.setVisibility(View.VISIBLE);

                // Only isSolve equal to 2 selects the unsolved panel. Every other value, including
                // 0, selects the solved panel.
                if (solutionDetail.isSolve == 2) {//未解决
                    ll_solution_no.setVisibility(View.VISIBLE);
                    ll_solution_yes.setVisibility(View.GONE);
                    setTextUI("是否解决：", solutionDetail.isSolveName, 0xff262626, tv_commit_isSolveNameNo);
                    setTextUI("未解决原因类型：", solutionDetail.unsolveReasonName, 0xff262626, tv_commit_unsolveReasonName);
                    // The spare-part line's text is always set, but it is visible only when
                    // unsolveReason is 3.
                    tv_commit_isReceiveName.setVisibility(solutionDetail.unsolveReason == 3 ? View.VISIBLE : View.GONE);
                    setTextUI("是否申请领取备件：", solutionDetail.isReceiveName, 0xff262626, tv_commit_isReceiveName);
                    setTextUI("是否转缺陷：", solutionDetail.isDefectName, 0xff262626, tv_commit_isDefectName);
                    setTextUI("申请协助：", solutionDetail.assistApplyName, 0xff262626, tv_commit_assistApplyName);

                    // The detail link is visible only when isReceive is 1. The listener is
                    // attached regardless and passes solutionDetail.mriId under the key "mriId".
                    tv_commit_bj_detail.setVisibility(solutionDetail.isReceive == 1 ? View.VISIBLE : View.GONE);
                    tv_commit_bj_detail.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("mriId", solutionDetail.mriId);
                        JumperUtils.JumpToWithCheckFastClick(context, MaterialReceiveDetailActivity.class, bundle);
                    });
                    // Assist status 2 or 3 both shows the assist detail link and, below, switches
                    // the bottom block to the tinted background. For any other status, the link is
                    // hidden and the background is white.
                    tv_commit_xz_detail.setVisibility((solutionDetail.assistStatus == 2 || solutionDetail.assistStatus == 3) ? View.VISIBLE : View.GONE);
                    tv_commit_xz_detail.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        // The screen receives the adapter-wide guid together with this record's
                        // warId, so both values must be available when the row is tapped.
                        bundle.putString("guid", guid);
                        bundle.putString("warId", solutionDetail.warId);
                        JumperUtils.JumpToWithCheckFastClick(context, HandleInfoAssistActivity.class, bundle);
                    });

                    if (solutionDetail.assistStatus == 2 || solutionDetail.assistStatus == 3) {
                        // The background is set in both branches, and also in the solved branch.
                        // This stops a recycled row from keeping the tinted background from an
                        // earlier assisted item.
                        ll_handle_commit_info_bottom.setBackground(context.getResources().getDrawable(R.drawable.bg_r8_1a1e70ff));
                    } else {
                        ll_handle_commit_info_bottom.setBackground(context.getResources().getDrawable(R.drawable.bg_r8_white));
                    }
                } else {
                    // Only the panel visibilities are swapped here. Views inside the hidden
                    // unsolved panel keep old values, but they cannot be seen.
                    ll_solution_no.setVisibility(View.GONE);
                    ll_solution_yes.setVisibility(View.VISIBLE);
                    ll_handle_commit_info_bottom.setBackground(context.getResources().getDrawable(R.drawable.bg_r8_white));
                    setTextUI("是否解决：", solutionDetail.isSolveName, 0xff262626, tv_commit_isSolveNameYes);
                    setTextUI("解决方案：", solutionDetail.solutionTypeName, 0xff262626, tv_commit_solveReasonName);

                    // The block is hidden only when both values are zero. For example, cleanType 0
                    // with expenses 150 shows the block, hides the clean line and shows the
                    // expense line with "150" appended.
                    if (solutionDetail.cleanType == 0 && solutionDetail.expenses == 0) {
                        ll_clean_and_expenses.setVisibility(View.GONE);
                    } else {
                        ll_clean_and_expenses.setVisibility(View.VISIBLE);
                        tv_commit_clean.setVisibility(solutionDetail.cleanType == 0 ? View.GONE : View.VISIBLE);
                        tv_commit_expenses.setVisibility(solutionDetail.expenses == 0 ? View.GONE : View.VISIBLE);

                        setTextUI("清洗方案：", solutionDetail.cleanTypeName, 0xff262626, tv_commit_clean);
                        // The amount is turned into text by concatenating it with an empty string,
                        // so it appears exactly as its Java string form.
                        setTextUI("费用支出金额：", "" + solutionDetail.expenses, 0xff262626, tv_commit_expenses);
                    }

                    // The device change entry needs solution equal to 2 and at least one non-empty
                    // list among the three. A non-empty list alone is not enough when solution
                    // differs.
                    if (solutionDetail.solution == 2 && ((solutionDetail.changeDeviceList != null && solutionDetail.changeDeviceList.size() > 0)
                            || (solutionDetail.rtChangeDeviceList != null && solutionDetail.rtChangeDeviceList.size() > 0)
                            || (solutionDetail.reserveChangeDeviceList != null && solutionDetail.reserveChangeDeviceList.size() > 0))) {
                        ll_change_device.setVisibility(View.VISIBLE);
                    } else {
                        ll_change_device.setVisibility(View.GONE);
                    }

                    // The jump prefers changeDeviceList and flags it with type 1. Only when that
                    // list is null or empty are the two other lists sent, and either may itself be
                    // null or empty. Each cast needs the runtime list to be an ArrayList, or a
                    // ClassCastException is thrown.
                    ll_change_device.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        if (solutionDetail.changeDeviceList != null && solutionDetail.changeDeviceList.size() > 0) {
                            bundle.putInt("type", 1);
                            bundle.putParcelableArrayList("changeDeviceList", (ArrayList<? extends Parcelable>) solutionDetail.changeDeviceList);
                        } else {
                            bundle.putParcelableArrayList("rtChangeDeviceList", (ArrayList<? extends Parcelable>) solutionDetail.rtChangeDeviceList);
                            bundle.putParcelableArrayList("reserveChangeDeviceList", (ArrayList<? extends Parcelable>) solutionDetail.reserveChangeDeviceList);
                        }
                        JumperUtils.JumpToWithCheckFastClick(context, DeviceChangeActivity.class, bundle);
                    });

                    // A new HandleInfoSolutionAdapter is created on each bind. When there are no
                    // pictures, setting a null adapter removes rows left over from a previous
                    // item.
                    if (solutionDetail.solutionConfPicList != null && solutionDetail.solutionConfPicList.size() > 0) {
                        HandleInfoSolutionAdapter adapter = new HandleInfoSolutionAdapter(context);
                        recyclerView.setAdapter(adapter);
                        adapter.refresh(solutionDetail.solutionConfPicList);
                    } else {
                        recyclerView.setAdapter(null);
                    }
                    // These remarks are shown as a bare value with no label, like the other remark
                    // lines in this adapter.
                    tv_commit_solutionRemarks.setText(TextUtils.isEmpty(solutionDetail.solutionRemarks) ? "" : solutionDetail.solutionRemarks);
                }

            } else {
                // In this case neither panel is touched, because their shared parent block is
                // hidden.
                ll_solution_info.setVisibility(View.GONE);
            }
        }
        if (item.receiveRecord != null){
            HandleInfoBean.ReceiveRecord receive = item.receiveRecord;
            TextView tv_receive_createTime= holder.itemView.findViewById(R.id.tv_receive_createTime);
            TextView tv_receive_name= holder.itemView.findViewById(R.id.tv_receive_name);

            // The accept time comes from createTime, and the accepting person's name uses the same
            // Ii-then-Dei fallback as the commit section.
            tv_receive_createTime.setText("接单时间：" + (TextUtils.isEmpty(receive.createTime) ? "" : receive.createTime));

            String name = TextUtils.isEmpty(receive.handlePeopleIiName) ? receive.handlePeopleDeiName : receive.handlePeopleIiName;
            tv_receive_name.setText("接单人：" + name);
        }
        if (item.deliveryRecord != null) {
            HandleInfoBean.DeliveryRecord delivery = item.deliveryRecord;
            TextView tv_delivery_time = holder.itemView.findViewById(R.id.tv_delivery_time);
            TextView tv_delivery_createPeopleName = holder.itemView.findViewById(R.id.tv_delivery_createPeopleName);
            TextView tv_delivery_fpType = holder.itemView.findViewById(R.id.tv_delivery_fpType);
            TextView tv_delivery_typeName = holder.itemView.findViewById(R.id.tv_delivery_typeName);
            TextView tv_delivery_warnTime = holder.itemView.findViewById(R.id.tv_delivery_warnTime);
            TextView tv_delivery_remarks = holder.itemView.findViewById(R.id.tv_delivery_remarks);
            LinearLayout ll_delivery_look_pic = holder.itemView.findViewById(R.id.ll_delivery_look_pic);

            tv_delivery_time.setText("派单时间：" + (TextUtils.isEmpty(delivery.deliveryTime) ? "" : delivery.deliveryTime));
            tv_delivery_createPeopleName.setText("派单人：" + (TextUtils.isEmpty(delivery.createPeopleName) ? "" : delivery.createPeopleName));

            // The alert content, order category and alert time lines all go through setTextUI, so
            // a missing value leaves only the styled label.
            setTextUI("告警内容：", delivery.fpType, 0xff262626, tv_delivery_fpType);
            setTextUI("工单类别：", delivery.typeName, 0xff262626, tv_delivery_typeName);
            setTextUI("告警时间：", delivery.warnTime, 0xff262626, tv_delivery_warnTime);
            tv_delivery_remarks.setText(TextUtils.isEmpty(delivery.remarks) ? "" : delivery.remarks);

            // As with fault pictures, the attachment entry is shown only for a non-empty woFiles
            // list. The preview opens on the first file with an empty title.
            if (delivery.woFiles != null && delivery.woFiles.size() > 0) {
                ll_delivery_look_pic.setVisibility(View.VISIBLE);

                ll_delivery_look_pic.setOnClickListener(v -> {
                    JumperUtils.JumpToPicPreview(context, "", 0, delivery.woFiles);
                });
            } else {
                ll_delivery_look_pic.setVisibility(View.GONE);
            }
        }

        if (item.closeRecord != null){
            HandleInfoBean.CloseRecord close = item.closeRecord;
            TextView tv_close_time= holder.itemView.findViewById(R.id.tv_close_time);
            TextView tv_close_peopleName= holder.itemView.findViewById(R.id.tv_close_peopleName);

            // Only the close time and person are shown. Both fall back to the bare label when
            // empty.
            tv_close_time.setText("关闭时间：" + (TextUtils.isEmpty(close.closeTime) ? "" : close.closeTime));
            tv_close_peopleName.setText("关闭人：" + (TextUtils.isEmpty(close.closePeopleName) ? "" : close.closePeopleName));
        }
    }

    /**
     * Appends strName to strTitle, using an empty string when strName is null or empty, and styles
     * only the strTitle substring with color through setForeColor. For example, ("故障点：", null)
     * shows just the label, while a non-empty value follows it unstyled.
     */
    private void setTextUI(String strTitle, String strName, int color, TextView tv) {
        SpanUtil.create()
                .addSection(strTitle + (TextUtils.isEmpty(strName) ? "" : strName))
                .setForeColor(strTitle, color)
                .showIn(tv);
    }

}
