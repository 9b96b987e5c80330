/*
 * Material list adapter whose rows can show a choice between an online and a return verify type.
 * The constructor flag is read in two places: the custom holder hides the choice layout when the
 * flag is off, and onBind wires click listeners on the two choices only when it is on. A click
 * updates the row's item view model, which records the mode and posts a refresh event, and then
 * the row is rebound through notifyItemChanged.
 */
package com.obbetia.work.ui.material_verification.detail.adapter.material;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obbetia.view.adapter.BaseAdapter;
import com.obbetia.view.adapter.BindingViewModelAdapter;
import com.obbetia.work.databinding.ItemVerificationDetailMaterialBinding;
import com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean;

public class VerificationDetailMaterialAdapter extends BindingViewModelAdapter<VerificationMaterialListBean, ItemVerificationDetailMaterialBinding,
        VerificationDetailMaterialAdapterViewModel> {
    /**
     * Public and mutable, but read only when a holder is created and when a row is bound, so a
     * change affects only later holders and binds.
     */
    public boolean showVerifyTypeLayout;

    public VerificationDetailMaterialAdapter(int mLayoutId, int mVariableId, boolean showVerifyTypeLayout) {
        super(mLayoutId, mVariableId);
        this.showVerifyTypeLayout = showVerifyTypeLayout;
    }

    /**
     * Overridden so every row gets the custom holder below, which applies the flag once at
     * creation. The binding is inflated without attaching to the parent, leaving that to
     * RecyclerView.
     */
    @Override
    public VerificationRequestMaterialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVerificationDetailMaterialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new VerificationRequestMaterialHolder(binding);
    }

    @Override
    public void onBind(int position, ItemVerificationDetailMaterialBinding dataBinding, VerificationMaterialListBean data) {
        super.onBind(position, dataBinding, data);
        if (showVerifyTypeLayout) {
            dataBinding.tvVerificationDetailMaterialItemVerifyTypeOnline.setOnClickListener(v -> {
                dataBinding.getVerificationDetailMaterialItemVM().selectOnlineType();
                // Rebinding the row lets its views pick up the mode just written by the item view
                // model.
                notifyItemChanged(position);
            });
            dataBinding.tvVerificationDetailMaterialItemVerifyTypeReturn.setOnClickListener(v -> {
                dataBinding.getVerificationDetailMaterialItemVM().selectReturnType();
                notifyItemChanged(position);
            });
        }
    }

    /**
     * The flag is applied once per holder in this constructor, not on each bind.
     */
    private class VerificationRequestMaterialHolder extends BaseAdapter.BindingHolder<ItemVerificationDetailMaterialBinding> {
        public VerificationRequestMaterialHolder(ItemVerificationDetailMaterialBinding mBinding) {
            super(mBinding);
            if (!showVerifyTypeLayout) {
                mBinding.layoutVerificationDetailMaterialItemVerifyType.setVisibility(View.GONE);
            }
        }
    }
}
