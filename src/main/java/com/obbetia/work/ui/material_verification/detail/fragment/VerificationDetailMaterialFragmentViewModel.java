/*
 * Fragment-level view model that keeps the material list in LiveData and connects it to one
 * material adapter at a time. Setting a list delivers it to the observer, which calls the
 * adapter's setDatas, so the adapter shows the latest value once its owner is active.
 */
package com.obbetia.work.ui.material_verification.detail.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obbetia.work.mvvm.viewmodel.BaseViewModel;
import com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean;
import com.obbetia.work.ui.material_verification.detail.adapter.material.VerificationDetailMaterialAdapter;

import java.util.List;

public class VerificationDetailMaterialFragmentViewModel extends BaseViewModel {
    public MutableLiveData<List<VerificationMaterialListBean>> inputBeans =
            new MutableLiveData<>();
    public VerificationDetailMaterialAdapter adapter;
    private Observer<List<VerificationMaterialListBean>> adapterObserver;

    public void initMaterialAdapter(LifecycleOwner owner, VerificationDetailMaterialAdapter adapter) {
        this.adapter = adapter;
        // Removing the earlier observer keeps a second call from feeding two adapters at once.
        if (adapterObserver != null) {
            inputBeans.removeObserver(adapterObserver);
        }
        // Method reference bound to this adapter instance. A value set before this point is still
        // delivered to it when the owner becomes active.
        adapterObserver = adapter::setDatas;
        inputBeans.observe(owner, adapterObserver);
    }

    public void setInputBeans(List<VerificationMaterialListBean> inputBeans) {
        // setValue must run on the main thread, and a null list is handed to setDatas as is.
        this.inputBeans.setValue(inputBeans);
    }
}
