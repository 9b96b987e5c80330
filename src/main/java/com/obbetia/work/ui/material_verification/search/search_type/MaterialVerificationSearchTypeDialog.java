/*
 * Shows a bottom sheet that lists search types. The sheet's layout is inflated with data binding,
 * and a vertical list is filled from the beans passed to the constructor. A tap on a row goes
 * straight to the caller's callback, and a close icon dismisses the sheet. Tapping a row does not
 * dismiss the sheet here; that is left to the callback.
 */
package com.obbetia.work.ui.material_verification.search.search_type;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obbetia.view.bootomsheet.BaseBottomSheetDialog;
import com.obbetia.work.R;
import com.obbetia.work.databinding.LayoutMaterialVerificationSearchTypeBinding;

import java.util.List;

public class MaterialVerificationSearchTypeDialog extends BaseBottomSheetDialog {

    private LayoutMaterialVerificationSearchTypeBinding typeBinding;

    private final List<MaterialVerificationSearchTypeBean> typeBeans;

    private final MaterialVerificationSearchTypeAdapter.OnItemClick onTypeClick;

    @Override
    protected void initView() {
        // This reads typeBinding, which only setContentView assigns. initView therefore needs a
        // layout to have been set through setContentView first, or the binding is still null.
        typeBinding.ivMaterialVerificationSearchTypeClose.setOnClickListener(v -> dismiss());

        typeBinding.rvMaterialVerificationSearchType.setLayoutManager(new LinearLayoutManager(getContext()));
        // 9 is the data binding variable id of the item layout
        MaterialVerificationSearchTypeAdapter adapter = new MaterialVerificationSearchTypeAdapter(R.layout.item_material_verification_search_type, 9, typeBeans, onTypeClick);
        typeBinding.rvMaterialVerificationSearchType.setAdapter(adapter);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated with no parent and is not attached. Its root is then handed to
        // the dialog, so the binding's fields refer to the views actually on screen.
        typeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutResID, null, false);
        super.setContentView(typeBinding.getRoot());
    }

    public MaterialVerificationSearchTypeDialog(Context context, List<MaterialVerificationSearchTypeBean> typeBeans, MaterialVerificationSearchTypeAdapter.OnItemClick onTypeClick) {
        super(context);
        // This list is passed unchanged to the adapter in initView.
        this.typeBeans = typeBeans;
        this.onTypeClick = onTypeClick;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_material_verification_search_type;
    }
}
