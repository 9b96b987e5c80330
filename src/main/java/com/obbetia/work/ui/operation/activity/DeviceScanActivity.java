/*
 * Lets a user scan the cjq and nbq serial codes for one order and submit them. initView reads id,
 * type and status from the intent, shows or hides the scan and submit controls, then getData loads
 * the stored detail and fills both code rows. A scan button click goes through onViewClicked to a
 * camera and storage permission request and then to the scanner screen, with request code 101 for
 * cjq and 102 for nbq. onActivityResult writes the scanned text into the matching row and sets its
 * mismatch hint from the loaded detail. toSubmit sends whatever text the two rows hold and closes
 * the screen on success.
 */
package com.obbetia.work.ui.operation.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.operation.bean.PatrolOrderExpandDetailBean;
import com.obbetia.work.ui.operation.bean.SubmitDeviceCodeBean;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 * 采集器、逆变器扫码
 */
public class DeviceScanActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * These view fields are filled by DeviceScanActivity$$ViewBinder and set to null again by its
     * unbinder.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    TextView tvSubmit;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    TextView tvRectifyContent;
    LinearLayout clRectify;
    Button btCjqScan;
    TextView tvCjqCode;
    TextView tvCjqError;
    Button btNbqScan;
    TextView tvNbqCode;
    TextView tvNbqError;
    View view_line_1;
    View view_line;
    /**
     * Null until getData receives a detail; onActivityResult reads the platform serial values from
     * it.
     */
    private PatrolOrderExpandDetailBean data;
    private String id;
    private int mStatus; // 大于2时隐藏扫码和提交
    /**
     * Passed unchanged to both the detail request and the submit body.
     */
    private int type;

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
        return R.layout.activity_device_scan;
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("采集器、逆变器扫码");
        // The defaults are 0 for type and 1 for status, so a caller that sends no status gets the
        // editable layout; for example status 3 hides both scan buttons and submit, while 1 or 2
        // shows them.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        mStatus = getIntent().getIntExtra("status", 1);
        tvSubmit.setSelected(true);
        if (mStatus > 2) {
            btCjqScan.setVisibility(View.GONE);
            btNbqScan.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
        } else {
            btCjqScan.setVisibility(View.VISIBLE);
            btNbqScan.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
        }
        // The detail load starts only after id and type are set, since the request uses both.
        getData();
    }

    private void getData() {
        // Fills the SN rows from the stored detail. If the call fails or the data is null, `data`
        // stays null and scanned codes are then shown without the mismatch hint.
        StringHttp.getInstance().getpatrolOrderExpandDetail(id, type).subscribe(new HttpSubscriber<BaseBeans<PatrolOrderExpandDetailBean>>() {
            @Override
            public void onNext(BaseBeans<PatrolOrderExpandDetailBean> response) {
                if (ResultUtils.getResult(response)) {
                    if (response.getData() == null) {
                        return;
                    }
                    data = response.getData();

                    // An empty stored cjq code leaves the row hidden and the button text
                    // unchanged; a non-empty one shows the code and relabels the button for a
                    // rescan.
                    if (!TextUtils.isEmpty(data.cjSn)) {
                        tvCjqCode.setVisibility(View.VISIBLE);
                        view_line.setVisibility(View.VISIBLE);
                        tvCjqCode.setText(data.cjSn);
                        btCjqScan.setText("重新扫码");
                        if (!data.cjSn.equals(data.psCjSn)) {
                            tvCjqError.setVisibility(View.VISIBLE);
                        }
                    }
                    if (!TextUtils.isEmpty(data.nbSn)) {
                        tvNbqCode.setVisibility(View.VISIBLE);
                        view_line_1.setVisibility(View.VISIBLE);
                        tvNbqCode.setText(data.nbSn);
                        btNbqScan.setText("重新扫码");
                        if (!data.nbSn.equals(data.psNbSn)) {
                            tvNbqError.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * One click target for all four bound views, dispatched by view id; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                toSubmit();
                break;
            case R.id.bt_cjq_scan:
                //扫码
                hiPermission(101);
                break;
            case R.id.bt_nbq_scan:
                //扫码
                hiPermission(102);
                break;
        }
    }

    private void toSubmit() {
        // Rejects submit when either row holds more than 50 characters, for example a 60-character
        // scan, with a toast asking for a rescan; empty rows pass and are sent as empty strings.
        if (tvCjqCode.getText().toString().length() > 50 || tvNbqCode.getText().toString().length() > 50) {
            WorkToastUtils.showShort("SN数据错误，请重新扫描");
            return;
        }
        SubmitDeviceCodeBean bean = new SubmitDeviceCodeBean();
        bean.businessId = id;
        bean.cjSn = tvCjqCode.getText().toString();
        bean.nbSn = tvNbqCode.getText().toString();
        // snComplete is always sent as 1, whether or not both codes were scanned.
        bean.snComplete = 1;
        bean.type = type;
        // The screen closes only when the result check passes; otherwise it stays open with the
        // scanned values kept.
        StringHttp.getInstance().toSubmitDeviceCode(bean).subscribe(new HttpSubscriber<BaseBeans>(DeviceScanActivity.this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    finish();
                }
            }
        });

    }

    /**
     * Both the camera and the storage permission must be granted; if either is denied only a toast
     * is shown and the scanner does not open.
     */
    private void hiPermission(int code) {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        //相机权限+读写权限
                        toQRCode(code);
                    } else {
                        WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                    }
                });
    }

    /**
     * Opens the scanner with the given code as request code; the scanned text comes back in the
     * result extra "codedContent".
     */
    private void toQRCode(int code) {
        Intent intent = new Intent(this, CaptureActivity.class);

        ZxingConfig ZxingConfig = new ZxingConfig();
        ZxingConfig.setPlayBeep(true);//是否播放扫描声音
        ZxingConfig.setShake(true);//是否震动
        ZxingConfig.setDecodeBarCode(true);//是否扫描条形码
        ZxingConfig.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
        ZxingConfig.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
        ZxingConfig.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
        ZxingConfig.setFullScreenScan(true);//是否全屏扫描
        intent.putExtra("zxingConfig", ZxingConfig);
        startActivityForResult(intent, code);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled scans are ignored. Until the detail has loaded, the mismatch check is skipped,
        // because it reads `data`.
        if (resultCode == RESULT_OK) {
            // An empty or missing result returns early, so the row keeps its earlier value.
            String result = intent.getStringExtra("codedContent");
            if (TextUtils.isEmpty(result)) {
                return;
            }
            // Code 101 updates the cjq row; any other code, including 102, updates the nbq row.
            if (requestCode == 101) {
                tvCjqCode.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                tvCjqCode.setText(result);
                btCjqScan.setText("重新扫码");
                // 与平台记录的SN不一致时提示
                if (data != null && !TextUtils.isEmpty(data.psCjSn) && !TextUtils.equals(result, data.psCjSn)) {
                    tvCjqError.setVisibility(View.VISIBLE);
                } else {
                    // Reached when the codes match, when no platform value is stored or when the
                    // detail has not loaded, so a rescan can hide a hint shown earlier.
                    tvCjqError.setVisibility(View.GONE);
                }
            } else {
                tvNbqCode.setVisibility(View.VISIBLE);
                view_line_1.setVisibility(View.VISIBLE);
                tvNbqCode.setText(result);
                btNbqScan.setText("重新扫码");
                // Same rule as the cjq row: the hint shows only when the detail is loaded, has a
                // non-empty psNbSn and differs from the scan.
                if (data != null && !TextUtils.isEmpty(data.psNbSn) && !TextUtils.equals(result, data.psNbSn)) {
                    tvNbqError.setVisibility(View.VISIBLE);
                } else {
                    tvNbqError.setVisibility(View.GONE);
                }
            }
        }
    }
}
