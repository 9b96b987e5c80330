/*
 * Shows a paged list of notifications with pull-to-refresh and load-more, and collects pages from
 * the server into one held list that the adapter displays. The page number pNum and the list data
 * are shared by the refresh, load-more, resume and read-mark paths. Each of these paths that
 * starts from page 1 raises loadGeneration, so replies that belong to an older load are dropped.
 * An empty-state text takes the list's place when no messages are held.
 */
package com.obbetia.work.ui.msg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.my.presenter.MyPresenter;
import com.obbetia.work.ui.order.adapter.MessageChildListAdapter;
import com.obbetia.work.ui.order.bean.AddressBean;
import com.obbetia.work.ui.order.bean.MessageBean;
import com.obbetia.work.view.popup.MessageDetailDialog;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<MyPresenter, MyPresenter.MyUI> implements MyPresenter.MyUI {

    /**
     * These four views are assigned by MessageFragment$$ViewBinder and nulled by its unbinder.
     * They are package-private so that the binder can set them.
     */
    CommonTitleLayout titleLayout;
    RecyclerView recyclerView;
    SmartRefreshLayout smartrefreshlayout;
    TextView tvEmpty;
    private MessageDetailDialog detailDialog;

    /**
     * Holds every page received since the last page-1 load. The adapter is given this same list
     * through setmList.
     */
    private List<MessageBean.DataBeanX.DataBean> data;

    private MessageChildListAdapter messageChildListAdapter;

    /**
     * The page to request. It is reset to 1 by refresh and reload, and is never lowered below 1 by
     * the reply handlers.
     */
    private int pNum = 1;

    /**
     * Raised by each page-1 request. Each reply captures the value current when its request was
     * made and is ignored if the counter has since changed.
     */
    private int loadGeneration;

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_message_list, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleLayout.initTitle("通知中心");
        titleLayout.getBinding().llCommonTitleBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        titleLayout.getBinding().tvCommonTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        titleLayout.getBinding().tvCommonTitleBack.setVisibility(View.GONE);
        // 初始化数据
        data = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageChildListAdapter = new MessageChildListAdapter(getContext());
        // Tapping a message opens its detail dialog at once while the read mark is sent. Code
        // SYS000000 reloads the list from page 1 as onResume does. Any other code shows the server
        // message. A null reply is ignored.
        messageChildListAdapter.setOnItemClick(content -> {
            // Each tap builds a new dialog, and only the latest one is kept in detailDialog.
            detailDialog = new MessageDetailDialog(getContext(), content);
            detailDialog.show();
            StringHttp.getInstance().toReadMessage(content.getId() + "")
                    .subscribe(new HttpSubscriber<AddressBean>() {
                        @Override
                        public void onNext(AddressBean addressBean) {
                            if (addressBean != null) {
                                switch (addressBean.getCode()) {
                                    case "SYS000000":
                                        reloadMessages();
                                        break;
                                    default:
                                        WorkToastUtils.showShort(addressBean.getMsg());
                                        break;
                                }
                            }
                        }
                    });
        });
        recyclerView.setAdapter(messageChildListAdapter);
        smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator ends at once, without waiting for the request. The held rows
            // are cleared first, so old messages vanish while page 1 loads.
            smartrefreshlayout.finishRefresh();
            pNum = 1;
            data.clear();
            messageChildListAdapter.notifyDataSetChanged();
            getMessageList();
        });
        smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // The load-more state is ended at once rather than when the page arrives.
            smartrefreshlayout.finishLoadMore();
            // pNum moves forward before the reply. An empty or failed page moves it back, so the
            // next load-more asks for that page again.
            pNum++;
            getMessageList();
        });
    }

    private void getMessageList() {
        // Only a page-1 request starts a new generation; later pages share the current one.
        // Example: a page-2 load-more runs in generation 3, then onResume reloads page 1 as
        // generation 4, so the page-2 reply is dropped.
        if (pNum == 1) {
            loadGeneration++;
        }
        final int generation = loadGeneration;
        StringHttp.getInstance().getMsgList(pNum)
                .subscribe(new HttpSubscriber<MessageBean>() {
                    @Override
                    public void onNext(MessageBean responseBean) {
                        // A stale reply leaves both data and pNum untouched, so it cannot append
                        // rows to a list that a newer load has cleared.
                        if (generation != loadGeneration) {
                            return;
                        }
                        // A page counts only when the outer data, its inner list and at least one
                        // item are all present. Anything else is handled as an empty page.
                        if (responseBean.getData() != null && responseBean.getData().getData() != null && responseBean.getData().getData().size() > 0) {
                            // New rows are appended after the earlier pages, and then the whole
                            // held list is handed to the adapter.
                            data.addAll(responseBean.getData().getData());
                            messageChildListAdapter.setmList(data);
                            tvEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            // Example: a load-more moves pNum from 3 to 4 and gets no rows, so
                            // pNum goes back to 3. On page 1 it stays at 1.
                            if (pNum > 1) {
                                pNum--;
                            }
                            // An empty later page keeps the list visible while earlier rows are
                            // held. The empty text shows only when nothing is held at all.
                            if (data != null && data.size() > 0) {
                                tvEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                tvEmpty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an error from the current generation steps the page back, so a late
                        // failure cannot undo the page of a newer load.
                        if (generation == loadGeneration && pNum > 1) {
                            pNum--;
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts the list from page 1, so it is rebuilt after the fragment returns
        // to the foreground.
        reloadMessages();
    }

    /**
     * Unlike pull-to-refresh, this path hands the emptied list to the adapter through setmList and
     * leaves the refresh layout's state untouched.
     */
    private void reloadMessages() {
        pNum = 1;
        data.clear();
        messageChildListAdapter.setmList(data);
        getMessageList();
    }

    @Override
    protected MyPresenter.MyUI getUI() {
        return this;
    }

    @Override
    protected void onNetReload() {

    }
}
