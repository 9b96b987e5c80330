/*
 * Presents a company list in a centered dialog and reports the picked entry through a callback.
 * The list and the callback are fixed in the constructor. showInputCompanyDialog inflates a new
 * layout and adapter on each call, so the same dialog object can be reopened after it is
 * dismissed. Picking an entry does not close this dialog by itself; the callback decides that.
 */
package com.obbetia.work.ui.material_verification.dialog.logistics_input;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obbetia.work.R;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.databinding.LayoutMaterialVerificationLogisticsInputCompanyBinding;
import com.obbetia.work.view.BaseDialog;

import java.util.List;

public class MaterialVerificationLogisticsInputCompanyDialog extends BaseDialog {

    /**
     * Handed to a new adapter on every show, so entries added to this list before a show appear in
     * the rows.
     */
    private final List<DicInfo.DataBean> dataBeans;

    private final MaterialVerificationLogisticsInputCompanyAdapter.OnItemClick onTypeClick;

    public MaterialVerificationLogisticsInputCompanyDialog(Context context,
                                                           List<DicInfo.DataBean> dataBeans,
                                                           MaterialVerificationLogisticsInputCompanyAdapter.OnItemClick onTypeClick) {
        super(context);
        this.dataBeans = dataBeans;
        this.onTypeClick = onTypeClick;
    }

    public void showInputCompanyDialog() {

        LayoutMaterialVerificationLogisticsInputCompanyBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_material_verification_logistics_input_company,null,false);

        setContentView(binding.getRoot());

        // Closing only dismisses the dialog and fires no callback, so the caller's current
        // selection is left unchanged.
        binding.ivMaterialVerificationLogisticsInputCompanyClose.setOnClickListener(v -> dismiss());


        binding.rvMaterialVerificationLogisticsInputCompany.setLayoutManager(new LinearLayoutManager(getContext()));
        // 8 is the generated data binding variable id of the item
        MaterialVerificationLogisticsInputCompanyAdapter companyAdapter =
                new MaterialVerificationLogisticsInputCompanyAdapter(R.layout.item_material_verification_logistics_input_company,
                        8, dataBeans, onTypeClick);
        binding.rvMaterialVerificationLogisticsInputCompany.setAdapter(companyAdapter);

        show();
        showCenterWithoutMatchParent();
    }

}
