/*
 * Shows the agents of one district and passes the district code to the adapter when it is built.
 * The list is fetched in onResume, not in initView, so the first display and every return from a
 * later screen both go through getData. Each response replaces everything the adapter holds and
 * then shows or hides the empty hint to match the new list.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.EmptyPresenter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceChooseAgentAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceChooseAgentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Agents of one district (extra "districtCode") with their open and unreceived counts; a row
 * opens that agent's orders in AcceptanceChooseOrderActivity. Reloaded on every resume, so counts
 * follow the orders received there.
 */
public class AcceptanceChooseAgentActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    private String districtCode;
    private AcceptanceChooseAgentAdapter mAdapter;
    private TextView tvEmpty;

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
        return R.layout.activity_acceptance_choose_agent;
    }

    @Override
    protected void initView() {
        super.initView();
        // The extra can be null when the caller leaves it out; getData sends an empty string in
        // that case.
        districtCode = getIntent().getStringExtra("districtCode");
        CommonTitleLayout titleLayout = findViewById(R.id.layout_choose_agent_title);
        titleLayout.initTitle("选择代理商");
        titleLayout.initBackButton(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The district code is read once in initView and handed to the adapter at construction, so
        // it stays fixed for the life of this screen.
        mAdapter = new AcceptanceChooseAgentAdapter(this, districtCode);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the reload runs here, counts changed on the order screen show up as soon as the
        // user comes back.
        getData();
    }

    private void getData() {
        StringHttp.getInstance().departDistrictTask(districtCode == null ? "" : districtCode)
                .subscribe(new HttpSubscriber<BaseBeans<List<AcceptanceChooseAgentBean>>>(this) {
                    @Override
                    public void onNext(BaseBeans<List<AcceptanceChooseAgentBean>> responseBean) {
                        // A new list is built for every response. A failed or empty reply still
                        // clears the old rows and shows the empty hint, so stale counts are never
                        // left on screen.
                        List<AcceptanceChooseAgentBean> list = new ArrayList<>();
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                            list.addAll(responseBean.getData());
                        }
                        mAdapter.refresh(list);
                        // The empty hint follows the list just handed to the adapter, so the hint
                        // and the rows always agree.
                        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
