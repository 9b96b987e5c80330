/*
 * Runs a search screen over one of three lists chosen by the "searchFrom" intent extra: 6 searches
 * power stations, 5 completed work orders, and any other value pending work orders. A keyboard
 * search action, a pick in the cascading area dialog, the name-or-number choice in mode 5, or
 * pull-to-refresh each reset pageNum to 1, clear the shown list and call search(). Load-more only
 * raises pageNum before calling search(). search() advances a generation counter on page-1
 * searches and calls the fetcher for the mode, whose callbacks drop responses from older
 * generations. Tapping an order item sends a receive request and marks that item on success.
 */
package com.obbetia.work.ui.operation.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.operation.adapter.OperationListAdapter;
import com.obbetia.work.ui.operation.bean.OperationOrderListBean;
import com.obbetia.work.ui.operation.bean.OperationSearchBean;
import com.obbetia.work.ui.operation.bean.PatrolPagesBean;
import com.obbetia.work.ui.order.bean.AddressBean;
import com.obbetia.work.ui.powerstation.adapter.PowerStationAdapter;
import com.obbetia.work.ui.powerstation.bean.PowerStationBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationPagesBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationSearchBean;
import com.obbetia.work.view.KeyTypeSelectDialog;
import com.obbetia.work.view.VillageAddressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to MainPresenter as the UI. All search and area requests, however, go straight
 * through StringHttp singletons.
 */
public class OperationOrderSearchActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {


    /**
     * These view fields are filled by the view binder and set back to null when it unbinds.
     */
    TextView tvTitle;
    LinearLayout ll_provinces_select;
    TextView tv_keyType;
    EditText et_search_order;
    RecyclerView rv_order_search;
    TextView tv_no_data;
    SmartRefreshLayout smartRefresh;
    TextView tvProvince;
    TextView tvCity;
    TextView tvDistrict;
    TextView tvTown;
    TextView tvVillage;

    /**
     * Read once in initView with a default of 0. Any value other than 5 or 6 takes the
     * pending-order path.
     */
    private int searchFrom;  //0:工单列表 5:已完成工单列表  6:电站列表
    /**
     * Only one of the two adapters is ever created, depending on searchFrom, and the other stays
     * null. So every place that touches an adapter first branches on searchFrom.
     */
    private OperationListAdapter mAdapter; // 接单界面 操作列表适配器对象
    private PowerStationAdapter mAdapterPower; // 电站列表适配器对象
    /**
     * Sent only by getCompleteOrderData. It is changed through keyTypeSelectDialog, which exists
     * only in mode 5.
     */
    private int searchType = 2;  // 默认按 电站名称搜索 1 按工单号搜索 2 电站名称
    private KeyTypeSelectDialog keyTypeSelectDialog;  //搜索类型选择弹框
    /**
     * One-based. Load-more raises it before fetching, and a fetch that is skipped or fails lowers
     * it again. A later load-more then asks for the same page instead of skipping one.
     */
    private int pageNum = 1;
    /**
     * Increased whenever a search starts from page 1. Each list request remembers the value it was
     * sent with, and its response is ignored once a newer search has started.
     */
    private int mSearchGeneration = 0;
    /**
     * Set by onViewClicked to 1..5 before the area dialog is shown. The dialog's callback reads it
     * to decide which tier the picked item fills.
     */
    private int level = 1;  //点击的地址级别
    /**
     * An empty string and null both mean no filter for that tier, because every check uses
     * TextUtils.isEmpty.
     */
    private String mProvinceCode, mCityCode, mDistrictCode, mTownCode, mVillageCode;  //区域信息code
    /**
     * Each list holds the options for one tier. The area callbacks replace the list object instead
     * of filling it, so onViewClicked passes the current field to the dialog every time it opens.
     */
    private List<AddressBean.DataBean> mProvinceList = new ArrayList<>();
    private List<AddressBean.DataBean> mCityList = new ArrayList<>();
    private List<AddressBean.DataBean> mDistrictList = new ArrayList<>();
    private List<AddressBean.DataBean> mTownList = new ArrayList<>();
    private List<AddressBean.DataBean> mVillageList = new ArrayList<>();

