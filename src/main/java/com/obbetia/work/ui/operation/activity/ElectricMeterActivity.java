/*
 * Screen where a worker records an electricity meter reading, a remark and up to three meter
 * photos, then submits them or saves a draft. initView reads the business id, type and status from
 * the launching intent and sets up the photo adapter and text watchers. It then fetches existing
 * details to prefill the reading, remark, photos and inverter total. Photos picked in the gallery
 * come back through onActivityResult, are uploaded by the presenter, and their URIs are added to
 * mList in uploadSuccess. onViewClicked checks the input and calls toSubmit, which posts
 * everything and closes the screen on success.
 */
package com.obbetia.work.ui.operation.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.adapter.OnSiteInspectionPicAdapter;
import com.obbetia.work.ui.operation.bean.PatrolOrderExpandDetailBean;
import com.obbetia.work.ui.operation.bean.SubmitElectricMeterBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 电表发电量
 */
public class ElectricMeterActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {


    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    RecyclerView recyclerView;
    EditText etRemark;
    EditText etNum;

    /**
     * Shows the inverter's cumulative output and its percentage deviation from the typed meter
     * reading.
     */
    TextView tv_nbDegree;

    TextView tvTextNum;
    ConstraintLayout cl_bottom;


    /**
     * Business id from the intent; it is sent both when fetching details and when submitting.
     */
    private String id;
    /**
     * A status above 2 makes the screen read-only.
     */
    private int mStatus;
    private int type;

    private OnSiteInspectionPicAdapter mAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * Photo slots still free, starting at 3 and passed to the gallery as the maximum pick count;
     * getData, uploadSuccess and onRemove adjust it.
     */
    private int count=3;
    /**
     * Null until getData's response arrives, so every reader checks for null.
     */
    private PatrolOrderExpandDetailBean modelData;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type",0);
        // A missing status defaults to 1, which leaves the screen editable.
        mStatus = getIntent().getIntExtra("status", 1);
        tvTitle.setText("电表发电量");
        // In read-only mode the bottom bar with the commit and draft buttons is hidden and both
        // inputs stop taking focus.
        if(mStatus>2){
            cl_bottom.setVisibility(View.GONE);
            etNum.setFocusable(false);
            etNum.setClickable(false);
            etRemark.setFocusable(false);
            etRemark.setClickable(false);
        }else {
            cl_bottom.setVisibility(View.VISIBLE);
        }
        mAdapter = new OnSiteInspectionPicAdapter(this);
        // The adapter gets status 1 in read-only mode and 0 otherwise, matching the bottom-bar
        // choice above.
        mAdapter.setStatus(mStatus>2?1:0);
        mAdapter.setOnItemClickListener(new OnSiteInspectionPicAdapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int position) {
                // Request code 100 must match the check in onActivityResult and the tag value in
                // uploadSuccess.
                PhotoUtils.openGallery(ElectricMeterActivity.this,count,100);
            }

