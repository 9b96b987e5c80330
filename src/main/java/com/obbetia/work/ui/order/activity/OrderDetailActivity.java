/*
 * Loads and shows one order and routes on to its survey, grid connection and state screens.
 * initView reads the order id from the intent and, once, whether the cached GRID_ORDER_TYPE marks
 * an information-change order. That flag picks the detail endpoint, hides the survey entry and
 * picks which grid screen opens. getDetail keeps the returned Order, whose guid is later passed to
 * the information-change grid screen. The screen closes when a grid screen returns RESULT_OK with
 * isCommitGrid true, or when an event with a non-empty TAKAN_SUCCESS arrives on the main thread.
 */
package com.obbetia.work.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.Order;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.EmptyPresenter;
import com.obbetia.work.ui.grid_connection.GridConnectionActivity;
import com.obbetia.work.ui.info_change.activity.InfoChangeGridOrderActivity;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 订单详情, opened from SurveyFragment with the associated ORDER_ID (also cached under ORDER_ID).
 * Shows the order and leads on to the survey (SelectSurverTypeActivity), the grid connection
 * (GridConnectionActivity, or InfoChangeGridOrderActivity for information-change orders, chosen by
 * the cached GRID_ORDER_TYPE) and the order state. Closes once the survey or the grid record is
 * submitted.
 */
public class OrderDetailActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {
    /**
     * Both grid screens use this one request code, so onActivityResult treats them alike.
     */
    private static final int REQUEST_GRID = 201;

    private String orderId;
    /**
     * The flag is read once, so later changes to the cached value do not affect an open screen.
     */
    private boolean isInfoChange;
    /**
     * Stays null until a successful detail reply arrives.
     */
    private Order order;
    private TextView tvOrderId, tvStation, tvUserName, tvAddress;

    @Override
    protected int getContentView() {
        return R.layout.activity_order_detail;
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
        isInfoChange = TextUtils.equals(BaseApplication.getACache().getAsString("GRID_ORDER_TYPE"), "GRID_ORDER_INFO_CHANGE");
        CommonTitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.initTitle("订单详情");
        titleLayout.initBackButton(v -> finish());
        tvOrderId = findViewById(R.id.tv_order_id);
        tvStation = findViewById(R.id.tv_station);
        tvUserName = findViewById(R.id.tv_user_name);
        tvAddress = findViewById(R.id.tv_address);
        // The intent id is shown until the detail reply replaces it with a non-empty orderGuid.
        tvOrderId.setText(orderId);
        // Information-change orders have no survey.
        findViewById(R.id.tv_survey).setVisibility(isInfoChange ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_survey).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("ORDER_ID", orderId);
            JumperUtils.JumpToWithCheckFastClick(this, SelectSurverTypeActivity.class, bundle);
        });
        findViewById(R.id.tv_grid).setOnClickListener(v -> {
            // The order id is cached again before each grid jump, because the grid screens read it
            // from the cache.
            BaseApplication.getACache().put("ORDER_ID", orderId);
            Bundle bundle = new Bundle();
            if (isInfoChange) {
                // Falls back to the intent id when the detail has not loaded yet or has an empty
                // guid. For example, a tap made before the reply arrives sends orderId.
                bundle.putString("ocGuid", order != null && !TextUtils.isEmpty(order.guid) ? order.guid : orderId);
                JumperUtils.JumpToForResult(this, InfoChangeGridOrderActivity.class, REQUEST_GRID, bundle);
            } else {
                JumperUtils.JumpToForResult(this, GridConnectionActivity.class, REQUEST_GRID, bundle);
            }
        });
        // The state screen is opened without extras.
        findViewById(R.id.tv_state).setOnClickListener(v -> JumperUtils.JumpToWithCheckFastClick(this, OrderStateActivity.class));
        getDetail();
    }

    private void getDetail() {
        // Both endpoints reply with BaseBeans<Order>, so one subscriber handles either.
        Observable<BaseBeans<Order>> call = isInfoChange ? StringHttp.getInstance().getGridInfoChangeInfo(orderId)
                : StringHttp.getInstance().getOrderDetail(orderId);
        call.subscribe(new HttpSubscriber<BaseBeans<Order>>(this) {
            @Override
            public void onNext(BaseBeans<Order> bean) {
                // On a failed reply the fields keep their current text and order stays null.
                if (ResultUtils.getResult(bean) && bean.getData() != null) {
                    order = bean.getData();
                    if (!TextUtils.isEmpty(order.orderGuid)) tvOrderId.setText(order.orderGuid);
                    tvStation.setText(TextUtils.isEmpty(order.station) ? "" : order.station);
                    // The name and the formatted phone are joined by two spaces. A missing name
                    // gives an empty string, so the text starts with the spaces.
                    tvUserName.setText((TextUtils.isEmpty(order.basicLesseeName) ? "" : order.basicLesseeName) + "  "
                            + PhoneUtils.getPhoneNum(order.basicLesseePhone));
                    tvAddress.setText(TextUtils.isEmpty(order.address) ? "" : order.address);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must pass. A back press (RESULT_CANCELED) or a result without
        // isCommitGrid true keeps this screen open.
        if (requestCode == REQUEST_GRID && resultCode == Activity.RESULT_OK && data != null
                && data.getBooleanExtra("isCommitGrid", false)) {
            finish();
        }
    }

    /**
     * HouseMainPageActivity posts TAKAN_SUCCESS once the survey is submitted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSurveySubmitted(EventBusTag eventBusTag) {
        // Events of this type with an empty TAKAN_SUCCESS are ignored.
        if (!TextUtils.isEmpty(eventBusTag.TAKAN_SUCCESS)) finish();
    }
}
