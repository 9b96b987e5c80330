/*
 * A screen for confirming a work-order fault cause. The user picks five cascading cause levels
 * from option lists fetched from the server, adds up to six photos and writes a remark whose
 * length is shown out of 100. On open, the draft is restored from a cache entry keyed by user
 * token and order guid if one exists, otherwise it is fetched with getDetail; both paths end in
 * renderingData. Every selection, photo change and remark edit rewrites that entry through
 * updateCache. Photos flow from the gallery through onActivityResult and the presenter upload to
 * uploadSuccess. Submitting validates the form, posts the confirmation, clears the draft, reads
 * the order status and opens HandleSolutionActivity.
 */
package com.obbetia.work.ui.operation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.gson.JsonUtils;
import com.obbetia.view.utils.EmojiFilter;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.view.utils.TextContentFilter;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.adapter.SelectPic80Adapter;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.bean.TimeOutOrderDetailBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.bean.FaultCauseResponseBean;
import com.obbetia.work.ui.operation.bean.WoSolveReviewBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc : 处理确认界面
 */
public class HandleActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.rv_fault_pic)
    RecyclerView recyclerView;
    @BindView(R.id.et_fault_remark) // 原因
            EditText etRemark;
    @BindView(R.id.tv_fault_text_num)
    TextView tvTextNum;

    // 唯一id
    private String guid;
    /**
     * Number of photos that can still be added, not the total. It starts at 6 and moves opposite
     * to the size of mList.
     */
    private int maxCount = 6;
    private SelectPic80Adapter mAdapter;
    /**
     * Uploaded photo URIs in display order. This list is what gets submitted and cached.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Set in initView as workOrderHandle-<userToken>-<guid>, so each user and order has its own
     * draft.
     */
    private String mCacheKey;


    /**
     * Level currently being chosen, from 1 (after-sale category) to 5 (cause type). The response
     * callback in getFaultCauses reads it to pick the list, the dialog title and which fields to
     * reset.
     */
    private int mFaultType;
    private UserDialog mUserDialog;
    /**
     * Reused for every level: it is cleared at each response and refilled with id/name pairs for
     * the dialog.
     */
    private List<DicInfo.DataBean> mFaultCauseList = new ArrayList<>();


    /**
     * Selected ids per level. wcId is the final cause id that submit requires. whrId is taken from
     * loaded data and passed on to the next screen.
     */
    private String mAfterSaleId, mPlaceId, mDistributionId, mPointId, mTypeId, wcId, whrId;
    @BindView(R.id.tv_select_after_sale)
    TextView tv_select_after_sale;
    @BindView(R.id.tv_select_place)
    TextView tv_select_place;
    @BindView(R.id.tv_select_distribution)
    TextView tv_select_distribution;
    @BindView(R.id.tv_select_point)
    TextView tv_select_point;
    @BindView(R.id.tv_select_type)
    TextView tv_select_type;
    /**
     * Stays -1 unless the status query succeeds. The value is forwarded to HandleSolutionActivity.
     */
    private int status = -1;

    /**
     * Back closes the screen. Save opens the transfer screen only when a guid was received. Next
     * runs the submit checks.
     */
    @OnClick({R.id.tv_back, R.id.tv_save, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                if (!TextUtils.isEmpty(guid)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("guid", guid);
                    JumperUtils.JumpToWithCheckFastClick(this, TransferOrderActivity.class, bundle);
                }
                break;
            case R.id.tv_next:
                submit();
                break;
        }
    }

    /**
     * Each selector sets its cause level and then requests that level's options. The dialog opens
     * only from the response.
     */
    @OnClick({R.id.tv_select_after_sale, R.id.tv_select_place, R.id.tv_select_distribution, R.id.tv_select_point, R.id.tv_select_type})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_select_after_sale) {
            mFaultType = 1;
            getFaultCauses();
        } else if (view.getId() == R.id.tv_select_place) {
            mFaultType = 2;
            getFaultCauses();
        } else if (view.getId() == R.id.tv_select_distribution) {
            mFaultType = 3;
            getFaultCauses();
        } else if (view.getId() == R.id.tv_select_point) {
            mFaultType = 4;
            getFaultCauses();
        } else if (view.getId() == R.id.tv_select_type) {
            mFaultType = 5;
            getFaultCauses();
        }
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_handle;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("原因确认");
        tvSave.setText("申请转单");
        tvSave.setVisibility(View.GONE);
        // tvSave is hidden here, so the tv_save branch in onViewClicked is not reachable by a
        // visible tap.
        tvNext.setSelected(true);
        guid = getIntent().getStringExtra("guid");
        // userToken comes from BaseActivity. If the guid extra is missing, the key ends in "null".
        mCacheKey = "workOrderHandle-" + userToken + "-" + guid;
        mUserDialog = new UserDialog(this);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty remark shows 0/100. Every change, including the setText from
                // renderingData, ends in updateCache.
                if (TextUtils.isEmpty(s.toString())) {
                    tvTextNum.setText("0/" + 100);
                } else {
                    // 中文字符按两个字符计数
                    int len = s.toString().length() >= getChineseCount(s.toString()) ? s.toString().length() - getChineseCount(s.toString()) + getChineseCount(s.toString()) * 2 : s.toString().length();
                    // Because the length can never be below the Chinese count, len is the length
                    // plus one per Chinese character. For "ab中文" that is 4 − 2 + 2×2 = 6, shown as
                    // 6/100.
                    tvTextNum.setText(len + "/" + 100);
                }
                updateCache();
            }
        });
        etRemark.setFilters(new InputFilter[]{new EmojiFilter(), new TextContentFilter(100)});
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        mAdapter = new SelectPic80Adapter(this);
        mAdapter.setMaxCount(maxCount);
        mAdapter.setOnItemClickListener(new SelectPic80Adapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int position) { // 选择照片
                // Request code 188 comes back in onActivityResult and is used as the upload id.
                // uploadSuccess accepts only that id. Only maxCount more photos can be picked.
                PhotoUtils.openGallery(HandleActivity.this, maxCount, 188);
            }

            @Override
            public void onRemove(int position) {
                // A removal frees one slot, capped at 6. For example, with 4 photos maxCount is 2,
                // and removing one makes it 3.
                if (maxCount < 6) {
                    maxCount = maxCount + 1;
                } else {
                    maxCount = 6;
                }
                // The size check skips the removal when position is past the end of mList.
                if (mList != null && mList.size() > position) {
                    mList.remove(position);
                }
                updateCache();
            }

        });
        recyclerView.setAdapter(mAdapter);
        // Must run after mCacheKey and mAdapter are set, because renderingData and updateCache
        // both use them.
        queryCache();

    }

    /**
     * Fills the form from a cached draft or a server detail. Missing ids and names become empty
     * strings, except whrId, which is copied as is.
     */
    private void renderingData(TimeOutOrderDetailBean.ReasonReviewResDTO data) {
        if (data == null) return;
        mPlaceId = TextUtils.isEmpty(data.placeId) ? "" : data.placeId;
        tv_select_place.setText(TextUtils.isEmpty(data.placeName) ? "" : data.placeName);
        mDistributionId = TextUtils.isEmpty(data.distributionId) ? "" : data.distributionId;
        tv_select_distribution.setText(TextUtils.isEmpty(data.distributionName) ? "" : data.distributionName);
        mPointId = TextUtils.isEmpty(data.pointId) ? "" : data.pointId;
        tv_select_point.setText(TextUtils.isEmpty(data.pointName) ? "" : data.pointName);
        mTypeId = TextUtils.isEmpty(data.typeId) ? "" : data.typeId;
        tv_select_type.setText(TextUtils.isEmpty(data.typeName) ? "" : data.typeName);
        wcId = TextUtils.isEmpty(data.wcId) ? "" : data.wcId;
        whrId = data.whrId;

        // Photos are replaced only when the data has some. An empty or null list leaves the
        // current photos untouched.
        if (data.faultPics != null && data.faultPics.size() > 0) {
            mList.clear();
            mList.addAll(data.faultPics);
            // Remaining slots are 6 minus the photo count, floored at 0. Three photos give 3, and
            // eight would give 0.
            maxCount = Math.max(0, 6 - mList.size());
            mAdapter.refresh(data.faultPics);
        }
        // setText fires the TextWatcher, so rendering also refreshes the counter and rewrites the
        // cache.
        etRemark.setText(!TextUtils.isEmpty(data.handleRemarks) ? data.handleRemarks : "");
    }

    /**
     * Used only when no cached draft exists. A failed result or empty data leaves the form blank.
     */
    private void getDetail() {
        StringHttp.getInstance().woReasonReview(guid).subscribe(new HttpSubscriber<BaseBeans<TimeOutOrderDetailBean.ReasonReviewResDTO>>() {
            @Override
            public void onNext(BaseBeans<TimeOutOrderDetailBean.ReasonReviewResDTO> dto) {
                if (ResultUtils.getResult(dto) && dto.getData() != null) {
                    renderingData(dto.getData());

                }
            }
        });
    }


    /**
     * Sends the guid, the current level and every selected id, so the server can return options
     * under the chosen parents. Nothing is shown until the response arrives.
     */
    private void getFaultCauses() {
        StringHttp.getInstance().getWorkConfig(guid, mFaultType, mAfterSaleId, mPlaceId, mDistributionId, mPointId, mTypeId)
                .subscribe(new HttpSubscriber<BaseBeans<FaultCauseResponseBean>>() {
                    @Override
                    public void onNext(BaseBeans<FaultCauseResponseBean> dto) {
                        // The list is cleared before checking the result, so a failed call leaves
                        // it empty and ends in the "no options" toast.
                        mFaultCauseList.clear();
                        if (ResultUtils.getResult(dto) && dto.getData() != null) {
                            // The list is filled only on a successful result. Items that are null
                            // are skipped.
                            switch (mFaultType) {
                                case 1:
                                    if (dto.getData().afterSaleList != null && dto.getData().afterSaleList.size() > 0) {
                                        for (FaultCauseResponseBean.DataInfo item : dto.getData().afterSaleList) {
                                            if (item != null) {
                                                DicInfo.DataBean bean = new DicInfo.DataBean();
                                                bean.id = item.aftersaleId;
                                                bean.name = item.aftersaleName;
                                                mFaultCauseList.add(bean);
                                            }
                                        }
                                    }
                                    break;
                                case 2:
                                    if (dto.getData().placeList != null && dto.getData().placeList.size() > 0) {
                                        for (FaultCauseResponseBean.DataInfo item : dto.getData().placeList) {
                                            if (item != null) {
                                                DicInfo.DataBean bean = new DicInfo.DataBean();
                                                bean.id = item.placeId;
                                                bean.name = item.placeName;
                                                mFaultCauseList.add(bean);
                                            }
                                        }
                                    }
                                    break;
                                case 3:
                                    if (dto.getData().distributionList != null && dto.getData().distributionList.size() > 0) {
                                        for (FaultCauseResponseBean.DataInfo item : dto.getData().distributionList) {
                                            if (item != null) {
                                                DicInfo.DataBean bean = new DicInfo.DataBean();
                                                bean.id = item.distributionId;
                                                bean.name = item.distributionName;
                                                mFaultCauseList.add(bean);
                                            }
                                        }
                                    }
                                    break;
                                case 4:
                                    if (dto.getData().pointList != null && dto.getData().pointList.size() > 0) {
                                        for (FaultCauseResponseBean.DataInfo item : dto.getData().pointList) {
                                            if (item != null) {
                                                DicInfo.DataBean bean = new DicInfo.DataBean();
                                                bean.id = item.pointId;
                                                bean.name = item.pointName;
                                                mFaultCauseList.add(bean);
                                            }
                                        }
                                    }
                                    break;
                                case 5:
                                    if (dto.getData().configTypeList != null && dto.getData().configTypeList.size() > 0) {
                                        for (FaultCauseResponseBean.DataInfo item : dto.getData().configTypeList) {
                                            if (item != null) {
                                                DicInfo.DataBean bean = new DicInfo.DataBean();
                                                bean.id = item.wcId;
                                                bean.name = item.typeName;
                                                mFaultCauseList.add(bean);
                                            }
                                        }
                                    }
                                    break;
                            }
                        }

                        // With no options, only a toast is shown and no dialog opens.
                        if (mFaultCauseList == null || mFaultCauseList.size() == 0) {
                            WorkToastUtils.showShort("暂无选项可选");
                            return;
                        }

                        String title = "";
                        switch (mFaultType) {
                            case 1:
                                title = "选择售后类别";
                                break;
                            case 2:
                                title = "选择故障因素";
                                break;
                            case 3:
                                title = "选择故障分布";
                                break;
                            case 4:
                                title = "选择故障点";
                                break;
                            case 5:
                                title = "故障原因";
                                break;
                        }

                        // mUserDialog is nulled in onDestroy, so a response that arrives after the
                        // screen is gone does nothing more.
                        if (mUserDialog == null) {
                            return;
                        }
                        // Picking an option closes the dialog and applies it to the level still
                        // held in mFaultType.
                        mUserDialog.showDialogOfAdditionalInfo(mFaultCauseList, title, info -> {
                            mUserDialog.dismiss();
                            // A change of cause also drops the cache entry stored under the
                            // workOrderSolution key for this user and order.
                            BaseApplication.getACache().remove("workOrderSolution-" + userToken + "-" + guid);
                            // 选择上级选项后清空其下级选项
                            switch (mFaultType) {
                                case 1:
                                    mAfterSaleId=info.id;
                                    mPlaceId="";
                                    mDistributionId = "";
                                    mPointId = "";
                                    mTypeId = "";
                                    tv_select_after_sale.setText(!TextUtils.isEmpty(info.name) ? info.name : "");
                                    tv_select_place.setText("");
                                    tv_select_distribution.setText("");
                                    tv_select_point.setText("");
                                    tv_select_type.setText("");
                                    wcId = "";
                                    break;
                                case 2:
                                    mPlaceId = info.id;
                                    mDistributionId = "";
                                    mPointId = "";
                                    mTypeId = "";
                                    tv_select_place.setText(!TextUtils.isEmpty(info.name) ? info.name : "");
                                    tv_select_distribution.setText("");
                                    tv_select_point.setText("");
                                    tv_select_type.setText("");
                                    wcId = "";
                                    break;
                                case 3:
                                    mDistributionId = info.id;
                                    mPointId = "";
                                    mTypeId = "";
                                    tv_select_distribution.setText(!TextUtils.isEmpty(info.name) ? info.name : "");
                                    tv_select_point.setText("");
                                    tv_select_type.setText("");
                                    wcId = "";
                                    break;
                                case 4:
                                    mPointId = info.id;
                                    mTypeId = "";
                                    tv_select_point.setText(!TextUtils.isEmpty(info.name) ? info.name : "");
                                    tv_select_type.setText("");
                                    wcId = "";
                                    break;
                                case 5:
                                    mTypeId = info.id;
                                    tv_select_type.setText(!TextUtils.isEmpty(info.name) ? info.name : "");
                                    // whrId is kept only when the new cause id equals a non-empty
                                    // previous wcId. Any other pick, or an empty id, clears it.
                                    if (TextUtils.isEmpty(wcId) || TextUtils.isEmpty(info.id) || !TextUtils.equals(wcId, info.id)) {
                                        whrId = "";
                                    }
                                    wcId = info.id;
                                    break;
                            }
                            // The updated selection is persisted right away, so reopening the
                            // screen restores it.
                            updateCache();
                        });
                    }
                });
    }


    /**
     * Checks run in a fixed order (cause, then photos, then remark), and only the first failure is
     * reported.
     */
    private void submit() {
        // wcId is set only by a level-5 pick or by loaded data, and picking any higher level
        // clears it. So a full chain down to the cause type is needed.
        if (TextUtils.isEmpty(wcId)) {
            WorkToastUtils.showShort("请先确认故障原因");
            return;
        }
        if (mList == null || mList.size() == 0) {
            WorkToastUtils.showShort("请先上传故障现场照片");
            return;
        }
        String remark = etRemark.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            WorkToastUtils.showShort("请先输入故障说明");
            return;
        }

        // The activity is passed to this subscriber, unlike the other requests.
        StringHttp.getInstance().woReasonConfirm(guid, wcId, mList, remark).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans dto) {
                if (ResultUtils.getResult(dto)) {
                    // The draft is deleted only after the server accepts the confirmation. A
                    // failure keeps it for another try.
                    BaseApplication.getACache().remove(mCacheKey);
                    // The next screen opens only after the status query finishes, whether it
                    // succeeds or fails.
                    getOrderStatus();
                }
            }
        });
    }

    /**
     * Reads the order's material-receive status to pass along. Any outcome ends in toNext.
     */
    private void getOrderStatus() {
        StringHttp.getInstance().getMaterialReceiveStatus(guid).subscribe(new HttpSubscriber<BaseBeans<WoSolveReviewBean>>() {
            @Override
            public void onNext(BaseBeans<WoSolveReviewBean> responseBean) {
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    status = responseBean.getData().status;
                }
                // toNext runs even when the result fails or the data is null, and status then
                // stays at its last value.
                toNext();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network failure still moves on, with status unchanged.
                toNext();
            }
        });
    }

    /**
     * Passes the ids the next screen needs. whrId may be null or empty.
     */
    private void toNext() {
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);
        bundle.putString("whrId", whrId);
        bundle.putString("wcId", wcId);
        bundle.putInt("status", status);
        JumperUtils.JumpToWithCheckFastClick(HandleActivity.this, HandleSolutionActivity.class, bundle);
    }

    /**
     * The cached draft takes priority over server data, so unsaved local edits win over the
     * server's copy.
     */
    private void queryCache() {
        String cache = BaseApplication.getACache().getAsString(mCacheKey);
        if (TextUtils.isEmpty(cache)) {
            getDetail();
        } else {
            LogUtils.e("kds", "queryCache:" + cache);
            // A cache string that does not parse gives whatever JsonUtils returns. A null result
            // makes renderingData return without changes.
            TimeOutOrderDetailBean.ReasonReviewResDTO data = JsonUtils.fromJson(cache, new TypeToken<TimeOutOrderDetailBean.ReasonReviewResDTO>() {
            }.getType());
            renderingData(data);
        }
    }

    /**
     * Rebuilds the whole draft from the current fields and label texts rather than patching it.
     * The old entry is removed first.
     */
    private void updateCache() {
        BaseApplication.getACache().remove(mCacheKey);
        TimeOutOrderDetailBean.ReasonReviewResDTO data = new TimeOutOrderDetailBean.ReasonReviewResDTO();
        // Only non-empty ids and names are set, so cleared levels are stored as null and read back
        // as empty strings.
        if (!TextUtils.isEmpty(mPlaceId))
            data.placeId = mPlaceId;
        if (!TextUtils.isEmpty(tv_select_place.getText().toString()))
            data.placeName = tv_select_place.getText().toString();

        if (!TextUtils.isEmpty(mDistributionId))
            data.distributionId = mDistributionId;
        if (!TextUtils.isEmpty(tv_select_distribution.getText().toString()))
            data.distributionName = tv_select_distribution.getText().toString();

        if (!TextUtils.isEmpty(mPointId))
            data.pointId = mPointId;
        if (!TextUtils.isEmpty(tv_select_point.getText().toString()))
            data.pointName = tv_select_point.getText().toString();

        if (!TextUtils.isEmpty(mTypeId))
            data.typeId = mTypeId;
        if (!TextUtils.isEmpty(tv_select_type.getText().toString()))
            data.typeName = tv_select_type.getText().toString();
        data.wcId = wcId;
        data.whrId = whrId;
        // With no photos, faultPics stays null. On reload, renderingData then keeps whatever
        // photos are already showing.
        if (mList != null && mList.size() > 0) {
            if (data.faultPics == null) {
                data.faultPics = new ArrayList<>();
            } else {
                data.faultPics.clear();
            }
            data.faultPics.addAll(mList);
        }
        if (!TextUtils.isEmpty(etRemark.getText().toString())) data.handleRemarks = etRemark.getText().toString();

        // Serialized with null fields included, so cleared values are written out explicitly.
        BaseApplication.getACache().put(mCacheKey, JsonUtils.toJsonWtihNullField(data));
    }

    /**
     * Counts characters in the range U+4E00 to U+9FA5. The pattern has no groups, so groupCount is
     * 0 and each match adds exactly 1.
     */
    private int getChineseCount(String str) {
        int count = 0;
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher m = p.matcher(str);
        while (m.find()) {
            for (int i = 0; i <= m.groupCount(); i++) {
                count++;
            }
        }
        return count;
    }


    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> dto, int id) {
        if (dto.getData() != null && !TextUtils.isEmpty(dto.getData().uri)) {
            String pic = dto.getData().uri;
            // Only uploads started with request code 188 from openGallery add a photo.
            if (id == 188) {
                mList.add(pic);
                mAdapter.refresh(mList);
                // maxCount is floored at 0, so it cannot go negative when more uploads succeed
                // than slots remain.
                if (maxCount > 0) {
                    maxCount--;
                }
                updateCache();
            }
        }

    }

    @Override
    public void uploadError(int id) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
        if (selectList == null || selectList.size() <= 0) {
            return;
        }

        for (int i = 0; i < selectList.size(); i++) {
            String path = selectList.get(i).getCompressPath();
            // The compressed path is used, so this assumes the picker produced one. requestCode
            // becomes the upload id checked in uploadSuccess.
            getPresenter().uploadFile(requestCode, new File(path));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(EventBusTag tag) {
        if (tag == null) {
            return;
        }
        if (!TextUtils.isEmpty(tag.REFRESH_CLOSE_HANDLE) || !TextUtils.isEmpty(tag.REFRESH_OPERATION_DETAIL)) {
            finish();
        }

    }
}
