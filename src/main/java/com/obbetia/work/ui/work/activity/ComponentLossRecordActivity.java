/*
 * Lists the component loss records of one order and shows an empty-state text when there are none.
 * initView reads orderId, isScanSn and from from the intent and sets up the adapter and
 * pull-to-refresh. onResume and each pull ask the presenter for the records, and
 * getComponentLossRecordData switches between the list and the empty text. The commit, SN-check
 * and upload callbacks of the presenter's UI interface do nothing here.
 */
package com.obbetia.work.ui.work.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.work.adapter.ComponentLossRecordAdapter;
import com.obbetia.work.ui.work.bean.ComponentLossBean;
import com.obbetia.work.ui.work.presenter.ComponentLossPresenter;

import java.util.List;

/**
 * @Description 组件报损记录
 **/
public class ComponentLossRecordActivity extends BaseActivity<ComponentLossPresenter, ComponentLossPresenter.ComponentLossUI> implements ComponentLossPresenter.ComponentLossUI {

    CommonTitleLayout common_title_bar;
    SmartRefreshLayout smart_refresh;
    RecyclerView recyclerView;
    TextView tv_empty;

    private String orderId;
    private int isScanSn;//是否扫SN号
    private int from;

    private ComponentLossRecordAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_sr_recyclerview;
    }

    @Override
    protected ComponentLossPresenter.ComponentLossUI getUI() {
        return this;
    }

    @Override
    protected ComponentLossPresenter createPresenter() {
        return new ComponentLossPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        common_title_bar.initTitle("组件报损记录");
        common_title_bar.initBackButton(view -> finish());

        tv_empty.setText("暂无组件报损");

        orderId = getIntent().getStringExtra("orderId");
        // isScanSn goes to the adapter and from goes with every request; both default to 0 when
        // the extra is missing.
        isScanSn = getIntent().getIntExtra("isScanSn", 0);
        from = getIntent().getIntExtra("from", 0);


        mAdapter = new ComponentLossRecordAdapter(this, isScanSn);
        recyclerView.setAdapter(mAdapter);

        // Only pull-to-refresh is enabled, so there is no paging.
        smart_refresh.setEnableLoadMore(false);
        smart_refresh.setOnRefreshListener(refreshLayout -> {
            // The refresh spinner is closed at once rather than when the data arrives.
            smart_refresh.finishRefresh();
            if (!TextUtils.isEmpty(orderId))
                getPresenter().getComponentLossRecordData(orderId, from);
        });
    }

    @Override
    protected void onResume() {
        // Reloading on every resume also performs the first load, since initView requests nothing,
        // and it refreshes the list on return from another screen.
        super.onResume();
        if (!TextUtils.isEmpty(orderId))
            getPresenter().getComponentLossRecordData(orderId, from);
    }

    @Override
    public void getComponentLossRecordData(BaseBeans<List<ComponentLossBean>> responseBean) {
        // A failed result, null data and an empty list all show the empty text. In those cases the
        // adapter keeps its old rows, which are only hidden.
        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().size() > 0) {//返回成功
            mAdapter.refresh(responseBean.getData());

            recyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void commitSuccess(BaseBeans bean) {

    }

    @Override
    public void verifyReplacesSn(BaseBeans responseBean, String sn) {

    }

    @Override
    public void verifyDamagedSn(BaseBeans responseBean, String sn) {

    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {

    }
}
