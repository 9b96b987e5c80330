/*
 * Screen where a worker records a component installation for an order. The work covers serial
 * numbers, scanned or typed; whole-installation photos; and, for some partner types, nameplate and
 * clamp or back-plate photos. It ends with a submit. initView reads the intent extras and,
 * depending on orderState, asks the presenter for details and the SN list by rectification guid or
 * by order id. The presenter then calls back into the methods of the presenter's UI interface that
 * this class implements. Uploaded photo URIs are merged into pics, nameList and platenList.
 * update() mirrors them into a local database keyed by userToken, orderId and buprGuid so a later
 * visit can restore them; status 1 turns that cache off. The states order_state_view and
 * order_state_rectification_and_view block scanning, manual entry and photo taking.
 */
package com.obbetia.work.ui.work.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.AgentContactResponse;
import com.obbetia.work.bean.ComponentInstallBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.bean.WorkPicInfo;
import com.obbetia.work.ui.work.adapter.InstallationComponentPicAdapter;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.ui.work.bean.InstallComponentBean;
import com.obbetia.work.ui.work.presenter.InstallComponentPresenter;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;
import com.obbetia.work.ui.work.view.UploadBrokenComponentDialog;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.utils.LiteOrmDBUtil;
import com.obbetia.work.utils.PicUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组件安装页面
 */
public class InstallComponentActivity extends BaseActivity<InstallComponentPresenter, InstallComponentPresenter.InstallComponentUI> implements InstallComponentPresenter.InstallComponentUI {

    private static final int UPDATE_SN = 101; //手动输入SN请求码
    private static final int REQUEST_CODE_SCAN = 1008;  //扫码请求码
    /**
     * Also used as the upload tag, so uploadSuccess can tell whole-installation photos from
     * nameplate and platen photos; all five request codes must differ, because onActivityResult
     * treats any code other than the scan and SN codes as a photo result.
     */
    private static final int MAINPHOTO = 112;  // 组件拍照上传整体照
    /**
     * Passed in by the caller; together with userToken and orderId it keys the local photo cache.
     */
    private String buprGuid;
    private String orderId;
    private int status;  //1：不存缓存数据
    /**
     * SNs already recorded for the order, replaced on each getSnList response and used to reject
     * duplicates before addSn.
     */
    private List<String> scanList = new ArrayList<>();
    /**
     * Set from the detail response: types 3, 10 and 12 require nameplate photos, and 3 and 10 also
     * require platen photos; it stays 0 until details arrive, so neither is required before then.
     */
    private int cooperateCompanyType;
    /**
     * num and sweptNum both start at 0, so scanning and manual entry are refused until details
     * arrive; with num 10 and sweptNum 10 the difference is 0 and the "done" toast shows.
     */
    private int num;  //扫码总数
    private int sweptNum; //扫码完成数
    /**
     * Copied from the detail response and passed to the problem dialog and to the loss-record
     * screen.
     */
    private int isScanSn; //1：需扫描SN
    /**
     * Replaced by the server list when that list is non-empty; each item's pic holds the uploaded
     * URI, and commit needs every item to have one.
     */
    private List<InstallComponentBean> pics = new ArrayList<>();
    /**
     * Filled only in the default state with status not 1; only its first row carries the nameplate
     * and platen photo list.
     */
    private List<InstallComponentBean> queryByWhere = new ArrayList<>();  //缓存的数据
    private String mPhone; //代理商电话
    /**
     * Set when a whole-installation photo is requested and read when its upload returns, so only
     * one such pending position is tracked at a time.
     */
    private int picPos; //操作的是第几个pic
    /**
     * Created on the first tap and reused afterwards; dismissed and dropped in onDestroy.
     */
    private UploadBrokenComponentDialog mUploadBrokenComponentDialog = null;
    /**
     * Rectification record id, read from the intent only in rectification states; it stays null
     * otherwise.
     */
    private String guid;

