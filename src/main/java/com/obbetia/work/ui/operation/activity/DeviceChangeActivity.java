/*
 * Shows which spare parts were changed, using three lists passed in the launching intent. With
 * type 1 only changeDeviceList is shown and the tab bar is hidden. With any other type, two tabs
 * switch the view model between the reserve list and the rt list. tvEmpty is recomputed from
 * whichever list is being shown, and refreshBtn keeps the tab styling in step with that choice.
 */
package com.obbetia.work.ui.operation.activity;

import android.graphics.Typeface;
import android.view.View;

import com.obbetia.work.R;
import com.obbetia.work.databinding.ActivityDeviceChangeBinding;
import com.obbetia.work.mvvm.ui.activity.BaseBindingViewModelActivity;
import com.obbetia.work.ui.operation.adapter.MaterialReceiveDetailSkuAdapter;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;
import com.obbetia.work.ui.operation.viewmodel.DeviceChangeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备更换
 */
public class DeviceChangeActivity extends BaseBindingViewModelActivity<ActivityDeviceChangeBinding, DeviceChangeViewModel> {

    public int type;
    /**
     * These start as empty lists, but initView replaces them with the intent extras, which are
     * null when an extra is missing; hence the null checks below.
     */
    public List<DevOpsMaterialsEntity.MaterialEntity> mList = new ArrayList<>();
    public List<DevOpsMaterialsEntity.MaterialEntity> mListSs = new ArrayList<>();
    public List<DevOpsMaterialsEntity.MaterialEntity> mListCb = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        mBinding.llTitleBar.initTitle("查看备件更换详情");
        mBinding.llTitleBar.initBackButton(v -> {
            finish();
        });
        mList = getIntent().getParcelableArrayListExtra("changeDeviceList");
        mListSs = getIntent().getParcelableArrayListExtra("rtChangeDeviceList");
        mListCb = getIntent().getParcelableArrayListExtra("reserveChangeDeviceList");
        type = getIntent().getIntExtra("type", 0);
        // type falls back to 0 when absent, so a missing extra gets the tabbed layout.
        mBinding.llTopTab.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        mViewModel.setAdapter(new MaterialReceiveDetailSkuAdapter(R.layout.item_material_receive_detail_sku, 4));

        // The reserve tab starts selected, matching the list shown in the else branch; with type 1
        // the tabs are hidden, so this styling is not visible.
        refreshBtn(true, false);
        if (type == 1) {
            mViewModel.setmList(mList);
            mBinding.tvEmpty.setVisibility(mList != null && mList.size() != 0 ? View.GONE : View.VISIBLE);
        } else {
            mViewModel.setmListCb(mListCb);
            mBinding.tvEmpty.setVisibility(mListCb != null && mListCb.size() != 0 ? View.GONE : View.VISIBLE);
        }
        mBinding.tvCbSku.setOnClickListener(v -> {
            // For example, a null or zero-size mListCb shows tvEmpty, while a list of three items
            // hides it.
            mBinding.tvEmpty.setVisibility(mListCb != null && mListCb.size() != 0 ? View.GONE : View.VISIBLE);
            refreshBtn(true, false);
            mViewModel.setmListCb(mListCb);
        });
        mBinding.tvSsSku.setOnClickListener(v -> {
            mBinding.tvEmpty.setVisibility(mListSs != null && mListSs.size() != 0 ? View.GONE : View.VISIBLE);
            refreshBtn(false, true);
            mViewModel.setmListSs(mListSs);
        });
    }

    /**
     * Called with exactly one flag true: the selected tab gets the theme color and bold text, and
     * the other gets the plain color and normal weight.
     */
    private void refreshBtn(boolean isCb, boolean isSs) {
        mBinding.tvCbSku.setSelected(isCb);
        mBinding.tvSsSku.setSelected(isSs);
        mBinding.tvCbSku.setTextColor(isCb ? getResources().getColor(R.color.mainThemeColor) : getResources().getColor(R.color.c262626));
        mBinding.tvSsSku.setTextColor(isSs ? getResources().getColor(R.color.mainThemeColor) : getResources().getColor(R.color.c262626));
        mBinding.tvCbSku.setTypeface(null, isCb ? Typeface.BOLD : Typeface.NORMAL);
        mBinding.tvSsSku.setTypeface(null, isSs ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_change;
    }

    @Override
    protected int getVariableId() {
        return 5;
    }
}
