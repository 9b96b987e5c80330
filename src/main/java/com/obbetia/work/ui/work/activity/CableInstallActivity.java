/*
 * Screen for recording cable installation photos on a work order: one photo per annex entry in a
 * list, plus up to five wall-route photos. initView reads the ids and the inherited orderState
 * mode, then asks the presenter for details. getDetailedInfoSuccess fills annex and mWallPicList,
 * and queryCache merges locally stored photos in editable mode before renderingData shows them.
 * Each captured photo is uploaded in onActivityResult; uploadSuccess stores the returned uri and
 * update rewrites the stored rows. onClick commits only when every photo is present, and the view
 * modes block photo taking and disable commit.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.bean.WirecableBean;
import com.obbetia.work.bean.WorkPicInfo;
import com.obbetia.work.ui.work.adapter.CableInstallationAdapter;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.ui.work.presenter.CableInstallPresenter;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;
import com.obbetia.work.utils.LiteOrmDBUtil;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 线缆安装
 **/
public class CableInstallActivity extends BaseActivity<CableInstallPresenter, CableInstallPresenter.CableInstallUI> implements CableInstallPresenter.CableInstallUI {
    /**
     * These views are assigned by the ViewBinder, so they are null before binding and after
     * unbind.
     */
    CommonTitleLayout common_title_bar;
    LinearLayout cl_rectify;
    RecyclerView recyclerView;
    CustomWorkProcessItemView cl_wall;
    TextView tvCommit;
    TextView tv_rectify_content;
    TextView tv_rejected_reason;//驳回原因


    private String orderId;
    private String buprGuid;
    private String guid;
    /**
     * When status is 1, queryCache and update skip the local store, as they do in the
     * rectification and view modes.
     */
    private int status;

