/*
 * Lets a user enter or correct one record on an order, either a meter (zaw_type 0) or an object of
 * another type. initView reads ids from the app cache and the type from the intent, shows the
 * matching panel and sample image, and builds three single-choice grids. It then loads any
 * existing record: from the detail endpoint when the cached survey state is empty and a guid was
 * passed, otherwise from the rectification endpoint with the cached guid. Taps arrive through
 * onViewClicked and choices live in fields that the submit methods send. Photos go from
 * onActivityResult to the presenter upload, whose result sets designPic.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.HouseAroundDianbiaoBean;
import com.obbetia.work.bean.SelectZAWTypeBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.bean.ZAWDeatilBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.adapter.SelectZAWTypeAdapter;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.utils.Constant;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.utils.PicUtils;
import com.obbetia.work.view.popup.GobackPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddZAWActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {
    /**
     * Every view field is filled by the companion ViewBinder and nulled by its unbinder; they are
     * package-private so the binder can assign them directly.
     */
    CommonTitleLayout titleLayout;
    TextView tvSubmit;
    EditText etInputHouseJuli;
    RecyclerView recyclerViewLocation;
    EditText etZdwLength;
    EditText etZdwWidth;
    EditText etZdwHeight;
    TextView tvRemoveYes;
    TextView tvRemoveNo;
    ImageView ivMain;
    ImageView ivMainDelete;
    TextView tv_ex_look;
    RecyclerView recyclerViewDianbiaco;
    RecyclerView recyclerViewJinhuxian;
    EditText etInputLength;
    ImageView ivPic;
    LinearLayout llDianbiaoView;
    LinearLayout llOtherZawView;
    LinearLayout clRectify;
    TextView tvNoNeed;
    TextView tvNeed;
    TextView tvRectifyContent;
    private String orderId;
    private String guid;
    /**
     * 0 selects the meter panel and the meter load and submit paths. Other values pick the sample
     * image in initView, index Constant.ZAW_TYPE for the title on the plain path, and are sent
     * back on submit.
     */
    private int zaw_type;
    /**
     * This is the cached survey state. Empty means plain entry; any other value switches loading
     * and submitting to the rectification endpoints and shows the rectification panel.
     */
    private String isRectify;
    private String srGuid;
    /**
     * URI of the main picture. While it is empty or null a tap on ivMain takes a photo, and once
     * it is set the tap previews it instead.
     */
    private String designPic;
    /**
     * These are 1-based positions in their grids. Each starts at 1 because initRecyclerView
     * preselects the first item, so the field and the highlighted cell agree before any tap.
     */
    private int locationIndex = 1;
    private int isRemove = 2;//是否拆迁 1是 2否
    private int isNeed = 2;//是否需要电表 1需要 2不需要
    private SelectZAWTypeAdapter locationAdapter, dianbiaoAdapter, jinhuxianAdapter;
    private ArrayList<SelectZAWTypeBean> locationList, dianbiaoList, jinhuxianList;

    private BasePopupView popupView;
    /**
     * param is the 1-based choice in the meter grid and line the 1-based choice in the third grid;
     * both are sent by the meter submit.
     */
    private int param = 1;
    private int line = 1;
    /**
     * Sample image address chosen in initView from zaw_type; both the example link and ivPic
     * preview it.
     */
    public String shilitu;
    TextView tv_rejected_reason;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_arroundinfo_add_zaw;
    }

    @Override
    protected void initView() {
        super.initView();
        // Back asks for confirmation first; only the popup's confirm callback finishes the
        // activity. The popup is kept so onDestroy can dismiss it.
        titleLayout.initBackButton(v -> {
            popupView = new XPopup.Builder(this).asCustom(new GobackPopup(this, v12 -> finish())).show();
        });
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        // When the extra is absent the type defaults to 1, the first non-meter type.
        zaw_type = getIntent().getIntExtra("zaw_type", 1);
        if (zaw_type == 0) {
            llDianbiaoView.setVisibility(View.VISIBLE);
            llOtherZawView.setVisibility(View.GONE);
            shilitu = "https://www.pv-vendor.example/shilitu/figure.png";
            GlideUtils.loadUrlImg(this, ivPic, shilitu);

        } else {
            llDianbiaoView.setVisibility(View.GONE);
            llOtherZawView.setVisibility(View.VISIBLE);
            if (zaw_type == 1) {
                shilitu = "https://www.pv-vendor.example/shilitu/obs_dianxiangan.jpg";
            } else if (zaw_type == 2) {
                shilitu = "https://www.pv-vendor.example/shilitu/obs_shu.jpg";
            } else if (zaw_type == 3) {
                shilitu = "https://www.pv-vendor.example/shilitu/obs_jianzhuwu.jpg";
            } else if (zaw_type == 4) {
                shilitu = "https://www.pv-vendor.example/shilitu/obs_dianxian.jpg";
            } else {
                shilitu = "https://www.pv-vendor.example/shilitu/wire.jpg";

                tv_ex_look.setVisibility(View.GONE);
            }
        }
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");

        // The lists and adapters must exist before any load starts, because the response handlers
        // read and refresh them.
        initRecyclerView();
        if (zaw_type == 0) {
            titleLayout.initTitle("原电表");
            // On plain entry the guid comes from the intent. When it is absent nothing is loaded
            // and the form starts at its defaults; submit then sends that empty guid.
            if (TextUtils.isEmpty(isRectify)) {
                guid = getIntent().getStringExtra("guid");
                if (!TextUtils.isEmpty(guid)) {
                    getDianBiaoDetail(guid);
                }
            } else {
                // On rectification the guid comes from the cache and the record is always fetched,
                // along with the reviewer remarks shown in the rectification panel.
                clRectify.setVisibility(View.VISIBLE);
                guid = BaseApplication.getACache().getAsString("order_guid");
                getRectifyDianBiaoDetail(guid);
            }
        } else {
            if (TextUtils.isEmpty(isRectify)) {
                guid = getIntent().getStringExtra("guid");
                if (!TextUtils.isEmpty(guid)) {
                    getZAWInfo(guid);
                }
                // On the rectification path the title is set only when the response arrives, from
                // the record's own type rather than the intent.
                titleLayout.initTitle(Constant.ZAW_TYPE[zaw_type]);
            } else {
                clRectify.setVisibility(View.VISIBLE);
                guid = BaseApplication.getACache().getAsString("order_guid");
                getRectifyZAWInfo(guid);
            }
        }

    }

    /**
     * Single click target for every bound clickable view. The branch is chosen by view id, and ids
     * not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://提交
                // The meter type submits meter fields only; every other type submits the distance,
                // dimensions, direction, picture and remove state.
                if (zaw_type == 0) {
                    toSubmitDianbiaoInfo();
                } else {
                    toSubmitZAWInfo();
                }
                break;
            case R.id.tv_remove_yes://拆迁状态
                setRemoveState(1);
                break;
            case R.id.tv_remove_no://拆迁状态
                setRemoveState(2);
                break;
            case R.id.iv_main:
                //主杆示意图
                if (TextUtils.isEmpty(designPic)) {
                    // Request code 100 starts the watermark camera; its result comes back through
                    // onActivityResult, which uploads the photo.
                    PicUtils.takeAPictureWithWatermark(this, 100);
                } else {
                    JumperUtils.JumpToPicPreview(this, "", "", designPic);
                }
                break;
            case R.id.iv_main_delete:
                //删除主杆示意图
                designPic = "";
                // Clearing designPic makes the next tap on ivMain take a new photo, and a later
                // submit sends the empty picture.
                ivMain.setImageResource(R.mipmap.icon_add_pic);
                ivMainDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_ex_look:
            case R.id.iv_pic:
                //拍照示例图片
                JumperUtils.JumpToPicPreview(this, "", "", shilitu);
                break;
            case R.id.tv_no_need:
                // The toggle ids map to the isNeed codes: the no-need view stores 2 and the need
                // view stores 1.
                setNeedState(2);
                break;
            case R.id.tv_need:
                setNeedState(1);
                break;
        }
    }

    /**
     * Stores state as given and redraws both remove toggles. Only 1 highlights "yes"; any other
     * value highlights "no" while isRemove keeps that value. For example, a loaded isRemove of 0
     * shows "no" but is sent back as 0.
     */
    private void setRemoveState(int state) {
        isRemove = state;
        // setCompoundDrawables draws a drawable at its bounds, so both icons get bounds equal to
        // their minimum size first or they would not appear.
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_completed_note);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_uncompleted_note);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (state == 1) {
            tvRemoveYes.setCompoundDrawables(drawable1, null, null, null);
            tvRemoveNo.setCompoundDrawables(drawable, null, null, null);
            tvRemoveYes.setTextColor(getResources().getColor(R.color.c00c0c0));
            tvRemoveNo.setTextColor(getResources().getColor(R.color.c666666));
        } else {
            tvRemoveYes.setCompoundDrawables(drawable, null, null, null);
            tvRemoveNo.setCompoundDrawables(drawable1, null, null, null);
            tvRemoveNo.setTextColor(getResources().getColor(R.color.c00c0c0));
            tvRemoveYes.setTextColor(getResources().getColor(R.color.c666666));
        }
    }

    private void setNeedState(int state) {
        // A server value of 0 is treated as 2, so it is stored and shown as "not needed". Values
        // other than 0, 1 and 2 are stored unchanged and also shown as "not needed".
        if (state == 0) state = 2;
        isNeed = state;
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_completed_note);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_uncompleted_note);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (state == 1) {
            tvNeed.setCompoundDrawables(drawable1, null, null, null);
            tvNoNeed.setCompoundDrawables(drawable, null, null, null);
            tvNeed.setTextColor(getResources().getColor(R.color.c00c0c0));
            tvNoNeed.setTextColor(getResources().getColor(R.color.c666666));
        } else {
            tvNeed.setCompoundDrawables(drawable, null, null, null);
            tvNoNeed.setCompoundDrawables(drawable1, null, null, null);
            tvNeed.setTextColor(getResources().getColor(R.color.c666666));
            tvNoNeed.setTextColor(getResources().getColor(R.color.c00c0c0));
        }
    }

    /**
     * Builds three grids of three columns from the Constant arrays. Each grid marks its first item
     * selected, and on a tap stores position + 1 in its field, marks only the tapped item and
     * refreshes. For example, tapping the third location cell (position 2) sets locationIndex to
     * 3.
     */
    private void initRecyclerView() {
        recyclerViewLocation.setLayoutManager(new GridLayoutManager(this, 3));
        locationList = new ArrayList<>();
        for (int i = 0; i < Constant.LOCATION_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.LOCATION_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            locationList.add(bean);
        }
        locationAdapter = new SelectZAWTypeAdapter(this, (model, position) -> {
            locationIndex = position + 1;
            for (int i = 0; i < locationList.size(); i++) {
                if (position == i) {
                    locationList.get(i).isSelect = true;
                } else {
                    locationList.get(i).isSelect = false;
                }
            }
            locationAdapter.refresh(locationList);
        });
        recyclerViewLocation.setAdapter(locationAdapter);
        locationAdapter.refresh(locationList);


        // Meter grid: its choice goes into param, which only the meter submit sends.
        recyclerViewDianbiaco.setLayoutManager(new GridLayoutManager(this, 3));
        dianbiaoList = new ArrayList<>();
        for (int i = 0; i < Constant.DIANBIAO_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.DIANBIAO_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            dianbiaoList.add(bean);
        }
        dianbiaoAdapter = new SelectZAWTypeAdapter(this, (model, position) -> {
            param = position + 1;
            for (int i = 0; i < dianbiaoList.size(); i++) {
                if (position == i) {
                    dianbiaoList.get(i).isSelect = true;
                } else {
                    dianbiaoList.get(i).isSelect = false;
                }
            }
            dianbiaoAdapter.refresh(dianbiaoList);
        });
        recyclerViewDianbiaco.setAdapter(dianbiaoAdapter);
        dianbiaoAdapter.refresh(dianbiaoList);


        // Third grid: its choice goes into line; its loop bound is the size of dianbiaoList.
        recyclerViewJinhuxian.setLayoutManager(new GridLayoutManager(this, 3));
        jinhuxianList = new ArrayList<>();
        for (int i = 0; i < Constant.JIHUXIAN_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.JIHUXIAN_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            jinhuxianList.add(bean);
        }
        jinhuxianAdapter = new SelectZAWTypeAdapter(this, (model, position) -> {
            line = position + 1;
            for (int i = 0; i < dianbiaoList.size(); i++) {
                if (position == i) {
                    jinhuxianList.get(i).isSelect = true;
                } else {
                    jinhuxianList.get(i).isSelect = false;
                }
            }
            jinhuxianAdapter.refresh(jinhuxianList);
        });
        recyclerViewJinhuxian.setAdapter(jinhuxianAdapter);
        jinhuxianAdapter.refresh(jinhuxianList);
    }

    /**
     * 获取抄表信息
     */

    private void getDianBiaoDetail(String guid) {
        // Fills the meter form from a saved record. The line length goes into the text field, then
        // param and line are restored and mapped back to grid cells: value p selects index p - 1.
        // The grid is redrawn only when its list has exactly two items. If p is 0 or out of range
        // no cell is marked, though the field keeps p.
        StringHttp.getInstance().getDianbiaoInfo(guid).subscribe(new HttpSubscriber<HouseAroundDianbiaoBean>(this) {
            @Override
            public void onNext(HouseAroundDianbiaoBean dianbiaoBean) {
                if (dianbiaoBean != null && dianbiaoBean.getData() != null) {
                    HouseAroundDianbiaoBean.DataBean dataBean = dianbiaoBean.getData();
                    if (etInputLength != null) {
                        // Appending "" turns the number into text, and setSelection then puts the
                        // cursor after it so editing continues at the end.
                        etInputLength.setText(dataBean.getLineLength() + "");
                        etInputLength.setSelection(etInputLength.getText().toString().length());
                    }
                    param = dataBean.getParam();
                    if (dianbiaoList != null && dianbiaoList.size() == 2) {
                        for (int i = 0; i < dianbiaoList.size(); i++) {
                            if (param - 1 == i) {
                                dianbiaoList.get(i).isSelect = true;
                            } else {
                                dianbiaoList.get(i).isSelect = false;
                            }
                        }
                        dianbiaoAdapter.refresh(dianbiaoList);
                    }

                    line = dataBean.getLine();
                    if (jinhuxianList != null && jinhuxianList.size() == 2) {
                        for (int i = 0; i < jinhuxianList.size(); i++) {
                            if (line - 1 == i) {
                                jinhuxianList.get(i).isSelect = true;
                            } else {
                                jinhuxianList.get(i).isSelect = false;
                            }
                        }
                        jinhuxianAdapter.refresh(jinhuxianList);
                    }
                    // isNeedMeter goes through setNeedState, which turns a 0 into 2.
                    setNeedState(dataBean.isNeedMeter);

                }
            }
        });
    }

    /**
     * 获取整改 抄表信息
     */

    private void getRectifyDianBiaoDetail(String guid) {
        // Same restoration as getDianBiaoDetail, plus the reviewer remark and rejection reason for
        // the rectification panel; an empty reason is shown as blank text.
        StringHttp.getInstance().getRectifyDianbiaoInfo(guid).subscribe(new HttpSubscriber<HouseAroundDianbiaoBean>(this) {
            @Override
            public void onNext(HouseAroundDianbiaoBean dianbiaoBean) {
                if (dianbiaoBean != null && dianbiaoBean.getData() != null) {
                    HouseAroundDianbiaoBean.DataBean dataBean = dianbiaoBean.getData();

                    tvRectifyContent.setText(dataBean.getVerifyRemark());
                    tv_rejected_reason.setText(TextUtils.isEmpty(dataBean.vrcStr) ? "" : dataBean.vrcStr);
                    if (etInputLength != null) {
                        etInputLength.setText(dataBean.getLineLength() + "");
                        etInputLength.setSelection(etInputLength.getText().toString().length());
                    }
                    param = dataBean.getParam();
                    if (dianbiaoList != null && dianbiaoList.size() == 2) {
                        for (int i = 0; i < dianbiaoList.size(); i++) {
                            if (param - 1 == i) {
                                dianbiaoList.get(i).isSelect = true;
                            } else {
                                dianbiaoList.get(i).isSelect = false;
                            }
                        }
                        dianbiaoAdapter.refresh(dianbiaoList);
                    }
                    line = dataBean.getLine();
                    if (jinhuxianList != null && jinhuxianList.size() == 2) {
                        for (int i = 0; i < jinhuxianList.size(); i++) {
                            if (line - 1 == i) {
                                jinhuxianList.get(i).isSelect = true;
                            } else {
                                jinhuxianList.get(i).isSelect = false;
                            }
                        }
                        jinhuxianAdapter.refresh(jinhuxianList);
                    }

                    setNeedState(dataBean.isNeedMeter);
                }
            }
        });
    }

    /**
     * Fills the form for non-meter types from a saved record: the distance, the three dimensions,
     * the remove state and the direction. Direction d selects location cell d - 1, and other cells
     * are cleared. A non-empty picture replaces designPic and shows the delete button; an empty
     * one leaves the add icon and designPic as they were.
     */
    private void getZAWInfo(String guid) {
        StringHttp.getInstance().getZAWInfo(guid).subscribe(new HttpSubscriber<ZAWDeatilBean>(this) {
            @Override
            public void onNext(ZAWDeatilBean dataBean) {
                if (dataBean != null && dataBean.getData() != null) {
                    ZAWDeatilBean.DataBean detailBean = dataBean.getData();
                    etInputHouseJuli.setText(detailBean.getDistance() + "");
                    etInputHouseJuli.setSelection(etInputHouseJuli.getText().toString().length());
                    etZdwHeight.setText(detailBean.getHeight() + "");
                    etZdwHeight.setSelection(etZdwHeight.getText().toString().length());
                    etZdwWidth.setText(detailBean.getWidth() + "");
                    etZdwWidth.setSelection(etZdwWidth.getText().toString().length());
                    etZdwLength.setText(detailBean.getLength() + "");
                    etZdwLength.setSelection(etZdwLength.getText().toString().length());

                    setRemoveState(detailBean.getIsRemove());

                    locationIndex = detailBean.getDirection();
                    for (int i = 0; i < locationList.size(); i++) {
                        if (locationIndex - 1 == i) {
                            locationList.get(i).isSelect = true;
                        } else {
                            locationList.get(i).isSelect = false;
                        }
                    }
                    locationAdapter.refresh(locationList);
                    if (!TextUtils.isEmpty(detailBean.getPic())) {
                        designPic = detailBean.getPic();
                        GlideUtils.circlePhoto(AddZAWActivity.this, ivMain, detailBean.getPic(), 8);
                        ivMainDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 获取整改物信息
     */
    private void getRectifyZAWInfo(String guid) {
        // Rectification version of getZAWInfo. The title comes from the record's own type, and
        // type 5 hides the example link. zaw_type and the sample image still come from the intent,
        // and submit sends that intent type. It also shows the remark and rejection reason.
        StringHttp.getInstance().getRectifyZAWInfo(guid).subscribe(new HttpSubscriber<ZAWDeatilBean>(this) {
            @Override
            public void onNext(ZAWDeatilBean dataBean) {
                if (dataBean != null && dataBean.getData() != null) {
                    ZAWDeatilBean.DataBean detailBean = dataBean.getData();
                    titleLayout.initTitle(Constant.ZAW_TYPE[detailBean.getType()]);
                    tv_rejected_reason.setText(TextUtils.isEmpty(detailBean.vrcStr) ? "" : detailBean.vrcStr);
                    if (detailBean.getType() == 5) {
                        tv_ex_look.setVisibility(View.GONE);
                    }
                    tvRectifyContent.setText(detailBean.getVerifyRemark());
                    etInputHouseJuli.setText(detailBean.getDistance() + "");
                    etInputHouseJuli.setSelection(etInputHouseJuli.getText().toString().length());
                    etZdwHeight.setText(detailBean.getHeight() + "");
                    etZdwHeight.setSelection(etZdwHeight.getText().toString().length());
                    etZdwWidth.setText(detailBean.getWidth() + "");
                    etZdwWidth.setSelection(etZdwWidth.getText().toString().length());
                    etZdwLength.setText(detailBean.getLength() + "");
                    etZdwLength.setSelection(etZdwLength.getText().toString().length());

                    setRemoveState(detailBean.getIsRemove());

                    locationIndex = detailBean.getDirection();
                    for (int i = 0; i < locationList.size(); i++) {
                        if (locationIndex - 1 == i) {
                            locationList.get(i).isSelect = true;
                        } else {
                            locationList.get(i).isSelect = false;
                        }
                    }
                    locationAdapter.refresh(locationList);
                    if (!TextUtils.isEmpty(detailBean.getPic())) {
                        designPic = detailBean.getPic();
                        GlideUtils.circlePhoto(AddZAWActivity.this, ivMain, detailBean.getPic(), 8);
                        ivMainDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 提交抄表信息
     */
    private void toSubmitDianbiaoInfo() {
        // Sends the current meter choices. The line length goes as the raw text of its field, and
        // the endpoint depends on the same empty survey-state test used in initView.
        if (TextUtils.isEmpty(isRectify)) {
            StringHttp.getInstance().toSubmitDianbiaoInfo(orderId, guid, param, line, etInputLength.getText().toString(), isNeed).subscribe(new HttpSubscriber<BaseBeans>(this) {
                @Override
                public void onNext(BaseBeans dataBean) {
                    // The activity closes only when ResultUtils reports success; otherwise it
                    // stays open with the user's entries intact.
                    if (ResultUtils.getResult(dataBean)) {
                        WorkToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        } else {
            // Rectification submits carry srGuid where the plain submit carries orderId.
            StringHttp.getInstance().toSubmitRectifyDianbiaoInfo(srGuid, guid, param, line,
                    etInputLength.getText().toString(), isNeed).subscribe(new HttpSubscriber<BaseBeans>(this) {
                @Override
                public void onNext(BaseBeans dataBean) {
                    if (ResultUtils.getResult(dataBean)) {
                        WorkToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        }
    }

    /**
     * 提交周边物信息
     */
    private void toSubmitZAWInfo() {
        // designPic is null when no picture was ever loaded or uploaded, and empty after a delete.
        // Either value is passed as it is.
        if (TextUtils.isEmpty(isRectify)) {
            StringHttp.getInstance().toSubmitZAWInfo(orderId, guid,
                    zaw_type,
                    etInputHouseJuli.getText().toString(),
                    locationIndex, etZdwLength.getText().toString(), etZdwWidth.getText().toString(),
                    etZdwHeight.getText().toString(),
                    designPic,
                    isRemove).subscribe(new HttpSubscriber<BaseBeans>(this) {
                @Override
                public void onNext(BaseBeans dataBean) {
                    if (ResultUtils.getResult(dataBean)) {
                        WorkToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        } else {
            // Same arguments as the plain submit except srGuid replaces orderId.
            StringHttp.getInstance().toSubmitRectifyZAWInfo(srGuid, guid,
                    zaw_type,
                    etInputHouseJuli.getText().toString(),
                    locationIndex, etZdwLength.getText().toString(), etZdwWidth.getText().toString(),
                    etZdwHeight.getText().toString(),
                    designPic,
                    isRemove).subscribe(new HttpSubscriber<BaseBeans>(this) {
                @Override
                public void onNext(BaseBeans dataBean) {
                    if (ResultUtils.getResult(dataBean)) {
                        WorkToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any successful result carrying selector data is
        // treated as a photo. Each item with a watermark path is uploaded with tag 100 and the
        // rest are skipped. When several items upload, whichever success arrives last sets
        // designPic.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                for (LocalMedia localMedia : selectList) {
                    if (localMedia != null && !TextUtils.isEmpty(localMedia.getWatermarkPath())) {
                        getPresenter().uploadFile(100, new File(localMedia.getWatermarkPath()), orderId);
                    }
                }
            }
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> beans) {
        // Only a response with a non-empty uri changes the picture. A failed or empty upload
        // leaves designPic and the thumbnail as they were.
        if (beans != null && beans.getData() != null && !TextUtils.isEmpty(beans.getData().uri)) {
            ivMainDelete.setVisibility(View.VISIBLE);
            designPic = beans.getData().uri;
            GlideUtils.circlePhoto(this, ivMain, designPic, 8);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back-confirmation popup is dismissed here so it does not outlive the activity's
        // window.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
            popupView = null;
        }
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }
}
