/*
 * Loads one material receipt's detail by mriId and splits it into a goods row list and a logistics
 * list for two adapters. setMriId and the adapter setters must run before onResume. onResume
 * observes mData and then requests the detail. A successful reply is posted to mData, whose
 * observer hands each part to its adapter when that adapter is set.
 */
package com.obbetia.work.ui.operation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvvm.viewmodel.BaseViewModel;
import com.obbetia.work.ui.operation.adapter.MaterialReceiveDetailLogisticsAdapter;
import com.obbetia.work.ui.operation.adapter.MaterialReceiveDetailSkuAdapter;
import com.obbetia.work.ui.operation.bean.MaterialReceiveDetailBean;

public class MaterialReceiveDetailViewModel extends BaseViewModel {
    public MaterialReceiveDetailSkuAdapter adapter;
    public MaterialReceiveDetailLogisticsAdapter adapterLogistics;
    public String mriId;


    public MutableLiveData<MaterialReceiveDetailBean> mData = new MutableLiveData<>();

    public void setMriId(String mriId) {
        this.mriId = mriId;
    }

    public void setAdapter(MaterialReceiveDetailSkuAdapter adapter) {
        this.adapter = adapter;
    }

    public void setAdapterLogistics(MaterialReceiveDetailLogisticsAdapter adapterLogistics) {
        this.adapterLogistics = adapterLogistics;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        // Observer registered on each resume; a null part or a missing adapter skips only that
        // list, leaving its earlier rows.
        mData.observe(owner, materialReceiveDetailBean -> {
            if (adapter != null && materialReceiveDetailBean.receiveDetailList != null) {
                adapter.setDatas(materialReceiveDetailBean.receiveDetailList);
            }
            if (adapterLogistics != null && materialReceiveDetailBean.logisticsResDTO != null) {
                adapterLogistics.setDatas(materialReceiveDetailBean.logisticsResDTO.logisticList);
            }
        });
        getData();
    }

    private void getData() {
        StringHttp.getInstance().unSolveMaterialReceiveDetail(mriId).subscribe(new HttpSubscriber<BaseBeans<MaterialReceiveDetailBean>>() {
            @Override
            public void onNext(BaseBeans<MaterialReceiveDetailBean> responseBean) {
                // Failed or empty replies post nothing, so the screen keeps what it already shows.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    mData.postValue(responseBean.getData());
                }
            }
        });
    }
}
