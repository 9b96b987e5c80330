/*
 * Shows a read-only list of logistics detail entries in a dialog with a close button. Each call to
 * showLogisticsDialog inflates a fresh layout and sets it as the content. It then creates a
 * VerificationDetailLogisticsAdapter and hands it to the layout through a binding variable, fills
 * it with the given list, and shows the dialog centered.
 */
package com.obbetia.work.ui.material_verification.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obbetia.work.R;
import com.obbetia.work.databinding.DialogMaterialVerificationLogisticsBinding;
import com.obbetia.work.ui.material_verification.bean.LogisticsDetailBean;
import com.obbetia.work.ui.material_verification.detail.adapter.logitics.VerificationDetailLogisticsAdapter;
import com.obbetia.work.view.BaseDialog;

import java.util.List;

public class MaterialVerificationLogisticsDialog extends BaseDialog {
    public MaterialVerificationLogisticsDialog(Context context) {
        super(context);
    }

    public void showLogisticsDialog(List<LogisticsDetailBean> logisticsDetailBeans){
        DialogMaterialVerificationLogisticsBinding logisticsBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_material_verification_logistics,null,false);

        setContentView(logisticsBinding.getRoot());

        logisticsBinding.ivVerificationLogisticsDialogClose.setOnClickListener(view -> dismiss());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        logisticsBinding.rvVerificationLogisticsDialogInfo.setLayoutManager(layoutManager);

        // 15 and 20 are the generated data binding variable ids
        VerificationDetailLogisticsAdapter detailLogisticsAdapter = new VerificationDetailLogisticsAdapter(R.layout.item_verification_detail_logistics_list,
                15);
        // There is no setAdapter call on the RecyclerView here, so the adapter reaches the layout
        // only through this binding variable.
        logisticsBinding.setVariable(20,detailLogisticsAdapter);


        // Rows show the caller's list as passed in, with no filtering or copying in this method.
        detailLogisticsAdapter.setDatas(logisticsDetailBeans);

        show();
        showCenterWithoutMatchParent();

    }

}
