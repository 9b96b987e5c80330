/*
 * Rectification screen for component installation photos: it loads the rejection reason, the
 * requested fix and a list of picture slots for an order, lets the user fill each slot from the
 * gallery, and submits the slots back. initView wires the adapter and calls getDetail. A slot tap
 * records currentSnPicPos and opens the picker; onActivityResult uploads each chosen file through
 * uploadFile, and a successful reply writes the returned uri into the recorded slot. mSnPicList is
 * the shared state that the adapter shows, removal blanks, and commit checks and sends.
 */
package com.obbetia.work.ui.info_change.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.info_change.adapter.SnPicAdapter;
import com.obbetia.work.ui.info_change.bean.ConstructionProcessResponseBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 组件安装整改
 */
public class ComponentsRectifyActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI>
        implements MainPresenter.MainUI {
    TextView tvTitle;
    TextView tvRejectedReason;
    TextView tvRectifyContent;
    LinearLayout clRectify;
    TextView tvTitleSnPic;
    RecyclerView rvSnPic;
    TextView tvCommit;

    /**
     * Passed to the picker as the request code and then handed to uploadFile as its tag, so the
     * upload reply knows it belongs to a picture slot.
     */
    private final int CODE_REQUEST_SN_PIC = 1007;

    private SnPicAdapter mSnPicAdapter;
    /**
     * Holds one PicInfo per slot; the adapter is refreshed from this same list after every change.
     */
    private List<ConstructionProcessResponseBean.PicInfo> mSnPicList = new ArrayList<>();
    private String orderId;
    /**
     * -1 means no slot has been chosen, and upload replies are not stored until takePhoto sets a
     * position.
     */
    private int currentSnPicPos = -1;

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
        tvTitle.setText("组件安装整改");
        tvCommit.setSelected(true);

        // Only the leading asterisk is coloured, in 0xFFFA5555; the rest of the heading keeps the
        // view's own colour.
        SpanUtil.create()
                .addSection("* 组件安装")
                .setForeColor("*", 0xFFFA5555)
                .showIn(tvTitleSnPic);

        clRectify.setVisibility(View.VISIBLE);

        orderId = getIntent().getStringExtra("orderId");

        mSnPicAdapter = new SnPicAdapter(this);
        rvSnPic.setAdapter(mSnPicAdapter);
        mSnPicAdapter.setListener(new SnPicAdapter.OnOperationListener() {
            @Override
            public void takePhoto(int pos) {
                // The position is saved before opening the picker because the result comes back
                // later through onActivityResult, which carries no slot index.
                currentSnPicPos = pos;
                PhotoUtils.openGallery(ComponentsRectifyActivity.this, 1, CODE_REQUEST_SN_PIC);
            }

            @Override
            public void remove(int pos) {
                // Removal blanks the slot's pic instead of dropping the entry, so the slot count
                // stays as loaded and commit rejects until that slot is filled again. An
                // out-of-range pos changes nothing, but the adapter is still refreshed.
                if (mSnPicList != null && mSnPicList.size() > pos) {
                    ConstructionProcessResponseBean.PicInfo picInfo = mSnPicList.get(pos);
                    if (picInfo != null) {
                        picInfo.pic = "";
                    }
                }
                mSnPicAdapter.refresh(mSnPicList);

            }
        });

        getDetail();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_commit) {
            commit();
        }
    }

    /**
     * 获取组件整改详情
     */
    private void getDetail() {
        // Missing reason or content text is shown as an empty string. The slot list is replaced
        // only when the reply has at least one picture; a null or empty modulePics leaves the
        // current list, which starts empty, so commit would then block.
        StringHttp.getInstance().getComponentsRectificationInfo(orderId, 1)
                .subscribe(new HttpSubscriber<BaseBeans<ConstructionProcessResponseBean>>(this) {

                    @Override
                    public void onNext(BaseBeans<ConstructionProcessResponseBean> responseBean) {
                        if (ResultUtils.getResult(responseBean)) {
                            if (responseBean.getData() != null) {
                                ConstructionProcessResponseBean data = responseBean.getData();
                                tvRejectedReason.setText(TextUtils.isEmpty(data.typeStr) ? "" : data.typeStr);
                                tvRectifyContent.setText(TextUtils.isEmpty(data.remark) ? "" : data.remark);
                                if (data.modulePics != null && data.modulePics.size() > 0) {
                                    mSnPicList.clear();
                                    mSnPicList.addAll(data.modulePics);
                                    mSnPicAdapter.refresh(mSnPicList);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 提交组件安装信息
     */
    private void commit() {
        // every picture slot must be filled before submitting
        boolean missingPic = mSnPicList == null || mSnPicList.size() == 0;
        // Example: slots with pics "a" and "" stop at the second slot with missingPic true, so the
        // toast is shown and nothing is sent.
        if (!missingPic) {
            Iterator<ConstructionProcessResponseBean.PicInfo> iterator = mSnPicList.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.isEmpty(iterator.next().pic)) {
                    missingPic = true;
                    break;
                }
            }
        }
        if (missingPic) {
            WorkToastUtils.showShort("请先完善组件安装图片");
            return;
        }

        ConstructionProcessResponseBean constructionProcessResponseBean = new ConstructionProcessResponseBean();
        // The order id is sent in the bean's ocGuid field, and modulePics is the very list the
        // adapter displays, not a copy.
        constructionProcessResponseBean.ocGuid = orderId;
        constructionProcessResponseBean.modulePics = mSnPicList;

        StringHttp.getInstance().commitComponentsRectificationInfo(constructionProcessResponseBean, 1)
                .subscribe(new HttpSubscriber<BaseBeans>(this) {

                    @Override
                    public void onNext(BaseBeans responseBean) {
                        // The screen closes only on a successful result; otherwise it stays open
                        // with the slots intact, so the user can submit again.
                        if (ResultUtils.getResult(responseBean)) {
                            WorkToastUtils.showShort("保存成功");
                            finish();
                        }
                    }
                });
    }

    public void uploadFile(int tag, File file) {
        // Without an order id nothing is uploaded and the chosen picture is discarded.
        if (TextUtils.isEmpty(orderId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }

        StringHttp.getInstance().uploadFile(file, 2, orderId)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<UploadResultBean> responseBean) {
                        if (ResultUtils.getResult(responseBean)) {
                            if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
                                String uri = responseBean.getData().uri;
                                // A reply tagged with any other request code is not stored in any
                                // slot.
                                if (tag == CODE_REQUEST_SN_PIC) {
                                    // The slot is read when the reply arrives, not when the upload
                                    // starts; an unset or out-of-range position leaves every slot
                                    // unchanged, while the list is still refreshed.
                                    if (currentSnPicPos != -1 && mSnPicList != null && mSnPicList.size() > currentSnPicPos) {
                                        ConstructionProcessResponseBean.PicInfo picInfo = mSnPicList.get(currentSnPicPos);
                                        picInfo.pic = uri;
                                    }
                                    mSnPicAdapter.refresh(mSnPicList);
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
        // Every request code is handled once the result is RESULT_OK. Each selected item is
        // uploaded separately with the request code as its tag, so when several items are chosen,
        // all their replies write into the same current slot and the last reply to arrive decides
        // its picture.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
            if (localMedia != null && localMedia.size() > 0) {
                for (int i = 0; i < localMedia.size(); i++) {
                    String imagePath = localMedia.get(i).getCompressPath();
                    File file = new File(imagePath);
                    uploadFile(requestCode, file);
                }
            }
        }
    }
}
