/*
 * Screen where the user builds a list of up to 20 rows and picks each row's type, brand,
 * specification and model through cascading dialogs. Type options come from a dictionary request.
 * Brands come from a per-type material query whose response is cached by type, and the
 * specification and model dialogs are filled from that cached response. Picking a higher level
 * clears the levels below it, so the choices stay consistent. Commit validates every row, posts
 * the list on EventBus under the key "updateDeviceList" and finishes.
 */
package com.obbetia.work.ui.operation.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.operation.adapter.DeviceInputAdapter;
import com.obbetia.work.ui.operation.bean.DeviceBean;
import com.obbetia.work.ui.operation.bean.DeviceInputBean;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.view.UserDialog;
import com.obbetia.work.view.popup.GobackPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The class acts as its own MainUI, and its view fields are filled by the generated ViewBinder.
 */
public class DeviceInputActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    TextView tvTitle;
    TextView tv_title_detail;
    RecyclerView rv_add_device;
    TextView tv_add_device;
    TextView tv_commit;
    private DeviceInputAdapter mAdapter;
    private ArrayList<DeviceInputBean> mList = new ArrayList<>();
    private BasePopupView popupView;

    private int type; // 0：设备录入，1：储备物料录入
    private UserDialog mUserDialog;
    /**
     * Keyed by the row's type value; each brand query for a type replaces that type's entry.
     */
    private Map<Object, DeviceBean> mDeviceByType = new HashMap<>();
    /**
     * Option lists reused for the dialogs; the specification and model lists are rebuilt on every
     * click.
     */
    private List<DicInfo.DataBean> mListType = new ArrayList<>();
    private List<DicInfo.DataBean> mListBrand = new ArrayList<>();
    private List<DicInfo.DataBean> mListSpecification = new ArrayList<>();
    private List<DicInfo.DataBean> mListModel = new ArrayList<>();

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_input;
    }

    @Override
    protected void initView() {
        super.initView();
        // With no extra, type defaults to 0, which enables the empty-list gating of the commit
        // button.
        type = getIntent().getIntExtra("type", 0);
        if(type == 1){
            tvTitle.setText("储备物料录入");
        }else {
            tvTitle.setText("录入设备");
        }
        tv_title_detail.setText(type == 1 ? "录入更换后的储备物料" : "录入更换后的设备");
        // Starts selected; in mode 0 updateCommitBtn below recomputes this from the list size.
        tv_commit.setSelected(true);
        mUserDialog = new UserDialog(this);
        mAdapter = new DeviceInputAdapter(this);
        mAdapter.setOnItemClick(new DeviceInputAdapter.OnItemClick() {
            @Override
            public void onItemDeleteClick(DeviceInputBean model, int position) {
                // The size check ignores a stale position that is out of range, and the adapter is
                // still refreshed.
                if(mList != null && mList.size() > position){
                    mList.remove(position);
                }
                mAdapter.refresh(mList);
                if (type == 0) updateCommitBtn();
            }

            @Override
            public void onItemSelectTypeClick(DeviceInputBean model, int position) {
                // The request is asynchronous, so the check below sees the list loaded by an
                // earlier request, such as the one started in initView.
                getDeviceType();
                if(mListType == null || mListType.size() == 0){
                    WorkToastUtils.showShort("暂无设备类型可选");
                    return;
                }
                if(mUserDialog != null){
                    mUserDialog.showDialogOfAdditionalInfo(mListType, "选择设备类型", modelDic -> {
                        mUserDialog.dismiss();
                        // A new type makes the earlier brand, specification and model choices
                        // meaningless, so they are cleared.
                        model.type = modelDic.value;
                        model.typeName = TextUtils.isEmpty(modelDic.name)?"":modelDic.name;

                        model.brandName = "";
                        model.specification = "";
                        model.model = "";
                        mAdapter.refresh(mList);
                    });
                }
            }

            @Override
            public void onItemSelectBrandClick(DeviceInputBean model, int position) {
                getDevice(model);
            }

            @Override
            public void onItemSelectSpecificationClick(DeviceInputBean model, int position) {
                if(TextUtils.isEmpty(model.brandName)){
                    WorkToastUtils.showShort("请先选择品牌");
                    return;
                }
                // Only acts as a holder for the matching brand's specification list; if no brand
                // matches, the list stays null and the "none" toast is shown.
                DeviceBean.BrandBean mBrandBean = new DeviceBean.BrandBean();
                // The brands come from the most recent brand query made for this row's type.
                DeviceBean modelData = mDeviceByType.get(model.type);
                if(modelData != null && modelData.brandList != null){
                    for(DeviceBean.BrandBean mBrand: modelData.brandList){
                        // Brand ids are compared with ==, and if several brands match, the last
                        // one wins.
                        if(mBrand.sbId == model.brandId){
                            mBrandBean.specificationList = mBrand.specificationList;
                        }
                    }

                    if(mBrandBean.specificationList == null || mBrandBean.specificationList.size() == 0){
                        WorkToastUtils.showShort("暂无规格可选");
                        return;
                    }

                    // The specification dialog needs only names, so value is left at its default.
                    mListSpecification.clear();
                    for(DeviceBean.BrandBean.SpecificationBean mSpecificationBean: mBrandBean.specificationList){
                        DicInfo.DataBean dataBean = new DicInfo.DataBean();
                        dataBean.name = mSpecificationBean.specification;
                        mListSpecification.add(dataBean);
                    }

                    if(mUserDialog != null){
                        mUserDialog.showDialogOfAdditionalInfo(mListSpecification, "选择设备规格", modelDic -> {
                            mUserDialog.dismiss();
                            model.specification = TextUtils.isEmpty(modelDic.name)?"":modelDic.name;
                            // The model depends on the specification, so it is reset here, but
                            // skuId and usedNum keep their old values until a new model is picked.
                            model.model = "";
                            mAdapter.refresh(mList);
                        });
                    }

                }else {
                    WorkToastUtils.showShort("暂无规格可选");
                    return;
                }
            }

            @Override
            public void onItemSelectModelClick(DeviceInputBean model, int position) {
                if(TextUtils.isEmpty(model.brandName)){
                    WorkToastUtils.showShort("请先选择品牌");
                    return;
                }

                if(TextUtils.isEmpty(model.specification)){
                    WorkToastUtils.showShort("请先选择规格");
                    return;
                }

                DeviceBean.BrandBean.SpecificationBean mModelBean = new DeviceBean.BrandBean.SpecificationBean();
                // A row whose type was never queried for brands has no entry here and falls to the
                // "no models" toast.
                DeviceBean modelData = mDeviceByType.get(model.type);
                if(modelData != null && modelData.brandList != null){
                    for(DeviceBean.BrandBean mBrand: modelData.brandList){
                        if(mBrand.sbId == model.brandId){
                            // Specifications are matched by name, so identical names under one
                            // brand resolve to the last one.
                            for(DeviceBean.BrandBean.SpecificationBean mSpecificationBean: mBrand.specificationList){
                                if(mSpecificationBean.specification != null && mSpecificationBean.specification.equals(model.specification)){
                                    mModelBean.modelList = mSpecificationBean.modelList;
                                }
                            }
                        }
                    }

                    if(mModelBean.modelList == null || mModelBean.modelList.size() == 0){
                        WorkToastUtils.showShort("暂无型号可选");
                        return;
                    }

                    mListModel.clear();
                    for(DeviceBean.BrandBean.SpecificationBean.ModelBean mModel: mModelBean.modelList){
                        DicInfo.DataBean dataBean = new DicInfo.DataBean();
                        dataBean.name = mModel.model;
                        // Model options carry the skuId as value and the usable quantity as num,
                        // and both are copied back onto the row when a model is picked.
                        dataBean.value = mModel.skuId;
                        dataBean.num = mModel.usableNum;
                        mListModel.add(dataBean);
                    }

                    if(mUserDialog != null){
                        mUserDialog.showDialogOfAdditionalInfo(mListModel, "选择设备型号", modelDic -> {
                            mUserDialog.dismiss();
                            model.model = TextUtils.isEmpty(modelDic.name)?"":modelDic.name;
                            model.skuId = modelDic.value;
                            model.usedNum = modelDic.num;

                            mAdapter.refresh(mList);
                        });
                    }

                }else {
                    WorkToastUtils.showShort("暂无型号可选");
                    return;
                }
            }
        });
        rv_add_device.setAdapter(mAdapter);
        // A list passed in by the caller replaces the empty list only when it has at least one
        // row, so earlier entries can be edited again.
        ArrayList<DeviceInputBean> mt = getIntent().getParcelableArrayListExtra("deviceList");
        if(mt != null && mt.size() > 0){
            mList = mt;
            mAdapter.refresh(mt);
        }

        if (type == 0) updateCommitBtn();

        // Preloads type options so the first type click has data to show.
        getDeviceType();
    }

    private void addDevice(){
        // Caps the list at 20 rows; for example, with 20 rows the 21st add only shows a toast.
        if(mList != null && mList.size() >= 20){
            WorkToastUtils.showShort("最多只能添加20条");
            return;
        }
        DeviceInputBean mm = new DeviceInputBean();
        mList.add(mm);
        mAdapter.refresh(mList);
        if (type == 0) updateCommitBtn();
    }

    private void toCommit(){
        // Only mode 0 requires at least one row, so mode 1 can commit an empty list.
        if(type == 0){
            if(mList == null || mList.size() == 0){
                WorkToastUtils.showShort("请录入设备");
                return;
            }
        }

        // Rows are checked in order and the first failing field stops the commit with its own
        // toast; a type of 0 counts as not chosen.
        for(DeviceInputBean mBean: mList){
            if(mBean.type == 0){
                WorkToastUtils.showShort("请选择设备类型");
                return;
            }
            if(TextUtils.isEmpty(mBean.brandName)){
                WorkToastUtils.showShort("品牌不能为空");
                return;
            }

            if(TextUtils.isEmpty(mBean.specification)){
                WorkToastUtils.showShort("规格不能为空");
                return;
            }

            if(TextUtils.isEmpty(mBean.model)){
                WorkToastUtils.showShort("型号不能为空");
                return;
            }

            if(mBean.num == 0){
                WorkToastUtils.showShort("数量不能为0");
                return;
            }
        }

        // The receiver identifies this event by KEY and gets the list itself, not a copy.
        EventBusTag model = new EventBusTag();
        model.KEY = "updateDeviceList";
        model.LIST_DEVICE = mList;
        EventBus.getDefault().post(model);
        finish();
    }

    private void getDeviceType(){
        StringHttp.getInstance().getDicInfoS("scm.sku_info.type")
                .subscribe(new HttpSubscriber<BaseBeans<List<DicInfo>>>() {
                    @Override
                    public void onNext(BaseBeans<List<DicInfo>> responseBean) {
                        // Only a successful, non-empty response replaces the type options;
                        // otherwise the previous list stays.
                        if(ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().size() > 0){
                            for(DicInfo mData: responseBean.getData()){
                                if(!TextUtils.isEmpty(mData.code) && TextUtils.equals(mData.code, "scm.sku_info.type")){
                                    if(mListType != null) mListType.clear();
                                    // Takes the entry whose code matches the requested dictionary,
                                    // ignoring any other entries in the response.
                                    mListType = mData.data;
                                    break;
                                }
                            }

                        }
                    }
                });
    }

    private void getDevice(DeviceInputBean model){
        StringHttp.getInstance().getMaterialInfoNumQuery(model.type)
                .subscribe(new HttpSubscriber<BaseBeans<DeviceBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<DeviceBean> responseBean) {
                        // Cleared before the result check, so a failed request shows "no brands"
                        // instead of stale ones. mDeviceByType, however, keeps the type's previous
                        // response.
                        mListBrand.clear();
                        if(ResultUtils.getResult(responseBean) && responseBean.getData() != null){
                            DeviceBean modelData = responseBean.getData();
                            // Caching the full response lets the specification and model dialogs
                            // work offline from it until the next brand query for this type.
                            mDeviceByType.put(model.type, modelData);
                            if(modelData.brandList != null && modelData.brandList.size() > 0){
                                for(DeviceBean.BrandBean mBrand: modelData.brandList){
                                    DicInfo.DataBean dataBean = new DicInfo.DataBean();
                                    dataBean.value = mBrand.sbId;
                                    dataBean.name = mBrand.brandName;
                                    mListBrand.add(dataBean);
                                }
                            }
                        }

                        // Reached both when the request fails and when the type has no brands, and
                        // both show the same toast.
                        if(mListBrand == null || mListBrand.size() == 0){
                            WorkToastUtils.showShort("暂无品牌可选");
                            return;
                        }

                        if(mUserDialog != null){
                            mUserDialog.showDialogOfAdditionalInfo(mListBrand, "选择设备品牌", modelDic -> {
                                mUserDialog.dismiss();
                                // Picking a brand clears the specification and model, which depend
                                // on it.
                                model.brandId = modelDic.value;
                                model.brandName = TextUtils.isEmpty(modelDic.name)?"":modelDic.name;
                                model.specification = "";
                                model.model = "";
                                mAdapter.refresh(mList);
                            });
                        }
                    }
                });
    }

    private void updateCommitBtn(){
        // In mode 0 an empty list makes commit both look disabled and ignore taps.
        tv_commit.setSelected(mList != null && mList.size() > 0);
        tv_commit.setClickable(mList != null && mList.size() > 0);
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted only on key down, and the confirm popup finishes the screen only
        // when the user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            popupView = new XPopup.Builder(this).asCustom(new GobackPopup(this, v -> finish())).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked(View view) {
        // One handler serves the three bound views and tells them apart by id.
        switch (view.getId()){
            case R.id.tv_back:
                popupView = new XPopup.Builder(this).asCustom(new GobackPopup(this, v -> finish())).show();
                break;
            case R.id.tv_add_device:
                addDevice();
                break;
            case R.id.tv_commit:
                toCommit();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a back-confirmation popup that is still showing so it does not outlive the
        // activity.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
        }
        popupView = null;
    }
}
