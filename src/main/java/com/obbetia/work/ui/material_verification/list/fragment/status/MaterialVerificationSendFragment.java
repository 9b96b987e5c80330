/*
 * Send tab of the verification list: besides the shared list setup it shows the send-selection
 * row, a send button that opens the return-address dialog and an upload-code button that opens the
 * logistics input dialog. The upload-code click hands the dialog the ids of the items selected at
 * that moment.
 */
package com.obbetia.work.ui.material_verification.list.fragment.status;

import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_SEND;

import android.view.View;

import com.obbetia.work.R;
import com.obbetia.work.ui.material_verification.adapter.MaterialVerificationListAdapter;
import com.obbetia.work.ui.material_verification.dialog.MaterialVerificationReturnAddressDialog;
import com.obbetia.work.ui.material_verification.dialog.logistics_input.MaterialVerificationLogisticsInputDialog;
import com.obbetia.work.ui.material_verification.list.fragment.MaterialVerificationListFragment;

public class MaterialVerificationSendFragment extends MaterialVerificationListFragment{

    private MaterialVerificationReturnAddressDialog addressDialog;
    private MaterialVerificationLogisticsInputDialog logisticsInputDialog;


    @Override
    protected void initViews() {
        super.initViews();

        MaterialVerificationListAdapter listAdapter = new MaterialVerificationListAdapter(R.layout.item_material_verification_list, 6,  false);
        mViewModel.initAdapter(listAdapter);

        // The click handlers below use these dialogs directly, so they depend on the context and
        // activity being present here.
        if(getContext() != null) addressDialog = new MaterialVerificationReturnAddressDialog(getContext());
        if(getActivity() != null) logisticsInputDialog = new MaterialVerificationLogisticsInputDialog(getActivity());

        mBinding.layoutMaterialVerificationFragmentSendSelect.setVisibility(View.VISIBLE);
        mBinding.layoutMaterialVerificationFragmentSendButton.setVisibility(View.VISIBLE);
        mBinding.layoutMaterialVerificationFragmentSendButton.setOnClickListener(v -> {
            addressDialog.showReturnAddressDialog();
        });


        mBinding.tvMaterialVerificationFragmentSendSelect.setVisibility(View.VISIBLE);

        mBinding.ivMaterialVerificationFragmentUploadCodeButton.setVisibility(View.VISIBLE);
        mBinding.ivMaterialVerificationFragmentUploadCodeButton.setOnClickListener(v->{
            // Ids are read at click time, so the dialog gets the current selection; with nothing
            // selected it receives an empty list.
            logisticsInputDialog.setMvoIds(mViewModel.getMvoIds());
            logisticsInputDialog.showLogisticsInputDialog();
        });


        // Set before initData, whose first request uses this status.
        mViewModel.setVerificationStatus(TYPE_ACTIVITY_VERIFICATION_SEND);

        mViewModel.initData(getActivity());
    }
}
