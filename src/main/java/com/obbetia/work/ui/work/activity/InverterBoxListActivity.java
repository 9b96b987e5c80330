/*
 * Shows the inverter list for one order and opens an InverterBoxActivity for a tapped row. The
 * order is named by the orderId intent extra. initView wires the title, the pull-to-refresh layout
 * and the adapter. getList fetches the list through StringHttp.getNbqList and hands mDataList to
 * the adapter. The list reloads on every onResume and on every pull to refresh, so the list is
 * fetched again each time the screen comes back from the detail screen.
 */
package com.obbetia.work.ui.work.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.WorkProgress;
import com.obbetia.work.bean.WorkResProgress;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.work.adapter.InverterBoxListAdapter;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:逆变器列表
 */
public class InverterBoxListActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * These fields are package-private rather than private so the ViewBinder in this package can
     * assign them and later set them to null.
     */
    CommonTitleLayout common_title_bar;
    SmartRefreshLayout smart_refresh;
    RecyclerView recycler_view;
    private InverterBoxListAdapter mAdapter;
    /**
     * When a non-empty result arrives, getList replaces this list with the response's list instead
     * of copying into it, and the click handler reads whichever list is current.
     */
    private List<WorkProgress> mDataList = new ArrayList<>();
    private String orderId;

    @Override
    protected int getContentView() {
        return R.layout.activity_sr_recyclerview;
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
        common_title_bar.initTitle("逆变器");
        common_title_bar.initBackButton(view -> finish());
        // orderId may be null if the extra is missing. It is still passed both to the request and
        // to the detail screen.
        orderId = getIntent().getStringExtra("orderId");
        smart_refresh.setEnableLoadMore(false);
        // finishRefresh runs before the request, so the refresh indicator stops without waiting
        // for the network.
        smart_refresh.setOnRefreshListener(refreshLayout -> {
            smart_refresh.finishRefresh();
            getList();
        });
        mAdapter = new InverterBoxListAdapter(this);
        mAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // The index check guards against a tap whose position is past the end of mDataList,
            // for example after getList has just cleared the list.
            if (mDataList != null && mDataList.size() > position) {
                WorkProgress data = mDataList.get(position);
                if (data == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putInt("status", data.status);
                bundle.putString("guid", data.guid);
                bundle.putString("title", data.name);
                // The detail screen receives the order id together with the row's status, guid and
                // name, where name is used as the title.
                JumperUtils.JumpToWithCheckFastClick(this, InverterBoxActivity.class, bundle);
            }
        });
        recycler_view.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    private void getList() {
        // Clearing first means that a failed or empty response still calls refresh, with an empty
        // list.
        mDataList.clear();
        StringHttp.getInstance().getNbqList(orderId).subscribe(new HttpSubscriber<BaseBeans<WorkResProgress>>(this) {
            @Override
            public void onNext(BaseBeans<WorkResProgress> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null && responseBean.getData().details != null && responseBean.getData().details.size() > 0) {
                        // An empty details list leaves mDataList as the cleared list, so the
                        // adapter shows nothing.
                        mDataList = responseBean.getData().details;
                    }
                }
                mAdapter.refresh(mDataList);
            }
        });
    }

}
