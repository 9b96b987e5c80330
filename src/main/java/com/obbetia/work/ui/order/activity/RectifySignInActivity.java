/*
 * Drives the rectify sign-in screen for one order. It loads the order's sign list, shows the order
 * details and rejection notes, lets the user pick a person in a four-column grid, takes a
 * watermarked photo for that person, uploads it, and finally submits every person's photo.
 * initView reads the order id and requests the list; the response fills the views and hands the
 * same userInfos list to both adapters. Taps arrive through onViewClicked, the photo comes back in
 * onActivityResult and goes on to uploadFile, and tv_preview sends the submission. userInfos,
 * which stays null until the list has loaded, and signClickPositon are shared by the grid click
 * handler, delete, upload and submit.
 */
package com.obbetia.work.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.DateUtils;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.SignInTypeBean;
import com.obbetia.work.bean.SignPeopleListBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.adapter.SignInPeopleDetailAdapter;
import com.obbetia.work.ui.order.adapter.SignInPeopleTypeAdapter;
import com.obbetia.work.ui.order.bean.SubmitRectifySignBean;
import com.obbetia.work.ui.order.presenter.SignPresenter;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 整改签到
 */
public class RectifySignInActivity extends BaseActivity<SignPresenter, SignPresenter.AcceptanceUI> implements SignPresenter.AcceptanceUI {
    /**
     * Package-visible so the view binder in this package can assign them; they are null before
     * binding and after unbinding.
     */
    CommonTitleLayout common_title_bar;

    ImageView ivCamara;

    TextView tvSign;

    RecyclerView signInRecyclerview;

    TextView tvOrderId;

    TextView tvRongliang;
    TextView tvUserName;
    RelativeLayout rlImage;
    TextView tvUserAddress;

    RecyclerView peopleRecyclerview;

    Button tvPreview;
    ImageView ivDelete;
    LinearLayout clRectify;
    TextView tvRectifyContent;
    TextView tv_rejected_reason;

    /**
     * Shows the people list in peopleRecyclerview; it is created anew on each list response.
     */
    private SignInPeopleDetailAdapter signInPeopleDetailAdapter;

    /**
     * Drives the four-column grid in signInRecyclerview, whose item taps change the selected
     * entry.
     */
    private SignInPeopleTypeAdapter signInPeopleTypeAdapter;

    /**
     * Taken from the list response; it is used both in the displayed name line and as the number
     * dialed when the name is tapped.
     */
    private String basicLesseePhone;
    /**
     * Each instance holds its own value, set in initView.
     * The list request, the upload and the submit all read it.
     */
    private String orderId;
    /**
     * Last uri returned by an upload; each successful upload overwrites it.
     */
    private String uri;

    private List<SignInTypeBean> signList = new ArrayList<>();

    //当前点击签到的列表
    private List<SignPeopleListBean.DataBean.UserInfosBean> userInfos;
    /**
     * Index into userInfos of the entry picked in the type grid. It starts at the entry shown
     * checked when the list loads (1 with two or more entries, else 0). Delete and upload
     * both write to the entry at this index, after checking it is below the list size.
     */
    private int signClickPositon;

