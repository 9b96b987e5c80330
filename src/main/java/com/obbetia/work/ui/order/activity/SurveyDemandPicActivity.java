/*
 * Screen where the surveyor records the site survey design data for an order: up to ten photos,
 * one self-drawn sketch and the surroundings data that was loaded. initView reads the order ids
 * and a rectify flag from the app cache. A non-empty flag selects rectify mode, which shows the
 * rejection panel and loads and submits by guid; otherwise orderId is used. Picked gallery photos
 * go into selectList, which the grid adapter shares. Each photo is uploaded on its own and its
 * returned URL or failure state is written back to its entry. A camera shot for the sketch goes
 * through the presenter and comes back in uploadSuccess. Submit requires a sketch and sends the
 * adapter's list, the sketch URL and the surroundings data.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.BaseInfoPositionBean;
import com.obbetia.work.bean.KanceDesignPicInfoBean;
import com.obbetia.work.bean.SelectZAWTypeBean;
import com.obbetia.work.bean.UpdateMorePicBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.adapter.SelectOtherPicsAdapter;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.utils.Constant;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.utils.PicUtils;
import com.obbetia.work.view.BaseDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 踏勘设计需求
 */
public class SurveyDemandPicActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {


    @BindView(R.id.layout_house_survey_demand_title)
    CommonTitleLayout titleLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.tv_ex_look)
    TextView exLookText;
    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;
    @BindView(R.id.recyclerviewPics)
    RecyclerView recyclerviewPics;
    @BindView(R.id.iv_design_pic)
    ImageView ivDesignPic;
    @BindView(R.id.iv_design_pic_delete)
    ImageView ivDesignPicDelete;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    /**
     * Created only by showSelectDialog and dismissed in onDestroy if it is still showing.
     */
    private BaseDialog baseDialog;

    private SelectOtherPicsAdapter mPhotoAdapter;
    /**
     * Shared with the adapter through setList. An upload writes its result back to the entry at
     * its index when the upload started.
     */
    private final List<UpdateMorePicBean> selectList = new ArrayList<>();
    /**
     * Request code for the multi-photo gallery picker; onActivityResult tells gallery results from
     * camera results by it.
     */
    private static final int OUTPACKAGE = 106;

    /**
     * Filled by toChangeUi from the loaded data and sent unchanged with either submit call.
     */
    private BaseInfoPositionBean baseInfoPositionBean;

    /**
     * Photos still allowed. Example: three loaded photos leave 10 - 3 = 7, and removing one brings
     * it back to 8, never past 10.
     */
    private int mCount = 10;  //最多选择的照片张数

    private String orderId,srGuid,guid;
    /**
     * Any non-empty cached value switches the screen to rectify mode.
     */
    private String isRectify;
    /**
     * URL of the uploaded sketch. Empty means there is no sketch: tapping the image opens the
     * camera, and submit is refused.
     */
    private String designPic;
    private String path;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_survey_demand;
    }

    @Override
    protected void initView() {
        super.initView();
        // The cached values read below must already be set before this screen opens; an empty flag
        // means normal mode, and an empty orderId makes uploads stop with a toast.
        titleLayout.initTitle("踏勘设计需求");
        titleLayout.initBackButton(view -> finish());
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);

        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        //判断订单审核是否驳回
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");

        // Four photo cells per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SurveyDemandPicActivity.this, 4, RecyclerView.VERTICAL, false);

        recyclerviewPics.setLayoutManager(gridLayoutManager);
        //加入分割线
        recyclerviewPics.addItemDecoration(new SpacesItemDecoration(0, 0, 5, 0, false));

        mPhotoAdapter = new SelectOtherPicsAdapter(this);
        // Matches the ten-photo limit that mCount starts from.
        mPhotoAdapter.setSelectMax(10);
        mPhotoAdapter.setTakePhotoListener(new SelectOtherPicsAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                // The gallery is opened with the current remaining count, and its result comes
                // back under OUTPACKAGE.
                PicUtils.openGalleryWithWatermark(SurveyDemandPicActivity.this, mCount, OUTPACKAGE);
            }

            @Override
            public void againUpdate(int position, String mUri) {
                // Retry for one entry: its local file is uploaded again, and the result is written
                // to the entry at the same position.
                uploadFile(new File(mUri), orderId, position);
            }

            @Override
            public void remove(int position, String mUri) {
                // Gives back one slot per removed photo, held at 10 at most.
                if (mCount < 10) {
                    mCount++;
                } else {
                    mCount = 10;
                }
            }
        });
        recyclerviewPics.setAdapter(mPhotoAdapter);
        // The adapter is given this same list, so later adds and write-backs show after each
        // setList refresh.
        mPhotoAdapter.setList(selectList);

        baseInfoPositionBean = new BaseInfoPositionBean();

        // Rectify mode loads by the guid cached for the order and shows the panel with the
        // reviewer's remark and reason; normal mode loads by orderId.
        if (!TextUtils.isEmpty(isRectify)) {
            clRectify.setVisibility(View.VISIBLE);
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyHouseKanceDesignPicInfo();
        } else {
            getHouseKanceDesignPicInfo();
        }
        exLookText.setOnClickListener((v)->{
            // Opens a preview of an example overhead photo, with a title and shooting notes as
            // caption.
            JumperUtils.JumpToPicPreview(this,"房屋俯视全景图示例图","拍摄说明：俯视图全景图为无人机照片，包含可安装屋顶及周边15米范围，将屋南区域范围拍摄增大。联排房屋，需用红圈标明房屋位置。","https://www.pv.example/shilitu/house_fushitu.jpeg");

        });
    }


    /**
     * 加载已有的全部信息
     * @param zaoAnWeiBean
     */
    private void toChangeUi(KanceDesignPicInfoBean.DataBean zaoAnWeiBean) {
        // Only positive direction codes are copied. A side that loads as 0 keeps whatever
        // baseInfoPositionBean already holds, together with its text.
        if (zaoAnWeiBean.east > 0) {
            baseInfoPositionBean.east = zaoAnWeiBean.east;
            baseInfoPositionBean.eastContent = zaoAnWeiBean.eastContent;
        }
        if (zaoAnWeiBean.west > 0) {
            baseInfoPositionBean.west = zaoAnWeiBean.west;
            baseInfoPositionBean.westContent = zaoAnWeiBean.westContent;
        }
        if (zaoAnWeiBean.south > 0) {
            baseInfoPositionBean.south = zaoAnWeiBean.south;
            baseInfoPositionBean.southContent = zaoAnWeiBean.southContent;
        }
        if (zaoAnWeiBean.north > 0) {
            baseInfoPositionBean.north = zaoAnWeiBean.north;
            baseInfoPositionBean.northContent = zaoAnWeiBean.northContent;
        }

    }

    /**
     * position indexes Constant.HOUSE_ARROUND_TYPE. Only positions 1 and 7 show the free-text
     * field with a prompt; any other hides it and clears its hint.
     */
    private void changeUi(int position, TextView tvContent, EditText edContent, String content) {
        tvContent.setText(Constant.HOUSE_ARROUND_TYPE[position]);
        tvContent.setTextColor(getResources().getColor(R.color.c1E70FF));
        if (position == 1) {
            edContent.setVisibility(View.VISIBLE);
            edContent.setHint("请填写邻居姓名");
        } else if (position == 7) {
            edContent.setVisibility(View.VISIBLE);
            edContent.setHint("请填写其他的内容");
        } else {
            edContent.setVisibility(View.GONE);
            edContent.setHint("");
        }
        // Saved text is restored with the cursor at its end. Empty content leaves the field's
        // current text as it is.
        if (!TextUtils.isEmpty(content)) {
            edContent.setText(content);
            edContent.setSelection(content.length());
        }
    }

    /**
     * 获取现场踏勘的资料信息
     */
    private void getHouseKanceDesignPicInfo() {
        // Runs once from initView; the response is merged into the sketch view, the photo list and
        // the surroundings data.
        StringHttp.getInstance().getKancePicInfo(orderId).subscribe(new HttpSubscriber<KanceDesignPicInfoBean>(this) {
            @Override
            public void onNext(KanceDesignPicInfoBean kanceDesignPicInfoBean) {
                if (kanceDesignPicInfoBean != null && kanceDesignPicInfoBean.getData() != null) {
                    KanceDesignPicInfoBean.DataBean dataBean = kanceDesignPicInfoBean.getData();
                    //自绘草图
                    if (!TextUtils.isEmpty(dataBean.getSketchPic())) {
                        // A sketch that already exists counts as uploaded, so submit works without
                        // taking a new one.
                        GlideUtils.circlePhoto(SurveyDemandPicActivity.this, ivDesignPic, dataBean.getSketchPic(), 8);
                        ivDesignPicDelete.setVisibility(View.VISIBLE);
                        designPic = dataBean.getSketchPic();
                    }
                    //照片
                    if (dataBean.pics != null && dataBean.pics.size() > 0)  {
                        // Loaded photos use up slots. Ten minus five loaded leaves 5 more to pick.
                        mCount = mCount - dataBean.pics.size();
                        for (int i = 0; i < dataBean.pics.size(); i++) {
                            UpdateMorePicBean morePicBean = new UpdateMorePicBean();
                            morePicBean.fileUrl = dataBean.pics.get(i);
                            // Loaded photos already have a URL and are marked as uploaded (type
                            // 1), so the upload loop in onActivityResult skips them.
                            morePicBean.UpdateType = 1;
                            selectList.add(morePicBean);
                        }
                        mPhotoAdapter.setList(selectList);
                    }

                    toChangeUi(dataBean);


                }
            }
        });
    }

    // 获取整改的资料信息
    private void getRectifyHouseKanceDesignPicInfo() {
        // Same merge as the normal load, keyed by guid, and it also fills the rectify panel.
        StringHttp.getInstance().getRectifyHouseKanceDesignPicInfo(guid).subscribe(new HttpSubscriber<KanceDesignPicInfoBean>(this) {
            @Override
            public void onNext(KanceDesignPicInfoBean kanceDesignPicInfoBean) {
                if (kanceDesignPicInfoBean != null && kanceDesignPicInfoBean.getData() != null) {
                    KanceDesignPicInfoBean.DataBean dataBean = kanceDesignPicInfoBean.getData();

                    tvRectifyContent.setText(dataBean.verifyRemark);
                    // A null reason is shown as an empty string.
                    tv_rejected_reason.setText(TextUtils.isEmpty(dataBean.vrcStr)? "" : dataBean.vrcStr );

                    //自绘草图
                    if (!TextUtils.isEmpty(dataBean.getSketchPic())) {
                        GlideUtils.loadUrlImg(SurveyDemandPicActivity.this, ivDesignPic, dataBean.getSketchPic());
                        ivDesignPicDelete.setVisibility(View.VISIBLE);
                        designPic = dataBean.getSketchPic();
                    }
                    //照片
                    if (dataBean.pics != null  && dataBean.pics.size() > 0)   {
                        mCount = mCount - dataBean.pics.size();
                        for (int i = 0; i < dataBean.pics.size(); i++) {
                            UpdateMorePicBean morePicBean = new UpdateMorePicBean();
                            morePicBean.fileUrl = dataBean.pics.get(i);
                            morePicBean.UpdateType = 1;
                            selectList.add(morePicBean);
                        }
                        mPhotoAdapter.setList(selectList);
                    }

                    toChangeUi(dataBean);


                }
            }
        });

    }

    /**
     * onActivityResult  添选择图片ActivityResult
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, and nothing changes.
        if (data != null) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            // Gallery photos are added only when the picker produced a watermarked file; an item
            // without one is skipped.
            if (requestCode == OUTPACKAGE) {
                for (LocalMedia medul : result) {
                    if (medul !=null && !TextUtils.isEmpty(medul.getWatermarkPath())){
                        UpdateMorePicBean morePicBean = new UpdateMorePicBean();
                        morePicBean.filepath = medul.getWatermarkPath();
                        selectList.add(morePicBean);
                    }
                }
                // The remaining count is worked out again from the list instead of being
                // decremented. Seven entries leave 10 - 7 = 3.
                mCount = 10 - selectList.size();
                mPhotoAdapter.setList(selectList);

                // Every entry without a fileUrl is uploaded, including earlier entries that are
                // still pending or failed, not only the new picks. i is passed so each result is
                // written back to that entry.
                for (int i = 0; i < selectList.size(); i++) {
                    if (TextUtils.isEmpty(selectList.get(i).fileUrl)) {
                        uploadFile(new File(selectList.get(i).filepath), orderId, i);
                    }
                }

            } else if (result != null && result.size() > 0){
                //打开照相机
                for (LocalMedia medul : result) {
                    if (medul !=null && !TextUtils.isEmpty(medul.getWatermarkPath())){
                        getPresenter().uploadFile(requestCode, new File(medul.getWatermarkPath()), orderId);
                    }
                }
            }
        }


    }

    /**
     *
     * @param file
     */
    public void uploadFile(File file, String orderId, int position) {
        // With no order id nothing is uploaded and the entry keeps its current state.
        if (TextUtils.isEmpty(orderId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        // A position outside the list gives no entry, and the response then only refreshes the
        // grid.
        final UpdateMorePicBean target = selectList.size() > position ? selectList.get(position) : null;
        StringHttp.getInstance().uploadFile(file, 2, orderId).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>() {
            @Override
            public void onNext(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
                // Success needs a non-empty uri. The entry then gets that URL and type 1, and any
                // other response marks it as failed (type 2).
                if (uploadResultBeanBaseBeans != null && uploadResultBeanBaseBeans.getData() != null && !TextUtils.isEmpty(uploadResultBeanBaseBeans.getData().uri)) {
                    // The entry is the one captured when the upload started, so later removals
                    // from the list do not shift where the result is written.
                    if (target != null) {
                        target.fileUrl = uploadResultBeanBaseBeans.getData().uri;
                        target.UpdateType = 1;
                    }
                } else {
                    if (target != null) {
                        target.UpdateType = 2;
                    }
                }
                mPhotoAdapter.setList(selectList);
            }

            @Override
            public void onError(Throwable e) {
                // A transport error also marks the entry as failed, so the adapter can offer
                // againUpdate for it.
                super.onError(e);
                if (target != null) {
                    target.UpdateType = 2;
                }
                mPhotoAdapter.setList(selectList);
            }
        });
    }


    /**
     * 上传文件反回 自绘草图
     * @param tag
     * @param uploadResultBeanBaseBeans
     */
    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
        if (uploadResultBeanBaseBeans != null && uploadResultBeanBaseBeans.getData() != null && !TextUtils.isEmpty(uploadResultBeanBaseBeans.getData().uri)) {
            //自绘草图
            if (tag == 100) {
                designPic = uploadResultBeanBaseBeans.getData().uri;
                GlideUtils.loadUrlImg(this, ivDesignPic, uploadResultBeanBaseBeans.getData().uri);
                ivDesignPicDelete.setVisibility(View.VISIBLE);
            }

        }

    }


    @OnClick({R.id.iv_design_pic, R.id.tv_submit, R.id.iv_design_pic_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_design_pic:
                //相机 自绘草图

                if (TextUtils.isEmpty(designPic)) {
                    PicUtils.takeAPictureWithWatermark(this,100);
                } else {
                    JumperUtils.JumpToPicPreview(this,"",  "", designPic);
                }
                break;
            case R.id.iv_design_pic_delete:
                // Clearing designPic sends the next tap back to the camera and makes submit refuse
                // until a new sketch is uploaded.
                designPic = "";
                ivDesignPic.setImageResource(R.mipmap.bg_upload_pic);
                ivDesignPicDelete.setVisibility(View.GONE);

                break;
            case R.id.tv_submit:
                // The sketch check comes before the fast-click check, so a missing sketch always
                // shows its toast.
                if (TextUtils.isEmpty(designPic)) {
                    WorkToastUtils.showLong("请上传自绘草图");
                    return;
                }
                // Repeated taps in quick succession are dropped, so the same data is not sent
                // twice.
                if (!WorkToastUtils.isFastClick()) {
                    toSubmitBaseInfo();
                }
                break;
        }
    }

    /**
     * 选择房屋周边
     */
    private void showSelectDialog(TextView tvContent, EditText etContent) {
        ArrayList<SelectZAWTypeBean> list = new ArrayList<>();
        // Every surroundings type becomes a dialog item, and the first one starts out selected.
        for (int i = 0; i < Constant.HOUSE_ARROUND_TYPE.length; i++) {
            SelectZAWTypeBean zAWType = new SelectZAWTypeBean();
            zAWType.title = Constant.HOUSE_ARROUND_TYPE[i];
            if (i == 0) {
                zAWType.isSelect = true;
            }
            list.add(zAWType);
        }
        baseDialog = new BaseDialog(this);
        baseDialog.showAddZAWtype("选择房屋周边", list, new BaseDialog.OnItemClik() {
            @Override
            public void SelectType(int type) {
                // The selected type is shifted down by one before use as an array index; type 2
                // becomes position 1, which shows the free-text field.
                changeUi(type - 1, tvContent, etContent, "");

            }
        });
    }

    /**
     * 提交 现场踏勘的资料信息
     */
    private void toSubmitBaseInfo() {
        // The mode chosen in initView also picks the endpoint: orderId for a first submit, guid
        // for a rectify submit.
        if (TextUtils.isEmpty(isRectify)) {
        // Photos are taken from the adapter's list, which is the shared selectList, along with the
        // sketch URL and the surroundings data.
        StringHttp.getInstance().toSubmitTakanDesign(orderId, srGuid, "", mPhotoAdapter.getList(), designPic, "", baseInfoPositionBean).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                // The screen closes only when ResultUtils accepts the response; otherwise it stays
                // open so the user can try again.
                if (ResultUtils.getResult(baseBeans)) {
                    WorkToastUtils.showLong(baseBeans.getMsg());
                    finish();
                }
            }
        });
    } else {
            StringHttp.getInstance().toSubmitRectifyTakanDesign(guid, srGuid, "", mPhotoAdapter.getList(), designPic, "", baseInfoPositionBean).subscribe(new HttpSubscriber<BaseBeans>(this) {
                @Override
                public void onNext(BaseBeans baseBeans) {
                    if (ResultUtils.getResult(baseBeans)) {
                        WorkToastUtils.showLong(baseBeans.getMsg());
                        finish();
                    }
                }
            });
        }
    }


    /**
     * 关闭弹窗
     * 在onDestroy 主动给baseDialog赋空值
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still on screen is dismissed before the reference is dropped.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
    }

}
