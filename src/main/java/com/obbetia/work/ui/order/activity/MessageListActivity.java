/*
 * Shows the paged message list inside a SmartRefreshLayout that LoadSir wraps with loading and
 * empty states. Pull-to-refresh, LoadSir retry and onResume restart from page 1, and load-more
 * asks for the page after loadedPage. getMessageList captures the page number it requests and
 * appends a reply only when it is exactly the next page, so replies that arrive after a restart or
 * a duplicate request are dropped. Tapping a message opens a detail dialog and marks the message
 * read, and a success code then reloads the list.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.loadsircallback.MessageEmptyCallback;
import com.obbetia.work.ui.order.adapter.MessageChildListAdapter;
import com.obbetia.work.ui.order.bean.AddressBean;
import com.obbetia.work.ui.order.bean.MessageBean;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.view.popup.MessageDetailDialog;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI, MessageChildListAdapter.OnItemClick {

    @BindView(R.id.layout_message_list_title)
    CommonTitleLayout titleLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private Bundle bundle;
    /**
     * Rows from every accepted page pile up here in page order.
     */
    private List<MessageBean.DataBeanX.DataBean> data;
    /**
     * Page numbers start at 1. Load-more sets this to the page after the last one loaded before each request.
     */
    private int pNum = 1;
    /**
     * Last page appended to the list; 0 while page 1 is pending.
     */
    private int loadedPage;
    private MessageChildListAdapter messageChildListAdapter;
    private MessageDetailDialog detailDialog;
    private LoadService loadService;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_message_list;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("通知中心");
        titleLayout.getBinding().llCommonTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        titleLayout.getBinding().tvCommonTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        titleLayout.getBinding().tvCommonTitleBack.setVisibility(View.GONE);
        data = new ArrayList<>();
        // LoadSir's retry callback, run from its callback view, restarts from page 1.
        loadService = LoadSir.getDefault().register(smartrefreshlayout, v -> {
            pNum = 1;
            data.clear();
            messageChildListAdapter.notifyDataSetChanged();
            getMessageList();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageChildListAdapter = new MessageChildListAdapter(this);
        messageChildListAdapter.setOnItemClick(this);
        recyclerView.setAdapter(messageChildListAdapter);
        smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator stops at once, before the request replies.
            smartrefreshlayout.finishRefresh();
            pNum = 1;
            data.clear();
            messageChildListAdapter.notifyDataSetChanged();
            getMessageList();
        });
        smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            smartrefreshlayout.finishLoadMore();
            // The next page is taken from loadedPage, not pNum. After pages 1 and 2, page 3 is
            // requested. If a reply was dropped or empty, loadedPage is unchanged and the same
            // page is asked for again.
            pNum = loadedPage + 1;
            getMessageList();
        });
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume resets to page 1 and refetches.
        reloadMessages();
    }

    private void reloadMessages() {
        pNum = 1;
        data.clear();
        getMessageList();
    }

    private void getMessageList() {
        // The page is captured here so the reply is checked against the page it was requested for,
        // even if pNum changes before the reply arrives.
        final int page = pNum;
        if (page == 1) {
            // With loadedPage at 0, only a page-1 reply passes the check. If load-more asked for
            // page 3 and a refresh then starts, the page-3 reply compares 3 with 1 and is
            // discarded.
            loadedPage = 0;
        }
        StringHttp.getInstance().getMsgList(pNum).subscribe(new HttpSubscriber<MessageBean>() {
            @Override
            public void onNext(MessageBean messageBean) {
                // A reply is used only when it is the page that follows the rows already shown.
                if (page != loadedPage + 1) {
                    return;
                }
                // A non-empty page is appended and advances loadedPage. An empty page leaves
                // loadedPage as it is, and shows the empty state only when no rows are loaded yet,
                // so earlier pages stay visible.
                if (messageBean != null && messageBean.data != null && messageBean.getData().getData() != null && messageBean.getData().getData().size() > 0) {
                    loadService.showSuccess();
                    loadedPage = page;
                    data.addAll(messageBean.getData().getData());
                    // The adapter is handed the whole accumulated list each time.
                    messageChildListAdapter.setmList(data);
                } else {
                    if (data.size() <= 0) {
                        loadService.showCallback(MessageEmptyCallback.class);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showDesc(MessageBean.DataBeanX.DataBean content) {
        // A new detail dialog is built for each tap.
        detailDialog = new MessageDetailDialog(this, content);
        detailDialog.show();
        // The id is turned into a String by concatenation.
        StringHttp.getInstance().toReadMessage("" + content.getId()).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean addressBean) {
                // A null reply does nothing.
                if (addressBean != null) {
                    switch (addressBean.getCode()) {
                        case "SYS000000":
                            // A successful read call runs the onResume reload so the list is
                            // fetched fresh from page 1. Any other code shows the server message
                            // as a toast.
                            reloadMessages();
                            break;
                        default:
                            WorkToastUtils.showShort(addressBean.getMsg());
                            break;
                    }
                }
            }
        });
    }
}
