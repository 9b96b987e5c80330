/*
 * Shows a refreshable list of damage-report records for an id and type taken from the launching
 * Intent. initView reads the extras, wraps the refresh layout in a LoadSir service and installs
 * listeners. Resume, reload, pull-to-refresh and load-more each set pNum and then call
 * getDamageList. That method shows a loading state, requests the records, and switches between
 * content, empty and error views, passing the list to DamageListAdapter. The activity also serves
 * as the presenter's AcceptanceUI, but its uploadSuccess callback does nothing here.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.loadsircallback.EmptyCallback;
import com.obbetia.work.loadsircallback.ErrorCallback;
import com.obbetia.work.loadsircallback.LoadingCallback;
import com.obbetia.work.ui.operation.adapter.DamageListAdapter;
import com.obbetia.work.ui.operation.bean.PatrolDamageInfo;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;

import java.util.ArrayList;
import java.util.List;

public class ReportDamageListActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Swaps the refresh layout's content between loading, empty, error and normal views.
     */
    private LoadService loadService;
    /**
     * Defaults to 1 when the Intent has no "type" extra.
     */
    private int type;
    private String mId;
    /**
     * Page counter starting at 1. Resume, reload and pull-to-refresh reset it to 1, and load-more
     * adds 1.
     */
    private int pNum = 1;
    /**
     * Holds the last non-empty list received. It is replaced with a new empty list in initView.
     */
    private List<PatrolDamageInfo> data = new ArrayList<>();
    private DamageListAdapter damageListAdapter;
    @Override
    protected int getContentView() {
        return R.layout.activity_damage_list;
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // mId stays null if the Intent carries no "id" extra. It is passed unchanged to the
        // request.
        mId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        tvTitle.setText("报损记录");
        data = new ArrayList<>();
        // onReload fires when the user taps a shown callback view such as the error or empty page.
        // It restarts from page 1.
        loadService = LoadSir.getDefault().register(smartrefreshlayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pNum = 1;
                getDamageList();
            }
        });
        damageListAdapter = new DamageListAdapter(this);
        recyclerView.setAdapter(damageListAdapter);
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed before the request starts, so it does not wait
                // for the response.
                smartrefreshlayout.finishRefresh();
                pNum = 1;
                getDamageList();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartrefreshlayout.finishLoadMore();
                pNum++;
                getDamageList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so returning to this screen re-requests the
        // records.
        pNum = 1;
        getDamageList();
    }

    private void getDamageList() {
        // The null check covers calls made before loadService is registered in initView.
        if (loadService != null)
            loadService.showCallback(LoadingCallback.class);
        StringHttp.getInstance().getDamageList(mId, type).subscribe(new HttpSubscriber<BaseBeans<List<PatrolDamageInfo>>>() {
            @Override
            public void onNext(BaseBeans<List<PatrolDamageInfo>> responseBean) {
                // The content view is restored first; the empty view may replace it just below.
                if (loadService != null)
                    loadService.showSuccess();
                if (ResultUtils.getResult(responseBean)) {
                    // Only a non-empty result replaces data. For example, if one load returns 3
                    // records and a later one returns 0, data keeps the 3 and the adapter shows
                    // them again, rather than the empty view.
                    if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                        data.clear();
                        data.addAll(responseBean.getData());
                    }
                }
                if (data != null && data.size() > 0) {
                    damageListAdapter.refresh(data);
                } else {
                    if (loadService != null)
                        loadService.showCallback(EmptyCallback.class);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Runs HttpSubscriber's own error handling before switching to the error view.
                super.onError(e);
                if (loadService != null)
                    loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        // tv_back is the only clicked id bound here, and it closes the activity.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult) {

    }
}