    private VillageAddressDialog mCityDialog;
    private List<OperationOrderListBean> mOrderList = new ArrayList<>();
    /**
     * Index of the last tapped order, or -1 before any tap. It is checked against the current list
     * size, because a new search can shrink the list before the receive response arrives.
     */
    private int mOperatePos = -1;  // 操作的item pos
    private List<PowerStationBean> mListPower = new ArrayList<>();  // 电站列表数据

    @Override
    protected int getContentView() {
        return R.layout.activity_operation_order_search;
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
        tvTitle.setText("搜索");

        // Must be read before the adapters below are chosen, since every branch in this method
        // depends on it.
        searchFrom = getIntent().getIntExtra("searchFrom", 0);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The indicator is stopped at once, whatever the request does. A rejected page is
                // undone by the fetcher lowering pageNum.
                smartRefresh.finishLoadMore();
                pageNum++;
                search();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the shown list first so that stale rows are not shown while page 1 loads.
                // search() then starts a new generation because pageNum is 1.
                smartRefresh.finishRefresh();
                pageNum = 1;
                if (searchFrom != 6) {
                    mOrderList.clear();
                    mAdapter.refresh(mOrderList);
                } else {
                    mListPower.clear();
                    mAdapterPower.setNewData(mListPower);
                }
                search();
            }
        });

        et_search_order.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search or send IME action, or a hardware Enter key that some
                // keyboards deliver with a null action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A key runs the search on its down event only.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        // Consumes the key-up event too, so that the up event neither starts a
                        // second search nor reaches other handlers.
                        return true;
                    }
                    //关闭软键盘
                    final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Toggles the soft keyboard, which hides it while it is showing.
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    pageNum = 1;
                    if (searchFrom != 6) {
                        mOrderList.clear();
                        mAdapter.refresh(mOrderList);
                    } else {
                        mListPower.clear();
                        mAdapterPower.setNewData(mListPower);
                    }
                    search();
                    return true;
                }
                return false;
            }
        });

        // The dialog is made once and reused for all five tiers; level tells the shared callback
        // which tier is being picked.
        if (mCityDialog == null) {
            mCityDialog = new VillageAddressDialog(this);
        }
        mCityDialog.setOnItemClick(new VillageAddressDialog.OnItemClickListener() {
            @Override
            public void onClick(AddressBean.DataBean model) {
                if (model != null) {
                    // An item with an empty code changes no selection, but the code below still
                    // restarts the search.
                    if (!TextUtils.isEmpty(model.getCode())) {
                        switch (level) {
                            // A new province clears the list, label and code of every lower tier,
                            // so that sub-area codes from the old province are not sent with the
                            // new one. It then loads cities for the chosen code.
                            case 1:
                                mProvinceCode = model.getCode();
                                tvProvince.setText(model.getName());
                                mCityList.clear();
                                tvCity.setText("");
                                mCityCode = "";
                                mDistrictList.clear();
                                tvDistrict.setText("");
                                mDistrictCode = "";
                                mTownList.clear();
                                tvTown.setText("");
                                mTownCode = "";
                                mVillageList.clear();
                                tvVillage.setText("");
                                mVillageCode = "";
                                getAreaData(mProvinceCode, 2);
                                break;
                            // Same pattern one tier down: it keeps the province, clears district,
                            // town and village, and loads districts.
                            case 2:
                                mCityCode = model.getCode();
                                tvCity.setText(model.getName());
                                mDistrictList.clear();
                                tvDistrict.setText("");
                                mDistrictCode = "";
                                mTownList.clear();
                                tvTown.setText("");
                                mTownCode = "";
                                mVillageList.clear();
                                tvVillage.setText("");
                                mVillageCode = "";
                                getAreaData(mCityCode, 3);
                                break;
                            // Towns come from a separate endpoint, getTownData, not from getArea.
                            case 3:
                                mDistrictCode = model.getCode();
                                tvDistrict.setText(model.getName());
                                mTownList.clear();
                                tvTown.setText("");
                                mTownCode = "";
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
                            // Village is the last tier, so nothing below it is cleared or loaded.
                            case 5:
                                mVillageCode = model.getCode();
                                tvVillage.setText(model.getName());
                                break;
                        }
                    }
                    // Every non-null pick restarts the current mode's search from page 1, even in
                    // mode 6 where the results are stations.
                    pageNum = 1;
                    if (searchFrom == 6) {
                        mListPower.clear();
                        mAdapterPower.setNewData(mListPower);

                    } else {
                        mOrderList.clear();
                        mAdapter.refresh(mOrderList);
                    }
                    search();
                } else {
                    // A null model only logs and leaves the selection and the results unchanged.
                    LogUtils.e("kds", "onDismiss--model为空");
                }
                LogUtils.e("kds", "onDismiss--mProvince:" + mProvinceCode + "mCityCode:" + mCityCode + ";mDistrictCode:" + mDistrictCode);
            }
        });
        rv_order_search.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //接单界面 操作列表适配器
        if (searchFrom == 6) {
            // Station mode keeps the area bar and never creates keyTypeSelectDialog.
            mAdapterPower = new PowerStationAdapter(this, 0);
            rv_order_search.setAdapter(mAdapterPower);
        } else {
            if(searchFrom==5){
                // Completed-order search has no area filter, so the area bar is hidden and the
                // key-type selector shown instead.
                ll_provinces_select.setVisibility(View.GONE);
                tv_keyType.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<>();
                list.add("电站名称");
                list.add("工单号");
                if (keyTypeSelectDialog == null) {
                    keyTypeSelectDialog = new KeyTypeSelectDialog(this,"选择筛选状态",list);
                }
                // The listener runs only when the user picks an option, so mAdapter is assigned
                // below before it can be used here. Options other than the two listed still update
                // the label and rerun the search with the previous searchType.
                keyTypeSelectDialog.setOnItemClick(model -> {
                    switch (model) {
                        case "电站名称":
                            searchType = 2;
                            et_search_order.setHint("请输入电站名称");
                            break;
                        case "工单号":
                            searchType = 1;
                            et_search_order.setHint("请输入工单号");
                            break;
                    }
                    tv_keyType.setText(model);
                    pageNum = 1;
                    mOrderList.clear();
                    mAdapter.refresh(mOrderList);
                    search();
                });
                mAdapter = new OperationListAdapter(this,5);
            }else{
                mAdapter = new OperationListAdapter(this,0);
            }
            // Set for both order modes: 0 and 5.
            mAdapter.setOnItemClickListener((pos, model) -> {
                mOperatePos = pos;
                // Items without a guid are recorded as mOperatePos, but no request is sent for
                // them.
                if (model != null && !TextUtils.isEmpty(model.guid)) {
                    receiveWorkOrder(model.guid);
                }
            });
            rv_order_search.setAdapter(mAdapter);
        }

        // Mode 5 has no area bar, so only the other modes load the top tier, with areaLevel 1 and
        // the fixed root code.
        if(searchFrom!=5){
            getAreaData("000000",1);
        }
    }

    /**
     * 根据条件搜索
     */
    private void search() {
        // Only page-1 searches start a new generation, so load-more requests share the generation
        // of the search they extend. For example, if search A (generation 1) is in flight and the
        // user picks a city, the generation becomes 2 and A's response is then ignored.
        if (pageNum == 1) {
            mSearchGeneration++;
        }
        if (searchFrom == 6) {
            getPowerData();
        }else if(searchFrom==5){
            getCompleteOrderData();
        } else {
            getOrderData();
        }
    }

    /**
     * Bound by the view binder for every clickable row. The dialog is shown before its list is
     * set, and the tier's current list object is passed each time.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_province:  // 省
                level = 1;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mProvinceList);
                }
                break;
            case R.id.rl_city:  // 市
                level = 2;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mCityList);
                }
                break;
            case R.id.rl_district:  // 区
                level = 3;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mDistrictList);
                }
                break;
            case R.id.rl_town:  // 镇
                level = 4;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mTownList);
                }
                break;
            case R.id.rl_village:  // 村
                level = 5;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mVillageList);
                }
                break;
            case R.id.tv_back:
                // The first tap on back clears a non-empty keyword. Only a tap with an empty or
                // blank keyword closes the screen.
                if (et_search_order.getText().toString().trim().length() > 0) {
                    et_search_order.setText("");
                } else {
                    finish();
                }
                break;
            case R.id.tv_keyType:
                // The dialog exists only in mode 5, which is also the only mode where this label
                // is shown.
                if(keyTypeSelectDialog!=null){
                    keyTypeSelectDialog.show();
                }
                break;
        }
    }

    /**
     * 获取 待接单 列表
     */
    private void getOrderData() {
        // Checks whether the request should be sent. It is sent when the keyword has at least two
        // characters, or when the keyword is empty and some area code is set. For example, "a"
        // with a province set is skipped, "" with a province set is sent, and "" with no area is
        // skipped.
        String keyword = et_search_order.getText().toString().trim();
        if ((keyword.length() == 1 && (!TextUtils.isEmpty(mProvinceCode) || !TextUtils.isEmpty(mCityCode) || !TextUtils.isEmpty(mDistrictCode) || !TextUtils.isEmpty(mTownCode) || !TextUtils.isEmpty(mVillageCode)))
                || (keyword.length() < 2 && TextUtils.isEmpty(mProvinceCode) && TextUtils.isEmpty(mCityCode) && TextUtils.isEmpty(mDistrictCode) && TextUtils.isEmpty(mTownCode) && TextUtils.isEmpty(mVillageCode))) {
            // Undoes the load-more increment so that the skipped page is asked for again next
            // time.
            if (pageNum > 1) pageNum--;
            return;
        }

        OperationSearchBean searchBean = new OperationSearchBean();
        // Optional filters are filled only when set, so unset tiers stay at whatever the bean's
        // defaults are.
        if (!TextUtils.isEmpty(keyword)) {
            searchBean.stationName = keyword;
        }
        if (!TextUtils.isEmpty(mProvinceCode)) {
            searchBean.province = mProvinceCode;
        }
        if (!TextUtils.isEmpty(mCityCode)) {
            searchBean.city = mCityCode;
        }
        if (!TextUtils.isEmpty(mDistrictCode)) {
            searchBean.district = mDistrictCode;
        }

        if (!TextUtils.isEmpty(mTownCode)) {
            searchBean.town = mTownCode;
        }
        if (!TextUtils.isEmpty(mVillageCode)) {
            searchBean.village = mVillageCode;
        }
        searchBean.pageNum = pageNum;
        // Adds queryRole "1" when the cached USER_ROLE is "role_work"; any other role, or none,
        // leaves it unset.
        if ("role_work".equals(BaseApplication.getACache().getAsString("USER_ROLE"))) {
            searchBean.queryRole = "1";
        }
        // Captures the generation at send time; the callbacks compare it with the live field.
        final int generation = mSearchGeneration;
        StringHttp.getInstance().getWorkOrderList(searchBean).subscribe(new HttpSubscriber<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>>() {
            @Override
            public void onNext(BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>> responseBean) {
                // A response from an older search is dropped whole, so it neither changes the list
                // nor touches pageNum.
                if (generation != mSearchGeneration) {
                    return;
                }
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null
                        && responseBean.getData().data.size() > 0) {
                    // A page-1 response replaces the list and later pages append to it, so
                    // pull-to-refresh never duplicates rows.
                    if (pageNum == 1) {
                        mOrderList.clear();
                    }
                    mOrderList.addAll(responseBean.getData().data);

                    mAdapter.refresh(mOrderList);
                    if (tv_no_data != null) {
                        tv_no_data.setVisibility(View.GONE);
                    }

                } else {
                    // Only a failed result rolls pageNum back. A successful but empty page keeps
                    // the raised page number.
                    if (!ResultUtils.getResult(responseBean) && pageNum > 1) pageNum--;
                    if (mOrderList != null && mOrderList.size() > 0) {
                        if (tv_no_data != null) {
                            tv_no_data.setVisibility(View.GONE);
                        }
                    } else {
                        if (tv_no_data != null) {
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only a current-generation failure rolls back pageNum, so an old request cannot
                // rewind the page of a newer search.
                if (generation == mSearchGeneration && pageNum > 1) pageNum--;
                if (tv_no_data != null && mOrderList.isEmpty()) {
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 已完成工单列表
     */
    private void getCompleteOrderData() {
        String keyword = et_search_order.getText().toString().trim();
        // Any keyword shorter than two characters, empty included, skips the request, because this
        // mode has no area filter to search by.
        if (keyword.length() == 1 || keyword.length() < 2) {
            if (pageNum > 1) pageNum--;
            return;
        }
        OperationSearchBean searchBean = new OperationSearchBean();
        searchBean.pageNum = pageNum;
        searchBean.searchType = String.valueOf(searchType);//searchType=1时按工单号搜  searchType=2时按电站名称搜
        // The keyword is sent as a single message whose meaning depends on searchType.
        searchBean.searchMessage = keyword;
        if ("role_work".equals(BaseApplication.getACache().getAsString("USER_ROLE"))) {
            searchBean.queryRole = "1";  // 角色：工单员 传1
        }
        final int generation = mSearchGeneration;
        StringHttp.getInstance().getEndWorkOrderList(searchBean).subscribe(new HttpSubscriber<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>>() {
            @Override
            public void onNext(BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>> responseBean) {
                if (generation != mSearchGeneration) {
                    return;
                }
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null
                        && responseBean.getData().data.size() > 0) {
                    if (pageNum == 1) {
                        mOrderList.clear();
                    }
                    mOrderList.addAll(responseBean.getData().data);

                    mAdapter.refresh(mOrderList);
                    if (tv_no_data != null) {
                        tv_no_data.setVisibility(View.GONE);
                    }

                } else {
                    if (!ResultUtils.getResult(responseBean) && pageNum > 1) pageNum--;
                    if (mOrderList != null && mOrderList.size() > 0) {
                        if (tv_no_data != null) {
                            tv_no_data.setVisibility(View.GONE);
                        }
                    } else {
                        if (tv_no_data != null) {
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (generation == mSearchGeneration && pageNum > 1) pageNum--;
                if (tv_no_data != null && mOrderList.isEmpty()) {
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取电站列表
     */
    private void getPowerData() {
        String keyword = et_search_order.getText().toString().trim();
        if ((keyword.length() == 1 && (!TextUtils.isEmpty(mProvinceCode) || !TextUtils.isEmpty(mCityCode) || !TextUtils.isEmpty(mDistrictCode) || !TextUtils.isEmpty(mTownCode) || !TextUtils.isEmpty(mVillageCode)))
                || (keyword.length() < 2 && TextUtils.isEmpty(mProvinceCode) && TextUtils.isEmpty(mCityCode) && TextUtils.isEmpty(mDistrictCode) && TextUtils.isEmpty(mTownCode) && TextUtils.isEmpty(mVillageCode))) {
            if (pageNum > 1) pageNum--;
            return;
        }
        PowerStationSearchBean searchBean = new PowerStationSearchBean();
        searchBean.pageNum = pageNum;
        // Station results are fixed at five per page. The order searches do not set a page size.
        searchBean.pageSize = 5;
        if (!TextUtils.isEmpty(keyword)) {
            searchBean.stationName = keyword;
        }
        if (!TextUtils.isEmpty(mProvinceCode)) {
            searchBean.province = mProvinceCode;
        }
        if (!TextUtils.isEmpty(mCityCode)) {
            searchBean.city = mCityCode;
        }
        if (!TextUtils.isEmpty(mDistrictCode)) {
            searchBean.district = mDistrictCode;
        }
        if (!TextUtils.isEmpty(mTownCode)) {
            searchBean.town = mTownCode;
        }
        if (!TextUtils.isEmpty(mVillageCode)) {
            searchBean.village = mVillageCode;
        }

        final int generation = mSearchGeneration;
        StringHttp.getInstance().getDevopsPowerStationList(searchBean).subscribe(new HttpSubscriber<BaseBeans<PowerStationPagesBean<List<PowerStationBean>>>>() {
            @Override
            public void onNext(BaseBeans<PowerStationPagesBean<List<PowerStationBean>>> responseBean) {
                // Same stale-response rule as the order searches, using the same shared generation
                // counter.
                if (generation != mSearchGeneration) {
                    return;
                }
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null
                        && responseBean.getData().data.size() > 0) {
                    if (pageNum == 1) {
                        mListPower.clear();
                    }
                    mListPower.addAll(responseBean.getData().data);
                    mAdapterPower.setNewData(mListPower);
                    tv_no_data.setVisibility(View.GONE);

                } else {
                    // As with orders, only a failed result lowers pageNum.
                    if (!ResultUtils.getResult(responseBean) && pageNum > 1) pageNum--;
                    if (mListPower != null && mListPower.size() > 0) {
                        tv_no_data.setVisibility(View.GONE);
                    } else {
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (generation == mSearchGeneration && pageNum > 1) pageNum--;
                // Like the order searches, an error here hides the no-data label when stations
                // are already shown.
                if (mListPower != null && mListPower.size() > 0) {
                    tv_no_data.setVisibility(View.GONE);
                } else {
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取区域信息
     *
     * @param code
     */
    private void getAreaData(String code,int areaLevel) {
        LogUtils.e("kds", "getProvinces--code:" + code + ";level:" + level);
        // An empty parent code sends nothing.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance().getArea(code).subscribe(new HttpSubscriber<AddressBean>() {//获取地址数据
            @Override
            public void onNext(AddressBean addressBean) {
                if (addressBean != null) {
                    // Only the "SYS000000" result code is handled; any other code leaves the lists
                    // and labels as they were.
                    switch (addressBean.getCode()) {
                        case "SYS000000":
                            if (addressBean.getData() != null && addressBean.getData().size() > 0) {
                                // Only tiers 1 to 3 are stored here; other areaLevel values are
                                // ignored. The tier comes from the parameter, not from the level
                                // field.
                                if (areaLevel == 1) {
                                    mProvinceList.clear();
                                    mProvinceList = addressBean.getData();
                                } else if (areaLevel == 2) {
                                    mCityList.clear();
                                    mCityList = addressBean.getData();
                                } else if (areaLevel == 3) {
                                    mDistrictList.clear();
                                    mDistrictList = addressBean.getData();
                                }
                            } else {
                                // An empty successful result puts "没有数据哦" into the no-data label,
                                // which the searches also use.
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
                // Failures reuse the no-data label and overwrite its text.
                if (tv_no_data != null) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText("没有数据哦");
                }
            }
        });
    }

    /**
     * 获取镇信息
     *
     * @param code
     */
    private void getTownData(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance().getTown(code).subscribe(new HttpSubscriber<AddressBean>() {//获取地址数据
            @Override
            public void onNext(AddressBean responseBean) {
                // A null response shows the no-data label, the same as in getAreaData.
                if (responseBean != null) {
                    switch (responseBean.getCode()) {
                        case "SYS000000":
                            mTownList.clear();
                            // A successful result with null data becomes an empty list, so the
                            // dialog always gets a non-null list for the town tier.
                            mTownList = responseBean.getData() != null ? responseBean.getData() : new ArrayList<>();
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

    /**
     * 获取村信息
     *
     * @param code
     */
    private void getVillageData(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance().getVillage(code).subscribe(new HttpSubscriber<AddressBean>() {//获取地址数据
            @Override
            public void onNext(AddressBean responseBean) {
                if (responseBean != null) {
                    switch (responseBean.getCode()) {
                        case "SYS000000":
                            mVillageList.clear();
                            // Same rule for villages: null data is stored as an empty list.
                            mVillageList = responseBean.getData() != null ? responseBean.getData() : new ArrayList<>();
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

    /**
     * 接单
     *
     * @param guid
     */
    private void receiveWorkOrder(String guid) {
        // Only the success path is handled; errors are left to HttpSubscriber's own onError.
        StringHttp.getInstance().receiveWorkOrder(guid).subscribe(new HttpSubscriber<BaseBeans>() {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    WorkToastUtils.showShort("接单成功");
                    // The item is marked only if mOperatePos still falls inside the current list.
                    // If a new search replaced the list, this may be a different row.
                    if (mOrderList != null && mOperatePos != -1 && mOrderList.size() > mOperatePos) {
                        mOrderList.get(mOperatePos).receiveStatus = 2;
                        mAdapter.refresh(mOrderList);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it is showing, so it does not outlive the activity, and then
        // drops the reference.
        if (mCityDialog != null && mCityDialog.isShowing()) {
            mCityDialog.dismiss();
        }
        mCityDialog = null;
    }
}
