/*
 * Records the orientation of one roof face for an order: a single choice from a grid of
 * orientation options, text fields for degree, slope, length and width, and photo lists for the
 * east, south and west sides. initView reads order identifiers from the application cache and
 * intent extras and shows or hides rows by roof, type and survey type. It then loads saved values
 * from either the normal or the rectification endpoint, depending on whether a cached survey state
 * exists. Camera results arrive in onActivityResult and are appended to that side's list, and each
 * entry still lacking a server URL is uploaded through uploadFile, whose callbacks write the
 * result back onto the entry. Submitting gathers the uploaded URLs into arrays and posts them to
 * one of two endpoints, and compass readings come back through the EventBus handler getSloop.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.SelectZAWTypeBean;
import com.obbetia.work.bean.UpdateMorePicBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.adapter.SelectOtherPicsAdapter;
import com.obbetia.work.ui.order.adapter.SelectZAWTypeAdapter;
import com.obbetia.work.ui.order.bean.HouseTopFaceBean;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.utils.Constant;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is also its presenter's UI callback (getUI returns this), but the photo uploads on
 * this screen call StringHttp directly rather than going through the presenter.
 */
public class HouseTopFaceActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {
    @BindView(R.id.titleLayout)
    CommonTitleLayout titleLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_house_basic_info)
    TextView tvHouseBasicInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_input_house_east)
    EditText etInputHouseEast;
    @BindView(R.id.et_podu)
    EditText etPodu;
    @BindView(R.id.ll_podu)
    LinearLayout llPodu;
    @BindView(R.id.et_zdw_length)
    EditText etZdwLength;
    @BindView(R.id.et_zdw_width)
    EditText etZdwWidth;
    @BindView(R.id.ll_size)
    LinearLayout llSize;
    @BindView(R.id.ll_south_east)
    LinearLayout llSouthEast;
    @BindView(R.id.ll_south)
    LinearLayout llSouth;
    @BindView(R.id.ll_south_west)
    LinearLayout llSouthWest;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;
    private SelectZAWTypeAdapter localAdapter;
    /**
     * 1-based index of the selected orientation option in localTypeList, sent unchanged on submit;
     * the default of 1 matches the first option that initView preselects.
     */
    private int face = 1;
    private ArrayList<SelectZAWTypeBean> localTypeList;
    /**
     * Read from the ORDER_ID cache entry; uploadFile refuses to upload while it is empty, and it
     * is sent only by the non-rectify submit.
     */
    private String orderId;//订单ID
    private Bundle bundle;
    /**
     * Read from the order_sr_guid cache entry and used only by the rectify submit.
     */
    private String srGuid;
    /**
     * Comes from the guid intent extra; in rectify mode it is replaced by the cached order_guid,
     * and in normal mode an empty value means no saved data is loaded.
     */
    private String guid;
    /**
     * Taken from the sh_guid intent extra, then overwritten by the rectify response when in
     * rectify mode; both submit paths send it.
     */
    private String shGuid;
    private String surveyType;
    /**
     * Defaults to 1 when the extra is missing, and 1 hides the slope row.
     */
    private int roof;
    private int type;
    /**
     * Any non-empty cached order_survey_state switches both loading and submitting to the
     * rectification endpoints.
     */
    private String isRectify;
    @BindView(R.id.tv_get_angle)
    TextView tvGetAngle;
    @BindView(R.id.tv_get_slope)
    TextView tvGetSlope;
    @BindView(R.id.tv_slop1)
    TextView tvSlop1;
    @BindView(R.id.tv_slop2)
    TextView tvSlop2;
    @BindView(R.id.tv_east_shilitu)
    TextView tvEastShilitu;
    @BindView(R.id.east_recyclerView)
    RecyclerView eastRecyclerView;
    @BindView(R.id.tv_south_shilitu)
    TextView tvSouthShilitu;
    @BindView(R.id.south_recyclerView)
    RecyclerView southRecyclerView;
    @BindView(R.id.tv_west_shilitu)
    TextView tvWestShilitu;
    @BindView(R.id.west_recyclerView)
    RecyclerView westRecyclerView;
    private SelectOtherPicsAdapter mPhotoEastAdapter;
    private SelectOtherPicsAdapter mPhotoSouthAdapter;
    private SelectOtherPicsAdapter mPhotoWestAdapter;
    private String pic;//南面照片集合
    private String eastpic;//东面照片集合
    private String westpic;//西面照片集合
    /**
     * Rebuilt from the entry lists on every submit; a side with no uploaded URL leaves its array
     * null, and that null is what gets submitted.
     */
    private String[] southPics;//南面照片集合
    private String[] eastPics;//东面照片集合
    private String[] westPics;//西面照片集合
    /**
     * Free photo slots per side. After a camera result it becomes 3 minus the list size (two
     * photos leave 1), and the remove callback adds one back, capped at 3.
     */
    private int eastCount = 3;
    private int westCount = 3;
    private int southCount = 3;
    //拍照回调标签
    private int TAG_EAST_RESULT = 1000;//东面拍照回调
    private int TAG_WEST_RESULT = 2000;//西面拍照回调
    private int TAG_SOUTH_RESULT = 3000;//南面拍照回调
    /**
     * One list per side, handed to that side's adapter and read by upload callbacks and submit;
     * entries are mutated in place when uploads finish, so the adapter must be given the list
     * again to redraw.
     */
    private List<UpdateMorePicBean> selectEastList = new ArrayList<>();
    private List<UpdateMorePicBean> selectSouthstList = new ArrayList<>();
    private List<UpdateMorePicBean> selectWestList = new ArrayList<>();

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_top_info_face;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("朝向");
        titleLayout.initBackButton(view -> finish());
        // These cached values are read on each start, so they must already have been written by an
        // earlier screen for uploads and submits to carry the right identifiers.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        surveyType = BaseApplication.getACache().getAsString("order_survey_type");
        //判断屋顶类型
        roof = getIntent().getIntExtra("roof", 1);
        type = getIntent().getIntExtra("type", 1);
        guid = getIntent().getStringExtra("guid");
        shGuid = getIntent().getStringExtra("sh_guid");
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        // A roof value of 1 hides the slope row. Any other value shows it, and drone surveys
        // additionally hide the length and width row.
        if (roof == 1) {
            llPodu.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(surveyType) && surveyType.equals("ORDER_SURVEY_TYPE_DRONES")) {
                llPodu.setVisibility(View.VISIBLE);
                llSize.setVisibility(View.GONE);
            } else {
                llPodu.setVisibility(View.VISIBLE);
                llSize.setVisibility(View.VISIBLE);
            }
        }
        // In both type branches a drone survey hides the size row and all three direction photo
        // rows, while other survey types show the three direction rows.
        if (type == 1) {
            if (!TextUtils.isEmpty(surveyType) && surveyType.equals("ORDER_SURVEY_TYPE_DRONES")) {
                llSize.setVisibility(View.GONE);
                llSouthEast.setVisibility(View.GONE);
                llSouth.setVisibility(View.GONE);
                llSouthWest.setVisibility(View.GONE);
            } else {
                llSouthEast.setVisibility(View.VISIBLE);
                llSouth.setVisibility(View.VISIBLE);
                llSouthWest.setVisibility(View.VISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(surveyType) && surveyType.equals("ORDER_SURVEY_TYPE_DRONES")) {
                llSize.setVisibility(View.GONE);
                llSouthEast.setVisibility(View.GONE);
                llSouth.setVisibility(View.GONE);
                llSouthWest.setVisibility(View.GONE);
            } else {
                llSouthEast.setVisibility(View.VISIBLE);
                llSouth.setVisibility(View.VISIBLE);
                llSouthWest.setVisibility(View.VISIBLE);
            }
        }
        //创建布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        //填充数据
        localTypeList = new ArrayList<>();
        // Builds one option per entry of Constant.HOUSE_TOP_SOUTH_TYPE and preselects the first,
        // which agrees with the initial face of 1.
        for (int i = 0; i < Constant.HOUSE_TOP_SOUTH_TYPE.length; i++) {
            SelectZAWTypeBean statee = new SelectZAWTypeBean();
            statee.title = Constant.HOUSE_TOP_SOUTH_TYPE[i];
            if (i == 0) {
                statee.isSelect = true;
            }
            localTypeList.add(statee);
        }
        // On tap, face becomes the position plus one and only the tapped item stays selected; for
        // example, tapping the third cell (position 2) sets face to 3, and the list is then pushed
        // to the adapter again.
        localAdapter = new SelectZAWTypeAdapter(this, (model, positionLocal) -> {
            //找出所有的修改为不选中，然后再把指定位置改为选中
            for (int i1 = 0; i1 < localTypeList.size(); i1++) {
                face = positionLocal+1;
                if (positionLocal == i1) {
                    localTypeList.get(i1).isSelect = true;
                } else {
                    localTypeList.get(i1).isSelect = false;
                }
            }
            localAdapter.refresh(localTypeList);
        });
        recyclerView.setAdapter(localAdapter);
        localAdapter.refresh(localTypeList);
        // No cached survey state means normal mode, which loads saved data only when guid is
        // present; otherwise rectify mode shows the rectification panel and always loads.
        if (TextUtils.isEmpty(isRectify)) {
            //非整改回显
            if (!TextUtils.isEmpty(guid)) {
                getFaceInfo();
            }
        } else {
            //整改回显
            clRectify.setVisibility(View.VISIBLE);
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyFaceInfo();
        }
        initRecyclerView();
    }

    /**
     * Sets up three identical four-column photo grids. Each adapter receives its side's list
     * object, and its listener opens the camera with that side's request code, retries an upload
     * by position, or frees a slot on removal.
     */
    private void initRecyclerView() {
        //东
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        eastRecyclerView.setLayoutManager(manager);
        //添加间距
        eastRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 0, false));
        mPhotoEastAdapter = new SelectOtherPicsAdapter(HouseTopFaceActivity.this);
        mPhotoEastAdapter.setSelectMax(eastCount);
        mPhotoEastAdapter.setTakePhotoListener(new SelectOtherPicsAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                // The request code is what lets onActivityResult file the returned photo under the
                // east list.
                PicUtils.takeAPictureWithWatermark(HouseTopFaceActivity.this, TAG_EAST_RESULT);
            }

            @Override
            public void againUpdate(int position, String mUri) {
                // Re-uploads the local file at this position; the result is written to whichever
                // entry sits at that index when the retry starts.
                uploadFile(new File(mUri), orderId, position, TAG_EAST_RESULT);
            }

            @Override
            public void remove(int position, String mUri) {
                // Frees one slot after a removal without exceeding 3; for example, a count of 1
                // becomes 2, and a count of 3 stays 3.
                if (eastCount < 3) {
                    eastCount = eastCount + 1;
                } else {
                    eastCount = 3;
                }
            }
        });
        eastRecyclerView.setAdapter(mPhotoEastAdapter);
        // Passing the field list means later additions to selectEastList appear once setList is
        // called again.
        mPhotoEastAdapter.setList(selectEastList);

        //南
        GridLayoutManager manager2 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        southRecyclerView.setLayoutManager(manager2);
        southRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 0, false));
        mPhotoSouthAdapter = new SelectOtherPicsAdapter(HouseTopFaceActivity.this);
        mPhotoSouthAdapter.setSelectMax(southCount);
        mPhotoSouthAdapter.setTakePhotoListener(new SelectOtherPicsAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                PicUtils.takeAPictureWithWatermark(HouseTopFaceActivity.this, TAG_SOUTH_RESULT);
            }

            @Override
            public void againUpdate(int position, String mUri) {
                uploadFile(new File(mUri), orderId, position, TAG_SOUTH_RESULT);
            }

            @Override
            public void remove(int position, String mUri) {
                if (southCount < 3) {
                    southCount = southCount + 1;
                } else {
                    southCount = 3;
                }
            }
        });
        southRecyclerView.setAdapter(mPhotoSouthAdapter);
        mPhotoSouthAdapter.setList(selectSouthstList);

        //西
        GridLayoutManager manager3 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        westRecyclerView.setLayoutManager(manager3);
        westRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 0, false));
        mPhotoWestAdapter = new SelectOtherPicsAdapter(HouseTopFaceActivity.this);
        mPhotoWestAdapter.setSelectMax(southCount);
        mPhotoWestAdapter.setTakePhotoListener(new SelectOtherPicsAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                PicUtils.takeAPictureWithWatermark(HouseTopFaceActivity.this, TAG_WEST_RESULT);
            }

            @Override
            public void againUpdate(int position, String mUri) {
                uploadFile(new File(mUri), orderId, position, TAG_WEST_RESULT);
            }

            @Override
            public void remove(int position, String mUri) {
                if (westCount < 3) {
                    westCount = westCount + 1;
                } else {
                    westCount = 3;
                }
            }
        });
        westRecyclerView.setAdapter(mPhotoWestAdapter);
        mPhotoWestAdapter.setList(selectWestList);
    }

    /**
     * 上传文件
     *
     * @param file            图片或者视频
     * @param order_id        订单ID
     * @param allImgPosition  当前图片所在图片集合下标
     * @param tag 拍照回调标签
     */
    public void uploadFile(File file, String order_id, int allImgPosition, int tag) {
        if (TextUtils.isEmpty(order_id)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        // The entry is the one at allImgPosition when the upload starts, so later removals from
        // its list do not shift where the result is written. The side's list and adapter are
        // picked once, here.
        List<UpdateMorePicBean> list = tag == TAG_EAST_RESULT ? selectEastList : tag == TAG_SOUTH_RESULT ? selectSouthstList : selectWestList;
        // When the position is past the end of the list, target is null and the callbacks only
        // redraw; for example, a list of 2 with position 2 gives no target.
        final UpdateMorePicBean target = list.size() > allImgPosition ? list.get(allImgPosition) : null;
        SelectOtherPicsAdapter adapter = tag == TAG_EAST_RESULT ? mPhotoEastAdapter : tag == TAG_SOUTH_RESULT ? mPhotoSouthAdapter : mPhotoWestAdapter;
        // The type argument 2 and order_id go with the file to the upload endpoint; the response
        // carries the stored URI in data.uri.
        StringHttp.getInstance().uploadFile(file, 2, order_id).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>() {
            @Override
            public void onError(Throwable t) {
                // UpdateType 2 marks a failed upload and 1 a finished one.
                super.onError(t);
                // The super call runs first, then the entry is marked failed so the adapter can
                // show a retry state.
                if (target != null) {
                    target.UpdateType = 2;
                }
                adapter.setList(list);
            }

            @Override
            public void onNext(BaseBeans<UploadResultBean> uploadResultBean) {
                // A null response, null data or empty uri are all treated like an error, so the
                // entry keeps no fileUrl and is left out on submit.
                if (uploadResultBean == null || uploadResultBean.getData() == null || TextUtils.isEmpty(uploadResultBean.getData().uri)) {
                    //如果更新失败给集合赋值类型为2,为了更新adapter
                    if (target != null) {
                        target.UpdateType = 2;
                    }
                } else {
                    //如果更新成功，且返回路径成功，给集合赋值类型为1，且把路径赋值给集合
                    if (target != null) {
                        // Storing the URL is what makes submit include this photo and keeps
                        // onActivityResult from uploading it again.
                        target.fileUrl = uploadResultBean.getData().uri;
                        target.UpdateType = 1;
                    }
                }
                adapter.setList(list);
            }
        });
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {

    }

    /**
     * 获取朝向信息并回显
     */
    private void getFaceInfo() {
        StringHttp.getInstance().getHouseTopFaceInfo(guid).subscribe(new HttpSubscriber<HouseTopFaceBean>(this) {
            @Override
            public void onNext(HouseTopFaceBean houseTopFaceBean) {
                if (houseTopFaceBean != null && houseTopFaceBean.getData() != null) {
                    HouseTopFaceBean.DataBean data = houseTopFaceBean.getData();
                    face = data.getFace();
                    for (int i1 = 0; i1 < localTypeList.size(); i1++) {
                        if (face - 1 == i1) {
                            localTypeList.get(i1).isSelect = true;
                        } else {
                            localTypeList.get(i1).isSelect = false;
                        }
                    }
                    localAdapter.refresh(localTypeList);
                    if (!TextUtils.isEmpty(data.getFaceDegree())) {
                        etInputHouseEast.setText(data.getFaceDegree());
                        etInputHouseEast.setSelection(etInputHouseEast.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(data.getSlope())) {
                        etPodu.setText(data.getSlope());
                        etPodu.setSelection(etPodu.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(data.getLength())) {
                        etZdwLength.setText(data.getLength());
                        etZdwLength.setSelection(etZdwLength.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(data.getWidth())) {
                        etZdwWidth.setText(data.getWidth());
                        etZdwWidth.setSelection(etZdwWidth.getText().toString().length());
                    }
                    //回显南面照片集合
                    if (data.getPic() != null && data.getPic().size() > 0) {
                        //遍历图片
                        for (int i1 = 0; i1 < data.getPic().size(); i1++) {
                            UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
                            updateMorePicBean.fileUrl = data.getPic().get(i1);
                            updateMorePicBean.UpdateType = 1;
                            selectSouthstList.add(updateMorePicBean);
                        }
                        mPhotoSouthAdapter.setList(selectSouthstList);
                    }
                    //回显西面照片集合
                    if (data.getWestPic() != null && data.getWestPic().size() > 0) {
                        //遍历图片
                        for (int i1 = 0; i1 < data.getWestPic().size(); i1++) {
                            UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
                            updateMorePicBean.fileUrl = data.getWestPic().get(i1);
                            updateMorePicBean.UpdateType = 1;
                            selectWestList.add(updateMorePicBean);
                        }
                        mPhotoWestAdapter.setList(selectWestList);
                    }
                    //回显东面照片集合
                    if (data.getEastPic() != null && data.getEastPic().size() > 0) {
                        //遍历图片
                        for (int i1 = 0; i1 < data.getEastPic().size(); i1++) {
                            UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
                            updateMorePicBean.fileUrl = data.getEastPic().get(i1);
                            updateMorePicBean.UpdateType = 1;
                            selectEastList.add(updateMorePicBean);
                        }
                        mPhotoEastAdapter.setList(selectEastList);
                    }

                }
            }
        });
    }

    /**
     * 查看整改
     */
    private void getRectifyFaceInfo() {
        StringHttp.getInstance().getRectifyHouseTopFaceInfo(guid).subscribe(new HttpSubscriber<HouseTopFaceBean>(this) {
            @Override
            public void onNext(HouseTopFaceBean houseTopFaceBean) {
                if (houseTopFaceBean != null && houseTopFaceBean.getData() != null) {
                    HouseTopFaceBean.DataBean data = houseTopFaceBean.getData();
                    tvRectifyContent.setText(data.verifyRemark);
                    tv_rejected_reason.setText(TextUtils.isEmpty(data.vrcStr) ? "" : data.vrcStr);
                    face = data.getFace();
                    shGuid = data.shGuid;
                    for (int i1 = 0; i1 < localTypeList.size(); i1++) {
                        if (face - 1 == i1) {
                            localTypeList.get(i1).isSelect = true;
                        } else {
                            localTypeList.get(i1).isSelect = false;
                        }
                    }
                    localAdapter.refresh(localTypeList);
                    if (!TextUtils.isEmpty(data.getFaceDegree())) {
                        etInputHouseEast.setText(data.getFaceDegree());
                        etInputHouseEast.setSelection(etInputHouseEast.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(data.getSlope())) {
                        etPodu.setText(data.getSlope());
                        etPodu.setSelection(etPodu.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(data.getLength())) {
                        etZdwLength.setText(data.getLength());
                        etZdwLength.setSelection(etZdwLength.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(data.getWidth())) {
                        etZdwWidth.setText(data.getWidth());
                        etZdwWidth.setSelection(etZdwWidth.getText().toString().length());
                    }
                    //回显南面照片集合
                    if (data.getPic() != null && data.getPic().size() > 0) {
                        //遍历图片
                        for (int i1 = 0; i1 < data.getPic().size(); i1++) {
                            UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
                            updateMorePicBean.fileUrl = data.getPic().get(i1);
                            updateMorePicBean.UpdateType = 1;
                            selectSouthstList.add(updateMorePicBean);
                        }
                        mPhotoSouthAdapter.setList(selectSouthstList);
                    }
                    //回显西面照片集合
                    if (data.getWestPic() != null && data.getWestPic().size() > 0) {
                        //遍历图片
                        for (int i1 = 0; i1 < data.getWestPic().size(); i1++) {
                            UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
                            updateMorePicBean.fileUrl = data.getWestPic().get(i1);
                            updateMorePicBean.UpdateType = 1;
                            selectWestList.add(updateMorePicBean);
                        }
                        mPhotoWestAdapter.setList(selectWestList);
                    }
                    //回显东面照片集合
                    if (data.getEastPic() != null && data.getEastPic().size() > 0) {
                        //遍历图片
                        for (int i1 = 0; i1 < data.getEastPic().size(); i1++) {
                            UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
                            updateMorePicBean.fileUrl = data.getEastPic().get(i1);
                            updateMorePicBean.UpdateType = 1;
                            selectEastList.add(updateMorePicBean);
                        }
                        mPhotoEastAdapter.setList(selectEastList);
                    }

                }
            }
        });
    }

    //展示图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //拍照成功之后回调判断
        super.onActivityResult(requestCode, resultCode, data);

        // Only returned items with a non-empty watermark path are kept. Each becomes an entry
        // holding just the local filepath, with no fileUrl yet.
        List<LocalMedia> selectList = new ArrayList<>();
        if (data != null) {
            selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                for (LocalMedia file : selectList) {
                    if (file != null && !TextUtils.isEmpty(file.getWatermarkPath())) {
                        UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
                        updateMorePicBean.filepath = file.getWatermarkPath();
                        //判断是哪个页面的图片结果集，执行上传方法
                        if (requestCode == TAG_EAST_RESULT) {//东
                            selectEastList.add(updateMorePicBean);
                        } else if (requestCode == TAG_SOUTH_RESULT) {//南
                            selectSouthstList.add(updateMorePicBean);
                        } else {//西
                            selectWestList.add(updateMorePicBean);
                        }
                    }
                }
            }
        }
        // This branch runs even when data is null, so a return without photos still recounts,
        // redraws and retries that side's entries that lack a fileUrl.
        if (requestCode == TAG_EAST_RESULT) {//东
            //遍历集合上传文件
            eastCount = 3 - selectEastList.size();
            mPhotoEastAdapter.setList(selectEastList);
            if (selectEastList != null && selectEastList.size() > 0) {
                for (int i = 0; i < selectEastList.size(); i++) {
                    // Every entry without a fileUrl is uploaded by its index, including entries
                    // whose earlier upload failed.
                    if (TextUtils.isEmpty(selectEastList.get(i).fileUrl)) {
                        uploadFile(new File(selectEastList.get(i).filepath), orderId, i, TAG_EAST_RESULT);
                    }
                }
            }
        } else if (requestCode == TAG_SOUTH_RESULT) {//南
            //遍历集合上传文件
            southCount = 3 - selectSouthstList.size();
            mPhotoSouthAdapter.setList(selectSouthstList);
            if (selectSouthstList != null && selectSouthstList.size() > 0) {
                for (int i = 0; i < selectSouthstList.size(); i++) {
                    if (TextUtils.isEmpty(selectSouthstList.get(i).fileUrl)) {
                        uploadFile(new File(selectSouthstList.get(i).filepath), orderId, i, TAG_SOUTH_RESULT);
                    }
                }
            }
        } else {//西
            westCount = 3 - selectWestList.size();
            mPhotoWestAdapter.setList(selectWestList);
            if (selectWestList != null && selectWestList.size() > 0) {
                for (int i = 0; i < selectWestList.size(); i++) {
                    if (TextUtils.isEmpty(selectWestList.get(i).fileUrl)) {
                        uploadFile(new File(selectWestList.get(i).filepath), orderId, i, TAG_WEST_RESULT);
                    }
                }
            }
        }

    }

    /**
     * The angle and slope buttons open CompassActivity with type 1 or 2, and the reading comes
     * back through getSloop. The three preview buttons open an example picture with a title and
     * shooting instructions for that direction.
     */
    @OnClick({R.id.tv_get_angle, R.id.tv_get_slope, R.id.tv_submit, R.id.tv_east_shilitu, R.id.tv_south_shilitu, R.id.tv_west_shilitu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_angle:
                bundle = new Bundle();
                bundle.putInt("type", 1);
                JumperUtils.JumpToWithCheckFastClick(this, CompassActivity.class, bundle);
                break;
            case R.id.tv_get_slope:
                bundle = new Bundle();
                bundle.putInt("type", 2);
                JumperUtils.JumpToWithCheckFastClick(this, CompassActivity.class, bundle);
                break;
            case R.id.tv_submit:
                toSubmitInf();
                break;
            case R.id.tv_east_shilitu:
                JumperUtils.JumpToPicPreview(this, "屋顶东南方位照片示例图", "拍摄说明：踏勘人员/施工人员站在可安装太阳能组件的屋顶，拍摄东南（方位角南偏东大于45°),要求三张照片内容可连贯，即不允许中间有遗漏障碍物。", "https://www.pv-vendor.example/shilitu/roof_dongnan.jpg");
                break;
            case R.id.tv_south_shilitu:
                JumperUtils.JumpToPicPreview(this, "屋顶正南方位照片示例图", "拍摄说明：踏勘人员/施工人员站在可安装太阳能组件的屋顶，拍摄正南照片,要求三张照片内容可连贯，即不允许中间有遗漏障碍物。", "https://www.pv-vendor.example/shilitu/roof_nan.jpg");
                break;
            case R.id.tv_west_shilitu:
                JumperUtils.JumpToPicPreview(this, "屋顶西南方位照片示例图", "拍摄说明：踏勘人员/施工人员站在可安装太阳能组件的屋顶，拍摄西南（方位角南偏西大于45°）,要求三张照片内容可连贯，即不允许中间有遗漏障碍物。", "https://www.pv-vendor.example/shilitu/roof_xinan.jpg");
                break;
        }
    }

    /**
     * 提交数据给服务端
     */
    private void toSubmitInf() {
        // Resetting first keeps arrays from an earlier submit attempt from being sent again for a
        // side that now has no uploaded photos.
        eastPics = null;
        southPics = null;
        westPics = null;
        //收集东面照片集合
        if (selectEastList != null && selectEastList.size() > 0) {
            List<String> selectPicStrList = new ArrayList<>();
            for (int i = 0; i < selectEastList.size(); i++) {
                if (!TextUtils.isEmpty(selectEastList.get(i).fileUrl)) {
                    selectPicStrList.add(selectEastList.get(i).fileUrl);
                }
            }
            if (selectPicStrList.size() > 0) {
                eastPics = new String[selectPicStrList.size()];
                for (int i = 0; i < selectPicStrList.size(); i++) {
                    eastPics[i] = selectPicStrList.get(i);
                }
            }
        }

        //收集南面照片集合
        if (selectSouthstList != null && selectSouthstList.size() > 0) {
            List<String> selectPicStrList = new ArrayList<>();
            for (int i = 0; i < selectSouthstList.size(); i++) {
                if (!TextUtils.isEmpty(selectSouthstList.get(i).fileUrl)) {
                    selectPicStrList.add(selectSouthstList.get(i).fileUrl);
                }
            }
            if (selectPicStrList.size() > 0) {
                southPics = new String[selectPicStrList.size()];
                for (int i = 0; i < selectPicStrList.size(); i++) {
                    southPics[i] = selectPicStrList.get(i);
                }
            }
        }

        //收集西面照片集合
        if (selectWestList != null && selectWestList.size() > 0) {
            List<String> selectPicStrList = new ArrayList<>();
            for (int i = 0; i < selectWestList.size(); i++) {
                if (!TextUtils.isEmpty(selectWestList.get(i).fileUrl)) {
                    selectPicStrList.add(selectWestList.get(i).fileUrl);
                }
            }
            if (selectPicStrList.size() > 0) {
                westPics = new String[selectPicStrList.size()];
                for (int i = 0; i < selectPicStrList.size(); i++) {
                    westPics[i] = selectPicStrList.get(i);
                }
            }
        }
        // The normal path sends orderId and the rectify path sends srGuid, and each then sends
        // shGuid, guid, face, the four field texts and the south, east and west arrays in that
        // order.
        if (TextUtils.isEmpty(isRectify)) {

            //非整改提交
            StringHttp.getInstance()
                    .toSubmitToplocal(orderId, shGuid, guid, face, etInputHouseEast.getText().toString(), etPodu.getText().toString(), etZdwLength.getText().toString(), etZdwWidth.getText().toString(), southPics, eastPics, westPics)
                    .subscribe(new HttpSubscriber<BaseBeans>(this) {
                        @Override
                        public void onNext(BaseBeans baseBeans) {
                            // The screen closes only when ResultUtils.getResult accepts the
                            // response; otherwise it stays open with its data for another try.
                            if (ResultUtils.getResult(baseBeans)) {
                                WorkToastUtils.showLong("提交成功");
                                finish();
                            }
                        }
                    });
        }
        //整改提交
        else {

            StringHttp.getInstance()
                    .toSubmitRectifyToplocal(srGuid, shGuid,guid, face, etInputHouseEast.getText().toString(), etPodu.getText().toString(), etZdwLength.getText().toString(), etZdwWidth.getText().toString(), southPics, eastPics, westPics)
                    .subscribe(new HttpSubscriber<BaseBeans>(this) {
                        @Override
                        public void onNext(BaseBeans baseBeans) {
                            if (ResultUtils.getResult(baseBeans)) {
                                WorkToastUtils.showLong("提交成功");
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * Called on the main thread by EventBus. An empty value is ignored; SOUTH_SLOOP_TYPE 1 fills
     * the angle field and relabels its button as a re-fetch, and any other type fills the slope
     * field the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSloop(EventBusTag event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.SOUTH_SLOOP)) {
                if (event.SOUTH_SLOOP_TYPE == 1) {
                    etInputHouseEast.setText(event.SOUTH_SLOOP);
                    //设置文字
                    tvGetAngle.setText("重新获取朝南角度");
                } else {
                    etPodu.setText(event.SOUTH_SLOOP);
                    //设置文字
                    tvGetSlope.setText("重新获取屋顶坡度");
                }

            }
        }
    }

}
