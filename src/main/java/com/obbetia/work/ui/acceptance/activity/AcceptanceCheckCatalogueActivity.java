package com.obbetia.work.ui.acceptance.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.AcceptanceCheckDetailResponseBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.EmptyPresenter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceCheckDetailAdapter;
import com.obbetia.work.utils.JumperUtils;

import java.util.List;

/**
 * Second page of an acceptance: the check items of one first-level category (extra "firstAtcId"),
 * each with its completion state. An item opens its content page, chosen by "from": the
 * rectification check of a quit order (3) or of an operation order's rectification handed in
 * (status 7), the rectification content (2 and 5), else the acceptance content (1 and 4; view-only
 * for an operation order in rectification or done, status 4 or 9).
 * Reloaded on every resume, so a submitted item shows complete on return.
 */
public class AcceptanceCheckCatalogueActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    private String acceptGuid;
    private String firstAtcId;
    private int orderStatus;
    private boolean isAcceptRectifyReject;
    private int from;
    private AcceptanceCheckDetailAdapter mAdapter;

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
        return R.layout.activity_acceptance_check_catalogue;
    }

    @Override
    protected void initView() {
        super.initView();
        acceptGuid = getIntent().getStringExtra("acceptGuid");
        firstAtcId = getIntent().getStringExtra("firstAtcId");
        String firstAtcName = getIntent().getStringExtra("firstAtcName");
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        isAcceptRectifyReject = getIntent().getBooleanExtra("isAcceptRectifyReject", false);
        from = getIntent().getIntExtra("from", 0);
        CommonTitleLayout titleLayout = findViewById(R.id.layout_check_catalogue_title);
        titleLayout.initTitle(TextUtils.isEmpty(firstAtcName) ? "" : firstAtcName);
        titleLayout.initBackButton(v -> finish());
        RecyclerView rvItems = findViewById(R.id.rv_items);
        // Level 2 of the adapter shows each item's own atcName.
        mAdapter = new AcceptanceCheckDetailAdapter(this, 2);
        if (from == 2 || from == 5) {
            // As on the detail page: the states count only while the rectification is open.
            mAdapter.setShowStatus(orderStatus == 1);
        }
        mAdapter.setOnItemClickListener(this::openContent);
        rvItems.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        StringHttp.getInstance().getAcceptCatalogueDetail(acceptGuid, firstAtcId, from)
                .subscribe(new HttpSubscriber<BaseBeans<List<AcceptanceCheckDetailResponseBean.ContentResponse>>>(this) {
                    @Override
                    public void onNext(BaseBeans<List<AcceptanceCheckDetailResponseBean.ContentResponse>> responseBean) {
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                            mAdapter.refresh(responseBean.getData());
                        }
                    }
                });
    }

    private void openContent(AcceptanceCheckDetailResponseBean.ContentResponse item) {
        Bundle bundle = new Bundle();
        bundle.putString("acceptGuid", acceptGuid);
        bundle.putString("atcId", item.atcId);
        bundle.putString("atcName", item.atcName);
        bundle.putInt("orderStatus", orderStatus);
        bundle.putInt("isComplete", item.isComplete);
        bundle.putBoolean("isAcceptRectifyReject", isAcceptRectifyReject);
        bundle.putInt("from", from);
        Class<?> target;
        if (from == 3 || (from == 4 && item.status == 7)) {
            target = AcceptanceCheckRectificationActivity.class;
        } else if (from == 2 || from == 5) {
            target = AcceptanceCheckRectifyContentActivity.class;
        } else {
            target = AcceptanceCheckContentActivity.class;
        }
        JumperUtils.JumpToWithCheckFastClick(this, target, bundle);
    }
}
