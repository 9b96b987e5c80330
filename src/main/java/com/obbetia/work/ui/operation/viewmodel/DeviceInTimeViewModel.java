/*
 * Loads a material receive list and its confirm status, and decides whether the commit button is
 * hidden. Ids and the adapter must be set before onResume. That method observes the list LiveData,
 * which feeds the adapter and recomputes the button flag, and then starts both requests. Because
 * the two responses can arrive in either order, each one recomputes the flag, so the result
 * reflects whichever data has arrived so far.
 */
package com.obbetia.work.ui.operation.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvvm.viewmodel.BaseViewModel;
import com.obbetia.work.ui.operation.adapter.MaterialReceiveDetailSkuAdapter;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity.MaterialEntity;
import com.obbetia.work.ui.operation.bean.WoSolveReviewBean;

import java.util.List;

public class DeviceInTimeViewModel extends BaseViewModel {

    public MutableLiveData<List<MaterialEntity>> mDataList = new MutableLiveData<>();
    private String mriId;
    private String guid;

    public MutableLiveData<Boolean> isHideCommitBtn = new MutableLiveData<>();
    public MaterialReceiveDetailSkuAdapter adapter;

    /**
     * Stays -1 until the status request succeeds, so the flag depends only on the list until then.
     */
    private int isConfirm = -1;

    public void setMriId(String mriId) {
        this.mriId = mriId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setAdapter(MaterialReceiveDetailSkuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        mDataList.observe(owner, materialEntities -> {
            // Uses the adapter directly, so setAdapter must have been called before onResume
            // registers this observer.
            adapter.setDatas(materialEntities);
            updateIsShowCommitBtn();
        });

        getData();
        getOrderStatus();
    }

    private void getData() {
        StringHttp.getInstance().getMaterialReceiveList(mriId).subscribe(new HttpSubscriber<BaseBeans<List<MaterialEntity>>>() {
            @Override
            public void onNext(BaseBeans<List<MaterialEntity>> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    // postValue hands the list to the main thread, so the observer, and with it
                    // the button update, runs afterwards.
                    mDataList.postValue(responseBean.getData());
                }
            }
        });
    }

    /**
     * 确认备货出库清单
     */
    public void toConfirmMaterialReceive() {
        StringHttp.getInstance().confirmMaterialReceive(mriId).subscribe(new HttpSubscriber<BaseBeans>() {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    // On success only a toast is shown; neither the list nor the status is
                    // reloaded here.
                    WorkToastUtils.showShort("确认成功");
                }
            }
        });
    }

    private void getOrderStatus() {
        StringHttp.getInstance().getMaterialReceiveStatus(guid).subscribe(new HttpSubscriber<BaseBeans<WoSolveReviewBean>>() {
            @Override
            public void onNext(BaseBeans<WoSolveReviewBean> responseBean) {
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    isConfirm = responseBean.getData().isConfirm;
                    updateIsShowCommitBtn();
                }
            }
        });
    }

    public void updateIsShowCommitBtn() {
        // Hidden when there is no list, when the list is empty, or when the status says confirmed.
        // For example, three items with isConfirm still -1 keep the button visible, and the same
        // items with isConfirm 1 hide it.
        isHideCommitBtn.setValue(mDataList.getValue() == null || mDataList.getValue().size() == 0 || isConfirm == 1);
    }
}
