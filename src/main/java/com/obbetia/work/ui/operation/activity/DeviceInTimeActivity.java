/*
 * Lets the user confirm a real-time material pickup identified by mriId and guid from the intent.
 * initView passes both ids to the view model, then reacts to its mDataList. A null or empty list
 * shows the empty text and hides the header row and the detail title; a non-empty list does the
 * reverse. Committing asks the view model to confirm and closes the screen.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;

import com.obbetia.work.R;
import com.obbetia.work.databinding.ActivityDeviceInTimeBinding;
import com.obbetia.work.mvvm.ui.activity.BaseBindingViewModelActivity;
import com.obbetia.work.ui.operation.adapter.MaterialReceiveDetailSkuAdapter;
import com.obbetia.work.ui.operation.viewmodel.DeviceInTimeViewModel;

/* 实时领用
 */
public class DeviceInTimeActivity extends BaseBindingViewModelActivity<ActivityDeviceInTimeBinding, DeviceInTimeViewModel> {
    @Override
    protected void initView() {
        super.initView();
        mBinding.llTitleBar.initTitle("实时领用物料");
        mBinding.llTitleBar.initBackButton(v -> {
            finish();
        });
        mBinding.tvCommit.setSelected(true);
        mriId = getIntent().getStringExtra("mriId");
        guid = getIntent().getStringExtra("guid");
        mViewModel.setMriId(mriId);
        mViewModel.setGuid(guid);
        mViewModel.setAdapter(new MaterialReceiveDetailSkuAdapter(R.layout.item_material_receive_detail_sku, 4));
        mViewModel.mDataList.observe(this, materialEntities ->{
            mBinding.tvEmpty.setVisibility(materialEntities != null && materialEntities.size() != 0 ? View.GONE : View.VISIBLE);
            mBinding.rlTop.setVisibility(materialEntities == null || materialEntities.size() == 0 ? View.GONE : View.VISIBLE);
            mBinding.tvTitleDetail.setVisibility(materialEntities == null || materialEntities.size() == 0 ? View.GONE : View.VISIBLE);
        });
        // finish runs straight after toConfirmMaterialReceive returns, so the screen does not stay
        // open to show the outcome.
        mBinding.tvCommit.setOnClickListener(v -> {
            mViewModel.toConfirmMaterialReceive();
            finish();
        });
    }

    /**
     * Used only to hand the ids to the view model in initView.
     */
    private String mriId;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_device_in_time;
    }

    @Override
    protected int getVariableId() {
        return 5;
    }
}
