/*
 * Lets a worker photograph each house's foundation work for an order, keeps those photos as a
 * local draft and submits them. initView reads the order from the intent, sets up the commit
 * button and rectification panel by orderState, and asks the presenter for details.
 * getDetailedInfoSuccess fills annex, merging a saved draft through query for new reports. Adapter
 * taps record the house in mPos and start a capture with a request code; onActivityResult uploads
 * the result, and uploadSuccess appends the returned uri to that house and rewrites the draft.
 * onclick validates every house and commits, and commitSuccess deletes the draft.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.BasicInstallBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.bean.WorkPicInfo;
import com.obbetia.work.ui.work.adapter.BasicBuildAdapter;
import com.obbetia.work.ui.work.presenter.BasicBuildPresenter;
import com.obbetia.work.utils.LiteOrmDBUtil;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 基础搭建
 */
public class BasicBuildActivity extends BaseActivity<BasicBuildPresenter, BasicBuildPresenter.BasicBuildUI>
        implements BasicBuildPresenter.BasicBuildUI {

    /**
     * Filled by BasicBuildActivity$$ViewBinder and cleared again by its unbinder.
     */
    CommonTitleLayout common_title_bar;
    LinearLayout cl_rectify;
    TextView tv_rectify_content;
    TextView tv_rejected_reason;
    RecyclerView recyclerViewRoof;

    TextView tvCommit;

    /**
     * Created in initView; getDetailedInfoSuccess, uploadSuccess and renderingData all dereference
     * it, so they depend on initView having run.
     */
    private BasicBuildAdapter mBasicBuildAdapter;
    /**
     * Together with userToken and orderId this keys the draft rows that update writes and
     * commitSuccess deletes.
     */
    private String buprGuid;

    /**
     * Request codes for the four photo kinds; the same value goes to the capture, comes back as
     * requestCode in onActivityResult, is handed on as the upload tag, and is what uploadSuccess
     * switches on.
     */
    private final int CODE_POINT = 1007;
    private final int CODE_BASIC_BUILD = 1008;
    private final int CODE_BASIC_BOLT = 1009;
    private final int CODE_BASIC_WATER_PROOF = 1010;

    /**
     * Index in annex of the house whose photo was last requested; each takePhoto overwrites it, so
     * every upload result, including all items of one multi-select, lands on that one house.
     */
    private int mPos;
    /**
     * One entry per house, index 0 being the main house; it is replaced wholesale by server data
     * or by the draft, and handed to the adapter on each refresh.
     */
    private List<BasicInstallBean> annex = new ArrayList<>();
    /**
     * From the intent, 0 when absent; when it is 1, update saves no draft and
     * getDetailedInfoSuccess skips the draft merge.
     */
    private int status;
    private String orderId;
    private String guid;
    /**
     * Set from the detail response and 0 until then; the values 3, 9 and 10 add the bolt and
     * waterproof photos to validation and to the saved draft.
     */
    private int cooperateCompanyType;

    /**
     * Houses are checked in order, and within one house the basic photos first, then the
     * origin-point photos, then, for types 3, 9 and 10, the bolt and waterproof photos; the first
     * gap shows a toast and stops. Index 0 is named 主屋 and the others 副屋 plus their index, so i =
     * 2 reads 副屋2.
     */
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.tv_commit:
                // With no houses loaded there is nothing to submit, so the tap is ignored without
                // a message.
                if (annex == null || annex.size() == 0) return;

                for (int i = 0; i < annex.size(); i++) {
                    if (annex.get(i).basicPics == null || annex.get(i).basicPics.size() == 0) {
                        WorkToastUtils.showShort("请拍摄" + (i != 0 ? "副屋" + (i) : "主屋") + "南北两侧基础制作照片");
                        return;
                    } else if (annex.get(i).dotPicList == null || annex.get(i).dotPicList.size() == 0) {
                        WorkToastUtils.showShort("请拍摄" + (i != 0 ? "副屋" + (i) : "主屋") + "原点实物照片");
                        return;
                    } else if (cooperateCompanyType == 3 || cooperateCompanyType == 10 || cooperateCompanyType == 9) {
                        if (annex.get(i).boltList == null || annex.get(i).boltList.size() == 0) {
                            WorkToastUtils.showShort("请拍摄" + (i != 0 ? "副屋" + (i) : "主屋") + "膨胀螺栓长度测量照片");
                            return;
                        } else if (annex.get(i).waterproofList == null || annex.get(i).waterproofList.size() == 0) {
                            WorkToastUtils.showShort("请拍摄" + (i != 0 ? "副屋" + (i) : "主屋") + "基础防水照片");
                            return;
                        }
                    }
                }
                // Only orderGuid and annex are set on the wrapper; guid is added for rectification
                // alone.
                BasicInstallBean bean = new BasicInstallBean();
                bean.orderGuid = orderId;
                // The origin photos are sent as two fields, so dotPicList is folded back: [a, b,
                // c] gives dotOnePic a and dotTwoPic b with c dropped, and [a] gives dotTwoPic an
                // empty string.
                for (BasicInstallBean item : annex) {
                    if (item.dotPicList != null && item.dotPicList.size() > 0) {
                        item.dotOnePic = item.dotPicList.get(0);
                        if (item.dotPicList.size() > 1) item.dotTwoPic = item.dotPicList.get(1);
                        else item.dotTwoPic = "";
                    }
                }
                bean.annex = annex;

                // The first commit argument selects rectification, which also sends the guid read
                // in initView; every other state commits by order.
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {
                    bean.guid = guid; //整改
                    getPresenter().commit(true, bean);
                } else {
                    getPresenter().commit(false, bean);
                }
                break;
        }
    }

    @Override
    protected BasicBuildPresenter createPresenter() {
        return new BasicBuildPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        common_title_bar.initTitle("基础搭建");
        common_title_bar.initBackButton(v -> finish());

        // buprGuid and orderId key both the drafts and the detail request; status falls back to 0
        // when the extra is absent.
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);

        recyclerViewRoof.setLayoutManager(new LinearLayoutManager(this));
        mBasicBuildAdapter = new BasicBuildAdapter(this);
        // The adapter reports which photo kind (type) and which house (pos) the user tapped.
        mBasicBuildAdapter.setTakePhotoListener(new BasicBuildAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int type, int pos) {
                // In view-only states taps do nothing, and mPos is left as it was.
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") ||
                        TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
                    return;
                }
                mPos = pos;
                // Type maps to a request code: 1 basic build, 2 origin point, 3 bolt, 4
                // waterproof; any other type starts no capture, though mPos has already moved.
                switch (type) {
                    case 1:
                        PicUtils.takeAPictureWithWatermark(BasicBuildActivity.this, CODE_BASIC_BUILD);
                        break;
                    case 2:
                        PicUtils.takeAPictureWithWatermark(BasicBuildActivity.this, CODE_POINT);
                        break;
                    case 3:
                        PicUtils.takeAPictureWithWatermark(BasicBuildActivity.this, CODE_BASIC_BOLT);
                        break;
                    case 4:
                        PicUtils.takeAPictureWithWatermark(BasicBuildActivity.this, CODE_BASIC_WATER_PROOF);
                        break;
                }
            }

            @Override
            public void remove(int type, int pos) {
                // No list edit happens here; update only rewrites the draft from the current
                // contents of annex.
                update();
            }
        });
        recyclerViewRoof.setAdapter(mBasicBuildAdapter);

        // The info-change view hides the commit button entirely, while the next block only
        // disables or enables it.
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view_info_change")) {
            tvCommit.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view") ||
                TextUtils.equals(orderState, "order_state_rectification_and_view")) {
            // setSelected drives the button's look, and clickable decides whether onclick can fire
            // at all.
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }

        // Rectification states show the panel and load details by the rectification guid (first
        // argument true); every other state hides it and loads by orderId. A missing id sends no
        // request, which leaves annex empty and the commit tap ignored.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification")
                || TextUtils.equals(orderState, "order_state_rectification_and_view"))) { //整改
            guid = getIntent().getStringExtra("guid");
            cl_rectify.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(guid)) getPresenter().getDetailedInfo(true, guid);

        } else if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view")
                || TextUtils.equals(orderState, "order_state_view_info_change"))) {

            cl_rectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId)) getPresenter().getDetailedInfo(false, orderId);

        } else {
            cl_rectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId)) getPresenter().getDetailedInfo(false, orderId);
        }
    }

    @Override
    protected BasicBuildPresenter.BasicBuildUI getUI() {
        return this;
    }

    @Override
    public void getDetailedInfoSuccess(BaseBeans<BasicInstallBean> responseBean) {
        // The view null checks cover a response that arrives after the unbinder has cleared these
        // fields.
        if (responseBean != null && responseBean.getData() != null) {
            if (tv_rectify_content != null)
                tv_rectify_content.setText(TextUtils.isEmpty(responseBean.getData().verifyRemark) ? "" : responseBean.getData().verifyRemark);
            if (tv_rejected_reason != null) {
                // When vrcStr is empty the rejection line is both blanked and hidden, so no bare
                // label is left behind.
                tv_rejected_reason.setText(!TextUtils.isEmpty(responseBean.getData().vrcStr) ? "驳回原因：" + responseBean.getData().vrcStr : "");
                tv_rejected_reason.setVisibility(TextUtils.isEmpty(responseBean.getData().vrcStr) ? View.GONE : View.VISIBLE);
            }
            // The adapter gets the same type that validation and update use.
            cooperateCompanyType = responseBean.getData().cooperateCompanyType;
            mBasicBuildAdapter.setCooperateCompanyType(cooperateCompanyType);
        }

        // A missing or empty annex from the server leaves the current list and screen unchanged.
        if (responseBean != null && responseBean.getData() != null && responseBean.getData().annex != null && responseBean.getData().annex.size() > 0) {
            annex = responseBean.getData().annex;
            // Only a new report (no orderState) whose status is not 1 reads the local draft; every
            // other case shows the server's photos directly.
            if (TextUtils.isEmpty(orderState) && status != 1) query();
            else renderingData();
        }
    }

    @Override
    public void commitSuccess(BaseBeans bean) {
        // Only on a successful result are this order's draft rows deleted and the screen closed;
        // on failure both the draft and the screen remain.
        if (ResultUtils.getResult(bean)) {
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, BasicInstallBean.class);
            finish();
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        // A response with no data or an empty uri is dropped without any message.
        if (responseBean.getData() == null || TextUtils.isEmpty(responseBean.getData().uri)) return;
        String uri = responseBean.getData().uri;
        // The size check keeps mPos from indexing past the end of annex.
        if (annex != null && annex.size() > mPos) {
            BasicInstallBean bean = annex.get(mPos);
            List<String> list;
            // Each tag appends to its own list, creating the list when it is null or empty; an
            // unknown tag changes nothing but still refreshes and saves.
            switch (tag) {
                case CODE_POINT:
                    if (bean.dotPicList != null && bean.dotPicList.size() > 0) {
                        bean.dotPicList.add(uri);
                    } else {
                        list = new ArrayList<>();
                        list.add(uri);
                        bean.dotPicList = list;
                    }
                    break;
                case CODE_BASIC_BUILD:
                    if (bean.basicPics != null && bean.basicPics.size() > 0) {
                        bean.basicPics.add(uri);
                    } else {
                        list = new ArrayList<>();
                        list.add(uri);
                        bean.basicPics = list;
                    }
                    break;
                case CODE_BASIC_BOLT: //基础螺栓
                    if (bean.boltList != null && bean.boltList.size() > 0) {
                        bean.boltList.add(uri);
                    } else {
                        list = new ArrayList<>();
                        list.add(uri);
                        bean.boltList = list;
                    }
                    break;
                case CODE_BASIC_WATER_PROOF: //基础防水
                    if (bean.waterproofList != null && bean.waterproofList.size() > 0) {
                        bean.waterproofList.add(uri);
                    } else {
                        list = new ArrayList<>();
                        list.add(uri);
                        bean.waterproofList = list;
                    }
                    break;
            }
            // The view is refreshed first, then the draft is rewritten so the new photo survives
            // leaving the screen.
            mBasicBuildAdapter.refresh(annex);
            update();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures or a missing intent do nothing. Each selected item with a watermark
        // path is uploaded with the request code as its tag, and items without one are skipped.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    if (media != null && !TextUtils.isEmpty(media.getWatermarkPath()))
                        getPresenter().uploadFile(requestCode, new File(media.getWatermarkPath()), orderId);
                }
            }
        }
    }

    private void query() {
        // Drafts are keyed by userToken, orderId and buprGuid. When a draft exists, it replaces
        // the server list, after each server house's dcdPics have been copied into the draft row
        // with the same dcdGuid.
        List<BasicInstallBean> basicInstallBeans = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, BasicInstallBean.class);
        // With no draft, the server list stays as annex and is simply rendered.
        if (basicInstallBeans != null && basicInstallBeans.size() > 0) {
            LogUtils.e("kds", "数据库查询--" + basicInstallBeans.size());
            if (annex != null && annex.size() > 0) {
                for (BasicInstallBean basicInstallBean : annex) {
                    for (BasicInstallBean basicInstallBean1 : basicInstallBeans) {
                        if (basicInstallBean.dcdPics != null && basicInstallBean.dcdPics.size() > 0
                                && TextUtils.equals(basicInstallBean.dcdGuid, basicInstallBean1.dcdGuid)) {
                            if (basicInstallBean1.dcdPics == null) {
                                basicInstallBean1.dcdPics = new ArrayList<>();
                            } else {
                                basicInstallBean1.dcdPics.clear();
                            }
                            basicInstallBean1.dcdPics.addAll(basicInstallBean.dcdPics);
                        }
                        // A draft row stores its photos flattened in mDBPics, and here they are
                        // expanded back: type 1 to basicPics, 2 to boltList, 3 to waterproofList,
                        // skipping null entries and empty titles. The lists are cleared first
                        // because this block runs once for every server house, so the result does
                        // not grow on each pass.
                        if (basicInstallBean1.mDBPics != null && basicInstallBean1.mDBPics.size() > 0) {
                            if (basicInstallBean1.basicPics != null) {
                                basicInstallBean1.basicPics.clear();
                            } else {
                                basicInstallBean1.basicPics = new ArrayList<>();
                            }

                            if (basicInstallBean1.boltList != null) {
                                basicInstallBean1.boltList.clear();
                            } else {
                                basicInstallBean1.boltList = new ArrayList<>();
                            }

                            if (basicInstallBean1.waterproofList != null) {
                                basicInstallBean1.waterproofList.clear();
                            } else {
                                basicInstallBean1.waterproofList = new ArrayList<>();
                            }
                            for (WorkPicInfo workPicInfo : basicInstallBean1.mDBPics) {
                                if (workPicInfo == null || TextUtils.isEmpty(workPicInfo.getTitle()))
                                    continue;
                                switch (workPicInfo.type) {
                                    case 1:
                                        basicInstallBean1.basicPics.add(workPicInfo.getTitle());
                                        break;
                                    case 2:
                                        basicInstallBean1.boltList.add(workPicInfo.getTitle());
                                        break;
                                    case 3:
                                        basicInstallBean1.waterproofList.add(workPicInfo.getTitle());
                                        break;
                                }
                            }
                        }
                    }
                }
            }
            // From here annex is the draft list, and renderingData rebuilds each house's
            // dotPicList from its stored dotOnePic and dotTwoPic.
            annex.clear();
            annex = basicInstallBeans;
        } else {
            LogUtils.e("kds", "数据库查询为空");
        }
        renderingData();
    }

    private void update() {
        // Status 1 saves no draft at all.
        if (status == 1) return;
        //先清除数据库原有的
        LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, BasicInstallBean.class);
        // The delete has already run, so an empty list still wipes the stored draft.
        if (annex == null || annex.size() <= 0) return;
        // One row per house, keyed by userToken, orderId and buprGuid. Origin photos go into
        // dotOnePic and dotTwoPic, so a third is not kept; the other kinds are flattened into
        // mDBPics as type 1 basic, 2 bolt, 3 waterproof, the same codes query decodes.
        for (BasicInstallBean innerAnnex : annex) {
            BasicInstallBean bean = new BasicInstallBean();
            bean.accessToken = userToken;
            bean.orderGuid = orderId;
            bean.buprGuid = buprGuid;
            bean.dcdGuid = innerAnnex.dcdGuid;
            bean.housesType = innerAnnex.housesType;
            bean.type = innerAnnex.type;
            bean.roof = innerAnnex.roof;
            if (innerAnnex.dotPicList != null && innerAnnex.dotPicList.size() > 0) {
                bean.dotOnePic = innerAnnex.dotPicList.get(0);
                if (innerAnnex.dotPicList.size() > 1) bean.dotTwoPic = innerAnnex.dotPicList.get(1);
                else bean.dotTwoPic = "";
            }

            if (bean.mDBPics != null) {
                bean.mDBPics.clear();
            } else {
                bean.mDBPics = new ArrayList<>();
            }

            if (innerAnnex.basicPics != null && innerAnnex.basicPics.size() > 0) {
                for (String basicPic : innerAnnex.basicPics) {
                    if (TextUtils.isEmpty(basicPic)) continue;
                    bean.mDBPics.add(new WorkPicInfo(1, basicPic));
                }
            }

            // Bolt and waterproof photos are stored only for types 3, 9 and 10, matching
            // validation; for any other type they are absent after the draft is reloaded.
            if (cooperateCompanyType == 3 || cooperateCompanyType == 10 || cooperateCompanyType == 9) {
                if (innerAnnex.boltList != null && innerAnnex.boltList.size() > 0) {
                    for (String boltPic : innerAnnex.boltList) {
                        if (TextUtils.isEmpty(boltPic)) continue;
                        bean.mDBPics.add(new WorkPicInfo(2, boltPic));
                    }
                }
                if (innerAnnex.waterproofList != null && innerAnnex.waterproofList.size() > 0) {
                    for (String waterPic : innerAnnex.waterproofList) {
                        if (TextUtils.isEmpty(waterPic)) continue;
                        bean.mDBPics.add(new WorkPicInfo(3, waterPic));
                    }
                }
            }
            LiteOrmDBUtil.insert(bean);
        }
    }

    /**
     * 由两张原点照片组装原点照片列表并刷新列表
     */
    private void renderingData() {
        // Empty values are skipped, so dotOnePic a with an empty dotTwoPic yields [a]; each house
        // gets a new list rather than an appended one.
        for (BasicInstallBean installBean : annex) {
            List<String> dotPicList = new ArrayList<>();
            if (!TextUtils.isEmpty(installBean.dotOnePic)) dotPicList.add(installBean.dotOnePic);
            if (!TextUtils.isEmpty(installBean.dotTwoPic)) dotPicList.add(installBean.dotTwoPic);
            installBean.dotPicList = dotPicList;
        }
        mBasicBuildAdapter.refresh(annex);
    }
}
