/*
 * Runs an order search screen that filters by a station name typed into the search box and by an
 * address picked tier by tier (province, city, district, town, village) in one reusable dialog.
 * Each trigger (editor search action, pull-to-refresh, load-more, a picked address) resets or
 * advances pageNum and calls getOrderdata, which validates the key and area codes, builds a
 * PatrolSearchBean and passes it to the presenter. Replies come back through retrieveOrderSuccess
 * or retrieveOrderFail, which append to mList or roll pageNum back. The field level, set by
 * onViewClicked before the dialog opens, tells the dialog callback which tier was picked; picking
 * a tier clears every tier below it and fetches the next tier's options.
 */
package com.obbetia.work.ui.operation.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.SearchOrderPresenter;
import com.obbetia.work.ui.operation.adapter.PatrolListAdapter;
import com.obbetia.work.ui.operation.bean.PatrolListBean;
import com.obbetia.work.ui.operation.bean.PatrolPagesBean;
import com.obbetia.work.ui.operation.bean.PatrolSearchBean;
import com.obbetia.work.ui.order.bean.AddressBean;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.VillageAddressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：搜索
 */
public class SearchOrderActivity extends BaseActivity<SearchOrderPresenter, SearchOrderPresenter.SearchOrderUI> implements SearchOrderPresenter.SearchOrderUI {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_bar_line)
    View viewBarLine;
    @BindView(R.id.et_search_order)
    EditText et_search_order;
    @BindView(R.id.rv_order_search)
    RecyclerView rv_order_search;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.tv_town)
    TextView tvTown;
    @BindView(R.id.tv_village)
    TextView tvVillage;
    /**
     * Page sent with each query; it starts at 1 and is stepped back when a load-more request is
     * skipped or fails, so the next attempt asks for the same page again.
     */
    private int pageNum = 1;

    private PatrolListAdapter orderAdapter;
    /**
     * Rows gathered across pages; the adapter is always refreshed with this same list instance.
     */
    private List<PatrolListBean> mList = new ArrayList<>();
    private int typeActivity;//1巡检进来
    private VillageAddressDialog mCityDialog;
    /**
     * Written by onViewClicked and read by the dialog's item callback, so the dialog must be
     * opened through onViewClicked for a pick to land in the right tier.
     */
    private int level = 1;//地址级别1-5：省、市、区县、乡镇、村
    /**
     * Selected area codes are null until picked and become an empty string when a higher tier
     * changes, so every check uses TextUtils.isEmpty to cover both.
     */
    private String mProvinceCode;
    private String mCityCode;
    private String mDistrictCode;
    private String mTownCode;
    private String mVillageCode;
    /**
     * Option lists per tier handed to the dialog; the fetch callbacks replace these references
     * with the lists from each response.
     */
    private List<AddressBean.DataBean> mProvinceList = new ArrayList<>();
    private List<AddressBean.DataBean> mCityList = new ArrayList<>();
    private List<AddressBean.DataBean> mDistrictList = new ArrayList<>();
    private List<AddressBean.DataBean> mTownList = new ArrayList<>();
    private List<AddressBean.DataBean> mVillageList = new ArrayList<>();

    @Override
    protected SearchOrderPresenter createPresenter() {
        return new SearchOrderPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_order;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("搜索");
        viewBarLine.setVisibility(View.GONE);
        // Defaults to 1 when the intent carries no type; the value goes to the adapter, to every
        // presenter query and to the detail screen bundle.
        typeActivity = getIntent().getIntExtra("type", 1);
        // The empty-state text shows and the list stays hidden until a search returns rows.
        tv_no_data.setVisibility(View.VISIBLE);
        smartRefresh.setVisibility(View.GONE);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The spinner is stopped at once rather than after the reply; the reload then starts
            // from page 1 with an emptied list.
            smartRefresh.finishRefresh();
            pageNum = 1;
            mList.clear();
            orderAdapter.refresh(mList);
            getOrderdata();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // pageNum is raised before the request; getOrderdata, retrieveOrderSuccess and
            // retrieveOrderFail lower it again when that page is skipped or fails.
            smartRefresh.finishLoadMore();
            pageNum++;
            getOrderdata();
        });
        et_search_order.setOnEditorActionListener((v, actionId, event) -> {
            // The search action, the send action, or a hardware Enter key all start a new search
            // from page 1.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A key runs the search on its down event only.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's state, which hides it when it is showing
                // after typing.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                pageNum = 1;
                mList.clear();
                orderAdapter.refresh(mList);
                getOrderdata();
                return true;
            }
            return false;
        });
        rv_order_search.addItemDecoration(new SpacesItemDecoration(0, 20, 0, 0, false));
        // Built after typeActivity is read from the intent, since that value goes into the
        // adapter's constructor.
        orderAdapter = new PatrolListAdapter(this, typeActivity, 3);
        rv_order_search.setAdapter(orderAdapter);
        //巡检开始或去巡检
        orderAdapter.setStartOnClickListener((pos, model) -> {
            // The bundle is also captured by the asynchronous callbacks below, so isFirst is added
            // only after the start call succeeds.
            Bundle bundle = new Bundle();
            bundle.putString("id", model.id);
            bundle.putString("titleStr", model.typeName);
            bundle.putInt("type", typeActivity);
            // Status 2 opens the site screen directly. Status 1 first asks the server to start the
            // patrol or the spot check and opens the screen only when ResultUtils reports success.
            // Any other status opens the screen directly.
            if (model.status == 2) {//去巡检
                JumperUtils.JumpToWithCheckFastClick(SearchOrderActivity.this, OnSiteInspectionActivity.class, bundle);
            } else {
                if (model.status == 1) {//开始巡检
                    if (typeActivity == 1) {//巡检
                        // A null id returns before both the request and the navigation, so nothing
                        // happens on the tap.
                        if (model.id == null) return;
                        StringHttp.getInstance().startPatrol(model.id).subscribe(new HttpSubscriber<BaseBeans>() {
                            @Override
                            public void onNext(BaseBeans baseBeans) {
                                if (ResultUtils.getResult(baseBeans)) {
                                    // Only the patrol path sets isFirst; the spot-check path opens
                                    // the same screen without it.
                                    bundle.putBoolean("isFirst", true);
                                    JumperUtils.JumpToWithCheckFastClick(SearchOrderActivity.this, OnSiteInspectionActivity.class, bundle);
                                }
                            }
                        });
                    } else {//抽检
                        if (model.id == null) return;
                        StringHttp.getInstance().startCheck(model.id).subscribe(new HttpSubscriber<BaseBeans>() {
                            @Override
                            public void onNext(BaseBeans baseBeans) {
                                if (ResultUtils.getResult(baseBeans)) {
                                    JumperUtils.JumpToWithCheckFastClick(SearchOrderActivity.this, OnSiteInspectionActivity.class, bundle);
                                }
                            }
                        });
                    }


                } else {//已提交
                    JumperUtils.JumpToWithCheckFastClick(SearchOrderActivity.this, OnSiteInspectionActivity.class, bundle);
                }
            }
        });
        // One dialog is created and reused for all five tiers; only the list it is given and the
        // level field change between uses.
        if (mCityDialog == null) {
            mCityDialog = new VillageAddressDialog(this);
        }
        mCityDialog.setOnItemClick(model -> {
            if (model != null) {
                // A picked item with an empty code changes no tier, but it still reruns the search
                // below.
                if (!TextUtils.isEmpty(model.getCode())) {
                    switch (level) {
                        case 1:
                            // Picking a province clears the city, district, town and village
                            // lists, labels and codes, so no code from the old province reaches
                            // the query. It then loads the cities of the new province.
                            mProvinceCode = model.getCode();
                            tvProvince.setText(model.getName());
                            //市清空
                            mCityList.clear();
                            tvCity.setText("");
                            mCityCode = "";
                            //区县清空
                            mDistrictList.clear();
                            tvDistrict.setText("");
                            mDistrictCode = "";
                            //乡镇清空
                            mTownList.clear();
                            tvTown.setText("");
                            mTownCode = "";
                            //村清空
                            mVillageList.clear();
                            tvVillage.setText("");
                            mVillageCode = "";
                            getAreaData(mProvinceCode, 2);//市
                            break;
                        case 2:
                            mCityCode = model.getCode();
                            tvCity.setText(model.getName());
                            //区县清空
                            mDistrictList.clear();
                            tvDistrict.setText("");
                            mDistrictCode = "";
                            //乡镇清空
                            mTownList.clear();
                            tvTown.setText("");
                            mTownCode = "";
                            //村清空
                            mVillageList.clear();
                            tvVillage.setText("");
                            mVillageCode = "";
                            // Levels 1 and 2 load children through getAreaData; levels 3 and 4 use
                            // the town and village requests instead.
                            getAreaData(mCityCode, 3);//区县
                            break;
                        case 3:
                            mDistrictCode = model.getCode();
                            tvDistrict.setText(model.getName());
                            mTownList.clear();
                            tvTown.setText("");
                            mTownCode = "";
                            //村清空
                            mVillageList.clear();
                            tvVillage.setText("");
                            mVillageCode = "";
                            getTownData(mDistrictCode);
                            break;
                        case 4:
                            mTownCode = model.getCode();
                            tvTown.setText(model.getName());
                            mVillageList.clear();
                            tvVillage.setText("");
                            mVillageCode = "";

                            getVillageData(mTownCode);
                            break;
                        // The village is the last tier, so nothing further is loaded.
                        case 5:
                            mVillageCode = model.getCode();
                            tvVillage.setText(model.getName());
                            break;
                    }
                }
                // Every non-null pick restarts the search at page 1 with the current codes,
                // without waiting for the child tier's options to arrive.
                pageNum = 1;
                mList.clear();
                orderAdapter.refresh(mList);
                getOrderdata();
            } else {
                LogUtils.e("kds", "onDismiss--model为空");
            }
            LogUtils.e("kds", "onDismiss--mProvince:" + mProvinceCode + "mCityCode:" + mCityCode + ";mDistrictCode:" + mDistrictCode);
        });
        // Loads the province options at startup, so the first tier has data before the user opens
        // the dialog.
        getAreaData("000000", 1);
    }

    private void getOrderdata() {
        String key = et_search_order.getText().toString().trim();
        // Skips a one-character key in every case, and an empty key when no area is picked. For
        // example, key "a" with a province picked is skipped, key "" with a province picked
        // searches by area alone, and key "ab" with no area searches by name alone.
        if ((key.length() == 1 && (!TextUtils.isEmpty(mProvinceCode) || !TextUtils.isEmpty(mCityCode) || !TextUtils.isEmpty(mDistrictCode) ||
                !TextUtils.isEmpty(mTownCode) || !TextUtils.isEmpty(mVillageCode))) ||
                (key.length() < 2 && TextUtils.isEmpty(mProvinceCode)
                        && TextUtils.isEmpty(mCityCode) && TextUtils.isEmpty(mDistrictCode) &&
                        TextUtils.isEmpty(mTownCode) && TextUtils.isEmpty(mVillageCode))) {
            // Undoes the load-more increment so the skipped page is requested again next time;
            // page 1 stays at 1.
            if (pageNum > 1) pageNum--;
            return;
        }
        PatrolSearchBean pb = new PatrolSearchBean();
        // An empty key leaves stationName unset, so the query filters by area only.
        if (!TextUtils.isEmpty(key)) {
            pb.stationName = key;
        }

        // Province is copied as is and may still be null before any pick. The lower tiers are set
        // only when non-empty, so the empty strings a reset leaves behind never overwrite those
        // fields.
        pb.province = mProvinceCode;
        if (!TextUtils.isEmpty(mCityCode)) {
            pb.city = mCityCode;
        }
        if (!TextUtils.isEmpty(mDistrictCode)) {
            pb.district = mDistrictCode;
        }
        if (!TextUtils.isEmpty(mTownCode)) {
            pb.town = mTownCode;
        }
        if (!TextUtils.isEmpty(mVillageCode)) {
            pb.village = mVillageCode;
        }
        pb.pageNum = pageNum;
        // The presenter answers through retrieveOrderSuccess or retrieveOrderFail on this
        // activity.
        getPresenter().retrieveOrderInfo(pb, typeActivity);
    }

    @Override
    public void retrieveOrderSuccess(BaseBeans<PatrolPagesBean<List<PatrolListBean>>> mOrderBeans) {
        if (ResultUtils.getResult(mOrderBeans)) {
            // A non-empty page is appended, so load-more pages build up in mList in the order they
            // arrive.
            if (mOrderBeans.getData() != null && mOrderBeans.getData().data != null && mOrderBeans.getData().data.size() > 0) {
                tv_no_data.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);
                mList.addAll(mOrderBeans.getData().data);
                orderAdapter.refresh(mList);
            } else {
                // An empty first page clears the list and shows the empty state; an empty later
                // page keeps the rows already shown.
                if (pageNum == 1) {
                    mList.clear();
                    orderAdapter.refresh(mList);
                    tv_no_data.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);
                }
            }
        } else if (pageNum > 1) {
            // A failed result on a later page steps pageNum back so the next load-more asks for it
            // again.
            pageNum--;
        }
    }

    //查询省市区数据
    private void getAreaData(String code, int level) {
        // The log reads the field this.level, while the branch below uses the parameter of the
        // same name.
        LogUtils.e("kds", "getListData--code:" + code + ";level:" + this.level);
        // An empty code skips the request, so a cleared parent tier loads nothing.
        if (TextUtils.isEmpty(code)) return;
        StringHttp.getInstance().getArea(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean addressBean) {
                if (addressBean != null) {
                    String result = addressBean.getCode();
                    // Only the result code matched below is applied; any other code leaves the
                    // option lists as they were.
                    switch (result) {
                        case "SYS000000":
                            if (addressBean.getData() != null && addressBean.getData().size() > 0) {
                                // Only levels 1 to 3 are stored here; the town and village lists
                                // come from getTownData and getVillageData.
                                if (level == 1) {//省
                                    mProvinceList.clear();
                                    // The old list is emptied, then the field is pointed at the
                                    // response list, which onViewClicked hands to the dialog on
                                    // its next opening.
                                    mProvinceList = addressBean.getData();
                                } else if (level == 2) {//市
                                    mCityList.clear();
                                    mCityList = addressBean.getData();
                                } else if (level == 3) {//区县
                                    mDistrictList.clear();
                                    mDistrictList = addressBean.getData();
                                }
                            } else {
                                // An empty tier reuses the order empty-state view to show a
                                // no-data message.
                                tv_no_data.setVisibility(View.VISIBLE);
                                tv_no_data.setText("没有数据哦");
                            }
                            break;
                    }
                } else {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText("没有数据哦");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The null check covers a reply or error that arrives after the views were
                // unbound.
                if (tv_no_data != null) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText("没有数据哦");
                }
            }
        });
    }

    //查询乡镇数据
    private void getTownData(String id) {
        if (TextUtils.isEmpty(id)) return;
        StringHttp.getInstance().getTown(id).subscribe(new HttpSubscriber<AddressBean>() {

            @Override
            public void onNext(AddressBean addressBean) {
                if (addressBean != null) {
                    String result = addressBean.getCode();
                    switch (result) {
                        case "SYS000000":
                            mTownList.clear();
                            // A missing data list becomes an empty list, so the town tier always
                            // has a non-null list to hand to the dialog.
                            mTownList = addressBean.getData() != null ? addressBean.getData() : new ArrayList<>();
                            break;
                    }
                } else {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText("没有数据哦");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (tv_no_data != null) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText("没有数据哦");
                }
            }
        });
    }

    //查询村数据
    private void getVillageData(String id) {
        if (TextUtils.isEmpty(id)) return;
        StringHttp.getInstance().getVillage(id).subscribe(new HttpSubscriber<AddressBean>() {

            @Override
            public void onNext(AddressBean addressBean) {
                if (addressBean != null) {
                    String result = addressBean.getCode();
                    switch (result) {
                        case "SYS000000":
                            mVillageList.clear();
                            // Same handling as the town list, applied to the village tier.
                            mVillageList = addressBean.getData() != null ? addressBean.getData() : new ArrayList<>();
                            break;
                    }
                } else {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText("没有数据哦");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (tv_no_data != null) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText("没有数据哦");
                }
            }
        });
    }

    @Override
    public void retrieveOrderFail(Throwable throwable) {
        throwable.printStackTrace();
        // Steps back a load-more page so it is requested again on the next attempt.
        if (pageNum > 1) pageNum--;
        // Views may already be unbound. Earlier pages that were shown stay visible.
        if (tv_no_data != null && mList.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
        }
        if (smartRefresh != null && mList.isEmpty()) {
            smartRefresh.setVisibility(View.GONE);
        }
    }

    @Override
    protected SearchOrderPresenter.SearchOrderUI getUI() {
        // The activity itself serves as the presenter's UI callback.
        return this;
    }

    @OnClick({R.id.rl_province, R.id.rl_city, R.id.rl_district, R.id.rl_town, R.id.rl_village, R.id.tv_back})
    public void onViewClicked(View view) {
        // Each picker row sets level before the dialog opens, because the item callback reads it
        // to know which tier was picked. The dialog is shown and then given that tier's current
        // list.
        switch (view.getId()) {
            case R.id.rl_province://省
                this.level = 1;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mProvinceList);
                }
                break;
            case R.id.rl_city://市
                this.level = 2;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mCityList);
                }
                break;
            case R.id.rl_district://区县
                this.level = 3;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mDistrictList);
                }
                break;
            case R.id.rl_town://乡镇
                this.level = 4;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mTownList);
                }
                break;
            case R.id.rl_village://村
                this.level = 5;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mVillageList);
                }
                break;
            case R.id.tv_back:
                // Back first clears a non-empty search box and stays on the screen; only an empty
                // box closes it.
                if (et_search_order.getText().toString().trim().length() > 0) {
                    et_search_order.setText("");
                } else {
                    finish();
                }
                break;
        }
    }
}
