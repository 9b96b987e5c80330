/*
 * Shows the spare-part detail of one material pickup order through a data-bound layout and a view
 * model. initView gives the view model the mriId extra and two list adapters, then observes its
 * mData. Each update colours the state text by status and shows the remark and logistics sections
 * only when they have content.
 */
package com.obbetia.work.ui.operation.activity;

import android.text.TextUtils;
import android.view.View;

import com.obbetia.work.R;
import com.obbetia.work.databinding.ActivityMaterialReceiveDetailBinding;
import com.obbetia.work.mvvm.ui.activity.BaseBindingViewModelActivity;
import com.obbetia.work.ui.operation.adapter.MaterialReceiveDetailLogisticsAdapter;
import com.obbetia.work.ui.operation.adapter.MaterialReceiveDetailSkuAdapter;
import com.obbetia.work.ui.operation.viewmodel.MaterialReceiveDetailViewModel;

/**
 * 物料领取单 查看备件详情
 */
public class MaterialReceiveDetailActivity extends BaseBindingViewModelActivity<ActivityMaterialReceiveDetailBinding, MaterialReceiveDetailViewModel> {

    /**
     * Pickup order id from the intent, which is null when the extra is absent.
     */
    public String mriId;

    @Override
    protected void initView() {
        super.initView();

        mBinding.llTitleBar.initTitle("查看备件详情");
        mBinding.llTitleBar.initBackButton(v -> finish());

        mriId = getIntent().getStringExtra("mriId");
        mViewModel.setMriId(mriId);

        // Both adapters are created here but handed to the view model rather than set on any view.
        MaterialReceiveDetailSkuAdapter adapter = new MaterialReceiveDetailSkuAdapter(R.layout.item_material_receive_detail_sku, 4);
        mViewModel.setAdapter(adapter);

        MaterialReceiveDetailLogisticsAdapter adapterLogistics = new MaterialReceiveDetailLogisticsAdapter(R.layout.item_material_receive_detail_logistics, 4);
        mViewModel.setAdapterLogistics(adapterLogistics);

        mViewModel.mData.observe(this, modelData -> {
            // Statuses 1 and 2 use the theme colour, 3, 5 and 6 share one colour, and 4 uses
            // another; any other status keeps whatever colour the text already had.
            switch (modelData.status) {
                case 1:
                case 2:
                    mBinding.tvState.setTextColor(getResources().getColor(R.color.mainThemeColor));
                    break;
                case 3:
                case 5:
                case 6:
                    mBinding.tvState.setTextColor(getResources().getColor(R.color.cfa5555));
                    break;
                case 4:
                    mBinding.tvState.setTextColor(getResources().getColor(R.color.c7EB208));
                    break;
            }
            // The remark row is hidden for a null or empty remark, and the logistics section
            // appears only when logisticsResDTO is present.
            mBinding.llRemark.setVisibility(TextUtils.isEmpty(modelData.remark) ? View.GONE : View.VISIBLE);
            mBinding.llLogistics.setVisibility(modelData.logisticsResDTO != null ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected int getVariableId() {
        return 5;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_material_receive_detail;
    }
}
