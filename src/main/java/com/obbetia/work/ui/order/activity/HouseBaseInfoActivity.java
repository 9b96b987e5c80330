/*
 * Screen for entering a house's basic details: the build year, one panorama photo, and the
 * surroundings type on each of four sides. initView reads ids and a state value from
 * BaseApplication's cache. Depending on whether isRectify is empty, it loads existing data through
 * getHouseBaseInfo or getRectifyHouseBaseInfo, and both of them fill the screen via toChangeUi.
 * Edits collect in baseInfoPositionBean through text watchers and changeUi, while the photo
 * arrives through onActivityResult and uploadSuccess into housesPic. onViewClicked validates these
 * values and submits through the call that matches the same isRectify branch.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.DateUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.BaseInfoPositionBean;
import com.obbetia.work.bean.HouseBaseInfoBean;
import com.obbetia.work.bean.SelectZAWTypeBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.utils.Constant;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.BaseDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HouseBaseInfoActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {
    CommonTitleLayout titleLayout;
    TextView tvSubmit;
    LinearLayout llSelectYear;
    TextView etYear;
    ImageView ivMain;
    ImageView ivMainDelete;
    TextView tvRectifyContent;
    LinearLayout clRectify;
    TextView tv_rejected_reason;
    /**
     * Built lazily on the first showSelectYear call and reused afterwards, so its allowed range is
     * fixed when it is first built.
     */
    private TimePickerView pvTime;
    /**
     * The current calendar year, set in initView. It is the upper bound both for the picker and
     * for submit validation.
     */
    private int year;
    EditText etContentEast;
    EditText etContentWest;
    EditText etContentSouth;
    EditText etContentNorth;
    TextView tvSelectContentEast;
    TextView tvSelectContentWest;
    TextView tvSelectContentSouth;
    TextView tvSelectContentNotrh;
    private BaseDialog baseDialog;
    /**
     * Server uri of the panorama photo. It is empty or null when there is no photo, and submit
     * refuses to proceed in that case.
     */
    private String housesPic;
    /**
     * Collects the four side types and their texts for submission. A side type is stored
     * one-based, as the array index plus one; 0 means that side was never set.
     */
    private BaseInfoPositionBean baseInfoPositionBean;
    /**
     * Which side the open dialog belongs to: 1 east, 2 west, 3 south, 4 north. changeUi reads it
     * to decide which field of baseInfoPositionBean gets the chosen type.
     */
    private int clickPosition;
    /**
     * An empty value selects the plain load and submit path. Any non-empty value selects the
     * guid-based path and shows the remark area.
     */
    private String isRectify;
    private String guid;
    private String orderId;
    private String srGuid;

    @Override
    protected int getContentView() {
        return R.layout.activity_house_baseinfo;
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        titleLayout.initTitle("房屋基本信息");
        titleLayout.initBackButton(view -> finish());
        // Captured once, so the year limit stays the same even if the screen stays open across a
        // year change.
        year = Calendar.getInstance().get(Calendar.YEAR);

        orderId = BaseApplication.getACache().getAsString("ORDER_ID");

        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        baseInfoPositionBean = new BaseInfoPositionBean();
        initEdittextChanged();
        // The two branches use different keys. The plain path needs only srGuid and orderId, while
        // the other branch also reads guid and later submits with it instead of orderId.
        if (TextUtils.isEmpty(isRectify)) {
            getHouseBaseInfo();
        } else {
            clRectify.setVisibility(View.VISIBLE);
            guid = BaseApplication.getACache().getAsString("order_guid");

            getRectifyHouseBaseInfo(guid);
        }
    }

    private void initEdittextChanged() {
        // Each watcher copies the full text into the side's content field after every change. A
        // typed value is therefore always in baseInfoPositionBean at submit time, even though
        // nothing reads the EditTexts then.
        etContentEast.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                baseInfoPositionBean.eastContent = s.toString();
            }
        });
        etContentWest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                baseInfoPositionBean.westContent = s.toString();

            }
        });
        etContentSouth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                baseInfoPositionBean.southContent = s.toString();

            }
        });
        etContentNorth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                baseInfoPositionBean.northContent = s.toString();

            }
        });
    }

    private void getRectifyHouseBaseInfo(String guid) {
        // Fills the same fields as getHouseBaseInfo and additionally shows the remark and reason
        // texts in the clRectify area, which initView made visible for this branch.
        StringHttp.getInstance().getRectifyHouseBaseInfo(guid).subscribe(new HttpSubscriber<HouseBaseInfoBean>(this) {
            @Override
            public void onNext(HouseBaseInfoBean baseInfoBeans) {
                if (baseInfoBeans != null && baseInfoBeans.getData() != null) {
                    HouseBaseInfoBean.DataBean data = baseInfoBeans.getData();
                    tvRectifyContent.setText(data.getVerifyRemark());
                    // Missing reason text is shown as an empty string instead of being passed to
                    // setText unchecked.
                    tv_rejected_reason.setText(TextUtils.isEmpty(data.vrcStr) ? "" : data.vrcStr);
                    String housesYear = data.getHousesYear();
                    if (!TextUtils.isEmpty(housesYear)) {
                        etYear.setText(housesYear);
                    }
                    // Setting housesPic here lets an unchanged submit pass the photo check without
                    // taking a new picture. Showing the delete icon matches that state.
                    if (!TextUtils.isEmpty(data.getHousesPic())) {
                        GlideUtils.loadUrlImg(HouseBaseInfoActivity.this, ivMain, data.getHousesPic());
                        ivMainDelete.setVisibility(View.VISIBLE);
                        housesPic = data.getHousesPic();
                    }
                    toChangeUi(data);
                }
            }
        });
    }

    private void getHouseBaseInfo() {
        // Loaded by srGuid. Fields that are empty in the response keep the layout defaults, and a
        // null response or data changes nothing.
        StringHttp.getInstance().getHouseBaseInfo(srGuid).subscribe(new HttpSubscriber<HouseBaseInfoBean>(this) {
            @Override
            public void onNext(HouseBaseInfoBean baseInfoBeans) {
                if (baseInfoBeans != null && baseInfoBeans.getData() != null) {
                    HouseBaseInfoBean.DataBean data = baseInfoBeans.getData();
                    String housesYear = data.getHousesYear();
                    if (!TextUtils.isEmpty(housesYear)) {
                        etYear.setText(housesYear);
                    }
                    if (!TextUtils.isEmpty(data.getHousesPic())) {
                        GlideUtils.loadUrlImg(HouseBaseInfoActivity.this, ivMain, data.getHousesPic());
                        ivMainDelete.setVisibility(View.VISIBLE);
                        housesPic = data.getHousesPic();
                    }
                    toChangeUi(data);
                }
            }
        });
    }

    private void toChangeUi(HouseBaseInfoBean.DataBean data) {
        // The server stores side types one-based, so a value of 0 means unset and is skipped. For
        // example, east = 2 calls changeUi with index 1, which shows the neighbour-name field, and
        // east stays 2. clickPosition is still 0 when nothing has been tapped, so changeUi's
        // switch records nothing; these lines therefore store the type and content directly.
        if (data.east > 0) {
            changeUi(data.east - 1, tvSelectContentEast, etContentEast, data.eastContent);
            baseInfoPositionBean.east = data.east;
            baseInfoPositionBean.eastContent = data.eastContent;
        }
        if (data.west > 0) {
            changeUi(data.west - 1, tvSelectContentWest, etContentWest, data.westContent);
            baseInfoPositionBean.west = data.west;
            baseInfoPositionBean.westContent = data.westContent;
        }
        if (data.south > 0) {
            changeUi(data.south - 1, tvSelectContentSouth, etContentSouth, data.southContent);
            baseInfoPositionBean.south = data.south;
            baseInfoPositionBean.southContent = data.southContent;
        }
        if (data.north > 0) {
            changeUi(data.north - 1, tvSelectContentNotrh, etContentNorth, data.northContent);
            baseInfoPositionBean.north = data.north;
            baseInfoPositionBean.northContent = data.northContent;
        }
    }

    public void onViewClicked(View view) {
        // All bound clicks arrive here and are dispatched by view id. The year row and the year
        // text share one branch.
        switch (view.getId()) {
            case R.id.ll_select_year:
            case R.id.et_year:
                showSelectYear();
                break;
            case R.id.iv_main:
                //判断是否拍摄
                if (TextUtils.isEmpty(housesPic)) {
                    PhotoUtils.takeAPicture(this, 100);
                    return;
                }
                JumperUtils.JumpToPicPreview(this, "", "", housesPic);
                break;
            case R.id.iv_main_delete:
                // Only the local state is cleared: housesPic becomes empty and the placeholder
                // comes back. Submit is then blocked until a new photo is uploaded.
                housesPic = "";
                ivMain.setImageResource(R.mipmap.bg_upload_pic);
                ivMainDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_ex_look:
                JumperUtils.JumpToPicPreview(this, "房屋全景图示例图",
                        "拍摄说明： 请从屋南结构全景处拍摄，要求能看到院落地面、屋面、南立面", "https://www.solar-demo.example/shilitu/house_quanjingtu.jpeg");
                break;
            // clickPosition is set before the dialog opens because changeUi, run from the dialog
            // callback, uses it to choose which side field to update.
            case R.id.tv_select_content_east:
                clickPosition = 1;
                showSelectDialog(tvSelectContentEast, etContentEast);
                break;
            case R.id.tv_select_content_west:
                clickPosition = 2;
                showSelectDialog(tvSelectContentWest, etContentWest);
                break;
            case R.id.tv_select_content_south:
                clickPosition = 3;
                showSelectDialog(tvSelectContentSouth, etContentSouth);
                break;
            case R.id.tv_select_content_notrh:
                clickPosition = 4;
                showSelectDialog(tvSelectContentNotrh, etContentNorth);
                break;
            case R.id.tv_submit:
                // The checks run in order and stop at the first failure. The year must be
                // non-empty, be at least 2000, and not exceed the current year. For example, 1999
                // stops at the second check, and a panorama is required only after the year
                // passes.
                if (TextUtils.isEmpty(etYear.getText().toString())) {
                    WorkToastUtils.showLong("请输入或者选择年份");
                    return;
                }
                if (Integer.parseInt(etYear.getText().toString()) < 2000) {
                    WorkToastUtils.showLong("年份不能小于2000年");
                    return;
                }
                if (Integer.parseInt(etYear.getText().toString()) > year) {
                    WorkToastUtils.showLong("年份不能大于" + year + "年");
                    return;
                }
                if (TextUtils.isEmpty(housesPic)) {
                    WorkToastUtils.showLong("请拍摄房屋全景图");
                    return;
                }
                // Submission follows the same isRectify branch as loading. In either case it is
                // skipped when WorkToastUtils.isFastClick() returns true.
                if (TextUtils.isEmpty(isRectify)) {
                    if (!WorkToastUtils.isFastClick()) {
                        toSubmitBaseInfo();
                    }
                } else {
                    if (!WorkToastUtils.isFastClick()) {
                        toSubmitRectifyBaseInfo();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any side's views are passed in. The first type starts out preselected in the dialog.
     */
    private void showSelectDialog(TextView selectContent, EditText etContent) {
        List<SelectZAWTypeBean> list = new ArrayList<>();
        // The list holds one entry per HOUSE_ARROUND_TYPE element, in array order. That keeps the
        // list position aligned with the index that changeUi later uses.
        for (int i = 0; i < Constant.HOUSE_ARROUND_TYPE.length; i++) {
            SelectZAWTypeBean selectZAWTypeBean = new SelectZAWTypeBean();
            selectZAWTypeBean.title = Constant.HOUSE_ARROUND_TYPE[i];
            if (i == 0) {
                selectZAWTypeBean.isSelect = true;
            }
            list.add(selectZAWTypeBean);
        }
        baseDialog = new BaseDialog(this);
        // The callback receives a one-based type, so it passes type - 1 as the array index. It
        // passes empty content so that any existing text in the side's field is left as it is.
        baseDialog.showAddZAWtype("选择房屋周边", list, type -> changeUi(type - 1, selectContent, etContent,""));
    }

    private void changeUi(int type, TextView selectContent, EditText etContent, String content) {
        // type is a zero-based index into HOUSE_ARROUND_TYPE. A value outside the array's range
        // throws here.
        selectContent.setText(Constant.HOUSE_ARROUND_TYPE[type]);
        selectContent.setTextColor(getResources().getColor(R.color.c1E70FF));
        // Index 1 and index 7 show the side's EditText with a matching hint. Every other index
        // hides it, but the text it already holds and the bean's content field stay unchanged.
        if (type == 1) {
            etContent.setVisibility(View.VISIBLE);
            etContent.setHint("请填写邻居姓名");
        } else if (type == 7) {
            etContent.setVisibility(View.VISIBLE);
            etContent.setHint("请填写其他的内容");
        } else {
            etContent.setVisibility(View.GONE);
            etContent.setHint("");
        }
        // Non-empty content is shown with the cursor placed at its end. The text watcher then
        // copies it into baseInfoPositionBean again.
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
            etContent.setSelection(content.length());
        }
        // Stores the one-based type for the side named by clickPosition. For example, picking
        // index 7 after tapping west sets west to 8. When clickPosition is 0, no field changes.
        switch (clickPosition) {
            case 1:
                baseInfoPositionBean.east = type + 1;
                break;
            case 2:
                baseInfoPositionBean.west = type + 1;
                break;
            case 3:
                baseInfoPositionBean.south = type + 1;
                break;
            case 4:
                baseInfoPositionBean.north = type + 1;
                break;
        }
    }

    private void toSubmitRectifyBaseInfo() {
        // Submits with guid, whereas toSubmitBaseInfo uses orderId. The screen closes only when
        // ResultUtils reports success.
        StringHttp.getInstance().toSubmitRectifyBaseInfo(guid, srGuid, etYear.getText().toString(), housesPic, baseInfoPositionBean).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    WorkToastUtils.showLong("提交成功");
                    finish();
                }
            }
        });
    }

    private void toSubmitBaseInfo() {
        // Sends the year text, the photo uri and the whole position bean. On a successful result
        // it shows a toast and closes the screen; otherwise the screen stays open.
        StringHttp.getInstance().toSubmitBaseInfo(orderId, srGuid, etYear.getText().toString(), housesPic, baseInfoPositionBean).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    WorkToastUtils.showLong("提交成功");
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code passed to takeAPicture. Each returned item is uploaded from
        // its compressed path with tag 100. When several succeed, each success overwrites
        // housesPic, so the last one to finish wins.
        if (requestCode == 100) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    for (LocalMedia localMedia : selectList) {
                        getPresenter().uploadFile(100, new File(localMedia.getCompressPath()), orderId);
                    }
                }
            }
        }
    }

    private void showSelectYear() {
        if (pvTime == null) {
            // The picker shows only the year column and allows years from 2000 up to year. The set
            // calls use month index 1 with day 0, which Calendar's lenient handling resolves to
            // the last day of January of that year.
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            //起始时间2000年
            startDate.set(2000, 1, 0);
            //结束时间 year年
            endDate.set(year, 1, 0);
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date, v) -> etYear.setText(DateUtils.getDateStr(date, "yyyy")));
            // The chosen date is formatted as yyyy into etYear. Submit later parses that text as
            // an integer.
            pvTime = timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false}).setCancelText("取消").setSubmitText("确定").setOutSideCancelable(true).isCyclic(false).setSubmitColor(getResources().getColor(R.color.c00c0c0)).setCancelColor(getResources().getColor(R.color.c00c0c0)).setRangDate(startDate, endDate).setLabel("", "", "", "", "", "").build();
        }
        pvTime.show();
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> t) {
        // Only a response with a non-empty uri replaces housesPic and the shown image. Otherwise
        // the previous photo state stays.
        if (t != null && t.getData() != null && !TextUtils.isEmpty(t.getData().uri)) {
            housesPic = t.getData().uri;
            GlideUtils.loadUrlImg(this, ivMain, t.getData().uri);
            ivMainDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed so that it does not outlive the activity's window.
        // The reference is then dropped.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
    }
}
