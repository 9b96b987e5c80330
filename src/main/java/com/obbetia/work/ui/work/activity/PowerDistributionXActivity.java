/*
 * Lets the user build a list of distribution-box rows, each with linked inverters and photos, and
 * submit them as a new configuration or as a rectification. initView reads the intent and
 * orderState and sets up the buttons, then getDetail loads the server data. queryCache may then
 * swap in a locally saved draft, and renderingData pushes mDataList to the adapter. Photos go from
 * onActivityResult to uploadImg, which appends the returned uri to the row at currentPos. Adapter
 * callbacks and uploads call updateCache to rewrite the draft, and onClick checks every row before
 * calling commit or commitRectify.
 */
package com.obbetia.work.ui.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.bean.WorkPicInfo;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.work.adapter.PowerDistributionXAdapter;
import com.obbetia.work.ui.work.bean.PowerDistributionInfo;
import com.obbetia.work.ui.work.bean.PowerDistributionItemInfo;
import com.obbetia.work.ui.work.bean.PowerDistributionNbqInfo;
import com.obbetia.work.utils.LiteOrmDBUtil;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 配电箱信息填写与提交
 */
public class PowerDistributionXActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.common_title_bar)
    CommonTitleLayout common_title_bar;
    @BindView(R.id.cl_rectify)
    LinearLayout cl_rectify;
    @BindView(R.id.tv_rectify_content)
    TextView tv_rectify_content;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private String orderId;//配电箱配置订单id
    private String guid;//整改guid
    /**
     * Filled from the detail response.
     */
    private int fpType;
    private String buprGuid;
    /**
     * Read from the intent extra "status" (default 0); when it is 1, queryCache skips the draft
     * and updateCache returns without saving.
     */
    private int status;

    private PowerDistributionXAdapter mPAdapter;
    /**
     * The rows the adapter shows. getDetail can replace this reference with the server's list, so
     * code must read the field each time rather than keep an older reference.
     */
    private ArrayList<PowerDistributionItemInfo> mDataList = new ArrayList<>();
    //拍照相关
    private static final int TAKEPHOTO1 = 125; //配电箱
    /**
     * Both request codes come back as the tag in uploadImg and decide which photo list gets the
     * uploaded uri.
     */
    private static final int TAKEPHOTO3 = 127;//逆变器和安装实物图
    /**
     * Row index chosen by selectPic for the next photo; -1 means no row was chosen, and uploadImg
     * then ignores the upload result.
     */
    private int currentPos = -1;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        common_title_bar.initTitle("配电箱");
        common_title_bar.initBackButton(v -> finish());
        // The text button fetches the order's inverters and appends a new row holding them.
        common_title_bar.initTextButton("添加配电箱", v -> getBupIps());

        // Set to selected here, then set again below depending on orderState.
        tvCommit.setSelected(true);
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);

        recycler_view.addItemDecoration(new SpacesItemDecoration(0,
                0,
                0,
                20,
                false));
        mPAdapter = new PowerDistributionXAdapter();
        recycler_view.setAdapter(mPAdapter);
        mPAdapter.setOptionListener(new PowerDistributionXAdapter.OperateListener() {
            //配电箱，1配电箱2逆变器
            @Override
            public void selectPic(int type, int pos) {
                // In the two view states photo taking is blocked, and currentPos stays unchanged.
                if (!TextUtils.isEmpty(orderState)) {
                    if (TextUtils.equals(orderState, "order_state_view") ||
                            TextUtils.equals(orderState, "order_state_rectification_and_view")) {
                        return;
                    }
                }
                currentPos = pos;
                // Type 1 requests a distribution-box photo (TAKEPHOTO1); any other type requests
                // an inverter and installation photo (TAKEPHOTO3).
                PicUtils.takeAPictureWithWatermark(PowerDistributionXActivity.this, type == 1 ? TAKEPHOTO1 : TAKEPHOTO3);
            }

            //配电箱，1配电箱2逆变器
            @Override
            public void removePic(int type, int pos) {
                // Rewrites the cached draft from mDataList as it currently stands.
                updateCache();
            }

            //逆变器
            @Override
            public void updateNBQStatus(int pos, int subPos, PowerDistributionNbqInfo model) {
                updateCache();
            }

            @Override
            public void delItem(int pos) {
                // The bounds check skips an out-of-range index, but the adapter is refreshed and
                // the draft saved either way.
                if (mDataList != null && mDataList.size() > pos) {
                    mDataList.remove(pos);
                }
                mPAdapter.refresh(mDataList);
                updateCache();
            }
        });

        //change状态只显示详情
        if (!TextUtils.isEmpty(orderState)) {
            // The info-change state is read-only, so the commit button is removed entirely.
            if (TextUtils.equals(orderState, "order_state_view_info_change")) {
                tvCommit.setVisibility(View.GONE);
            }
        }
        //view状态不让点击
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") ||
                TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }

        // Rectification states read the rectification guid from the intent and load by it, with
        // the rectify panel shown.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") ||
                TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            guid = getIntent().getStringExtra("guid");
            cl_rectify.setVisibility(View.VISIBLE);
            getDetail(true);
        } else if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") ||
                TextUtils.equals(orderState, "order_state_view_info_change"))) {
            //view状态和change状态不显示整改
            cl_rectify.setVisibility(View.GONE);
            getDetail(false);
        } else {
            cl_rectify.setVisibility(View.GONE);
            getDetail(false);
        }
    }


    /*获取逆变器信息*/
    private void getBupIps() {
        // A new row is added only when the response succeeds with a non-empty inverter list. Its
        // bupipDetail then holds every returned inverter; a failed or empty response changes
        // nothing.
        StringHttp.getInstance().getBupIps(orderId).
                subscribe(new HttpSubscriber<BaseBeans<List<PowerDistributionNbqInfo>>>() {
                    @Override
                    public void onNext(BaseBeans<List<PowerDistributionNbqInfo>> responseBean) {
                        if (ResultUtils.getResult(responseBean)) {
                            if (null != responseBean.getData() && responseBean.getData().size() > 0) {
                                List<PowerDistributionNbqInfo> data = responseBean.getData();
                                PowerDistributionItemInfo model = new PowerDistributionItemInfo();
                                if (model.bupipDetail == null) {
                                    model.bupipDetail = new ArrayList<>();
                                } else {
                                    model.bupipDetail.clear();
                                }
                                model.bupipDetail.addAll(data);
                                mDataList.add(model);
                                mPAdapter.refresh(mDataList);
                            }
                        }
                    }
                });
    }


    /*获取详情 isRectify-是否属于整改订单，true-属于整改订单*/
    private void getDetail(boolean isRectify) {
        // Hides the add-row button during rectification, where exactly one row is built from the
        // response.
        common_title_bar.getBinding().tvCommonTitleTextButton.setVisibility(isRectify ? View.GONE : View.VISIBLE);
        // The lookup key is the rectification guid when isRectify is true, otherwise the order id.
        StringHttp.getInstance().getBupPd(isRectify, isRectify ? guid : orderId).
                subscribe(new HttpSubscriber<BaseBeans<PowerDistributionInfo>>() {
                    @Override
                    public void onNext(BaseBeans<PowerDistributionInfo> responseBean) {
                        if (ResultUtils.getResult(responseBean)) {
                            if (null != responseBean.getData()) {
                                PowerDistributionInfo model = responseBean.getData();
                                tv_rectify_content.setText(TextUtils.isEmpty(model.verifyRemark) ? "" :
                                        model.verifyRemark);
                                if (tv_rejected_reason != null) {
                                    tv_rejected_reason.setText(!TextUtils.isEmpty(model.vrcStr) ?
                                            "驳回原因：" + model.vrcStr : "");
                                    tv_rejected_reason.setVisibility(TextUtils.isEmpty(model.vrcStr) ? View.GONE :
                                            View.VISIBLE);
                                }
                                fpType = responseBean.getData().fpType;

                                mDataList.clear();
                                // Rectification data arrives as top-level fields, so they are
                                // packed into a single row.
                                if (isRectify) {
                                    PowerDistributionItemInfo item = new PowerDistributionItemInfo();
                                    item.pdPic = model.pdPic;
                                    item.npPics = model.npPics;
                                    item.bupipDetail = model.bupipDetail;
                                    mDataList.add(item);
                                } else {
                                    if (null != model.details && model.details.size() > 0) {
                                        // Replaces the list reference with the server's; if
                                        // details is null or empty the list simply stays cleared.
                                        mDataList = model.details;
                                    }
                                }
                            }

                        }
                        // Runs after every delivered response, successful or not, so the draft or
                        // the current list still gets rendered.
                        queryCache(isRectify);
                    }
                });
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }


    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // An empty list submits nothing and shows no message.
                if (mDataList == null || mDataList.size() == 0) {
                    return;
                }
                // Stops at the first row that fails a check, showing its toast. bupipGuid is
                // rebuilt on each press from inverters whose status is 1. For example, inverters
                // with statuses 1, 0, 1 give two guids.
                for (PowerDistributionItemInfo item : mDataList) {
                    if (item == null) {
                        return;
                    }
                    if (item.bupipGuid == null) {
                        item.bupipGuid = new ArrayList<>();
                    } else {
                        item.bupipGuid.clear();
                    }
                    if (item.bupipDetail != null && item.bupipDetail.size() > 0) {
                        for (PowerDistributionNbqInfo subjob : item.bupipDetail) {
                            //只取status为1的逆变器guid
                            if (subjob.status == 1) {
                                item.bupipGuid.add(subjob.bupipGuid);
                            }
                        }
                    }
                    if (item.bupipGuid == null || item.bupipGuid.size() == 0) {
                        WorkToastUtils.showShort("请先关联逆变器~");
                        return;
                    }
                    //配电箱
                    if (item.pdPics == null || item.pdPics.size() == 0 ||
                            TextUtils.isEmpty(item.pdPics.get(0))) {
                        WorkToastUtils.showShort("请先上传配电箱接线近照~");
                        return;
                    } else {
                        // Only the first distribution-box photo is sent, as pdPic.
                        item.pdPic = item.pdPics.get(0);
                    }
                    //配电箱安装实物图
                    if (item.npPics == null || item.npPics.size() == 0) {
                        WorkToastUtils.showShort("请先上传逆变器和配电箱安装实物图");
                        return;
                    }
                }
                //提交前置空图片集合
                ArrayList<PowerDistributionItemInfo> submitList = new ArrayList<>();
                // The Gson round trip gives each submitted row its own copies of its fields, so
                // nulling pdPics below leaves the rows on screen unchanged.
                Gson gson = new Gson();
                for (PowerDistributionItemInfo deleteItem : mDataList) {
                    PowerDistributionItemInfo submitItem = gson.fromJson(gson.toJson(deleteItem),
                            PowerDistributionItemInfo.class);
                    submitItem.pdPics = null;
                    submitList.add(submitItem);
                }
                // Only the plain rectification state counts here; in rectification_and_view the
                // commit button was made unclickable in initView.
                boolean isRectify = (!TextUtils.isEmpty(orderState)) && TextUtils.equals(orderState,
                        "order_state_rectification");//整改
                // Rectification sends only the first row's inverter guids and photos, together
                // with the rectification guid.
                if (isRectify) {
                    PowerDistributionItemInfo rectify = new PowerDistributionItemInfo();
                    rectify.guid = guid;
                    rectify.bupipGuid = mDataList.get(0).bupipGuid;
                    rectify.pdPic = mDataList.get(0).pdPic;
                    rectify.npPics = mDataList.get(0).npPics;
                    commitRectify(rectify);
                } else {
                    PowerDistributionInfo model = new PowerDistributionInfo();
                    model.orderGuid = orderId;
                    model.details = submitList;
                    // model.details holds copies of the rows on screen, so this leaves their
                    // bupipDetail intact. bupipGuid already carries the chosen inverters.
                    for (PowerDistributionItemInfo deleteItem : model.details) {
                        deleteItem.bupipDetail = null;
                    }
                    commit(model);
                }
                break;
            default:
                break;
        }
    }

    /*配电箱安装提交*/
    private void commit(PowerDistributionInfo model) {
        StringHttp.getInstance().bupPd(model).
                subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans responseBean) {
                        if (ResultUtils.getResult(responseBean)) {
                            // On success the screen closes and the draft for this order is
                            // deleted. A failed submit leaves the draft in place.
                            finish();
                            WorkToastUtils.showShort("提交成功");
                            //提交成功移除缓存数据
                            LiteOrmDBUtil.deleteWhere(userToken, orderId, PowerDistributionInfo.class);
                        }
                    }
                });
    }


    /*配电箱安装提交--整改 rectify*/
    private void commitRectify(PowerDistributionItemInfo model) {
        StringHttp.getInstance().rectifyBupPd(model).
                subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans responseBean) {
                        if (ResultUtils.getResult(responseBean)) {
                            finish();
                            WorkToastUtils.showShort("提交成功");
                        }
                    }
                });
    }


    /*上传媒体文件*/
    private void uploadImg(int tag, File file) {
        // Uploads are tied to the order, so without an order id nothing is sent.
        if (TextUtils.isEmpty(orderId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }

        StringHttp.getInstance()
                .uploadFile(file, 2, orderId)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<UploadResultBean> responseBean) {
                        if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
                            String str = responseBean.getData().uri;
                            // The tag is the original request code: TAKEPHOTO1 appends to pdPics
                            // and TAKEPHOTO3 to npPics. Any other tag adds no uri, but the draft
                            // is still rewritten.
                            if (tag == TAKEPHOTO1) {
                                // The bounds check guards against a row deleted while the upload
                                // was running; in that case the uri is dropped.
                                if (currentPos != -1 && mDataList != null && mDataList.size() > currentPos) {
                                    PowerDistributionItemInfo model = mDataList.get(currentPos);
                                    if (model.pdPics == null) {
                                        model.pdPics = new ArrayList<>();
                                    }
                                    model.pdPics.add(str);
                                    mPAdapter.refresh(mDataList);
                                }
                            } else if (tag == TAKEPHOTO3) { //逆变器和安装实物图
                                if (currentPos != -1 && mDataList != null && mDataList.size() > currentPos) {
                                    PowerDistributionItemInfo model = mDataList.get(currentPos);
                                    if (model.npPics == null) {
                                        model.npPics = new ArrayList<>();
                                    }
                                    model.npPics.add(str);
                                    mPAdapter.refresh(mDataList);
                                }
                            }
                            updateCache();
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked item with a watermark path is uploaded on its own, with requestCode passed
        // through as the tag. Items without a watermark path are skipped.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    if (media == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(media.getWatermarkPath())) {
                        uploadImg(requestCode, new File(media.getWatermarkPath()));
                    }
                }
            }
        }
    }

    /*查询缓存数据*/
    private void queryCache(boolean isRectify) {
        // The draft is read only for non-rectification orders whose status is not 1; otherwise the
        // list from getDetail is rendered as is.
        if (status != 1 && !isRectify) {
            List<PowerDistributionInfo> infoList = LiteOrmDBUtil.getQueryByWhere(
                    userToken,
                    orderId,
                    PowerDistributionInfo.class);
            LogUtils.e("kds", getLocalClassName() + "--queryCache：" + infoList.toString());
            // The draft replaces the server list only when the first cached record has rows. Each
            // cached row is rebuilt into a fresh bean from its stored pictures and inverter JSON.
            if (infoList.size() > 0 && infoList.get(0).details != null && infoList.get(0).details.size() > 0) {
                mDataList.clear();
                for (PowerDistributionInfo dataInfo : infoList) {
                    if (dataInfo == null || dataInfo.details == null || dataInfo.details.size() <= 0) {
                        continue;
                    }
                    for (int i = 0; i < dataInfo.details.size(); i++) {
                        if (null != dataInfo.details.get(i)) {
                            PowerDistributionItemInfo mDBDataBean = dataInfo.details.get(i);
                            PowerDistributionItemInfo bean = new PowerDistributionItemInfo();

                            // npPics is created only when the cached row has pictures, so a row
                            // without pictures keeps npPics as the new bean leaves it.
                            if (mDBDataBean.mDBPics != null && mDBDataBean.mDBPics.size() > 0) {
                                if (bean.npPics == null) {
                                    bean.npPics = new ArrayList<>();
                                } else {
                                    bean.npPics.clear();
                                }
                                for (WorkPicInfo picInfo : mDBDataBean.mDBPics) {
                                    if (picInfo == null || TextUtils.isEmpty(picInfo.getTitle())) {
                                        continue;
                                    }

                                    switch (picInfo.type) {
                                        case 1://配电箱
                                            // When several type-1 pictures were cached, the last
                                            // one wins. For example, cached box photos a then b
                                            // give pdPic b, which renderingData turns into pdPics
                                            // [b].
                                            bean.pdPic = picInfo.getTitle();
                                            break;
                                        case 2://逆变器
                                            bean.npPics.add(picInfo.getTitle());
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                            //逆变器
                            if (!TextUtils.isEmpty(mDBDataBean.mBupipGuids) && JsonParser.parseString(mDBDataBean.mBupipGuids).isJsonArray()) {
                                bean.bupipDetail = JSONArray.parseArray(mDBDataBean.mBupipGuids, PowerDistributionNbqInfo.class);
                            }
                            mDataList.add(bean);
                        }
                    }
                }
            }
            renderingData();
        } else {
            renderingData();
        }
    }

    /*更新缓存*/
    private void updateCache() {
        // No draft is kept for status 1 or for the rectification and view states.
        if (status == 1) {
            return;
        }
        if (!TextUtils.isEmpty(orderState) &&
                (TextUtils.equals(orderState, "order_state_rectification") ||
                        TextUtils.equals(orderState, "order_state_rectification_and_view") ||
                        TextUtils.equals(orderState, "order_state_view"))) {
            return;
        }
        // The old draft is deleted and the whole list saved again, so the draft mirrors mDataList
        // after each change.
        LiteOrmDBUtil.deleteWhere(userToken, orderId, PowerDistributionInfo.class);
        PowerDistributionInfo model = new PowerDistributionInfo();
        model.accessToken = userToken;
        model.orderGuid = orderId;
        if (model.details == null) {
            model.details = new ArrayList<>();
        } else {
            model.details.clear();
        }
        for (PowerDistributionItemInfo listBean : mDataList) {
            if (listBean == null) {
                continue;
            }
            PowerDistributionItemInfo dbModel = new PowerDistributionItemInfo();
            if (dbModel.mDBPics == null) {
                dbModel.mDBPics = new ArrayList<>();
            } else {
                dbModel.mDBPics.clear();
            }
            if (listBean.pdPics != null && listBean.pdPics.size() > 0) {
                for (String title : listBean.pdPics) {
                    if (!TextUtils.isEmpty(title)) {
                        // Box photos are stored as type 1 and inverter/installation photos as type
                        // 2, matching the switch in queryCache.
                        dbModel.mDBPics.add(new WorkPicInfo(1, title));
                    }
                }
            }
            if (listBean.npPics != null && listBean.npPics.size() > 0) {
                for (String title : listBean.npPics) {
                    if (!TextUtils.isEmpty(title)) {
                        dbModel.mDBPics.add(new WorkPicInfo(2, title));
                    }
                }
            }
            //逆变器
            dbModel.mBupipGuids = "";
            // The full inverter list is stored as JSON, including each status, so the user's
            // inverter choices survive a reload.
            if (listBean.bupipDetail != null && listBean.bupipDetail.size() > 0) {
                Gson gson = new Gson();
                dbModel.mBupipGuids = gson.toJson(listBean.bupipDetail);
            }


            model.details.add(dbModel);
        }
        LogUtils.e("kds", getLocalClassName() + "--updateCache-model:" + model.toString());
        long save = LiteOrmDBUtil.getLiteOrm(this).save(model);
        LogUtils.e("kds", getLocalClassName() + "--updateCache--save:" + save);
    }

    /*渲染详细数据*/
    private void renderingData() {
        if (mDataList != null && mDataList.size() > 0) {
            for (PowerDistributionItemInfo listBean : mDataList) {
                if (listBean == null) {
                    continue;
                }
                // pdPics is rebuilt from pdPic, so after rendering each row holds at most one box
                // photo.
                if (listBean.pdPics == null) {
                    listBean.pdPics = new ArrayList<>();
                } else {
                    listBean.pdPics.clear();
                }
                //配电箱
                if (!TextUtils.isEmpty(listBean.pdPic)) {
                    listBean.pdPics.add(listBean.pdPic);
                }
                // A row with exactly one inverter has it marked status 1, so that inverter counts
                // as linked at submit. Rows with two or more inverters keep their statuses.
                if (null != listBean.bupipDetail && listBean.bupipDetail.size() == 1) {
                    if (listBean.bupipDetail.get(0) != null) {
                        listBean.bupipDetail.get(0).status = 1;
                    }
                }
            }
        }
        // The adapter is refreshed even when the list is empty, so stale rows are cleared from the
        // screen.
        mPAdapter.refresh(mDataList);
    }

}
