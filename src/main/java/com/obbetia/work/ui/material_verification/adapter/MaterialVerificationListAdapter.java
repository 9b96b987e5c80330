/*
 * Binds the material verification list, where each row's layout is shaped by its verification
 * stage. getItemViewType returns the bean's verificationStatus, and onCreateViewHolder passes that
 * value to the holder. The holder then hides the fields that stage does not show, once per holder.
 * onBind wires the clicks: copying the work order code, opening the detail screen, and, for the
 * send stage, toggling selection and posting a refresh event. The isSearch flag only affects
 * send-stage rows, where it hides the selection icon.
 */
package com.obbetia.work.ui.material_verification.adapter;

import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_COMPLETE;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_ONGOING;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_REQUEST;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_SEND;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_VERIFY;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obbetia.base.string.StringUtils;
import com.obbetia.view.adapter.BaseAdapter;
import com.obbetia.view.adapter.BindingViewModelAdapter;
import com.obbetia.work.databinding.ItemMaterialVerificationListBinding;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationListBean;
import com.obbetia.work.ui.material_verification.detail.VerificationDetailActivity;
import com.obbetia.work.utils.EventBusTag;

import org.greenrobot.eventbus.EventBus;

public class MaterialVerificationListAdapter extends BindingViewModelAdapter<MaterialVerificationListBean, ItemMaterialVerificationListBinding, MaterialVerificationAdapterViewModel> {

    /**
     * Fixed at construction and handed to every holder. True hides the selection icon on
     * send-stage rows.
     */
    private final boolean isSearch;

    public MaterialVerificationListAdapter(int layoutId, int variableId, boolean isSearch) {
        super(layoutId, variableId);
        this.isSearch = isSearch;
    }

    @Override
    public BaseAdapter.BindingHolder<ItemMaterialVerificationListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemMaterialVerificationListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        // viewType is the verification status from getItemViewType. RecyclerView only reuses a
        // holder for items of the same view type, so the fields hidden here match the stage of
        // every item this holder is later bound to.
        return new MaterialVerificationListHolder(viewType, mBinding, isSearch);
    }

    @Override
    public void onBind(final int position, ItemMaterialVerificationListBinding dataBinding, final MaterialVerificationListBean data) {
        super.onBind(position, dataBinding, data);

        // Passes this row's work order code and a message text to the copy helper.
        dataBinding.ivMaterialVerificationListCopy.setOnClickListener(view -> StringUtils.copy(view.getContext(), data.getWoCode(), "复制成功"));
        // Tapping the row opens the detail screen with the row's two ids and its stage. The
        // boolean is true for every status other than 1, so status 3 passes true.
        dataBinding.getRoot().setOnClickListener(view -> VerificationDetailActivity.startActivity(data.getMvId(), data.getMvoId(), data.getVerificationStatus(), data.getStatus() != 1, view.getContext()));

        // Only the request and send stages get extra listeners. Holders are shared only within one
        // stage, so these listeners never end up on rows of another stage.
        switch (data.getVerificationStatus()) {
            case TYPE_ACTIVITY_VERIFICATION_REQUEST:
                // The request button opens the same detail screen with the same arguments as a tap
                // on the row.
                dataBinding.tvMaterialVerificationRequestButton.setOnClickListener(view -> VerificationDetailActivity.startActivity(data.getMvId(), data.getMvoId(), data.getVerificationStatus(), data.getStatus() != 1, view.getContext()));
                break;
            case TYPE_ACTIVITY_VERIFICATION_SEND:
                // Each bind replaces the previous listener, so the lambda uses this bind's data
                // and position.
                dataBinding.ivMaterialVerificationListSelected.setOnClickListener(view -> {
                    dataBinding.getMaterialVerificationAdapterVM().changeItemSelected();
                    // Rebinding the row lets the selection icon redraw from the toggled bean.
                    notifyItemChanged(position);
                    // The event carries only a key, so subscribers to that key can react to the
                    // selection change.
                    EventBusTag tag = new EventBusTag();
                    tag.KEY = "EVENT.MATERIAL.VERIFICATION.LIST.BUTTON.REFRESH";
                    EventBus.getDefault().post(tag);
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The stage number itself is the view type, so each stage gets its own pool of holders. A
        // null row falls back to the base adapter's view type.
        if (mDatas.get(position) != null) {
            return mDatas.get(position).getVerificationStatus();
        }
        return super.getItemViewType(position);
    }

    /**
     * Hides layout fields once, at creation, according to the stage it was created for. Fields it
     * does not hide keep whatever visibility the layout gives them, and a status matching no case
     * hides nothing.
     */
    private static class MaterialVerificationListHolder extends BaseAdapter.BindingHolder<ItemMaterialVerificationListBinding> {
        public MaterialVerificationListHolder(int verificationStatus, ItemMaterialVerificationListBinding mBinding, boolean isSearch) {
            super(mBinding);

            switch (verificationStatus) {
                // Request stage: keeps the close time and the request button, and hides the other
                // time, form, money and type fields and the selection icon.
                case TYPE_ACTIVITY_VERIFICATION_REQUEST:
                    mBinding.tvMaterialVerificationListRequestTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListRequestTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListFormCode.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListFormCodeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListFormTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListFormTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListMoney.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListMoneyTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListVerificationType.setVisibility(View.GONE);
                    mBinding.ivMaterialVerificationListSelected.setVisibility(View.GONE);
                    break;
                // Verify stage: the request time is the only optional field left. The button and
                // the selection icon are hidden too.
                case TYPE_ACTIVITY_VERIFICATION_VERIFY:
                    mBinding.tvMaterialVerificationListCloseTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListCloseTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListFormCode.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListFormCodeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListFormTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListFormTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListMoney.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListMoneyTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationRequestButton.setVisibility(View.GONE);
                    mBinding.ivMaterialVerificationListSelected.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListVerificationType.setVisibility(View.GONE);
                    break;
                // Send stage: keeps the form code, form time, type field and selection icon.
                case TYPE_ACTIVITY_VERIFICATION_SEND:
                    mBinding.tvMaterialVerificationListCloseTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListCloseTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListRequestTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListRequestTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListMoney.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListMoneyTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationRequestButton.setVisibility(View.GONE);
                    // In search results the selection icon is hidden on send-stage rows as well.
                    if (isSearch) {
                        mBinding.ivMaterialVerificationListSelected.setVisibility(View.GONE);
                    }
                    break;
                // Ongoing stage: same as send, except the selection icon is always hidden.
                case TYPE_ACTIVITY_VERIFICATION_ONGOING:
                    mBinding.tvMaterialVerificationListCloseTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListCloseTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListRequestTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListRequestTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListMoney.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListMoneyTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationRequestButton.setVisibility(View.GONE);
                    mBinding.ivMaterialVerificationListSelected.setVisibility(View.GONE);
                    break;
                // Complete stage: keeps the form code, time, money and type. It hides the form
                // time along with the request fields and the selection icon.
                case TYPE_ACTIVITY_VERIFICATION_COMPLETE:
                    mBinding.tvMaterialVerificationListCloseTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListCloseTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListRequestTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListRequestTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListFormTime.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationListFormTimeTitle.setVisibility(View.GONE);
                    mBinding.tvMaterialVerificationRequestButton.setVisibility(View.GONE);
                    mBinding.ivMaterialVerificationListSelected.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
