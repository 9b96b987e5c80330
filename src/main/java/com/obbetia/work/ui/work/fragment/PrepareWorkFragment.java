/*
 * Runs the photo step of an order: three SouthEastAdapter sections hold uri strings, and two
 * CoverPicAdapter sections hold PicBean.ObsPic entries, each shown in its own RecyclerView.
 * initViews builds the adapters and asks PrepareWorkPresenter for existing pictures, by orderId or
 * by guid depending on orderState, and getReadySuccess fills the lists. An adapter tap calls
 * takePhoto, which records the position and section type. The picture result in onActivityResult
 * then uploads the watermarked file with that type, and uploadSuccess puts the returned uri into
 * the matching list. After a confirmation dialog, the commit button sends all five lists through
 * uploadReady or rectifyBuReady.
 */
package com.obbetia.work.ui.work.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.PicBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.work.activity.PrepareWorkActivity;
import com.obbetia.work.ui.work.activity.WorkActivity;
import com.obbetia.work.ui.work.adapter.CoverPicAdapter;
import com.obbetia.work.ui.work.adapter.SouthEastAdapter;
import com.obbetia.work.ui.work.presenter.PrepareWorkPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.PicUtils;
import com.obbetia.work.view.UserDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's UI callback and as the take-photo listener for both adapter kinds. The
 * two listeners share takePhoto and remove.
 */
