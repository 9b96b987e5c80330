/*
 * Shows one order's survey house page as a horizontal tab strip backed by list and a stack of
 * panels in rlContent backed by viewList. Tab index i shows panel i-1, and tab 0 is the
 * add-secondary-house entry. Each onResume clears both lists, and getOrderState rebuilds them from
 * the order-state response: addQuanJuView builds the global house panel, and addMainHouse builds
 * main and secondary house panels. Adapter callbacks then switch panels, add a house and reload,
 * or delete one and splice both lists in step. The submit button sends the survey with the
 * model-station flag and leaves the page according to the returned status.
 */
package com.obbetia.work.ui.order.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.AddHouseInfoBean;
import com.obbetia.work.bean.HouseAroundInfoBean;
import com.obbetia.work.bean.OrderStateBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.adapter.HouseMainPageAdapter;
import com.obbetia.work.ui.order.bean.OrderStatusBeans;
import com.obbetia.work.ui.order.presenter.HouseMainPagePresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;
import com.obbetia.work.view.popup.GobackPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HouseMainPageActivity extends BaseActivity<HouseMainPagePresenter, HouseMainPagePresenter.DepositUI> implements HouseMainPagePresenter.DepositUI, HouseMainPageAdapter.OnClick {
    /**
     * Assigned by HouseMainPageActivity$$ViewBinder from the layout ids; clicks on tvSubmit and
     * tv_delete_item arrive in onViewClicked.
     */
    CommonTitleLayout titleLayout;
    TextView tvSubmit;
    RelativeLayout rlContent;
    RecyclerView recyclerView;
    TextView tv_delete_item;
    private HouseMainPageAdapter houseMainPageAdapter;
    /**
     * Tab entries handed to the adapter. After a load, index 0 is the type 3 add entry and each
     * later index i pairs with viewList index i-1.
     */
    private ArrayList<AddHouseInfoBean> list = new ArrayList<>();
    /**
     * Panels added to rlContent in the same order as the tab entries after index 0; only the
     * selected one is made VISIBLE.
     */
    private ArrayList<View> viewList = new ArrayList<>();
    /**
     * Tab index to select after each reload. It starts at 1, the first panel, because index 0 is
     * the add entry.
     */
    private int selectPosition = 1;
    /**
     * isShow is the delete-mode toggle driven by tv_delete_item. isModelStation is loaded from the
     * order data, flipped through tvIsmodelStation and sent on submit.
     */
    private boolean isShow, isModelStation;
    /**
     * These labels belong to the global panel and are reassigned whenever addQuanJuView inflates a
     * new one.
     */
    private TextView tvIsmodelStation;
    private TextView tvHouseBaseInfoType, tvHouseArroundInfoType, tvDesignPicType, tvDesignXuqiuType, tvOtherPicType, tvOtherContent, tvOtherContentType;
    /**
     * orderid comes from the ORDER_ID extra, and srGuid is replaced on every order-state load and
     * sent with the submit request.
     */
    private String orderid, srGuid, surveyType;
    private Bundle bundle;
    private UserDialog mUserDialog;
    /**
     * Kept so that deleteFuwu and onDestroy can dismiss the confirmation popup that is showing.
     */
    private BasePopupView popupView;

    @Override
    protected HouseMainPagePresenter createPresenter() {
        return new HouseMainPagePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("房屋主页");
        // Back asks for confirmation in a GobackPopup; only its confirm callback finishes the
        // activity.
        titleLayout.initBackButton(v -> {
            popupView = new XPopup.Builder(this).asCustom(new GobackPopup(this, v1 -> {
                        finish();
                    }))
                    .show();
        });
        orderid = getIntent().getStringExtra("ORDER_ID");
        // The cached survey type decides which rows addQuanJuView and addMainHouse show.
        // ORDER_SURVEY_TYPE_DRONES switches several of them.
        surveyType = BaseApplication.getACache().getAsString("order_survey_type");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        houseMainPageAdapter = new HouseMainPageAdapter(this);
        // The adapter reports tab clicks back through OnItemClick and delete taps through
        // OnDelete.
        houseMainPageAdapter.setOnClick(this);
        recyclerView.setAdapter(houseMainPageAdapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 20, 0, false));
        // Resets the cached order_survey_state entry to an empty string each time the page is set
        // up.
        BaseApplication.getACache().put("order_survey_state", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops all panels and tab entries so getOrderState can rebuild them. addFuwu also calls
        // this method to reload the page after a house is added.
        rlContent.removeAllViews();
        houseMainPageAdapter.notifyDataSetChanged();
        viewList.clear();
        list.clear();
        getOrderState();
    }

    /**
     * Builds the global panel. It appends a type 0 tab entry carrying isComplete and inflates
     * layout_quanju_view. It then wires each row to its editor screen and sets status labels from
     * houseinfo. Finally it appends the panel to rlContent and viewList, keeping the panel and tab
     * orders aligned.
     */
    private void addQuanJuView(List<OrderStateBean.DataBean.HousesBean.HouseInfoBean> houseinfo, int isComplete) {
        AddHouseInfoBean basehouseinfoBean = new AddHouseInfoBean();
        basehouseinfoBean.type = 0;
        basehouseinfoBean.isComplete = isComplete;
        this.list.add(basehouseinfoBean);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_quanju_view, null);
        TextView txt_caotu = inflate.findViewById(R.id.tv_caotu);
        LinearLayout ll_caotu = inflate.findViewById(R.id.ll_caotu);
        TextView txt_xuqiu = inflate.findViewById(R.id.tv_xuqiu);
        LinearLayout ll_xuqiu = inflate.findViewById(R.id.ll_xuqiu);
        // Drone surveys show the demand-picture row instead of the sketch row. Any other type,
        // including a null or empty one, shows the sketch row.
        if (!TextUtils.isEmpty(surveyType) && surveyType.equals("ORDER_SURVEY_TYPE_DRONES")) {
            txt_xuqiu.setVisibility(View.VISIBLE);
            ll_xuqiu.setVisibility(View.VISIBLE);
            txt_caotu.setVisibility(View.GONE);
            ll_caotu.setVisibility(View.GONE);
        } else {
            txt_caotu.setVisibility(View.VISIBLE);
            ll_caotu.setVisibility(View.VISIBLE);
            txt_xuqiu.setVisibility(View.GONE);
            ll_xuqiu.setVisibility(View.GONE);
        }
        tvIsmodelStation = inflate.findViewById(R.id.tv_is_model_station);
        // Draws the checkbox from isModelStation, which getOrderState assigns from the response
        // before this method runs.
        stationType();
        tvIsmodelStation.setOnClickListener(view -> {
            isModelStation = !isModelStation;
            stationType();
        });
        //房屋信息
        inflate.findViewById(R.id.ll_house_base_info).setOnClickListener(v -> {
            JumperUtils.JumpToWithCheckFastClick(HouseMainPageActivity.this, HouseBaseInfoActivity.class);
        });
        inflate.findViewById(R.id.ll_house_around_info).setOnClickListener(v -> {
            // For drone surveys this row fetches the around info and opens AddZAWActivity with the
            // first entry's type and guid. Nothing opens if the response is null, its code is not
            // SYS000000, or its data is empty.
            if (!TextUtils.isEmpty(surveyType) && surveyType.equals("ORDER_SURVEY_TYPE_DRONES")) {
                StringHttp.getInstance().getHouseAroundInfo(orderid).subscribe(new HttpSubscriber<HouseAroundInfoBean>(this) {
                    @Override
                    public void onNext(HouseAroundInfoBean houseAroundInfoBean) {
                        if (houseAroundInfoBean != null && houseAroundInfoBean.getCode().equals("SYS000000")) {
                            if (houseAroundInfoBean.getData() != null) {
                                List<HouseAroundInfoBean.DataBean> data = houseAroundInfoBean.getData();
                                if (data != null && data.size() > 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("zaw_type", data.get(0).getType());
                                    bundle.putString("guid", data.get(0).getGuid());
                                    JumperUtils.JumpToWithCheckFastClick(HouseMainPageActivity.this, AddZAWActivity.class, bundle);
                                }
                            }
                        }
                    }
                });
                // Ends the click here so the non-drone screen below is not opened as well.
                return;
            }
            JumperUtils.JumpToWithCheckFastClick(HouseMainPageActivity.this, HouseAroundInfoActivity.class);
        });
        inflate.findViewById(R.id.ll_design_pic).setOnClickListener(v -> {
            JumperUtils.JumpToWithCheckFastClick(HouseMainPageActivity.this, HouseTakanPicActivity.class);
        });
        ll_xuqiu.setOnClickListener(view -> {
            JumperUtils.JumpToWithCheckFastClick(HouseMainPageActivity.this, SurveyDemandPicActivity.class);
        });
        inflate.findViewById(R.id.ll_other_pic).setOnClickListener(v -> {
            JumperUtils.JumpToWithCheckFastClick(HouseMainPageActivity.this, HouseOtherPicActivity.class);
        });
        inflate.findViewById(R.id.ll_other_content).setOnClickListener(v -> {
            JumperUtils.JumpToWithCheckFastClick(HouseMainPageActivity.this, HouseOtherContentActivity.class);
        });
        tvHouseBaseInfoType = inflate.findViewById(R.id.tv_house_base_info_type);
        tvHouseArroundInfoType = inflate.findViewById(R.id.tv_house_around_info_type);
        tvDesignPicType = inflate.findViewById(R.id.tv_design_pic_type);
        tvDesignXuqiuType = inflate.findViewById(R.id.tv_design_xuqiu_type);
        tvOtherPicType = inflate.findViewById(R.id.tv_other_pic_type);
        tvOtherContent = inflate.findViewById(R.id.tv_other_content);
        tvOtherContentType = inflate.findViewById(R.id.tv_other_content_type);
        // Type codes map to rows: 1 is base info, 2 surroundings, 3 both design rows, 8 other
        // pictures and 9 other content. Other codes change nothing, and a row with no entry keeps
        // its layout text.
        if (houseinfo != null) {
            if (houseinfo.size() > 0) {
                for (int i = 0; i < houseinfo.size(); i++) {
                    OrderStateBean.DataBean.HousesBean.HouseInfoBean basehouseinfo = houseinfo.get(i);
                    switch (basehouseinfo.getType()) {
                        case "1":
                            setTvType(tvHouseBaseInfoType, basehouseinfo);
                            break;
                        case "2":
                            setTvType(tvHouseArroundInfoType, basehouseinfo);
                            break;
                        case "3":
                            setTvType(tvDesignPicType, basehouseinfo);
                            setTvType(tvDesignXuqiuType, basehouseinfo);
                            break;
                        case "8":
                            setTvType(tvOtherPicType, basehouseinfo);
                            break;
                        case "9":
                            setTvType(tvOtherContentType, basehouseinfo);
                            break;
                    }
                }
            }
        }
        // The panel fills rlContent's width; its height follows the panel's own content.
        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rlContent.addView(inflate);
        viewList.add(inflate);
    }

    /**
     * Swaps the left drawable of tvIsmodelStation between the selected and unselected icons.
     * setBounds is needed because setCompoundDrawables draws with the drawable's own bounds.
     */
    private void stationType() {
        if (isModelStation) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvIsmodelStation.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvIsmodelStation.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Builds one panel and tab entry, for a main house when type is 1 and a secondary house
     * otherwise. basehouseinfo is null for an order with no houses; then only the base-info row
     * opens a screen, and the other rows ask for base info first. With isW the entry is inserted
     * before the current last entry instead of appended.
     */
    public void addMainHouse(int type, OrderStateBean.DataBean.HousesBean basehouseinfo, boolean isW) {
        AddHouseInfoBean basehouseinfoBean = new AddHouseInfoBean();
        final View inflate = LayoutInflater.from(this).inflate(R.layout.layout_zhuwu_view, null);
        TextView tv_house_basic_info = inflate.findViewById(R.id.tv_house_basic_info);
        TextView tv_house_basic_info_type = inflate.findViewById(R.id.tv_house_basic_info_type);
        TextView tv_house_top_type = inflate.findViewById(R.id.tv_house_top_type);
        TextView tv_house_yangou_type = inflate.findViewById(R.id.tv_house_yangou_type);
        TextView tv_house_zhedang_type = inflate.findViewById(R.id.tv_house_zhedang_type);
        TextView tv_house_top_title = inflate.findViewById(R.id.tv_house_top_title);
        TextView tv_house_yangou_title = inflate.findViewById(R.id.tv_house_yangou_title);
        TextView tv_house_zhedang_title = inflate.findViewById(R.id.tv_house_zhedang_title);
        // Drone surveys hide the gutter and obstruction rows and their two separators.
        if (!TextUtils.isEmpty(surveyType) && surveyType.equals("ORDER_SURVEY_TYPE_DRONES")) {//无人机类型的订单 隐藏檐沟信息、遮挡物信息
            inflate.findViewById(R.id.ll_house_yangou_info).setVisibility(View.GONE);
            inflate.findViewById(R.id.ll_house_top_zdw_info).setVisibility(View.GONE);
            inflate.findViewById(R.id.view_1).setVisibility(View.GONE);
            inflate.findViewById(R.id.view_2).setVisibility(View.GONE);
        }
        // Base info can always be opened. A null house sends a null sh_guid along with the house
        // type, for example type 2 for a secondary house.
        inflate.findViewById(R.id.ll_house_zhu_basic_info).setOnClickListener(v -> {
            bundle = new Bundle();
            bundle.putString("sh_guid", basehouseinfo != null ? basehouseinfo.getShGuid() : null);
            bundle.putInt("house_type", type);
            JumperUtils.JumpToWithCheckFastClick(HouseMainPageActivity.this, MainHouseBaseInfoActivity.class, bundle);
        });
        inflate.findViewById(R.id.ll_house_top_basic_info).setOnClickListener(v -> {
            // The roof, gutter and obstruction rows need the house's sh_guid, which is only
            // present once base info has been saved.
            if (basehouseinfo == null || TextUtils.isEmpty(basehouseinfo.getShGuid())) {
                WorkToastUtils.showLong("请先完成主屋基本信息");
                return;
            }
            bundle = new Bundle();
            bundle.putString("sh_guid", basehouseinfo.getShGuid());
            JumperUtils.JumpToWithCheckFastClick(HouseMainPageActivity.this, MainHouseTopInfoActivity.class, bundle);
        });
        inflate.findViewById(R.id.ll_house_yangou_info).setOnClickListener(v -> {
            if (basehouseinfo == null || TextUtils.isEmpty(basehouseinfo.getShGuid())) {
                WorkToastUtils.showLong("请先完成主屋基本信息");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("sh_guid", basehouseinfo.getShGuid());
            JumperUtils.JumpToWithCheckFastClick(HouseMainPageActivity.this, MainHouseTopPlatformInfoActivity.class, bundle);
        });
        inflate.findViewById(R.id.ll_house_top_zdw_info).setOnClickListener(v -> {
            if (basehouseinfo == null || TextUtils.isEmpty(basehouseinfo.getShGuid())) {
                WorkToastUtils.showLong("请先完成主屋基本信息");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("sh_guid", basehouseinfo.getShGuid());
            JumperUtils.JumpToWithCheckFastClick(HouseMainPageActivity.this, MainHouseTopZDWInfoActivity.class, bundle);
        });
        basehouseinfoBean.isSelect = false;
        basehouseinfoBean.type = type;
        // A missing house counts as incomplete, 0.
        basehouseinfoBean.isComplete = basehouseinfo != null ? basehouseinfo.isComplete : 0;
        if (type == 1) {
            tv_house_basic_info.setText("主屋基本信息");
        } else {
            tv_house_basic_info.setText("副屋基本信息");
        }
        if (basehouseinfo != null && !TextUtils.isEmpty(basehouseinfo.getShGuid())) {
            basehouseinfoBean.shGuid = basehouseinfo.getShGuid();
        }
        if (isW) {
            // For example, with entries global and main, an isW entry lands between them at index
            // 1.
            list.add(list.size() - 1, basehouseinfoBean);
        } else {
            this.list.add(basehouseinfoBean);
        }
        if (basehouseinfo != null) {
            List<OrderStateBean.DataBean.HousesBean.HouseInfoBean> houseinfo = basehouseinfo.getHouseInfo();
            if (houseinfo != null) {
                if (houseinfo.size() > 0) {
                    for (int i = 0; i < houseinfo.size(); i++) {
                        OrderStateBean.DataBean.HousesBean.HouseInfoBean basehouseinfo1 = houseinfo.get(i);
                        // Type 4 is base info and controls the other rows. When it reads as not
                        // added, the roof, gutter and obstruction listeners are removed and their
                        // titles greyed.
                        switch (basehouseinfo1.getType()) {
                            case "4":
                                setTvType(tv_house_basic_info_type, basehouseinfo1);
                                if (tv_house_basic_info_type.getText().toString().equals("未添加")) {
                                    inflate.findViewById(R.id.ll_house_top_basic_info).setOnClickListener(null);
                                    inflate.findViewById(R.id.ll_house_yangou_info).setOnClickListener(null);
                                    inflate.findViewById(R.id.ll_house_top_zdw_info).setOnClickListener(null);
                                    tv_house_top_title.setTextColor(getResources().getColor(R.color.cff999999));
                                    tv_house_yangou_title.setTextColor(getResources().getColor(R.color.cff999999));
                                    tv_house_zhedang_title.setTextColor(getResources().getColor(R.color.cff999999));
                                } else {
                                    tv_house_top_title.setTextColor(getResources().getColor(R.color.black));
                                    tv_house_yangou_title.setTextColor(getResources().getColor(R.color.black));
                                    tv_house_zhedang_title.setTextColor(getResources().getColor(R.color.black));
                                }
                                break;
                            // Cases 5 to 7 read the base-info label set by a type 4 entry, so they
                            // depend on that entry coming earlier in houseinfo. While base info is
                            // not added, only their text colour changes.
                            case "5":
                                if (tv_house_basic_info_type.getText().toString().equals("未添加")) {
                                    tv_house_top_type.setTextColor(getResources().getColor(R.color.c8000C0C0));
                                } else {
                                    setTvType(tv_house_top_type, basehouseinfo1);
                                }
                                break;
                            case "6":
                                if (tv_house_basic_info_type.getText().toString().equals("未添加")) {
                                    tv_house_yangou_type.setTextColor(getResources().getColor(R.color.c8000C0C0));
                                } else {
                                    setTvType(tv_house_yangou_type, basehouseinfo1);
                                }
                                break;
                            case "7":
                                if (tv_house_basic_info_type.getText().toString().equals("未添加")) {
                                    tv_house_zhedang_type.setTextColor(getResources().getColor(R.color.c8000C0C0));
                                } else {
                                    setTvType(tv_house_zhedang_type, basehouseinfo1);
                                }
                                break;
                        }
                    }
                }
            }
        }
        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rlContent.addView(inflate);
        viewList.add(inflate);
        // Starts hidden; getOrderState then shows only the panel that matches selectPosition.
        inflate.setVisibility(View.GONE);

    }

    /**
     * An isComplete of 1 shows the done text in grey. Any other value, including 0, shows the
     * not-added text in the accent colour, and addMainHouse later compares that text to decide
     * whether base info exists.
     */
    private void setTvType(TextView tvType, OrderStateBean.DataBean.HousesBean.HouseInfoBean basehouseinfo) {
        if (basehouseinfo.getIsComplete() == 1) {
            tvType.setText("已完成");
            tvType.setTextColor(getResources().getColor(R.color.cff999999));
        } else {
            tvType.setText("未添加");
            tvType.setTextColor(getResources().getColor(R.color.c00c0c0));
        }
    }

    /**
     * Rebuilds tab entries and panels from the order-state response. A null response, missing data
     * or a code other than SYS000000 leaves the page as onResume cleared it.
     */
    private void getOrderState() {
        StringHttp.getInstance().getOrderState(orderid).subscribe(new HttpSubscriber<OrderStateBean>() {
            @Override
            public void onNext(OrderStateBean orderStateBean) {
                if (orderStateBean != null && orderStateBean.getCode().equals("SYS000000")) {
                    if (orderStateBean.getData() != null) {
                        // Another load may have filled the tabs and panels since onResume cleared them.
                        rlContent.removeAllViews();
                        viewList.clear();
                        list.clear();
                        OrderStateBean.DataBean data = orderStateBean.getData();
                        srGuid = data.getSrGuid();
                        // Assigned before any panel is built so that stationType draws the loaded
                        // value.
                        isModelStation = data.example;
                        BaseApplication.getACache().put("order_sr_guid", data.getSrGuid());
                        List<OrderStateBean.DataBean.HousesBean> houses = data.getHouses();
                        if (houses != null) {
                            //房屋类型(1:主屋 2:副屋 3:全局)
                            for (int i = 0; i < houses.size(); i++) {
                                List<OrderStateBean.DataBean.HousesBean.HouseInfoBean> houseinfo = houses.get(i).getHouseInfo();
                                OrderStateBean.DataBean.HousesBean housesBean = houses.get(i);
                                // Houses whose houseinfo is null or empty get neither a tab nor a
                                // panel. Type 3 is the global house, 2 is secondary and any other
                                // value is treated as main.
                                if (houseinfo != null) {
                                    if (houseinfo.size() > 0) {
                                        if (houses.get(i).getType() == 3) {
                                            addQuanJuView(houseinfo, houses.get(i).isComplete);
                                        } else if (houses.get(i).getType() == 2) {
                                            addMainHouse(2, housesBean, false);
                                        } else {
                                            addMainHouse(1, housesBean, false);
                                        }
                                    }
                                }
                            }
                        } else {
                            // With no house list at all, a default global panel and an empty main
                            // house are shown.
                            addQuanJuView(null, 0);
                            addMainHouse(1, null, false);
                        }
                        AddHouseInfoBean basehouseinfoBean = new AddHouseInfoBean();
                        basehouseinfoBean.isSelect = false;
                        basehouseinfoBean.type = 3;
                        // The add entry goes in front only after all panels exist, shifting every
                        // house entry up by one so that tab i pairs with viewList i-1.
                        list.add(0, basehouseinfoBean);
                        // If the stored tab no longer exists, for example selectPosition 3 when
                        // the list holds 3 entries, no tab is marked and the loop below hides
                        // every panel.
                        if (selectPosition < list.size()) {
                            list.get(selectPosition).isSelect = true;
                        }
                        if (viewList != null) {
                            if (viewList.size() > 0) {
                                for (int i = 0; i < viewList.size(); i++) {
                                    if (selectPosition == i + 1) {
                                        viewList.get(i).setVisibility(View.VISIBLE);
                                    } else {
                                        viewList.get(i).setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        houseMainPageAdapter.refresh(list);
                        // Delete mode is offered only with more than three entries, meaning a
                        // house beyond add, global and main. For example, add, global, main and
                        // one secondary house give size 4, so the button shows.
                        tv_delete_item.setVisibility(list == null || list.size() <= 3 ? View.GONE : View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Submits the survey with orderid, srGuid and isModelStation, then acts on the returned
     * status. Status 1 shows a success dialog that closes after 2000 ms; status 2 and any other
     * value show a stop dialog whose button exits the page.
     */
    private void toSubmitTakan() {
        StringHttp.getInstance().toSubmitTakan(orderid, srGuid, isModelStation).subscribe(new HttpSubscriber<BaseBeans<OrderStatusBeans>>(this) {
            @Override
            public void onNext(BaseBeans<OrderStatusBeans> baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    if (baseBeans.getData().status == 1) {
                        mUserDialog = new UserDialog(HouseMainPageActivity.this);
                        // However the success dialog is dismissed, this listener finishes the page
                        // and posts an isCommitGrid event.
                        mUserDialog.setOnDismissListener(dialogInterface -> {
                            finish();
                            EventBusTag eventBusTag = new EventBusTag();
                            eventBusTag.isCommitGrid = true;
                            EventBus.getDefault().post(eventBusTag);
                        });
                        mUserDialog.showDialogOfNoButton(R.mipmap.icon_select_big, "提交成功");
                        // After 2000 ms the dialog is dismissed, which runs the listener above. A
                        // TAKAN_SUCCESS event is posted after that.
                        new Handler().postDelayed(() -> {
                            if (mUserDialog != null) {
                                mUserDialog.dismiss();
                            }
                            EventBusTag eventBusTag = new EventBusTag();
                            eventBusTag.TAKAN_SUCCESS = "true";
                            EventBus.getDefault().post(eventBusTag);
                        }, 2000);
                    } else if (baseBeans.getData().status == 2) {
                        mUserDialog = new UserDialog(HouseMainPageActivity.this);
                        mUserDialog.showDialogWithOneBtn(true, "提示", "当前订单已关闭，请停止踏勘", "退出踏勘", v -> {
                            mUserDialog.dismiss();
                            finish();
                            EventBusTag eventBusTag = new EventBusTag();
                            eventBusTag.isCommitGrid = true;
                            EventBus.getDefault().post(eventBusTag);
                        });
                    } else {
                        mUserDialog = new UserDialog(HouseMainPageActivity.this);
                        mUserDialog.showDialogWithOneBtn(true, "提示", "当前订单申请关闭中，请停止踏勘", "退出踏勘", v -> {
                            mUserDialog.dismiss();
                            finish();
                            EventBusTag eventBusTag = new EventBusTag();
                            eventBusTag.isCommitGrid = true;
                            EventBus.getDefault().post(eventBusTag);
                        });
                    }
                }
            }
        });
    }

    @Override
    public void OnItemClick(AddHouseInfoBean model, int position) {
        if (model.type == 3) {
            addFuwu();
        } else {
            selectPosition = position;
            for (int i = 0; i < list.size(); i++) {
                // Index 0 is never marked selected, so clicking it clears the mark from every tab.
                if (position == i && position != 0) {
                    list.get(i).isSelect = true;
                } else {
                    list.get(i).isSelect = false;
                }
            }
            houseMainPageAdapter.notifyDataSetChanged();
            if (viewList != null) {
                // Panel switching is skipped when position-1 is past the end of viewList. For
                // position 0 the loop matches no index and hides every panel.
                if (viewList.size() > 0 && viewList.size() > (position - 1)) {
                    for (int i = 0; i < viewList.size(); i++) {
                        if ((position - 1) == i) {
                            viewList.get(i).setVisibility(View.VISIBLE);
                        } else {
                            viewList.get(i).setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * On success, reloads the whole page through onResume rather than inserting the new house
     * locally. selectPosition is left unchanged, so the same tab index is selected after the
     * reload.
     */
    private void addFuwu() {
        StringHttp.getInstance().addFuwu(orderid).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    onResume();
                }
            }
        });
    }

    @Override
    public void OnDelete(AddHouseInfoBean model, int position) {
        popupView = new XPopup.Builder(this).asCustom(new GobackPopup(this, "删除副屋", "您确定要删除吗？", o -> {
            deleteFuwu(model, position);
        })).show();
    }

    /**
     * Deletes the house by its shGuid. On success it removes tab position and panel position-1
     * locally and selects the previous tab, without reloading. For example, with tabs add, global,
     * main, secondary and position 3, the list becomes add, global, main, selectPosition becomes
     * 2, and the main panel, now viewList index 1, is shown.
     */
    private void deleteFuwu(AddHouseInfoBean model, int position) {
        StringHttp.getInstance().deleteFuwu(model.shGuid).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    if (popupView != null && popupView.isShow()) {
                        popupView.dismiss();
                    }
                    list.remove(position);
                    selectPosition = position - 1;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isSelect = i == (position - 1);
                    }
                    rlContent.removeView(viewList.get(position - 1));
                    viewList.remove(position - 1);
                    if (viewList.size() > 0) {
                        for (int i = 0; i < viewList.size(); i++) {
                            // position-2 is the panel paired with the newly selected tab
                            // position-1.
                            if ((position - 2) == i) {
                                viewList.get(i).setVisibility(View.VISIBLE);
                            } else {
                                viewList.get(i).setVisibility(View.GONE);
                            }
                        }
                    }
                    houseMainPageAdapter.refresh(list);
                    // Re-evaluated after the removal so the delete button hides once only add,
                    // global and main remain.
                    tv_delete_item.setVisibility(list == null || list.size() <= 3 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_main_page;
    }

    @Override
    protected HouseMainPagePresenter.DepositUI getUI() {
        return this;
    }

    /**
     * Receives both bound clicks. A submit tap is ignored while WorkToastUtils.isFastClick reports
     * a rapid repeat.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (!WorkToastUtils.isFastClick()) {
                    toSubmitTakan();
                }
                break;
            case R.id.tv_delete_item:
                // Entering delete mode shows the done text with no icon. Leaving it restores the
                // delete text and icon, and the adapter is refreshed so its delete controls follow
                // the flag.
                isShow = !isShow;
                if (isShow) {
                    tv_delete_item.setText("完成");
                    tv_delete_item.setTextColor(getResources().getColor(R.color.c00c0c0));
                    tv_delete_item.setCompoundDrawables(null, null, null, null);
                } else {
                    tv_delete_item.setText("删除");
                    tv_delete_item.setTextColor(getResources().getColor(R.color.cff999999));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_delete_house);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_delete_item.setCompoundDrawables(drawable, null, null, null);
                }
                houseMainPageAdapter.setIsShowDelete(isShow);
                houseMainPageAdapter.refresh(list);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
            mUserDialog = null;
        }
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
            popupView = null;
        }
    }
}
