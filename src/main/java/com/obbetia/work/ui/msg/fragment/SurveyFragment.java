/*
 * Lets the user enter an order link code and opens the order detail screen once the server accepts
 * it. A grid order type read from the application cache chooses both the prompt text and which
 * lookup request a submit sends. The popup opened from the title bar's text button calls back to
 * refresh the prompt from the cache. Both lookups end in jumpTo, which stores the order id and
 * starts the detail screen.
 */
package com.obbetia.work.ui.msg.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.Order;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.order.activity.OrderDetailActivity;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.popup.SwitchGridOrderTypePopup;

public class SurveyFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    /**
     * These views are assigned by SurveyFragment$$ViewBinder and nulled by its unbinder. They are
     * package-private so that the binder can set them.
     */
    CommonTitleLayout titleLayout;
    TextView tv_order;
    EditText etOrderNum;
    TextView tvSubmit;
    ImageView ivClearOrderid;

    private BasePopupView mPopupView;

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_survey, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleLayout.initTitle("关联订单");
        titleLayout.getBinding().tvCommonTitleBack.setVisibility(View.GONE);

        etOrderNum.setFocusable(true);
        etOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text. setText("") from the clear
                // tap fires this watcher too, so the icon hides again after clearing.
                if (TextUtils.isEmpty(s.toString())) {
                    ivClearOrderid.setVisibility(View.GONE);
                } else {
                    ivClearOrderid.setVisibility(View.VISIBLE);
                }
            }
        });

        // The popup is built once per fragment instance, and a later initViews call reuses it. Its
        // callback re-reads the cached type through initTitle.
        if (mPopupView == null)
            mPopupView = new XPopup.Builder(getActivity())
                    .asCustom(new SwitchGridOrderTypePopup(getActivity(), () -> {
                        initTitle();
                    }));
        titleLayout.initTextButton("切换", v -> mPopupView.show());

        // Sets the prompt for whatever type is cached when the views are first set up.
        initTitle();
    }


    /**
     * Used for the info-change type. The detail screen opens only when ResultUtils.getResult
     * accepts the reply; otherwise no navigation happens here.
     */
    private void getGridInfoChangeInfo(String orderId) {
        StringHttp.getInstance().getGridInfoChangeInfo(orderId)
                .subscribe(new HttpSubscriber<BaseBeans<Order>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<Order> responseBean) {
                        if (ResultUtils.getResult(responseBean)) {
                            jumpTo(orderId);
                        }
                    }
                });
    }

    /**
     * The normal order lookup. The fetched order is not read; only whether the reply passes
     * ResultUtils.getResult decides whether to navigate.
     */
    private void getData(String orderId) {
        StringHttp.getInstance().getOrderDetail(orderId).subscribe(new HttpSubscriber<BaseBeans<Order>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<Order> order) {
                if (ResultUtils.getResult(order)) {
                    jumpTo(orderId);
                }
            }
        });
    }

    /**
     * The id is written to the shared cache and also to the extras under the same ORDER_ID key.
     * The activity is then started through JumperUtils.JumpToWithCheckFastClick.
     */
    private void jumpTo(String orderId) {
        /**
         * 将OrderId存入缓存
         *
         */
        BaseApplication.getACache().put("ORDER_ID", orderId);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderId);
        JumperUtils.JumpToWithCheckFastClick(getActivity(), OrderDetailActivity.class, bundle);
    }

    /**
     * A null or empty cached value falls back to the default prompt. Only the exact value
     * GRID_ORDER_INFO_CHANGE selects the info-change prompt.
     */
    private void initTitle() {
        String gridType = BaseApplication.getACache().getAsString("GRID_ORDER_TYPE");
        if (!TextUtils.isEmpty(gridType) && TextUtils.equals(gridType, "GRID_ORDER_INFO_CHANGE")) {
            tv_order.setText("请输入信息变更订单关联码进入");
        } else {
            tv_order.setText("请输入订单关联码进入");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_orderid:
                etOrderNum.setText("");
                break;
            case R.id.tv_submit:
                //提交验证
                String s = etOrderNum.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    WorkToastUtils.showLong("请输入订单号");
                    return;
                }
                // The type is read again on each submit rather than kept in a field, so a type
                // changed through the popup applies at once. The test is the same as in initTitle,
                // keeping the prompt and the chosen request in step.
                String gridType = BaseApplication.getACache().getAsString("GRID_ORDER_TYPE");
                if (!TextUtils.isEmpty(gridType) && TextUtils.equals(gridType, "GRID_ORDER_INFO_CHANGE")) {
                    getGridInfoChangeInfo(s);
                } else
                    getData(s);
                break;
        }
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    @Override
    protected void onNetReload() {

    }
}