public class PrepareWorkFragment extends BaseFragment<PrepareWorkPresenter, PrepareWorkPresenter.PrepareWorkUI>
        implements PrepareWorkPresenter.PrepareWorkUI, CoverPicAdapter.TakePhotoListener, SouthEastAdapter.TakePhotoListener {
    RecyclerView rvSouthEastPhoto;
    RecyclerView rvSouthPhoto;
    RecyclerView rvSouthWestPhoto;
    TextView tv_commit;
    RecyclerView rvZawPhoto;
    RecyclerView rvZdwPhoto;
    LinearLayout clZhedangwu;
    LinearLayout clZhangaiwu;
    TextView tvZhedangwu;
    private SouthEastAdapter southEastAdapter, southAdapter, southWestAdapter;
    private CoverPicAdapter obsPicAdapter, coverPicAdapter;
    private List<String> southEastList = new ArrayList<>();
    private List<String> southList = new ArrayList<>();
    private List<String> southWestList = new ArrayList<>();
    /**
     * Passed as the tag argument of every uploadFile call made here.
     */
    private static final int PREPAREWORK = 105;
    /**
     * Set by takePhoto. uploadSuccess uses it for types 4 and 5 to pick which ObsPic receives the
     * uploaded uri.
     */
    private int updatePosition;
    private String guid;
    private UserDialog mUserDialog = null;
    private String orderId;
    private List<PicBean.ObsPic> obsPics;
    private List<PicBean.ObsPic> coverPics;
    //上传图片位路径
    private int type;


    /**
     * Handles clicks on tv_commit. Nothing happens until initViews has created mUserDialog, and
     * nothing happens after onDestroy has cleared it.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                if (mUserDialog != null) {
                    mUserDialog.showDialogWithTwoButton(true,
                            "提示",
                            "确认提交？",
                            "确定", "取消", v -> {
                        if (mUserDialog != null && mUserDialog.isShowing()) {
                            mUserDialog.dismiss();
                        }
                        // Only the plain rectification state submits by guid. Every other state
                        // submits by orderId.
                        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {
                            getPresenter().rectifyBuReady(guid, southList, southEastList, southWestList, obsPics, coverPics);
                        } else {
                            // An empty orderId stops here with a toast. The dialog is already
                            // dismissed, so the user just stays on the page.
                            if (TextUtils.isEmpty(orderId)) {
                                WorkToastUtils.showShort("订单id不能为空");
                                return;
                            }
                            getPresenter().uploadReady(orderId, southList, southEastList, southWestList, obsPics, coverPics);
                        }
                    }, v -> {
                        mUserDialog.dismiss();
                    });

                }
                break;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prepare_work, container, false);
    }

    @Override
    protected PrepareWorkPresenter createPresenter() {
        return new PrepareWorkPresenter();
    }

    @Override
    protected PrepareWorkPresenter.PrepareWorkUI getUI() {
        return this;
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        // This is the default source of orderId. The rectification branch below replaces it with
        // the activity's value.
        orderId = WorkActivity.getOrderId();
        // The second equals has no emptiness check of its own, but comparing null or empty text
        // with the literal already yields false, so the result is the same. In both view states
        // the button is shown unselected and cannot be clicked.
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")
                || TextUtils.equals(orderState, "order_state_rectification_and_view")) {
            tv_commit.setSelected(false);
            tv_commit.setClickable(false);
        } else {
            tv_commit.setSelected(true);
            tv_commit.setClickable(true);
        }
        // The lists are recreated here, so each view setup starts from empty data. The adapters
        // below are handed these same list objects later.
        obsPics = new ArrayList<>();
        coverPics = new ArrayList<>();
        southEastList = new ArrayList<>();
        southList = new ArrayList<>();
        southWestList = new ArrayList<>();
        // The numbers 1 to 5 tell the five sections apart. uploadSuccess branches on the same
        // numbering through the type that takePhoto records.
        southEastAdapter = new SouthEastAdapter(getActivity(), 1);
        southEastAdapter.setTakePhotoListener(this);
        rvSouthEastPhoto.setAdapter(southEastAdapter);

        southAdapter = new SouthEastAdapter(getActivity(), 2);
        southAdapter.setTakePhotoListener(this);
        rvSouthPhoto.setAdapter(southAdapter);

        southWestAdapter = new SouthEastAdapter(getActivity(), 3);
        southWestAdapter.setTakePhotoListener(this);
        rvSouthWestPhoto.setAdapter(southWestAdapter);

        obsPicAdapter = new CoverPicAdapter(getActivity(), 4);
        obsPicAdapter.setTakePhotoListener(this);
        rvZawPhoto.setAdapter(obsPicAdapter);

        coverPicAdapter = new CoverPicAdapter(getActivity(), 5);
        coverPicAdapter.setTakePhotoListener(this);
        rvZdwPhoto.setAdapter(coverPicAdapter);

        mUserDialog = new UserDialog(getActivity());


        // Both rectification states read guid and orderId from the host activity. The cast
        // requires that host to be a PrepareWorkActivity; any other host throws
        // ClassCastException.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification")
                || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            guid = ((PrepareWorkActivity) getActivity()).getGuid();
            orderId = ((PrepareWorkActivity) getActivity()).getOrderId();
            if (!TextUtils.isEmpty(guid)) {
                getPresenter().getRectifyBuRealyPic(guid);
            }
        } else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
            if (!TextUtils.isEmpty(orderId)) {
                getPresenter().getBupBasic(orderId);
            }
        } else {
            if (!TextUtils.isEmpty(orderId)) {
                getPresenter().getBupBasic(orderId);
            }
        }

    }

    @Override
    public void getReadySuccess(BaseBeans<PicBean> responseBean) {
        // Nothing changes unless ResultUtils accepts the response and it carries data.
        if (ResultUtils.getResult(responseBean)) {
            if (responseBean.getData() != null) {
                // The pictures are appended, not replaced, so a second successful response adds
                // its entries after the first.
                southEastList.addAll(responseBean.getData().eastPics);
                southEastAdapter.setList(southEastList);
                southList.addAll(responseBean.getData().pics);
                southAdapter.setList(southList);
                southWestList.addAll(responseBean.getData().westPics);
                southWestAdapter.setList(southWestList);
                // The commit button's visibility follows this rule. If all three sections already
                // have pictures, for example 2, 1 and 3 entries, it is shown only in the
                // rectification state and hidden otherwise. If any section is empty, for example
                // 2, 0 and 3, it is shown so the missing pictures can be added.
                if (southEastList != null && southEastList.size() > 0 && southList != null && southList.size() > 0 && southWestList != null && southWestList.size() > 0) {
                    if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {
                        tv_commit.setVisibility(View.VISIBLE);
                    } else {
                        tv_commit.setVisibility(View.GONE);
                    }
                } else {
                    tv_commit.setVisibility(View.VISIBLE);
                }
                // obsPics feed obsPicAdapter and the clZhangaiwu section. coverPics feed
                // coverPicAdapter and clZhedangwu.
                if (responseBean.getData().obsPics.size() == 0) {
                    clZhangaiwu.setVisibility(View.GONE);
                } else {
                    clZhangaiwu.setVisibility(View.VISIBLE);
                    obsPics.addAll(responseBean.getData().obsPics);
                    obsPicAdapter.setList(obsPics);
                }
                if (responseBean.getData().coverPics.size() == 0) {

                    clZhedangwu.setVisibility(View.GONE);
                } else {
                    clZhedangwu.setVisibility(View.VISIBLE);
                    coverPics.addAll(responseBean.getData().coverPics);
                    coverPicAdapter.setList(coverPics);
                }
            }
        }
    }

    @Override
    public void getReadyFailure(Throwable e) {
        e.printStackTrace();
    }

    /**
     * On success the commit button is hidden and an EventBus tag is posted. Type 1 sets the key to
     * refreshPoint and type 2 to rectifyPrepareWorkSuccess; any other type posts the tag without
     * setting KEY.
     */
    @Override
    public void uploadReadySuccess(BaseBeans bean, int type) {
        if (ResultUtils.getResult(bean)) {
            WorkToastUtils.showShort("提交成功");
            if (tv_commit != null) {
                tv_commit.setVisibility(View.GONE);
            }
            EventBusTag tag = new EventBusTag();
            if (type == 1) {
                tag.KEY = "refreshPoint";
            } else if (type == 2) {
                tag.KEY = "rectifyPrepareWorkSuccess";
            }
            EventBus.getDefault().post(tag);
        }
    }

    @Override
    public void uploadReadyFail(Throwable e) {
        e.printStackTrace();

    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> model, int type) {
        // Types 1 to 3 append the returned uri only when the response succeeded and carries one.
        if (type >= 1 && type <= 3 && (model == null || !ResultUtils.getResult(model)
                || model.getData() == null || TextUtils.isEmpty(model.getData().uri))) {
            // Only types 1 to 3 reach this toast. Types 4 and 5 still refresh their adapter below,
            // even when nothing was uploaded.
            WorkToastUtils.showShort("图片上传失败，请重试");
            return;
        }
        // Past the guard, types 1 to 3 are sure to have a non-null model with a non-empty uri. The
        // uri is appended to that section's list and the list is handed back to its adapter.
        if (type == 1) {
            southEastList.add(model.getData().uri);
            southEastAdapter.setList(southEastList);
        } else if (type == 2) {
            southList.add(model.getData().uri);
            southAdapter.setList(southList);
        } else if (type == 3) {
            southWestList.add(model.getData().uri);
            southWestAdapter.setList(southWestList);
        } else if (type == 4) {
            if (model != null) {
                if (model.getData() != null) {
                    if (!TextUtils.isEmpty(model.getData().uri)) {
                        obsPics.get(updatePosition).removePic = model.getData().uri;
                    }
                }
            }
            obsPicAdapter.notifyItemChanged(updatePosition);
            obsPicAdapter.notifyDataSetChanged();
        } else {
            if (model != null) {
                if (model.getData() != null) {
                    if (!TextUtils.isEmpty(model.getData().uri)) {
                        coverPics.get(updatePosition).removePic = model.getData().uri;
                    }
                }
            }
            coverPicAdapter.notifyItemChanged(updatePosition);
            coverPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadFailure(int tag, Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries an Intent is handled.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Request code 100001 is skipped. All other codes are read as a picture selection.
                if (requestCode != 100001) {
                    // 拍摄图片
                    List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                    if (list != null && list.size() > 0) {
                        for (LocalMedia m : list) {
                            if (m != null) {
                                // Only media with a watermark path are uploaded. When several are
                                // selected, each one is uploaded with the same type, so for types
                                // 4 and 5 each result lands on the same updatePosition.
                                if (!TextUtils.isEmpty(m.getWatermarkPath())) {
                                    getPresenter().uploadFile(PREPAREWORK, new File(m.getWatermarkPath()), orderId, type);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before its reference is dropped, because onclick and its button
        // handlers check mUserDialog for null.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog=null;
    }

    @Override
    public void takePhoto(int pos, int type) {

        // Both view states ignore photo taps, so no upload can start from them.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view")
                || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            return;
        }
        // These values must be stored before the picture request starts, because onActivityResult
        // and uploadSuccess read them when the result comes back.
        updatePosition = pos;
        this.type = type;

        // The position is also passed to the picture request. The commit button is made visible so
        // the new picture can be submitted.
        PicUtils.takeAPictureWithWatermark(getActivity(), pos);
        if (tv_commit != null) {
            tv_commit.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void remove(int pos, String mUri, int type) {
        if (tv_commit != null){
            tv_commit.setVisibility(View.VISIBLE);

        }
    }
}
