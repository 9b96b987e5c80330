/*
 * Backs the screen where each returned material row gets a brand, specification and model before
 * the verification is submitted. Device catalog data is fetched per category by requestDevice and
 * cached in deviceBeans. The getDevice lookups read that cache; on a miss they start the fetch and
 * return null, so the caller repeats the lookup from its OnRequestComplete callback. Material rows
 * live in materialDatas and reach materialAdapter on every change. toCommit checks those rows,
 * puts them into detailBean and posts the request with mvId, and it sends nothing until
 * initDetailBean has supplied a bean.
 */
package com.obbetia.work.ui.material_verification.confirm;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvvm.viewmodel.BaseViewModel;
import com.obbetia.work.ui.material_verification.bean.VerificationDetailBean;
import com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean;
import com.obbetia.work.ui.material_verification.confirm.adapter.VerificationConfirmAdapter;
import com.obbetia.work.ui.operation.bean.DeviceBean;
import com.obbetia.work.utils.EventBusTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VerificationConfirmViewModel extends BaseViewModel {

    /**
     * Called only after a requested category's catalog has been stored, so a caller that got null
     * from a lookup can ask again and get data.
     */
    public interface OnRequestComplete {
        void onComplete();
    }

    /**
     * Order being confirmed. toCommit writes the rows into it and sends it; while it is null,
     * toCommit still checks the rows but sends no request.
     */
    private VerificationDetailBean detailBean;
    /**
     * Id sent with the verification request; it stays 0 until initMvId is called.
     */
    private int mvId;

    /**
     * Current material rows. The observer set in onCreate pushes each new value into
     * materialAdapter.
     */
    private final MutableLiveData<List<VerificationMaterialListBean>> materialDatas = new MutableLiveData<>();
    public VerificationConfirmAdapter materialAdapter;
    /**
     * Catalog cache keyed by device category. Entries are added only from a successful
     * requestDevice response and are never removed, so a category is fetched at most once after it
     * succeeds.
     */
    private final Map<Integer, DeviceBean> deviceBeans = new HashMap<>();

    public void initMvId(int mvId) {
        this.mvId = mvId;
    }

    /**
     * One picker entry per brand, in input order: brandName becomes the label and sbId the value,
     * so the picked value can later be passed as brandId.
     */
    public List<DicInfo.DataBean> getDeviceBrandDicinfos(List<DeviceBean.BrandBean> brandBeans) {
        List<DicInfo.DataBean> dataBeans = new ArrayList<>();
        for (DeviceBean.BrandBean brandBean : brandBeans) {
            DicInfo.DataBean info = new DicInfo.DataBean();
            info.name = brandBean.brandName;
            info.value = brandBean.sbId;
            dataBeans.add(info);
        }
        return dataBeans;
    }

    /**
     * Returns cached brands on a hit. On a miss it starts the fetch and returns null, and the
     * caller waits for onRequestComplete.
     */
    public List<DeviceBean.BrandBean> getDeviceBrands(int category, OnRequestComplete onRequestComplete) {
        DeviceBean deviceBean = deviceBeans.get(category);
        if (deviceBean != null) {
            return deviceBean.brandList;
        } else {
            requestDevice(category, onRequestComplete);
            return null;
        }
    }

    /**
     * Only the label is set. getDeviceModels matches specifications by this text, not by an id.
     */
    public List<DicInfo.DataBean> getDeviceSpecificationDicinfos(List<DeviceBean.BrandBean.SpecificationBean> specificationBeans) {
        List<DicInfo.DataBean> dataBeans = new ArrayList<>();
        for (DeviceBean.BrandBean.SpecificationBean specificationBean : specificationBeans) {
            DicInfo.DataBean info = new DicInfo.DataBean();
            info.name = specificationBean.specification;
            dataBeans.add(info);
        }
        return dataBeans;
    }

    public List<DeviceBean.BrandBean.SpecificationBean> getDeviceSpecifications(int category,int brandId, OnRequestComplete onRequestComplete) {
        DeviceBean deviceBean = deviceBeans.get(category);
        if (deviceBean != null) {
            // A brand id that is not found in a loaded category gives an empty list. Null comes
            // only from the not-yet-loaded branch, so the two cases can be told apart.
            for (DeviceBean.BrandBean brandBean : deviceBean.brandList) {
                if (brandBean.sbId == brandId) {
                    return brandBean.specificationList;
                }
            }
            return new ArrayList<>();
        } else {
            requestDevice(category, onRequestComplete);
            return null;
        }
    }

    /**
     * Models map to the model text as label and skuId as value.
     */
    public List<DicInfo.DataBean> getDeviceModelDicinfos(List<DeviceBean.BrandBean.SpecificationBean.ModelBean> modelBeans) {
        List<DicInfo.DataBean> dataBeans = new ArrayList<>();
        for (DeviceBean.BrandBean.SpecificationBean.ModelBean modelBean : modelBeans) {
            DicInfo.DataBean info = new DicInfo.DataBean();
            info.name = modelBean.model;
            info.value = modelBean.skuId;
            dataBeans.add(info);
        }
        return dataBeans;
    }

    /**
     * Walks the brands matching sbId, then their specifications whose text equals the argument;
     * entries with null text are skipped. Example: brandId 3 and "A" return the model list of the
     * first spec "A" under brand 3, and an empty list if none matches.
     */
    public List<DeviceBean.BrandBean.SpecificationBean.ModelBean> getDeviceModels(int category,int brandId, String specification, OnRequestComplete onRequestComplete) {
        DeviceBean deviceBean = deviceBeans.get(category);
        if (deviceBean != null) {
            for (DeviceBean.BrandBean brandBean : deviceBean.brandList) {
                if (brandBean.sbId == brandId) {
                    for (DeviceBean.BrandBean.SpecificationBean specificationBean : brandBean.specificationList) {
                        if (specificationBean.specification != null && specificationBean.specification.equals(specification)) {
                            return specificationBean.modelList;
                        }
                    }
                }
            }
            return new ArrayList<>();
        } else {
            requestDevice(category, onRequestComplete);
            return null;
        }
    }

    public void initDetailBean(VerificationDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // The subscription follows the owner's lifecycle. The observer calls materialAdapter
        // directly, so initAdapter must run before rows are posted.
        materialDatas.observe(owner, beans -> materialAdapter.setDatas(beans));
    }

    public void initMaterialDatas(List<VerificationMaterialListBean> beans) {
        materialDatas.setValue(beans);
    }

    /**
     * Copies any rows already held into the new adapter, so it does not start empty when data came
     * first.
     */
    public void initAdapter(VerificationConfirmAdapter adapter) {
        materialAdapter = adapter;
        if (materialDatas.getValue() != null) {
            materialAdapter.setDatas(materialDatas.getValue());
        }
    }

    /**
     * On a cache hit it returns every cached DeviceBean across all categories as a new list. On a
     * miss it fires the request and returns null at once. The response is stored, and
     * onRequestComplete called, only when ResultUtils accepts it and its data is non-null. A
     * failed or empty response leaves the callback uncalled, so the next lookup requests again.
     */
    public List<DeviceBean> requestDevice(int category, OnRequestComplete onRequestComplete) {
        if (deviceBeans.get(category) == null) {
            StringHttp.getInstance().getSkuMaterialInfoNumQuery(category)
                    .subscribe(new HttpSubscriber<BaseBeans<DeviceBean>>() {
                        @Override
                        public void onNext(BaseBeans<DeviceBean> deviceBeanBaseBeans) {
                            if (ResultUtils.getResult(deviceBeanBaseBeans)) {
                                if (deviceBeanBaseBeans.getData() != null) {
                                    deviceBeans.put(category, deviceBeanBaseBeans.getData());
                                    if (onRequestComplete != null) {
                                        onRequestComplete.onComplete();
                                    }
                                }
                            }
                        }
                    });
            return null;
        }
        return new ArrayList<>(deviceBeans.values());
    }

    /**
     * Checks stop at the first failure and show a toast: a missing or empty row list, then for
     * each row in order its brand, specification and model. Example: with two rows where only the
     * second lacks a model, only the model toast shows and nothing is sent.
     */
    public void toCommit() {
        if ((materialDatas.getValue() == null) || (materialDatas.getValue().size() == 0)) {
            WorkToastUtils.showShort("请录入设备");
            return;
        }
        for (VerificationMaterialListBean bean : materialDatas.getValue()) {
            if (TextUtils.isEmpty(bean.getSubbrandName()) && TextUtils.isEmpty(bean.getSubbrandName())) {
                WorkToastUtils.showShort("品牌不能为空");
                return;
            }
            if (TextUtils.isEmpty(bean.getSpecification()) && TextUtils.isEmpty(bean.getSpecification())) {
                WorkToastUtils.showShort("规格不能为空");
                return;
            }
            if (TextUtils.isEmpty(bean.getModel())) {
                WorkToastUtils.showShort("型号不能为空");
                return;
            }
        }
        if (detailBean != null) {
            // The rows are put into detailBean before sending so the request carries the current
            // edits. detailBean stays changed even if the request fails.
            detailBean.setReturnMaterialList(materialDatas.getValue());
            StringHttp.getInstance().requestMaterialVerification(mvId, detailBean)
                    .subscribe(new HttpSubscriber<BaseBeans<Object>>() {
                        @Override
                        public void onNext(BaseBeans<Object> objectBaseBeans) {
                            // On success it posts three tags: one closes this confirm screen, one
                            // closes the detail screen (VerificationDetailActivity finishes on
                            // that key), and one refreshes the verification list.
                            if (ResultUtils.getResult(objectBaseBeans)) {
                                WorkToastUtils.showShort("核销申请完成");
                                EventBusTag tag = new EventBusTag();
                                tag.KEY = "EVENT.VERIFICATION.CONFIRM.CLOSE";
                                EventBus.getDefault().post(tag);
                                EventBusTag tag1 = new EventBusTag();
                                tag1.KEY = "EVENT.VERIFICATION.DETAIL.CLOSE";
                                EventBus.getDefault().post(tag1);
                                EventBusTag tag2 = new EventBusTag();
                                tag2.KEY = "EVENT.MATERIAL.VERIFICATION.LIST.REFRESH";
                                EventBus.getDefault().post(tag2);
                            }
                        }
                    });
        }
    }


}
