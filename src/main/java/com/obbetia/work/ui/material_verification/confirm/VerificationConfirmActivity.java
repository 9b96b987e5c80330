/*
 * Screen for confirming the returned materials of one verification record. startActivity filters
 * the record's materials into an Intent, initArguments hands them to the view model, and the view
 * model fills the list adapter. Each row lets the user pick a brand, then a specification, then a
 * model from a shared UserDialog. Each pick writes into the row's bean, clears the choices below
 * it and refreshes that row. The commit button delegates to the view model. The screen closes
 * after the user confirms the back popup, or when the close tag arrives on the event bus.
 */
package com.obbetia.work.ui.material_verification.confirm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.databinding.ActivityVerificationConfirmBinding;
import com.obbetia.work.mvvm.ui.activity.BaseBindingViewModelActivity;
import com.obbetia.work.ui.material_verification.bean.VerificationDetailBean;
import com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean;
import com.obbetia.work.ui.material_verification.bean.VerificationSettledMaterialListBean;
import com.obbetia.work.ui.material_verification.confirm.adapter.VerificationConfirmAdapter;
import com.obbetia.work.ui.operation.bean.DeviceBean;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.view.UserDialog;
import com.obbetia.work.view.popup.GobackPopup;

import java.util.ArrayList;
import java.util.List;

public class VerificationConfirmActivity extends BaseBindingViewModelActivity<ActivityVerificationConfirmBinding, VerificationConfirmViewModel> {
    //EVENT_TAG
    public static final String EVENT_VERIFICATION_CONFIRM_CLOSE = "EVENT.VERIFICATION.CONFIRM.CLOSE";

    VerificationConfirmAdapter mAdapter;
    /**
     * The last back-confirmation popup shown, kept so that onDestroy can dismiss it.
     */
    private BasePopupView popupView;
    /**
     * One dialog is reused for the brand, specification and model lists; each pick callback
     * dismisses it before updating the row.
     */
    private UserDialog mDeviceDialog;

