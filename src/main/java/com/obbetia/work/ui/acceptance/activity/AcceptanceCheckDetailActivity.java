/*
 * Shows the detail of one acceptance or rectification order and lets the user open its sub-pages
 * or submit it. The extras read in initView (acceptGuid, orderGuid and the integer from) set the
 * mode: from values 2, 3 and 5 give the rectification layout, and any other value gives the
 * acceptance layout. Each onResume reloads the detail through getAcceptDetail, stores it in model
 * and calls renderingData. renderingData fills the list, the completion marks and the result
 * block, sets which sections are visible and decides whether commit is enabled. onclick branches
 * on view id, from, type and model to choose the next screen, and commit submits the order and, on
 * success, closes the screen and posts a refresh event.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.adapter.SelectPic80Adapter;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.AcceptanceCheckDetailResponseBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceCheckDetailAdapter;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.operation.activity.StationInfoActivity;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The view fields are package-visible because the view binder in the same package writes them
 * directly and nulls them on unbind.
 */
public class AcceptanceCheckDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    RecyclerView rvItems;
    TextView tvStateGeneratingCapacity;
    ConstraintLayout cl_other;
    TextView tv_state_other;
    ConstraintLayout clGeneratingCapacity;
    TextView tv_state_order_confirm;
    ConstraintLayout cl_order_confirm;
    TextView tvTitle;
    TextView tv_title_rectify;

    ConstraintLayout cl_view_station_info;
    TextView tv_title_acceptance_result;
    ConstraintLayout cl_acceptance_result;
    ImageView iv_result_state;
    TextView tv_result_score;
    TextView tv_result_state;

    ConstraintLayout cl_bottom;
    TextView tv_commit;

    //审核意见
    ConstraintLayout cl_reject;
    TextView tv_rejected_reason;
    RecyclerView rv_rejected_pic;
    /**
     * Fills rv_rejected_pic from model.verifyPicList.
     */
    private SelectPic80Adapter mRejectedPicAdapter;
    private AcceptanceCheckDetailAdapter mAdapter;
    /**
     * Kept across reloads: it is replaced only when a response carries a non-empty firstList, and
     * both incompleteness checks in renderingData read it.
     */
    private List<AcceptanceCheckDetailResponseBean.ContentResponse> contentList = new ArrayList<>();
    private String acceptGuid;
    private String orderGuid;
    /**
     * The last detail received; it stays null until the first successful load and keeps its old
     * value when a later response fails or carries no data.
     */
    private AcceptanceCheckDetailResponseBean model;
    /**
     * Mode taken from the intent, 0 when the extra is missing; the values 1 to 5 are each tested
     * in this class.
     */
    private int from;
    /**
     * Copied from model.acceptOrderType in renderingData, so it stays 0 until a detail has been
     * rendered; it is forwarded to the other-items page and the catalogue page.
     */
    private int type;

    @Override
    protected MainPresenter.MainUI getUI() {
        // The activity itself serves as the presenter's UI callback.
        return this;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_acceptance_check_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        acceptGuid = getIntent().getStringExtra("acceptGuid");
        orderGuid = getIntent().getStringExtra("orderGuid");
        from = getIntent().getIntExtra("from", 0);
        LogUtils.e("kds", "initView==" + from);
        // Modes 2, 3 and 5 use the rectification title. Here the bottom bar shows only for mode 3,
        // though renderingData later resets it for modes 2 and 5. The capacity, station info and
        // result sections are hidden.
        if (from == 2 || from == 3 || from == 5) {
            tvTitle.setText("整改详情");
            tv_title_rectify.setVisibility(View.VISIBLE);
            cl_bottom.setVisibility(from == 3 ? View.VISIBLE : View.GONE);
            clGeneratingCapacity.setVisibility(View.GONE);
            cl_view_station_info.setVisibility(View.GONE);
            tv_title_acceptance_result.setVisibility(View.GONE);
            cl_acceptance_result.setVisibility(View.GONE);
        } else {
            tvTitle.setText("验收详情");
            cl_bottom.setVisibility(View.VISIBLE);
            tv_title_rectify.setVisibility(View.GONE);
            cl_other.setVisibility(View.VISIBLE);
            clGeneratingCapacity.setVisibility(View.VISIBLE);
            cl_view_station_info.setVisibility(View.VISIBLE);
            tv_title_acceptance_result.setVisibility(View.VISIBLE);
            cl_acceptance_result.setVisibility(View.VISIBLE);
        }

        mAdapter = new AcceptanceCheckDetailAdapter(this);
        // A tapped catalogue entry opens the catalogue page with that entry's ids. orderStatus is
        // model.status in mode 1 and model.implementStatus otherwise. isAcceptRectifyReject is
        // true only for mode 2 with type 3 and status 5, so mode 1 always gives false.
        mAdapter.setOnItemClickListener(mBean -> {
            Bundle bundle = new Bundle();
            bundle.putString("acceptGuid", acceptGuid);
            bundle.putString("firstAtcId", mBean.firstAtcId);
            bundle.putString("firstAtcName", mBean.firstAtcName);
            bundle.putInt("orderStatus", from == 1 ? model.status : model.implementStatus);
            bundle.putBoolean("isAcceptRectifyReject", from == 2 && type == 3 && model.status == 5);
            bundle.putInt("from", from);
            JumperUtils.JumpToWithCheckFastClick(this, AcceptanceCheckCatalogueActivity.class, bundle);
        });
        rvItems.setAdapter(mAdapter);
        mRejectedPicAdapter = new SelectPic80Adapter(this, 1);
        rv_rejected_pic.setAdapter(mRejectedPicAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the completion marks after the user returns from a
        // sub-page opened here.
        getDetail();
    }

    private void getDetail() {
        StringHttp.getInstance()
                .getAcceptDetail(acceptGuid, from)
                .subscribe(new HttpSubscriber<BaseBeans<AcceptanceCheckDetailResponseBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<AcceptanceCheckDetailResponseBean> baseBeans) {
                        // model is replaced only by a successful result with data. renderingData
                        // runs either way: it redraws the last good model, or returns at once if
                        // none has arrived.
                        if (ResultUtils.getResult(baseBeans)) {
                            if (baseBeans.getData() != null) {
                                model = baseBeans.getData();
                            }
                        }
                        renderingData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to HttpSubscriber's handling; the screen keeps whatever
                        // it last rendered.
                        super.onError(e);
                    }
                });
    }

    /**
     * A single handler for every bound view. The Bundle is filled per case, and the back and
     * commit cases leave it unused.
     */
    public void onclick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.cl_other:
                if (!TextUtils.isEmpty(acceptGuid)) {
                    bundle.putString("acceptGuid", acceptGuid);
                    bundle.putInt("type", type);
                    bundle.putInt("from", from);
                    // Mode 1 always opens the acceptance other-items page. Mode 4 opens the
                    // rectification version only when status is 4, 7 or 9, and the plain page
                    // otherwise, including while model is null. Every remaining mode opens the
                    // rectification version.
                    if (from == 1) {
                        //验收
                        JumperUtils.JumpToWithCheckFastClick(this, AcceptanceCheckOtherActivity.class, bundle);
                    } else if (from == 4) {
                        if (model != null && (model.status == 4 || model.status == 7 || model.status == 9)) {
                            JumperUtils.JumpToWithCheckFastClick(this, AcceptanceCheckRectifyOtherActivity.class, bundle);
                        } else {
                            JumperUtils.JumpToWithCheckFastClick(this, AcceptanceCheckOtherActivity.class, bundle);
                        }
                    } else {
                        JumperUtils.JumpToWithCheckFastClick(this, AcceptanceCheckRectifyOtherActivity.class, bundle);
                    }
                }
                break;
            case R.id.cl_generating_capacity:
                if (!TextUtils.isEmpty(acceptGuid)) {
                    bundle.putString("acceptGuid", acceptGuid);
                    bundle.putInt("from", from);
                    JumperUtils.JumpToWithCheckFastClick(this, ElectricityGenerationDataActivity.class, bundle);
                }
                break;
            case R.id.cl_order_confirm:
                // This row needs orderGuid rather than acceptGuid. Mode 1 opens the audit
                // confirmation page with meterComplete, and other modes open the construction
                // audit page with implementStatus as orderStatus; each extra is left out while
                // model is null.
                if (!TextUtils.isEmpty(orderGuid)) {
                    bundle.putString("orderGuid", orderGuid);
                    if (from == 1) {
                        if (model != null) {
                            bundle.putInt("meterComplete", model.meterComplete);
                        }
                        JumperUtils.JumpToWithCheckFastClick(this, AuditConfirmationActivity.class, bundle);
                    } else {
                        if (model != null) {
                            //将整改状态传递进去
                            bundle.putInt("orderStatus", model.implementStatus);
                        }
                        JumperUtils.JumpToWithCheckFastClick(this, ConstructionAuditActivity.class, bundle);
                    }
                }
                break;
            case R.id.cl_view_station_info:
                // Station info needs a loaded model with a non-empty psGuid; until then the tap
                // does nothing.
                if (model != null && !TextUtils.isEmpty(model.psGuid)) {
                    bundle.putString("psGuid", model.psGuid);
                    JumperUtils.JumpToWithCheckFastClick(this, StationInfoActivity.class, bundle);
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        // Submits with the same acceptGuid and from used for loading. Only a successful result
        // shows the toast, closes the screen and posts the refresh tag; a failed result leaves the
        // screen open.
        StringHttp.getInstance()
                .acceptOrderSubmit(acceptGuid, from)
                .subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        if (ResultUtils.getResult(baseBeans)) {
                            WorkToastUtils.showShort("提交成功");
                            finish();
                            EventBusTag eventBusTag = new EventBusTag();
                            // Subscribers to EventBusTag read REFRESH_ACCEPTANCE_LIST as the
                            // string "true".
                            eventBusTag.REFRESH_ACCEPTANCE_LIST = "true";
                            EventBus.getDefault().post(eventBusTag);
                        }
                    }
                });
    }

    /**
     * Redraws the screen from model and can run many times, since each view it touches is set on
     * every pass rather than toggled.
     */
    private void renderingData() {
        if (model == null) return;
        type = model.acceptOrderType;
        if (from == 4) {
            // Catalogue status marks show in mode 4 unless status is 4 or 9, and in modes 2 and 5
            // only while implementStatus is 1; other modes leave the adapter's own setting.
            mAdapter.setShowStatus(model.status != 4 && model.status != 9);
        } else if (from == 2 || from == 5) {
            mAdapter.setShowStatus(model.implementStatus == 1);
        }
        // An empty or missing firstList keeps the previous entries instead of clearing them.
        if (model.firstList != null && model.firstList.size() > 0) {
            contentList.clear();
            contentList.addAll(model.firstList);
            mAdapter.refresh(contentList);
        }
        // The order-confirm row shows only in mode 1 with order type 2; the rectification block
        // further down overrides this for modes 2, 3 and 5.
        cl_order_confirm.setVisibility(from == 1 && model.acceptOrderType == 2 ? View.VISIBLE : View.GONE);
        // setCompoundDrawables does not measure the drawable, so bounds are set from its minimum
        // size. The one drawable then serves as the done mark on all three rows.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_onsite_inspection_state);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The value 1 means done and shows only the mark; any other value shows the 未完成 text with
        // no mark.
        if (model.meterComplete == 1) {
            tvStateGeneratingCapacity.setText("");
            tvStateGeneratingCapacity.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvStateGeneratingCapacity.setText("未完成");
            tvStateGeneratingCapacity.setCompoundDrawables(null, null, null, null);
        }
        if (model.acceptProblemComplete == 1) {
            tv_state_order_confirm.setText("");
            tv_state_order_confirm.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv_state_order_confirm.setText("未完成");
            tv_state_order_confirm.setCompoundDrawables(null, null, null, null);
        }
        if (model.abnormalComplete == 1) {
            tv_state_other.setText("");
            tv_state_other.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv_state_other.setText("未完成");
            tv_state_other.setCompoundDrawables(null, null, null, null);
        }
        if (model.acceptOrderType == 3) {
            // Order type 3 is judged only on deductAmount: above zero fails, zero or less passes,
            // and the score line is hidden.
            iv_result_state.setImageResource(model.deductAmount > 0 ? R.drawable.ic_acceptance_fail : R.drawable.ic_acceptance_success);
            tv_result_state.setText(model.deductAmount > 0 ? "验收不合格" : "验收合格");
            tv_result_score.setVisibility(View.GONE);
        } else {
            String deduction;
            String result;
            int color = getResources().getColor(R.color.cEA5050);
            // Other types are graded by deductScore. Below 20 passes, in dark text with no score
            // line. 100 and above is the serious state, and 20 to 99 fails; both failing bands
            // keep the red color and show the score. For example, deductScore 30 with score 70
            // shows 扣分30，得分70 and 未通过，待整改.
            if (model.deductScore < 20) {
                deduction = "";
                result = "验收合格";
                color = getResources().getColor(R.color.c141A26);
                iv_result_state.setImageResource(R.drawable.ic_acceptance_success);
            } else if (model.deductScore >= 100) {
                deduction = "扣分" + model.deductScore + "，得分" + model.score;
                result = "电站存在严重隐患，需专项处理";
                iv_result_state.setImageResource(R.drawable.ic_acceptance_serious);
            } else {
                deduction = "扣分" + model.deductScore + "，得分" + model.score;
                result = "未通过，待整改";
                iv_result_state.setImageResource(R.drawable.ic_acceptance_fail);
            }
            // The score line is hidden exactly when the deduction text is empty, which is the
            // passing band.
            tv_result_score.setVisibility(TextUtils.isEmpty(deduction) ? View.GONE : View.VISIBLE);
            tv_result_score.setText(deduction);
            tv_result_state.setText(result);
            tv_result_state.setTextColor(color);
        }
        // Rectification modes show the confirm and other rows only when that part is flagged for
        // rectification. In mode 2 the bottom bar shows while implementStatus is at most 1, in
        // mode 5 only when it equals 1, and mode 3 keeps what initView set.
        if (from == 2 || from == 3 || from == 5) {
            cl_order_confirm.setVisibility(model.acceptProblemIsRectify == 1 ? View.VISIBLE : View.GONE);
            cl_other.setVisibility(model.abnormalIsRectify == 1 ? View.VISIBLE : View.GONE);
            if (from == 2) {
                cl_bottom.setVisibility(model.implementStatus > 1 ? View.GONE : View.VISIBLE);
            }
            if (from == 5) {
                cl_bottom.setVisibility(model.implementStatus == 1 ? View.VISIBLE : View.GONE);
            }
        } else {
            // any item still marked incomplete hides the acceptance result
            boolean hasIncomplete = contentList != null && contentList.size() > 0 && contentList.stream().anyMatch(s -> s.isComplete == 2);
            // When every entry is complete, incomplete meter data (2) still counts, as does
            // incomplete problem confirmation for order type 2.
            if (!hasIncomplete) {
                hasIncomplete = model.meterComplete == 2 || model.acceptOrderType == 2 && model.acceptProblemComplete == 2;
            }
            // Mode 4 with status 4, 7 or 9 hides the result regardless of completeness.
            if (from == 4 && (model.status == 4 || model.status == 7 || model.status == 9)) {
                cl_acceptance_result.setVisibility(View.GONE);
                tv_title_acceptance_result.setVisibility(View.GONE);
            } else {
                cl_acceptance_result.setVisibility(hasIncomplete ? View.GONE : View.VISIBLE);
                tv_title_acceptance_result.setVisibility(hasIncomplete ? View.GONE : View.VISIBLE);
            }
        }
        // commit is only enabled once nothing is left incomplete
        boolean hasIncomplete = contentList != null && contentList.size() > 0 && contentList.stream().anyMatch(s -> s.isComplete == 2);
        // Besides the entries, mode 1 applies the same meter and problem checks as the result
        // block. Other modes block commit only when problem confirmation is flagged for
        // rectification and still at 2; for example, mode 2 with acceptProblemIsRectify 1 and
        // acceptProblemComplete 2 disables commit.
        if (!hasIncomplete) {
            hasIncomplete = from == 1 ? (model.meterComplete == 2 || model.acceptOrderType == 2 && model.acceptProblemComplete == 2) : (model.acceptProblemIsRectify == 1 && model.acceptProblemComplete == 2);
        }
        // Clickability and selected state change together, so the selected state styles the button
        // while clicks stay off until everything is complete.
        tv_commit.setClickable(!hasIncomplete);
        tv_commit.setSelected(!hasIncomplete);
        if (from == 4) {
            // Mode 4 adjusts by status: the bottom bar and the other row's state text hide for 4
            // and 9, the capacity row shows only for status 2, and for status 4, 7 or 9 the other
            // row follows abnormalIsRectify.
            cl_bottom.setVisibility(model.status == 4 || model.status == 9 ? View.GONE : View.VISIBLE);
            clGeneratingCapacity.setVisibility(model.status == 2 ? View.VISIBLE : View.GONE);
            if (model.status == 4 || model.status == 7 || model.status == 9)
                cl_other.setVisibility(model.abnormalIsRectify == 1 ? View.VISIBLE : View.GONE);
            tv_state_other.setVisibility(model.status == 4 || model.status == 9 ? View.GONE : View.VISIBLE);
        } else if (from == 5) {
            // Mode 5 always hides the capacity row and shows the other row's state only while
            // implementStatus is 1.
            clGeneratingCapacity.setVisibility(View.GONE);
            tv_state_other.setVisibility(model.implementStatus == 1 ? View.VISIBLE : View.GONE);
        }
        if (from == 2) {
            // The review block shows in mode 2 for order type 3 with status 5, and in mode 5 for
            // status 6; other modes leave its visibility untouched.
            cl_reject.setVisibility(model.acceptOrderType == 3 && model.status == 5 ? View.VISIBLE : View.GONE);
        } else if (from == 5) {
            cl_reject.setVisibility(model.status == 6 ? View.VISIBLE : View.GONE);
        }
        // The remark and pictures are filled even while the review block is hidden; an empty or
        // missing picture list keeps the previous pictures.
        tv_rejected_reason.setText(!TextUtils.isEmpty(model.verifyRemark) ? model.verifyRemark : "");
        if (model.verifyPicList != null && model.verifyPicList.size() > 0) {
            mRejectedPicAdapter.refresh(model.verifyPicList);
        }
    }
}