    private CableInstallationAdapter mAdapter;
    /**
     * Index of the annex entry whose photo is being taken. uploadSuccess reads it back, so it must
     * not change before that upload returns.
     */
    private int pos;
    /**
     * Replaced wholesale by the server list in getDetailedInfoSuccess, and edited in place by
     * queryCache and uploadSuccess.
     */
    private List<WirecableBean.AnnexBean> annex = new ArrayList<>();
    //下墙线缆走向照片
    private List<String> mWallPicList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_cable_install;
    }

    @Override
    protected CableInstallPresenter.CableInstallUI getUI() {
        return this;
    }

    @Override
    protected CableInstallPresenter createPresenter() {
        return new CableInstallPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        common_title_bar.initTitle("线缆安装");
        common_title_bar.initBackButton(view -> finish());

        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        // Defaults to 0 when the extra is missing, which leaves the local store in use.
        status = getIntent().getIntExtra("status", 0);

        mAdapter = new CableInstallationAdapter(this);
        mAdapter.setTakePhotoListener(new CableInstallationAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;

                // pos is saved because uploadSuccess finds the entry through this field. It is
                // also the request code, so tapping entry 2 launches with code 2.
                CableInstallActivity.this.pos = pos;
                PicUtils.takeAPictureWithWatermark(CableInstallActivity.this, pos);
            }

            @Override
            public void remove(int pos) {
                // A removal only rewrites the stored rows from the current annex list.
                update();
            }
        });
        recyclerView.setAdapter(mAdapter);

        // In the info-change mode the commit button is hidden entirely.
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view_info_change")) {//变更详情场景
            tvCommit.setVisibility(View.GONE);
        }

        // In the two view modes commit stays visible but is shown unselected and made unclickable.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }

        // Rectification modes show the rectify panel and load details by the rectification guid
        // with the flag true. Every other mode hides the panel and loads by orderId with false.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            guid = getIntent().getStringExtra("guid");

            cl_rectify.setVisibility(View.VISIBLE);
            // Nothing is fetched when the id is empty, so the lists stay blank.
            if (!TextUtils.isEmpty(guid))
                getPresenter().getDetailedInfo(true, guid);
        } else if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_view_info_change"))) {
            cl_rectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId))
                getPresenter().getDetailedInfo(false, orderId);
        } else {
            cl_rectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId))
                getPresenter().getDetailedInfo(false, orderId);
        }
    }

    @Override
    public void getDetailedInfoSuccess(BaseBeans<WirecableBean> responseBean) {
        if (responseBean != null && responseBean.getData() != null) {
            // A server list replaces the local one only when it is non-empty, so an empty response
            // keeps what is already held.
            if (responseBean.getData().wallPics != null && responseBean.getData().wallPics.size() > 0) {
                mWallPicList.clear();
                mWallPicList.addAll(responseBean.getData().wallPics);//下墙线缆走向照片
            }
            if (!TextUtils.isEmpty(responseBean.getData().verifyRemark)) {
                tv_rectify_content.setText(responseBean.getData().verifyRemark);//整改内容
            }

            //驳回原因
            if (tv_rejected_reason != null) {
                //驳回原因文案
                String vrcStr = TextUtils.isEmpty(responseBean.getData().vrcStr) ? "" : "驳回原因：" + responseBean.getData().vrcStr;
                // An empty vrcStr gives an empty text and hides the label. Otherwise the text is
                // prefixed with the rejection-reason label.
                tv_rejected_reason.setText(vrcStr);
                tv_rejected_reason.setVisibility(TextUtils.isEmpty(responseBean.getData().vrcStr) ? View.GONE : View.VISIBLE);
            }

            if (responseBean.getData().getAnnex() != null && responseBean.getData().getAnnex().size() > 0) {
                annex.clear();
                annex = responseBean.getData().getAnnex();
            }

            // This runs after annex is set, because the cache merge matches stored rows against
            // these annex entries.
            queryCache();
        }
    }

    @Override
    public void commitSuccess(BaseBeans baseBeans) {
        if (ResultUtils.getResult(baseBeans)) {
            WorkToastUtils.showShort("提交成功");

            finish();
            // After a successful commit the stored rows for this order and buprGuid are deleted,
            // so a later visit starts from server data.
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, WirecableBean.class);
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        // A response without a uri is ignored, leaving the lists and the store unchanged.
        if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
            String uri = responseBean.getData().uri;
            // 1008 is the request code used by the wall photo picker in renderingData. Any other
            // tag is treated as an annex photo for the saved pos.
            if (tag == 1008) { //下墙线缆走向照片
                mWallPicList.add(uri);

                if (cl_wall.getPicAdapter() != null) {
                    cl_wall.getPicAdapter().setList(mWallPicList);
                }
            } else {
                // The size check drops the uri when pos is out of range for the current annex
                // list.
                if (annex != null && annex.size() > pos) {
                    annex.get(pos).setRoofPic(uri);
                    mAdapter.refresh(annex);
                }
            }
            // The stored rows are rewritten after each upload so the store holds the new photo.
            update();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && data != null) {
            // requestCode is handed to uploadFile for each selected item, and uploadSuccess later
            // tests its tag against 1008.
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    // Media without a watermark path is skipped.
                    if (media != null && !TextUtils.isEmpty(media.getWatermarkPath())) {
                        getPresenter().uploadFile(requestCode, new File(media.getWatermarkPath()), orderId);
                    }
                }
            }
        }
    }

    /**
     * Merges locally stored photos into annex and mWallPicList, but only in the editable mode.
     * Both early exits render the server data as it came.
     */
    private void queryCache() {
        if (status == 1) {
            renderingData();
            return;
        }

        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view") || TextUtils.equals(orderState, "order_state_view"))) {
            renderingData();
            return;
        }

        // Without annex entries there is nothing to match, so the stored rows are not read at all.
        if (annex != null && annex.size() > 0) {
            List<WirecableBean> list = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, WirecableBean.class);
            if (list != null && list.size() > 0) {
                LogUtils.e("kds", "线缆安装，数据库查询--" + list.toString());
                mWallPicList.clear();
                //下墙
                if (list.get(0) != null && list.get(0).mDBWallPics != null && list.get(0).mDBWallPics.size() > 0) {

                    // Wall photos come only from the first stored row, the row update writes them
                    // to at index 0. Each info title holds a photo uri.
                    for (WorkPicInfo info : list.get(0).mDBWallPics) {
                        if (info != null && !TextUtils.isEmpty(info.getTitle())) {
                            mWallPicList.add(info.getTitle());
                        }
                    }
                }

                // Each stored row fills the annex entry with the same dcdGuid. For example, a row
                // with dcdGuid A and a roofPic sets that photo on entry A, while a row with an
                // empty roofPic changes nothing.
                for (WirecableBean temp : list) {
                    if (temp != null) {
                        for (WirecableBean.AnnexBean subBean : annex) {
                            if (subBean != null && !TextUtils.isEmpty(temp.dcdGuid) && !TextUtils.isEmpty(subBean.getDcdGuid())
                                    && TextUtils.equals(temp.dcdGuid, subBean.getDcdGuid()) && !TextUtils.isEmpty(temp.roofPic)) {
                                subBean.setRoofPic(temp.roofPic);
                                break;
                            }
                        }
                    }
                }
            } else {
                LogUtils.e("kds", "线缆安装，数据库查询为空");
            }
        }

        renderingData();
    }

    /**
     * Rewrites the stored rows from the current state, and writes nothing in the same modes that
     * queryCache skips.
     */
    private void update() {
        if (status == 1) {
            return;
        }

        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view") || TextUtils.equals(orderState, "order_state_view"))) {
            return;
        }

        // All rows for this order and buprGuid are deleted first, so the store never keeps an
        // entry dropped since the last write.
        LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, WirecableBean.class);
        if (annex == null || annex.size() <= 0)
            return;

        // One row is written per annex entry, keyed by dcdGuid. For example, three entries give
        // three rows, and only the first row carries the wall photos.
        for (int i = 0; i < annex.size(); i++) {
            WirecableBean.AnnexBean subBean = annex.get(i);

            WirecableBean bean = new WirecableBean();
            bean.accessToken = userToken;
            bean.setOrderGuid(orderId);
            bean.setBuprGuid(buprGuid);
            bean.dcdGuid = subBean.getDcdGuid();
            if (i == 0) {//获取下墙照片信息
                //下墙线缆走向照片
                if (bean.mDBWallPics == null)
                    bean.mDBWallPics = new ArrayList<>();
                else
                    bean.mDBWallPics.clear();

                if (mWallPicList != null && mWallPicList.size() > 0) {
                    for (String tempTitle : mWallPicList) {
                        if (!TextUtils.isEmpty(tempTitle)) {
                            WorkPicInfo info = new WorkPicInfo(1, tempTitle);
                            bean.mDBWallPics.add(info);
                        }
                    }
                }
            }

            // An empty roofPic leaves the row without one, and queryCache then ignores that row.
            if (!TextUtils.isEmpty(subBean.getRoofPic()))
                bean.roofPic = subBean.getRoofPic();

            LiteOrmDBUtil.insert(bean);
        }
    }

    /**
     * Shows annex in the adapter and sets up the wall photo view backed by mWallPicList, with a
     * limit of 5 photos.
     */
    private void renderingData() {
        if (annex != null && annex.size() > 0) {
            mAdapter.refresh(annex);
        }

        cl_wall.init("线缆走向照片（下墙）", "拍摄线缆走向照片（下墙）最多五张", "线缆走向照片（下墙）示例图", "", "https://images.example/shilitu/xl_xiaqiang.jpg");
        cl_wall.initPicAdapter("线缆走向照片（下墙）", 5, mWallPicList, new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                // 1008 marks the result as a wall photo in onActivityResult and uploadSuccess.
                PicUtils.takeAPictureWithWatermark(CableInstallActivity.this, 1008);
            }

            @Override
            public void remove() {
                // Removing a wall photo rewrites the stored rows.
                update();
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit://提交
                boolean missingPhoto = false;
                // A photo counts as missing when there are no annex entries, no wall photos, or
                // any annex entry without a roofPic. For example, with three entries where the
                // second has no photo, the toast shows and nothing is committed.
                if (annex == null || annex.size() == 0 || mWallPicList == null || mWallPicList.size() == 0) {
                    missingPhoto = true;
                }

                for (WirecableBean.AnnexBean subBean : annex) {
                    if (TextUtils.isEmpty(subBean.getRoofPic())) {
                        missingPhoto = true;
                        break;
                    }
                }

                if (missingPhoto) {
                    WorkToastUtils.showShort("请先拍摄线缆走向照片");
                } else {
                    WirecableBean bean = new WirecableBean();
                    bean.setOrderGuid(orderId);
                    bean.wallPics = mWallPicList;//下墙线缆走向照片
                    bean.setAnnex(annex);
                    // Only the rectification mode commits with the rectification guid and the flag
                    // true; other modes commit by order with false.
                    if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {//整改模式
                        bean.guid = guid;
                        getPresenter().commit(true, bean);
                    } else
                        getPresenter().commit(false, bean);
                }
                break;
        }
    }
}
