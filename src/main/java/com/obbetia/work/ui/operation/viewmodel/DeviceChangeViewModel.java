/*
 * Holds the material lists for a device change screen and pushes them to one shared SKU adapter.
 * Each setter replaces its own field and, when both the adapter and the new list are non-null,
 * shows that list in the adapter, so whichever setter runs last decides what the adapter shows. A
 * null list is stored but does not touch the adapter, and lists set before setAdapter are not
 * shown until a setter runs again.
 */
package com.obbetia.work.ui.operation.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import com.obbetia.work.mvvm.viewmodel.BaseViewModel;
import com.obbetia.work.ui.operation.adapter.MaterialReceiveDetailSkuAdapter;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity.MaterialEntity;

import java.util.ArrayList;
import java.util.List;

public class DeviceChangeViewModel extends BaseViewModel {

    public MaterialReceiveDetailSkuAdapter adapter;
    public List<MaterialEntity> mList = new ArrayList<>();

    public DeviceChangeViewModel() {
    }

    public void setAdapter(MaterialReceiveDetailSkuAdapter adapter) {
        this.adapter = adapter;
    }

    public int type;
    public List<MaterialEntity> mListSs = new ArrayList<>();
    public List<MaterialEntity> mListCb = new ArrayList<>();

    /**
     * Stores the list given, not a copy, so later edits to it are seen by both this view model and
     * the adapter.
     */
    public void setmList(List<MaterialEntity> mList) {
        this.mList = mList;
        if (adapter != null && mList != null) {
            adapter.setDatas(mList);
        }
    }

    public void setmListSs(List<MaterialEntity> mListSs) {
        this.mListSs = mListSs;
        if (adapter != null && mListSs != null) {
            adapter.setDatas(mListSs);
        }
    }

    public void setmListCb(List<MaterialEntity> mListCb) {
        this.mListCb = mListCb;
        if (adapter != null && mListCb != null) {
            adapter.setDatas(mListCb);
        }
    }


    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
    }
}
