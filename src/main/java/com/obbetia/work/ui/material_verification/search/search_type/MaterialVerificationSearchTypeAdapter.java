/*
 * Binds each search-type row through the base binding adapter and passes a tap on the row's root
 * view to an optional callback, together with that row's bean.
 */
package com.obbetia.work.ui.material_verification.search.search_type;

import com.obbetia.view.adapter.BindingAdapter;
import com.obbetia.work.databinding.ItemMaterialVerificationSearchTypeBinding;

import java.util.List;

public class MaterialVerificationSearchTypeAdapter extends BindingAdapter<MaterialVerificationSearchTypeBean, ItemMaterialVerificationSearchTypeBinding> {

    public interface OnItemClick {
        void itemClick(MaterialVerificationSearchTypeBean materialVerificationSearchTypeBean);
    }

    private final OnItemClick onitemClick;

    public MaterialVerificationSearchTypeAdapter(int layoutId, int variableId, List<MaterialVerificationSearchTypeBean> datas, OnItemClick onitemClick) {
        super(layoutId, variableId, datas);
        this.onitemClick = onitemClick;
    }

    @Override
    public void onBind(int position, ItemMaterialVerificationSearchTypeBinding dataBinding, MaterialVerificationSearchTypeBean data) {
        super.onBind(position, dataBinding, data);
        // A listener is set on every bind, which replaces any listener the view already had, so a
        // reused row reports the bean it was last bound to. If the callback is null, a tap does
        // nothing.
        dataBinding.getRoot().setOnClickListener(view -> {
            if (onitemClick != null) {
                onitemClick.itemClick(data);
            }
        });
    }
}
