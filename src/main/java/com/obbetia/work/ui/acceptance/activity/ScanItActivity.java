/*
 * Acceptance scanning screen where the user picks whether an inverter or a component is being
 * scanned, then either scans a code with the camera or types an SN on another screen. Both paths
 * land in onActivityResult, which sends the SN and type to the server for checking. The check
 * result is shown in a dialog for two seconds through mHandler. On a passing check the screen
 * opens the acceptance detail directly when from is 4, and otherwise first starts acceptance on
 * the server. Moving on posts a refresh event for the acceptance list and closes this screen, and
 * onDestroy drops pending delayed work.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.bean.ScanCheckBean;
import com.obbetia.work.ui.acceptance.bean.SendScanBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.operation.activity.StationInfoActivity;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.greenrobot.eventbus.EventBus;

public class ScanItActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_scan_code)
    TextView mTvScan;

    /**
     * 扫码、输入sn的请求码
     */
    private static final int SCAN_SN = 666;
    private static final int INPUT_SN = 888;
    /**
     * Mode value from the launching intent, default 0. The value 4 changes both the scan request
     * and what happens after a passing check.
     */
    private int from;

    UserDialog mUserDialog;

    private String acceptGuid;
    private String orderGuid;
    private String psGuid;
    /**
     * Runs the delayed dialog dismissal and navigation, and is cleared in onDestroy.
     */
    private Handler mHandler;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * Scan type sent with the SN: 1 for the first option in the select list, 2 for the second. It
     * defaults to 1 and may be overwritten by the manual SN screen.
     */
    public int positionType = 1;

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("扫一扫");
        acceptGuid = getIntent().getStringExtra("acceptGuid");
        orderGuid = getIntent().getStringExtra("orderGuid");
        psGuid = getIntent().getStringExtra("psGuid");
        from = getIntent().getIntExtra("from", 0);

        mUserDialog = new UserDialog(this);
        mHandler = new Handler();
    }

    private BasePopupView popupView;

    @OnClick({R.id.tv_back, R.id.tv_scan_it, R.id.tv_input_sn, R.id.rl_select, R.id.cl_view_station_info})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.cl_view_station_info: {
                // Without a psGuid from the intent, the tap does nothing.
                if (!TextUtils.isEmpty(psGuid)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("psGuid", psGuid);
                    JumperUtils.JumpToWithCheckFastClick(ScanItActivity.this, StationInfoActivity.class, bundle);
                }
            }
            break;
            case R.id.rl_select: {
                // popupView is assigned when show returns, so the item callback reads the field to
                // dismiss the same popup.
                popupView = new XPopup.Builder(ScanItActivity.this).asCenterList("", new String[]{"扫描逆变器", "扫描组件"},
                        (position, text) -> {
                            // List positions are zero-based, so picking the second option,
                            // position 1, sets positionType to 2.
                            positionType = position + 1;
                            mTvScan.setText(text);
                            if (popupView != null && popupView.isShow()) {
                                popupView.dismiss();
                            }
                        }).show();

            }
            break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_scan_it:
                // Repeated fast taps are dropped before any permission request starts.
                if (!WorkToastUtils.isFastClick()) {
                    PermissionX.init(this)
                            .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    toQRCode(SCAN_SN);
                                } else {
                                    // The toast text is the denied permission list followed by the
                                    // refusal message.
                                    WorkToastUtils.showShort(deniedList.toString() + "权限拒绝");
                                }
                            });
                }
                break;
            case R.id.tv_input_sn:
                JumperUtils.JumpToForResult(this, AcceptanceSNActivity.class, INPUT_SN);
                break;
        }
    }

    /**
     * Opens the camera scanner with barcode decoding on and album picking off. Its result returns
     * to onActivityResult under the given request code.
     */
    private void toQRCode(int requestcode) {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowAlbum(false);//是否显示相册
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
        config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
        config.setFullScreenScan(true);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, requestcode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed result changes nothing, not even positionType.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == SCAN_SN) {
            String content = intent.getStringExtra("codedContent");
            if (TextUtils.isEmpty(content)) return;
            backResult(content);
        } else if (requestCode == INPUT_SN) {
            String content = intent.getStringExtra("content");
            // The manual input screen reports its own type, which replaces the one chosen here
            // even if the returned content turns out empty.
            positionType = intent.getIntExtra("positionType", 1);
            if (TextUtils.isEmpty(content)) return;
            backResult(content);
        }
    }

    /**
     * 验收扫码
     */
    private void backResult(String barcode) {
        SendScanBean sendScanBean = new SendScanBean();
        sendScanBean.setSn(barcode);
        sendScanBean.setType(positionType);
        sendScanBean.setOrderGuid(orderGuid);
        // acceptGuid goes into the check request only when from is 4. Otherwise it is used later
        // by acceptStart.
        if (from == 4) {
            sendScanBean.acceptGuid = acceptGuid;
        }
        StringHttp.getInstance().snScanCheck(sendScanBean, from)
                .subscribe(new HttpSubscriber<BaseBeans<ScanCheckBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<ScanCheckBean> bean) {
                        if (ResultUtils.getResult(bean) && bean.getData() != null) {
                            boolean flag = bean.getData().getFlag();
                            String message = bean.getData().getMessage();
                            IntentFlag(flag, message);
                        }
                    }
                });
    }

    private void IntentFlag(boolean flag, String message) {
        if (mUserDialog != null) {
            // A passing check shows the selected icon and a failing one the return icon. A null
            // message is shown as empty text.
            mUserDialog.showDialogOfNoButton(flag ? R.mipmap.icon_selected_role : R.drawable.ic_return, message == null ? "" : message);
        }
        if (mHandler != null) {
            // Two seconds later the dialog closes. A failed check stops there and leaves the user
            // on this screen to try again.
            mHandler.postDelayed(() -> {
                if (mUserDialog != null) {
                    mUserDialog.dismiss();
                }
                if (flag) {
                    if (from == 4) {
                        toNext();
                    } else {
                        acceptStart();
                    }
                }
            }, 2000);
        }
    }

    private void acceptStart() {
        StringHttp.getInstance().acceptStart(acceptGuid)
                .subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans bean) {
                        if (ResultUtils.getResult(bean)) {
                            toNext();
                        }
                    }
                });
    }

    private void toNext() {
        // Posts an event with REFRESH_ACCEPTANCE_LIST set to true. The screen then opens the
        // detail screen with the same acceptGuid, orderGuid and from, and finishes.
        EventBusTag tag = new EventBusTag();
        tag.REFRESH_ACCEPTANCE_LIST = "true";
        EventBus.getDefault().post(tag);

        Bundle bundle = new Bundle();
        bundle.putString("acceptGuid", acceptGuid);
        bundle.putString("orderGuid", orderGuid);
        bundle.putInt("from", from);
        JumperUtils.JumpToWithCheckFastClick(this, AcceptanceCheckDetailActivity.class, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
            mUserDialog = null;
        }
        if (mHandler != null) {
            // Removing all callbacks cancels a pending two-second step, so navigation or
            // acceptStart cannot run after the screen is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_scan_id;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }
}
