/*
 * Shows an acceptance screen with two modes held in type: a task list grouped by area (type 1) and
 * a paged list of orders to receive (type 2). The two tabs handled in onViewClicked switch the
 * mode, change which RecyclerView and header are visible, and start the matching load.
 * Pull-to-refresh, network reload and receiving an order restart the same loads. Type 1 fetches a
 * top-level area list plus summary counts, and each expanded row fetches its child level on demand
 * into a nested RecyclerView. Type 2 pages through results with pageNum, appending to mListSure
 * and stepping back a page when a page comes back empty or fails.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.activity.AcceptanceSearchActivity;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceChooseOrderAdapter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceCityOrderAdapter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceDistrictOrderAdapter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceProvinceOrderAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceProvinceOrderBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceSearchBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceTaskInfoBean;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses MsgPresenter and returns itself as that presenter's UI. The view fields below are set and
 * cleared by AcceptanceChildFragment$$ViewBinder, so they hold views only between binding and
 * unbinding.
 */
public class AcceptanceChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {
    LinearLayout llTopInfo;
    LinearLayout llSearch;
    TextView tvSearchOrder;
    TextView tv_empty;
    RecyclerView rvOrder;
    RecyclerView rvOrderSure;
    SmartRefreshLayout smartRefresh;
    TextView tvClass;
    TextView tvOrderNumAll;
    TextView tvOrderNumComplete;
    TextView tvOrderNumCompleteNot;
    TextView tvOrderTask;
    TextView tvOrderTaskSure;

    /**
     * Page requested by getDataSure; only type 2 uses it. It is reset to 1 on every fresh load,
     * raised by load-more, and lowered again when the requested page yields nothing.
     */
    private int pageNum = 1;
    private int type = 1;//1：任务单 2：待确认订单

    /**
     * Adapter for the top-level area list in rvOrder. onDestroy sets it to null, and the response
     * callbacks test for that to skip work after the fragment is destroyed.
     */
    private AcceptanceProvinceOrderAdapter mAdapter;
    private AcceptanceChooseOrderAdapter mAdapterSure;

    /**
     * Each of these holds the adapter most recently built for an expanded row. Every expansion
     * creates a new instance, so these fields track only the latest one.
     */
    private AcceptanceCityOrderAdapter cityAdapter;
    private AcceptanceDistrictOrderAdapter districtAdapter;

    /**
     * Backs mAdapter; getData replaces it with a new list on each non-empty response. The city and
     * district lists below are replaced in the same way on each nested fetch.
     */
    private List<AcceptanceProvinceOrderBean> mList = new ArrayList<>();
    private List<AcceptanceProvinceOrderBean> cityList = new ArrayList<>();
    private List<AcceptanceProvinceOrderBean> districtList = new ArrayList<>();

    /**
     * Accumulates pages of type 2 orders; it is cleared whenever pageNum goes back to 1.
     */
    private List<AcceptanceOrderBean> mListSure = new ArrayList<>();

    public AcceptanceChildFragment() {
        // Required empty public constructor
    }

