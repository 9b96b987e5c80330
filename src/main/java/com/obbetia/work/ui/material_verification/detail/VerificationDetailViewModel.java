/*
 * Backs a material verification detail screen. The screen calls the init setters, and optionally
 * the init adapter methods, and then initData. That fetches the detail by type, mvId and mvoId and
 * stores it in workOrderData. The observers registered in onCreate push the fetched lists into the
 * image and logistics adapters and the material fragments, then derive the visibility, text and
 * button LiveData fields from the same stored value. Submitting sends the current detail bean back
 * with mvId and, on success, posts close and refresh events. The derived getters read
 * workOrderData.getValue() rather than their lambda argument, which works because LiveData
 * dispatches only after setValue has stored the value.
 */
package com.obbetia.work.ui.material_verification.detail;

import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_COMPLETE;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_ONGOING;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_SEND;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obbetia.base.string.StringUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvvm.viewmodel.BaseViewModel;
import com.obbetia.work.ui.material_verification.bean.LogisticsDetailBean;
import com.obbetia.work.ui.material_verification.bean.VerificationDetailBean;
import com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean;
import com.obbetia.work.ui.material_verification.bean.VerificationSettledMaterialListBean;
import com.obbetia.work.ui.material_verification.detail.adapter.image.VerificationDetailImageAdapter;
import com.obbetia.work.ui.material_verification.detail.adapter.logitics.VerificationDetailLogisticsAdapter;
import com.obbetia.work.ui.material_verification.detail.adapter.settled_image.VerificationDetailSettledImageAdapter;
import com.obbetia.work.ui.material_verification.detail.fragment.VerificationDetailMaterialFragment;
import com.obbetia.work.utils.EventBusTag;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VerificationDetailViewModel extends BaseViewModel {
    /**
     * Passed as the first argument of the detail request and used nowhere else here.
     */
    private int type;
    public MutableLiveData<VerificationDetailBean> workOrderData = new MutableLiveData<>();

    public MutableLiveData<Boolean> hidePicsLayout = new MutableLiveData<>();

    public MutableLiveData<Boolean> hideReplaceMaterialTitle = new MutableLiveData<>();

    public MutableLiveData<Boolean> hideReplaceMaterialTab = new MutableLiveData<>();

    public MutableLiveData<String> replaceMaterialText = new MutableLiveData<>();

    public MutableLiveData<Integer> submitButtonRes = new MutableLiveData<>();

    public MutableLiveData<Boolean> showLogisticsLayout = new MutableLiveData<>();

    public MutableLiveData<Boolean> showReturnFragment = new MutableLiveData<>();

    /**
     * Read only by isReplaceMaterialTitleGone, which compares it against three status constants.
     */
    private int activityType;

    /**
     * mvId is sent both with the detail request and with the submission, while mvoId is sent only
     * with the detail request.
     */
    private int mvId;
    private int mvoId;

    public VerificationDetailImageAdapter defaultImageAdapter;
    public VerificationDetailSettledImageAdapter settledImageAdapter;

    public VerificationDetailLogisticsAdapter logisticsAdapter;
    /**
     * The four fragments are created with the view model and live as long as it does. The
     * observers here feed only unconfirmedMaterialFragment and returnMaterialFragment.
     */
    public VerificationDetailMaterialFragment replaceMaterialOnlineFragment = new VerificationDetailMaterialFragment();
    public VerificationDetailMaterialFragment replaceMaterialReturnFragment = new VerificationDetailMaterialFragment();
    public VerificationDetailMaterialFragment unconfirmedMaterialFragment = new VerificationDetailMaterialFragment();
    public VerificationDetailMaterialFragment returnMaterialFragment = new VerificationDetailMaterialFragment();

    public VerificationDetailViewModel() {
        // Of the four fragments, only this one is set up to show the verification-type chooser.
        unconfirmedMaterialFragment.setShowVerifyTypeLayout(true);
    }

    /**
     * Each init setter has to run before initData, because getDetailDatas reads the fields at the
     * moment the request is built.
     */
    public void initActivityType(int activityType){
        this.activityType = activityType;
    }

    public void initMvId(int mvId){
        this.mvId = mvId;
    }

    public void initMvoId(int mvoId){
        this.mvoId = mvoId;
    }

    public void initType(int type){
        this.type = type;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Adapters are null-checked, so an adapter registered after the data arrives stays empty
        // until workOrderData is set again.
        this.workOrderData.observe(owner,workOrderData->{
            if (this.defaultImageAdapter!=null && workOrderData.getFaultPicList()!=null)
                this.defaultImageAdapter.setDatas(workOrderData.getFaultPicList());

            if (this.settledImageAdapter!=null && workOrderData.getReplacePicList()!=null)
                this.settledImageAdapter.setDatas(workOrderData.getReplacePicList());

            if (this.logisticsAdapter!=null && workOrderData.getLogisticsDetailList()!=null){
                // Shows at most three logistics entries: a list of 5 gives entries 0 to 2, and a
                // list of 2 is passed whole.
                List<LogisticsDetailBean> needShowLogistics = workOrderData.getLogisticsDetailList().size()>=3?workOrderData.getLogisticsDetailList().subList(0,3):workOrderData.getLogisticsDetailList();
                this.logisticsAdapter.setDatas(needShowLogistics);
            }

            // A null or empty list leaves the fragment's earlier inputs as they were.
            if (workOrderData.getUnconfirmedList()!=null && workOrderData.getUnconfirmedList().size()!=0){
                for(VerificationMaterialListBean verificationMaterialListBean: workOrderData.getUnconfirmedList()){
                    // Each unconfirmed item is forced to mode 1 before the fragment gets it. This
                    // observer is registered before the submit-button one, and LiveData notifies
                    // in registration order, so on a fresh load hasReturnMaterial finds no mode 2
                    // among unconfirmed items.
                    verificationMaterialListBean.setVerificationMode(1);
                }
                this.unconfirmedMaterialFragment.setInputBeans(workOrderData.getUnconfirmedList());
            }

            if (workOrderData.getReturnMaterialList()!=null && workOrderData.getReturnMaterialList().size()!=0){
                this.returnMaterialFragment.setInputBeans(workOrderData.getReturnMaterialList());
            }
        });

        // The settled adapter's first divider is hidden when there are no fault pictures, that is,
        // when the settled pictures are the first group shown.
        workOrderData.observe(owner, workOrderData -> {
            hidePicsLayout.setValue(isPicsLayoutGone());
            if (settledImageAdapter!=null){
                settledImageAdapter.updateHideFirstDivider(!(workOrderData.getFaultPicList()!=null&&workOrderData.getFaultPicList().size()!=0));
            }
        });

        // A title, tab and label trio for the replacement materials, all driven by the size of the
        // replacement list.
        workOrderData.observe(owner, workOrderData -> {
            hideReplaceMaterialTitle.setValue(isReplaceMaterialTitleGone());
            hideReplaceMaterialTab.setValue(isReplaceMaterialTabGone());
            replaceMaterialText.setValue(getReplaceMaterialString());
        });

        workOrderData.observe(owner, workOrderData -> {
            submitButtonRes.setValue(getSubmitButtonResId());
        });

        workOrderData.observe(owner, workOrderData -> {
            showLogisticsLayout.setValue(showLogisticsInfo());
        });

        workOrderData.observe(owner, workOrderData -> {
            showReturnFragment.setValue(showReturnMaterialList());
        });


    }

    /**
     * Returns at once; workOrderData changes only when the response arrives with non-null data.
     */
    public void initData(){
        getDetailDatas();
    }

    public LiveData<VerificationDetailBean> getWorkOrderData(){
        return this.workOrderData;
    }


    /**
     * Returns the full list, not the three-entry preview, or an empty list before data arrives.
     */
    public List<LogisticsDetailBean> getLogisticsInfo(){
        if (workOrderData.getValue()!=null)
            return workOrderData.getValue().getLogisticsDetailList();
        else
            return new ArrayList<>();
    }

    /**
     * Copies the logistics order number through StringUtils with a confirmation text; with no data
     * loaded, nothing happens.
     */
    public void copyLogisticsCode(Context context){
        if (workOrderData.getValue()!=null)
            StringUtils.copy(context,workOrderData.getValue().getLogisticsOrder(),"复制成功");
    }

    /**
     * Text appears only when there is exactly one replacement item: mode 1 picks the online string
     * and mode 2 the return string. With no data or any other count, the result is "".
     */
    public String getReplaceMaterialString(){
        if (workOrderData.getValue()==null || workOrderData.getValue().getReplaceMaterialList()==null || workOrderData.getValue().getReplaceMaterialList().size()!=1)
            return "";

        if (workOrderData.getValue().getReplaceMaterialList().get(0).getVerificationMode()==1)
            return BaseApplication.getInstance().getString(R.string.string_verification_detail_switch_verification_online);
        else if (workOrderData.getValue().getReplaceMaterialList().get(0).getVerificationMode()==2)
            return BaseApplication.getInstance().getString(R.string.string_verification_detail_switch_verification_retrun);
        else
            return null;
    }

    /**
     * Also called by refreshSubmitButton, so the image can follow mode changes made after the
     * load.
     */
    public int getSubmitButtonResId(){
        if (hasReturnMaterial())
            return R.mipmap.image_verification_detail_submit_return;
        else
            return R.mipmap.image_verification_detail_submit;
    }

    /**
     * True if any replacement or unconfirmed item uses mode 2. For example, replacement modes [1,
     * 2] give true after the second item, whatever the unconfirmed list holds.
     */
    public boolean hasReturnMaterial(){
        if (workOrderData.getValue()==null)
            return false;

        boolean replaceMaterialReturnVerification = false;
        if (workOrderData.getValue().getReplaceMaterialList()!=null){
            for (VerificationSettledMaterialListBean settledMaterialListBean : workOrderData.getValue().getReplaceMaterialList()){
                if (settledMaterialListBean.getVerificationMode() == 2){
                    replaceMaterialReturnVerification = true;
                    break;
                }
            }
        }

        boolean unconfirmedMaterialReturnVerification = false;

        if (workOrderData.getValue().getUnconfirmedList()!=null){
            for (VerificationMaterialListBean unverificationMaterialListBean : workOrderData.getValue().getUnconfirmedList()){
                if (unverificationMaterialListBean.getVerificationMode() == 2){
                    unconfirmedMaterialReturnVerification = true;
                    break;
                }
            }
        }

        return replaceMaterialReturnVerification||unconfirmedMaterialReturnVerification;
    }

    /**
     * 活动类型为3、4、5，或更换物料列表总数不为1 时
     * 隐藏标题上的操作方式选择
     */
    public boolean isReplaceMaterialTitleGone(){
        // For example, an activity type matching none of the three constants with one replacement
        // item gives p1 false and p2 false, so the chooser is shown; two items make p2 true and
        // hide it.
        boolean p1 = activityType==TYPE_ACTIVITY_VERIFICATION_SEND || activityType==TYPE_ACTIVITY_VERIFICATION_ONGOING || activityType==TYPE_ACTIVITY_VERIFICATION_COMPLETE;
        boolean p2 = !(workOrderData.getValue()!=null &&workOrderData.getValue().getReplaceMaterialList()!=null && workOrderData.getValue().getReplaceMaterialList().size()==1);

        return p1 || p2;
    }

    public boolean isReplaceMaterialTabGone(){
        // The tab shows only for exactly two replacement items: a size of 2 gives false, and sizes
        // 0, 1 or 3 give true.
        return !(workOrderData.getValue() != null && workOrderData.getValue().getReplaceMaterialList() != null && workOrderData.getValue().getReplaceMaterialList().size()==2);
    }

    public boolean isPicsLayoutGone(){
        if (workOrderData.getValue()==null)
            return true;

        // The layout hides only when both picture lists are null or empty. No fault pictures but 2
        // replacement pictures gives p1 true and p2 false, so the layout stays visible.
        boolean p1 = !(workOrderData.getValue().getFaultPicList()!=null && workOrderData.getValue().getFaultPicList().size()!=0);
        boolean p2 = !(workOrderData.getValue().getReplacePicList()!=null && workOrderData.getValue().getReplacePicList().size()!=0);
        return  p1 && p2;
    }

    public void initDefaultImageAdapter(VerificationDetailImageAdapter imageAdapter){
        this.defaultImageAdapter = imageAdapter;
    }

    public void initSettledImageAdapter(VerificationDetailSettledImageAdapter imageAdapter){
        this.settledImageAdapter = imageAdapter;
    }

    public void initLogisticsAdapter(VerificationDetailLogisticsAdapter logisticsAdapter){
        this.logisticsAdapter = logisticsAdapter;
    }

    /**
     * Uses the same hasReturnMaterial test as the button image, so the text and the image always
     * change together.
     */
    public String getSubmitTextString(){
        if (hasReturnMaterial()){
            return BaseApplication.getInstance().getString(R.string.string_verification_detail_submit_choose);
        }else {
            return BaseApplication.getInstance().getString(R.string.string_verification_detail_submit);
        }
    }

    /**
     * Re-evaluates the button image without a new detail being loaded, for example after an item's
     * verification mode has changed.
     */
    public void refreshSubmitButton(){
        submitButtonRes.setValue(getSubmitButtonResId());
    }
    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
    }

    /**
     * A response with null data is ignored, so workOrderData keeps its previous value. Error cases
     * are left to HttpSubscriber.
     */
    private void getDetailDatas(){
        StringHttp.getInstance().getMaterialVerificationDetail(this.type,this.mvId,this.mvoId).subscribe(new HttpSubscriber<BaseBeans<VerificationDetailBean>>() {
            @Override
            public void onNext(BaseBeans<VerificationDetailBean> verificationDetailBeanBaseBeans) {
                if (verificationDetailBeanBaseBeans.getData()!=null){
                    workOrderData.setValue(verificationDetailBeanBaseBeans.getData());
                }
            }
        });
    }

    /**
     * Visible only when the logistics order number is non-empty; an empty list alone does not
     * decide it.
     */
    private boolean showLogisticsInfo(){
        if (workOrderData.getValue()==null)
            return false;
        else
            return !TextUtils.isEmpty(workOrderData.getValue().getLogisticsOrder());
    }

    /**
     * Visible when the return list has at least one item, the same condition the first observer
     * uses before filling returnMaterialFragment.
     */
    private boolean showReturnMaterialList(){
        if (workOrderData.getValue()==null)
            return false;
        else
            return workOrderData.getValue().getReturnMaterialList()!=null&&workOrderData.getValue().getReturnMaterialList().size()!=0;
    }
    //核销申请提交
    public void requestMaterialVerification(){
        // Does nothing before the detail is loaded. Otherwise it sends the whole current bean,
        // including the verification modes set on its items.
        if (workOrderData.getValue()!=null){
            StringHttp.getInstance().requestMaterialVerification(this.mvId,workOrderData.getValue()).subscribe(new HttpSubscriber<BaseBeans<Object>>() {
                @Override
                public void onNext(BaseBeans<Object> objectBaseBeans) {
                    // Only a successful result has any effect: a toast, then the close-detail
                    // event, then the list-refresh event, each posted on the default EventBus.
                    if (ResultUtils.getResult(objectBaseBeans)){
                        WorkToastUtils.showShort("核销申请完成");
                        EventBusTag closeEvent = new EventBusTag();
                        closeEvent.KEY = "EVENT.VERIFICATION.DETAIL.CLOSE";
                        EventBus.getDefault().post(closeEvent);
                        EventBusTag refreshEvent = new EventBusTag();
                        refreshEvent.KEY = "EVENT.MATERIAL.VERIFICATION.LIST.REFRESH";
                        EventBus.getDefault().post(refreshEvent);
                    }
                }
            });
        }
    }

    /**
     * Fixed three-point guidance text joined with newline characters; it does not depend on the
     * loaded data.
     */
    public String getVerificationTypeString(){
        return "1、逆变器（风扇、接线端子）、数据采集器、配电箱整机及其配件，原件“烧毁及丢失”的可“线上核销”，其余原因更换的请选择“返还核销”；\n" +
                "2、组件、 电缆、支架、辅材等物料优先选择“线上核销”；\n" +
                "3、请妥善保管需“返还核销”物料原件，并做好标识，每月初统一返还邮寄做“核销”处理；";
    }

}
