/*
 * Shows one shipping order's SKU lines and drives its electronic signing and PDF download.
 * initView reads woId and woCode from the intent and then calls getData, which loads the detail
 * and decides whether signing is offered. A sign tap shows a loading dialog and asks the server to
 * generate a contract. It then fetches a signing URL and opens SSQSignUrlActivity, and every
 * failure branch dismisses the dialog. A download fetches a URL, gets storage permission by API
 * level and saves the file on a background thread. EventBus events report the download result,
 * reload the data or retry signing.
 */
package com.obbetia.work.ui.logistics.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.constants.BaseEventBusTag;
import com.obbetia.base.file.pdf.PDFFileUtils;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.toast.TenantToastUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.logistics.adapter.LogisticsSkuDetailAdapter;
import com.obbetia.work.ui.logistics.bean.LogisticsSendContractBean;
import com.obbetia.work.ui.logistics.bean.LogisticsSkuDetailBean;
import com.obbetia.work.ui.logistics.bean.SSQBean;
import com.obbetia.work.ui.logistics.ssq.SSQAccountInfo;
import com.obbetia.work.ui.logistics.ssq.SSQAuthenticationActivity;
import com.obbetia.work.ui.logistics.ssq.SSQSignUrlActivity;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsSkuDetailActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    @BindView(R.id.titleLayout)
    CommonTitleLayout titleLayout;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    private LogisticsSkuDetailAdapter mAdapter;
    private String strWoId;
    private String strWoCode;
    /**
     * Rows shown by the adapter. getData empties it before each request and refills it only from a
     * non-empty skuList.
     */
    private List<LogisticsSkuDetailBean.SkuListBean> mList = new ArrayList<>();
    /**
     * Last detail loaded. It stays null until the first successful load, so a sign tap before then
     * is ignored by toSign.
     */
    private LogisticsSkuDetailBean model;
    /**
     * One loading dialog is shared by toSign, both request callbacks and checkSSQStatus. onDestroy
     * nulls it, which is why every use checks for null.
     */
    private BaseDialog baseDialog;//提示弹窗


    @Override
    protected int getContentView() {
        return R.layout.activity_logistics_sku_detail;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        titleLayout.initTitle("发货单详情");
        titleLayout.initBackButton(v -> finish());
        // The text button starts the download chain: getPdfUrl, then downloadPdf, then downPdf.
        titleLayout.initTextButton("下载", v -> getPdfUrl());

        // The button starts out selected. getData's response then sets the real state, and toSign
        // checks the model on its own, so a tap before loading does nothing.
        tvSign.setSelected(true);

        strWoId = getIntent().getStringExtra("woId");
        strWoCode = getIntent().getStringExtra("woCode");

        SpanUtil.create().addSection("出库单号：" + strWoCode)
                .setStyle(strWoCode, 1)
                .showIn(tvOrderId);

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new LogisticsSkuDetailAdapter(this);
        recyclerView.setAdapter(mAdapter);

        baseDialog = new BaseDialog(this);


        getData();
    }

    /**
     * The upload callbacks required by SettingUI do nothing on this screen.
     */
    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean, int path) {

    }

    @Override
    public void uploadError(int path) {

    }

    private void getData() {
        // mList is emptied before the request. mAdapter.refresh is called only when a non-empty
        // skuList arrives, not on an empty or failed response.
        mList.clear();
        StringHttp.getInstance().getWoDetail(strWoId).subscribe(new HttpSubscriber<BaseBeans<LogisticsSkuDetailBean>>() {
            @Override
            public void onNext(BaseBeans<LogisticsSkuDetailBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        model = responseBean.getData();

                        // Signing is offered only when signPoint is 2 and signStatus is 1. For
                        // example, signPoint 2 with signStatus 0 deselects the button. toSign
                        // applies the same test.
                        if (model != null && model.signPoint == 2 && model.signStatus == 1) {
                            //显示签署
                            tvSign.setSelected(true);
                        } else {
                            tvSign.setSelected(false);
                        }

                        if (responseBean.getData().skuList != null && responseBean.getData().skuList.size() > 0) {
                            mList.addAll(responseBean.getData().skuList);
                            mAdapter.refresh(mList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Called from the click binding on tv_sign.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sign) {
            toSign();
        }
    }

    /**
     * Goes ahead only with a non-empty woCode and a loaded model that meets the signPoint 2 /
     * signStatus 1 rule; otherwise the tap is silently ignored. The dialog shown here must be
     * dismissed by whichever later branch ends the chain.
     */
    private void toSign() {
        if (!TextUtils.isEmpty(strWoCode)) {
            if (model != null && (model.signPoint == 2 && model.signStatus == 1)) {
                if (baseDialog != null) {
                    if (!baseDialog.isShowing()) {
                        baseDialog.showLoading();
                    }
                }
                toSendContract(strWoId);
            }
        }
    }

    /**
     * 生成合同
     */
    public void toSendContract(String woId) {
        // sendContract takes a list of ids, so the single woId is wrapped in one.
        ArrayList<String> list = new ArrayList<>();
        list.add(woId);
        StringHttp.getInstance().sendContract(list).subscribe(new HttpSubscriber<BaseBeans<LogisticsSendContractBean>>() {
            @Override
            public void onNext(BaseBeans<LogisticsSendContractBean> responseBean) {
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    LogisticsSendContractBean data = responseBean.getData();
                    // Only ids the server reports as contracted go on to signing. Copying them
                    // gives toSign the ArrayList that the Bundle needs.
                    if (data.successWoIds != null && data.successWoIds.size() > 0) {
                        ArrayList<String> woIds = new ArrayList<>(data.successWoIds);
                        toSign(woIds);

                    } else {
                        if (baseDialog != null) {
                            baseDialog.dismiss();
                        }
                        TenantToastUtils.showToastOnly("生成合同失败，请联系管理员");
                    }

                } else {
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                }
            }

            // Ends the loading state when the request fails. A failed result code or null data in
            // onNext also dismisses the dialog.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (baseDialog != null) {
                    baseDialog.dismiss();
                }
            }
        });
    }


    /**
     * 签署
     */
    public void toSign(ArrayList<String> woIds) {
        // Second step after the contract is generated. On success it opens the signing page with
        // the URL, from set to 1 and the same ids in the bundle. Any failure only dismisses the
        // dialog.
        StringHttp.getInstance().signature(woIds).subscribe(new HttpSubscriber<BaseBeans<SSQBean>>() {
            @Override
            public void onNext(BaseBeans<SSQBean> responseBean) {
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    // The dialog is dismissed before navigating, so it does not stay over this
                    // screen when the user returns.
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("ssqSignUrl", responseBean.getData().url);
                    bundle.putInt("from", 1);
                    bundle.putStringArrayList("woIds", woIds);
                    JumperUtils.JumpToWithCheckFastClick(LogisticsSkuDetailActivity.this, SSQSignUrlActivity.class, bundle);
                } else {
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (baseDialog != null) {
                    baseDialog.dismiss();
                }
            }
        });
    }

    /**
     * 查看签署
     */
    public void toLookSign(String woId) {
        // Opens an existing signature for viewing with from set to 2 and no ids. No dialog is
        // used, and a failed or empty response does nothing.
        StringHttp.getInstance().viewSignature(woId).subscribe(new HttpSubscriber<BaseBeans<SSQBean>>() {
            @Override
            public void onNext(BaseBeans<SSQBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ssqSignUrl", responseBean.getData().url);
                        bundle.putInt("from", 2);
                        JumperUtils.JumpToWithCheckFastClick(LogisticsSkuDetailActivity.this, SSQSignUrlActivity.class, bundle);
                    }
                }
            }
        });
    }


    /**
     * 获取企业账户认证信息
     */
    public void getBsAccountInfo(String woId) {
        // Passes the account info and woId on to checkSSQStatus. A failed result or null data
        // stops here with no further action.
        StringHttp.getInstance().getBsAccountInfo().subscribe(new HttpSubscriber<BaseBeans<SSQAccountInfo>>() {
            @Override
            public void onNext(BaseBeans<SSQAccountInfo> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        checkSSQStatus(responseBean.getData(), woId);
                    }
                }

            }
        });
    }

    /**
     * 查询是否已注册，已认证
     */
    public void checkSSQStatus(SSQAccountInfo bsAccountInfo, String woId) {

        // A null bsAccountInfo does nothing.
        if (bsAccountInfo != null) {
            // There are three outcomes. If legal account status, auth status and operator account
            // status are all 2, the contract is generated. If legal and auth are 2 but the
            // operator is missing or not 2, authentication opens with registerType 2. Anything
            // else, including a null legal, opens it with registerType 1.
            if (bsAccountInfo.legal != null && bsAccountInfo.legal.accountStatus == 2 && bsAccountInfo.authStatus == 2) {
                if (bsAccountInfo.operator != null && bsAccountInfo.operator.accountStatus == 2) {
                    toSendContract(woId);
                } else {
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }

                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("ssqAccountInfo", bsAccountInfo);
                    bundle2.putInt("registerType", 2);
                    JumperUtils.JumpToWithCheckFastClick(LogisticsSkuDetailActivity.this, SSQAuthenticationActivity.class, bundle2);
                }
            } else {
                if (baseDialog != null) {
                    baseDialog.dismiss();
                }

                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("ssqAccountInfo", bsAccountInfo);
                bundle2.putInt("registerType", 1);
                JumperUtils.JumpToWithCheckFastClick(LogisticsSkuDetailActivity.this, SSQAuthenticationActivity.class, bundle2);
            }

        }

    }

    /**
     * These are fields, not locals, because downPdf may run later from onActivityResult after a
     * trip to the settings screen.
     */
    private String pdfUrl;
    private String pdfName;

    private void getPdfUrl() {
        StringHttp.getInstance().downloadWo(strWoId).subscribe(new HttpSubscriber<BaseBeans<SSQBean>>(this) {
            @Override
            public void onNext(BaseBeans<SSQBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        SSQBean data = responseBean.getData();
                        pdfUrl = data.url;
                        // The saved file is named after the order code. downPdf substitutes a
                        // default name only when this is empty.
                        pdfName = "出库单号：" + strWoCode;
                        downloadPdf();
                    }
                }
            }

        });
    }

    /**
     * Picks the permission route by API level. On R and later it needs all-files access, and if
     * that is missing it opens the system settings page and resumes in onActivityResult. From M to
     * Q it requests read and write storage at runtime through PermissionX. Below M, storage
     * permissions are granted at install, so it downloads at once.
     */
    private void downloadPdf() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                downPdf();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package URI opens the access page for this app rather than the list of all
                // apps.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                downPdf();
                            } else {
                                WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                            }
                        });

            } else {
                downPdf();
            }
        }

    }

    public void downPdf() {
        // The download runs on a new thread so network and file work stay off the main thread.
        // Nothing is returned here; pdfDownloadResult shows the outcome when a matching event is
        // posted.
        new Thread(() -> PDFFileUtils.getInstance(this).downFile(pdfUrl, TextUtils.isEmpty(pdfName) ? "设计综合服务协议" : pdfName)).start();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pdfDownloadResult(BaseEventBusTag eventBusTag) {

        if (eventBusTag != null) {
            // Only the exact string "true" counts as success. Any other non-empty value shows the
            // failure toast, and an empty value is ignored.
            if (!TextUtils.isEmpty(eventBusTag.PDF_DOWNLOAD_RESULT)) {
                if (eventBusTag.PDF_DOWNLOAD_RESULT.equals("true")) {
                    WorkToastUtils.showShort("文件已保存到本地");
                } else {
                    WorkToastUtils.showShort("pdf文件下载失败");
                }
            }
        }
    }


    /**
     * 电子签收刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signSuccess(EventBusTag eventBusTag) {

        if (eventBusTag != null) {
            // Any non-empty SSQ_SIGN_SUCCESS reloads the detail, which also recomputes whether the
            // sign button is selected.
            if (!TextUtils.isEmpty(eventBusTag.SSQ_SIGN_SUCCESS)) {
                getData();
            }
        }
    }




    /**
     * Identifies the all-files access settings screen started by downloadPdf.
     */
    private static final int REQUEST_CODE = 1024;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE launched the settings screen. Whether access was granted is read from
        // isExternalStorageManager, not from resultCode.
        if (requestCode == REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                downPdf();
            } else {
                WorkToastUtils.showShort("存储权限获取失败");
            }
        }
    }

    /**
     * 认证刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSuccess(EventBusTag eventBusTag) {
        if (eventBusTag != null) {
            // Retries signing through toSign, which checks woCode and the model again before
            // showing the dialog.
            if (eventBusTag.SSQ_REFRESH) {
                toSign();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing a showing dialog avoids leaking its window when the activity is destroyed.
        // Nulling it makes the null checks in later callbacks skip it.
        if (baseDialog != null) {
            if (baseDialog.isShowing()) {
                baseDialog.dismiss();
            }
        }
        baseDialog = null;
    }


}