    /**
     * 铭牌、压块、背压板值
     */
    public List<String> nameList = new ArrayList<>();
    public List<String> platenList = new ArrayList<>();
    /**
     * Doubles as the upload tag that routes the returned URI into nameList.
     */
    private final int REQUEST_NAME = 113;
    /**
     * Doubles as the upload tag that routes the returned URI into platenList.
     */
    private final int REQUEST_PLATEN = 115;


    /**
     * These view fields are package-private so the view binder can assign them; they are null
     * after unbinding.
     */
    CommonTitleLayout common_title_bar;
    TextView tvScanCode; // 扫码总数
    TextView tv_scanned_num; //已扫描到的组件数
    ImageView iv_scan;  //扫码按钮
    LinearLayout cl_rectify;  //待整改组件内容布局
    View line_rectify;  //区分线
    TextView tv_rectify_content;  //整改内容
    TextView tv_rejected_reason;  //驳回原因
    TextView tvCommit;  //提交
    TextView tv_question;  //扫码有问题
    TextView tv_input;  //手动录入按钮
    RecyclerView rvPics;
    private InstallationComponentPicAdapter picAdapter;
    CustomWorkProcessItemView cw_name;  //重复利用组件
    CustomWorkProcessItemView cw_platen;  //重复利用组件
    LinearLayout ll_bottom;  //底部布局
    LinearLayout mInstallComponentScanSnLayout;//扫码数量布局
    TextView tvHint;


    @Override
    protected int getContentView() {
        return R.layout.activity_install_component;
    }


