/*
 * Shows one tab of acceptance records in a paged RecyclerView, toggling between an agent list and
 * an order list, and filters the order list by a value picked in a dialog. The "position" argument
 * becomes type (position plus one), which decides the filter field, the order adapter and the
 * event flag used. refreshUI resets to page 1, installs a fresh adapter, clears the backing list
 * and fetches through getData or getOrderData. Load-more raises pageNum and the response is
 * appended. Reloads come from becoming visible, pull-to-refresh, network reload, an EventBus tag
 * and the toggle button, which also posts a tag announcing the new mode.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceQuitAgentAdapter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceQuitCompleteOrderAdapter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceQuitOrderAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceQuitAgentBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceSearchBean;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.view.UserDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcceptanceQuitChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    // Views are bound by AcceptanceQuitChildFragment$$ViewBinder
    TextView tv_empty;

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tv_screen;
    TextView tv_change;

    /**
     * One-based page to request; set to 1 by refreshUI and the filter dialog, raised by load-more,
     * and lowered again when a request fails while it is above 1.
     */
    private int pageNum = 1;
    /**
     * Always one or more; 1 selects pengdingType and AcceptanceQuitOrderAdapter, any other value
     * selects finishType and AcceptanceQuitCompleteOrderAdapter.
     */
    private int type = 1;
    /**
     * False shows the agent list and true the order list; only the tv_change_list click flips it.
     */
    private boolean isOrderList;
    private UserDialog mUserDialog;
    private AcceptanceQuitAgentAdapter mAdapter;
    private AcceptanceQuitOrderAdapter mAdapterOrder;
    private AcceptanceQuitCompleteOrderAdapter mAdapterOrderComplete;
    private List<AcceptanceQuitAgentBean> mList = new ArrayList<AcceptanceQuitAgentBean>();

    private List<AcceptanceOrderBean> mListOrder = new ArrayList<>();

    private List<DicInfo.DataBean> mListType = new ArrayList<>();

    /**
     * Sent with the request only when above 0; the dialog sets them to 1–2 (pengdingType) or 1–4
     * (finishType).
     */
    private int pengdingType;
    private int finishType;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both onNext callbacks return early when their list is null, so a response that arrives
        // after this point is dropped.
        mAdapter = null;
        mAdapterOrder = null;
        mAdapterOrderComplete = null;
        mList = null;
        mListOrder = null;
    }

    /**
     * Stores the tab index that onCreate turns into type; position 0 gives type 1, position 1
     * gives type 2.
     */
    public static AcceptanceQuitChildFragment newInstance(int position){
        AcceptanceQuitChildFragment acceptanceQuitChildFragment = new AcceptanceQuitChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        acceptanceQuitChildFragment.setArguments(bundle);
        return acceptanceQuitChildFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            type = getArguments().getInt("position") + 1;
            // Every new instance starts on the agent list.
            isOrderList = false;
        }
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected void onNetReload() {
        refreshUI(type,isOrderList);
    }

    @Nullable
    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_acceptance_quit_child,container,false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mUserDialog = new UserDialog(getActivity());
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner stops at once rather than after the response; the fetched page is
                // appended because its requestPage is above 1.
                smartRefresh.finishLoadMore();
                pageNum++;
                if (isOrderList){
                    getOrderData(type);
                }else {
                    getData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the current mode from page 1, replacing any pages loaded so far.
                smartRefresh.finishRefresh();
                refreshUI(type,isOrderList);
            }
        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The agent adapter is installed first to match isOrderList starting false.
        mAdapter = new AcceptanceQuitAgentAdapter(getActivity(),type);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Callers pass the fields type and isOrderList. A new adapter is created on each call so rows
     * from the other mode or an old filter vanish, then the backing list is cleared and page 1
     * fetched.
     */
    private void refreshUI(int type,boolean isOrderLis) {
        pageNum = 1;
        if (isOrderLis){
            if (type == 1){
                pengdingType = 1;
                tv_screen.setText("全部待验收");
                tv_change.setText("切换代理商列表");
                mAdapterOrder = new AcceptanceQuitOrderAdapter(getActivity(),true,type);
                recyclerView.setAdapter(mAdapterOrder);
            }else {
                // 0 means no finishType is sent, so the order list is unfiltered until a dialog
                // choice is made.
                finishType = 0;
                tv_screen.setText("选择完成类型");
                mAdapterOrderComplete = new AcceptanceQuitCompleteOrderAdapter(getActivity());
                recyclerView.setAdapter(mAdapterOrderComplete);
            }
            tv_screen.setVisibility(View.VISIBLE);
            tv_change.setText("切换代理商列表");
            // Clearing before the fetch keeps the list empty if the request fails, which the
            // empty-state logic then reports.
            mListOrder.clear();
            getOrderData(type);
        }else {
            tv_screen.setVisibility(View.GONE);
            tv_change.setText("切换验收单列表");
            mAdapter = new AcceptanceQuitAgentAdapter(getActivity(),type);
            recyclerView.setAdapter(mAdapter);
            mList.clear();
            getData();
        }

    }

    private void getOrderData(int type) {
        // Only the filter field matching type is filled, and only when above 0; for example type 2
        // with finishType 0 sends type and pageNum alone.
        AcceptanceSearchBean bean = new AcceptanceSearchBean();
        bean.type = type+"";
        bean.pageNum = pageNum;
        if (type == 1 && pengdingType>0){
            bean.pengdingType = pengdingType+"";
        }
        if (type == 2 && finishType>0){
            bean.finishType = finishType+"";
        }
        // pageNum can change before the response arrives, so the requested page is captured to
        // decide between replacing and appending.
        final int requestPage = pageNum;
        StringHttp.getInstance().getAcceptSecedeList(bean).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>>() {
            @Override
            public void onNext(BaseBeans<PagesBean<List<AcceptanceOrderBean>>> responseBean) {
                if (mListOrder == null){
                    return;
                }
                // Page 1 replaces the list and later pages append; e.g. a refresh after two
                // load-mores sends page 1, whose response clears the accumulated rows first.
                if (requestPage == 1){
                    mListOrder.clear();
                }
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size()>0){
                    mListOrder.addAll(responseBean.getData().data);
                    // Matches the adapter refreshUI installed for this type.
                    if (type == 1){
                        mAdapterOrder.refresh(mListOrder);
                    }else {
                        mAdapterOrderComplete.refresh(mListOrder);
                    }
                    if (tv_empty != null){tv_empty.setVisibility(View.GONE);}
                    if (recyclerView != null){recyclerView.setVisibility(View.VISIBLE);}
                }else {
                    // An empty or failed page shows the empty text only if nothing was loaded
                    // earlier; e.g. an empty page 3 after two full pages keeps the list visible.
                    if (tv_empty != null){tv_empty.setVisibility((mListOrder != null && mListOrder.size()>0) ? View.GONE : View.VISIBLE);}
                    if (recyclerView != null){recyclerView.setVisibility((mListOrder != null && mListOrder.size()>0) ? View.VISIBLE : View.GONE);}
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; page 1 is never lowered.
                if (pageNum > 1){
                    pageNum--;
                }
            }
        });
    }

    /**
     * Same paging and empty-state handling as getOrderData, but for the agent list, with no filter
     * field sent.
     */
    private void getData() {
        AcceptanceSearchBean bean = new AcceptanceSearchBean();
        bean.type = type+"";
        bean.pageNum = pageNum;
        // Captured so a later change to pageNum cannot turn this response into the wrong
        // replace-or-append choice.
        final int requestPage = pageNum;
        mAdapter.notifyListDataSetChanged();
        StringHttp.getInstance().getAcceptAgentList(bean).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceQuitAgentBean>>>>() {
            @Override
            public void onNext(BaseBeans<PagesBean<List<AcceptanceQuitAgentBean>>> responseBean) {
                if (mList == null){
                    return;
                }
                if (requestPage == 1){
                    mList.clear();
                }
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size()>0){
                    mList.addAll(responseBean.getData().data);
                    mAdapter.refresh(mList);
                    if (tv_empty != null){tv_empty.setVisibility(View.GONE);}
                    if (recyclerView != null){recyclerView.setVisibility(View.VISIBLE);}
                }else {
                    if (tv_empty != null){tv_empty.setVisibility((mList != null && mList.size()>0) ? View.GONE : View.VISIBLE);}
                    if (recyclerView != null){recyclerView.setVisibility((mList != null && mList.size()>0) ? View.VISIBLE : View.GONE);}
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Lets the next load-more retry the page that failed.
                if (pageNum > 1){
                    pageNum--;
                }
            }
        });
    }


    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    /**
     * Reloads the current mode from page 1 when a posted tag has a non-empty
     * REFRESH_ACCEPTANCE_LIST.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBusTag eventBusTag){
        if (eventBusTag != null){
            if (!TextUtils.isEmpty(eventBusTag.REFRESH_ACCEPTANCE_LIST)){
                refreshUI(type,isOrderList);
            }
        }
    }


    /**
     * Receives clicks from the two views wired by the view binder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_screen_list://筛选
                if (type ==1 ){
                    // The options are rebuilt on every click; each option's value becomes
                    // pengdingType for type 1 or finishType otherwise.
                    mListType.clear();
                    DicInfo.DataBean dataBean = new DicInfo.DataBean();
                    dataBean.name = "全部待验收";
                    dataBean.value = 1;
                    DicInfo.DataBean dataBean1 = new DicInfo.DataBean();
                    dataBean1.name = "整改待验收";
                    dataBean1.value = 2;
                    mListType.add(dataBean);
                    mListType.add(dataBean1);
                }else {
                    mListType.clear();
                    DicInfo.DataBean dataBean = new DicInfo.DataBean();
                    dataBean.name = "首次验收通过";
                    dataBean.value = 1;
                    DicInfo.DataBean dataBean1 = new DicInfo.DataBean();
                    dataBean1.name = "整改验收通过";
                    dataBean1.value = 2;
                    DicInfo.DataBean dataBean2 = new DicInfo.DataBean();
                    dataBean2.name = "整改验收不通过";
                    dataBean2.value = 3;
                    DicInfo.DataBean dataBean3 = new DicInfo.DataBean();
                    dataBean3.name = "整改超时";
                    dataBean3.value = 4;
                    mListType.add(dataBean);
                    mListType.add(dataBean1);
                    mListType.add(dataBean2);
                    mListType.add(dataBean3);
                }

                if (mUserDialog != null) {
                    // The picked option's value becomes the filter and its name the button label,
                    // then the order list is fetched again.
                    mUserDialog.showDialogOfAdditionalInfo(mListType, "请选择", modelDic -> {
                        mUserDialog.dismiss();
                        if (type == 1){
                            pengdingType = modelDic.value;
                        }else {
                            finishType = modelDic.value;
                        }
                        tv_screen.setText(TextUtils.isEmpty(modelDic.name) ? "" : modelDic.name);
                        // A new filter always restarts at page 1, so getOrderData's response
                        // replaces the order list.
                        pageNum = 1;
                        getOrderData(type);
                    });
                }

                break;
            case R.id.tv_change_list:
                // Flipping first lets both the posted tag and refreshUI see the new mode; type 1
                // reports it through a different tag field than the other types.
                isOrderList = !isOrderList;
                EventBusTag eventBusTag = new EventBusTag();
                if (type == 1){
                    eventBusTag.REFRESH_ACCEPTANCE_QUIT_SEARCH = isOrderList;
                }else {
                    eventBusTag.REFRESH_ACCEPTANCE_QUIT_SEARCH_COMPLETE = isOrderList;

                }
                EventBus.getDefault().post(eventBusTag);
                refreshUI(type,isOrderList);
                break;
        }
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Reloads on every show, so returning to the tab drops loaded pages and fetches page 1
        // again.
        if (isVisible){
            refreshUI(type,isOrderList);
        }
    }
}
