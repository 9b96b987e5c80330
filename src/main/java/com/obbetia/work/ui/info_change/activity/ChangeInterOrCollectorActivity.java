/*
 * Screen for viewing and replacing the collector and inverter serial numbers of one record,
 * identified by the ocGuid intent extra. initView loads the existing numbers from the server. Each
 * number can then be set by camera scan, through a manual-entry screen, or through a popup that
 * edits or clears it. onActivityResult stores the results in mSNCollector and mSNInverter and
 * switches each section between its empty input row and its filled display row. commit sends both
 * numbers only when neither is empty, then closes the screen and posts a refresh event.
 */
package com.obbetia.work.ui.info_change.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.BoxBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.work.activity.UpdateSNActivity;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.popup.EditSNPopup;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.greenrobot.eventbus.EventBus;

public class ChangeInterOrCollectorActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * The four request codes tell onActivityResult which section a result belongs to and whether
     * it came from the scanner (128, 129) or from the manual-entry screen (130, 131), so they must
     * stay distinct.
     */
    private final int SCAN_CODE_COLLECTOR = 128;
    private final int SCAN_CODE_INVERTER = 129;
    private final int SCAN_CODE_RE_COLLECTOR = 130;
    private final int SCAN_CODE_RE_INVERTER = 131;

    private EditSNPopup editSNPopup;
    /**
     * Record id from the launching intent; when it is empty, no detail is loaded.
     */
    private String ocGuid;
    /**
     * Current serials. A null or empty value means the serial is not set yet, and commit refuses
     * to send.
     */
    private String mSNCollector;
    private String mSNInverter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_scan_collector)
    ImageView ivScanCollector;
    @BindView(R.id.tv_input_sn_collector)
    TextView tvInputSnCollector;
    @BindView(R.id.ll_sn_collector)
    LinearLayout llSnCollector;
    @BindView(R.id.iv_more_collector)
    ImageView ivMoreCollector;
    @BindView(R.id.tv_sn_collector)
    TextView tvSnCollector;
    @BindView(R.id.tv_collector_title)
    TextView tvCollectorTitle;
    @BindView(R.id.rl_sn_collector)
    RelativeLayout rlSnCollector;
    @BindView(R.id.iv_scan_inverter)
    ImageView ivScanInverter;
    @BindView(R.id.tv_input_sn_inverter)
    TextView tvInputSnInverter;
    @BindView(R.id.ll_inverter)
    LinearLayout llInverter;
    @BindView(R.id.tv_inverter_title)
    TextView tvInverterTitle;
    @BindView(R.id.tv_sn_inverter)
    TextView tvSnInverter;
    @BindView(R.id.iv_more_inverter)
    ImageView ivMoreInverter;
    @BindView(R.id.rl_sn_inverter)
    RelativeLayout rlSnInverter;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @OnClick({R.id.iv_back, R.id.iv_scan_collector, R.id.iv_scan_inverter, R.id.tv_input_sn_collector, R.id.tv_input_sn_inverter,
            R.id.iv_more_collector, R.id.iv_more_inverter, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_input_sn_collector:
                // Manual entry opens UpdateSNActivity with a re-entry code, so its result is read
                // from the content extra rather than from the scanner's codedContent.
                JumperUtils.JumpToForResult(this, UpdateSNActivity.class, SCAN_CODE_RE_COLLECTOR);
                break;
            case R.id.tv_input_sn_inverter:
                JumperUtils.JumpToForResult(this, UpdateSNActivity.class, SCAN_CODE_RE_INVERTER);
                break;
            case R.id.iv_scan_collector: {
                PermissionX.init(this).permissions(Manifest.permission.CAMERA).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        toQRCode(SCAN_CODE_COLLECTOR);
                    } else {
                        WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                    }
                });
            }
            break;
            case R.id.iv_scan_inverter: {
                PermissionX.init(this).permissions(Manifest.permission.CAMERA).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        toQRCode(SCAN_CODE_INVERTER);
                    } else {
                        WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                    }
                });
            }
            break;
            case R.id.iv_more_collector:
                // One popup instance serves both sections. setContent passes the re-entry code for
                // this section and its current serial, and the option listener compares pos
                // against those same codes.
                new XPopup.Builder(this)
                        .asCustom(editSNPopup)
                        .show();
                editSNPopup.setContent(SCAN_CODE_RE_COLLECTOR, mSNCollector);
                break;
            case R.id.iv_more_inverter:
                new XPopup.Builder(this)
                        .asCustom(editSNPopup)
                        .show();
                editSNPopup.setContent(SCAN_CODE_RE_INVERTER, mSNInverter);
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_inverter_or_collector;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvCommit.setSelected(true);
        tvTitle.setText("变更逆变器");
        // Colors only the trailing part of each hint text with the opaque ARGB color 0xFFFA5555,
        // using the span helper.
        SpanUtil.create()
                .addSection("扫码有问题？点击手动录入")
                .setForeColor("手动录入", 0xFFFA5555)
                .showIn(tvInputSnCollector);
        SpanUtil.create()
                .addSection("扫码有问题？点击手动录入")
                .setForeColor("手动录入", 0xFFFA5555)
                .showIn(tvInputSnInverter);
        ocGuid = getIntent().getStringExtra("ocGuid");
        // The popup is created here, together with its listener, before any more-button click,
        // because onClick uses it without a null check.
        editSNPopup = new EditSNPopup(this);
        editSNPopup.setOptionListener(new EditSNPopup.OptionListener() {
            @Override
            public void update(int pos, String content) {
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                // Update reopens the manual-entry screen with the current serial in the content
                // extra. It reuses pos as the request code, so the edited value lands in the
                // matching branch of onActivityResult.
                JumperUtils.JumpToForResult(ChangeInterOrCollectorActivity.this, UpdateSNActivity.class, pos, bundle);
            }

            @Override
            public void delete(int pos, String content) {
                // Delete clears the stored serial to empty, which makes commit refuse until a new
                // one is set, and shows the input row again. A pos matching neither code does
                // nothing.
                if (pos == SCAN_CODE_RE_COLLECTOR) {
                    mSNCollector = "";
                    llSnCollector.setVisibility(View.VISIBLE);
                    rlSnCollector.setVisibility(View.GONE);
                } else if (pos == SCAN_CODE_RE_INVERTER) {
                    mSNInverter = "";
                    llInverter.setVisibility(View.VISIBLE);
                    rlSnInverter.setVisibility(View.GONE);
                }
            }
        });
        // Runs last, so the views and the popup are ready when the response arrives.
        getDetail();
    }

    /**
     * Loads the current serials. Each non-empty serial is stored and shown in its display row,
     * while an empty one shows the input row. A failed result or null data changes nothing on
     * screen.
     */
    private void getDetail() {
        if (TextUtils.isEmpty(ocGuid)) {
            return;
        }
        StringHttp.getInstance().getCjNbDetail(ocGuid)
                .subscribe(new HttpSubscriber<BaseBeans<BoxBean>>() {
                    @Override
                    public void onNext(BaseBeans<BoxBean> responseBean) {
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                            BoxBean boxBean = responseBean.getData();
                            if (!TextUtils.isEmpty(boxBean.cjSn)) {
                                mSNCollector = boxBean.cjSn;
                                tvSnCollector.setText(boxBean.cjSn);
                                llSnCollector.setVisibility(View.GONE);
                                rlSnCollector.setVisibility(View.VISIBLE);
                            } else {
                                llSnCollector.setVisibility(View.VISIBLE);
                                rlSnCollector.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(boxBean.nbSn)) {
                                mSNInverter = boxBean.nbSn;
                                tvSnInverter.setText(boxBean.nbSn);
                                llInverter.setVisibility(View.GONE);
                                rlSnInverter.setVisibility(View.VISIBLE);
                            } else {
                                llInverter.setVisibility(View.VISIBLE);
                                rlSnInverter.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * The collector is checked first, so when both serials are missing only the collector message
     * appears.
     */
    private void commit() {
        if (TextUtils.isEmpty(mSNCollector)) {
            WorkToastUtils.showShort("请先扫码采集器SN码");
            return;
        }
        if (TextUtils.isEmpty(mSNInverter)) {
            WorkToastUtils.showShort("请先扫码逆变器SN码");
            return;
        }
        StringHttp.getInstance().commitCjNbDetail(ocGuid, mSNCollector, mSNInverter)
                .subscribe(new HttpSubscriber<BaseBeans>() {
                    @Override
                    public void onNext(BaseBeans responseBean) {
                        if (ResultUtils.getResult(responseBean)) {
                            WorkToastUtils.showShort("提交成功");
                            // finish only schedules the close, so the lines after it still run and
                            // the refresh event is posted.
                            finish();

                            EventBusTag eventBusTag = new EventBusTag();
                            eventBusTag.KEY = "RefreshConstructionProcess";
                            // Posted through the default EventBus, so it reaches whichever
                            // subscribers are registered there at this moment.
                            EventBus.getDefault().post(eventBusTag);
                        }
                    }
                });
    }

    /**
     * Opens the scanner with beep, vibration, barcode decoding and full-screen scan turned on, all
     * drawn in the accent color. code is used as the request code, so the result reaches the
     * matching branch.
     */
    private void toQRCode(int code) {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorAccent);
        config.setFrameLineColor(R.color.colorAccent);
        config.setScanLineColor(R.color.colorAccent);
        config.setFullScreenScan(true);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, and the previous serial stays in
        // place.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == SCAN_CODE_COLLECTOR) {
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)) {
                    // Only the text before the first comma is kept, then trimmed; for example "
                    // SN123 ,x,y" becomes "SN123". Text that starts with a comma yields an empty
                    // serial, which commit still rejects.
                    if (content.contains(",")) {
                        mSNCollector = content.substring(0, content.indexOf(",")).trim();
                    } else {
                        mSNCollector = content.trim();
                    }
                    llSnCollector.setVisibility(View.GONE);
                    rlSnCollector.setVisibility(View.VISIBLE);
                    tvSnCollector.setText(mSNCollector);
                }
            } else if (requestCode == SCAN_CODE_INVERTER) {
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)) {
                    if (content.contains(",")) {
                        mSNInverter = content.substring(0, content.indexOf(",")).trim();
                    } else {
                        mSNInverter = content.trim();
                    }
                    llInverter.setVisibility(View.GONE);
                    rlSnInverter.setVisibility(View.VISIBLE);
                    tvSnInverter.setText(mSNInverter);
                }
            } else if (requestCode == SCAN_CODE_RE_COLLECTOR) {
                // Manual-entry results are stored as returned, without trimming or comma
                // splitting.
                String content = data.getStringExtra("content");
                if (!TextUtils.isEmpty(content)) {
                    mSNCollector = content;
                    llSnCollector.setVisibility(View.GONE);
                    rlSnCollector.setVisibility(View.VISIBLE);
                    tvSnCollector.setText(mSNCollector);
                }
            } else if (requestCode == SCAN_CODE_RE_INVERTER) {
                String content = data.getStringExtra("content");
                if (!TextUtils.isEmpty(content)) {
                    mSNInverter = content;
                    llInverter.setVisibility(View.GONE);
                    rlSnInverter.setVisibility(View.VISIBLE);
                    tvSnInverter.setText(mSNInverter);
                }
            }
        }
    }
}
