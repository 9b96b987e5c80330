/*
 * Shows the review details of one assist request. It reads guid and warId from the launching
 * intent, fetches the detail over HTTP, fills the header text views, and lists the reply records
 * in a RecyclerView. initView sets up the pull-to-refresh listener and the adapter before the
 * first getData call, because the response callback writes into mAdapter. A refresh clears the
 * list and fetches again. The presenter's upload callbacks are empty, and the only click handled
 * is the back view, which closes the screen.
 */
package com.obbetia.work.ui.operation.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.adapter.HandleInfoAssistAdapter;
import com.obbetia.work.ui.operation.bean.HandleInfoAssistBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;

import java.util.ArrayList;
import java.util.List;

public class HandleInfoAssistActivity  extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    TextView tvTitle;
    TextView tv_verifyTime;
    TextView tv_statusName;
    TextView tv_typeName;
    TextView tv_verifyRemarks;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;

    private HandleInfoAssistAdapter mAdapter;

    /**
     * This is the list given to the adapter. It is emptied on refresh and refilled when a response
     * contains reply records.
     */
    private List<HandleInfoAssistBean.ReplyRecords> mList =new ArrayList<>();
    private String guid;
    private String warId;

    @Override
    protected int getContentView() {
        return R.layout.activity_handle_info_assist;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("协助详情");

        // Both values are passed unchanged to the request, including when the extra is absent and
        // the value is null.
        guid = getIntent().getStringExtra("guid");
        warId = getIntent().getStringExtra("warId");

        // finishRefresh is called immediately, so the refresh indicator closes before the data
        // arrives. Clearing the list first keeps old records from showing while the new fetch
        // runs.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
            mList.clear();
            mAdapter.setNewData(mList);
            getData();
        });

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter must exist before the first getData and before any refresh, since both call
        // into mAdapter.
        mAdapter = new HandleInfoAssistAdapter(this);
        recyclerView.setAdapter(mAdapter);

        getData();
    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean, int tag) {

    }

    @Override
    public void uploadError(int tag) {

    }

    /**
     * Requests the assist detail for guid and warId and fills the views only when the result check
     * passes and the data is present. Otherwise the views keep whatever they showed before.
     */
    private void getData() {
        StringHttp.getInstance().getWoAssistDetail(guid,warId)
                .subscribe(new HttpSubscriber<BaseBeans<HandleInfoAssistBean>>(){

                    @Override
                    public void onNext(BaseBeans<HandleInfoAssistBean> responseBean) {
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                            HandleInfoAssistBean data = responseBean.getData();
                            // A null or empty field shows as an empty value after its label
                            // instead of the text null.
                            tv_verifyTime.setText("审核时间：" + (TextUtils.isEmpty(data.verifyTime) ? "" : data.verifyTime));
                            // Only the label is colored 0xFF262626, an opaque dark gray. The value
                            // keeps the view's default text color.
                            SpanUtil.create().addSection("协助审核结果：" + (TextUtils.isEmpty(data.statusName) ? "" : data.statusName))
                                    .setForeColor("协助审核结果：", 0xFF262626).showIn(tv_statusName);


                            if (TextUtils.isEmpty(data.verifyRemarks)){
                                tv_verifyRemarks.setVisibility(View.GONE);
                            }else{
                                tv_verifyRemarks.setVisibility(View.VISIBLE);
                                SpanUtil.create().addSection("备注：" + (TextUtils.isEmpty(data.verifyRemarks) ? "" : data.verifyRemarks))
                                        .setForeColor("备注：", 0xFF262626).showIn(tv_verifyRemarks);
                            }


                            // the assist type is only shown for status 2
                            if (data.status==2){
                                tv_typeName.setVisibility(View.VISIBLE);
                                SpanUtil.create().addSection("审核协助类别：" + (!TextUtils.isEmpty(data.typeName) ? data.typeName : ""))
                                        .setForeColor("审核协助类别：", 0xFF262626).showIn(tv_typeName);
                            }else{
                                tv_typeName.setVisibility(View.GONE);
                            }


                           // The list is replaced only when records are present. For example,
                           // after a refresh clears the list, a response with no records leaves
                           // the list empty.
                           if (data.replyRecords!=null && data.replyRecords.size()>0){
                               mList.clear();
                               mList.addAll(data.replyRecords);
                               mAdapter.setNewData(mList);
                           }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Leaves error handling to the base subscriber, so the views stay
                        // unchanged.
                        super.onError(e);
                    }
                });

    }

    /**
     * Called by the binder's debounced listener. Only a click on tv_back is acted on, and it
     * closes the activity.
     */
    public void onViewClicked(View view) {
        if (view.getId() ==R.id.tv_back){
            finish();
        }
    }
}
