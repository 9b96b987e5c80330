/*
 * Shows one logistics dispatch order and collects the driver name, plate number and phone before
 * submitting them. initView reads lsiId and ldrId from the launching intent and the cached driver
 * details, then asks the presenter for the order by ldrId. The presenter replies through
 * distributionDetail, which fills the labels and the three inputs and stores the order for the SKU
 * list link. Submitting packs both ids and the trimmed inputs into an upload bean for the
 * presenter.
 */
package com.obbetia.work.ui.logistics.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.logistics.bean.LogisticsOrderBean;
import com.obbetia.work.ui.logistics.bean.LogisticsSeparateUploadBean;
import com.obbetia.work.ui.logistics.presenter.LogisticsSeparatePresenter;
import com.obbetia.work.utils.JumperUtils;

/**
 * The activity is also its presenter's UI, so getUI returns this and the presenter calls
 * distributionDetail back on it.
 */
public class LogisticsSeparateActivity extends BaseActivity<LogisticsSeparatePresenter, LogisticsSeparatePresenter.SeparateUI> implements LogisticsSeparatePresenter.SeparateUI {

    // Views are bound by LogisticsSeparateActivity$$ViewBinder
    CommonTitleLayout titleLayout;
    TextView tvCityFrom;
    TextView tvNameFrom;
    TextView tvCityTo;
    TextView tvNameTo;
    TextView tvOrderId;
    TextView tvCarTypeTop;
    TextView tvAddressFrom;
    TextView tvAddressTo;
    TextView tvUseCarTime;
    RelativeLayout rlLook;
    EditText etDriverName;
    EditText etCarNumber;
    EditText etDriverPhone;

    /**
     * strLsiId and strLdrId hold the intent extras as given. A missing extra stays null and is
     * sent through unchanged.
     */
    private String strLsiId;
    private String strLdrId;
    private String carName;
    private String carNumber;
    private String carPhone;
    /**
     * A new bean is built on each submit, so earlier uploads are not changed.
     */
    private LogisticsSeparateUploadBean modelUpload;

    /**
     * The field is null until distributionDetail runs, and until then taps on rl_look do nothing.
     */
    private LogisticsOrderBean model;

    @Override
    protected LogisticsSeparatePresenter createPresenter() {
        return new LogisticsSeparatePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("我的订单");
        titleLayout.initBackButton(view -> finish());

        strLsiId = getIntent().getStringExtra("lsiId");
        strLdrId = getIntent().getStringExtra("ldrId");

        tvUseCarTime.setVisibility(View.VISIBLE);

        // The cache is read once here, so later changes to it are not seen by the watcher below.
        carName = BaseApplication.getACache().getAsString("car_name");
        carNumber = BaseApplication.getACache().getAsString("car_number");
        carPhone = BaseApplication.getACache().getAsString("car_phone");
        etDriverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the name field exactly matches the cached name (case-sensitive, untrimmed),
                // the cached plate and phone are filled in. For example, cached "Li" with typed
                // "Li" autofills both, but "Li " does not.
                if (TextUtils.isEmpty(carName)) return;
                if (s.toString().equals(carName)) {
                    if (!TextUtils.isEmpty(carNumber)) etCarNumber.setText(carNumber);
                    if (!TextUtils.isEmpty(carPhone)) etDriverPhone.setText(carPhone);
                }
            }
        });

        // Details are fetched by ldrId only, and lsiId is used only on submit.
        getPresenter().getDetails(strLdrId);
    }

    @Override
    public void distributionDetail(LogisticsOrderBean model) {
        this.model = model;

        // Empty or null fields are shown blank rather than as the text "null".
        tvCityFrom.setText(TextUtils.isEmpty(model.sendProvinceName) ? "" : model.sendProvinceName);
        tvCityTo.setText(TextUtils.isEmpty(model.receiveProvinceName) ? "" : model.receiveProvinceName);
        tvNameFrom.setText(TextUtils.isEmpty(model.warehouseName) ? "" : model.warehouseName);
        tvNameTo.setText(TextUtils.isEmpty(model.agentName) ? "" : model.agentName);

        // The parts are joined with no separator: province, city, district, then street address.
        String addressFrom = (TextUtils.isEmpty(model.sendProvinceName) ? "" : model.sendProvinceName)
                + (TextUtils.isEmpty(model.sendCityName) ? "" : model.sendCityName)
                + (TextUtils.isEmpty(model.sendDistrictName) ? "" : model.sendDistrictName)
                + (TextUtils.isEmpty(model.sendAddress) ? "" : model.sendAddress);
        String addressTo = (TextUtils.isEmpty(model.receiveProvinceName) ? "" : model.receiveProvinceName)
                + (TextUtils.isEmpty(model.receiveCityName) ? "" : model.receiveCityName)
                + (TextUtils.isEmpty(model.receiveDistrictName) ? "" : model.receiveDistrictName)
                + (TextUtils.isEmpty(model.receiveAddress) ? "" : model.receiveAddress);
        tvAddressFrom.setText(addressFrom);
        tvAddressTo.setText(addressTo);
        tvUseCarTime.setText("用车时间：" + (TextUtils.isEmpty(model.userCarTimeData) ? "" : model.userCarTimeData));
        tvOrderId.setText("出库单号：" + (TextUtils.isEmpty(model.code) ? "" : model.code));
        tvCarTypeTop.setText("车型：" + (TextUtils.isEmpty(model.model) ? "" : model.model));

        // Setting the name can trigger the autofill watcher. The next two lines then overwrite
        // plate and phone with the order's values, even blank ones, so the order's values win.
        etDriverName.setText(TextUtils.isEmpty(model.carDriver) ? "" : model.carDriver);
        etCarNumber.setText(TextUtils.isEmpty(model.carNumber) ? "" : model.carNumber);
        etDriverPhone.setText(TextUtils.isEmpty(model.driverPhone) ? "" : model.driverPhone);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_look:
                if (model == null) break;
                Bundle bundle = new Bundle();
                // The order's id is passed as sendId so the SKU list can show this order's items.
                bundle.putString("sendId", model.id );
                JumperUtils.JumpToWithCheckFastClick(this, LogisticsSkuListActivity.class, bundle);
                break;
            case R.id.tv_commit:
                toCommit();
                break;
        }
    }

    private void toCommit() {
        modelUpload = new LogisticsSeparateUploadBean();
        modelUpload.lsiId = strLsiId;
        modelUpload.ldrId = strLdrId;
        // Inputs are trimmed, so surrounding spaces never reach the presenter.
        modelUpload.carDriver = etDriverName.getText().toString().trim();
        modelUpload.carNumber = etCarNumber.getText().toString().trim();
        modelUpload.driverPhone = etDriverPhone.getText().toString().trim();

        getPresenter().toCommit(modelUpload);
    }


    @Override
    protected int getContentView() {
        // The layout name is spelled as it stands in the resources.
        return R.layout.activity_logistics_seperate;
    }

    @Override
    protected LogisticsSeparatePresenter.SeparateUI getUI() {
        return this;
    }
}
