/*
 * Search screen that lists either agents or orders, filtered by a typed name and by a five-level
 * area chosen from a dialog. initView reads the intent extras, picks one of three adapters, wires
 * pull-to-refresh, load-more and the keyboard search action, and requests the province list.
 * Choosing an area clears every lower level and fetches the next level's list. Area choices and
 * searches both end in refreshData, which resets to page 1 and calls searchData. searchData checks
 * the input, builds an AcceptanceSearchBean and sends it to getOrderData or getData, whose
 * callbacks append pages to mListOrder or mList and toggle the empty-state text.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceQuitAgentAdapter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceQuitCompleteOrderAdapter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceQuitOrderAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceQuitAgentBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceSearchBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.order.bean.AddressBean;
import com.obbetia.work.view.VillageAddressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies itself as the MainPresenter's UI. The annotated view fields below are filled by the
 * binder class and set back to null when it unbinds.
 */
public class AcceptanceQuitSearchActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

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
    @BindView(R.id.rl_province)
    RelativeLayout rlProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.rl_district)
    RelativeLayout rlDistrict;
    @BindView(R.id.tv_town)
    TextView tvTown;
    @BindView(R.id.rl_town)
    RelativeLayout rlTown;
    @BindView(R.id.tv_village)
    TextView tvVillage;
    @BindView(R.id.rl_village)
    RelativeLayout rlVillage;

    /**
     * Read once from the intent. It is sent as the request's type string, and for order lists it
     * selects between the two order adapters.
     */
    private int searchType = 0;//1-退单查询，否则归档列表查询
    private int pageNum = 1;//页码
    /**
     * Which area level the dialog is picking, from 1 for province up to 5 for village.
     * onViewClicked sets it from the row clicked, and the dialog's choice callback reads it.
     */
    private int level = 1;//等级

    /**
     * Rows accumulated across pages for the agent list; cleared whenever page 1 is loaded again.
     */
    private List<AcceptanceQuitAgentBean> mList = new ArrayList<>();
    /**
     * Rows accumulated across pages for order searches. Both order adapters use this list, and
     * only one of them exists per screen.
     */
    private List<AcceptanceOrderBean> mListOrder = new ArrayList<>();

    /**
     * initView creates only one of the three adapters, according to isOrderList and searchType.
     * The others stay null, so every use must follow the same branching.
     */
    private AcceptanceQuitAgentAdapter mAdapter;//退单

    private AcceptanceQuitOrderAdapter mAdapterOrder;//退单
    private AcceptanceQuitCompleteOrderAdapter mAdapterOrderComplete;//归档

    private VillageAddressDialog mCityDialog;//地址选择对话框

    /**
     * Each level keeps the list offered in the dialog and the chosen code. An empty or null code
     * means that level does not filter.
     */
    private List<AddressBean.DataBean> mProvinceList = new ArrayList<>();//省列表
    private String mProvinceCode;//省code
    private List<AddressBean.DataBean> mCityList = new ArrayList<>();//市列表
    private String mCityCode;//市编码
    private List<AddressBean.DataBean> mDistrictList = new ArrayList<>();//县区列表
    private String mDistrictCode;//县区编码
    private List<AddressBean.DataBean> mTownList = new ArrayList<>();//镇列表
    private String mTownCode;//镇编码
    private List<AddressBean.DataBean> mVillageList = new ArrayList<>();//村列表
    private String mVillageCode;//村编码

    /**
     * True searches orders by household name through getOrderData; false searches agents by name
     * through getData.
     */
    private boolean isOrderList = false;
    private String agentName;
    /**
     * Added to order searches only when present.
     */
    private String agentId;//代理商id

    @Override
    protected int getContentView() {
        return R.layout.activity_search_order;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        viewBarLine.setVisibility(View.GONE);


        // Missing extras fall back to 0, false and null, which gives an agent search titled with
        // the generic search text.
        searchType = getIntent().getIntExtra("searchType", 0);
        isOrderList = getIntent().getBooleanExtra("isOrderList", false);
        agentName = getIntent().getStringExtra("agentName");
        agentId = getIntent().getStringExtra("agentId");
        tvTitle.setText(TextUtils.isEmpty(agentName) ? "搜索" : agentName);
        et_search_order.setHint(isOrderList ? "请输入用户姓名" : "请输入代理商名称");

        // The empty-state text stays visible until a search returns rows.
        tv_no_data.setVisibility(View.VISIBLE);

        // The indicator is stopped at once, not when the request finishes. A refresh restarts from
        // page 1 with the current filters.
        smartRefresh.setOnRefreshListener(refreshlayout -> {
            smartRefresh.finishRefresh();
            refreshData();
        });

        smartRefresh.setOnLoadMoreListener(refreshlayout -> {
            smartRefresh.finishLoadMore();
            // The page number is advanced before the request. The error callbacks step it back so
            // that the next attempt asks for the same page.
            pageNum += 1;
            searchData();
        });

        et_search_order.setOnEditorActionListener((v, actionId, event) -> {
            // event is null for plain IME actions, so the Enter check guards against it; any of
            // the three starts a fresh page-1 search (a key only on its down event).
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {// 点击搜索  关闭软键盘
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                refreshData();
                return true;
            }
            return false;
        });

        rv_order_search.addItemDecoration(new SpacesItemDecoration(0, 20, 0, 0, false));

        // An order list with searchType 1 uses AcceptanceQuitOrderAdapter, told whether agentName
        // is empty. Any other order search uses the complete-order adapter, and agent searches use
        // the agent adapter.
        if (isOrderList) {
            if (searchType == 1) {
                mAdapterOrder = new AcceptanceQuitOrderAdapter(this, TextUtils.isEmpty(agentName), searchType);
                rv_order_search.setAdapter(mAdapterOrder);
            } else {
                mAdapterOrderComplete = new AcceptanceQuitCompleteOrderAdapter(this);
                rv_order_search.setAdapter(mAdapterOrderComplete);
            }
        } else {
            mAdapter = new AcceptanceQuitAgentAdapter(this, searchType);
            rv_order_search.setAdapter(mAdapter);
        }

        // One dialog is reused for all five levels; only the list handed to it and the level field
        // change.
        if (mCityDialog == null)
            mCityDialog = new VillageAddressDialog(this);


        // Runs when the dialog reports a choice and uses level to decide which code and label to
        // set.
        mCityDialog.setOnItemClick(model -> {
            if (model != null) {
                // A choice without a code leaves every field as it was, but the search below still
                // runs.
                if (!TextUtils.isEmpty(model.getCode())) {
                    // Picking a level clears the lists, labels and codes of every level below it,
                    // so no stale lower choice survives. For example, picking a new city empties
                    // district, town and village before districts for that city are loaded.
                    switch (level) {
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
                            // getAreaData fills mCityList here and mDistrictList from the city
                            // case; towns and villages come from their own requests.
                            getAreaData(mProvinceCode, 2);//获取下一级地址信息
                            break;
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
                            getAreaData(mCityCode, 3);//获取下一级地址信息
                            break;
                        case 3:
                            mDistrictCode = model.getCode();
                            tvDistrict.setText(model.getName());
                            mTownList.clear();
                            tvTown.setText("");
                            mTownCode = "";
                            mVillageList.clear();
                            tvVillage.setText("");
                            mVillageCode = "";
                            getTownData(mDistrictCode);//获取下一级地址信息
                            break;
                        case 4:
                            mTownCode = model.getCode();
                            tvTown.setText(model.getName());
                            mVillageList.clear();
                            tvVillage.setText("");
                            mVillageCode = "";
                            getVillageData(mTownCode);//获取下一级地址信息
                            break;
                        case 5:
                            // Village is the last level, so nothing is fetched after it.
                            mVillageCode = model.getCode();
                            tvVillage.setText(model.getName());
                            break;
                    }
                }
                // Every non-null choice restarts the search at page 1 with the updated area
                // filter.
                refreshData();
            } else {
                LogUtils.e("kds", "onDismiss--model为空");
            }

            LogUtils.e("kds", "onDismiss--mProvince:" + mProvinceCode + "mCityCode:" + mCityCode + ";mDistrictCode:" + mDistrictCode + ";mTownCode:" + mTownCode + ";mVillageCode:" + mVillageCode);

        });

        // Loads the top-level list that the province row offers.
        getAreaData("000000", 1);//获取省
    }

    /**
     * Builds one request from the search box, the area codes and pageNum. refreshData calls it for
     * page 1, and load-more calls it for later pages.
     */
    private void searchData() {
        String searchKey = et_search_order.getText().toString().trim();

        // Skips the request unless the input passes. With any area code set, the trimmed key must
        // be empty or at least 2 characters long; with none set, it must be at least 2. So "a"
        // never searches, an empty box searches only once an area is picked, and "ab" always
        // searches.
        if ((searchKey.length() == 1
                && (!TextUtils.isEmpty(mProvinceCode)
                || !TextUtils.isEmpty(mCityCode)
                || !TextUtils.isEmpty(mDistrictCode)
                || !TextUtils.isEmpty(mTownCode)
                || !TextUtils.isEmpty(mVillageCode)))
                ||
                ((searchKey.length() < 2)
                        && (TextUtils.isEmpty(mProvinceCode)
                        && TextUtils.isEmpty(mCityCode)
                        && TextUtils.isEmpty(mDistrictCode)
                        && TextUtils.isEmpty(mTownCode)
                        && TextUtils.isEmpty(mVillageCode))))
            return;
        AcceptanceSearchBean model = new AcceptanceSearchBean();
        // The key goes into householdName for orders or agentName for agents. Empty keys and empty
        // codes are left unset on the bean.
        if (!TextUtils.isEmpty(searchKey)) {
            if (isOrderList) {
                model.householdName = searchKey;
            } else {
                model.agentName = searchKey;
            }
        }
        if (!TextUtils.isEmpty(mProvinceCode)) {
            model.province = mProvinceCode;
        }
        if (!TextUtils.isEmpty(mCityCode)) {
            model.city = mCityCode;
        }
        if (!TextUtils.isEmpty(mDistrictCode)) {
            model.district = mDistrictCode;
        }
        if (!TextUtils.isEmpty(mTownCode)) {
            model.town = mTownCode;
        }
        if (!TextUtils.isEmpty(mVillageCode)) {
            model.village = mVillageCode;
        }

        model.pageNum = pageNum;
        // searchType is sent as text, so 1 becomes "1".
        model.type = searchType + "";

        // agentId narrows order searches only; agent searches go to getData without it.
        if (isOrderList) {
            if (!TextUtils.isEmpty(agentId)) {
                model.agentId = agentId;
            }
            getOrderData(model);
        } else getData(model);
    }


    /**
     * 获取数据
     *
     * @param model
     */
    private void getOrderData(AcceptanceSearchBean model) {
        // Handles results for order searches. A page with rows replaces the list when it is page 1
        // and is appended on later pages.
        StringHttp.getInstance().getAcceptSecedeList(model).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>>() {
            @Override
            public void onNext(BaseBeans<PagesBean<List<AcceptanceOrderBean>>> responseBean) {
                // Rows are used only when the result check passes and the page holds at least one
                // row; anything else counts as no new rows.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                    if (pageNum == 1) {
                        mListOrder.clear();
                    }
                    mListOrder.addAll(responseBean.getData().data);
                    // Must match the branch in initView, because only the adapter chosen there is
                    // non-null.
                    if (searchType == 1) {
                        mAdapterOrder.refresh(mListOrder);
                    } else {
                        mAdapterOrderComplete.refresh(mListOrder);
                    }
                    if (tv_no_data != null) {
                        tv_no_data.setVisibility(View.GONE);
                    }
                } else {
                    // With no new rows, the empty text stays hidden if earlier pages already
                    // showed rows, as when load-more asks for a page past the end.
                    if (mListOrder != null && mListOrder.size() > 0) {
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
                // Undoes the load-more increment so that a retry asks for the same page; page 1 is
                // never lowered.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                if (tv_no_data != null) {
                    // The empty text is shown on any error, even while rows from earlier pages are
                    // still listed.
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 获取数据
     *
     * @param model
     */
    private void getData(AcceptanceSearchBean model) {
        // Same flow as getOrderData, applied to the agent list with mList and the agent adapter.
        StringHttp.getInstance().getAcceptAgentList(model).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceQuitAgentBean>>>>() {
            @Override
            public void onNext(BaseBeans<PagesBean<List<AcceptanceQuitAgentBean>>> responseBean) {
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    mList.addAll(responseBean.getData().data);
                    mAdapter.refresh(mList);
                    if (tv_no_data != null) {
                        tv_no_data.setVisibility(View.GONE);
                    }
                } else {
                    if (mList != null && mList.size() > 0) {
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
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                if (tv_no_data != null) {
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fetches the children of code and stores them as the province, city or district list, chosen
     * by the level argument rather than the level field.
     */
    private void getAreaData(String code, int level) {
        LogUtils.e("kds", "getListData--code:" + code + ";level:" + this.level);
        // An empty code, such as that of a level just cleared, makes no request.
        if (TextUtils.isEmpty(code))
            return;
        StringHttp.getInstance().getArea(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean responseBean) {
                if (responseBean != null) {
                    // Only the code SYS000000 is handled. Any other code leaves the lists
                    // unchanged and shows nothing.
                    switch (responseBean.getCode()) {
                        case "SYS000000":
                            if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                                // The old list is cleared and the field then points to the
                                // returned list, so the dialog gets the new list the next time its
                                // row is clicked.
                                if (level == 1) {
                                    mProvinceList.clear();
                                    mProvinceList = responseBean.getData();
                                } else if (level == 2) {
                                    mCityList.clear();
                                    mCityList = responseBean.getData();
                                } else if (level == 3) {
                                    mDistrictList.clear();
                                    mDistrictList = responseBean.getData();
                                }
                            } else if (tv_no_data != null) {
                                tv_no_data.setVisibility(View.VISIBLE);
                                tv_no_data.setText("没有数据哦");
                            }
                            break;
                    }
                } else if (tv_no_data != null) {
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
     * Loads the towns under the chosen district into mTownList, with the same response handling as
     * getAreaData except that an empty result is accepted.
     */
    private void getTownData(String code) {
        if (TextUtils.isEmpty(code))
            return;
        StringHttp.getInstance().getTown(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean responseBean) {
                if (responseBean != null) {
                    switch (responseBean.getCode()) {
                        case "SYS000000":
                            // The town list is replaced with the data as returned (a null list as
                            // an empty one), with no check that it is non-empty.
                            mTownList.clear();
                            mTownList = responseBean.getData() != null ? responseBean.getData() : new ArrayList<>();
                            break;
                    }
                } else if (tv_no_data != null) {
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
     * Loads the villages under the chosen town into mVillageList, in the same way as getTownData.
     */
    private void getVillageData(String code) {
        if (TextUtils.isEmpty(code))
            return;
        StringHttp.getInstance().getVillage(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean responseBean) {
                if (responseBean != null) {
                    switch (responseBean.getCode()) {
                        case "SYS000000":
                            mVillageList.clear();
                            mVillageList = responseBean.getData() != null ? responseBean.getData() : new ArrayList<>();
                            break;
                    }
                } else if (tv_no_data != null) {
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
     * 刷新数据
     */
    private void refreshData() {
        // The backing list is cleared and the adapter is refreshed at once.
        pageNum = 1;
        // Uses the same branching as initView, since the adapters not chosen there are null.
        if (isOrderList) {
            mListOrder.clear();
            if (searchType == 1) {
                mAdapterOrder.refresh(mListOrder);
            } else {
                mAdapterOrderComplete.refresh(mListOrder);
            }
        } else {
            mList.clear();
            mAdapter.refresh(mList);
        }

        // searchData may still skip the request when the input fails its checks, which leaves the
        // list empty.
        searchData();
    }

    /**
     * All six views share this handler. The binder attaches it, and it branches on the view id.
     */
    @OnClick({R.id.tv_back, R.id.rl_province, R.id.rl_city, R.id.rl_district, R.id.rl_town, R.id.rl_village})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Back first clears a non-empty search box and closes the screen only when the box
                // is already empty. Clearing the text does not rerun the search.
                if (et_search_order.getText().toString().trim().length() > 0) {
                    et_search_order.setText("");
                } else finish();
                break;
            case R.id.rl_province:
                // level is set before the dialog opens so that its choice callback knows which
                // code to fill. Each row shows the list loaded for that level, which stays empty
                // until the level above it is chosen.
                level = 1;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mProvinceList);
                }
                break;
            case R.id.rl_city:
                level = 2;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mCityList);
                }
                break;
            case R.id.rl_district:
                level = 3;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mDistrictList);
                }
                break;
            case R.id.rl_town:
                level = 4;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mTownList);
                }
                break;
            case R.id.rl_village:
                level = 5;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mVillageList);
                }
                break;
        }
    }
}
