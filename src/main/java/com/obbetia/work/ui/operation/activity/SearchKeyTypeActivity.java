/*
 * A search screen that queries work orders by name or by work order number, shows the results as a
 * paged list, and offers a five-level area picker. A search starts from the keyboard action, a key
 * type choice, pull-to-refresh, load-more or an area pick. All of these go through search(), which
 * uses pageNum and searchGeneration so that late responses from a replaced search are ignored.
 * Picking an area at one level clears every lower level and fetches the next level's list into
 * fields that the area rows later hand to one shared VillageAddressDialog, with level recording
 * which row opened it.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.operation.adapter.OperationListAdapter;
import com.obbetia.work.ui.operation.bean.OperationOrderListBean;
import com.obbetia.work.ui.operation.bean.OperationSearchBean;
import com.obbetia.work.ui.operation.bean.PatrolPagesBean;
import com.obbetia.work.ui.order.bean.AddressBean;
import com.obbetia.work.view.KeyTypeSelectDialog;
import com.obbetia.work.view.VillageAddressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MainPresenter.MainUI itself, so getUI returns this activity.
 */
public class SearchKeyTypeActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_keyType)
    TextView tvKeyType;
    @BindView(R.id.et_search_order)
    EditText et_search_order;
    @BindView(R.id.rv_order_search)
    RecyclerView rv_order_search;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_provinces_select)
    LinearLayout ll_provinces_select;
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
     * Created once in initView; onViewClicked shows it only if it exists.
     */
    private KeyTypeSelectDialog keyTypeSelectDialog;
    /**
     * Starts at 2, the value the first dialog label sets, and is sent as its decimal string with
     * each request.
     */
    private int searchType = 2;//1：工单号查询，2：名字查询
    /**
     * The 1-based page for the next request: reset to 1 for a new search, raised by load-more, and
     * lowered again when a later page cannot be fetched or the text is too short.
     */
    private int pageNum = 1;
    /**
     * Grows each time a page-1 request is sent; each response compares the value captured at send
     * time with the current one and is dropped if they differ.
     */
    private int searchGeneration = 0;

    /**
     * Set by the row that opened mCityDialog, so the dialog's item callback knows which code, name
     * and list to update.
     */
    private int level = 1;// 1：省  2：市  3：区县 4：乡镇 5：村社区
    /**
     * One list per level, filled by the fetch for that level by replacing the field with the
     * response's list; a pick empties each list below the picked level.
     */
    private List<AddressBean.DataBean> mProvinceList = new ArrayList<>();
    private List<AddressBean.DataBean> mCityList = new ArrayList<>();
    private List<AddressBean.DataBean> mDistrictList = new ArrayList<>();
    private List<AddressBean.DataBean> mTownList = new ArrayList<>();
    private List<AddressBean.DataBean> mVillageList = new ArrayList<>();
    /**
     * Codes of the chosen area per level; a pick sets the codes of all lower levels to empty
     * strings.
     */
    private String mProvinceCode;
    private String mCityCode;
    private String mDistrictCode;
    private String mTownCode;
    private String mVillageCode;
    /**
     * One dialog reused for all five levels; its item callback is set once in initView.
     */
    private VillageAddressDialog mCityDialog;
    private OperationListAdapter mAdapter;
    private List<OperationOrderListBean> mList = new ArrayList<>();


    /**
     * Shared by every clickable view the binder wires up, dispatching on the clicked id.
     */
    @OnClick({R.id.tv_back, R.id.tv_keyType,R.id.rl_province, R.id.rl_city, R.id.rl_district, R.id.rl_town, R.id.rl_village})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // With text present, back first clears the search box; only a box that is empty
                // after trimming closes the screen.
                if (et_search_order.getText().toString().trim().length() > 0) {
                    et_search_order.setText("");
                } else {
                    finish();
                }
                break;
            case R.id.tv_keyType:
                // Skips the click if initView has not yet created the dialog.
                if (keyTypeSelectDialog != null) {
                    keyTypeSelectDialog.show();
                }
                break;
            case R.id.rl_province:
                // level is set before showing, so the selection callback applies the pick to the
                // province fields; each row case below does the same for its own level and list.
                level = 1;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    // The list passed is the field's current object, so a fetch that has finished
                    // shows its result and one still pending shows the cleared list.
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

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_key_type;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("搜索");
        // The area row container is hidden here, and nothing in this class makes it visible again;
        // views that are GONE receive no taps.
        ll_provinces_select.setVisibility(View.GONE);
        List<String> list = new ArrayList<>();
        list.add("姓名");
        list.add("工单号");
        // The two labels are matched by their text in the callback below, so renaming a label
        // needs the same change in its switch case.
        if (keyTypeSelectDialog == null) {
            keyTypeSelectDialog = new KeyTypeSelectDialog(this, "选择通讯状态", list);
        }
        // Picking a key type sets searchType, shows the label and restarts from page 1 with an
        // emptied list; a label that matches neither case leaves searchType unchanged.
        keyTypeSelectDialog.setOnItemClick(model -> {
            switch (model) {
                case "姓名":
                    searchType = 2;
                    break;
                case "工单号":
                    searchType = 1;
                    break;
            }
            tvKeyType.setText(model);
            pageNum = 1;
            mList.clear();
            mAdapter.refresh(mList);
            search();
        });
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is closed before the request is sent, so the spinner
                // does not wait on the network.
                smartRefresh.finishLoadMore();
                // For example, from page 1, load-more asks for page 2; if the text is too short,
                // search() steps pageNum back to 1.
                pageNum++;
                search();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list at once and asks for page 1 again, which also starts a
                // new generation in search().
                smartRefresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                mAdapter.refresh(mList);
                search();
            }
        });

        // The keyboard's search or done action, or an enter key, starts a new search from page 1;
        // other actions return false so the default handling still runs.
        et_search_order.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                // A key runs the search on its down event only.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    // Consuming the key's other events too keeps enter from falling through to the
                    // default handling.
                    return true;
                }
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                pageNum = 1;
                mList.clear();
                mAdapter.refresh(mList);
                search();
                return true;
            }
            return false;

        });


        if (mCityDialog == null) {
            mCityDialog = new VillageAddressDialog(this);
        }
        // Handles a pick for whichever row set level: the chosen code and name go to that level,
        // every lower level is emptied, and the next level's list is fetched.
        mCityDialog.setOnItemClick(model -> {

            // A null pick only logs; it does not search.
            if (model != null) {
                // An item with an empty code changes no area field but still restarts the search
                // at page 1 below.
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
                            // Cities and districts come from getAreaData with the target level;
                            // towns and villages have their own fetches below.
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
                            // Village is the last level, so nothing further is fetched.
                            break;
                    }
                }
                // The list is not cleared here; the page-1 response clears it when it arrives, so
                // old rows stay visible until then.
                pageNum = 1;
                search();
            } else {
                LogUtils.e("kds", "onDismiss--model为空");
            }
            LogUtils.e("kds", "onDismiss--mProvince:" + mProvinceCode + "mCityCode:" + mCityCode + ";mDistrictCode:" + mDistrictCode);
        });

        rv_order_search.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter is attached last and starts empty; mList reaches it only through refresh.
        mAdapter = new OperationListAdapter(this, 0);
        rv_order_search.setAdapter(mAdapter);
    }

    /**
     * Sends the trimmed text with pageNum and searchType, then fills the list from the response. A
     * page-1 request begins a new generation, so responses from earlier searches are discarded.
     */
    private void search() {
        String s = et_search_order.getText().toString().trim();
        // Runs only when the text has at least two characters after trimming; with zero or one
        // character nothing is sent, and a raised pageNum is stepped back.
        if (s.length() != 1 && s.length() >= 2) {
            OperationSearchBean bean = new OperationSearchBean();
            if (!TextUtils.isEmpty(s)) {
                bean.searchMessage = s;
            }
            bean.pageNum = pageNum;
            bean.searchType = String.valueOf(searchType);
            if (pageNum == 1) {
                searchGeneration++;
            }
            // Captured at send time, because pageNum and searchGeneration may change before the
            // response arrives.
            final int requestGeneration = searchGeneration;
            final int requestPage = pageNum;
            StringHttp.getInstance().getEndWorkOrderList(bean)
                    .subscribe(new HttpSubscriber<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>>() {
                        @Override
                        public void onNext(BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>> responseBean) {
                            // Page 1 replaces the list and later pages append. The page number is
                            // the one sent with the request; responses from an older search are dropped.
                            if (requestGeneration != searchGeneration) {
                                return;
                            }
                            if (requestPage == 1) {
                                mList.clear();
                            }
                            // Rows are added only for a successful result with a non-empty page;
                            // an empty page 1 leaves the list empty and shows the no-data text
                            // below.
                            if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                                mList.addAll(responseBean.getData().data);
                            }
                            // A failed later page is asked for again on the next load.
                            if (!ResultUtils.getResult(responseBean) && requestPage == pageNum && pageNum > 1) pageNum--;
                            // The whole list is passed each time, whether or not rows were added.
                            mAdapter.refresh(mList);
                            if (mList != null && mList.size() > 0) {
                                tv_no_data.setVisibility(View.GONE);
                                rv_order_search.setVisibility(View.VISIBLE);
                            } else {
                                tv_no_data.setVisibility(View.VISIBLE);
                                rv_order_search.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // For example, load-more sent page 3 and it fails while pageNum is
                            // still 3, so pageNum returns to 2 and the next load-more asks for
                            // page 3 again. A failure from a replaced search, or one that arrives
                            // after pageNum has moved, is ignored.
                            if (requestGeneration == searchGeneration && requestPage == pageNum && pageNum > 1) pageNum--;
                        }
                    });
        } else if (pageNum > 1) {
            // Undoes the increment that load-more made when the text is too short, so pageNum
            // stays in step with the rows shown.
            pageNum--;
        }
    }

    //    按上级编码获取下级区域（市、区县）
    private void getAreaData(String code,int areaLevel) {
        // The log prints the field level, which is the row that opened the dialog, not areaLevel.
        LogUtils.e("kds", "getProvinces--code:" + code + ";level:" + level);
        // An empty parent code sends no request.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance().getArea(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean addressBean) {
                if (addressBean != null) {
                    // Only the single response code matched here is acted on; any other code
                    // leaves the lists and the no-data text as they are.
                    switch (addressBean.getCode()) {
                        case "SYS000000":
                            if (addressBean.getData() != null && addressBean.getData().size() > 0) {
                                // areaLevel chooses which field receives the list: the field is
                                // cleared and then replaced with the response's list object. A
                                // value outside 1 to 3 stores nothing.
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
                                // An empty or missing list keeps the old field and shows the
                                // no-data text instead.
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
                // Null-checked because the view binder's unbind sets this field to null.
                if (tv_no_data != null) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText("没有数据哦");
                }
            }
        });
    }

    //    县（县级市、旗、自治县等）  县下面都是镇
    private void getTownData(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // Towns for a district come from their own endpoint, keyed by the district code.
        StringHttp.getInstance().getTown(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean responseBean) {
                if (responseBean != null) {
                    switch (responseBean.getCode()) {
                        case "SYS000000":
                            mTownList.clear();
                            // Stored even when empty, a null list as an empty one; opening the town picker
                            // then passes that value as it is.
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

    //    乡镇  乡镇下面都是村
    private void getVillageData(String code) {

        if (TextUtils.isEmpty(code)) {
            return;
        }
        // Villages for a town come from their own endpoint, keyed by the town code.
        StringHttp.getInstance().getVillage(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean responseBean) {
                if (responseBean != null) {
                    switch (responseBean.getCode()) {
                        case "SYS000000":
                            mVillageList.clear();
                            // Stored even when empty, a null list as an empty one; opening the village
                            // picker then passes that value as it is.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog before the reference is dropped keeps its window from
        // outliving the activity.
        if (mCityDialog != null && mCityDialog.isShowing()) {
            mCityDialog.dismiss();
        }
        // With the field null, later area-row clicks in onViewClicked skip showing the dialog.
        mCityDialog = null;
    }
}
