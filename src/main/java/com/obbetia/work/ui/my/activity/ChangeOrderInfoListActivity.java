/*
 * Loading happens in two steps. getTypes fetches the status types and fixes ocType, and then it
 * always calls getData, which fetches page pageNum of that type and merges it into mList. Refresh,
 * resume and the filter dialog reset pageNum to 1, so getData replaces the list; load-more raises
 * pageNum and appends. pageNum, ocType and typeChosen are shared by all of these callbacks, and a
 * failed or empty page rolls pageNum back, so the next load-more asks for the same page again.
 */
package com.obbetia.work.ui.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.EmptyPresenter;
import com.obbetia.work.ui.my.adapter.ChangeOrderInfoAdapter;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoBean;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoScreenBean;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 变更单: the change orders of one status (ocStatus), paged by 10. The status types with their counts
 * come from getChangeOrderTypeNum; the first is shown at start and the title's filter picks another.
 * A row opens ChangeOrderInfoDetailActivity with its ocGuid.
 */
public class ChangeOrderInfoListActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    private SmartRefreshLayout smartRefresh;
    private TextView tvEmpty;
    private ChangeOrderInfoAdapter mAdapter;
    private final List<ChangeOrderInfoBean> mList = new ArrayList<>();
    private final List<ChangeOrderInfoScreenBean> mTypes = new ArrayList<>();
    private BaseDialog mScreenDialog;
    /**
     * The page the next getData asks for. When it is 1, the reply replaces mList instead of
     * extending it.
     */
    private int pageNum = 1;
    /**
     * The status type being listed. It stays 0 until getTypes or the filter sets it.
     */
    private int ocType;
    /**
     * Set once a type is in force, so later getTypes calls keep the user's pick instead of jumping
     * back to the first type.
     */
    private boolean typeChosen;

    @Override
    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected EmptyPresenter.EmptyUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_order_info_list;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleLayout titleLayout = findViewById(R.id.layout_change_order_list_title);
        titleLayout.initTitle("变更单");
        titleLayout.initBackButton(v -> finish());
        titleLayout.initTextButton("筛选", v -> showScreen());
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChangeOrderInfoAdapter(this);
        // The detail screen receives only the row's ocGuid, and the jump goes through the
        // fast-click check.
        mAdapter.setmItemOnClickListener(model -> {
            Bundle bundle = new Bundle();
            bundle.putString("ocGuid", model.ocGuid);
            JumperUtils.JumpToWithCheckFastClick(this, ChangeOrderInfoDetailActivity.class, bundle);
        });
        recyclerView.setAdapter(mAdapter);
        smartRefresh = findViewById(R.id.smartRefresh);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The spinner stops at once, not when the reply arrives. Refresh reloads the types as
            // well, so their counts are current.
            smartRefresh.finishRefresh();
            pageNum = 1;
            getTypes();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The indicator stops immediately and the following page is requested. getData undoes
            // the increment if that page brings nothing.
            smartRefresh.finishLoadMore();
            pageNum++;
            getData();
        });
        mScreenDialog = new BaseDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so a change order handled on the detail screens moves out of
        // its old status.
        pageNum = 1;
        getTypes();
    }

    /**
     * Loads the status types with their counts, then the list of the chosen (or first) type.
     */
    private void getTypes() {
        StringHttp.getInstance().getChangeOrderTypeNum().subscribe(new HttpSubscriber<BaseBeans<List<ChangeOrderInfoScreenBean>>>() {
            @Override
            public void onNext(BaseBeans<List<ChangeOrderInfoScreenBean>> response) {
                // Types are replaced only on a successful, non-empty reply. Otherwise the old
                // mTypes and ocType stay, and the list is still reloaded below.
                if (ResultUtils.getResult(response) && response.getData() != null && response.getData().size() > 0) {
                    mTypes.clear();
                    mTypes.addAll(response.getData());
                    // Example: the first load with types 2, 5 and 7 picks 2. After the user
                    // filters to 5, a later resume keeps 5.
                    if (!typeChosen) {
                        ocType = mTypes.get(0).type;
                        typeChosen = true;
                    }
                    // Only entries whose type equals ocType are flagged isSelect. If ocType is no
                    // longer among the returned types, none is flagged.
                    for (ChangeOrderInfoScreenBean bean : mTypes) {
                        bean.isSelect = bean.type == ocType;
                    }
                }
                // getData runs after the types reply, so the first list request already uses the
                // resolved ocType.
                getData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the list still loads with the previous ocType, which is 0 before any
                // successful type load.
                getData();
            }
        });
    }

    private void showScreen() {
        // The dialog is null only after onDestroy.
        if (mScreenDialog == null) return;
        // The dialog receives the current type and mTypes. A pick resets paging to page 1, so the
        // list is replaced.
        mScreenDialog.showScreenDialog(this, ocType, mTypes, screenType -> {
            mScreenDialog.dismiss();
            ocType = screenType;
            typeChosen = true;
            pageNum = 1;
            getData();
        });
    }

    private void getData() {
        StringHttp.getInstance().changeOrderList(pageNum, ocType).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<ChangeOrderInfoBean>>>>() {
            @Override
            public void onNext(BaseBeans<PagesBean<List<ChangeOrderInfoBean>>> response) {
                // The list is cleared inside the reply, not before the request, so old rows stay
                // visible until page 1 arrives. A failed page-1 reply therefore leaves the list
                // empty and shows tvEmpty.
                if (pageNum == 1) {
                    mList.clear();
                }
                if (ResultUtils.getResult(response) && response.getData() != null && response.getData().data != null && !response.getData().data.isEmpty()) {
                    mList.addAll(response.getData().data);
                } else if (pageNum > 1) {
                    // An empty or failed later page steps pageNum back. Example: with pages 1 and
                    // 2 loaded, load-more asks for 3, gets nothing, and pageNum returns to 2.
                    pageNum--;
                }
                // The adapter always gets the whole mList, not just the new page.
                mAdapter.refresh(mList);
                if (tvEmpty != null) {
                    tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors roll the page back too, but leave the list and the empty view as they
                // were.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog that is still open is closed here so it does not outlive the window. The field
        // is then nulled, so a late showScreen does nothing.
        if (mScreenDialog != null && mScreenDialog.isShowing()) mScreenDialog.dismiss();
        mScreenDialog = null;
    }
}
