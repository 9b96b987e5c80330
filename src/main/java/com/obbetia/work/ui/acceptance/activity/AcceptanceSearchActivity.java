/*
 * Search screen for acceptance orders. The searchType intent extra chooses one list adapter and
 * one server list endpoint, and the search text plus a five-level area filter (province, city,
 * district, town, village) form the query. initView wires the pull-to-refresh, load-more,
 * keyboard-search and area-dialog callbacks and starts loading provinces. onResume and each dialog
 * pick call refreshData, which resets the page, bumps refreshSeq and clears the list before
 * getOrderData builds the request. Responses append rows to mList or mListZg and hand the list to
 * the adapter, and tv_no_data shows while the list is empty.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceChooseOrderAdapter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceCompleteOrderAdapter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceOperationAdapter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceOperationCompleteAdapter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceOrderAdapter;
import com.obbetia.work.ui.acceptance.adapter.RectificationOrderAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceSearchBean;
import com.obbetia.work.ui.acceptance.bean.RectificationOrderBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.order.bean.AddressBean;
import com.obbetia.work.view.VillageAddressDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class AcceptanceSearchActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    /**
     * One dialog is reused for all five area levels; the level field records which list it is
     * showing so the item callback knows which code to set.
     */
    private VillageAddressDialog mCityDialog;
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
    private AcceptanceChooseOrderAdapter mAdapterUnreceived;//待受理
    private AcceptanceOrderAdapter mAdapterReceive;//待验收
    private AcceptanceOperationAdapter mAdapterYw;//运维受理
    private AcceptanceOperationCompleteAdapter mAdapterYwComplete;//运维已完成
    private AcceptanceCompleteOrderAdapter mAdapterComplete;//完成验收
    private RectificationOrderAdapter mAdapterZg;//待整改
    /**
     * Read once from the intent in initView; values 0, 1, 2, 3 and 4, and 5 each select their own
     * adapter and endpoint, and other values fall to the completed-devops adapter in initView.
     */
    private int searchType = 0;
    /**
     * A 1-based page index is sent with each request. Load-more increments it before requesting,
     * and a failed request steps it back, though it never drops below 1.
     */
    private int pageNum = 1;
    /**
     * Incremented by refreshData. A response whose request began before the latest refresh is
     * ignored.
     */
    private int refreshSeq = 0;
    /**
     * Area level 1 to 5 of the dialog currently open, set in onViewClicked just before the dialog
     * is shown.
     */
    private int level = 1;
    /**
     * mList backs every adapter except the rectification one, which uses mListZg; each adapter is
     * handed the whole list again on every refresh call.
     */
    private List<AcceptanceOrderBean> mList = new ArrayList<>();
    private List<RectificationOrderBean> mListZg = new ArrayList<>();
    /**
     * Option lists per area level. A successful response replaces the field with the server's
     * list, so a dialog opened before that response shows whatever list was stored last, possibly
     * empty.
     */
    private List<AddressBean.DataBean> mProvinceList = new ArrayList<>();
    private List<AddressBean.DataBean> mCityList = new ArrayList<>();
    private List<AddressBean.DataBean> mDistrictList = new ArrayList<>();
    private List<AddressBean.DataBean> mTownList = new ArrayList<>();
    private List<AddressBean.DataBean> mVillageList = new ArrayList<>();
    /**
     * strAgentId and strDistrictCode come from the intent. The m*Code fields hold the current area
     * filter, and an empty or null value means no filter at that level.
     */
    private String strAgentId, strDistrictCode, mProvinceCode, mCityCode, mDistrictCode, mTownCode, mVillageCode;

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
        tvTitle.setText("搜索");
        viewBarLine.setVisibility(View.GONE);
        searchType = getIntent().getIntExtra("searchType", 0);
        strAgentId = getIntent().getStringExtra("agentId");
        strDistrictCode = getIntent().getStringExtra("districtCode");
        // Only when both agentId and districtCode are non-empty is the district preset and its
        // towns loaded. The province, city and district rows are then hidden, so only town and
        // village can be chosen.
        if (!TextUtils.isEmpty(strAgentId) && !TextUtils.isEmpty(strDistrictCode)) {
            mDistrictCode = strDistrictCode;
            getTownData(mDistrictCode);
            //隐藏省、市、区数据选择
            rlProvince.setVisibility(View.GONE);
            rlCity.setVisibility(View.GONE);
            rlDistrict.setVisibility(View.GONE);
        }

        // The empty label shows until a response with rows arrives, because getOrderData sends
        // nothing until there is search text or an area filter.
        tv_no_data.setVisibility(View.VISIBLE);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The spinner is closed at once rather than when the network replies; the actual
            // reload runs through refreshData.
            smartRefresh.finishRefresh();
            refreshData();
        });
        // Load-more asks for the next page and the response appends to the current list; if the
        // request fails, onError undoes the increment so the same page is requested next time.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            smartRefresh.finishLoadMore();
            pageNum++;
            getOrderData();
        });
        et_search_order.setOnEditorActionListener((v, actionId, event) -> {
            //点击搜索功能
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Enter delivers both a down and an up event; only ACTION_DOWN searches, and the
                // up event is consumed so it triggers nothing else. IME actions arrive with a null
                // event and search directly.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles the soft keyboard, which is normally open while typing, before the
                // search runs.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                refreshData();
                return true;
            } else {
                return false;
            }
        });
        rv_order_search.addItemDecoration(new SpacesItemDecoration(0, 20, 0, 0, false));
        // The adapter created here must match the one that refreshData and the response handlers
        // refresh for the same searchType. Values 3 and 4 share RectificationOrderAdapter, with
        // mode 1 for 4 and 2 for 3, the same split getZgData sends as its type.
        if (searchType == 0) {
            mAdapterUnreceived = new AcceptanceChooseOrderAdapter(this, 2);
            // Tapping a row in the pending list claims that order by its orderGuid, and a
            // successful claim then reloads the list.
            mAdapterUnreceived.setOnItemClickListener((pos, model) -> receiveOrder(model.orderGuid));
            rv_order_search.setAdapter(mAdapterUnreceived);
        } else if (searchType == 2) {
            mAdapterComplete = new AcceptanceCompleteOrderAdapter(this);
            rv_order_search.setAdapter(mAdapterComplete);
        } else if (searchType == 3 || searchType == 4) {
            mAdapterZg = new RectificationOrderAdapter(this, searchType == 4 ? 1 : 2);
            rv_order_search.setAdapter(mAdapterZg);
        } else if (searchType == 1) {
            mAdapterReceive = new AcceptanceOrderAdapter(this);
            rv_order_search.setAdapter(mAdapterReceive);
        } else if (searchType == 5) {
            mAdapterYw = new AcceptanceOperationAdapter(this, 1);
            rv_order_search.setAdapter(mAdapterYw);
        } else {
            mAdapterYwComplete = new AcceptanceOperationCompleteAdapter(this);
            rv_order_search.setAdapter(mAdapterYwComplete);
        }

        if (mCityDialog == null) {
            mCityDialog = new VillageAddressDialog(this);
        }
        // When the picked item has a code, that level's code and label are stored, and every lower
        // level's list, label and code are cleared so a child filter never sits under a different
        // parent. For example, picking a city at level 2 empties district, town and village and
        // fetches that city's districts. Level 3 loads towns, level 4 loads villages and level 5
        // only records the village.
        mCityDialog.setOnItemClick(model -> {
            if (model != null) {
                if (!TextUtils.isEmpty(model.getCode())) {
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
                            getAreaData(mProvinceCode, 2);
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
                            getAreaData(mCityCode, 3);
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
                        case 5:
                            mVillageCode = model.getCode();
                            tvVillage.setText(model.getName());
                            break;
                    }
                }
                // This runs even when the picked item has an empty code, so the list reloads with
                // the unchanged filter.
                refreshData();
            } else {
                LogUtils.e("kds", "onDismiss--model为空");
            }
            LogUtils.e("kds", "onDismiss--mProvince:" + mProvinceCode + "mCityCode:" + mCityCode + ";mDistrictCode:" + mDistrictCode + ";mTownCode:" + mTownCode + ";mVillageCode:" + mVillageCode);
        });
        // Province options load as soon as the screen is built; city and district options load
        // later, once their parent level is picked.
        getAreaData("000000",1);
    }

    /**
     * Builds an AcceptanceSearchBean from the trimmed text, the non-empty area codes and pageNum,
     * then sends it to the endpoint for searchType. For example, text "ab" with no area always
     * sends householdName "ab", while "" with only a town code sends just the town.
     */
    private void getOrderData() {
        String content = et_search_order.getText().toString().trim();
        // a single character never starts a search; an empty text needs at least one area filter
        if (content.length() == 1) {
            return;
        } else if (content.length() < 2) {
            if(TextUtils.isEmpty(mProvinceCode)&&TextUtils.isEmpty(mCityCode)&&TextUtils.isEmpty(mDistrictCode)&&TextUtils.isEmpty(mTownCode)&&TextUtils.isEmpty(mVillageCode)){
                return;
            }
        }

        AcceptanceSearchBean model = new AcceptanceSearchBean();
        // Unset filters stay out of the bean instead of being sent as empty strings.
        if (!TextUtils.isEmpty(content)) {
            model.householdName = content;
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
        // pageNum is read at this point, after load-more has already incremented it.
        model.pageNum = pageNum;

        if (searchType == 0) {//待受理
            getUnreceivedData(model);
        } else if (searchType == 2) {//已完成
            getCompleteData(model);
        } else if (searchType == 3 || searchType == 4) {//待整改
            getZgData(model);
        } else if (searchType == 1) {//待验收
            getReceiveData(model);
        } else {
            getYwData(model);
        }
    }


    /**
     * 待受理
     */
    private void getUnreceivedData(AcceptanceSearchBean model) {
        // With the intent's agent and district, type "1" is sent along with the agent id, and
        // strDistrictCode replaces any district taken from the filter; without them, type "2" is
        // sent.
        if (!TextUtils.isEmpty(strAgentId) && !TextUtils.isEmpty(strDistrictCode)) {
            model.type = "1";
            model.agentId = strAgentId;
            model.district = strDistrictCode;
        } else {
            model.type = "2";
        }
        // Captures the refresh generation at send time. If refreshData runs before the reply,
        // refreshSeq has moved on and the late page is dropped rather than appended to the new
        // list. For example, seq 3 is captured, a filter change raises refreshSeq to 4, and the
        // old reply is ignored.
        final int seq = refreshSeq;
        StringHttp.getInstance().getAcceptUnreceiveList(model)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<AcceptanceOrderBean>>> responseBean) {
                        if (seq != refreshSeq) {
                            return;
                        }
                        // A non-empty page is appended. An empty or failed page clears the list
                        // only on page 1, so reaching the end while loading more keeps the rows
                        // already shown.
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                            mList.addAll(responseBean.getData().data);
                            mAdapterUnreceived.refresh(mList);
                        } else {
                            if (pageNum == 1) {
                                mList.clear();
                                mAdapterUnreceived.refresh(mList);
                            }
                        }
                        if (mList != null && mList.size() > 0) {
                            tv_no_data.setVisibility(View.GONE);
                        } else {
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Steps back the page that load-more advanced so a retry asks for it
                        // again; page 1 is never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }


    /**
     * 待完成验收
     */
    private void getReceiveData(AcceptanceSearchBean model) {
        // Uses the same generation guard and the same append-or-clear rule as getUnreceivedData,
        // but calls the pending-acceptance endpoint without any agent or type fields.
        final int seq = refreshSeq;
        StringHttp.getInstance().getAcceptReceiveList(model)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<AcceptanceOrderBean>>> responseBean) {
                        if (seq != refreshSeq) {
                            return;
                        }
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                            mList.addAll(responseBean.getData().data);
                            mAdapterReceive.refresh(mList);
                        } else {
                            if (pageNum == 1) {
                                mList.clear();
                                mAdapterReceive.refresh(mList);
                            }
                        }
                        if (mList != null && mList.size() > 0) {
                            tv_no_data.setVisibility(View.GONE);
                        } else {
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * 完成验收
     */
    private void getCompleteData(AcceptanceSearchBean model) {
        // Uses the same generation guard and page handling as getReceiveData, applied to the
        // completed-acceptance endpoint and its adapter.
        final int seq = refreshSeq;
        StringHttp.getInstance().getFinishAcceptList(model)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<AcceptanceOrderBean>>> responseBean) {
                        if (seq != refreshSeq) {
                            return;
                        }
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                            mList.addAll(responseBean.getData().data);
                            mAdapterComplete.refresh(mList);
                        } else {
                            if (pageNum == 1) {
                                mList.clear();
                                mAdapterComplete.refresh(mList);
                            }
                        }
                        if (mList != null && mList.size() > 0) {
                            tv_no_data.setVisibility(View.GONE);
                        } else {
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * 待整改
     */
    private void getZgData(AcceptanceSearchBean model) {
        // Rectification results use their own list, mListZg. The type is 1 for searchType 4 and 2
        // for searchType 3, matching the adapter mode chosen in initView.
        int type = searchType == 4 ? 1 : 2;
        final int seq = refreshSeq;
        StringHttp.getInstance().getRectifyList(model, type)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<RectificationOrderBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<RectificationOrderBean>>> responseBean) {
                        if (seq != refreshSeq) {
                            return;
                        }
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                            mListZg.addAll(responseBean.getData().data);
                            mAdapterZg.refresh(mListZg);
                        } else {
                            if (pageNum == 1) {
                                mListZg.clear();
                                mAdapterZg.refresh(mListZg);
                            }
                        }
                        if (mListZg != null && mListZg.size() > 0) {
                            tv_no_data.setVisibility(View.GONE);
                        } else {
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * 运维待受理及已完成
     */
    private void getYwData(AcceptanceSearchBean model) {
        StringHttp.getInstance().getDevopsAcceptList(model)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<AcceptanceOrderBean>>> responseBean) {
                        // For a non-empty page, page 1 replaces mList and later pages append to
                        // it. searchType 6 routes the rows to the completed adapter, and any other
                        // value routes them to mAdapterYw.
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                            if (pageNum == 1) {
                                mList.clear();
                            }
                            mList.addAll(responseBean.getData().data);
                            if (searchType == 6) {
                                mAdapterYwComplete.refresh(mList);
                            } else {
                                mAdapterYw.refresh(mList);
                            }
                            tv_no_data.setVisibility(View.GONE);
                        } else {
                            // An empty or unsuccessful page leaves the rows already shown in
                            // place, and the label only reflects whether any remain.
                            if (null == mList || mList.size() <= 0) {
                                tv_no_data.setVisibility(View.VISIBLE);
                            }else{
                                tv_no_data.setVisibility(View.GONE);
                            }
                        }
                    }

                    // A failed request steps the page back and updates the empty-state label from
                    // the rows already shown.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (null == mList || mList.size() <= 0) {
                            tv_no_data.setVisibility(View.VISIBLE);
                        }else{
                            tv_no_data.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 联网接单
     */
    private void receiveOrder(String orderGuid) {
        // Claims the order on the server. On success, a toast is shown and refreshData reloads
        // from page 1; an unsuccessful result does nothing here.
        StringHttp.getInstance().acceptReceive(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans>() {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        if (ResultUtils.getResult(baseBeans)) {
                            WorkToastUtils.showShort("领取成功，若未在24小时内验收将失效");
                            refreshData();
                        }
                    }
                });
    }


    /**
     * Fetches the children of code and stores them as the option list for areaLevel 1, 2 or 3.
     * Only a response whose code equals SYS000000 updates a list, and other codes are ignored. A
     * null response, an empty data list or an error instead shows the empty label with its no-data
     * text.
     */
    private void getAreaData(String code, int areaLevel) {
        LogUtils.e("kds", "getListData--code:" + code + ";level:" + level);
        // Nothing is requested without a parent code.
        if (TextUtils.isEmpty(code)) return;
        StringHttp.getInstance().getArea(code).
                subscribe(new HttpSubscriber<AddressBean>() {
                    @Override
                    public void onNext(AddressBean responseBean) {
                        if (responseBean != null) {
                            switch (responseBean.getCode()) {
                                case "SYS000000":
                                    if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                                        if (areaLevel == 1) {
                                            mProvinceList.clear();
                                            // The field is then pointed at the response list, so
                                            // the clear above empties only the previous list
                                            // object.
                                            mProvinceList = responseBean.getData();
                                        } else if (areaLevel == 2) {
                                            mCityList.clear();
                                            mCityList = responseBean.getData();
                                        } else if (areaLevel == 3) {
                                            mDistrictList.clear();
                                            mDistrictList = responseBean.getData();
                                        }
                                    } else {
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
                        if (tv_no_data != null) {
                            tv_no_data.setVisibility(View.VISIBLE);
                            tv_no_data.setText("没有数据哦");
                        }
                    }
                });
    }

    /**
     * Town options come from their own endpoint. A successful response with null data becomes an
     * empty list, so the town dialog opens empty instead of showing the previous towns.
     */
    private void getTownData(String code) {
        if (TextUtils.isEmpty(code)) return;
        StringHttp.getInstance().getTown(code).
                subscribe(new HttpSubscriber<AddressBean>() {
                    @Override
                    public void onNext(AddressBean responseBean) {
                        if (responseBean != null) {
                            switch (responseBean.getCode()) {
                                case "SYS000000":
                                    mTownList.clear();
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
     * Village options follow the same rules as towns, keyed by the chosen town code.
     */
    private void getVillageData(String code) {
        if (TextUtils.isEmpty(code)) return;
        StringHttp.getInstance().getVillage(code).
                subscribe(new HttpSubscriber<AddressBean>() {
                    @Override
                    public void onNext(AddressBean responseBean) {
                        if (responseBean != null) {
                            switch (responseBean.getCode()) {
                                case "SYS000000":
                                    mVillageList.clear();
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
     * 列表数据刷新
     */
    private void refreshData() {
        // Resets to page 1 and advances refreshSeq so replies still in flight are dropped by the
        // guarded handlers. It empties the list of the current adapter and then requests the first
        // page; mListZg is cleared only for searchType 3 and 4.
        pageNum = 1;
        refreshSeq++;
        mList.clear();
        if (searchType == 0) {//待受理
            mAdapterUnreceived.refresh(mList);
        } else if (searchType == 2) {//已完成
            mAdapterComplete.refresh(mList);
        } else if (searchType == 3 || searchType == 4) {//待整改
            mListZg.clear();
            mAdapterZg.refresh(mListZg);
        } else if (searchType == 1) {//待验收
            mAdapterReceive.refresh(mList);
        } else if (searchType == 5) {//运维待受理
            mAdapterYw.refresh(mList);
        } else {
            mAdapterYwComplete.refresh(mList);
        }
        getOrderData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first page is fetched every time the activity resumes, including right after
        // initView on first start.
        refreshData();
    }


    @OnClick({R.id.tv_back, R.id.rl_province, R.id.rl_city, R.id.rl_district, R.id.rl_town, R.id.rl_village})
    public void onViewClicked(View view) {
        // tv_back first clears non-empty search text and finishes the activity only when the box
        // is already empty. Each area row sets level before opening the dialog with that level's
        // current options.
        switch (view.getId()) {
            case R.id.tv_back:
                if (et_search_order.getText().toString().trim().length() > 0) {
                    et_search_order.setText("");
                } else {
                    finish();
                }
                break;
            case R.id.rl_province:
                level = 1;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    // show is called before setListData, and the list handed over is whatever the
                    // last area response stored, which is empty until the parent level has been
                    // picked.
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
