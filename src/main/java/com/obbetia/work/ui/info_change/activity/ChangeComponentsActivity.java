/*
 * Screen that collects serial numbers by camera scan or manual entry, checks them against a
 * required count and submits them, in one of three modes chosen by the type extra. For types 1 and
 * 2, each SN is saved on the server at once, and getSNList then re-reads num, sweptNum and the
 * list, so the server holds the real state. For type 3, the list exists only in snList, and the
 * first entry is sent on commit. onClick gates scanning, entry and commit on these counts, and
 * onActivityResult receives each new SN.
 */
package com.obbetia.work.ui.info_change.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.AgentContactResponse;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.info_change.bean.SnInfoResponseBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.work.activity.ComponentLossRecordActivity;
import com.obbetia.work.ui.work.activity.UpdateSNActivity;
import com.obbetia.work.ui.work.adapter.InstallComponentAdapter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;
import com.obbetia.work.view.popup.OpenPackageQuestionPopup;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//变更组件
public class ChangeComponentsActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * The request codes tell onActivityResult whether the SN came from the scanner or from the
     * manual-entry screen, which return it under different extra keys.
     */
    private static final int REQUEST_CODE_SCAN = 1008;//扫码请求码

    private static final int REQUEST_CODE_UPDATE_SN = 1009;//手动录入SN请求码

    TextView tvTitle;
    TextView tv_right;
    TextView tv_hint;
    TextView tv_scan_code;
    TextView tv_scan_num;

    ImageView ivScan;
    TextView tv_input;
    RecyclerView recyclerView;
    TextView tvQuestion;
    TextView tvCommit;

    private InstallComponentAdapter mAdapter;//扫码列表
    private int type;//1组件变更 2减容组件变更 3逆变器变更
    private String ocGuid;
    private String orderId;
    private String agentPhone;
    /**
     * Both counts are copied from the server in getSNList. While num is 0, the completion checks
     * in onClick never block scanning or entry, and commit for types 1 and 2 is refused.
     */
    private int num;//获取的总数
    private int sweptNum;//扫码的数量
    /**
     * For types 1 and 2 this mirrors the server's list; for type 3 it is the only store until
     * commit.
     */
    private List<String> snList = new ArrayList<>();//已扫描的sn列表
    private UserDialog mUserDialog = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_change_components;
    }

    public void onClick(View view) {

        Bundle bundle = new Bundle();
        // The key is orderId, but the value is ocGuid, and that is what the loss-record screen
        // receives.
        bundle.putString("orderId", ocGuid);

        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.tv_right:
                //跳转到报损记录
                bundle.putInt("from", 2);
                JumperUtils.JumpToWithCheckFastClick(this, ComponentLossRecordActivity.class, bundle);
                break;
            case R.id.iv_scan:
                //组件扫码
//                点击扫描判断数量，满了，提示已完成
                if (num != 0) {
//                    变更组件，用后台返回数量和扫描成功数量比较
                    boolean isFinish = type == 3
                            ? num - snList.size() <= 0 : (num - sweptNum <= 0);
                    // Type 3 counts the local list and the other types count the server's
                    // sweptNum. For example, num 10 and sweptNum 10 leaves 0 remaining and stops
                    // here, while num 0 skips the check and the scanner always opens.
                    if (isFinish) {
                        WorkToastUtils.showShort("扫码已完成");
                        return;
                    }
                }
                // Camera permission is requested on every tap, and toQRCode runs only when it is
                // granted.
                PermissionX.init(this)
                        .permissions(Manifest.permission.CAMERA)
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                toQRCode();
                            } else {
                                WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                            }
                        });
                break;
            case R.id.tv_input:
                //手动输入
                boolean isFinish = type == 3
                        ? num - snList.size() <= 0 : (num - sweptNum <= 0);
                // Same completion rule as for scanning, so manual entry is blocked only when num
                // is non-zero and nothing remains.
                if (num != 0 && isFinish) {
                    WorkToastUtils.showShort("扫码已完成");
                    return;
                } else {
                    JumperUtils.JumpToForResult(this, UpdateSNActivity.class, REQUEST_CODE_UPDATE_SN);
                }
                break;
            case R.id.tv_question:
                //打开组件问题
                new XPopup.Builder(this).asCustom(new OpenPackageQuestionPopup(this, ocGuid, agentPhone, 2, type)).show();
                break;
            case R.id.tv_commit:
                //组件-扫码的数量不能小于等于0
                if (type == 3) {
                    // Type 3 needs at least one local SN and submits only the first one, even if
                    // more were scanned.
                    if (snList != null && snList.size() != 0) {
                        commitInverterSN(snList.get(0));
                    } else {
                        WorkToastUtils.showShort("请先扫码~");
                    }
                } else {
                    // Types 1 and 2 may commit only when num is non-zero and the server reports
                    // sweptNum at least num. Type 2 then sends a submit request, while type 1 just
                    // closes, because each SN was already saved when it was scanned.
                    if (num != 0 && (num - sweptNum <= 0)) {
                        if (type == 2) {
                            commitSN();
                        } else {
                            finish();
                        }
                    } else {
                        // Otherwise a one-button reminder is shown, if the dialog still exists.
                        if (mUserDialog != null) {
                            mUserDialog.showDialogWithOneBtn(true,
                                    "提示",
                                    "您还有组件SN码未扫哦~",
                                    "好的",
                                    view1 -> {
                                        mUserDialog.dismiss();
                                    });
                        }
                    }
                }

                break;
        }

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

        // The extras are read first in initView because the title, hint and count label below all
        // depend on type.
        type = getIntent().getIntExtra("type", 1);//1组件变更 2减容 更 3逆变器变更
        ocGuid = getIntent().getStringExtra("ocGuid");
        orderId = getIntent().getStringExtra("orderId");
        int status = getIntent().getIntExtra("status", 0);
        mUserDialog = new UserDialog(this);
        tvTitle.setText(type == 3 ? "上传逆变器SN"
                : (type == 2 ? "上传减容组件" : "变更组件"));
        tv_right.setText("报损记录");
        // The loss-record link gets its text but starts hidden.
        tv_right.setVisibility(View.GONE);
        tv_hint.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
        tv_scan_code.setText(type == 2
                || type == 3 ? "待扫码数" : "待扫码/全部");
        tvQuestion.setSelected(true);
        tvCommit.setSelected(true);
        SpanUtil.create().addSection("扫码有问题？点击手动录入").setForeColor("手动录入", 0xFFFA5555).showIn(tv_input);
        recyclerView.addItemDecoration(new SpacesItemDecoration(12, 0, 12, 12, true));
        // The adapter must exist before getSNList is started, because its callback refreshes
        // mAdapter.
        mAdapter = new InstallComponentAdapter(this, false, status);
        mAdapter.setListener(new InstallComponentAdapter.OnClickListener() {
            @Override
            public void onRemove(int position, String sn) {
                //删除扫码的组件
                if (!TextUtils.isEmpty(sn)) {
                    // Type 3 removes the SN by position from the local list and recomputes the
                    // remaining count, clamped at 0. Other types delete on the server and refetch,
                    // so the list changes only after that round trip.
                    if (type == 3) {
//                        逆变器
                        if (snList != null && snList.size() > position) {
                            snList.remove(position);
                            mAdapter.refresh(snList);
                            tv_scan_num.setText(String.valueOf(Math.max(num - snList.size(), 0)));
                        }
                    } else {
//                        组件
                        deleteSN(sn);
                    }
                }
            }

            @Override
            public void onEdit(int position, String sn) {
                //编辑
            }
        });
        recyclerView.setAdapter(mAdapter);
        getSNList();
        getAgentContact();
    }

    //获取代理商联系方式
    public void getAgentContact() {
        // Without an orderId no lookup is made, and agentPhone stays null for the question popup.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        StringHttp.getInstance().getAgentContact(orderId).subscribe(new HttpSubscriber<BaseBeans<AgentContactResponse>>() {
            @Override
            public void onNext(BaseBeans<AgentContactResponse> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    // agentPhone keeps its old value when the response carries no phone.
                    if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().phone)) {
                        agentPhone = responseBean.getData().phone;
                    }
                }
            }
        });
    }

    //获取已扫描的sn列表 扫码成功后，显示响应的sn列表
    private void getSNList() {
        // type is passed as both trailing arguments of the request.
        StringHttp.getInstance().getSnListOfInfoChange(ocGuid, type, type).subscribe(new HttpSubscriber<BaseBeans<SnInfoResponseBean>>(this) {
            @Override
            public void onNext(BaseBeans<SnInfoResponseBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        SnInfoResponseBean data = responseBean.getData();
                        num = data.num;
                        sweptNum = data.sweptNum;
                        // Types 2 and 3 show only what remains, while type 1 shows remaining over
                        // total. For example, num 10 and sweptNum 3 gives 7 or "7/10", and
                        // Math.max shows 0 if sweptNum exceeds num.
                        tv_scan_num.setText(type == 2 || type == 3
                                ? String.valueOf(Math.max(num - sweptNum, 0))
                                : Math.max(num - sweptNum, 0) + "/" + num);
                        // The list is rebuilt from scratch each time and blank entries are
                        // skipped, so it mirrors the server after every add or delete.
                        snList.clear();
                        if (data.sns != null && data.sns.size() > 0) {
                            for (String item : data.sns) {
                                if (!TextUtils.isEmpty(item)) {
                                    snList.add(item);
                                }
                            }
                        }
                        mAdapter.refresh(snList);
                    }


                }

            }
        });
    }

    //将组件的sn录入
    private void scanSN(String sn) {
        StringHttp.getInstance().addSnOfInfoChange(ocGuid, type, sn).subscribe(new HttpSubscriber<BaseBeans<List<String>>>() {
            @Override
            public void onNext(BaseBeans<List<String>> responseBean) {
                // Only a successful add triggers a refetch; on failure the list and counts stay as
                // they were.
                if (ResultUtils.getResult(responseBean)) {
                    //sn录入成功后，刷新sn列表
                    getSNList();
                }

            }

        });
    }

    //减容组件提交
    private void commitSN() {
        StringHttp.getInstance().submitModuleSnOfInfoChange(ocGuid).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    WorkToastUtils.showShort("提交成功");
                    ChangeComponentsActivity.this.finish();
                }
            }
        });
    }

    // 删除组件的sn
    private void deleteSN(String sn) {
        StringHttp.getInstance().deleteSnOfInfoChange(ocGuid, type, sn).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
//                    删除sn成功，刷新列表
                    getSNList();
                }
            }
        });
    }

    //逆变器提交
    private void commitInverterSN(String sn) {
        // Guards against an empty SN; onClick has already made sure the list is non-empty before
        // calling.
        if (TextUtils.isEmpty(sn)) {
            WorkToastUtils.showShort("SN码不能为空");
            return;
        }
        StringHttp.getInstance().commitInverterSN(ocGuid, sn).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    WorkToastUtils.showShort("提交成功");
                    // The screen finishes only on success, so a failed submit leaves it open with
                    // the local list intact.
                    ChangeComponentsActivity.this.finish();

                }
            }
        });

    }


    /**
     * 跳转二维码
     */
    private void toQRCode() {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        // Barcode decoding is enabled as well as QR, so SN labels printed in either form can be
        // read.
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorAccent);
        config.setFrameLineColor(R.color.colorAccent);
        config.setScanLineColor(R.color.colorAccent);
        config.setFullScreenScan(true);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; both request codes go on to the same SN
        // handling.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (null != data) {
            String sn = null;
            if (requestCode == REQUEST_CODE_SCAN) {
                sn = data.getStringExtra("codedContent").trim();
            } else if (requestCode == REQUEST_CODE_UPDATE_SN) {
                sn = data.getStringExtra("content").trim();
            }
            // Blank input, or a request code other than the two known ones, leaves sn empty and
            // stops here.
            if (TextUtils.isEmpty(sn)) {
                return;
            }
            // Duplicates are rejected against snList, which for types 1 and 2 is the server list
            // from the last fetch.
            boolean isExit = false;
            if (snList != null && snList.size() > 0) {
                for (String item : snList) {
                    if (TextUtils.equals(item, sn)) {
                        isExit = true;
                        break;
                    }
                }
            }
            if (isExit) {
                WorkToastUtils.showShort("该SN码已添加");
                return;
            }
            // Type 3 only appends the SN locally and updates the remaining count; for example, num
            // 1 with one SN shows 0. Other types send the SN to the server and wait for the
            // refetch.
            if (type == 3) {
                if (snList == null) {
                    snList = new ArrayList<>();
                }
                snList.add(sn);
                mAdapter.refresh(snList);
                tv_scan_num.setText(String.valueOf(Math.max(num - (snList.size()
                ), 0)));
            } else {
                scanSN(sn);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;

        // The refresh event is posted on every destroy, whether or not anything was submitted.
        EventBusTag event = new EventBusTag();
        event.KEY = "RefreshConstructionProcess";
        EventBus.getDefault().post(event);
    }
}
