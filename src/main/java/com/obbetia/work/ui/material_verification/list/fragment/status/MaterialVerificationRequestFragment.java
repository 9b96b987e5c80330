/*
 * Tab for verification requests built on the shared list page; it hides the send-selection row and
 * the upload-code button, which only the send tab shows.
 */
package com.obbetia.work.ui.material_verification.list.fragment.status;

import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_REQUEST;

import android.view.View;

import com.obbetia.work.R;
import com.obbetia.work.ui.material_verification.adapter.MaterialVerificationListAdapter;
import com.obbetia.work.ui.material_verification.list.fragment.MaterialVerificationListFragment;

public class MaterialVerificationRequestFragment extends MaterialVerificationListFragment{

    @Override
    protected void initViews() {
        super.initViews();
        MaterialVerificationListAdapter listAdapter = new MaterialVerificationListAdapter(R.layout.item_material_verification_list, 6, false);
        mViewModel.initAdapter(listAdapter);
        mBinding.layoutMaterialVerificationFragmentSendSelect.setVisibility(View.GONE);
        mBinding.ivMaterialVerificationFragmentUploadCodeButton.setVisibility(View.GONE);


        // Order matters: initData requests immediately, so the status has to be in place first;
        // the activity owns the observers' lifecycle.
        mViewModel.setVerificationStatus(TYPE_ACTIVITY_VERIFICATION_REQUEST);
        mViewModel.initData(getActivity());
    }

}