    @Override
    protected int getContentView() {
        return R.layout.activity_rectify_sign_in;
    }

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenter();
    }

    /**
     * The activity is its own AcceptanceUI, so the presenter calls back into this instance.
     */
    @Override
    protected SignPresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        common_title_bar.initTitle("整改签到");
        common_title_bar.initBackButton(view -> finish());
        // getStringExtra returns null when the extra is missing, and that null is then passed to
        // the list, upload and submit requests.
        orderId = getIntent().getStringExtra("ORDER_ID");
        getSignList();
    }

    private void getSignList() {
        // The second argument 2 is passed as is. The response is applied only when both the bean
        // and its data are non-null; otherwise the screen keeps its layout defaults.
        StringHttp.getInstance().getSingList(orderId, 2).subscribe(new HttpSubscriber<SignPeopleListBean>() {
            @Override
            public void onNext(SignPeopleListBean bean) {
                if (bean != null && bean.getData() != null) {
                    clRectify.setVisibility(View.VISIBLE);
                    // verifyRemark replaces the text only when it is non-empty, so an empty remark
                    // leaves whatever text the view already holds.
                    if (!TextUtils.isEmpty(bean.getData().verifyRemark)) {
                        tvRectifyContent.setText(bean.getData().verifyRemark);
                    }
                    tv_rejected_reason.setText(TextUtils.isEmpty(bean.getData().vrcStr) ? "" : bean.getData().vrcStr);
                    tvOrderId.setText(TextUtils.isEmpty(bean.getData().getOrderGuid()) ? "" : bean.getData().getOrderGuid());
                    // designInstalled is divided by 1000.00 and formatted with the pattern 0.000.
                    // For example, 5500 becomes 5.5 before formatting and is shown with three
                    // decimals and the unit suffix.
                    tvRongliang.setText(DateUtils.getObjToString(bean.getData().getDesignInstalled() / 1000.00, "0.000") + "千瓦");
                    basicLesseePhone = bean.getData().getBasicLesseePhone();
                    tvUserName.setText((TextUtils.isEmpty(bean.getData().getBasicLesseeName()) ? "" : bean.getData().getBasicLesseeName())
                            + "  " + PhoneUtils.getPhoneNum(basicLesseePhone));
                    tvUserAddress.setText(!TextUtils.isEmpty(bean.getData().getAddress()) ? bean.getData().getAddress() : "");
                    userInfos = bean.getData().getUserInfos();

                    signInPeopleDetailAdapter = new SignInPeopleDetailAdapter(RectifySignInActivity.this);

                    // With two or more entries the second one is preselected and its photo shown.
                    // With one entry nothing is flagged, and signClickPositon keeps its previous
                    // value, which is 0 on first load.
                    if (userInfos.size() > 1) {
                        userInfos.get(1).isChecked = true;
                        signClickPositon = 1;
                        GlideUtils.loadLocalImg(RectifySignInActivity.this, ivCamara, userInfos.get(1).signPic);
                        tvSign.setVisibility(View.GONE);
                        rlImage.setVisibility(View.VISIBLE);
                    }

                    peopleRecyclerview.setAdapter(signInPeopleDetailAdapter);
                    signInPeopleDetailAdapter.refresh(userInfos);

                    signInRecyclerview.setLayoutManager(new GridLayoutManager(RectifySignInActivity.this, 4));

                    signInPeopleTypeAdapter = new SignInPeopleTypeAdapter(RectifySignInActivity.this);
                    signInRecyclerview.setAdapter(signInPeopleTypeAdapter);
                    // Records the tapped index first, then marks only that entry as checked and
                    // redraws the grid; with three entries and pos 2, the flags become false,
                    // false, true.
                    signInPeopleTypeAdapter.setOnItemClick((model, pos) -> {
                        signClickPositon = pos;
                        // A null model only moves signClickPositon; the flags and the photo area
                        // stay as they were.
                        if (model != null) {
                            for (int i = 0; i < userInfos.size(); i++) {
                                if (pos == i) {
                                    userInfos.get(i).isChecked = true;
                                } else {
                                    userInfos.get(i).isChecked = false;
                                }
                            }
                            signInPeopleTypeAdapter.refresh(userInfos);


                            // Shows the stored photo for the picked entry, or the sign prompt when
                            // it has none yet.
                            if (!TextUtils.isEmpty(model.signPic)) {
                                GlideUtils.loadLocalImg(RectifySignInActivity.this, ivCamara, model.signPic);
                                tvSign.setVisibility(View.GONE);
                                rlImage.setVisibility(View.VISIBLE);
                            } else {
                                tvSign.setVisibility(View.VISIBLE);
                                rlImage.setVisibility(View.GONE);
                            }
                        }
                    });
                    // First refresh of the grid, so the preselected entry appears checked at once.
                    signInPeopleTypeAdapter.refresh(userInfos);

                }
            }
        });
    }

    /**
     * Dispatches by view id for the five views the binder wires up; other ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_camara:
            case R.id.tv_sign:
                // The camera and the sign prompt both start the same watermarked capture with
                // request code 101; the result is read in onActivityResult, which does not compare
                // the code.
                PicUtils.takeAPictureWithWatermark(this, 101);
                break;
            case R.id.iv_delete:
                // The photo area is hidden before the bound check, so the prompt returns even when
                // the index is outside the list.
                tvSign.setVisibility(View.VISIBLE);
                rlImage.setVisibility(View.GONE);
                // The check stops a write past the end of the list. The cleared signPic then fails
                // the submit check until a new photo is uploaded.
                if (signClickPositon < userInfos.size()) {
                    userInfos.get(signClickPositon).signPic = "";
                    signInPeopleTypeAdapter.refresh(userInfos);
                }
                break;
            case R.id.tv_preview:
                toSubmitSign();
                break;
            case R.id.tv_user_name:
                PhoneUtils.dialWork(RectifySignInActivity.this, basicLesseePhone);
                break;
        }
    }

    /**
     * 提交签到
     */
    private void toSubmitSign() {
        // Builds the submit body from userInfos. Entries without a guid are skipped, and the first
        // entry with a guid but no photo stops the submit with a toast naming that person, so no
        // request is sent. For example, entry A with a photo and entry B without one give a toast
        // for B and nothing else. When userInfos is null or empty, userSignPics is not set here
        // and the request carries only the order id.
        SubmitRectifySignBean submitSignBean = new SubmitRectifySignBean();
        submitSignBean.orderGuid = orderId;
        List<SubmitRectifySignBean.SignInfo> signInfoList = new ArrayList<>();
        if (userInfos != null && userInfos.size() > 0) {
            for (int i = 0; i < userInfos.size(); i++) {

                if (TextUtils.isEmpty(userInfos.get(i).guid)) continue;

                SubmitRectifySignBean.SignInfo signInfo = new SubmitRectifySignBean.SignInfo();
                signInfo.guid = TextUtils.isEmpty(userInfos.get(i).guid) ? "" : userInfos.get(i).guid;
                if (TextUtils.isEmpty(userInfos.get(i).signPic)) {
                    WorkToastUtils.showShort(userInfos.get(i).getName() + "的自拍照片不可为空");
                    return;
                }
                signInfo.signPic = !TextUtils.isEmpty(userInfos.get(i).signPic) ? userInfos.get(i).signPic : "";
                signInfoList.add(signInfo);
            }
            submitSignBean.userSignPics = signInfoList;
        }

        StringHttp.getInstance().toSubmitRectifySignPic(submitSignBean).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                // The screen closes only when ResultUtils reports success, after showing the
                // server message; otherwise it stays open.
                if (ResultUtils.getResult(baseBeans)) {
                    WorkToastUtils.showLong(baseBeans.getMsg());
                    finish();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data is handled. The first selected item's watermark path
        // is uploaded; an empty list or a missing path uploads nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            if (list != null && list.size() > 0 && list.get(0) != null && !TextUtils.isEmpty(list.get(0).getWatermarkPath()))
                uploadFile(new File(list.get(0).getWatermarkPath()));
        }

    }

    /**
     * The upload uses type 2 and the order id. On success, the returned uri is stored as signPic of
     * the entry that was at signClickPositon when the upload began, and shown if it is still picked.
     */
    public void uploadFile(File file) {
        final int position = signClickPositon;
        StringHttp.getInstance().uploadFile(file, 2, orderId).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>() {
            @Override
            public void onNext(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
                if (uploadResultBeanBaseBeans != null && uploadResultBeanBaseBeans.getData() != null) {
                    // uri is shared, so when uploads finish out of order it holds whichever
                    // arrived last, while each upload writes its own entry.
                    uri = uploadResultBeanBaseBeans.getData().uri;

                    // The preview is refreshed only if the same entry is still picked; otherwise
                    // the uri is just stored, and it shows when that entry is tapped again.
                    if (position == signClickPositon) {
                        GlideUtils.loadLocalImg(RectifySignInActivity.this, ivCamara, uri);
                        tvSign.setVisibility(View.GONE);
                        rlImage.setVisibility(View.VISIBLE);
                    }

                    // The index is checked against the current list size before writing.
                    if (position < userInfos.size()) {
                        userInfos.get(position).signPic = uri;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only defers to HttpSubscriber's own error handling; the photo state is left
                // unchanged.
                super.onError(e);
            }
        });
    }

    @Override
    public Resources getResources() {
        // Runs on every call, so each lookup reapplies a default Configuration to the activity's
        // Resources; setToDefaults also resets fields such as fontScale and locale.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        //使用默认配置，使界面字体大小不受系统设置影响
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
}
