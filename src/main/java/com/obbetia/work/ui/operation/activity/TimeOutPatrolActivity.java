/*
 * Shows a paged list of overdue patrol or spot-check orders and opens OnSiteInspectionActivity for
 * the tapped order. The intent's "type" extra picks the list kind and the title. Pull-to-refresh,
 * load-more and an EventBus refresh event all adjust the shared pageNum and mList and then call
 * getData, which either replaces or extends the adapter's data. On the patrol and spot-check start
 * paths, a not-yet-started order is first started on the server, and the screen navigates only if
 * that call succeeds.
 */
package com.obbetia.work.ui.operation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.adapter.PatrolListAdapter;
import com.obbetia.work.ui.operation.bean.PatrolListBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 超时巡检/抽检单列表
 */

public class TimeOutPatrolActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    /**
     * pageNum is the page that getData requests next. Refresh resets it to 1 and each load-more
     * adds 1.
     */
    private int pageNum = 1;
    /**
     * typeActivity comes from the "type" extra. A value of 1 titles the list as patrol, and any
     * other value titles it as spot-check; a value of 2 also skips the start step when an order is
     * tapped.
     */
    private int typeActivity;
    private PatrolListAdapter mAdapter;
    private String strTitle;
    /**
     * mList collects every page loaded since the last reset, and the whole list is passed to the
     * adapter each time.
     */
    private List<PatrolListBean> mList = new ArrayList();

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_bar_line)
    View viewBarLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    protected int getContentView() {
        return R.layout.activity_time_out_patrol;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        viewBarLine.setVisibility(View.GONE);
        // When the extra is missing, the default of 1 gives the title "超时巡检单列表".
        typeActivity = getIntent().getIntExtra("type", 1);
        strTitle = (typeActivity == 1) ? "巡检" : "抽检";
        tvTitle.setText("超时" + strTitle + "单列表");

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed right away, so it does not wait for the network
                // reply.
                smartRefresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                // removeAllViews only clears the rows currently on screen; the adapter's data
                // changes only when getData answers.
                recyclerView.removeAllViews();
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                smartRefresh.finishLoadMore();
                // For example, after pages 1 and 2 have loaded, the next load asks for page 3.
                // pageNum stays at 3 even if that page comes back empty.
                pageNum = pageNum + 1;
                getData();
            }
        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new PatrolListAdapter(this, typeActivity, 3);
        recyclerView.setAdapter(mAdapter);
        // Builds the bundle for the inspection screen from the order's id, its typeName as the
        // title, and the list type. A type of 2 opens the screen directly. Otherwise an order with
        // status 1 must first be started on the server, and any other status opens the screen
        // directly.
        mAdapter.setStartOnClickListener((position, bean) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.id);
            bundle.putString("titleStr", bean.typeName);
            bundle.putInt("type", typeActivity);
            if (typeActivity == 2) {
                JumperUtils.JumpToWithCheckFastClick(this, OnSiteInspectionActivity.class, bundle);
            } else {
                if (bean.status == 1) {//未启动
                    if (typeActivity == 1) {
                        // A null id returns with no request and no navigation.
                        if(bean.id==null){
                            return;
                        }
                        StringHttp.getInstance().startPatrol(bean.id).subscribe(new HttpSubscriber<BaseBeans>() {
                            @Override
                            public void onNext(BaseBeans t) {
                                if (ResultUtils.getResult(t)) {
                                    // The isFirst flag is set only on the patrol path, after a
                                    // successful start; the spot-check path below navigates
                                    // without it.
                                    bundle.putBoolean("isFirst", true);
                                    JumperUtils.JumpToWithCheckFastClick(TimeOutPatrolActivity.this, OnSiteInspectionActivity.class, bundle);
                                }
                            }

                        });
                    } else {
                        if(bean.id==null){
                            return;
                        }
                        StringHttp.getInstance().startCheck(bean.id).subscribe(new HttpSubscriber<BaseBeans>() {
                            @Override
                            public void onNext(BaseBeans t) {
                                if (ResultUtils.getResult(t)) {
                                    // Navigation happens only when ResultUtils reports success, so
                                    // a failed start leaves the user on the list.
                                    JumperUtils.JumpToWithCheckFastClick(TimeOutPatrolActivity.this, OnSiteInspectionActivity.class, bundle);
                                }
                            }

                        });
                    }
                } else {
                    JumperUtils.JumpToWithCheckFastClick(this, OnSiteInspectionActivity.class, bundle);
                }
            }
        });
        // The first page is requested only after the listeners and the adapter are in place, so
        // the reply has an adapter to fill.
        getData();
    }


    private void getData() {
        StringHttp.getInstance().getOverduePatrolOrderList(pageNum, typeActivity).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<PatrolListBean>>>>() {
            @Override
            public void onNext(BaseBeans<PagesBean<List<PatrolListBean>>> t) {
                // A page counts only if the request succeeded and returned at least one item. Page
                // 1 replaces the list; later pages are appended.
                if (ResultUtils.getResult(t) && t.getData() != null && t.getData().data != null && t.getData().data.size() > 0) {
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    mList.addAll(t.getData().data);
                    mAdapter.refresh(mList);
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    // An empty or failed first page clears the list and shows the empty text. An
                    // empty later page keeps the rows already loaded and hides the empty text.
                    if (pageNum == 1) {
                        mList.clear();
                        mAdapter.refresh(mList);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }else {
                        tvEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The null check covers the case where the unbinder has already cleared tvEmpty
                // before a late error arrives.
                if (tvEmpty != null) {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        // The binder wires this handler only to tv_back, so the id check passes for every click it
        // receives.
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBusTag eventBusTag) {
        // Any event with a non-empty REFRESH_PATROL_LIST reloads the list from page 1.
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.REFRESH_PATROL_LIST)) {
            pageNum = 1;
            mList.clear();
            getData();
        }
    }

    /**
     * Neither SettingUI upload callback does anything on this screen.
     */
    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> resultBean, int tag) {

    }

    @Override
    public void uploadError(int tag) {

    }
}
