/*
 * Drives the material request screen: a delivery address made of province, city and district codes
 * and names plus free text, and a list of chosen materials shown in an adapter. Data can be
 * preloaded with updateIntentData, extended with updateData after the select screen returns, and
 * changed through the address dialog. toCommit checks the address and the list, then returns
 * everything to the caller as a DevOpsMaterialsEntity result and closes the activity. setAdapter
 * must run before onResume, which connects the list LiveData to the adapter.
 */
package com.obbetia.work.ui.operation.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.work.mvvm.viewmodel.BaseViewModel;
import com.obbetia.work.ui.operation.activity.DevopsMaterialsSelectActivity;
import com.obbetia.work.ui.operation.adapter.DevopsMaterialsAdapter;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity.MaterialEntity;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.AddressSelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class DevopsMaterialsApplyViewModel extends BaseViewModel {

    public MutableLiveData<String> province = new MutableLiveData<>();
    public MutableLiveData<String> city = new MutableLiveData<>();
    public MutableLiveData<String> district = new MutableLiveData<>();

    public MutableLiveData<String> provinceName = new MutableLiveData<>();
    public MutableLiveData<String> cityName = new MutableLiveData<>();
    public MutableLiveData<String> districtName = new MutableLiveData<>();

    /**
     * Only exposed through getAddressStr, which refills it on every call.
     */
    private MutableLiveData<String> mAddressStr = new MutableLiveData<>();
    private String address;

    private AddressSelectDialog mAddressSelectDialog;
    public DevopsMaterialsAdapter mAdapter;

    public MutableLiveData<List<MaterialEntity>> mDataList = new MutableLiveData<>();

    public void setAdapter(DevopsMaterialsAdapter adapter) {
        this.mAdapter = adapter;
    }

    public void updateAddressInput(String address) {
        this.address = address;
    }

    public String getAddressInput() {
        return address;
    }

    /**
     * Joins the three names, treating null or empty as nothing; for example, province P, no city
     * and district D give "PD". The value is posted, so an observer sees the new text after this
     * call returns, not during it.
     */
    public LiveData<String> getAddressStr() {
        String str = "";
        str = str + (TextUtils.isEmpty(provinceName.getValue()) ? "" : provinceName.getValue()) +
                (TextUtils.isEmpty(cityName.getValue()) ? "" : cityName.getValue()) +
                (TextUtils.isEmpty(districtName.getValue()) ? "" : districtName.getValue());
        mAddressStr.postValue(str);
        return mAddressStr;
    }

    public void updateIntentData(DevOpsMaterialsEntity materialReceive) {
        if (materialReceive == null) return;
        // A null material list leaves the current list unchanged, while the address fields are
        // always overwritten, even with null.
        if (materialReceive.materialList != null) mDataList.postValue(materialReceive.materialList);

        provinceName.postValue(materialReceive.provinceName);
        province.postValue(materialReceive.province);

        cityName.postValue(materialReceive.cityName);
        city.postValue(materialReceive.city);

        districtName.postValue(materialReceive.districtName);
        district.postValue(materialReceive.district);

        updateAddressInput(materialReceive.address);
    }

    public void toSelectMaterials(Activity mActivity, int reqCode) {
        JumperUtils.JumpToForResult(mActivity, DevopsMaterialsSelectActivity.class, reqCode);
    }

    /**
     * Merges newly selected materials into the current list by skuId. A match updates the old
     * item's count in place and removes it from the incoming list, so the caller's list is
     * changed. For example, old [A x2, B x1] and incoming [A x5, C x1] give [A x5, B x1, C x1].
     */
    public void updateData(ArrayList<MaterialEntity> mList) {
        // A null or empty selection leaves the current list as it is.
        if (mList == null || mList.size() == 0) return;

        if (mDataList.getValue() != null && mDataList.getValue().size() > 0) {
            List<MaterialEntity> oldDataList = mDataList.getValue();
            ListIterator<MaterialEntity> iterator = oldDataList.listIterator();
            while (iterator.hasNext()) {
                MaterialEntity item = iterator.next();
                if (item == null) continue;
                ListIterator<MaterialEntity> mIterator = mList.listIterator();
                while (mIterator.hasNext()) {
                    MaterialEntity mItem = mIterator.next();
                    if (mItem == null) continue;
                    // Items with an empty skuId never match, so they are always appended as new
                    // rows.
                    if (!TextUtils.isEmpty(item.skuId) && !TextUtils.isEmpty(mItem.skuId) &&
                            TextUtils.equals(item.skuId, mItem.skuId)) {
                        item.num = mItem.num;
                        mIterator.remove();
                    }
                }
            }

            // A new list object is posted rather than the old one, so observers get a fresh value
            // and the adapter is reset.
            List<MaterialEntity> list = new ArrayList<>();
            list.addAll(oldDataList);
            list.addAll(mList);
            mDataList.postValue(list);
        } else {
            // With no current items, the incoming list object itself becomes the value.
            mDataList.postValue(mList);
        }
    }

    public void toCommit(Activity mActivity) {
        // The address is checked before the list, so with both missing only the address message is
        // shown.
        if (TextUtils.isEmpty(province.getValue()) || TextUtils.isEmpty(city.getValue()) ||
                TextUtils.isEmpty(district.getValue()) || TextUtils.isEmpty(address)) {
            WorkToastUtils.showShort("请先完善收货地址信息");
            return;
        }
        if (mDataList.getValue() != null && mDataList.getValue().size() != 0) {

            DevOpsMaterialsEntity saveData = new DevOpsMaterialsEntity();
            saveData.province = province.getValue();
            saveData.provinceName = provinceName.getValue();
            saveData.city = city.getValue();
            saveData.cityName = cityName.getValue();
            saveData.district = district.getValue();
            saveData.districtName = districtName.getValue();
            saveData.address = address;
            saveData.materialList = mDataList.getValue();

            Intent intent = new Intent();
            // The result carries the current list object and the code and name for each address
            // level under the key materialReceive.
            intent.putExtra("materialReceive", saveData);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        } else {
            WorkToastUtils.showShort("请先添加备货出库清单");
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // Uses mAdapter directly, so setAdapter must have been called before this observer fires.
        mDataList.observe(owner, materialEntities -> mAdapter.setDatas(materialEntities));
    }

    /**
     * Opens the address dialog, creating it once and reusing it afterwards. The returned string is
     * read right after show, before the user picks anything; the new selection reaches the
     * LiveData fields only in the dismiss listener.
     */
    public String selectAddress(Activity mActivity) {
        if (mAddressSelectDialog == null) {
            mAddressSelectDialog = new AddressSelectDialog(mActivity);
        }

        mAddressSelectDialog.setTitle("选择收货地址");
        final AddressSelectDialog addressDialog = mAddressSelectDialog;
        // Each dismissal, including one without a choice, copies the dialog's current names and
        // codes over the stored ones.
        mAddressSelectDialog.setOnDismissListener(dialog -> {
            provinceName.setValue(addressDialog.getProvince());
            cityName.setValue(addressDialog.getCity());
            districtName.setValue(addressDialog.getArea());
            province.setValue(addressDialog.getProvinceNum());
            city.setValue(addressDialog.getCityNum());
            district.setValue(addressDialog.getAreaNum());
        });

        mAddressSelectDialog.show();
        return mAddressSelectDialog.getAddress();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Closes a dialog still on screen and drops the reference, so a later selectAddress builds
        // a new one for the current activity.
        if (mAddressSelectDialog != null && mAddressSelectDialog.isShowing()) {
            mAddressSelectDialog.dismiss();
        }
        mAddressSelectDialog = null;
    }

}