            @Override
            public void onRemove(int position) {
                // The bound check skips removal when the position is past the end of the list.
                if(mList!=null&&mList.size() > position){
                    mList.remove(position);
                }
                // Freeing a photo gives a slot back, but count is never allowed above 3.
                if(count<3){
                    count++;
                }else {
                    count = 3;
                }

            }
        });
        recyclerView.setAdapter(mAdapter);

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // This counts the characters after the dot. For example, in "12.345" the dot
                    // is at index 2 and the length is 6, so 6-1-2=3 is greater than 2 and the text
                    // is cut to "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        // setText runs this watcher again, but the shortened text passes the
                        // check, so it does not loop.
                        etNum.setText(s);
                        etNum.setSelection(s.length());
                    }
                }
                // 上限 9999999.99
                if (!TextUtils.isEmpty(s.toString()) &&!s.toString().startsWith(".")) {
                    double num = Double.parseDouble(s.toString());
                    if (num > 9999999.99) {
                        etNum.setText("9999999.99");
                        etNum.setSelection(etNum.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, ".5" becomes "0.5", and the cursor is placed after the added zero
                // at length 2+1=3.
                if (!TextUtils.isEmpty(s.toString()) &&s.toString().startsWith(".")) {
                    etNum.setText("0"+s.toString());
                    etNum.setSelection(s.toString().length()+1);
                }
                if(!TextUtils.isEmpty(s.toString())){
                    // The text is read back from etNum rather than s because the zero-prefix step
                    // above may already have replaced it.
                    double meterDegree = Double.parseDouble(etNum.getText().toString().trim());
                    // A zero meter reading is excluded so the division never divides by zero, and
                    // "--%" is shown instead.
                    if(modelData!=null&&!TextUtils.isEmpty(modelData.nbDegree)&&meterDegree>0){
                        double nbDegree = Double.parseDouble(modelData.nbDegree);
                        // The deviation is relative to the meter reading. For example, inverter
                        // 110 and meter 100 gives (110-100)/100*100=10, shown as 10%. The int cast
                        // truncates, so -2.7 shows as -2.
                        double result = (nbDegree-meterDegree)/meterDegree*100;
                        LogUtils.e("jxy-----:",result);
                        tv_nbDegree.setText("注：逆变器电站累计发电量："+modelData.nbDegree+"度;逆变器度数与电表偏差："+(int)result+"%");
                    }else {
                        tv_nbDegree.setText("注：逆变器电站累计发电量："+(modelData!=null?modelData.nbDegree:0)+"度;逆变器度数与电表偏差：--%");
                    }
                }else {
                    tv_nbDegree.setText("注：逆变器电站累计发电量："+(modelData!=null?modelData.nbDegree:0)+"度;逆变器度数与电表偏差：--%");
                }
            }
        });
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())){
                    tvTextNum.setText("0/100");
                }else {
                    tvTextNum.setText(s.toString().length()+"/100");
                }
            }
        });
        // getData runs after the watchers are attached, so prefilling etNum from the response goes
        // through the same decimal and upper-limit checks.
        getData();
    }

    private void getData() {
        StringHttp.getInstance().getpatrolOrderExpandDetail(id,type)
                .subscribe(new HttpSubscriber<BaseBeans<PatrolOrderExpandDetailBean>>() {
                    @Override
                    public void onNext(BaseBeans<PatrolOrderExpandDetailBean> bean) {
                        if (ResultUtils.getResult(bean) && bean.getData() != null) {
                            PatrolOrderExpandDetailBean data = bean.getData();
                            modelData = data;
                            // Only a positive stored reading is prefilled, so a zero or empty
                            // value leaves the field blank.
                            if(!TextUtils.isEmpty(data.meterDegree)&&Double.parseDouble(data.meterDegree)>0){
                                etNum.setText(data.meterDegree);
                            }
                            // An empty inverter total is replaced with "0" so the watcher's parse
                            // and the label always have a number.
                            if(TextUtils.isEmpty(modelData.nbDegree)){
                                modelData.nbDegree = "0";
                            }else {
                                modelData.nbDegree = data.nbDegree;
                            }
                            tv_nbDegree.setText("注：逆变器电站累计发电量："+modelData.nbDegree+"度;逆变器度数与电表偏差：--%");
                            etRemark.setText(TextUtils.isEmpty(data.meterRemark) ? "" : data.meterRemark);
                            // In read-only mode an empty remark is shown as a single space and the
                            // character counter is hidden.
                            if(mStatus>2&&TextUtils.isEmpty(data.meterRemark)){
                                etRemark.setText(" ");
                                tvTextNum.setVisibility(View.GONE);
                            }
                            if (data.meterPic != null && data.meterPic.size() > 0) {
                                // Existing photos use up slots. For example, 2 stored photos leave
                                // count at 3-2=1.
                                count = count-data.meterPic.size();
                                mList.addAll(data.meterPic);
                                mAdapter.refresh(mList);
                            }
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_electric_meter;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result with no data is ignored.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (null == data) {
            return;
        }
        if(requestCode == 100){
            List<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);
            if(mediaList != null&&mediaList.size()>0){
                for(int i=0;i<mediaList.size();i++){
                    String path = mediaList.get(i).getCompressPath();
                    // Each selected image is uploaded separately from its compressed path, tagged
                    // with the request code so uploadSuccess can recognise it.
                    getPresenter().uploadFile(requestCode,new File(path));
                }
            }
        }
    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans, int tag) {
        // A response without data or URI adds nothing and keeps the slot free.
        if(uploadResultBeanBaseBeans == null
                ||uploadResultBeanBaseBeans.getData() == null
                ||TextUtils.isEmpty(uploadResultBeanBaseBeans.getData().uri)){
            return;
        }
        if(tag == 100){
            if(count>0){
                // Each successful upload uses up one slot, and count never drops below zero.
                count--;
            }
            mList.add(uploadResultBeanBaseBeans.getData().uri);
            mAdapter.refresh(mList);
        }
    }

    @Override
    public void uploadError(int tag) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                // A final commit needs a reading and at least one photo, but a draft is saved
                // without these checks.
                if(TextUtils.isEmpty(etNum.getText().toString())){
                    WorkToastUtils.showShort("请先输入电表当前度数");
                    return;
                }
                if(mList == null || mList.size() == 0){
                    WorkToastUtils.showShort("请先拍摄电表照片");
                    return;
                }
                toSubmit(1);
                break;
            case R.id.tv_save_draft:
                toSubmit(2);
                break;
        }
    }

    /**
     * materialComplete is 1 for a final commit and 2 for a draft, and is sent as meterComplete.
     */
    private void toSubmit(int materialComplete) {
        SubmitElectricMeterBean itemBean = new SubmitElectricMeterBean();
        itemBean.businessId = id;
        // A missing or empty inverter reading is sent as "0".
        if(modelData == null || TextUtils.isEmpty(modelData.nbDegree)){
            itemBean.nbDegree = "0";
        }else {
            itemBean.nbDegree = modelData.nbDegree;
        }
        itemBean.meterDegree = etNum.getText().toString();
        itemBean.meterRemark = etRemark.getText().toString();
        // With no photos, meterPic is left unset on the bean rather than given an empty list.
        if(mList != null && mList.size() >0 ){
            itemBean.meterPic = mList;
        }
        itemBean.meterComplete = materialComplete;
        itemBean.type = type;
        StringHttp.getInstance().toSubmitElectricMeter(itemBean).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                // The screen closes only when the server reports success; on failure it stays open
                // with the input kept.
                if (ResultUtils.getResult(baseBeans)) {
                    finish();
                }
            }
        });
    }
}
