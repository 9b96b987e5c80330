/*
 * A search screen for insurance claims that loads a paged list filtered by household name and a
 * five-level area choice, from province down to village. The keyboard's search action,
 * pull-to-refresh, load-more, area picks and an event-bus refresh each set or advance pageNum and
 * then call search. search checks the input, sends the request, and shows the rows or the no-data
 * text. onViewClicked sets level before opening the shared area dialog. The dialog's callback uses
 * level to store the picked code, clear every lower level, and fetch the next level's options.
 * initView sets up the listeners, dialog and adapter, and starts the province fetch.
 */
package com.obbetia.work.ui.insurance.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.insurance.adpter.InsuranceClaimsAdapter;
import com.obbetia.work.ui.insurance.bean.InsuranceClaimsBean;
import com.obbetia.work.ui.insurance.bean.InsuranceClaimsSearchBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.order.bean.AddressBean;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.view.VillageAddressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面：搜索保险理赔申请处理
 */
public class InsuranceClaimsSearchActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * These view fields are filled by the view binder and nulled again on unbind. Response
     * callbacks test tv_no_data for null to see whether the views are still bound.
     */
    TextView tvTitle;
    EditText et_search_order;
    RecyclerView rv_order_search;
    TextView tv_no_data;
    SmartRefreshLayout smartRefresh;
    TextView tvProvince, tvCity, tvDistrict, tvTown, tvVillage;

    /**
     * One dialog serves all five levels; the list it shows is set on each open.
     */
    private VillageAddressDialog mCityDialog;
    /**
     * pageNum is the 1-based page last requested. level (1 to 5) records which area row opened the
     * dialog, so the shared pick callback knows which code to set.
     */
    private int pageNum = 1, level = 1;
    /**
     * A null or empty code means no filter at that level; search sends only the non-empty codes.
     */
    private String mProvinceCode, mCityCode, mDistrictCode, mTownCode, mVillageCode;
    private InsuranceClaimsAdapter mAdapter;
    /**
     * Holds the rows accumulated over pages: page 1 replaces it and later pages append to it.
     */
    private List<InsuranceClaimsBean> mList = new ArrayList<>();

    /**
     * Option lists for each level, filled by the area fetches and handed to the dialog when its
     * row is tapped.
     */
    private List<AddressBean.DataBean> mProvinceList = new ArrayList<>();
    private List<AddressBean.DataBean> mCityList = new ArrayList<>();
    private List<AddressBean.DataBean> mDistrictList = new ArrayList<>();
    private List<AddressBean.DataBean> mTownList = new ArrayList<>();
    private List<AddressBean.DataBean> mVillageList = new ArrayList<>();
    /**
     * Comes from the intent extra. It is sent with every search and passed to the adapter, and
     * refreshDetail only reacts when it is 2.
     */
    private int isHandle;

    @Override
    protected int getContentView() {
        return R.layout.activity_insurance_claims_search;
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

        // 2 is used when the starting intent carries no "isHandle" extra.
        isHandle = getIntent().getIntExtra("isHandle", 2);

        // Both gestures end their animation at once, before the request returns. Refresh does not
        // clear mList itself; the page-1 response replaces it.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefresh.finishLoadMore();
                pageNum++;
                search();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                pageNum = 1;
                search();

            }
        });

        et_search_order.setOnEditorActionListener((v, actionId, event) -> {
            // Search and send actions and a hardware Enter key all count as submitting the query.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                // A key runs the search on its down event only.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                //先隐藏键盘
                ((InputMethodManager) getSystemService(
                        Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        et_search_order.getWindowToken(), 0);
                // A new query restarts paging at the first page.
                pageNum = 1;
                mList.clear();
                search();
                return true;
            }
            return false;
        });

        if (mCityDialog == null) {
            mCityDialog = new VillageAddressDialog(this);
        }
        // Called with the picked entry, or with null, in which case the selection is left alone
        // and no search runs.
        mCityDialog.setOnItemClick(model -> {
            if (model != null) {
                // An entry with an empty code changes no selection, but the search below still
                // runs at page 1.
                if (!TextUtils.isEmpty(model.getCode())) {
                    switch (level) {
                        // A new province invalidates everything below it. For example, picking a
                        // province after a village was chosen empties the city, district, town and
                        // village codes, texts and lists, then fetches cities as level 2.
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
                            // A new city invalidates district, town and village, then districts
                            // are fetched as level 3.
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
                            // Towns come from a separate endpoint, so the district pick uses
                            // getTownData instead of getAreaData.
                            getTownData(mDistrictCode);
                            break;
                        case 4:
                            mTownCode = model.getCode();
                            tvTown.setText(model.getName());
                            mVillageList.clear();
                            tvVillage.setText("");
                            mVillageCode = "";
                            // A new town clears only the village, then loads that town's villages.
                            getVillageData(mTownCode);
                            break;
                        case 5:
                            // Village is the lowest level, so nothing is cleared or fetched after
                            // it.
                            mVillageCode = model.getCode();
                            tvVillage.setText(model.getName());
                            break;
                    }
                }
                // Every non-null pick reruns the search from page 1 with the updated codes.
                pageNum = 1;
                search();
            } else {
                LogUtils.e("kds", "onDismiss--model为空");
            }
            LogUtils.e("kds", "onDismiss--mProvince:" + mProvinceCode + "mCityCode:" + mCityCode + ";mDistrictCode:" + mDistrictCode);
        });

        rv_order_search.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter gets isHandle so its rows can depend on the same mode the search uses.
        mAdapter = new InsuranceClaimsAdapter(this,isHandle);
        rv_order_search.setAdapter(mAdapter);

        // Provinces are requested with the root code at start, so the province list is ready
        // before the first tap.
        getAreaData("000000", 1);
    }

    private void search() {
        // Trimmed text, so spaces alone count as empty.
        String searchContent = et_search_order.getText().toString().trim();
        // Runs only when the text is empty or at least 2 chars with an area chosen, or at least 2
        // chars with no area. For example, "a" with a province is skipped, "" with a province
        // searches by area alone, and "" with no area is skipped. A skipped call changes nothing
        // on screen.
        if (!(searchContent.length() == 1 && (!TextUtils.isEmpty(mProvinceCode) || !TextUtils.isEmpty(mCityCode) || !TextUtils.isEmpty(mDistrictCode) || !TextUtils.isEmpty(mTownCode) || !TextUtils.isEmpty(mVillageCode)))
                    && !(searchContent.length() < 2 && TextUtils.isEmpty(mProvinceCode) && TextUtils.isEmpty(mCityCode) && TextUtils.isEmpty(mDistrictCode) && TextUtils.isEmpty(mTownCode) && TextUtils.isEmpty(mVillageCode))) {
                // Only non-empty values are copied, so absent filters keep the bean's defaults.
                InsuranceClaimsSearchBean searchBean = new InsuranceClaimsSearchBean();
                if (!TextUtils.isEmpty(searchContent)) {
                    searchBean.householdName = searchContent;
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
                // Captures the page this request is for, so the callbacks can compare it with
                // pageNum when the answer arrives.
                final int requestPage = pageNum;
                searchBean.isHandle = isHandle;
                StringHttp.getInstance()
                        .getClaimReportPageList(searchBean)
                        .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<InsuranceClaimsBean>>>>() {
                            @Override
                            public void onNext(BaseBeans<PagesBean<List<InsuranceClaimsBean>>> responseBean) {
                                // Responses for a later page than the current one (the list
                                // restarted since), or arriving after the views are unbound, are
                                // dropped.
                                if (requestPage > pageNum || tv_no_data == null) {
                                    return;
                                }
                                // Page 1 replaces the rows and any later page appends.
                                if (pageNum == 1) {
                                    mList.clear();
                                }
                                // A failed result or empty page still refreshes the adapter and
                                // the empty-state toggle below.
                                if (ResultUtils.getResult(responseBean)) {
                                    if (responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                                        mList.addAll(responseBean.getData().data);
                                    }
                                }
                                mAdapter.setNewData(mList);
                                // The no-data text and the list are never shown together; an empty
                                // mList shows the text.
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
                                // A failed later page is asked for again by the next load-more.
                                if (requestPage > 1 && requestPage == pageNum) pageNum--;
                            }
                        });
            }
    }

    /**
     * The level parameter shadows the field and decides which list the callback fills. The log
     * line prints the field this.level instead.
     */
    private void getAreaData(String code, int level) {
        LogUtils.e("kds", "getProvinces--code:" + code + ";level:" + this.level);
        // An empty code, such as a cleared parent, sends no request.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance()
                .getArea(code)
                .subscribe(new HttpSubscriber<AddressBean>() {
                    @Override
                    public void onNext(AddressBean addressBean) {
                        if (addressBean != null) {
                            // Only the "SYS000000" response code is handled; any other code is
                            // ignored, leaving the current list untouched.
                            switch (addressBean.getCode()) {
                                case "SYS000000":
                                    if (addressBean.getData() != null && addressBean.getData().size() > 0) {
                                        // Only levels 1 to 3 are stored here; towns and villages
                                        // come from getTownData and getVillageData.
                                        if (level == 1) {
                                            mProvinceList.clear();
                                            mProvinceList.addAll(addressBean.getData());
                                        } else if (level == 2) {
                                            mCityList.clear();
                                            mCityList.addAll(addressBean.getData());
                                        } else if (level == 3) {
                                            mDistrictList.clear();
                                            mDistrictList.addAll(addressBean.getData());
                                        }
                                    } else {
                                        // An empty result leaves the previous list in place and
                                        // shows the no-data text.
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

    private void getTownData(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance()
                .getTown(code)
                .subscribe(new HttpSubscriber<AddressBean>() {
                    @Override
                    public void onNext(AddressBean responseBean) {
                        if (responseBean != null) {
                            switch (responseBean.getCode()) {
                                case "SYS000000":
                                    // The list is cleared even when data is null, so a
                                    // failed-shape response leaves the town picker empty.
                                    mTownList.clear();
                                    if (responseBean.getData() != null) {
                                        mTownList.addAll(responseBean.getData());
                                    }
                                    break;
                            }
                        } else {
                            // Unlike in onNext's success path, this branch and onError touch
                            // tv_no_data, and only onError checks it for null first.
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

    private void getVillageData(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance()
                .getVillage(code)
                .subscribe(new HttpSubscriber<AddressBean>() {
                    @Override
                    public void onNext(AddressBean responseBean) {
                        if (responseBean != null) {
                            switch (responseBean.getCode()) {
                                case "SYS000000":
                                    // Same handling as the town fetch: on success the village list
                                    // is replaced by whatever came back, possibly nothing.
                                    mVillageList.clear();
                                    if (responseBean.getData() != null) {
                                        mVillageList.addAll(responseBean.getData());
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
     * Invoked through the view binder's debounced listeners for back and the five area rows, told
     * apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // The first back press clears non-empty search text; only a press with empty text
                // closes the screen.
                if (et_search_order.getText().toString().trim().length() > 0) {
                    et_search_order.setText("");
                } else
                    finish();
                break;
            case R.id.rl_province:
                // level must be set before the dialog can report a pick. The list passed is the
                // current one, so a lower level stays empty until its parent is chosen; the city
                // list is empty until a province is picked.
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

    /**
     * Delivered on the main thread. It acts only when REFRESH_CLAIMS_LIST is non-empty and the
     * screen is in mode 2. It empties the visible list at once, then reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDetail(EventBusTag msg) {
        if (msg != null && !TextUtils.isEmpty(msg.REFRESH_CLAIMS_LIST) && isHandle == 2) {
            pageNum = 1;
            mList.clear();
            mAdapter.setNewData(mList);
            search();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed first and then released.
        if (mCityDialog != null && mCityDialog.isShowing()) {
            mCityDialog.dismiss();
        }
        mCityDialog = null;
    }
}
