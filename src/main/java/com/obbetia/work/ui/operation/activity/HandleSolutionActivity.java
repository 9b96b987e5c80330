/*
 * Lets a user record how a work order was handled. It captures solved or unsolved, then either a
 * solution, device entries, a cleaning type, an expense amount and required photos, or an unsolved
 * reason, spare-part request, defect choice and assistance, plus a remark. The private fields such
 * as isSolve, mReasonId and mSolutionId hold the draft. Almost every user change calls
 * updateCache, which writes a WoSolveReviewBean JSON snapshot under a per-user, per-order key. On
 * start, queryCache restores that draft or, when none exists, fetches the server record, and both
 * paths go through renderingData. Option lists are loaded by asynchronous requests. mReasons holds
 * either solution types or unsolved reasons, depending on which loader ran last. Order status
 * values 1, 2 and 4 narrow the options and change validation. submit checks the draft and posts it
 * with toWorkOrderHandle.
 */
package com.obbetia.work.ui.operation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.gson.JsonUtils;
import com.obbetia.view.utils.EmojiFilter;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.view.utils.TextContentFilter;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.DateUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.adapter.HandleSolutionAdapter;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;
import com.obbetia.work.ui.operation.bean.DeviceInputBean;
import com.obbetia.work.ui.operation.bean.HandleSolutionConfigBean;
import com.obbetia.work.ui.operation.bean.HandleSolutionPicBean;
import com.obbetia.work.ui.operation.bean.WoSolveReviewBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HandleSolutionActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title_solve)
    TextView tv_title_solve;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_unsettled_reason_type)
    TextView tv_unsettled_reason_type;
    @BindView(R.id.tv_assistance)
    TextView tv_assistance;
    @BindView(R.id.rg_turn_defect)
    RadioGroup rg_turn_defect;
    @BindView(R.id.rb_defect_yes)
    RadioButton rb_defect_yes;
    @BindView(R.id.rb_defect_no)
    RadioButton rb_defect_no;
    @BindView(R.id.cl_unsettled)
    ConstraintLayout cl_unsettled;
    @BindView(R.id.cl_spare_parts)
    ConstraintLayout cl_spare_parts;
    @BindView(R.id.rg_spare_parts)
    RadioGroup rg_spare_parts;
    @BindView(R.id.rb_spare_parts_yes)
    RadioButton rb_spare_parts_yes;
    @BindView(R.id.rb_spare_parts_no)
    RadioButton rb_spare_parts_no;
    @BindView(R.id.ll_spare_parts_apply)
    LinearLayout ll_spare_parts_apply;
    @BindView(R.id.view_line_spare_parts_apply)
    View view_line_spare_parts_apply;
    @BindView(R.id.tv_spare_parts_apply)
    TextView tv_spare_parts_apply;
    @BindView(R.id.ll_settled)
    LinearLayout ll_settled;
    @BindView(R.id.ll_settled_hint)
    LinearLayout ll_settled_hint;
    @BindView(R.id.tv_settled_solution)
    TextView tv_settled_solution;
    @BindView(R.id.ll_settled_device)
    LinearLayout ll_settled_device;
    @BindView(R.id.tv_settled_device)
    TextView tv_settled_device;
    @BindView(R.id.view_line_settled_device)
    View view_line_settled_device;
    @BindView(R.id.cl_settled_clean)
    ConstraintLayout cl_settled_clean;
    @BindView(R.id.tv_settled_solution_clean)
    TextView tv_settled_solution_clean;
    @BindView(R.id.cl_settled_payment)
    ConstraintLayout cl_settled_payment;
    @BindView(R.id.et_settled_payment)
    EditText et_settled_payment;
    @BindView(R.id.rv_pic)
    RecyclerView recyclerView;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;

    /**
     * Passed to getSolutionByWcId to load the solution types on offer.
     */
    private String wcId;
    /**
     * Work order id. It is sent with every request and is part of the cache key.
     */
    private String guid;
    /**
     * Handling-record id. When empty, getDetail skips the server fetch.
     */
    private String whrId;
    /**
     * Filled by getOrderStatus and handed to DeviceInTimeActivity.
     */
    private String mriId;
    private String mCacheKey;
    /**
     * Starts as the intent extra (-1 if absent) and is overwritten by getOrderStatus. The values
     * 1, 2 and 4 switch on the restricted flows.
     */
    private int status;
    /**
     * One entry per required photo category. solvePics holds uploaded URIs, and the entry with id
     * "0" is the expense-proof item added by the payment watcher.
     */
    private List<HandleSolutionPicBean> mPicList = new ArrayList<>();
    private HandleSolutionAdapter mAdapter;
    /**
     * Index into mPicList of the item whose gallery was last opened. It stays -1 until takePhoto
     * runs.
     */
    private int currentPos = -1;
    private List<DicInfo.DataBean> mAssistanceS = new ArrayList<>();
    private int mAssistanceId = -1;
    /**
     * Shared by the solved flow (solution types) and the unsolved flow (reasons). Whichever loader
     * filled it last decides what the pickers and submit see.
     */
    private List<DicInfo.DataBean> mReasons = new ArrayList<>();
    private int mReasonId = -1;
    private WoSolveReviewBean modelData;
    private List<DicInfo.DataBean> mCleanList = new ArrayList<>();
    private int mCleanId = -1;
    private UserDialog mUserDialog;
    private UserDialog mUpdateSolveDialog;
    private int mSolutionId = -1;
    private int showSolutionDetail;
    private int hasCost;
    private int showCleanType;
    private List<DeviceInputBean> changeDeviceList = new ArrayList<>();
    private DevOpsMaterialsEntity materialReceive;
    /**
     * -1 means not chosen, 1 solved, 2 unsolved. isDefect and isReceive use the same 1/2 yes/no
     * scheme with -1 for unset.
     */
    private int isSolve = -1;
    private int isDefect = -1;
    private int isReceive = -1;
    /**
     * Set by getOrderStatus: 1 when the server confirms or has no record, -1 on a failed response.
     * Submitting a solved order with the device row shown requires 1.
     */
    private int isConfirm = -1;
    /**
     * Set to true only by the confirm button of the switch-to-unsolved dialog. The dismiss
     * listener reads it to decide whether to restore the solved choice.
     */
    private boolean isClearChangeList = false;


    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    /**
     * Called with the server URI of one uploaded photo. Only uploads started with CHOOSE_REQUEST
     * while currentPos points at an item are attached.
     */
    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> bean, int requestCode) {
        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
            String uri = bean.getData().uri;
            // currentPos is the item whose gallery was opened last, so every photo from that batch
            // lands in that item.
            if (requestCode == PictureConfig.CHOOSE_REQUEST && currentPos > -1) {
                if (mPicList != null && mPicList.size() > currentPos) {
                    HandleSolutionPicBean data = mPicList.get(currentPos);
                    if (data.solvePics == null) {
                        data.solvePics = new ArrayList<>();
                    }
                    data.solvePics.add(uri);
                    mAdapter.refresh(mPicList);

                    LogUtils.e("kds", "缓存更新--图片上传");
                    updateCache();
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("解决情况");
        // Next stays disabled until getOrderStatus reports isConfirm == 1 for a solved draft, or
        // renderingData restores an unsolved one.
        tvNext.setSelected(false);
        tvNext.setClickable(false);

        guid = getIntent().getStringExtra("guid");
        whrId = getIntent().getStringExtra("whrId");
        wcId = getIntent().getStringExtra("wcId");
        status = getIntent().getIntExtra("status", -1);

        // Including both the user token and the order guid keeps drafts of different users and
        // orders apart.
        mCacheKey = "workOrderSolution-" + userToken + "-" + guid;

        mUserDialog = new UserDialog(this);

        mUpdateSolveDialog = new UserDialog(this);
        // The dismiss listener runs for both buttons. The solved choice is restored, with the
        // listener detached so the restore does not reset the draft, only when confirm has not set
        // isClearChangeList.
        mUpdateSolveDialog.setOnDismissListener(dialog -> {
            if (!isClearChangeList) {
                radio_group.setOnCheckedChangeListener(null);
                rb_yes.setChecked(true);
                radio_group.setOnCheckedChangeListener(initSolveCheckedListener());
            }
        });

        // For role_work users the outcome is fixed to solved. The question is hidden, the unsolved
        // fields are reset, and solution types load at once. isFirstFlag is cleared so the first
        // renderingData pass restores everything.
        String userRole = BaseApplication.getACache().getAsString("USER_ROLE");
        if (!TextUtils.isEmpty(userRole) && TextUtils.equals(userRole, "role_work")) {
            isFirstFlag = false;
            isSolve = 1;
            tv_title_solve.setVisibility(View.GONE);
            radio_group.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            isDefect = -1;
            materialReceive = null;
            isReceive = -1;
            mReasonId = -1;
            mAssistanceId = -1;

            ll_settled.setVisibility(View.VISIBLE);
            cl_unsettled.setVisibility(View.GONE);
            tv_unsettled_reason_type.setText("");
            getSolutionTypes();
        }

        // Blocks emoji and caps the content with TextContentFilter(100). The counter below shows
        // the same 100 limit.
        etRemark.setFilters(new InputFilter[]{new EmojiFilter(), new TextContentFilter(100)});
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each Chinese character counts as two, so the shown total is length plus the
                // Chinese count. For example, "ab中文" has length 4 with 2 Chinese characters and
                // shows 6/100.
                if (TextUtils.isEmpty(s.toString())) {
                    tvTextNum.setText("0/100");
                } else {
                    int num = s.toString().length() >= getChineseCount(s.toString()) ? s.toString().length() - getChineseCount(s.toString()) + getChineseCount(s.toString()) * 2 : s.toString().length();
                    tvTextNum.setText(num + "/100");
                }
                LogUtils.e("kds", "缓存更新--备注");
                updateCache();
            }
        });
        et_settled_payment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the point. Typing "12.345" gives index 2 and 3
                // trailing digits, so the text is cut to "12.34". The setText calls re-enter this
                // watcher with the corrected text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        et_settled_payment.setText(s);
                        et_settled_payment.setSelection(s.length());
                    }
                } else {
                    // Without a point, the integer part is cut to 8 digits.
                    if (s.length() > 8) {
                        et_settled_payment.setText(s.subSequence(0, 8));
                        et_settled_payment.setSelection(8);
                    }
                }
                // A lone "." becomes "0." with the cursor after it.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    et_settled_payment.setText(s);
                    et_settled_payment.setSelection(2);
                }

                // A leading zero followed by anything but "." is cut back to "0". For example,
                // "05" becomes "0".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (s.toString().charAt(1) != '.') {
                        et_settled_payment.setText(s.subSequence(0, 1));
                        et_settled_payment.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A positive amount makes sure one required expense-proof item (id "0") exists.
                // Zero or empty text removes it, so the photo requirement follows the amount.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (Double.parseDouble(s.toString()) > 0) {
                        boolean isExist = false;
                        if (mPicList != null && mPicList.size() > 0) {
                            for (HandleSolutionPicBean data : mPicList) {
                                if (data != null && !TextUtils.isEmpty(data.id) && TextUtils.equals(data.id, "0")) {
                                    isExist = true;
                                    break;
                                }
                            }
                        }
                        if (!isExist) {
                            HandleSolutionPicBean data1 = new HandleSolutionPicBean();
                            data1.id = "0";
                            data1.content = "费用支出证明";
                            data1.isRequired = 1;
                            mPicList.add(data1);
                        }

                    } else {
                        if (mPicList != null && mPicList.size() > 0) {
                            for (HandleSolutionPicBean data : mPicList) {
                                if (data != null && !TextUtils.isEmpty(data.id) && TextUtils.equals(data.id, "0")) {
                                    // Removing inside the for-each is followed at once by break.
                                    // Continuing the iteration after a removal would throw
                                    // ConcurrentModificationException.
                                    mPicList.remove(data);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    if (mPicList != null && mPicList.size() > 0) {
                        for (HandleSolutionPicBean data : mPicList) {
                            if (data != null && !TextUtils.isEmpty(data.id) && TextUtils.equals(data.id, "0")) {
                                mPicList.remove(data);
                                break;
                            }
                        }
                    }
                }

                // Runs for every edit, so the list and the cache always reflect the current
                // amount.
                mAdapter.refresh(mPicList);
                LogUtils.e("kds", "缓存更新--费用支出金额");
                updateCache();
            }
        });

        mAdapter = new HandleSolutionAdapter(this);
        mAdapter.setItemOnClickListener(new HandleSolutionAdapter.ItemOnClickListener() {
            @Override
            public void takePhoto(int position) {
                currentPos = position;
                // Each item allows six photos in total. With 2 already attached, the gallery is
                // opened for 4 more.
                int imgCount = 6;
                if (mPicList != null && mPicList.size() > position) {
                    HandleSolutionPicBean data = mPicList.get(position);
                    if (data.solvePics != null && data.solvePics.size() > 0) {
                        imgCount = imgCount - data.solvePics.size();
                    }
                }
                PhotoUtils.openGallery(HandleSolutionActivity.this, imgCount, PictureConfig.CHOOSE_REQUEST);
            }

            // position selects the item and pos the photo within it. Out-of-range indexes are
            // ignored, but the cache is still rewritten.
            @Override
            public void remove(int position, int pos) {
                if (mPicList != null && mPicList.size() > position) {
                    HandleSolutionPicBean data = mPicList.get(position);
                    if (data != null && data.solvePics != null && data.solvePics.size() > pos) {
                        data.solvePics.remove(pos);
                    }
                }
                LogUtils.e("kds", "缓存更新--已解决，配置删除");
                updateCache();
            }
        });
        recyclerView.setAdapter(mAdapter);

        // The listeners are attached before queryCache because restoring a draft checks radio
        // buttons, and that must run through these listeners.
        radio_group.setOnCheckedChangeListener(initSolveCheckedListener());
        rg_turn_defect.setOnCheckedChangeListener(mDefectCheckedListener);
        rg_spare_parts.setOnCheckedChangeListener(mSparePartsCheckedListener);

        // Restores the draft last, once the adapter and all listeners exist, since renderingData
        // uses both.
        queryCache();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_solution;
    }

    /**
     * Both subscribers receive every EventBusTag posted, so each one filters on its own field.
     * This one handles the device list returned by the device entry screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDetail(EventBusTag msg) {
        if (msg != null) {
            if (TextUtils.isEmpty(msg.KEY)) return;
            if (TextUtils.equals(msg.KEY, "updateDeviceList")) {
                // The list replaces the current one by reference. A null or empty list leaves the
                // button text unchanged but is still cached.
                changeDeviceList = msg.LIST_DEVICE;
                if (changeDeviceList != null && changeDeviceList.size() > 0) {
                    tv_settled_device.setText("  查看  ");
                }

                LogUtils.e("kds", "缓存更新--录入备件");
                updateCache();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(EventBusTag msg) {
        if (msg != null) {
            // Any non-empty REFRESH_CLOSE_HANDLE value closes this screen.
            if (!TextUtils.isEmpty(msg.REFRESH_CLOSE_HANDLE)) {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-queried on every resume, so returning from a device screen refreshes status, mriId
        // and the next-button state.
        getOrderStatus();
    }

    @OnClick({R.id.tv_back, R.id.tv_next, R.id.tv_settled_solution, R.id.tv_settled_device, R.id.tv_settled_solution_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_next:
                submit();
                break;
            case R.id.tv_settled_solution://已解决--解决方案
                if (mReasons != null && mReasons.size() != 0) {
                    // When the device row is shown and devices are already entered, changing the
                    // solution first asks for confirmation and clears the device list.
                    if (ll_settled_device.getVisibility() == View.VISIBLE && changeDeviceList != null && changeDeviceList.size() > 0) {
                        if (mUserDialog != null) {
                            mUserDialog.showDialogWithTwoButton(true,
                                    "提示",
                                    "切换后已录入的设备详情将清空，是否继续切换？",
                                    "继续",
                                    "取消",
                                    v -> {
                                        mUserDialog.dismiss();

                                        changeDeviceList.clear();
                                        tv_settled_device.setText("录入");
                                        mUserDialog.showDialogOfAdditionalInfo(mReasons,
                                                "选择解决方案",
                                                model -> {
                                                    mUserDialog.dismiss();
                                                    mSolutionId = model.value;
                                                    tv_settled_solution.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
                                                    // Clearing the amount fires the payment watcher,
                                                    // which drops the expense-proof item. The whole
                                                    // photo list is then emptied and rebuilt by
                                                    // getSolutionConfig for the new solution.
                                                    et_settled_payment.setText("");
                                                    mPicList.clear();
                                                    mAdapter.refresh(mPicList);

                                                    LogUtils.e("kds", "缓存更新--清空设备详情，选择已解决方案：" + model.name);
                                                    updateCache();
                                                    getSolutionConfig(String.valueOf(mSolutionId));
                                                });
                                    },
                                    v -> mUserDialog.dismiss());
                        }
                    } else {
                        if (mUserDialog != null) {
                            mUserDialog.showDialogOfAdditionalInfo(mReasons,
                                    "选择解决方案",
                                    model -> {
                                        mUserDialog.dismiss();
                                        mSolutionId = model.value;
                                        tv_settled_solution.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
                                        et_settled_payment.setText("");
                                        mPicList.clear();
                                        mAdapter.refresh(mPicList);

                                        LogUtils.e("kds", "缓存更新--选择已解决方案：" + model.name);
                                        updateCache();
                                        getSolutionConfig(String.valueOf(mSolutionId));
                                    });
                        }
                    }
                } else {
                    WorkToastUtils.showShort("暂无解决方案可选");
                }
                break;
            case R.id.tv_settled_device://已解决--录入设备
                // Statuses 1, 2 and 4 first show a receive dialog in mode 0 (no devices yet) or 1.
                // Its first button goes to DeviceInTimeActivity with mriId and guid; the other
                // goes to entry or review with type 1.
                if (status == 1 || status == 2 || status == 4) {
                    if (mUserDialog != null) {
                        mUserDialog.showReceiveDialog(changeDeviceList == null || changeDeviceList.size() == 0 ? 0 : 1, v -> {
                            mUserDialog.dismiss();

                            Bundle bundle = new Bundle();
                            bundle.putString("mriId", mriId);
                            bundle.putString("guid", guid);

                            JumperUtils.JumpToWithCheckFastClick(this, DeviceInTimeActivity.class, bundle);
                        }, v -> {
                            mUserDialog.dismiss();
                            if (changeDeviceList == null || changeDeviceList.size() == 0) {
                                Bundle b = new Bundle();
                                b.putInt("type", 1);
                                JumperUtils.JumpToWithCheckFastClick(this, DeviceInputActivity.class, b);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                bundle.putParcelableArrayList("deviceList", (ArrayList<? extends Parcelable>) changeDeviceList);
                                JumperUtils.JumpToWithCheckFastClick(this, DeviceLookActivity.class, bundle);
                            }
                        });
                    }
                } else {
                    // In other statuses, an empty list opens entry and a non-empty one opens the
                    // review screen with the current list.
                    if (changeDeviceList == null || changeDeviceList.size() == 0) {
                        JumperUtils.JumpToWithCheckFastClick(this, DeviceInputActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("deviceList", (ArrayList<? extends Parcelable>) changeDeviceList);
                        JumperUtils.JumpToWithCheckFastClick(this, DeviceLookActivity.class, bundle);
                    }
                }
                break;
            case R.id.tv_settled_solution_clean:
                // The cleaning list is filled only by getCleanTypes, which runs when the
                // configuration or restored draft asks for a cleaning type.
                if (mCleanList != null && mCleanList.size() != 0) {
                    if (mUserDialog != null) {
                        mUserDialog.showDialogOfAdditionalInfo(mCleanList,
                                "选择清洗方案",
                                model -> {
                                    mUserDialog.dismiss();

                                    mCleanId = model.value;
                                    tv_settled_solution_clean.setText(TextUtils.isEmpty(model.name) ? "" : model.name);

                                    LogUtils.e("kds", "缓存更新--已解决，选择清洗方案：" + model.name);
                                    updateCache();
                                });
                    }
                } else {
                    WorkToastUtils.showShort("暂无清洗方案可选");
                }
                break;
        }
    }

    @OnClick({R.id.tv_unsettled_reason_type, R.id.tv_assistance, R.id.tv_spare_parts_apply})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_unsettled_reason_type) {
            // In the unsolved flow mReasons holds the unsolved reasons loaded by getSolutions.
            if (mReasons == null || mReasons.size() == 0) {
                WorkToastUtils.showShort("暂无未解决原因类型可选");
                return;
            }
            if (mUserDialog != null) {
                mUserDialog.showDialogOfAdditionalInfo(mReasons,
                        "选择未解决原因类型",
                        model -> {
                            mUserDialog.dismiss();

                            mReasonId = model.value;
                            tv_unsettled_reason_type.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
                            // Reason 3 is the only one that shows the spare-part question. Any
                            // other reason resets isReceive and hides the apply row.
                            cl_spare_parts.setVisibility(mReasonId == 3 ? View.VISIBLE : View.GONE);
                            if (mReasonId != 3) {
                                isReceive = -1;
                                ll_spare_parts_apply.setVisibility(View.GONE);
                                view_line_spare_parts_apply.setVisibility(View.GONE);
                                // The listener is detached around clearCheck, because clearCheck
                                // fires it with -1 and it would rewrite the cache mid-change. It
                                // is reattached after the if, on both paths.
                                rg_spare_parts.setOnCheckedChangeListener(null);
                                rg_spare_parts.clearCheck();
                            }
                            rg_spare_parts.setOnCheckedChangeListener(mSparePartsCheckedListener);

                            LogUtils.e("kds", "缓存更新--选择未解决原因：" + model.name);
                            updateCache();
                        });
            }
        } else if (view.getId() == R.id.tv_assistance) {
            if (mAssistanceS == null || mAssistanceS.size() == 0) {
                WorkToastUtils.showShort("暂无协助方案可选");
                return;
            }
            if (mUserDialog != null) {
                mUserDialog.showDialogOfAdditionalInfo(mAssistanceS,
                        "申请协助",
                        model -> {
                            mUserDialog.dismiss();
                            mAssistanceId = model.value;
                            tv_assistance.setText(TextUtils.isEmpty(model.name) ? "" : model.name);

                            LogUtils.e("kds", "缓存更新--未解决，选择协助方案：" + model.name);
                            updateCache();
                        });
            }
        } else if (view.getId() == R.id.tv_spare_parts_apply) {
            Bundle dBundle = new Bundle();
            // An existing request is passed along so the apply screen starts from it. The result
            // returns through onActivityResult with request code 100.
            if (materialReceive != null) {
                dBundle.putParcelable("materialReceive", materialReceive);
            }
            JumperUtils.JumpToForResult(this, DevopsMaterialsApplyActivity.class, 100, dBundle);
        }
    }

    /**
     * Returns a fresh listener each time, so callers can detach it and later attach a new one
     * without holding a reference.
     */
    private RadioGroup.OnCheckedChangeListener initSolveCheckedListener() {
        return (radioGroup, radioId) -> {
            if (radioId == R.id.rb_yes) {
                // Choosing solved resets every unsolved field. Assistance becomes 0 with its text
                // set, and both secondary radio groups are cleared with their listeners detached
                // so the clears do not fire them.
                isSolve = 1;
                isDefect = -1;
                materialReceive = null;
                isReceive = -1;
                mReasonId = -1;
                mAssistanceId = 0;
                tv_unsettled_reason_type.setText("");
                tv_assistance.setText("无需协助");
                rg_turn_defect.setOnCheckedChangeListener(null);
                rg_turn_defect.clearCheck();
                rg_turn_defect.setOnCheckedChangeListener(mDefectCheckedListener);
                rg_spare_parts.setOnCheckedChangeListener(null);
                rg_spare_parts.clearCheck();
                rg_spare_parts.setOnCheckedChangeListener(mSparePartsCheckedListener);

                ll_settled.setVisibility(View.VISIBLE);
                cl_unsettled.setVisibility(View.GONE);

                LogUtils.e("kds", "缓存更新--选择已解决");
                updateCache();
            } else if (radioId == R.id.rb_no) {
                // Switching from solved with solution 2 and devices entered asks first. The return
                // skips renderingUI until the confirm button clears the devices and re-renders.
                if (isSolve == 1 && mSolutionId == 2) {
                    if (changeDeviceList != null && changeDeviceList.size() > 0) {
                        if (mUpdateSolveDialog != null) {
                            isClearChangeList = false;
                            mUpdateSolveDialog.showDialogWithTwoButton(true,
                                    "提示",
                                    "切换后已录入的设备详情将清空，是否继续切换？",
                                    "继续",
                                    "取消",
                                    v -> {
                                        isClearChangeList = true;
                                        mUpdateSolveDialog.dismiss();

                                        changeDeviceList.clear();
                                        tv_settled_device.setText("录入");
                                        initUnSolveData();
                                        renderingUI();
                                    },
                                    v -> mUpdateSolveDialog.dismiss());
                        }
                        return;
                    } else {
                        // initUnSolveData saves the draft, so the renderingUI below reloads the
                        // just-written state.
                        initUnSolveData();
                    }
                } else {
                    initUnSolveData();
                }
            }
            // Re-renders from the cache for either choice, so the screen matches what updateCache
            // has just stored.
            renderingUI();
        };
    }

    /**
     * Marks the draft unsolved and clears every solved-only field. The two setText calls also fire
     * their watchers, which update the counter, drop the expense item and save again.
     */
    private void initUnSolveData() {
        isSolve = 2;
        mSolutionId = -1;
        tv_settled_solution.setText("");
        showSolutionDetail = -1;
        showCleanType = -1;
        hasCost = -1;
        mCleanId = -1;
        mPicList.clear();
        mAdapter.refresh(mPicList);
        etRemark.setText("");
        et_settled_payment.setText("");

        ll_settled.setVisibility(View.GONE);
        cl_unsettled.setVisibility(View.VISIBLE);

        LogUtils.e("kds", "缓存更新--选择未解决");
        updateCache();
    }

    /**
     * Asynchronous. The result only changes fields, and the next button only while the draft is
     * solved, so a late answer cannot enable next for an unsolved draft.
     */
    private void getOrderStatus() {
        StringHttp.getInstance()
                .getMaterialReceiveStatus(guid)
                .subscribe(new HttpSubscriber<BaseBeans<WoSolveReviewBean>>() {
                    @Override
                    public void onNext(BaseBeans<WoSolveReviewBean> reviewBeanBaseBeans) {
                        if (ResultUtils.getResult(reviewBeanBaseBeans)) {
                            if (reviewBeanBaseBeans.getData() != null) {
                                WoSolveReviewBean data = reviewBeanBaseBeans.getData();
                                mriId = data.id;
                                status = data.status;
                                isConfirm = data.isConfirm;
                            } else {
                                // A successful response with no data counts as confirmed.
                                isConfirm = 1;
                            }
                        } else {
                            isConfirm = -1;
                        }

                        if (isSolve == 1) {
                            tvNext.setClickable(isConfirm == 1);
                            tvNext.setSelected(isConfirm == 1);
                        }
                    }
                });
    }

    /**
     * Loads the server's handling record when whrId is present, and renders it with b = true so
     * the result is cached. Without whrId it only clears isFirstFlag.
     */
    private void getDetail() {
        if (!TextUtils.isEmpty(whrId)) {
            StringHttp.getInstance()
                    .woSolveReview(whrId)
                    .subscribe(new HttpSubscriber<BaseBeans<WoSolveReviewBean>>() {
                        @Override
                        public void onNext(BaseBeans<WoSolveReviewBean> reviewBeanBaseBeans) {
                            if (ResultUtils.getResult(reviewBeanBaseBeans) && reviewBeanBaseBeans.getData() != null) {
                                modelData = reviewBeanBaseBeans.getData();
                                renderingData(modelData, true);
                            } else {
                                renderingData(null, true);
                            }
                        }
                    });
        } else {
            isFirstFlag = false;
        }
    }

    private void getSolutions(String s) {
        // Clears the old list at once. The response then replaces mReasons with the matching
        // dictionary entry's list, not a copy.
        mReasons.clear();

        StringHttp.getInstance()
                .getDicInfoS(s)
                .subscribe(new HttpSubscriber<BaseBeans<List<DicInfo>>>() {
                    @Override
                    public void onNext(BaseBeans<List<DicInfo>> listBaseBeans) {
                        if (ResultUtils.getResult(listBaseBeans) && listBaseBeans.getData() != null && listBaseBeans.getData().size() > 0) {
                            for (DicInfo d : listBaseBeans.getData()) {
                                // The response may hold several dictionaries, so the one whose
                                // code equals the requested code is used.
                                if (!TextUtils.isEmpty(d.code) && TextUtils.equals(d.code, s)) {
                                    mReasons = d.data;

                                    break;
                                }
                            }
                        }

                        // For statuses 1, 2 and 4, the reason with value 3 (the spare-part reason)
                        // is removed, so that choice cannot be made in those states.
                        if (status == 1 || status == 2 || status == 4) {
                            if (mReasons != null && mReasons.size() > 0) {
                                for (ListIterator<DicInfo.DataBean> iterator = mReasons.listIterator(); iterator.hasNext(); ) {
                                    DicInfo.DataBean data = iterator.next();
                                    if (data != null && data.value == 3) {
                                        iterator.remove();

                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds the solution choices from the configs for wcId. Each config becomes a
     * DicInfo.DataBean whose value is the solution type, which later goes into mSolutionId.
     */
    private void getSolutionTypes() {
        mReasons.clear();

        StringHttp.getInstance()
                .getSolutionByWcId(wcId)
                .subscribe(new HttpSubscriber<BaseBeans<List<HandleSolutionConfigBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<HandleSolutionConfigBean>> listBaseBeans) {
                        if (ResultUtils.getResult(listBaseBeans) && listBaseBeans.getData() != null && listBaseBeans.getData().size() > 0) {
                            // For statuses 1, 2 and 4, only the first config with solutionType 2
                            // is offered.
                            if (status == 1 || status == 2 || status == 4) {
                                for (HandleSolutionConfigBean data : listBaseBeans.getData()) {
                                    if (data.solutionType == 2) {
                                        DicInfo.DataBean d = new DicInfo.DataBean();
                                        d.value = data.solutionType;
                                        d.name = data.solutionTypeName;
                                        mReasons.add(d);

                                        break;
                                    }
                                }
                            } else {
                                for (HandleSolutionConfigBean data : listBaseBeans.getData()) {
                                    DicInfo.DataBean d = new DicInfo.DataBean();
                                    d.value = data.solutionType;
                                    d.name = data.solutionTypeName;
                                    mReasons.add(d);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads the photo categories and display flags for one solution, then merges them with the
     * photos already attached.
     */
    private void getSolutionConfig(String s) {
        StringHttp.getInstance()
                .getSolutionConf(guid, s)
                .subscribe(new HttpSubscriber<BaseBeans<HandleSolutionConfigBean>>() {
                    @Override
                    public void onNext(BaseBeans<HandleSolutionConfigBean> listBaseBeans) {
                        if (ResultUtils.getResult(listBaseBeans) && listBaseBeans.getData() != null) {
                            if (listBaseBeans.getData().confDetail != null && listBaseBeans.getData().confDetail.size() > 0) {
                                List<HandleSolutionPicBean> dd = new ArrayList<>();
                                if (mPicList != null && mPicList.size() > 0) {
                                    // For each new category, photos of an existing item with the
                                    // same id are carried over. The inner check adds each category
                                    // to dd once. For example, old [A with 2 photos, "0"] and new
                                    // [A, B] give [A with 2 photos, B, "0"].
                                    for (HandleSolutionPicBean d : listBaseBeans.getData().confDetail) {
                                        if (d != null) {
                                            for (HandleSolutionPicBean dm : mPicList) {
                                                if (dm != null && !TextUtils.isEmpty(dm.id) && !TextUtils.isEmpty(d.id)) {
                                                    if (TextUtils.equals(dm.id, d.id) && dm.solvePics != null && dm.solvePics.size() > 0) {
                                                        d.solvePics = dm.solvePics;
                                                    }
                                                }

                                                boolean isExist = false;
                                                if (dd.size() > 0) {
                                                    for (HandleSolutionPicBean dmm : dd) {
                                                        if (dmm != null && !TextUtils.isEmpty(dmm.id) && !TextUtils.isEmpty(d.id)) {
                                                            if (TextUtils.equals(dmm.id, d.id)) {
                                                                isExist = true;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                                if (!isExist) {
                                                    dd.add(d);
                                                }
                                            }
                                        }
                                    }

                                    // The expense-proof item is not part of the configuration, so
                                    // it is re-appended to survive the rebuild.
                                    if (mPicList != null && mPicList.size() > 0) {
                                        for (HandleSolutionPicBean te : mPicList) {
                                            if (te != null && !TextUtils.isEmpty(te.id) && TextUtils.equals(te.id, "0")) {
                                                dd.add(te);
                                                break;
                                            }
                                        }
                                    }
                                    mPicList = dd;
                                } else {
                                    // With no existing photos the server list is used as is.
                                    mPicList = listBaseBeans.getData().confDetail;
                                }
                                mAdapter.refresh(mPicList);
                            }

                            // These three flags drive the device, cleaning and expense rows below,
                            // and they are also stored in the cache.
                            showSolutionDetail = listBaseBeans.getData().showSolutionDetail;
                            showCleanType = listBaseBeans.getData().showCleanType;
                            hasCost = listBaseBeans.getData().hasCost;

                            LogUtils.e("kds", "缓存更新--已解决方案配置");
                            updateCache();

                            ll_settled_device.setVisibility(showSolutionDetail == 1 ? View.VISIBLE : View.GONE);
                            ll_settled_hint.setVisibility(showSolutionDetail == 1 ? View.VISIBLE : View.GONE);
                            view_line_settled_device.setVisibility(showSolutionDetail == 1 ? View.VISIBLE : View.GONE);
                            cl_settled_clean.setVisibility(showCleanType == 1 ? View.VISIBLE : View.GONE);
                            cl_settled_payment.setVisibility(hasCost == 1 ? View.VISIBLE : View.GONE);

                            // Cleaning options are fetched only when the cleaning row is shown.
                            if (showCleanType == 1) {
                                getCleanTypes();
                            }
                        }
                    }
                });
    }

    private void getCleanTypes() {
        StringHttp.getInstance()
                .getDicInfoS("oam.wo_handle_record.clean_type")
                .subscribe(new HttpSubscriber<BaseBeans<List<DicInfo>>>() {
                    @Override
                    public void onNext(BaseBeans<List<DicInfo>> listBaseBeans) {
                        if (ResultUtils.getResult(listBaseBeans) && listBaseBeans.getData() != null && listBaseBeans.getData().size() > 0) {
                            for (DicInfo d : listBaseBeans.getData()) {
                                if (!TextUtils.isEmpty(d.code) && TextUtils.equals(d.code, "oam.wo_handle_record.clean_type")) {
                                    if (mCleanList != null) {
                                        mCleanList.clear();
                                    }
                                    // The matching dictionary list replaces mCleanList.
                                    mCleanList = d.data;
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Same pattern as getCleanTypes, for the assistance options shown by tv_assistance.
     */
    private void getAssistanceS() {
        StringHttp.getInstance()
                .getDicInfoS("oam.wo_handle_record.assist_apply")
                .subscribe(new HttpSubscriber<BaseBeans<List<DicInfo>>>() {
                    @Override
                    public void onNext(BaseBeans<List<DicInfo>> listBaseBeans) {
                        if (ResultUtils.getResult(listBaseBeans) && listBaseBeans.getData() != null && listBaseBeans.getData().size() > 0) {
                            for (DicInfo d : listBaseBeans.getData()) {
                                if (!TextUtils.isEmpty(d.code) && TextUtils.equals(d.code, "oam.wo_handle_record.assist_apply")) {
                                    if (mAssistanceS != null) {
                                        mAssistanceS.clear();
                                    }
                                    mAssistanceS = d.data;
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Checks run in a fixed order and each stops with a toast, so the user sees only the first
     * missing choice.
     */
    private void submit() {
        if (isSolve == -1) {
            WorkToastUtils.showShort("请先选择工单是否解决");
            return;
        } else if (isSolve == 2) {
            if (mReasonId == -1) {
                WorkToastUtils.showShort("请先选择未解决原因类型");
                return;
            }
            // Reason 3 needs the spare-part question answered, and a yes answer needs a saved
            // request.
            if (mReasonId == 3 && isReceive == -1) {
                WorkToastUtils.showShort("请先选择是否申请领取备件");
                return;
            }
            if (isReceive == 1 && materialReceive == null) {
                WorkToastUtils.showShort("请先申请领用备件");
                return;
            }
            if (isDefect == -1) {
                WorkToastUtils.showShort("请先选择是否转缺陷");
                return;
            }
            // A yes to the defect question is refused for statuses 1, 2 and 4, and for reason 3.
            if (((status == 1 || status == 2 || status == 4) && isDefect == 1)
                    || (mReasonId == 3 && isDefect == 1)) {
                WorkToastUtils.showShort("因已申请备件领取，无法再次申请或申请转缺陷");

                return;
            }
        }

        List<HandleSolutionPicBean> dd = new ArrayList<>();
        if (isSolve == 1) {
            if (mSolutionId == -1) {
                WorkToastUtils.showShort("请先选择解决方案");
                return;
            } else {
                // The chosen solution must still be in mReasons. A draft restored with a solution
                // that the server no longer offers is rejected here.
                boolean isExist = false;
                if (mReasons != null && mReasons.size() > 0) {
                    for (DicInfo.DataBean data : mReasons) {
                        if (data != null && data.value == mSolutionId) {
                            isExist = true;
                            break;
                        }
                    }
                }

                if (!isExist) {
                    WorkToastUtils.showShort("该解决方案已失效");
                    return;
                }
            }

            // When the device row is shown, statuses other than 1, 2 and 4 need at least one
            // device. All statuses need isConfirm == 1 from getOrderStatus.
            if (ll_settled_device.getVisibility() == View.VISIBLE) {
                if (status != 1 && status != 2 && status != 4) {
                    if (changeDeviceList == null || changeDeviceList.size() == 0) {
                        WorkToastUtils.showShort("请先录入设备");
                        return;
                    }
                }
                if (isConfirm != 1) {
                    WorkToastUtils.showShort("请先录入设备");
                    return;
                }
            }

            if (cl_settled_clean.getVisibility() == View.VISIBLE) {
                if (mCleanId == -1) {
                    WorkToastUtils.showShort("请先选择清洗方案");
                    return;
                }
            }

            boolean tag = false;
            if (mPicList != null && mPicList.size() > 0) {
                for (HandleSolutionPicBean data : mPicList) {
                    // Reads as: a null item, or a required item without photos, blocks submit.
                    // Optional items may stay empty.
                    if (data == null || (data.solvePics == null || data.solvePics.size() == 0) && data.isRequired == 1) {
                        tag = true;
                        break;
                    }
                }
            }

            if (tag) {
                WorkToastUtils.showShort("请填写完整后再提交");
                return;
            }

            // Only items with a photo list are sent. For an unsolved draft dd stays empty.
            if (mPicList != null && mPicList.size() > 0) {
                for (HandleSolutionPicBean data : mPicList) {
                    if (data != null && data.solvePics != null) {
                        dd.add(data);
                    }
                }
            }
        }

        // Everything is sent whether the draft is solved or unsolved. Fields of the other branch
        // carry their reset values (-1, empty or null).
        StringHttp.getInstance()
                .toWorkOrderHandle(
                        guid,
                        isSolve,
                        mSolutionId,
                        changeDeviceList,
                        mCleanId,
                        et_settled_payment.getText().toString(),
                        mReasonId,
                        isReceive,
                        materialReceive,
                        isDefect,
                        mAssistanceId,
                        dd,
                        etRemark.getText().toString())
                .subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        if (ResultUtils.getResult(baseBeans)) {
                            WorkToastUtils.showShort("提交成功");

                            // The draft is discarded only after a successful response. A failed
                            // submit keeps it for a later attempt.
                            boolean b = BaseApplication.getACache().remove(mCacheKey);
                            LogUtils.e("kds", "工单解决情况，提交成功，缓存清除--" + b);
                            // Tells other screens to refresh the order detail and list before this
                            // one closes.
                            EventBusTag m = new EventBusTag();
                            m.REFRESH_OPERATION_DETAIL = "true";
                            m.REFRESH_OPERATION_LIST = "true";
                            EventBus.getDefault().post(m);
                            finish();
                        }
                    }
                });
    }

    /**
     * Instance field initializers, so both listeners exist before initView attaches them. A
     * clearCheck id of -1 leaves the value unchanged but still saves.
     */
    private RadioGroup.OnCheckedChangeListener mDefectCheckedListener = (radioGroup, radioId) -> {
        if (radioId == R.id.rb_defect_yes) {
            isDefect = 1;
        } else if (radioId == R.id.rb_defect_no) {
            isDefect = 2;
        }

        LogUtils.e("kds", "缓存更新--选择【是否转缺陷】");
        updateCache();
    };

    private RadioGroup.OnCheckedChangeListener mSparePartsCheckedListener = (radioGroup, radioId) -> {
        if (radioId == R.id.rb_spare_parts_yes) {
            isReceive = 1;
        } else if (radioId == R.id.rb_spare_parts_no) {
            isReceive = 2;
        }
        // The apply row and its divider are shown only for a yes answer.
        ll_spare_parts_apply.setVisibility(isReceive == 1 ? View.VISIBLE : View.GONE);
        view_line_spare_parts_apply.setVisibility(isReceive == 1 ? View.VISIBLE : View.GONE);

        LogUtils.e("kds", "缓存更新--选择【是否申请领取备件】");
        updateCache();
    };

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    public void uploadError(int requestCode) {
    }

    /**
     * Initialized with the instance, before initView runs. The first renderingData pass that
     * reaches its check returns early and clears it.
     */
    private boolean isFirstFlag = true;

    /**
     * b is true only for server data, which is then written to the cache. Cached data is rendered
     * with false to avoid rewriting what was just read.
     */
    private void renderingData(WoSolveReviewBean data, boolean b) {
        if (data == null) {
            isFirstFlag = false;
            return;
        }
        // isSolve is set before the radio is checked, so the rb_no branch of the listener sees 2
        // and skips the device-clearing prompt.
        isSolve = data.isSolve;
        if (data.isSolve == 1) {
            // Checking a radio fires the group listener at once. That listener saves the draft and
            // re-enters this method through renderingUI, and the isFirstFlag check below makes
            // that nested pass stop early.
            rb_yes.setChecked(true);
        } else if (data.isSolve == 2) {
            rb_no.setChecked(true);
            tvNext.setSelected(true);
            tvNext.setClickable(true);
        }

        if (isFirstFlag) {
            isFirstFlag = false;
            return;
        }

        mSolutionId = data.solution;
        if (data.isSolve == 1) {
            // Reloads the option lists for the restored outcome. Solved drafts also refresh
            // isConfirm.
            getOrderStatus();
            getSolutionTypes();
        } else if (data.isSolve == 2) {
            getSolutions("oam.wo_handle_record.unsolve_reason");
            getAssistanceS();
            tvNext.setSelected(true);
            tvNext.setClickable(true);
        }
        tv_settled_solution.setText(TextUtils.isEmpty(data.solutionTypeName) ? "" : data.solutionTypeName);

        // Cached photos replace the list only when present, so an empty snapshot keeps what is
        // already shown.
        if (data.solutionConfPicList != null && data.solutionConfPicList.size() > 0) {
            mPicList.clear();
            mPicList.addAll(data.solutionConfPicList);
        }
        mAdapter.refresh(mPicList);

        // A restored solution refetches its configuration, which merges with the photos just
        // restored.
        if (mSolutionId != -1) {
            getSolutionConfig(String.valueOf(mSolutionId));
        }
        showSolutionDetail = data.showSolutionDetail;
        showCleanType = data.showCleanType;
        hasCost = data.hasCost;
        ll_settled_device.setVisibility(showSolutionDetail == 1 ? View.VISIBLE : View.GONE);
        ll_settled_hint.setVisibility(showSolutionDetail == 1 ? View.VISIBLE : View.GONE);
        view_line_settled_device.setVisibility(showSolutionDetail == 1 ? View.VISIBLE : View.GONE);
        cl_settled_clean.setVisibility(showCleanType == 1 ? View.VISIBLE : View.GONE);
        cl_settled_payment.setVisibility(hasCost == 1 ? View.VISIBLE : View.GONE);

        // Both setText calls fire their watchers. The amount therefore re-adds or removes the
        // expense-proof item, and each watcher saves the cache again.
        etRemark.setText(TextUtils.isEmpty(data.solutionRemarks) ? "" : data.solutionRemarks);
        et_settled_payment.setText(DateUtils.getObjToString(data.expenses, "0.00"));

        // Statuses 1, 2 and 4 read the devices from reserveChangeDeviceList, other statuses from
        // changeDeviceList.
        if (status == 1 || status == 2 || status == 4) {
            if (data.reserveChangeDeviceList != null && data.reserveChangeDeviceList.size() > 0) {
                changeDeviceList.clear();
                changeDeviceList.addAll(data.reserveChangeDeviceList);
                tv_settled_device.setText("  查看  ");
            } else {
                tv_settled_device.setText("录入");
            }
        } else {
            if (data.changeDeviceList != null && data.changeDeviceList.size() > 0) {
                changeDeviceList.clear();
                changeDeviceList.addAll(data.changeDeviceList);
                tv_settled_device.setText("  查看  ");
            } else {
                tv_settled_device.setText("录入");
            }
        }

        mCleanId = data.cleanType;
        tv_settled_solution_clean.setText(TextUtils.isEmpty(data.cleanTypeName) ? "" : data.cleanTypeName);
        if (mCleanId != -1) {
            getCleanTypes();
        }

        // In statuses 1, 2 and 4 a stored spare-part reason (3) is dropped along with its request,
        // matching its removal from the options in getSolutions.
        if (status == 1 || status == 2 || status == 4) {
            if (data.unsolveReason == 3) {
                data.unsolveReason = -1;
                data.unsolveReasonName = "";
                data.isReceive = -1;
                data.materialReceive = null;
            }
        }
        mReasonId = data.unsolveReason;
        tv_unsettled_reason_type.setText(TextUtils.isEmpty(data.unsolveReasonName) ? "" : data.unsolveReasonName);
        cl_spare_parts.setVisibility(mReasonId == 3 ? View.VISIBLE : View.GONE);
        isReceive = data.isReceive;
        if (data.isReceive == 1) {
            rb_spare_parts_yes.setChecked(true);
        } else if (data.isReceive == 2) {
            rb_spare_parts_no.setChecked(true);
        }
        // A null request in the data keeps the current materialReceive instead of clearing it.
        if (data.materialReceive != null) {
            materialReceive = data.materialReceive;
        }
        ll_spare_parts_apply.setVisibility(isReceive == 1 ? View.VISIBLE : View.GONE);
        view_line_spare_parts_apply.setVisibility(isReceive == 1 ? View.VISIBLE : View.GONE);
        if (materialReceive != null && materialReceive.materialList != null && materialReceive.materialList.size() > 0) {
            tv_spare_parts_apply.setText("  查看  ");
        } else {
            tv_spare_parts_apply.setText("  申请  ");
        }
        isDefect = data.isDefect;
        if (data.isDefect == 1) {
            rb_defect_yes.setChecked(true);
        } else if (data.isDefect == 2) {
            rb_defect_no.setChecked(true);
        }
        mAssistanceId = data.assistApply;
        tv_assistance.setText(TextUtils.isEmpty(data.assistApplyName) ? "" : data.assistApplyName);

        if (b) {
            LogUtils.e("kds", "缓存更新--接口已请求");
            updateCache();
        }
    }

    /**
     * Renders the saved draft without rewriting it. An empty cache does nothing.
     */
    private void renderingUI() {
        String s = BaseApplication.getACache().getAsString(mCacheKey);
        if (!TextUtils.isEmpty(s)) {
            LogUtils.e("kds", "选择工单是否解决--queryCache:" + s);
            renderingData(JsonUtils.fromJson(s, new TypeToken<WoSolveReviewBean>() {
            }.getType()), false);
        }
    }

    /**
     * A saved draft takes priority over the server record. Only with no draft does getDetail ask
     * the server.
     */
    private void queryCache() {
        String s = BaseApplication.getACache().getAsString(mCacheKey);
        if (TextUtils.isEmpty(s)) {
            getDetail();
        } else {
            LogUtils.e("kds", "queryCache:" + s);
            modelData = JsonUtils.fromJson(s, new TypeToken<WoSolveReviewBean>() {
            }.getType());
            renderingData(modelData, false);
        }
    }

    /**
     * Snapshots every draft field and the current texts into a new bean and stores it as JSON,
     * null fields included.
     */
    private void updateCache() {
        BaseApplication.getACache().remove(mCacheKey);

        WoSolveReviewBean data = new WoSolveReviewBean();
        data.isSolve = isSolve;
        data.unsolveReason = mReasonId;
        data.unsolveReasonName = tv_unsettled_reason_type.getText().toString();
        data.isReceive = isReceive;
        data.materialReceive = materialReceive;
        data.isDefect = isDefect;
        data.assistApply = mAssistanceId;
        data.assistApplyName = tv_assistance.getText().toString();
        data.solution = mSolutionId;
        data.solutionTypeName = tv_settled_solution.getText().toString();
        if (data.changeDeviceList == null) {
            data.changeDeviceList = new ArrayList<>();
        } else {
            data.changeDeviceList.clear();
        }
        // Shares the live list by reference. That is enough because the bean is serialized before
        // this method returns.
        data.changeDeviceList = changeDeviceList;
        data.cleanType = mCleanId;
        data.cleanTypeName = tv_settled_solution_clean.getText().toString();
        if (mPicList != null && mPicList.size() > 0) {
            if (data.solutionConfPicList == null) {
                data.solutionConfPicList = new ArrayList<>();
            } else {
                data.solutionConfPicList.clear();
            }
            data.solutionConfPicList = mPicList;
        } else {
            // An empty photo list is stored as null. renderingData treats null like empty and
            // keeps the photos already shown.
            data.solutionConfPicList = null;
        }
        data.showSolutionDetail = showSolutionDetail;
        data.showCleanType = showCleanType;
        data.hasCost = hasCost;
        data.solutionRemarks = etRemark.getText().toString().trim();
        // An empty amount is stored as 0. The payment watcher keeps the text to digits and at most
        // one point.
        data.expenses = TextUtils.isEmpty(et_settled_payment.getText().toString()) ? 0d : Double.parseDouble(et_settled_payment.getText().toString());
        LogUtils.e("kds", "updateCache:" + JsonUtils.toJsonWtihNullField(data));
        BaseApplication.getACache().put(mCacheKey, JsonUtils.toJsonWtihNullField(data));
    }

    /**
     * Counts characters in U+4E00–U+9FA5. The pattern has no groups, so groupCount() is 0 and each
     * match adds one. For example, "a中b文" gives 2.
     */
    private int getChineseCount(String str) {
        String regEx = "[\\u4e00-\\u9fa5]";
        int count = 0;
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        while (m.find()) {
            for (int i = 0; i <= m.groupCount(); i++) {
                count = count + 1;
            }
        }
        return count;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Code 100 is the material request started from onClick. The returned entity replaces
            // the stored one only when non-null.
            if (requestCode == 100) {
                DevOpsMaterialsEntity d = data.getParcelableExtra("materialReceive");
                if (d != null && d.materialList != null && d.materialList.size() > 0) {
                    tv_spare_parts_apply.setText("  查看  ");
                } else {
                    tv_spare_parts_apply.setText("  申请  ");
                }
                if (d != null) {
                    materialReceive = d;

                    LogUtils.e("kds", "缓存更新--选择运维物料");
                    updateCache();
                }
            } else {
                // Each picked image's compressed file is uploaded with the same request code.
                // uploadSuccess then attaches each returned URI to the item at currentPos.
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        String s = selectList.get(i).getCompressPath();
                        getPresenter().uploadFile(requestCode, new File(s));
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Open dialogs are dismissed before their references are dropped.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
        if (mUpdateSolveDialog != null && mUpdateSolveDialog.isShowing()) {
            mUpdateSolveDialog.dismiss();
        }
        mUpdateSolveDialog = null;
    }
}