    /**
     * Nulls the main adapters and lists so that late network callbacks find mAdapter or
     * mAdapterSure null and return early. cityAdapter, districtAdapter and their lists are left as
     * they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
        mList = null;
        mAdapterSure = null;
        mListSure = null;
    }

    /**
     * The position argument is stored in the arguments bundle under "position"; nothing in this
     * class reads it back.
     */
    public static AcceptanceChildFragment newInstance(int position) {
        AcceptanceChildFragment acceptanceChildFragment = new AcceptanceChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        acceptanceChildFragment.setArguments(bundle);
        return acceptanceChildFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    /**
     * Restarts whichever mode is active from an empty list. The list is emptied and the adapter
     * notified before the request, so the old rows disappear while the data loads.
     */
    @Override
    protected void onNetReload() {
        pageNum = 1;

        if (type == 1) {//任务单
            mList.clear();
            mAdapter.notifyListDataSetChanged();
            getData();
        } else {//待确认订单
            mListSure.clear();
            mAdapterSure.notifyListDataSetChanged();
            getDataSure();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_acceptance_child, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The task tab starts selected, matching the initial type of 1.
        tvOrderTask.setSelected(true);
        tvOrderTaskSure.setSelected(false);

        // Load-more starts off because the type 1 list is not paged. The type 2 tab turns it on,
        // and the type 1 tab turns it off again.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is closed at once rather than when the response arrives.
                // In type 1 mode the gesture does nothing else.
                smartRefresh.finishLoadMore();

                if (type == 2) {
                    // Example: after pages 1 and 2 are shown, pageNum becomes 3 and getDataSure
                    // requests page 3. If that page is empty or errors, getDataSure sets pageNum
                    // back to 2.
                    pageNum++;
                    getDataSure();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();

                // The list is emptied and shown empty before the request, so stale rows never stay
                // on screen. The paged list starts again from page 1.
                if (type == 1) {
                    mList.clear();
                    mAdapter.refresh(mList);
                    getData();
                } else {
                    pageNum = 1;
                    mListSure.clear();
                    mAdapterSure.refresh(mListSure);
                    getDataSure();
                }
            }
        });

        //省列表
        rvOrder.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new AcceptanceProvinceOrderAdapter(getActivity());
        // Each tap toggles the row's isSelect flag. The first tap fetches the child level and
        // shows it in the row's nested list rv; a second tap hides rv and flips the arrow back.
        // Expanding the row again fetches the data again instead of reusing the earlier result.
        mAdapter.setOnProvinceItemClickListener((position, model, rv, iv) -> {
            if (!model.isSelect) {
                model.isSelect = true;
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_up));

                //获取市级
                getCityData(model.areaCode, rv);
            } else {
                model.isSelect = false;
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_down));

