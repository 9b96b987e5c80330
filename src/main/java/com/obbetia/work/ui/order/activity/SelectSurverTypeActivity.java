/*
 * Lets the user choose manual (type 1) or drone (type 2) survey for an order. initView reads
 * ORDER_ID and an isvisible flag from the launching intent and hides the drone row when the flag
 * is "true". Clicking a row sets type, sends the order id and type through selectType, and stores
 * the choice in the ACache. A successful reply opens HouseMainPageActivity. The screen closes on
 * back, or when an EventBusTag event arrives with isCommitGrid set or a non-empty TAKAN_SUCCESS.
 */
package com.obbetia.work.ui.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.presenter.HouseMainPagePresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择 人工  无人机 踏勘   select_surver_type
 */
public class SelectSurverTypeActivity extends BaseActivity<HouseMainPagePresenter, HouseMainPagePresenter.DepositUI> implements HouseMainPagePresenter.DepositUI {

    /**
     * The view fields are filled by the view binder in bind and set back to null by its unbind.
     */
    TextView tvBack;
    TextView tvTitle;

    TextView tvSave;
    ImageView ivMore;
    ImageView ivTakan;
    RelativeLayout rlArtificalSurvey;
    ImageView ivWork;
    RelativeLayout rlDronesSurvey;

    private String orderid;
    private Bundle bundle;

    /**
     * type is written by onViewClicked and read later inside selectType's reply callback, so both
     * see this one shared value.
     */
    private int type = 1;//踏勘方式(1 人工 2无人机)

    @Override
    protected int getContentView() {
        return R.layout.activity_select_surver_type;
    }

    @Override
    protected HouseMainPagePresenter.DepositUI getUI() {
        return this;
    }

    @Override
    protected HouseMainPagePresenter createPresenter() {
        return new HouseMainPagePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("选择踏勘方式");
        // If the extra is absent, orderid stays null and is still passed to the request.
        orderid = getIntent().getStringExtra("ORDER_ID");
        String isvisible = getIntent().getStringExtra("isvisible");
        // A missing flag makes equals return false, so the drone row is shown unless the extra is
        // exactly "true".
        if ("true".equals(isvisible)) {
            rlDronesSurvey.setVisibility(View.GONE);
        } else {
            rlDronesSurvey.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commitSuccess(EventBusTag eventBusTag) {
        if (eventBusTag.isCommitGrid)
            finish();
        if (!TextUtils.isEmpty(eventBusTag.TAKAN_SUCCESS)) {

            finish();
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_artifical_survey://人工勘测
                type = 1;
                selectType();
                // The cache write runs right after the request starts, so the choice is stored
                // whatever the server replies.
                BaseApplication.getACache().put("order_survey_type", "order_survey_type_artifical");
                break;
            case R.id.rl_drones_survey://无人机勘测
                type = 2;
                selectType();
                BaseApplication.getACache().put("order_survey_type", "ORDER_SURVEY_TYPE_DRONES");

                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * type is read when the reply arrives: tapping manual, then drone before the first reply,
     * sends "2" with that reply.
     */
    public void selectType() {
        StringHttp.getInstance().changedSurveyType(orderid,type).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans o) {
                // A failed result leaves the screen as it is.
                if (ResultUtils.getResult(o)) {
                    bundle = new Bundle();
                    bundle.putString("ORDER_ID", orderid);
                    bundle.putString("survey_type", type+"");
                    JumperUtils.JumpToWithCheckFastClick(SelectSurverTypeActivity.this, HouseMainPageActivity.class, bundle);
                }
            }
        });
    }
}
