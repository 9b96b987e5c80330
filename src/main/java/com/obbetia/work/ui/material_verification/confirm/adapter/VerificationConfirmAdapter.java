/*
 * Binds each material row and forwards taps on its brand, specification and model fields to a
 * single OnItemClick listener, with the row and its bind-time position. Listeners are set again on
 * each bind.
 */
package com.obbetia.work.ui.material_verification.confirm.adapter;

import com.obbetia.view.adapter.BindingAdapter;
import com.obbetia.work.databinding.ItemVerificationConfirmBinding;
import com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean;

public class VerificationConfirmAdapter extends BindingAdapter<VerificationMaterialListBean, ItemVerificationConfirmBinding> {
    public VerificationConfirmAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    public void onBind(int position, ItemVerificationConfirmBinding binding, VerificationMaterialListBean bean) {
        super.onBind(position, binding, bean);
        // onItemClick is read when the tap happens, so a listener set after binding still gets the
        // tap; taps do nothing while it is null.
        binding.tvVerificationConfirmBrand.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemSelectBrandClick(bean, position);
            }
        });
        binding.tvVerificationConfirmSpecification.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemSelectSpecificationClick(bean, position);
            }
        });
        binding.tvVerificationConfirmModel.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemSelectModelClick(bean, position);
            }
        });
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemSelectBrandClick(VerificationMaterialListBean bean, int position);

        void onItemSelectSpecificationClick(VerificationMaterialListBean bean, int position);

        void onItemSelectModelClick(VerificationMaterialListBean bean, int position);
    }
}
