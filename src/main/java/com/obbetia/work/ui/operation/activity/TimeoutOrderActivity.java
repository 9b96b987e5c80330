/*
 * Shows a paged list of timeout work orders, where each row can accept (receive) its order.
 * Refresh resets pageNum and mList, load-more advances pageNum, and getData appends each page it
 * gets back. getData remembers the page it asked for, so it can drop late replies and step back
 * after a failed later page. Tapping an order's operate action stores the row position, and a
 * successful receive marks that row as received.
 */
package com.obbetia.work.ui.operation.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.adapter.OperationListAdapter;
import com.obbetia.work.ui.operation.bean.OperationOrderListBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 超时工单列表
 */
public class TimeoutOrderActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    /**
     * pageNum is the page to request next. The failure handling in getData can lower it again.
     */
    private int pageNum = 1;
    /**
     * -1 means no row has been tapped. Each tap overwrites the position, so a receive reply
     * updates whichever row was tapped last.
     */
    private int mOperatePos = -1;
    private OperationListAdapter mAdapter;
    private List<OperationOrderListBean> mList = new ArrayList();

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    protected int getContentView() {
        // This screen reuses the patrol list layout, so the binder finds the same view ids here.
        return R.layout.activity_time_out_patrol;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("超时工单列表");
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator closes immediately, and mList is emptied before the request so
                // that page 1 starts from nothing.
                smartRefresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                recyclerView.removeAllViews();
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                smartRefresh.finishLoadMore();
                // For example, with pages 1 and 2 loaded, this load asks for page 3.
                pageNum = pageNum + 1;
                getData();
            }
        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new OperationListAdapter(this,6);
        mAdapter.setOnItemClickListener(new OperationListAdapter.ItemOnClickListener() {
            @Override
            public void onOperate(int position, OperationOrderListBean bean) {
                mOperatePos = position;
                // A null bean or a blank guid sends no receive request.
                if (bean != null && !TextUtils.isEmpty(bean.guid)) {
                    receiveWorkOrder(bean.guid);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        getData();
    }


    private void getData() {
        // requestPage keeps the page this request asked for. For example, a load-more sends page
        // 3; if a refresh resets pageNum to 1 before the reply arrives, 3 > 1 and the reply is
        // ignored.
        final int requestPage = pageNum;
        StringHttp.getInstance().getTimeoutOrderList(pageNum).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<OperationOrderListBean>>>>() {
            @Override
            public void onNext(BaseBeans<PagesBean<List<OperationOrderListBean>>> t) {
                // A later page that answers after a refresh has started over is dropped.
                if (requestPage > pageNum) return;
                // Successful pages are always appended. The list is emptied for page 1 only
                // because refresh cleared mList earlier or the screen is opening for the first
                // time.
                if (ResultUtils.getResult(t) && t.getData() != null && t.getData().data != null && t.getData().data.size() > 0) {
                    mList.addAll(t.getData().data);
                    mAdapter.refresh(mList);
                    recyclerView.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    // An empty or failed first page clears the list, hides the RecyclerView and
                    // shows the empty text.
                    if (pageNum == 1) {
                        mList.clear();
                        mAdapter.refresh(mList);
                        recyclerView.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        // A failed later page is asked for again on the next load.
                        if (!ResultUtils.getResult(t) && requestPage == pageNum) pageNum--;
                        // For example, if page 3 fails while pageNum is still 3, pageNum drops to
                        // 2 and the next load asks for page 3 again. An empty but successful page
                        // keeps pageNum as it is.
                        recyclerView.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed later page is asked for again on the next load.
                if (requestPage == pageNum && pageNum > 1) pageNum--;
                // Rows already loaded stay visible after an error; the empty state appears only
                // when nothing has loaded.
                if (recyclerView != null && mList.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                }
                if (tvEmpty != null && mList.isEmpty()) {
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
        // Only tv_back is wired to this handler, so every click it receives finishes the screen.
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    /**
     * 接单
     */
    private void receiveWorkOrder(String guid) {
        // On success, the row is marked received (receiveStatus 2) on the device only, without
        // reloading the list.
        StringHttp.getInstance().receiveWorkOrder(guid).subscribe(new HttpSubscriber<BaseBeans>() {
            @Override
            public void onNext(BaseBeans t) {
                if (ResultUtils.getResult(t)) {
                    WorkToastUtils.showShort("接单成功");
                    // The bounds check covers the case where the list was cleared or shortened
                    // between the tap and the reply.
                    if (mList != null && mOperatePos != -1 && mList.size() > mOperatePos) {
                        mList.get(mOperatePos).receiveStatus = 2;
                        mAdapter.refresh(mList);
                    }
                }
            }
        });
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
