/*
 * Lets a worker take, keep and submit waterproofing photos for one order, in a sun room group and
 * a colour steel group that are each shown or hidden by Intent flags. Four picture lists feed four
 * CustomWorkProcessItemView adapters. Taken photos come back in onActivityResult, are uploaded by
 * WaterproofPresenter, and uploadSuccess appends the returned uri, refreshes the adapter and
 * stores a row in the local LiteOrm table. Depending on orderState and status, initView fills the
 * lists from the server detail or from that table, and both paths end in renderingData. onClick
 * checks that every shown group has a picture and commits through the presenter; commitSuccess
 * then closes the screen and deletes the stored rows.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.BupWaterproofResponseBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.bean.WaterproofBean;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.ui.work.presenter.WaterproofPresenter;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;
import com.obbetia.work.utils.LiteOrmDBUtil;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//防水照片
public class WaterproofActivity extends BaseActivity<WaterproofPresenter, WaterproofPresenter.WaterproofUI> implements WaterproofPresenter.WaterproofUI {
    @BindView(R.id.common_title_bar)
    CommonTitleLayout common_title_bar;//标题
    @BindView(R.id.tv_commit)
    TextView tvCommit;//提交
    private String orderId;//订单ID
    private int status;//审核状态，1为已提交
    private boolean isRectify;//是否驳回
    /**
     * These request codes travel the whole round trip: takeAPictureWithWatermark gets one as its
     * request code, onActivityResult passes it to uploadFile, and uploadSuccess gets it back as
     * the tag that picks the list.
     */
    private static final int PHOTO_SUN_ROOM = 0X82;//阳光房-主水槽、下水管
    private static final int PHOTO_SUN_ROOM_XY = 0X83;//阳光房-横向纵向水槽安装
    private static final int PHOTO_BCG_SURFACE = 0X84;//包彩钢  组件表面防水处理
    private static final int PHOTO_BCG_INNER = 0X85;//包彩钢  内部整体防水处理

    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;//驳回原因

    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;//整改内容
    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;//驳回

    private String buprGuid;//本地数据库查询和保存需传此guid
    @BindView(R.id.ll_sun_room)
    LinearLayout llSunRoom;//阳光房
    @BindView(R.id.cl_sun_room_xy)
    CustomWorkProcessItemView cl_sun_room_xy;//阳光房-横向纵向水槽安装
    /**
     * Each remaining-count starts at its group's maximum (2 or 3). It is lowered by uploads and by
     * renderingData, and raised by remove up to that maximum; for example, two saved pictures
     * loaded into this group bring it from 2 to 0.
     */
    private int mSunRoomCountXY = 2;//阳光房-横向纵向水槽安装剩余可拍张数
    @BindView(R.id.cl_sun_room)
    CustomWorkProcessItemView cl_sun_room;//阳光房-主水槽、下水管
    private int mSunRoomCount = 2;//阳光房-主水槽、下水管剩余可拍张数

    @BindView(R.id.ll_bcg)
    LinearLayout llBcg;//包彩钢
    @BindView(R.id.cl_bcg_surface)
    CustomWorkProcessItemView cl_bcg_surface;//包彩钢  组件表面防水处理
    private int mBcgSurfaceCount = 3;//包彩钢  组件表面防水处理剩余可拍张数
    @BindView(R.id.cl_bcg_inner)
    CustomWorkProcessItemView cl_bcg_inner;//包彩钢  内部整体防水处理
    private int mBcgInnerCount = 3;//包彩钢  内部整体防水处理剩余可拍张数

    private int isSunRoom;//0为不包含阳光房 1为包含
    private int isColorbond;//0为不包含彩钢 1为包含
    private String guid;//整改时提交需带此guid
    /**
     * The four lists are handed to initPicAdapter and later to setList, and are cleared and
     * refilled in place rather than replaced.
     */
    private List<String> mSunRoomList = new ArrayList<>();
    private List<String> mSunRoomXyList = new ArrayList<>();
    private List<String> mBcgSurfaceList = new ArrayList<>();
    private List<String> mBcgInnerList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_waterprof;
    }

    @Override
    protected WaterproofPresenter.WaterproofUI getUI() {
        return this;
    }

    @Override
    protected WaterproofPresenter createPresenter() {
        return new WaterproofPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        common_title_bar.initTitle("防水照片");
        common_title_bar.initBackButton(v -> finish());

        // Only a starting state; the orderState checks further down decide whether commit stays
        // selected.
        tvCommit.setSelected(true);

        // A missing flag defaults to 0, which hides that group and leaves it out of validation and
        // of the commit.
        isColorbond = getIntent().getIntExtra("isColorbond", 0);
        isSunRoom = getIntent().getIntExtra("isSunRoom", 0);
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        isRectify = getIntent().getBooleanExtra("isRectify", false);

        if (isColorbond == 1) {
            llBcg.setVisibility(View.VISIBLE);
        } else {
            llBcg.setVisibility(View.GONE);
        }

        if (isSunRoom == 1) {
            llSunRoom.setVisibility(View.VISIBLE);
        } else {
            llSunRoom.setVisibility(View.GONE);
        }

        cl_sun_room_xy.init("阳光房-横向纵向水槽安装照片", "最多2张",
                "阳光房-横向纵向水槽安装照片示例图", "",
                "https://images.example/shilitu/ygf-fs-xy.jpeg");
        // The limit of 2 passed here matches the starting value of mSunRoomCountXY, and the list
        // is the same one that uploadSuccess and renderingData fill.
        cl_sun_room_xy.initPicAdapter("阳光房-横向纵向水槽安装照片", 2, mSunRoomXyList, new WorkPicAdapter.OperationPhotoListener() {
            @Override
            public void takePhoto(int pos) {
                // In the two view-only states, tapping a slot does nothing, so no camera is opened
                // and nothing is uploaded.
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
                    return;
                }
                PicUtils.takeAPictureWithWatermark(WaterproofActivity.this, PHOTO_SUN_ROOM_XY);
            }

            @Override
            public void remove(int pos, String mUri) {
                // The count is raised by one but never above 2: 0 becomes 1, while 2 stays 2.
                if (mSunRoomCountXY < 2) {
                    mSunRoomCountXY += 1;
                } else {
                    mSunRoomCountXY = 2;
                }
                // Rows exist locally only before submission, so the stored row is deleted only
                // then, matched by buprGuid and the picture uri.
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", mUri, WaterproofBean.class);
                }
            }
        });
        cl_sun_room.init("阳光房-主水槽、下水管照片", "最多2张",
                "阳光房-主水槽、下水管照片示例图", "",
                "https://images.example/shilitu/ygf-fs-main.jpeg");
        cl_sun_room.initPicAdapter("阳光房-主水槽、下水管照片", 2, mSunRoomList, new WorkPicAdapter.OperationPhotoListener() {
            @Override
            public void takePhoto(int pos) {
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
                    return;
                }
                PicUtils.takeAPictureWithWatermark(WaterproofActivity.this, PHOTO_SUN_ROOM);
            }

            @Override
            public void remove(int pos, String mUri) {
                if (mSunRoomCount < 2) {
                    mSunRoomCount += 1;
                } else {
                    mSunRoomCount = 2;
                }
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", mUri, WaterproofBean.class);
                }
            }
        });
        // This group shows two sample images, so init takes a list here instead of a single
        // address.
        ArrayList<String> list = new ArrayList<>();
        list.add("https://images.example/shilitu/bcg-fs-o1.jpeg");
        list.add("https://images.example/shilitu/bcg-fs-o2.jpeg");
        cl_bcg_surface.init("包彩钢-组件表面防水处理照片", "最多3张",
                "包彩钢-组件表面防水处理示例图", "组件与组件之间留5mm封，打满硅酮结构胶并溢出",
                list);
        cl_bcg_surface.initPicAdapter("包彩钢-组件表面防水处理照片", 3, mBcgSurfaceList, new WorkPicAdapter.OperationPhotoListener() {
            @Override
            public void takePhoto(int pos) {
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
                    return;
                }
                PicUtils.takeAPictureWithWatermark(WaterproofActivity.this, PHOTO_BCG_SURFACE);
            }

            @Override
            public void remove(int pos, String mUri) {
                if (mBcgSurfaceCount < 3) {
                    mBcgSurfaceCount += 1;
                } else {
                    mBcgSurfaceCount = 3;
                }
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", mUri, WaterproofBean.class);
                }
            }
        });
        cl_bcg_inner.init("包彩钢-内部整体防水处理照片", "最多3张",
                "包彩钢-内部整体防水处理示例图", "",
                "https://images.example/shilitu/bcg-fs-i.jpeg");
        cl_bcg_inner.initPicAdapter("包彩钢-内部整体防水处理照片", 3, mBcgInnerList, new WorkPicAdapter.OperationPhotoListener() {
            @Override
            public void takePhoto(int pos) {
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
                    return;
                }
                PicUtils.takeAPictureWithWatermark(WaterproofActivity.this, PHOTO_BCG_INNER);
            }

            @Override
            public void remove(int pos, String mUri) {
                if (mBcgInnerCount < 3) {
                    mBcgInnerCount += 1;
                } else {
                    mBcgInnerCount = 3;
                }
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", mUri, WaterproofBean.class);
                }
            }
        });

        // Info-change viewing hides the commit button completely, while the plain view states
        // below only disable it.
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view_info_change")) {
            tvCommit.setVisibility(View.GONE);
        }

        // Deselecting and making the button unclickable together keep a view-only screen from
        // submitting.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            //查看时不可提交
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);

        } else {

            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }

        // In the rectification states, the detail is fetched by the guid from the Intent with the
        // rectification flag set to true; without a guid nothing is loaded and the lists stay
        // empty.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            //整改时显示整改内容
            guid = getIntent().getStringExtra("guid");
            clRectify.setVisibility(View.VISIBLE);
            //请求整改详情
            if (!TextUtils.isEmpty(guid)) {
                getPresenter().getDetailedInfo(true, guid);
            }
        } else if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_view_info_change"))) {
            //查看时请求详情
            clRectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId)) {
                getPresenter().getDetailedInfo(false, orderId);
            }
        } else {
            // In any other state, a submitted order (status 1) reads the server, and an
            // unsubmitted one reads the local table; query itself falls back to the server when
            // the table has no rows.
            clRectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId)) {
                if (status == 1) {
                    //已提交   请求后台数据
                    getPresenter().getDetailedInfo(false, orderId);
                } else {
                    //未提交  查询数据库
                    query();
                }
            }
        }

    }

    @Override
    public void getDetailedInfoSuccess(BaseBeans<BupWaterproofResponseBean> bean) {

        // Only when isRectify is set does the server data override the group visibility that
        // initView took from the Intent.
        if (isRectify && bean != null && bean.getData() != null) {
            //驳回时按详情数据显示阳光房、包彩钢
            isColorbond = bean.getData().isColorbond;
            isSunRoom = bean.getData().isSunRoom;

            if (isColorbond == 1) {
                llBcg.setVisibility(View.VISIBLE);
            } else {
                llBcg.setVisibility(View.GONE);
            }

            if (isSunRoom == 1) {
                llSunRoom.setVisibility(View.VISIBLE);
            } else {
                llSunRoom.setVisibility(View.GONE);
            }
        }


        if (bean != null && bean.getData() != null) {
            if (!TextUtils.isEmpty(bean.getData().verifyRemark)) {
                //整改内容
                tvRectifyContent.setText(bean.getData().verifyRemark);
            }

            // The rejection line shows "驳回原因：" plus vrcStr, and is hidden with empty text when
            // vrcStr is empty.
            if (tv_rejected_reason != null) {
                tv_rejected_reason.setText(TextUtils.isEmpty(bean.getData().vrcStr) ? "" : "驳回原因：" + bean.getData().vrcStr);
                tv_rejected_reason.setVisibility(TextUtils.isEmpty(bean.getData().vrcStr) ? View.GONE : View.VISIBLE);
            }

        }
        //阳光房-横向纵向水槽安装
        if (bean != null && bean.getData() != null && bean.getData().sunTroughPics != null && bean.getData().sunTroughPics.size() > 0) {
            mSunRoomXyList.clear();
            mSunRoomXyList.addAll(bean.getData().sunTroughPics);
        }
        //阳光房-主水槽、下水管
        if (bean != null && bean.getData() != null && bean.getData().sunSewerPics != null && bean.getData().sunSewerPics.size() > 0) {
            mSunRoomList.clear();
            mSunRoomList.addAll(bean.getData().sunSewerPics);
        }
        //包彩钢-内部整体防水处理
        if (bean != null && bean.getData() != null && bean.getData().colorInsidePics != null && bean.getData().colorInsidePics.size() > 0) {
            mBcgInnerList.clear();
            mBcgInnerList.addAll(bean.getData().colorInsidePics);
        }
        //包彩钢-组件表面防水处理
        if (bean != null && bean.getData() != null && bean.getData().colorModulePics != null && bean.getData().colorModulePics.size() > 0) {
            mBcgSurfaceList.clear();
            mBcgSurfaceList.addAll(bean.getData().colorModulePics);
        }
        renderingData();
    }

    @Override
    public void commitSuccess(BaseBeans bean) {
        // ResultUtils decides success. On success, every local row for this order and buprGuid is
        // deleted, so a later visit reads the server instead of stale drafts.
        if (ResultUtils.getResult(bean)) {
            finish();
            WorkToastUtils.showShort("提交成功");
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, WaterproofBean.class);
        } else {
            WorkToastUtils.showShort("提交失败，请重试");
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        // A response without data or with an empty uri is ignored, so no list, count or row
        // changes.
        if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
            String uri = responseBean.getData().uri;
            // The numbers passed to update are the type codes that query reads back: 1 is the
            // horizontal and vertical trough, 2 the main trough and sewer pipe, 3 the colour steel
            // surface, and 4 the colour steel inner part.
            if (tag == PHOTO_SUN_ROOM) {
                mSunRoomList.add(uri);
                if (cl_sun_room.getPicAdapter() != null) {
                    cl_sun_room.getPicAdapter().setList(mSunRoomList);
                }
                //数据库更新
                update(2, uri);

                // The count is lowered only while it is positive, so it stops at 0.
                if (mSunRoomCount > 0) {
                    mSunRoomCount -= 1;
                }

            } else if (tag == PHOTO_SUN_ROOM_XY) {
                mSunRoomXyList.add(uri);
                if (cl_sun_room_xy.getPicAdapter() != null) {
                    cl_sun_room_xy.getPicAdapter().setList(mSunRoomXyList);
                }

                //数据库更新
                update(1, uri);

                if (mSunRoomCountXY > 0) {
                    mSunRoomCountXY -= 1;
                }
            } else if (tag == PHOTO_BCG_SURFACE) {
                mBcgSurfaceList.add(uri);
                if (cl_bcg_surface.getPicAdapter() != null) {
                    cl_bcg_surface.getPicAdapter().setList(mBcgSurfaceList);
                }

                //数据库更新
                update(3, uri);

                if (mBcgSurfaceCount > 0) {
                    mBcgSurfaceCount -= 1;
                }
            } else if (tag == PHOTO_BCG_INNER) {
                mBcgInnerList.add(uri);
                if (cl_bcg_inner.getPicAdapter() != null) {
                    cl_bcg_inner.getPicAdapter().setList(mBcgInnerList);
                }

                //数据库更新
                update(4, uri);

                if (mBcgInnerCount > 0) {
                    mBcgInnerCount -= 1;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result is ignored. Each selected item with a watermark path is
        // uploaded on its own with requestCode as the tag, and items without one are skipped.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                for (LocalMedia localMedia : selectList) {
                    if (localMedia != null && !TextUtils.isEmpty(localMedia.getWatermarkPath())) {
                        getPresenter().uploadFile(requestCode, new File(localMedia.getWatermarkPath()), orderId);
                    }
                }
            }

        }
    }

    @OnClick(R.id.tv_commit)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_commit) {
            //提交并返回
            if (isSunRoom == 1) {
                if (mSunRoomXyList == null || mSunRoomXyList.size() == 0) {
                    WorkToastUtils.showShort("请先拍摄阳光房-横向纵向水槽安装照片");
                    return;
                }
                if (mSunRoomList == null || mSunRoomList.size() == 0) {
                    WorkToastUtils.showShort("请先拍摄阳光房-主水槽、下水管照片");
                    return;
                }
            }
            if (isColorbond == 1) {
                if (mBcgSurfaceList == null || mBcgSurfaceList.size() == 0) {
                    WorkToastUtils.showShort("请先拍摄包彩钢-组件表面防水处理照片");
                    return;
                }
                if (mBcgInnerList == null || mBcgInnerList.size() == 0) {
                    WorkToastUtils.showShort("请先拍摄包彩钢-内部整体防水处理照片");
                    return;
                }
            }

            // Only the lists of shown groups are attached, and the bean takes the live list
            // objects themselves.
            BupWaterproofResponseBean bean = new BupWaterproofResponseBean();

            if (isSunRoom == 1) {
                bean.sunTroughPics = mSunRoomXyList;
                bean.sunSewerPics = mSunRoomList;
            }
            if (isColorbond == 1) {
                bean.colorModulePics = mBcgSurfaceList;
                bean.colorInsidePics = mBcgInnerList;
            }
            // Only the plain rectification state submits by guid with the flag set to true; every
            // other state submits by orderGuid.
            if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {
                //整改时提交带上guid
                bean.guid = guid;
                getPresenter().commit(true, bean);
            } else {
                bean.orderGuid = orderId;
                getPresenter().commit(false, bean);
            }
        }
    }

    /**
     * 查询数据库
     */
    private void query() {
        // Clearing first means a repeated query does not duplicate entries. Rows with a type other
        // than 1 to 4 fall through the switch and are dropped.
        mSunRoomList.clear();
        mSunRoomXyList.clear();
        mBcgInnerList.clear();
        mBcgSurfaceList.clear();
        List<WaterproofBean> queryByWhere = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, WaterproofBean.class);
        if (queryByWhere != null && queryByWhere.size() > 0) {
            LogUtils.e("kds", "数据库查询--" + queryByWhere.size());
            for (WaterproofBean bean : queryByWhere) {
                switch (bean.getType()) {
                    case 1://阳光房-横向纵向水槽安装
                        mSunRoomXyList.add(bean.getPic());
                        break;
                    case 2: //阳光房-主水槽、下水管
                        mSunRoomList.add(bean.getPic());
                        break;
                    case 3://包彩钢-组件表面防水处理
                        mBcgSurfaceList.add(bean.getPic());
                        break;
                    case 4: //包彩钢-内部整体防水处理
                        mBcgInnerList.add(bean.getPic());
                        break;
                }
            }
            renderingData();
        } else {
            // With no local rows, the server detail is used instead, and it goes through
            // getDetailedInfoSuccess.
            LogUtils.e("kds", "数据库查询为空");
            //请求数据
            getPresenter().getDetailedInfo(false, orderId);
        }
    }

    /**
     * 数据库更新
     */
    private void update(int type, String mUri) {
        // Once the order is submitted (status 1), nothing is stored, which matches the remove
        // callbacks that delete rows only when status is not 1.
        if (status == 1) {
            //已提交 不需要更新数据库
            return;
        }
        // Rows are keyed by userToken, orderId and buprGuid, the same keys query and commitSuccess
        // use to read and delete them.
        WaterproofBean bean = new WaterproofBean(userToken, orderId, buprGuid);
        bean.setType(type);
        bean.setPic(mUri);
        LiteOrmDBUtil.insert(bean);
    }

    /**
     * 渲染数据
     */
    private void renderingData() {
        // Each non-empty list is pushed to its adapter, and its size is subtracted from the
        // counter's current value. For example, mBcgSurfaceCount at 3 with two loaded pictures
        // becomes 1.
        if (mSunRoomXyList != null && mSunRoomXyList.size() > 0) {
            if (cl_sun_room_xy.getPicAdapter() != null) {
                cl_sun_room_xy.getPicAdapter().setList(mSunRoomXyList);
            }
            mSunRoomCountXY -= mSunRoomXyList.size();
        }
        if (mSunRoomList != null && mSunRoomList.size() > 0) {
            if (cl_sun_room.getPicAdapter() != null) {
                cl_sun_room.getPicAdapter().setList(mSunRoomList);
            }
            mSunRoomCount -= mSunRoomList.size();
        }
        if (mBcgInnerList != null && mBcgInnerList.size() > 0) {
            if (cl_bcg_inner.getPicAdapter() != null) {
                cl_bcg_inner.getPicAdapter().setList(mBcgInnerList);
            }
            mBcgInnerCount -= mBcgInnerList.size();
        }
        if (mBcgSurfaceList != null && mBcgSurfaceList.size() > 0) {
            if (cl_bcg_surface.getPicAdapter() != null) {
                cl_bcg_surface.getPicAdapter().setList(mBcgSurfaceList);
            }
            mBcgSurfaceCount -= mBcgSurfaceList.size();
        }
    }
}