    /**
     * The extras are keyed mvId, detailBean and materialDatas, and initArguments reads the same
     * keys, so a rename must change both places. The detail bean is parcelled whole as well as
     * being filtered here.
     */
    public static void startActivity(int mvId, VerificationDetailBean detailBean, Context context) {
        Intent intent = new Intent(context, VerificationConfirmActivity.class);
        intent.putExtra("mvId", mvId);
        intent.putExtra("detailBean", detailBean);
        // collect materials whose verification mode is 2 (returned materials)
        ArrayList<VerificationMaterialListBean> list = new ArrayList<>();
        if (detailBean.getReplaceMaterialList() != null) {
            // Replacement materials come in groups; a whole group is taken when the group's mode
            // is 2, without checking each item's own mode.
            for (VerificationSettledMaterialListBean bean : detailBean.getReplaceMaterialList()) {
                if (bean.getVerificationMode() == 2) {
                    list.addAll(bean.getMaterialList());
                }
            }
        }
        if (detailBean.getUnconfirmedList() != null) {
            // Unconfirmed materials are checked one by one. For example, a mode-2 group of three
            // items plus one mode-2 and one mode-1 unconfirmed item gives four rows.
            for (VerificationMaterialListBean bean : detailBean.getUnconfirmedList()) {
                if (bean.getVerificationMode() == 2) {
                    list.add(bean);
                }
            }
        }
        // The ArrayList of Parcelable items goes in as a parcelable array list, which
        // getParcelableArrayListExtra reads back.
        intent.putExtra("materialDatas", list);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Arguments are loaded before initAdapter, so the view model already holds the materials
        // and the detail bean when it fills the adapter.
        initArguments();
        mBinding.layoutVerificationConfirmTitle.initTitle("确认返还物料");
        // The title-bar back button asks for confirmation through GobackPopup instead of leaving
        // at once, the same as the hardware back key in onKeyDown.
        mBinding.layoutVerificationConfirmTitle.initBackButton(
                view -> popupView = new XPopup.Builder(this).asCustom(new GobackPopup(this, v -> finish())).show());

        mDeviceDialog = new UserDialog(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvVerificationConfirm.setLayoutManager(layoutManager);
        mAdapter = new VerificationConfirmAdapter(R.layout.item_verification_confirm, 12);
        mAdapter.setOnItemClick(new VerificationConfirmAdapter.OnItemClick() {
            @Override
            public void onItemSelectBrandClick(VerificationMaterialListBean model, int position) {
                // The dialog opens directly when the view model returns a list. When it returns
                // null, the callback opens the dialog later by asking again with a null callback.
                List<DeviceBean.BrandBean> brandBeans = mViewModel.getDeviceBrands(model.getDeviceType(), () -> showDeviceBrandDialog(mViewModel.getDeviceBrands(model.getDeviceType(), null), model, position));
                if (brandBeans != null) {
                    showDeviceBrandDialog(brandBeans, model, position);
                }
            }

            @Override
            public void onItemSelectSpecificationClick(VerificationMaterialListBean model, int position) {
                // getSubbrandName falls back to biName, so a row that arrived with a brand passes
                // this check without a new pick.
                if (TextUtils.isEmpty(model.getSubbrandName())) {
                    WorkToastUtils.showShort("请先选择品牌");
                    return;
                }
                List<DeviceBean.BrandBean.SpecificationBean> productSpecificationBeans = mViewModel.getDeviceSpecifications(model.getDeviceType(), model.getSubbrand(), () -> showDeviceSpecification(mViewModel.getDeviceSpecifications(model.getDeviceType(), model.getSubbrand(), null), model, position));
                if (productSpecificationBeans != null) {
                    showDeviceSpecification(productSpecificationBeans, model, position);
                }
            }

            @Override
            public void onItemSelectModelClick(VerificationMaterialListBean model, int position) {
                if (TextUtils.isEmpty(model.getSubbrandName())) {
                    WorkToastUtils.showShort("请先选择品牌");
                    return;
                }
                // The specification must also be set, because models are looked up by device type,
                // sub-brand and specification together.
                if (TextUtils.isEmpty(model.getSpecification())) {
                    WorkToastUtils.showShort("请先选择规格");
                    return;
                }
                List<DeviceBean.BrandBean.SpecificationBean.ModelBean> modelBeans = mViewModel.getDeviceModels(model.getDeviceType(), model.getSubbrand(), model.getSpecification(), () -> showDeviceModel(mViewModel.getDeviceModels(model.getDeviceType(), model.getSubbrand(), model.getSpecification(), null), model, position));
                if (modelBeans != null) {
                    showDeviceModel(modelBeans, model, position);
                }
            }
        });
        mViewModel.initAdapter(mAdapter);
        mBinding.ivVerificationConfirmButton.setOnClickListener(v -> {
            mViewModel.toCommit();
        });
    }

    public void showDeviceBrandDialog(List<DeviceBean.BrandBean> brandBeans, VerificationMaterialListBean model, int position) {
        List<DicInfo.DataBean> deviceInfo = mViewModel.getDeviceBrandDicinfos(brandBeans);
        if (mDeviceDialog != null)
            mDeviceDialog.showDialogOfAdditionalInfo(deviceInfo, "选择设备品牌", subbrandDic -> {
                mDeviceDialog.dismiss();
                // A new brand makes the old specification and model stale, so both are cleared;
                // otherwise a row could show a model from another brand. Null names are stored as
                // empty strings.
                model.setSubbrand(subbrandDic.value);
                model.setSubbrandName(TextUtils.isEmpty(subbrandDic.name) ? "" : subbrandDic.name);
                model.setSpecification("");
                model.setModel("");
                // Only the touched row is redrawn, using the position the adapter passed to the
                // click.
                mAdapter.notifyItemChanged(position);
            });
    }

    public void showDeviceSpecification(List<DeviceBean.BrandBean.SpecificationBean> productSpecificationBeans, VerificationMaterialListBean model, int position) {
        List<DicInfo.DataBean> deviceInfo = mViewModel.getDeviceSpecificationDicinfos(productSpecificationBeans);
        if (mDeviceDialog != null)
            mDeviceDialog.showDialogOfAdditionalInfo(deviceInfo, "选择设备规格", specificationDic -> {
                mDeviceDialog.dismiss();
                // Changing the specification clears the model chosen under the previous one.
                model.setSpecification(TextUtils.isEmpty(specificationDic.name) ? "" : specificationDic.name);
                model.setModel("");
                mAdapter.notifyItemChanged(position);
            });
    }

    public void showDeviceModel(List<DeviceBean.BrandBean.SpecificationBean.ModelBean> modelBeans, VerificationMaterialListBean model, int position) {
        List<DicInfo.DataBean> deviceInfo = mViewModel.getDeviceModelDicinfos(modelBeans);
        if (mDeviceDialog != null)
            mDeviceDialog.showDialogOfAdditionalInfo(deviceInfo, "选择设备型号", modelDic -> {
                mDeviceDialog.dismiss();
                model.setModel(TextUtils.isEmpty(modelDic.name) ? "" : modelDic.name);
                // The model entry's value becomes the row's skuId, so picking a model is what sets
                // the SKU; brand and specification picks leave skuId unchanged.
                model.setSkuId(modelDic.value);
                mAdapter.notifyItemChanged(position);
            });
    }

    private void initArguments() {
        // Falls back to 0 when the extra is absent.
        int mvId = getIntent().getIntExtra("mvId", 0);
        mViewModel.initMvId(mvId);
        VerificationDetailBean detailBean = getIntent().getParcelableExtra("detailBean");
        mViewModel.initDetailBean(detailBean);
        ArrayList<VerificationMaterialListBean> list = getIntent().getParcelableArrayListExtra("materialDatas");
        // An empty list from startActivity is replaced by a new empty list, so the view model
        // receives a list in either branch.
        if (list.size() > 0) {
            mViewModel.initMaterialDatas(list);
        } else {
            mViewModel.initMaterialDatas(new ArrayList<>());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled. Returning true consumes it, so the
        // default back handling, which would finish the activity, does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            popupView = new XPopup.Builder(this).asCustom(new GobackPopup(this, v -> finish())).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still showing is dismissed here so it does not stay attached to the destroyed
        // activity; the null check covers the case where back was never pressed.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
            popupView = null;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_verification_confirm;
    }

    @Override
    public void OnEventMainThread(Object object) {
        // Every event still reaches the base class first.
        super.OnEventMainThread(object);
        if (object instanceof EventBusTag) {
            EventBusTag event = (EventBusTag) object;
            // Calling equals on the constant means a null KEY simply fails the match instead of
            // throwing.
            if (EVENT_VERIFICATION_CONFIRM_CLOSE.equals(event.KEY)) {
                finish();
            }
        }
    }

    @Override
    protected int getVariableId() {
        return 13;
    }
}
