/*
 * Shows the rectification nodes of one order in two sections, survey and construction, each loaded
 * by its own request on every onResume. Each reply clears and refills its own list, hands the
 * reply's guid (srGuid or buprGuid) to its adapter, and then calls showLists, which sets the
 * section titles and the empty text from the sizes of both lists. In type 2 the submit button
 * sends one confirm request for each list that holds nodes, passing that list's guid. The shared
 * counter pendingConfirms closes the screen only after every request sent has returned success.
 */
package com.obbetia.work.ui.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.ChangeOrderBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.EmptyPresenter;
import com.obbetia.work.ui.order.adapter.RetrifyBuildAdapter;
import com.obbetia.work.ui.order.adapter.SurveyBuildAdapter;
import com.obbetia.work.ui.order.bean.SurveyBuildBean;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 整改订单: the survey and construction rectification nodes of one order (ORDER_ID). Extra "type":
 * 1 opens the nodes for viewing, 2 for rectifying, and only then can the rectification be
 * confirmed (toConfirmSurveyBuild / toConfirmBuild for the lists that hold nodes).
 */
public class ChangeOrderActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    private String orderId;
    private int type;
    private String srGuid;
    private String buprGuid;
    private final List<SurveyBuildBean.DataBean.RectifyListBean> surveyList = new ArrayList<>();
    private final List<ChangeOrderBean.DataBean.RectifyListBean> buildList = new ArrayList<>();
    private SurveyBuildAdapter surveyAdapter;
    private RetrifyBuildAdapter buildAdapter;
    private TextView tvSurveyTitle, tvBuildTitle, tvEmpty, tvSubmit;
    /**
     * Confirm requests still waiting for a successful reply. toConfirm sets it to 1 or 2 and each
     * ConfirmSubscriber success lowers it. For example, with both lists filled it starts at 2, the
     * first success makes it 1 and the second makes it 0, which finishes the screen. A failed
     * reply leaves it above zero, so the screen stays open, and the next tap starts the count
     * again.
     */
    private int pendingConfirms;

    @Override
    protected int getContentView() {
        return R.layout.activity_change_order;
    }

    @Override
    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected EmptyPresenter.EmptyUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("ORDER_ID");
        // Without the extra, the screen opens in view mode (1).
        type = getIntent().getIntExtra("type", 1);
        // The survey screens opened from the nodes read the order from the cache.
        BaseApplication.getACache().put("ORDER_ID", orderId);
        CommonTitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.initTitle(type == 1 ? "整改详情" : "整改订单");
        titleLayout.initBackButton(v -> finish());
        tvSurveyTitle = findViewById(R.id.tv_survey_title);
        tvBuildTitle = findViewById(R.id.tv_build_title);
        tvEmpty = findViewById(R.id.tv_empty);
        tvSubmit = findViewById(R.id.tv_submit);
        // Only rectify mode (2) can confirm, so the button is hidden otherwise.
        tvSubmit.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        tvSubmit.setOnClickListener(v -> {
            // The fast-click guard stops a double tap from sending the confirms twice and
            // resetting pendingConfirms while replies are still pending.
            if (!WorkToastUtils.isFastClick()) toConfirm();
        });

        // The survey adapter takes the mode as a String, while the build adapter below takes it as
        // an int.
        surveyAdapter = new SurveyBuildAdapter(this, String.valueOf(type));
        surveyAdapter.setOnSHROOFClcik(item -> {
            Bundle bundle = new Bundle();
            bundle.putString("sh_guid", item.getGuid());
            JumperUtils.JumpToWithCheckFastClick(this, MainHouseTopInfoActivity.class, bundle);
        });
        ((RecyclerView) findViewById(R.id.rv_survey)).setAdapter(surveyAdapter);
        buildAdapter = new RetrifyBuildAdapter(this, type);
        ((RecyclerView) findViewById(R.id.rv_build)).setAdapter(buildAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading both lists here, not in initView, lets changes made on the node screens show
        // up on return.
        getSurveyNodes();
        getBuildNodes();
    }

    private void getSurveyNodes() {
        StringHttp.getInstance().getSurveyRectifyBuild(orderId).subscribe(new HttpSubscriber<SurveyBuildBean>(this) {
            @Override
            public void onNext(SurveyBuildBean bean) {
                // The list is cleared before the result is checked, so a failed or empty reply
                // empties the section instead of keeping old nodes. srGuid is only reassigned on
                // success, so it keeps its previous value.
                surveyList.clear();
                if (ResultUtils.getResult(bean) && bean.getData() != null) {
                    srGuid = bean.getData().srGuid;
                    // A null guid is cached as an empty string.
                    BaseApplication.getACache().put("order_sr_guid", srGuid == null ? "" : srGuid);
                    if (bean.getData().getRectifyList() != null) surveyList.addAll(bean.getData().getRectifyList());
                }
                // The guid is set on the adapter before refresh, which binds the new rows.
                surveyAdapter.setIdNumber(orderId, srGuid);
                surveyAdapter.refresh(surveyList);
                // The two replies can arrive in either order. Until its own reply arrives, the
                // other list still holds its previous contents, or is empty on first load.
                showLists();
            }
        });
    }

    private void getBuildNodes() {
        StringHttp.getInstance().getRectifyBuild(orderId).subscribe(new HttpSubscriber<ChangeOrderBean>(this) {
            @Override
            public void onNext(ChangeOrderBean bean) {
                // Same as the survey reply, except that buprGuid is not cached.
                buildList.clear();
                if (ResultUtils.getResult(bean) && bean.getData() != null) {
                    buprGuid = bean.getData().buprGuid;
                    if (bean.getData().getRectifyList() != null) buildList.addAll(bean.getData().getRectifyList());
                }
                buildAdapter.setIdNumber(orderId, buprGuid);
                buildAdapter.refresh(buildList);
                showLists();
            }
        });
    }

    private void showLists() {
        tvSurveyTitle.setVisibility(surveyList.isEmpty() ? View.GONE : View.VISIBLE);
        tvBuildTitle.setVisibility(buildList.isEmpty() ? View.GONE : View.VISIBLE);
        // The empty text appears only when both sections are empty.
        tvEmpty.setVisibility(surveyList.isEmpty() && buildList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void toConfirm() {
        // With no nodes in either list, only a toast is shown and no request is sent.
        if (surveyList.isEmpty() && buildList.isEmpty()) {
            WorkToastUtils.showShort("暂无整改项");
            return;
        }
        // Each non-empty list adds one request. The count is set before either subscribe call, so
        // a reply cannot lower it before it exists.
        pendingConfirms = (surveyList.isEmpty() ? 0 : 1) + (buildList.isEmpty() ? 0 : 1);
        if (!surveyList.isEmpty()) {
            // An empty or null guid is sent as an empty string.
            StringHttp.getInstance().toConfirmSurveyBuild(orderId, TextUtils.isEmpty(srGuid) ? "" : srGuid).subscribe(new ConfirmSubscriber());
        }
        if (!buildList.isEmpty()) {
            StringHttp.getInstance().toConfirmBuild(orderId, TextUtils.isEmpty(buprGuid) ? "" : buprGuid).subscribe(new ConfirmSubscriber());
        }
    }

    /**
     * Finishes the screen once every confirmation sent has succeeded.
     */
    private class ConfirmSubscriber extends HttpSubscriber<BaseBeans> {
        ConfirmSubscriber() {
            super(ChangeOrderActivity.this);
        }

        @Override
        public void onNext(BaseBeans baseBeans) {
            // The decrement sits after the && and so runs only on success. A failed reply does not
            // count toward closing the screen.
            if (ResultUtils.getResult(baseBeans) && --pendingConfirms == 0) {
                WorkToastUtils.showShort("提交成功");
                finish();
            }
        }
    }
}