                rv.setVisibility(View.GONE);
            }

        });
        rvOrder.setAdapter(mAdapter);

        //单子列表 待确认
        rvOrderSure.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter is given type at construction, which is 1 at this point.
        mAdapterSure = new AcceptanceChooseOrderAdapter(getActivity(), type);
        // Tapping an order asks the server to receive it by its orderGuid; on success,
        // receiveOrder reloads the list from page 1.
        mAdapterSure.setOnItemClickListener((position, model) -> receiveOrder(model.orderGuid));
        rvOrderSure.setAdapter(mAdapterSure);

        // Initial load for type 1, which also fetches the summary counts.
        getData();
    }

    //获取任务省列表
    private void getData() {
        // The summary counts are requested alongside the area list every time the type 1 list
        // loads.
        getTopInfo();

        // Two empty area codes request the top level. getCityData and getDistrictData fill the
        // first or the second argument to go one level down.
        StringHttp.getInstance().getDepartAreaTask("", "")
                .subscribe(new HttpSubscriber<BaseBeans<List<AcceptanceProvinceOrderBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<AcceptanceProvinceOrderBean>> responseBean) {
                        // mAdapter is nulled in onDestroy, so this check stops a late response
                        // from touching released views.
                        if (mAdapter == null)
                            return;
                        // Any failure, null data or empty list falls to the else branch, which
                        // shows an empty list with the completion message.
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().size() > 0) {
                            mList = new ArrayList<>();
                            mList.addAll(responseBean.getData());
                        } else
                            mList.clear();

                        mAdapter.refresh(mList);

                        // Here the empty view doubles as the success state: when no areas remain,
                        // it shows the completion message with a success icon.
                        if (mList != null && mList.size() > 0)
                            tv_empty.setVisibility(View.GONE);
                        else {
                            tv_empty.setText("恭喜！本月验收任务已完成");
                            // setCompoundDrawables draws only within bounds already set on the
                            // drawable, which is why changeBtnTop sets them first.
                            tv_empty.setCompoundDrawables(null, changeBtnTop(R.mipmap.check_success),null,null);
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //获取任务市列表
    private void getCityData(String parentAreaCode, RecyclerView rv) {
        // Passing the province row's areaCode as the first argument requests its child areas. rv
        // is that row's nested list, and it is filled and shown only when the response has at
        // least one entry.
        StringHttp.getInstance().getDepartAreaTask(parentAreaCode, "")
                .subscribe(new HttpSubscriber<BaseBeans<List<AcceptanceProvinceOrderBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<AcceptanceProvinceOrderBean>> responseBean) {
                        if (ResultUtils.getResult(responseBean)) {
                            if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                                cityList = new ArrayList<>();
                                cityList.addAll(responseBean.getData());

                                // A new adapter per expansion keeps each province row's nested
                                // list separate. City rows expand and collapse the same way as
                                // province rows, one level further down.
                                cityAdapter = new AcceptanceCityOrderAdapter(getContext());
                                cityAdapter.setOnCityItemClickListener((position, model, childRv, iv) -> {
                                    if (!model.isSelect) {
                                        model.isSelect = true;
                                        iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_up));

                                        //获取区级
                                        getDistrictData((model.areaCode), childRv);
                                    } else {
                                        model.isSelect = false;
                                        iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_down));

                                        childRv.setVisibility(View.GONE);
                                    }
                                });
                                rv.setAdapter(cityAdapter);
                                cityAdapter.refresh(cityList);
                                rv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    //获取任务区列表
    private void getDistrictData(String countyAreaCode, RecyclerView rv) {
        // The tapped city row's areaCode goes in the second argument. The district level has no
        // click listener, so the nesting stops here.
        StringHttp.getInstance().getDepartAreaTask("", countyAreaCode)
                .subscribe(new HttpSubscriber<BaseBeans<List<AcceptanceProvinceOrderBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<AcceptanceProvinceOrderBean>> responseBean) {
                        if (ResultUtils.getResult(responseBean)) {
                            if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                                districtList = new ArrayList<>();
                                districtList.addAll(responseBean.getData());

                                districtAdapter = new AcceptanceDistrictOrderAdapter(getContext());
                                rv.setAdapter(districtAdapter);
                                districtAdapter.refresh(districtList);
                                rv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    //获取待领取单子列表
    private void getDataSure() {
        // type "2" is sent with the current pageNum; the response wraps the rows in
        // PagesBean.data.
        AcceptanceSearchBean bean = new AcceptanceSearchBean();
        bean.pageNum = pageNum;
        bean.type = "2";
        StringHttp.getInstance().getAcceptUnreceiveList(bean)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<AcceptanceOrderBean>>> responseBean) {
                        if (mAdapterSure == null)
                            return;
                        // A non-empty page replaces the list when it is page 1 and is appended
                        // otherwise. For example, with 10 rows shown and page 2 returning 10,
                        // mListSure holds 20 after the refresh.
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                            tv_empty.setVisibility(View.GONE);
                            if (pageNum == 1)
                                mListSure.clear();
                            mListSure.addAll(responseBean.getData().data);
                            mAdapterSure.refresh(mListSure);
                        } else {
                            // On an empty or failed page 1, the list is cleared. On a later page,
                            // the existing rows stay and pageNum steps back, so the next load-more
                            // asks for the same page again.
                            if (pageNum == 1) {
                                mListSure.clear();
                                mAdapterSure.refresh(mListSure);
                            } else {
                                pageNum--;
                            }
                        }

                        // Checked again after either branch, so the empty message appears only
                        // when no rows from any page are listed.
                        if (mListSure != null && mListSure.size() > 0)
                            tv_empty.setVisibility(View.GONE);
                        else {
                            tv_empty.setText("暂无驳回验收单");
                            tv_empty.setCompoundDrawables(null, changeBtnTop(R.mipmap.check_failure),null,null);
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a network error, only a load-more page is rolled back; page 1 stays
                        // at 1.
                        if (pageNum > 1)
                            pageNum--;
                    }
                });
    }

    //获取任务单汇总数据
    private void getTopInfo() {
        // Fills the four header lines, each of which pairs a label with a bold value; the three
        // counts get a unit suffix appended.
        StringHttp.getInstance().getDepartTask()
                .subscribe(new HttpSubscriber<BaseBeans<AcceptanceTaskInfoBean>>() {
                    @Override
                    public void onNext(BaseBeans<AcceptanceTaskInfoBean> response) {
                        if (ResultUtils.getResult(response)) {
                            if (response.getData() != null) {
                                AcceptanceTaskInfoBean bean = response.getData();

                                // A missing department name becomes an empty value, so the line
                                // does not show the text null.
                                String name = TextUtils.isEmpty(bean.departmentName) ? "" : bean.departmentName;
                                // 0xFF595959 is an opaque ARGB grey, applied only to the label
                                // part of the line.
                                SpanUtil.create().addSection("部门：" + name)
                                        .setForeColor("部门：", 0xFF595959)
                                        .setStyle(name, Typeface.BOLD)
                                        .showIn(tvClass);

                                name = bean.departmentTaskNum + "单";
                                SpanUtil.create().addSection("本月总任务量：" + name)
                                        .setForeColor("本月总任务量：", 0xFF595959)
                                        .setStyle(name, Typeface.BOLD)
                                        .showIn(tvOrderNumAll);

                                name = bean.finishTaskNum + "单";
                                SpanUtil.create().addSection("已完成：" + name)
                                        .setForeColor("已完成：", 0xFF595959)
                                        .setStyle(name, Typeface.BOLD)
                                        .showIn(tvOrderNumComplete);

                                name = bean.unFinishTaskNum + "单";
                                SpanUtil.create().addSection("待完成：" + name)
                                        .setForeColor("待完成：", 0xFF595959)
                                        .setStyle(name, Typeface.BOLD)
                                        .showIn(tvOrderNumCompleteNot);
                            }
                        }
                    }
                });
    }

    //领取单子
    private void receiveOrder(String orderGuid) {
        // Receives one order by its guid. On success, the toast tells the user the order lapses if
        // it is not accepted within 24 hours.
        StringHttp.getInstance().acceptReceive(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans>() {
                    @Override
                    public void onNext(BaseBeans o) {
                        if (mAdapterSure == null)
                            return;
                        if (ResultUtils.getResult(o)) {
                            WorkToastUtils.showShort("领取成功，若未在24小时内验收将失效");

                            // After a successful receive, the list is emptied and reloaded from
                            // page 1 rather than edited in place.
                            pageNum = 1;
                            mListSure.clear();
                            mAdapterSure.refresh(mListSure);
                            getDataSure();
                        }
                    }
                });
    }

    /**
     * Shared click target for the three bound views, dispatched by id. The two tab cases mirror
     * each other: each sets type, swaps the visibility of the two lists, the search bar and the
     * header, toggles load-more, starts the matching load, and swaps the tabs' selected state,
     * text colour and background.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order_task:
                // The type 1 list is not cleared before getData; its rows are replaced when the
                // response arrives.
                type = 1;
                tv_empty.setVisibility(View.GONE);
                rvOrder.setVisibility(View.VISIBLE);
                rvOrderSure.setVisibility(View.GONE);
                llSearch.setVisibility(View.GONE);

                smartRefresh.setEnableLoadMore(false);
                getData();

                tvOrderTask.setSelected(true);
                tvOrderTask.setTextColor(getResources().getColor(R.color.white));
                tvOrderTask.setBackground(getResources().getDrawable(R.drawable.bg_r8_blue));

                tvOrderTaskSure.setSelected(false);
                tvOrderTaskSure.setTextColor(getResources().getColor(R.color.blue));
                tvOrderTaskSure.setBackground(getResources().getDrawable(R.drawable.bg_r8_a5c6ff));

                llTopInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_order_task_sure:
                type = 2;
                tv_empty.setVisibility(View.GONE);
                rvOrder.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                rvOrderSure.setVisibility(View.VISIBLE);

                // Choosing the type 2 tab always restarts from page 1 with an empty list,
                // discarding any pages loaded earlier.
                pageNum = 1;
                mListSure.clear();
                mAdapterSure.refresh(mListSure);

                smartRefresh.setEnableLoadMore(true);
                getDataSure();

                tvOrderTask.setSelected(false);
                tvOrderTask.setTextColor(getResources().getColor(R.color.blue));
                tvOrderTask.setBackground(getResources().getDrawable(R.drawable.bg_r8_a5c6ff));

                tvOrderTaskSure.setSelected(true);
                tvOrderTaskSure.setTextColor(getResources().getColor(R.color.white));
                tvOrderTaskSure.setBackground(getResources().getDrawable(R.drawable.bg_r8_blue));

                llTopInfo.setVisibility(View.GONE);
                break;
            case R.id.tv_search_order:  //跳转到搜索界面
                Bundle bundle = new Bundle();
                // Opens AcceptanceSearchActivity with searchType set to 0 in its bundle, through
                // the fast-click-checking jump helper.
                bundle.putInt("searchType", 0);
                JumperUtils.JumpToWithCheckFastClick(getActivity(), AcceptanceSearchActivity.class, bundle);
                break;
        }
    }

    /**
     * Loads a drawable and sets its bounds to its minimum size, because setCompoundDrawables needs
     * bounds set before it can draw the drawable.
     */
    private Drawable changeBtnTop(int id) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * The fragment serves as its own MsgPresenter.MsgUI.
     */
    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }
}