    /**
     * Single click handler for every bound clickable view; each branch re-checks state or counters
     * because the views can stay clickable in states that forbid the action.
     */
    public void onClick(View v) {
        // orderId is put in up front but only the ll_scanned branch uses the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        switch (v.getId()) {
            case R.id.iv_scan://扫码
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                // Remaining count; for example num 5 and sweptNum 5 give 0, so no more scans are
                // taken.
                if (num - sweptNum <= 0) {
                    WorkToastUtils.showShort("扫码已完成");
                    return;
                }
                // The scanner opens only when both camera and storage permissions are granted.
                PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                toQRCode();
                            } else {
                                WorkToastUtils.showShort("拒绝权限将无法进行该操作哦~");
                            }
                        });
                break;
            case R.id.tv_commit:  //提交
                // 整体照片列表为空或有任一未上传时不允许提交
                boolean flag = true;
                // flag stays true, blocking submit, when pics is null or empty; for [set, empty]
                // it becomes false on entry, then true again at the second item.
                if (pics != null && pics.size() > 0) {
                    flag = false;
                    for (InstallComponentBean pic : pics) {
                        if (TextUtils.isEmpty(pic.pic)) {
                            flag = true;
                            break;
                        }
                    }
                }

                if (flag) {
                    WorkToastUtils.showShort("请先上传组件安装后的整体照片");
                    return;
                }

                // Type 12 needs nameplate photos only; 3 and 10 need both kinds, checked next.
                if ((cooperateCompanyType == 3 || cooperateCompanyType == 10 || cooperateCompanyType == 12) && (nameList == null || nameList.size() == 0)) {
                    WorkToastUtils.showShort("请先拍摄组件铭牌~");
                    return;
                }

                if ((cooperateCompanyType == 3 || cooperateCompanyType == 10) && (platenList == null || platenList.size() == 0)) {
                    WorkToastUtils.showShort("请先拍摄压块、背压板照片~");
                    return;
                }

                ComponentInstallBean componentInstallBean = new ComponentInstallBean();
                componentInstallBean.setOrderGuid(orderId);
                componentInstallBean.pics = pics;
                // Lists are attached only for the types that show the matching photo section,
                // mirroring the checks above.
                if (cooperateCompanyType == 3 || cooperateCompanyType == 10 || cooperateCompanyType == 12)
                    componentInstallBean.nameplateList = nameList;
                if (cooperateCompanyType == 3 || cooperateCompanyType == 10)
                    componentInstallBean.platenList = platenList;
                // Only the plain rectification state sends guid and commits with true; every other
                // state commits against the order id alone.
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {
                    componentInstallBean.guid = guid;
                    getPresenter().commit(true, componentInstallBean);
                } else {
                    getPresenter().commit(false, componentInstallBean);
                }
                break;
            case R.id.tv_question://点击弹出异常处理Dialog
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view"))
                    return;
                // mPhone and isScanSn are read only on the first tap; the reused dialog is not
                // rebuilt when they change later.
                if (mUploadBrokenComponentDialog == null) {
                    mUploadBrokenComponentDialog = new UploadBrokenComponentDialog(this, orderId, mPhone, isScanSn);
                }
                mUploadBrokenComponentDialog.show();
                break;
            case R.id.tv_input:  //点击录入SN
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                if (num - sweptNum <= 0) {
                    WorkToastUtils.showShort("扫码已完成");
                    return;
                }
                // The typed SN comes back in onActivityResult under UPDATE_SN.
                JumperUtils.JumpToForResult(this, UpdateSNActivity.class, UPDATE_SN);
                break;
            case R.id.ll_scanned:
                // The SN list screen gets guid, orderId and status, with guid null outside
                // rectification states.
                bundle.putString("guid", guid);
                bundle.putString("orderId", orderId);
                bundle.putInt("status", status);
                JumperUtils.JumpToWithCheckFastClick(this, SNActivity.class, bundle);
                break;
        }
    }

    @Override
    protected InstallComponentPresenter createPresenter() {
        return new InstallComponentPresenter();
    }

    @Override
    protected InstallComponentPresenter.InstallComponentUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        // The record button's lambda reads orderId and isScanSn when tapped, so setting it up
        // before the extras are read below is fine.
        common_title_bar.initTitle("组件安装");
        common_title_bar.initBackButton(v -> finish());
        common_title_bar.initTextButton("报损记录", v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putInt("isScanSn", isScanSn);
            JumperUtils.JumpToWithCheckFastClick(InstallComponentActivity.this, ComponentLossRecordActivity.class, bundle);
        });

        // These extras must be read before the loads at the end of this method, which depend on
        // them.
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");  //订单id
        status = getIntent().getIntExtra("status", 0);  //默认0; 1：不存缓存数据

        tv_question.setSelected(true);
        // Only the "手动录入" part of the text is colored.
        SpanUtil.create()
                .addSection("扫码有问题？点击手动录入")
                .setForeColor("手动录入", 0xFF00C0C0)
                .showIn(tv_input);

        picAdapter = new InstallationComponentPicAdapter(this);
        picAdapter.setTakePhotoListener(new InstallationComponentPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos, int type) {
                // Read-only states ignore photo taps from the whole-photo list.
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
                    return;
                }
                // picPos is stored before the type check, but only type 1 opens the gallery; the
                // result returns under MAINPHOTO.
                picPos = pos;
                if (type == 1)
                    PicUtils.openGalleryWithWatermark(InstallComponentActivity.this, 1, MAINPHOTO);
            }

            @Override
            public void remove(int pos, int type) {
                // After a photo is removed the cache is rewritten from the current lists.
                update();
            }
        });
        rvPics.setAdapter(picAdapter);

        // The info-change state hides the bottom bar and both SN entry buttons, but its data is
        // still loaded below.
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view_info_change")) {
            ll_bottom.setVisibility(View.GONE);
            iv_scan.setVisibility(View.GONE);
            tv_input.setVisibility(View.GONE);
        }
        // Submit is disabled in the read-only states and enabled in all others.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }
        // The request code ties photos taken from this section to nameList through
        // onActivityResult and uploadSuccess.
        initCustomUI(cw_name, "组件铭牌", "拍摄组件背面铭牌照片（最多三张）", "组件铭牌示例图", "拍照要求：清晰拍摄用户电站施工安装现场任意一片组件背面铭牌照片，能清楚看到组件相关的所有信息。", "https://www.pv-vendor.example/shilitu/zujian_name.png", REQUEST_NAME);

        List<String> refs = new ArrayList<>();
        refs.add("https://www.pv-vendor.example/shilitu/zujian_platen.png");
        refs.add("https://www.pv-vendor.example/shilitu/zujian_platen_1.png");
        // Same setup with two reference images; its photos go to platenList.
        initCustomUI(cw_platen, "压块、背压板照片", "拍摄边压、背压板照片（最多三张）", "压块、背压板示例图", "压块安装应紧贴边框无间隙，压块与组件高度匹配。", refs, REQUEST_PLATEN);

        // mPhone stays null until this contact request answers.
        if (!TextUtils.isEmpty(orderId))
            getPresenter().getContact(orderId);
        //待整改
        if(!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState,"order_state_rectification") || TextUtils.equals(orderState,"order_state_rectification_and_view"))){
            // Rectification states load details and SNs by the rectification guid; with no guid
            // nothing is loaded.
            guid = getIntent().getStringExtra("guid");
            cl_rectify.setVisibility(View.VISIBLE);
            line_rectify.setVisibility(View.VISIBLE);
            tv_question.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(guid)) {
                getPresenter().getDetailedInfo(true, guid);
                getPresenter().getSnList(true, guid);
            }
        }else if(!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState,"order_state_view") || TextUtils.equals(orderState,"order_state_view_info_change"))){
            // View states load by order id and never read the local cache.
            cl_rectify.setVisibility(View.GONE);
            line_rectify.setVisibility(View.GONE);
            tv_question.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(orderId)){
                getPresenter().getDetailedInfo(false,orderId);
                getPresenter().getSnList(false, orderId);
            }
        }else{
            // Default state: the cache is read synchronously before the requests go out, so
            // getDetailedInfoSuccess can merge it.
            cl_rectify.setVisibility(View.GONE);
            line_rectify.setVisibility(View.GONE);
            tv_question.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(orderId)){
                // status 1 skips reading the cache, as update() skips writing it.
                if (status!=1) {
                    queryByWhere = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, InstallComponentBean.class);
                }
                getPresenter().getDetailedInfo(false,orderId);
                getPresenter().getSnList(false,orderId);
            }
        }
    }

    @Override
    public void getDetailedInfoSuccess(BaseBeans<ComponentInstallBean> responseBean, boolean alarm) {
        if (responseBean != null && responseBean.getData() != null) {
            ComponentInstallBean componentInstallBeans = responseBean.getData();
            tv_rectify_content.setText(TextUtils.isEmpty(componentInstallBeans.getVerifyRemark()) ? "" : componentInstallBeans.getVerifyRemark());
            // The rejection line is shown only when vrcStr is non-empty.
            if(tv_rejected_reason != null){
                tv_rejected_reason.setText(TextUtils.isEmpty(componentInstallBeans.vrcStr) ? "" : "驳回原因：" + componentInstallBeans.vrcStr);
                tv_rejected_reason.setVisibility(TextUtils.isEmpty(componentInstallBeans.vrcStr)? View.GONE : View.VISIBLE);
            }
            //从服务器上拿的数据
            if (componentInstallBeans.pics != null && componentInstallBeans.pics.size() > 0) {
                // The old list is cleared and the server list takes its place; an empty server
                // list leaves the current pics as they are.
                pics.clear();
                pics = componentInstallBeans.pics;
            }
            // Must be set before update() runs, since it decides which photo lists are cached.
            cooperateCompanyType = componentInstallBeans.cooperateCompanyType;
            cw_name.setVisibility(cooperateCompanyType == 3 || cooperateCompanyType == 10 || cooperateCompanyType == 12 ? View.VISIBLE : View.GONE);
            cw_platen.setVisibility(cooperateCompanyType == 3 || cooperateCompanyType == 10 ? View.VISIBLE : View.GONE);

            // Both lists are refilled from the server, and cached photos are then appended after
            // them.
            nameList.clear();
            if (componentInstallBeans.nameplateList != null && componentInstallBeans.nameplateList.size() > 0) {
                nameList.addAll(componentInstallBeans.nameplateList);
            }
            platenList.clear();
            if (componentInstallBeans.platenList != null && componentInstallBeans.platenList.size() > 0) {
                platenList.addAll(componentInstallBeans.platenList);
            }
            if (queryByWhere != null && queryByWhere.size() > 0) {
                 // Only the first cached row carries mDBPics, matching update(), which fills that
                 // list only for the first item.
                 if (queryByWhere.get(0) != null && queryByWhere.get(0).mDBPics != null && queryByWhere.get(0).mDBPics.size() > 0) {
                    //铭牌
                    for (WorkPicInfo pic : queryByWhere.get(0).mDBPics) {
                        if (pic == null || TextUtils.isEmpty(pic.getTitle())) continue;
                        // Type 1 entries are nameplate photos and type 3 are platen photos, the
                        // same codes update() writes; other types are ignored.
                        switch (pic.type){
                            case 1://铭牌
                                nameList.add(pic.getTitle());
                                break;
                            case 3://压块
                                platenList.add(pic.getTitle());
                                break;
                        }
                    }
                }
                //去加载之前的数据
                if (pics != null && pics.size() > 0) {
                    // Each cached row is matched to the server item with the same shGuid, and the
                    // cached pic is copied over it; unmatched rows are ignored.
                    for (int i = 0; i < queryByWhere.size(); i++) {
                        InstallComponentBean installComponentBean = queryByWhere.get(i);
                        for (int j = 0; j < pics.size(); j++) {
                            InstallComponentBean pojo = pics.get(j);
                            if (TextUtils.equals(installComponentBean.shGuid, pojo.shGuid)) {
                                pojo.pic = installComponentBean.pic;
                                break;
                            }
                        }
                    }
                }
            }
            renderingData();


            //获取服务上的SN总数、已扫SN数
            num = componentInstallBeans.getNum();
            // getSnList also sets sweptNum, from the list size, so whichever response arrives last
            // decides the displayed count.
            sweptNum = componentInstallBeans.getSweptNum();
            tvScanCode.setText(num + "");
            tv_scanned_num.setText(sweptNum + "");
            isScanSn = componentInstallBeans.isScanSn;
            // Only 1 shows the SN scan counters and hint; any other value hides them.
            if (componentInstallBeans.isScanSn == 1) { // 需扫描SN
                mInstallComponentScanSnLayout.setVisibility(View.VISIBLE);
                tvHint.setVisibility(View.VISIBLE);
            } else {
                mInstallComponentScanSnLayout.setVisibility(View.GONE);
               tvHint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getSnList(BaseBeans<List<String>> responseBean) {
        // The previous list is cleared and then replaced; a null or empty response leaves an empty
        // list and sweptNum 0.
        scanList.clear();
        if (responseBean != null && responseBean.getData() != null && responseBean.getData().size() > 0) {
            scanList = responseBean.getData();
            sweptNum = scanList.size();
        } else {
            sweptNum = 0;
        }
        // num comes from the detail response and still shows 0 if that has not arrived yet.
        tvScanCode.setText(num + "");
        tv_scanned_num.setText(sweptNum + "");
    }

    @Override
    public void getAgentContact(BaseBeans<AgentContactResponse> responseBean) {
        // A missing contact leaves any earlier phone number in place.
        if (responseBean != null && responseBean.getData() != null) {
            mPhone = responseBean.getData().phone;
        }
    }

    @Override
    public void commitSuccess(BaseBeans baseBeans) {
        // Only a successful result closes the screen; a failed result does nothing here.
        if (ResultUtils.getResult(baseBeans)) {
            WorkToastUtils.showShort("提交成功");
            finish();

            // The event is still posted because finish() only schedules closing and does not stop
            // this method.
            EventBusTag tag = new EventBusTag();
            tag.KEY = "refreshPoint";
            EventBus.getDefault().post(tag);
            // The local cache for this order is dropped so a later visit starts from server data.
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, InstallComponentBean.class);
        }
    }

    @Override
    public void commitFailure(Throwable throwable) {
        //提交失败后刷新SN列表
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            if (!TextUtils.isEmpty(guid))
                getPresenter().getSnList( true, guid);
        } else {
            if (!TextUtils.isEmpty(orderId))
                getPresenter().getSnList( false, orderId);
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> baseBeans) {
        if (baseBeans != null && baseBeans.getData() != null && !TextUtils.isEmpty(baseBeans.getData().uri)) {
            switch (tag) {
                case REQUEST_NAME://拍摄组件铭牌背面照片
                    nameList.add(baseBeans.getData().uri);
                    // The adapter is handed the same list object that later uploads append to.
                    cw_name.getPicAdapter().setList(nameList);
                    break;
                case REQUEST_PLATEN://拍摄压块、背压板照片
                    platenList.add(baseBeans.getData().uri);
                    cw_platen.getPicAdapter().setList(platenList);
                    break;
                case MAINPHOTO://组件安装后的整体照
                    // Guards against a stale position; with three items, picPos 3 is skipped.
                    if (pics != null && pics.size() > picPos) {
                        pics.get(picPos).pic = baseBeans.getData().uri;
                        picAdapter.refresh(pics);
                    }
                    break;
            }
            // The cache is rewritten after every successful upload.
            update();
        }
    }


    /**
     * The scan result comes back in onActivityResult under REQUEST_CODE_SCAN as "codedContent".
     */
    private void toQRCode() {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
        config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
        config.setFullScreenScan(true);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN) {
                String content = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(content)) return;
                // Anything over 50 characters, for example a 51-character code, is rejected as not
                // an SN.
                if (content.length() > 50) {
                    WorkToastUtils.showLong(content + "\n\nSN数据错误，请重新扫描或选择手动输入");
                    return;
                }
                // The trimmed code is compared exactly, case included, with SNs already recorded.
                boolean isSaved = false;
                if (scanList != null && scanList.size() > 0) {
                    for (String sn : scanList) {  //判断是否已经包含该sn值
                        if (TextUtils.equals(sn, content.trim())) {
                            isSaved = true;
                            break;
                        }
                    }
                }
                if (isSaved) {
                    WorkToastUtils.showShort("该sn码已添加到已扫码中，请勿重复扫码添加");
                } else {
                    getPresenter().addSn(orderId, content.trim());
                }
            } else if (requestCode == UPDATE_SN) {
                // A typed SN is compared and sent without trimming.
                String sn = data.getStringExtra("content");
                if (TextUtils.isEmpty(sn)) return;
                boolean isSaved = false;
                if (scanList != null && scanList.size() > 0) {
                    for (String sc : scanList) {  //判断是否已经包含该sn值
                        if (TextUtils.equals(sc, sn)) {
                            isSaved = true;
                            break;
                        }
                    }
                }
                if (isSaved) {
                    WorkToastUtils.showShort("该sn码已添加到已扫码中，请勿重复扫码添加");
                } else {
                    getPresenter().addSn(orderId, sn);
                }
            } else {//拍照选择图片
                // The request code is passed on as the upload tag so uploadSuccess knows which
                // list gets the URI; only media with a watermark path are uploaded.
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result != null && result.size() > 0)
                    for (LocalMedia media : result) {
                        if (media == null) continue;
                        if (!TextUtils.isEmpty(media.getWatermarkPath()))
                            getPresenter().uploadFile(requestCode, new File(media.getWatermarkPath()), orderId);
                    }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUploadBrokenComponentDialog != null && mUploadBrokenComponentDialog.isShowing()) {
            mUploadBrokenComponentDialog.dismiss();
        }
        mUploadBrokenComponentDialog = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag eventBusTag) {
        if (!TextUtils.isEmpty(eventBusTag.KEY) && TextUtils.equals(eventBusTag.KEY, "refreshComponentInstall")) {
            // The rectification and view states check the cached "order_end" value: if it is empty
            // the rectification panel shows and SNs load by guid, otherwise they load by order id.
            if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState,"order_state_rectification") || TextUtils.equals(orderState,"order_state_view"))) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_end"))) {
                    //待整改
                    cl_rectify.setVisibility(View.VISIBLE);
                    line_rectify.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(guid))
                        getPresenter().getSnList( true,guid);
                } else {
                    cl_rectify.setVisibility(View.GONE);
                    line_rectify.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(orderId))
                        getPresenter().getSnList(false, orderId);
                }
            } else {
                cl_rectify.setVisibility(View.GONE);
                line_rectify.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(orderId))
                    getPresenter().getSnList(false, orderId);
            }
        }
    }

    /**
     * 单个图片初始化
     */
    private void initCustomUI(CustomWorkProcessItemView mView, String mTitle, String mSubTitle, String mRefTitle, String mRefDesc, String mRef, int requestCode) {
        List<String> refs = new ArrayList<>();
        if (!TextUtils.isEmpty(mRef)) {
            refs.add(mRef);
        }
        initCustomUI(mView, mTitle, mSubTitle, mRefTitle, mRefDesc, refs, requestCode);
    }

    /**
     * 图片初始化
     */
    private void initCustomUI(CustomWorkProcessItemView mView, String mTitle, String mSubTitle, String mRefTitle, String mRefDesc, List<String> mRefs, int requestCode) {
        mView.init(mTitle, mSubTitle, mRefTitle, mRefDesc, mRefs);
        // The 3 passed here matches the three-photo limit stated in each subtitle.
        mView.initPicAdapter(mTitle, 3, null, new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
                    return;
                }
                // requestCode is captured per section, so each photo returns to onActivityResult
                // with the code that routes its upload.
                PicUtils.takeAPictureWithWatermark(InstallComponentActivity.this, requestCode);
            }

            @Override
            public void remove() {
                // After a photo is removed the cache is rewritten.
                update();
            }
        });
    }


    /**
     * The whole-photo adapter is refreshed only when pics has items; both photo sections always
     * get their current lists.
     */
    private void renderingData() {
        if (pics != null && pics.size() > 0)
            picAdapter.refresh(pics);
        cw_name.getPicAdapter().setList(nameList);
        cw_platen.getPicAdapter().setList(platenList);
    }

    /**
     * Rewrites the cache for this order: all rows for the key are deleted, then one row per
     * whole-photo item is inserted.
     */
    private void update() {
        if (status == 1) return;
        // Deleting first ensures removed photos do not linger in the cache.
        LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, InstallComponentBean.class);
        if (pics != null && pics.size() > 0)
            for (int j = 0; j < pics.size(); j++) {
                InstallComponentBean pojo = pics.get(j);
                //存入缓存的数据    (铭牌、 整体照)
                InstallComponentBean bean = new InstallComponentBean(userToken, orderId, buprGuid);
                // For example, with three items and type 3, the first row holds every nameplate
                // entry and every platen entry beside its own photo.
                if (j == 0) {//首项携带铭牌、压块照片
                    if (cooperateCompanyType == 3 || cooperateCompanyType == 10 || cooperateCompanyType == 12) {
                        // A fresh bean may or may not already have a list, so both cases end with
                        // an empty list.
                        if (bean.mDBPics == null) {
                            bean.mDBPics = new ArrayList<>();
                        } else {
                            bean.mDBPics.clear();
                        }
                        //铭牌
                        if (nameList != null && nameList.size() > 0)
                            for (String s : nameList) {
                                if (TextUtils.isEmpty(s)) continue;
                                bean.mDBPics.add(new WorkPicInfo(1,s));
                            }

                        //压块
                        if (platenList != null && platenList.size() > 0)
                            for (String s : platenList) {
                                if (TextUtils.isEmpty(s)) continue;
                                bean.mDBPics.add(new WorkPicInfo(3,s));
                            }
                    }
                }

                bean.shGuid = pojo.shGuid;
                bean.type = pojo.type;
                if (!TextUtils.isEmpty(pojo.pic))
                    bean.pic = pojo.pic;
                // A row is skipped when it has no photo, unless it is the first row carrying
                // nameplate or platen entries; with type 0, a row with no photo is always skipped.
                if (TextUtils.isEmpty(bean.pic) && ((cooperateCompanyType != 3 && cooperateCompanyType != 10 && cooperateCompanyType != 12) || bean.mDBPics == null || bean.mDBPics.size() <= 0)) {
                    continue;
                }
                LiteOrmDBUtil.insert(bean);
            }
    }
}
