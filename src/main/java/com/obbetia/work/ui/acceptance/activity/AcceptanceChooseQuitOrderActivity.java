/*
 * Lists acceptance orders from getAcceptSecedeList for one agent, in a mode set by the intent's
 * type. Type 1 uses AcceptanceQuitOrderAdapter with a pengdingType filter; any other type uses
 * AcceptanceQuitCompleteOrderAdapter with a finishType filter. initView reads the intent and wires
 * refresh and load-more, and initAdapter picks the adapter and loads page one. getData builds the
 * request, clears the rows and bumps mRequestSeq on page one, and drops responses from older
 * series. A filter chosen from the screen-list dialog reloads page one, while pull-to-refresh or
 * an EventBus event resets the filter and reloads; the search icon opens
 * AcceptanceQuitSearchActivity.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceQuitCompleteOrderAdapter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceQuitOrderAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceSearchBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 选取退单
 */
public class AcceptanceChooseQuitOrderActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI>
        implements MainPresenter.MainUI {

    /**
     * Set by the view binder, which nulls them on unbind. getData's callbacks null-check tv_empty
     * and recyclerView for that reason.
     */
    TextView tvTitle;
    ImageView ivMore;
    TextView tv_empty;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tv_screen;

    /**
     * Created once in initView and reused for every filter dialog.
     */
    private UserDialog mUserDialog;

    private int type = 1, pengdingType = 1;//type：1 待验收页面 2 完成页面；pengdingType：1 全部待验收 2 整改待验收
    /**
     * finishType starts at 0, which getData treats as no filter because it sends only values above
     * 0.
     */
    private int pageNum = 1, finishType;//finishType：1 首次验收通过 2 整改验收通过 3 整改验收不通过 4 整改超时
    /**
     * Bumped whenever a page-1 request starts and captured per request; both callbacks compare
     * against it. Example: filter A's page 1 goes out as seq 4, then the user picks filter B and
     * seq becomes 5; A's reply arrives tagged 4 and is ignored.
     */
    private int mRequestSeq;
    /**
     * Accumulates rows across pages, and the same list feeds whichever adapter is active.
     */
    private List<AcceptanceOrderBean> mListOrder = new ArrayList<>();
    /**
     * Rebuilt on each screen-list tap with the options for the current type.
     */
    private List<DicInfo.DataBean> mListType = new ArrayList<>();

    private AcceptanceQuitOrderAdapter mAdapterOrder;
    private AcceptanceQuitCompleteOrderAdapter mAdapterOrderComplete;

    private String agentName, agentId;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_acceptance_choose_quit_order;
    }

    @Override
    protected void initView() {
        super.initView();
        // type defaults to 1 and is not changed afterwards. It selects the adapter, the request
        // type and the filter options.
        type = getIntent().getIntExtra("type", 1);
        agentName = getIntent().getStringExtra("agentName");
        agentId = getIntent().getStringExtra("agentId");
        tvTitle.setText(agentName);
        ivMore.setImageResource(R.mipmap.icon_search_blue);
        mUserDialog = new UserDialog(this);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The spinner closes at once. pageNum advances before the request and is stepped
                // back only on error.
                smartRefresh.finishLoadMore();
                pageNum++;
                getData(type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                refreshData();
            }
        });
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        initAdapter();
    }

    private void initAdapter() {
        // Only one adapter is created, so every later branch on type has to match this one or it
        // would reach the null adapter.
        if (type == 1) {
            tv_screen.setText("全部待验收");
            mAdapterOrder = new AcceptanceQuitOrderAdapter(this, type);
            recyclerView.setAdapter(mAdapterOrder);
        } else {
            tv_screen.setText("选择完成类型");
            mAdapterOrderComplete = new AcceptanceQuitCompleteOrderAdapter(this);
            recyclerView.setAdapter(mAdapterOrderComplete);
        }


        // Initial load of page 1.
        getData(type);
    }

    /**
     * The parameter shadows the field. Every call here passes the field itself.
     */
    private void getData(int type) {
        AcceptanceSearchBean req = new AcceptanceSearchBean();
        req.type = type + "";
        req.pageNum = pageNum;
        req.agentId = agentId;
        // A filter is sent only for the matching type and only when it is above 0.
        if (type == 1 && pengdingType > 0) {
            req.pengdingType = pengdingType + "";
        }
        if (type == 2 && finishType > 0) {
            req.finishType = finishType + "";
        }
        // Page 1 clears the rows and starts a new sequence, so replies to earlier requests are
        // ignored. Later pages keep the current sequence and append.
        if (pageNum == 1) {
            mListOrder.clear();
            mRequestSeq++;
        }
        final int seq = mRequestSeq;
        if (type == 1) {
            mAdapterOrder.notifyDataSetChanged();
        } else {
            mAdapterOrderComplete.notifyDataSetChanged();
        }
        StringHttp.getInstance().getAcceptSecedeList(req)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<AcceptanceOrderBean>>> responseBean) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // A successful, non-empty page is appended, and the full list goes to the
                        // active adapter.
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                            mListOrder.addAll(responseBean.getData().data);
                            if (type == 1) {
                                mAdapterOrder.refresh(mListOrder);
                            } else {
                                mAdapterOrderComplete.refresh(mListOrder);
                            }
                            if (tv_empty != null) {
                                tv_empty.setVisibility(View.GONE);
                            }
                            if (recyclerView != null) {
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Otherwise visibility follows whether rows are already loaded. An
                            // empty later page leaves existing rows shown; an empty first page
                            // shows only the hint.
                            if (tv_empty != null) {
                                tv_empty.setVisibility(mListOrder != null && mListOrder.size() > 0 ? View.GONE : View.VISIBLE);
                            }
                            if (recyclerView != null) {
                                recyclerView.setVisibility(mListOrder != null && mListOrder.size() > 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error shows the empty hint only when no rows are loaded, and the list
                        // visibility is left as it was. A failed later page is requested again.
                        super.onError(t);
                        if (seq != mRequestSeq) {
                            return;
                        }
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (tv_empty != null) {
                            tv_empty.setVisibility(mListOrder.size() > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                });

    }

    /**
     * Resets paging and the current type's filter to its default (pengdingType 1, or finishType 0
     * meaning unfiltered), restores the button label, then reloads page one.
     */
    private void refreshData() {
        pageNum = 1;
        if (type == 1) {
            tv_screen.setText("全部待验收");
            pengdingType = 1;
        } else {
            tv_screen.setText("选择完成类型");
            finishType = 0;
        }
        mListOrder.clear();
        // Clears the recycler's child views immediately, before the reload's response arrives.
        recyclerView.removeAllViews();
        getData(type);
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_more:
                Bundle bundle = new Bundle();
                bundle.putInt("searchType", type);
                // Tells the search screen to run in order-list mode for the same agent and type.
                bundle.putBoolean("isOrderList", true);
                bundle.putString("agentName", agentName);
                bundle.putString("agentId", agentId);
                JumperUtils.JumpToWithCheckFastClick(this, AcceptanceQuitSearchActivity.class, bundle);
                break;
            case R.id.tv_screen_list:
                // The option list is rebuilt on every tap, so it always matches the current type.
                if (type == 1) {//待验收
                    mListType.clear();
                    DicInfo.DataBean typeModel1 = new DicInfo.DataBean();
                    typeModel1.name = "全部待验收";
                    typeModel1.value = 1;
                    DicInfo.DataBean typeModel2 = new DicInfo.DataBean();
                    typeModel2.name = "整改待验收";
                    typeModel2.value = 2;
                    mListType.add(typeModel1);
                    mListType.add(typeModel2);
                } else {//已完成
                    mListType.clear();
                    DicInfo.DataBean typeModel1 = new DicInfo.DataBean();
                    typeModel1.name = "首次验收通过";
                    typeModel1.value = 1;
                    DicInfo.DataBean typeModel2 = new DicInfo.DataBean();
                    typeModel2.name = "整改验收通过";
                    typeModel2.value = 2;
                    DicInfo.DataBean typeModel3 = new DicInfo.DataBean();
                    typeModel3.name = "整改验收不通过";
                    typeModel3.value = 3;
                    DicInfo.DataBean typeModel4 = new DicInfo.DataBean();
                    typeModel4.name = "整改超时";
                    typeModel4.value = 4;
                    mListType.add(typeModel1);
                    mListType.add(typeModel2);
                    mListType.add(typeModel3);
                    mListType.add(typeModel4);
                }

                if (mUserDialog != null) {
                    // The chosen entry's value becomes the filter for the current type. Because
                    // pageNum is reset to 1, getData clears the old rows and starts a new
                    // sequence.
                    mUserDialog.showDialogOfAdditionalInfo(mListType, "请选择", modelDic -> {
                        mUserDialog.dismiss();
                        if (type==1){
                            pengdingType = modelDic.value;
                        }else {
                            finishType = modelDic.value;
                        }
                        // An entry with a blank name leaves the label empty.
                        tv_screen.setText(TextUtils.isEmpty(modelDic.name) ? "" : modelDic.name);
                        pageNum = 1;
                        getData(type);
                    });

                }

                break;
        }
    }

    /**
     * Runs on the main thread. Any event whose REFRESH_ACCEPTANCE_LIST is non-empty resets the
     * filter and reloads from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBusTag item) {
        if (item != null && !TextUtils.isEmpty(item.REFRESH_ACCEPTANCE_LIST)) {
            refreshData();
        }
    }
}
