/*
 * A screen for correcting a rejected set of "other" photos on an order. initView binds the views,
 * installs adapter callbacks, and then loads both the module configuration and the current
 * rectification detail for the orderId from the intent. Each row in mOtherPicList is edited in
 * place. The user picks a module and then one of that module's descriptions through UserDialog,
 * and picks a gallery photo that onActivityResult uploads and writes back into the row recorded in
 * currentOtherPicPos. Every change is followed by adapter.refresh. Commit sends the whole list
 * once every row has a photo, a module and a description.
 */
package com.obbetia.work.ui.info_change.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.info_change.adapter.OtherPicInfoAdapter;
import com.obbetia.work.ui.info_change.bean.ConstructionProcessResponseBean;
import com.obbetia.work.ui.info_change.bean.OtherPicConfigInfoResponseBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.view.UserDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OthersRectifyActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rejected_reason)
    TextView tvRejectedReason;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;
    @BindView(R.id.tv_title_sn_pic)
    TextView tvTitleSnPic;
    @BindView(R.id.tv_hint_sn_pic)
    TextView tv_hint_sn_pic;
    @BindView(R.id.tv_add_other)
    TextView tv_add_other;
    @BindView(R.id.rv_sn_pic)
    RecyclerView rvSnPic;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Read from the intent. When it is empty, the config request is skipped and uploads are
     * refused.
     */
    private String orderId;

    /**
     * Used both as the gallery request code and as the upload tag that uploadFile checks before
     * writing a row.
     */
    private final int CODE_REQUEST_OTHER_PIC = 1008;

    private OtherPicInfoAdapter mOtherPicInfoAdapter;
    /**
     * Shared with the adapter through refresh. Each row carries type/typeName for the module,
     * secondType/secondTypeName for the description, and pic for the uploaded photo URL.
     */
    private List<ConstructionProcessResponseBean.OtherPicInfo> mOtherPicList = new ArrayList<>();

    /**
     * The row that the next uploaded photo belongs to. It stays -1 until takePhoto is first
     * called, and no row is written while it is -1.
     */
    private int currentOtherPicPos = -1;

    @Override
    protected int getContentView() {
        return R.layout.activity_component_rectify;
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
        tvTitle.setText("其他图片整改");
        tvCommit.setSelected(true);
        tvTitleSnPic.setText("其他照片（选填）");
        tv_hint_sn_pic.setVisibility(View.GONE);
        tv_add_other.setVisibility(View.VISIBLE);
        clRectify.setVisibility(View.VISIBLE);
        orderId = getIntent().getStringExtra("orderId");
        // Created once here. onDestroy dismisses it and drops the reference, so select does
        // nothing after that.
        mUserDialog = new UserDialog(this);

        mOtherPicInfoAdapter = new OtherPicInfoAdapter(this);
        rvSnPic.setAdapter(mOtherPicInfoAdapter);
        mOtherPicInfoAdapter.setListener(new OtherPicInfoAdapter.OnOperationListener() {
            @Override
            public void takePhoto(int pos) {
                // Recorded before the gallery opens because the result arrives later in
                // onActivityResult, which carries no row index.
                currentOtherPicPos = pos;
                PhotoUtils.openGallery(OthersRectifyActivity.this, 1, CODE_REQUEST_OTHER_PIC);
            }

            @Override
            public void removePhoto(int pos) {
                // Keeps the row and only clears its photo. An out-of-range pos changes nothing,
                // but the list is still refreshed.
                if (mOtherPicList != null) {
                    if (mOtherPicList.size() > pos) {
                        ConstructionProcessResponseBean.OtherPicInfo otherPicInfo = mOtherPicList.get(pos);
                        if (otherPicInfo != null) otherPicInfo.pic = "";
                    }
                }
                mOtherPicInfoAdapter.refresh(mOtherPicList);
            }

            @Override
            public void remove(int pos) {
                if (mOtherPicList != null) {
                    if (mOtherPicList.size() > pos) {
                        mOtherPicList.remove(pos);
                    }
                }
                mOtherPicInfoAdapter.refresh(mOtherPicList);
            }

            @Override
            public void select(int pos, int type) {
                // type 1 picks the module from mPicConfigs and type 2 picks the description from
                // mSecondPicConfigs. An empty module list ends here with a toast.
                if (type == 1 && (mPicConfigs == null || mPicConfigs.size() == 0)) {
                    WorkToastUtils.showShort("暂无选项可选");
                    return;
                }

                if (mOtherPicList != null) {
                    if (mOtherPicList.size() > pos) {
                        ConstructionProcessResponseBean.OtherPicInfo otherPicInfo = mOtherPicList.get(pos);
                        // A description needs a module already chosen on that row, because the
                        // options are that module's secondTypes.
                        if (type == 2 && (otherPicInfo == null || TextUtils.isEmpty(otherPicInfo.type))) {
                            WorkToastUtils.showShort("请先选择对应模块");
                            return;
                        }
                        if (type == 2) {
                            // Offer only the descriptions of this row's own module.
                            mSecondPicConfigs.clear();
                            for (OtherPicConfigInfoResponseBean config : mPicConfigs) {
                                if (otherPicInfo.type.equals(config.type)) mSecondPicConfigs.addAll(config.secondTypes);
                            }
                            if (mSecondPicConfigs.size() == 0) {
                                WorkToastUtils.showShort("暂无选项可选");
                                return;
                            }
                        }
                    }
                }

                // The option list and title follow type: 1 shows mPicConfigs and 2 shows
                // mSecondPicConfigs.
                if (mUserDialog != null)
                    mUserDialog.showDialogOfSelection(type == 1 ? mPicConfigs : mSecondPicConfigs, type == 1 ? "选择对应模块" : "选择对应的图片描述", new UserDialog.OnItemSelectListener() {
                        @Override
                        public void onItemClick(OtherPicConfigInfoResponseBean model) {
                            // A null pick leaves the dialog open and the rows unchanged.
                            if (model == null) return;
                            if (mOtherPicList != null) {
                                if (mOtherPicList.size() > pos) {
                                    ConstructionProcessResponseBean.OtherPicInfo otherPicInfo = mOtherPicList.get(pos);
                                    switch (type) {
                                        case 1:
                                            // For example, if the row has type "A" and "B" is
                                            // picked, its description is reset. Picking "A" again
                                            // keeps the existing description.
                                            if (!TextUtils.equals(otherPicInfo.type, model.type)) {
                                                otherPicInfo.secondType = "";
                                                otherPicInfo.secondTypeName = "";
                                            }
                                            otherPicInfo.type = model.type;
                                            otherPicInfo.typeName = model.typeName;
                                            // Picking a module replaces the description options
                                            // with that module's secondTypes. A different module
                                            // clears the row's secondType.
                                            mSecondPicConfigs.clear();
                                            mSecondPicConfigs.addAll(model.secondTypes);
                                            break;
                                        case 2:
                                            otherPicInfo.secondType = model.type;
                                            otherPicInfo.secondTypeName = model.typeName;
                                            break;
                                    }
                                }
                            }
                            mOtherPicInfoAdapter.refresh(mOtherPicList);
                            mUserDialog.dismiss();
                        }
                    });
            }
        });
        // The two requests run independently, and their responses may arrive in either order.
        getPicConfigs();
        getDetail();
    }

    //获取图片配置信息
    private void getPicConfigs() {
        // Without an orderId, mPicConfigs stays empty and the module picker only shows its toast.
        if (TextUtils.isEmpty(orderId)) return;
        StringHttp.getInstance().getPicConfig(orderId).subscribe(new HttpSubscriber<BaseBeans<List<OtherPicConfigInfoResponseBean>>>() {
            @Override
            public void onNext(BaseBeans<List<OtherPicConfigInfoResponseBean>> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    // A failed or empty response leaves any previously loaded configs in place.
                    if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                        mPicConfigs.clear();
                        mPicConfigs.addAll(responseBean.getData());
                    }
                }
            }
        });
    }

    //获取整改信息
    private void getDetail() {
        StringHttp.getInstance().getComponentsRectificationInfo(orderId, 2).subscribe(new HttpSubscriber<BaseBeans<ConstructionProcessResponseBean>>(this) {
            @Override
            public void onNext(BaseBeans<ConstructionProcessResponseBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        ConstructionProcessResponseBean data = responseBean.getData();
                        tvRejectedReason.setText(TextUtils.isEmpty(data.typeStr) ? "" : data.typeStr);
                        tvRectifyContent.setText(!TextUtils.isEmpty(data.remark) ? data.remark : "");
                        // Rows are replaced only when the server returns some. Otherwise, rows
                        // already added on screen are kept.
                        if (data.otherPics != null && data.otherPics.size() > 0) {
                            mOtherPicList.clear();
                            mOtherPicList.addAll(data.otherPics);
                            mOtherPicInfoAdapter.refresh(mOtherPicList);
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_add_other, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            //添加内容
            case R.id.tv_add_other:
                // A row blocks adding a new one only if it is null or has none of type, secondType
                // and pic. For example, rows [{type "A"}, {}] block adding because of the second
                // row, while [{type "A"}] allows it.
                boolean isEmpty = false;
                if (mOtherPicList != null && mOtherPicList.size() > 0) {
                    for (ConstructionProcessResponseBean.OtherPicInfo bean : mOtherPicList) {
                        if (bean == null || (TextUtils.isEmpty(bean.type) && TextUtils.isEmpty(bean.secondType) && TextUtils.isEmpty(bean.pic))) {
                            isEmpty = true;
                            break;
                        }
                    }
                }

                if (isEmpty) {
                    WorkToastUtils.showShort("已添加内容不能为空，请先完善~");
                    return;
                }

                // The list is created at construction, so this only matters if it has been set to
                // null elsewhere.
                if (mOtherPicList == null) mOtherPicList = new ArrayList<>();
                mOtherPicList.add(new ConstructionProcessResponseBean.OtherPicInfo());
                mOtherPicInfoAdapter.refresh(mOtherPicList);
                break;
            //提交
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    //提交数据
    private void commit() {
        // At least one row is required before anything is sent.
        if (mOtherPicList == null || mOtherPicList.size() == 0) {
            WorkToastUtils.showShort("请先添加并上传其他照片信息");
            return;
        }

        boolean isEmpty = false;
        // Stricter than the add check: each row needs all three values. For example, {pic set,
        // type "A", secondType empty} blocks the commit.
        for (ConstructionProcessResponseBean.OtherPicInfo bean : mOtherPicList) {
            if (bean == null || TextUtils.isEmpty(bean.pic) || TextUtils.isEmpty(bean.type) || TextUtils.isEmpty(bean.secondType)) {
                isEmpty = true;
                break;
            }
        }
        if (isEmpty) {
            WorkToastUtils.showShort("请先完善其他照片");
            return;
        }

        // A fresh bean carrying only the order id and the live row list is posted. The screen
        // closes only after a successful result.
        ConstructionProcessResponseBean componentsBean = new ConstructionProcessResponseBean();
        componentsBean.ocGuid = orderId;
        componentsBean.otherPics = mOtherPicList;

        StringHttp.getInstance().commitComponentsRectificationInfo(componentsBean, 2).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    WorkToastUtils.showShort("保存成功");
                    finish();
                }
            }
        });
    }

    //上传图片
    public void uploadFile(int tag, File file) {
        // An empty orderId stops the upload before any request is made.
        if (TextUtils.isEmpty(orderId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }

        StringHttp.getInstance().uploadFile(file, 2, orderId).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(this) {
            @Override
            public void onNext(BaseBeans<UploadResultBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
                        String url = responseBean.getData().uri;

                        // Only the other-photo tag writes a row. currentOtherPicPos is read when
                        // the response arrives, not when the upload starts.
                        if (tag == CODE_REQUEST_OTHER_PIC) {
                            if (currentOtherPicPos != -1 && mOtherPicList != null) {
                                // If the row was removed while the upload was in flight and the
                                // index now falls past the end, the URL is discarded.
                                if (mOtherPicList.size() > currentOtherPicPos) {
                                    ConstructionProcessResponseBean.OtherPicInfo otherPicInfo = mOtherPicList.get(currentOtherPicPos);
                                    otherPicInfo.pic = url;
                                }
                            }
                            mOtherPicInfoAdapter.refresh(mOtherPicList);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is passed on unchanged as the upload tag, so only CODE_REQUEST_OTHER_PIC
        // results update a row.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                // Each selected file is uploaded separately, and every one targets the same
                // currentOtherPicPos row, so the last response to arrive sets pic.
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia localMedia = selectList.get(i);
                    // The compressed copy's path is uploaded, not the original file.
                    String url = localMedia.getCompressPath();
                    uploadFile(requestCode, new File(url));
                }
            }
        }
    }

    private UserDialog mUserDialog = null;

    /**
     * Module options loaded from the server. Each entry's secondTypes lists the descriptions
     * allowed for that module.
     */
    private List<OtherPicConfigInfoResponseBean> mPicConfigs = new ArrayList<>();
    /**
     * Description options for the row being edited. They are rebuilt on each type-2 select and
     * whenever a module is picked.
     */
    private List<OtherPicConfigInfoResponseBean> mSecondPicConfigs = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed before the reference is dropped, so it does
        // not outlive the destroyed activity.
        if (mUserDialog != null && mUserDialog.isShowing()) mUserDialog.dismiss();
        mUserDialog = null;
    }
}
