/*
 * Screen for applying for devops materials, handing nearly all work to
 * DevopsMaterialsApplyViewModel. initView wires the title bar, the address picker, the typed
 * address, the material picker and the commit button to view model calls, passes the
 * "materialReceive" intent extra to the view model and gives it the list adapter. The material
 * picker is opened with request code 100, and onActivityResult passes a non-empty returned list
 * back to the view model.
 */
package com.obbetia.work.ui.operation.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.obbetia.work.R;
import com.obbetia.work.databinding.ActivityApplyDevopsMaterialsBinding;
import com.obbetia.work.mvvm.ui.activity.BaseBindingViewModelActivity;
import com.obbetia.work.ui.operation.adapter.DevopsMaterialsAdapter;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;
import com.obbetia.work.ui.operation.viewmodel.DevopsMaterialsApplyViewModel;

import java.util.ArrayList;

public class DevopsMaterialsApplyActivity extends BaseBindingViewModelActivity<ActivityApplyDevopsMaterialsBinding, DevopsMaterialsApplyViewModel> {

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_devops_materials;
    }

    @Override
    protected int getVariableId() {
        return 5;
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.tvCommit.setSelected(true);
        mBinding.llTitleBar.initTitle("申请运维物料");
        mBinding.llTitleBar.initBackButton(view -> finish());
        // The view model receives this activity and does the address picking itself.
        mBinding.tvSelectAddress.setOnClickListener(view -> mViewModel.selectAddress(this));
        mBinding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is forwarded as typed. Clearing the field resets the address
                // held by the view model to an empty string.
                if (!TextUtils.isEmpty(s)) {
                    mViewModel.updateAddressInput(s.toString());
                } else {
                    mViewModel.updateAddressInput("");
                }
            }
        });
        // Request code 100 must match the check in onActivityResult, otherwise the picked
        // materials are dropped.
        mBinding.tvSelect.setOnClickListener(view -> mViewModel.toSelectMaterials(this, 100));
        mBinding.tvCommit.setOnClickListener(view -> mViewModel.toCommit(this));

        // If the extra is absent, null is passed to the view model.
        DevOpsMaterialsEntity intentData = getIntent().getParcelableExtra("materialReceive");
        mViewModel.updateIntentData(intentData);

        // One adapter instance serves both the on-screen list and the view model, which receives
        // it last.
        DevopsMaterialsAdapter adapter = new DevopsMaterialsAdapter(R.layout.activity_devops_materials_item, 5);
        mBinding.recyclerView.setAdapter(adapter);
        mViewModel.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent leaves the current list unchanged.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 100) {
                ArrayList<DevOpsMaterialsEntity.MaterialEntity> intentData = data.getParcelableArrayListExtra("materialReceives");
                // A null or empty returned list is ignored, so returning with no selection does
                // not replace the materials already chosen.
                if (intentData != null && intentData.size() > 0) {
                    mViewModel.updateData(intentData);
                }
            }
        }
    }
}
