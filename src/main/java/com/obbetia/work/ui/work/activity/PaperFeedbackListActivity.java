/*
 * Lists the feedback records for one order, filtered by a row of status chips that are loaded from
 * a server dictionary. initView reads orderGuid, sets up both adapters, requests records with the
 * current status (initially 0) and loads the statuses. Pull-to-refresh resets status to 0 and
 * reloads both. Selecting a chip deselects the others and requests records again for that status.
 * Results arrive in feedbackRecordSuccess or feedbackRecordFail, which end the refresh and switch
 * between the list and the empty text.
 */
package com.obbetia.work.ui.work.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.work.adapter.FeedbackListAdapter;
import com.obbetia.work.ui.work.adapter.FeedbackStateAdapter;
import com.obbetia.work.ui.work.bean.FeedbackRecordListBean;
import com.obbetia.work.ui.work.presenter.PaperFeedbackListPresenter;

import java.util.ArrayList;
import java.util.List;

public class PaperFeedbackListActivity extends BaseActivity<PaperFeedbackListPresenter,PaperFeedbackListPresenter.PaperFeedbackListUI> implements PaperFeedbackListPresenter.PaperFeedbackListUI{
    CommonTitleLayout titleLayout;

    RecyclerView recyclerViewState;

    RecyclerView mRecyclerView;
    SmartRefreshLayout smartrefreshlayout;
    TextView tv_empty;

    private FeedbackListAdapter mAdapter;
    private FeedbackStateAdapter mAdapterState;
    private List<DicInfo.DataBean> mListState=new ArrayList<>();

    private String orderGuid;
    /**
     * Status filter sent with each record request; it is 0 at start and after every refresh, and
     * it changes only when a chip is selected.
     */
    private int status;

    @Override
    protected PaperFeedbackListPresenter createPresenter() {
        return new PaperFeedbackListPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("反馈记录");
        titleLayout.initBackButton(view -> finish());
        orderGuid= getIntent().getStringExtra("orderGuid");
        initAdapter();
        // Records and statuses are requested separately, so either response can arrive first.
        getPresenter().designPicFeedbackRecord(orderGuid, status);
        getFeedbackState();
        // Only pull-to-refresh is enabled; records are not paged.
        smartrefreshlayout.setEnableLoadMore(false);
        smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            // Refresh resets the filter but does not clear the chips' isSelect flags.
            status=0;
            getFeedbackState();
            getPresenter().designPicFeedbackRecord(orderGuid, status);
        });
    }
private void initAdapter(){
      mAdapter= new FeedbackListAdapter(R.layout.item_feedback_list);
      mRecyclerView.setAdapter(mAdapter);
    mAdapterState=new FeedbackStateAdapter(this);
    mAdapterState.setOnItemClickListener((model, position) -> {
            // Tapping a chip toggles it; turning a chip off sends no request, so the list keeps
            // the last filter and status keeps its value.
            model.isSelect = !model.isSelect;
            if (model.isSelect) {
                status = model.value;
                for (DicInfo.DataBean bean : mListState) {
                    // Other chips are cleared by comparing value, so chips that share the tapped
                    // chip's value stay selected.
                    if(bean.value != model.value) {
                        bean.isSelect = false;
                    }
                    mAdapterState.refresh(mListState);
                }
                // Requests records only when the tap selected a chip.
                getPresenter().designPicFeedbackRecord(orderGuid, status);
            }
    });
    recyclerViewState.setAdapter(mAdapterState);
}
    private void getFeedbackState() {
        StringHttp.getInstance().getDicInfoS("operation.build_feedback.status").subscribe(new HttpSubscriber<BaseBeans<List<DicInfo>>>() {
            @Override
            public void onNext(BaseBeans<List<DicInfo>> responseBean) {
                if (com.obbetia.network.core.utils.ResultUtils.getResult(responseBean)
                        && responseBean.getData()!=null
                        && responseBean.getData().size() > 0 ) {
                    for (DicInfo ifo: responseBean.getData()) {
                        if(!TextUtils.isEmpty(ifo.code) && TextUtils.equals(ifo.code,"operation.build_feedback.status")){
                            // The old list is emptied, then replaced by the server's list, which
                            // the adapter is given.
                            if(mListState !=null ){
                                mListState.clear();
                            }
                            mListState= ifo.data;
                            mAdapterState.refresh(mListState);
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void feedbackRecordSuccess(BaseBeans<List<FeedbackRecordListBean>> responseList) {
        // Ends the refresh animation whatever the result, since both initial loads and
        // pull-to-refresh come through here.
        smartrefreshlayout.finishRefresh();
        if(com.obbetia.network.core.utils.ResultUtils.getResult(responseList)){
            if(responseList.getData()!=null && responseList.getData().size()>0){
                // A non-empty result replaces the adapter's data and shows the list; an empty one
                // shows only the empty text.
                mAdapter.setNewData(responseList.getData());
                tv_empty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }else{
                tv_empty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }else{
            // A failed result shows its message, or an empty string when it has none, and leaves
            // the current list and visibility as they are.
            WorkToastUtils.showShort(responseList.getMsg()==null?"":responseList.getMsg());
        }

    }

    @Override
    public void feedbackRecordFail(String errorMessage) {
        // A failure also ends the refresh and shows the empty text in place of the list.
        smartrefreshlayout.finishRefresh();
        if(tv_empty!=null){
            tv_empty.setVisibility(View.VISIBLE);
        }
        if(mRecyclerView!=null){
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_paper_feedback_list;
    }

    @Override
    protected PaperFeedbackListPresenter.PaperFeedbackListUI getUI() {
        return this;
    }
}
