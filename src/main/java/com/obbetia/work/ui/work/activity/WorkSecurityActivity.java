/*
 * Collects and submits construction-safety photos for an order: warning-sign photos are always
 * required, and extinguisher photos are shown, required and saved only when cooperateCompanyType
 * is 1. initView reads the intent extras and orderState, sets up both photo item views and asks
 * the presenter for details. getDetailedInfoSuccess fills the two URI lists, then query keeps them
 * or replaces them from a local LiteOrm draft. A captured photo runs from onActivityResult through
 * the presenter's upload to uploadSuccess, which appends the returned URI and re-saves the draft.
 * onClick validates and commits, and commitSuccess closes the screen and deletes the draft.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.BupSecurityResponseBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.bean.WorkPicInfo;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.ui.work.bean.WorkSecurityBean;
import com.obbetia.work.ui.work.presenter.WorkSecurityPresenter;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;
import com.obbetia.work.utils.LiteOrmDBUtil;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class WorkSecurityActivity extends BaseActivity<WorkSecurityPresenter, WorkSecurityPresenter.WorkSecurityUI> implements WorkSecurityPresenter.WorkSecurityUI {
    /**
     * These request codes also act as the upload tag, which is how uploadSuccess decides which
     * list receives the URI.
     */
    private final static int REQUEST_WARNING = 130;
    private final static int REQUEST_FIRE = 131;

    @BindView(R.id.common_title_bar)
    CommonTitleLayout common_title_bar;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;
    @BindView(R.id.cl_sun_room_xy)
    CustomWorkProcessItemView cw_warning;
    @BindView(R.id.cl_sun_room)
    CustomWorkProcessItemView cl_fire;
    @BindView(R.id.ll_bcg)
    LinearLayout llBcg;

    private String orderId;
    /**
     * A value of 1 stops update and remove from writing the draft, and makes query render the
     * lists it already holds.
     */
    private int status; // 0:正常操作，1：查看
    private String buprGuid;
    private String guid;
    /**
     * Set only from the detail response, so it stays 0 until that arrives and the extinguisher
     * rules stay off until then.
     */
    private int cooperateCompanyType;

    /**
     * The same list instances are handed to the adapters through setList, and they also feed the
     * draft and the commit request.
     */
    private List<String> mWarningList = new ArrayList<>();
    private List<String> mFireList = new ArrayList<>();

    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.tv_commit) {
            if (mWarningList == null || mWarningList.size() == 0) {
                WorkToastUtils.showShort("请先拍摄安全警示牌照片");
                return;
            }
            // Example: with type 0 and no extinguisher photos the commit still goes ahead, though
            // mFireList is sent as it stands.
            if (cooperateCompanyType == 1 && (mFireList == null || mFireList.size() == 0)) {
                WorkToastUtils.showShort("请先拍摄灭火器照片");
                return;
            }
            BupSecurityResponseBean responseBean = new BupSecurityResponseBean();
            responseBean.orderGuid = orderId;
            responseBean.safetyWarningSignPics = mWarningList;
            responseBean.extinguisherPics = mFireList;
            // Only the rectification state sends the record guid and passes true; every other
            // state commits with false.
            if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {
                responseBean.guid = guid;
                getPresenter().commit(true, responseBean);
            } else {
                getPresenter().commit(false, responseBean);
            }
        }
    }

    @Override
    protected WorkSecurityPresenter createPresenter() {
        return new WorkSecurityPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        common_title_bar.initTitle("施工安全");
        common_title_bar.initBackButton(v -> finish());

        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        // Hidden on every load; nothing else here makes it visible again.
        llBcg.setVisibility(View.GONE);

        List<String> exampleList = new ArrayList<>();
        exampleList.add("https://www.images.example/shilitu/zujian_warning.png");
        exampleList.add("https://www.images.example/shilitu/zujian_warning_1.png");
        exampleList.add("https://www.images.example/shilitu/zujian_warning_2.png");
        exampleList.add("https://www.images.example/shilitu/zujian_warning_3.png");

        // The warning item shows four example images, while the extinguisher item goes through the
        // single-string overload with one image and an empty description.
        initCustomUI(cw_warning, "安全警示牌", "拍摄电站安装的安全警示牌（最多四张）", "安全警示牌示例图", "拍照要求：清晰拍摄电站安装的安全警示牌，平屋面安装到组件下方支架；斜屋面可安装到支架悬挑处。", exampleList, REQUEST_WARNING);
        initCustomUI(cl_fire, "灭火器", "拍摄灭火器（最多四张）", "灭火器示例图", "", "https://www.images.example/shilitu/work_security_fire_extinguisher.png", REQUEST_FIRE);
        // In view_info_change the commit button is hidden; in the view and rectification_and_view
        // states it stays visible but cannot be clicked.
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view_info_change")) {
            tvCommit.setVisibility(View.GONE);
        }

        //不允许操作
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }

        // Rectification states load details by guid with true; all others load by orderId with
        // false. If the chosen id is empty, no request is sent, so query never runs and both lists
        // stay empty.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            guid = getIntent().getStringExtra("guid");
            clRectify.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(guid)) {
                getPresenter().getDetailedInfo(true, guid);
            }
        } else if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_view_info_change"))) {
            clRectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId)) {
                getPresenter().getDetailedInfo(false, orderId);
            }
        } else {
            clRectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId)) {
                getPresenter().getDetailedInfo(false, orderId);
            }
        }
    }

    /**
     * * 获取详情信息回调
     * * @param responseBean
     */
    @Override
    public void getDetailedInfoSuccess(BaseBeans<BupSecurityResponseBean> responseBean) {
        // On failure or null data the fields are left unchanged, but query still runs so a local
        // draft can fill the lists.
        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
            BupSecurityResponseBean data = responseBean.getData();
            if (!TextUtils.isEmpty(data.verifyRemark)) {
                tvRectifyContent.setText(data.verifyRemark);
            }
            if (tv_rejected_reason != null) {
                tv_rejected_reason.setText(TextUtils.isEmpty(data.vrcStr) ? "" : "驳回原因：" + data.vrcStr);
                tv_rejected_reason.setVisibility(TextUtils.isEmpty(data.vrcStr) ? View.GONE : View.VISIBLE);
            }
            cooperateCompanyType = data.cooperateCompanyType;
            cl_fire.setVisibility(cooperateCompanyType == 1 ? View.VISIBLE : View.GONE);

            // Server lists replace the local ones only when they are non-empty, so an empty server
            // list leaves the current contents alone.
            if (data.safetyWarningSignPics != null && data.safetyWarningSignPics.size() > 0) {
                mWarningList.clear();
                mWarningList.addAll(data.safetyWarningSignPics);
            }
            if (data.extinguisherPics != null && data.extinguisherPics.size() > 0) {
                mFireList.clear();
                mFireList.addAll(data.extinguisherPics);
            }
        }
        // For states outside view and rectification, query then discards what was just loaded and
        // uses the draft.
        query();
    }

    /**
     * *提交信息回调
     * * @param responseBean
     */
    @Override
    public void commitSuccess(BaseBeans responseBean) {
        if (ResultUtils.getResult(responseBean)) {
            finish();
            WorkToastUtils.showShort("提交成功");
            // Deleting the draft means the next visit starts from server data rather than stale
            // local photos.
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, WorkSecurityBean.class);
        } else {
            WorkToastUtils.showShort("提交失败，请重试");
        }
    }

    /**
     * *上传图片回调
     * * @param responseBean
     */
    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        // A response with no data or an empty URI is dropped silently, and a tag matching neither
        // request code changes no list but still triggers the draft save.
        if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
            String uri = responseBean.getData().uri;
            if (tag == REQUEST_WARNING) {
                mWarningList.add(uri);
                if (cw_warning.getPicAdapter() != null) {
                    cw_warning.getPicAdapter().setList(mWarningList);
                }
            } else if (tag == REQUEST_FIRE) {
                mFireList.add(uri);
                if (cl_fire.getPicAdapter() != null) {
                    cl_fire.getPicAdapter().setList(mFireList);
                }
            }
            update();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Each picked item is uploaded on its own, tagged with the request code; items without
            // a watermark path are skipped and never uploaded.
            List<LocalMedia> localMedias = PictureSelector.obtainSelectorList(data);
            if (localMedias != null && localMedias.size() > 0) {
                for (LocalMedia localMedia : localMedias) {
                    if (localMedia != null && !TextUtils.isEmpty(localMedia.getWatermarkPath())) {
                        getPresenter().uploadFile(requestCode, new File(localMedia.getWatermarkPath()), orderId);
                    }
                }
            }
        }
    }

    //初始化控件ui
    private void initCustomUI(CustomWorkProcessItemView mView, String mTitle, String mSubTitle, String mRefTitle, String mRefDesc, String mRef, int requestCode) {
        List<String> tmpRef = new ArrayList<>();
        if (!TextUtils.isEmpty(mRef)) {
            tmpRef.add(mRef);
        }
        initCustomUI(mView, mTitle, mSubTitle, mRefTitle, mRefDesc, tmpRef, requestCode);
    }

    //初始化控件ui
    private void initCustomUI(CustomWorkProcessItemView mView, String mTitle, String mSubTitle, String mRefTitle, String mRefDesc, List<String> mRefs, int requestCode) {
        mView.init(mTitle, mSubTitle, mRefTitle, mRefDesc, mRefs);
        // The adapter gets the title, the number 4 and no initial list; its pictures arrive later
        // through setList.
        mView.initPicAdapter(mTitle, 4, null, new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                //不允许操作
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
                    return;
                }
                PicUtils.takeAPictureWithWatermark(WorkSecurityActivity.this, requestCode);
            }

            @Override
            public void remove() {
                // Outside view mode a removal rewrites the draft from the current lists through
                // update.
                if (status == 1) return;
                update();
            }
        });
    }

    //查询逻辑 只支持单个查询
    private void query() {
        // View mode shows whatever the lists already hold and never reads the draft.
        if (status == 1) {
            renderingData();
            return;
        }
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification")
                || TextUtils.equals(orderState, "order_state_rectification_and_view") || TextUtils.equals(orderState, "order_state_view")
                || TextUtils.equals(orderState, "order_state_view_info_change"))) {
            renderingData();
            return;
        }

        // Every other state discards the server lists and
        // rebuilds them from the first draft row only. Type 1 goes to warnings, type 2 to
        // extinguishers, and other types are ignored. With no draft, both lists end up empty.
        mWarningList.clear();
        mFireList.clear();
        // Drafts are keyed by userToken, orderId and buprGuid; only the first matching row is
        // used.
        List<WorkSecurityBean> list = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, WorkSecurityBean.class);
        if (list != null && list.size() > 0 && list.get(0) != null && list.get(0).mDBPics != null && list.get(0).mDBPics.size() > 0) {
            LogUtils.e("kds", "数据库查询--" + list.size());
            for (WorkPicInfo mDBPic : list.get(0).mDBPics) {
                switch (mDBPic.type) {
                    case 1:
                        mWarningList.add(mDBPic.getTitle());
                        break;
                    case 2:
                        mFireList.add(mDBPic.getTitle());
                        break;
                }
            }
        }
        renderingData();
    }

    //更新逻辑 只支持单个更新/增加
    private void update() {
        if (status == 1) return;
        //先删除原始数据库记录
        LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, WorkSecurityBean.class);
        //重新插入新的数据
        WorkSecurityBean newOne = new WorkSecurityBean(userToken, orderId, buprGuid);
        if (newOne.mDBPics == null) {
            newOne.mDBPics = new ArrayList<>();
        } else {
            newOne.mDBPics.clear();
        }

        if (mWarningList != null && mWarningList.size() > 0) {
            for (String s : mWarningList) {
                if (!TextUtils.isEmpty(s)) {
                    WorkPicInfo workPicInfo = new WorkPicInfo(1, s);
                    newOne.mDBPics.add(workPicInfo);
                }
            }
        }
        // Extinguisher URIs are stored only for type 1, so for other types the draft keeps warning
        // photos alone.
        if (cooperateCompanyType == 1 && mFireList != null && mFireList.size() > 0) {
            for (String s : mFireList) {
                if (!TextUtils.isEmpty(s)) {
                    WorkPicInfo workPicInfo = new WorkPicInfo(2, s);
                    newOne.mDBPics.add(workPicInfo);
                }
            }
        }

        // When nothing is worth saving, the method returns after the delete, leaving no draft.
        // Example: removing the last warning photo with type 0 deletes the row and inserts none.
        if ((mWarningList == null || mWarningList.size() <= 0) && (cooperateCompanyType != 1 || mFireList == null || mFireList.size() <= 0)) {
            return;
        }
        // 插入/更新
        LiteOrmDBUtil.insert(newOne);
    }

    /**
     * 根据图片数据填充显示内容
     */
    private void renderingData() {
        // 初始化adapter数据
        if (mWarningList != null && mWarningList.size() > 0) {
            if (cw_warning.getPicAdapter() != null) {
                cw_warning.getPicAdapter().setList(mWarningList);
            }
        }
        if (mFireList != null && mFireList.size() > 0) {
            if (cl_fire.getPicAdapter() != null) {
                cl_fire.getPicAdapter().setList(mFireList);
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_waterprof;
    }

    @Override
    protected WorkSecurityPresenter.WorkSecurityUI getUI() {
        // The activity itself receives the presenter's callbacks.
        return this;
    }
}
