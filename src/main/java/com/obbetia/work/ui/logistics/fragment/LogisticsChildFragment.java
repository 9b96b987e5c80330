/*
 * Shows a paged, pull-to-refresh list of logistics orders, with its request chosen by typeFrom and
 * filtered by a status equal to the tab position plus one. refreshData and the refresh listener
 * reset pageNum to 1 and clear the lists, and load-more raises pageNum. Each request captures its
 * page number and passes the result to onPage or pageFailed, which drop outdated pages and step
 * pageNum back after a failed or empty page. Row buttons accept an order, open detail screens or
 * start signing. Signing runs getBsAccountInfo, then checkSSQStatus, then toSendContract on
 * mListWoId, then toSign, with baseDialog's loading shown for the whole chain. EventBus events
 * handled in authSuccess repeat signing after authentication and switch multi-select mode on or
 * off.
 */
package com.obbetia.work.ui.logistics.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.logistics.activity.LogisticsSeparateActivity;
import com.obbetia.work.ui.logistics.activity.LogisticsSkuListActivity;
import com.obbetia.work.ui.logistics.adapter.LogisticsSendOrderAdapter;
import com.obbetia.work.ui.logistics.bean.LogisticsOrderBean;
import com.obbetia.work.ui.logistics.bean.LogisticsSendContractBean;
import com.obbetia.work.ui.logistics.bean.SSQBean;
import com.obbetia.work.ui.logistics.ssq.SSQAccountInfo;
import com.obbetia.work.ui.logistics.ssq.SSQAuthenticationActivity;
import com.obbetia.work.ui.logistics.ssq.SSQSignUrlActivity;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.BaseDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own MsgUI, and getUI returns it.
 */
public class LogisticsChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.ll_sign_bottom)
    LinearLayout llSignBottom;

    @BindView(R.id.tv_sign_select_num)
    TextView tvSignSelectNum;

    @BindView(R.id.tv_sign_all)
    TextView tvSignAll;

    /**
     * Picks the list request: 1 runs getHomeOrderData, 2 runs getMyOrderData, and any other value
     * runs getSendOrderData.
     */
    private int typeFrom;

    /**
     * A 1-based page counter. It holds the latest page asked for, not the latest page shown, until
     * onPage or pageFailed corrects it.
     */
    private int pageNum = 1;

    private LogisticsSendOrderAdapter mAdapter;

    /**
     * Holds every loaded row across pages. onDestroy sets it to null, and callbacks that check for
     * null return early once that has happened.
     */
    private List<LogisticsOrderBean> mList = new ArrayList<>();
    /**
     * Holds the woIds that toSendContract sends. In multi-select mode it is the user's selection,
     * capped at 10. A single sign tap replaces it with a one-item list.
     */
    private List<String> mListWoId = new ArrayList<>();

    private EventBusTag eventBusTag;
    private BaseDialog baseDialog;
    /**
     * The order whose sign button was tapped last, or null after a batch sign tap. authSuccess
     * uses it to decide what to repeat.
     */
    private LogisticsOrderBean modelItem;

    /**
     * The tab position plus one, for example tab 0 gives 1. It goes to the adapter and to every
     * list request.
     */
    private int statue;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A late onPage or toSendOrder response finds these null and returns without touching the
        // views.
        mAdapter=null;
        mList=null;
        // A dialog that is still showing is closed before its reference is dropped.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
    }

    /** Closes the signing steps' loading dialog, if the screen still has one. */
    private void dismissLoading() {
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }


    /**
     * The two values are stored in the arguments so they are read back in onCreate, including when
     * the fragment is recreated.
     */
    public static LogisticsChildFragment newInstance(int position, int typeFrom) {
        LogisticsChildFragment fragment = new LogisticsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("typeFrom", typeFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeFrom = getArguments().getInt("typeFrom");
            statue = getArguments().getInt("position") + 1;
        }
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected void onNetReload() {
        refreshData();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logistics_child, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Built with the views so that every signing step has a dialog to show. onDestroy closes
        // it and drops it.
        baseDialog = new BaseDialog(getContext());
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The spinner stays until this page's response or error arrives, so only one
                // load-more is in flight at a time.
                pageNum++;
                if (typeFrom == 1) {
                    getHomeOrderData();
                } else if (typeFrom == 2) {
                    getMyOrderData();
                } else {
                    getSendOrderData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner closes at once. The reload's result then arrives through
                // onPage.
                smartRefresh.finishRefresh();
                // Unlike refreshData, this path leaves the adapter's select type and llSignBottom
                // as they are, so multi-select mode survives a pull-to-refresh while the selection
                // itself is emptied.
                pageNum = 1;
                mList.clear();
                mListWoId.clear();
                mAdapter.refresh(mList);
                tvSignSelectNum.setText("已选0条");

                if (typeFrom == 1) {
                    getHomeOrderData();
                } else if (typeFrom == 2) {
                    getMyOrderData();
                } else {
                    getSendOrderData();
                }
            }
        });

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter needs typeFrom and statue, which onCreate has already read. The refresh
        // listener above uses mAdapter only when a gesture fires, which is after this line.
        mAdapter = new LogisticsSendOrderAdapter(getActivity(), typeFrom, statue);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnBtnClickListener(new LogisticsSendOrderAdapter.OnBtnClickListener() {
            @Override
            public void onOrderLookClick(LogisticsOrderBean model) {
                Bundle bundle = new Bundle();
                bundle.putString("sendId", model.id);
                JumperUtils.JumpToWithCheckFastClick(getActivity(), LogisticsSkuListActivity.class, bundle);
            }

            @Override
            public void onOrderReceiveClick(LogisticsOrderBean model) {
                toSendOrder(model);
            }

            @Override
            public void onOrderSendClick(LogisticsOrderBean model) {
                Bundle bundle = new Bundle();
                // The split screen gets both the order's ldrId and its own id, under the keys
                // lsiId and ldrId.
                bundle.putString("ldrId", model.ldrId);
                bundle.putString("lsiId", model.id);
                JumperUtils.JumpToWithCheckFastClick(getActivity(), LogisticsSeparateActivity.class, bundle);
            }

            @Override
            public void onOrderSignClick(LogisticsOrderBean model) {
                // Remembered so that authSuccess can repeat this action once authentication
                // completes.
                modelItem = model;
                // signPoint 4 opens the existing signature. signPoint 2 with signStatus 1 sends a
                // contract for this order alone. Any other combination does nothing.
                if (model.signPoint == 4) {
                    toLookSign(model.woId);
                } else if (model.signPoint == 2 && model.signStatus == 1) {
                    if (baseDialog != null && !baseDialog.isShowing()) {
                        baseDialog.showLoading();
                    }
                    // A fresh one-item list replaces any batch selection, so only this woId is
                    // sent.
                    mListWoId = new ArrayList<>();
                    mListWoId.add(model.woId);
                    toSendContract();
                }
            }

            @Override
            public void onOrderSelectSignClick(LogisticsOrderBean model) {

                // the limit only applies to adding a selection, deselecting is always allowed
                if (!model.isSelect && mListWoId != null && mListWoId.size() >= 10) {
                    WorkToastUtils.showShort("最多可选择10条");
                    return;
                }

                if (!model.isSelect) {
                    // A row without a woId is never marked as selected, so the count always
                    // matches what would be sent.
                    if (!TextUtils.isEmpty(model.woId)) {
                        model.isSelect = true;
                        mListWoId.add(model.woId);
                    }
                } else {
                    if (mListWoId != null && !TextUtils.isEmpty(model.woId)) {
                        model.isSelect = false;
                        mListWoId.remove(model.woId);
                    }
                }

                // The whole list is redrawn so the row shows its changed isSelect state.
                mAdapter.refresh(mList);

                if (mListWoId != null) {
                    tvSignSelectNum.setText("已选" + mListWoId.size() + "条");
                } else {
                    tvSignSelectNum.setText("已选0条");
                }
            }
        });

        tvSignAll.setOnClickListener(v -> {
            // An empty selection stops here with a toast, before any dialog or request.
            if (mListWoId == null || mListWoId.size() == 0) {
                WorkToastUtils.showShort("请至少选择一条签署");
                return;
            }

            // This loading stays up until the chain ends. checkSSQStatus, toSendContract or toSign
            // closes it, depending on where the chain stops.
            if (baseDialog != null && !baseDialog.isShowing()) {
                baseDialog.showLoading();
            }

            // A batch flow replaces any earlier single sign tap, so authSuccess sends the selection.
            modelItem = null;

            //先判断电子账户
            getBsAccountInfo();
        });
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Each time the fragment becomes visible, the list reloads from page 1, the selection is
        // dropped and multi-select mode is switched off.
        if (isVisible) {
            refreshData();
        }
    }

    /**
     * A failed request closes the load-more spinner and steps pageNum back from the page it asked
     * for, so the next load-more asks for that page again.
     */
    private void pageFailed(int requestPage) {
        // The view may already be gone when a late error arrives.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
        }
        // Steps back only if no refresh or newer load-more has moved pageNum. For example, a
        // load-more for page 3 fails and pageNum goes to 2. If a refresh has reset pageNum to 1
        // meanwhile, 3 does not equal 1 and nothing changes. A page-1 failure never takes pageNum
        // to 0.
        if (requestPage > 1 && requestPage == pageNum) {
            pageNum--;
        }
    }

    /**
     * Shows the page a list request asked for. getHomeOrderData, getMyOrderData and
     * getSendOrderData all hand their responses here.
     */
    private void onPage(int requestPage, BaseBeans<PagesBean<List<LogisticsOrderBean>>> responseBean) {
        if (mList == null || mAdapter == null) {
            return;
        }
        // Closes the load-more spinner before the staleness check, so the spinner also closes for
        // a dropped response.
        smartRefresh.finishLoadMore();
        // A response for a page past the current one came before a refresh and is outdated.
        if (requestPage > pageNum) {
            return;
        }
        // Applies only on success with a non-empty page. A failed or empty page
        // leaves mList as it is and steps pageNum back to the last loaded page.
        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {

            // On page 1 the list is replaced rather than added to, so rows loaded before the
            // reload are not shown twice.
            if (pageNum == 1) {
                mList.clear();
            }

            mList.addAll(responseBean.getData().data);
            mAdapter.refresh(mList);
            tv_empty.setVisibility(View.GONE);

        } else {
            // For example, a load-more for page 4 comes back empty, so pageNum returns to 3 and
            // the next load-more asks for page 4 again. Page 1 is never stepped back.
            if (requestPage > 1) {
                pageNum--;
            }
            //判断mList是否大于0
            if (mList.size() > 0) {
                // The empty label shows only when no row at all has been loaded, not when a later
                // page is empty.
                tv_empty.setVisibility(View.GONE);
            } else {
                tv_empty.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getHomeOrderData() {
        // The page is captured at request time, so onPage and pageFailed can compare it with
        // pageNum when the answer arrives.
        final int requestPage = pageNum;
        StringHttp.getInstance().getSendInfoListForAPP(pageNum, statue)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<LogisticsOrderBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<LogisticsOrderBean>>> responseBean) {
                        onPage(requestPage, responseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pageFailed(requestPage);
                    }
                });
    }

    private void getMyOrderData() {
        final int requestPage = pageNum;
        StringHttp.getInstance().getDistributionRecordList(pageNum, statue)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<LogisticsOrderBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<LogisticsOrderBean>>> responseBean) {
                        onPage(requestPage, responseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pageFailed(requestPage);
                    }
                });
    }

    private void getSendOrderData() {
        final int requestPage = pageNum;
        StringHttp.getInstance().getLogisticsDeliveryOrder(pageNum, statue)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<LogisticsOrderBean>>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<LogisticsOrderBean>>> responseBean) {
                        onPage(requestPage, responseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pageFailed(requestPage);
                    }
                });
    }

    public void toSendOrder(LogisticsOrderBean model) {
        // Sends this one order's id. On success the list reloads from page 1, which also ends
        // multi-select mode.
        StringHttp.getInstance().sendInfoUpdate(2, Collections.singletonList(model.id), "")
                .subscribe(new HttpSubscriber<BaseBeans>() {
                    @Override
                    public void onNext(BaseBeans responseBean) {
                        if (mList == null || mAdapter == null) {
                            return;
                        }
                        if (ResultUtils.getResult(responseBean)) {
                            WorkToastUtils.showShort("接单成功");
                            refreshData();
                        }
                    }
                });
    }

    public void toSendContract() {
        // Sends whatever mListWoId holds at the moment of the call: the batch selection, or the
        // one-item list from a single sign tap.
        StringHttp.getInstance().sendContract(mListWoId).subscribe(new HttpSubscriber<BaseBeans<LogisticsSendContractBean>>() {
            @Override
            public void onNext(BaseBeans<LogisticsSendContractBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        LogisticsSendContractBean data = responseBean.getData();
                        // sendStatus 3 shows a failure toast. Any other status goes on to toSign
                        // only when successWoIds is non-empty, and then only with those ids, so
                        // woIds the server did not accept are not signed.
                        if (data.sendStatus == 3) {
                            WorkToastUtils.showShort("合同批量签署失败");
                        } else {
                            if (data.successWoIds != null && data.successWoIds.size() > 0) {
                                // Copied into an ArrayList because putStringArrayList in toSign's
                                // bundle needs one.
                                ArrayList<String> woIds = new ArrayList<String>(data.successWoIds);
                                toSign(woIds);
                                return;
                            }
                        }
                    }
                }
                // toSign takes over the loading dialog. Every other outcome closes it here.
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }
        });
    }

    public void toSign(ArrayList<String> woIds) {
        StringHttp.getInstance().signature(woIds).subscribe(new HttpSubscriber<BaseBeans<SSQBean>>() {
            @Override
            public void onNext(BaseBeans<SSQBean> responseBean) {
                // On success the dialog closes before the signing page opens with the url, from
                // set to 1 and the signed woIds. Every other result only closes the dialog.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {

                    dismissLoading();

                    Bundle bundle = new Bundle();
                    bundle.putString("ssqSignUrl", responseBean.getData().url);
                    bundle.putInt("from", 1);
                    bundle.putStringArrayList("woIds", woIds);
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), SSQSignUrlActivity.class, bundle);

                    // Posts a fresh tag with only REFRESH_SELECT_SIGN_TITLE set, so its
                    // subscribers can update the selected-count title.
                    eventBusTag = new EventBusTag();
                    eventBusTag.REFRESH_SELECT_SIGN_TITLE = 1;
                    EventBus.getDefault().post(eventBusTag); //刷新顶部已选条数

                } else {
                    dismissLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }
        });
    }

    public void toLookSign(String woId) {
        // No loading dialog is shown here, and a failed result opens nothing. The page opens with
        // from set to 2, while toSign uses 1.
        StringHttp.getInstance().viewSignature(woId).subscribe(new HttpSubscriber<BaseBeans<SSQBean>>() {
            @Override
            public void onNext(BaseBeans<SSQBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ssqSignUrl", responseBean.getData().url);
                        bundle.putInt("from", 2);
                        JumperUtils.JumpToWithCheckFastClick(getActivity(), SSQSignUrlActivity.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * The first step of batch signing. Only a successful result that has data goes on to
     * checkSSQStatus. Anything else closes the dialog and stops.
     */
    protected void getBsAccountInfo() {
        StringHttp.getInstance().getBsAccountInfo().subscribe(new HttpSubscriber<BaseBeans<SSQAccountInfo>>() {
            @Override
            public void onNext(BaseBeans<SSQAccountInfo> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        checkSSQStatus(responseBean.getData());
                        return;
                    }
                }
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }
        });
    }

    protected void checkSSQStatus(SSQAccountInfo bsAccountInfo) {

        if (bsAccountInfo != null) {
            // The legal account is checked first. If it is missing, its accountStatus is not 2 or
            // authStatus is not 2, the authentication screen opens with registerType 1.
            if (bsAccountInfo.legal == null || bsAccountInfo.legal.accountStatus != 2 || bsAccountInfo.authStatus != 2) {

                dismissLoading();

                Bundle bundle = new Bundle();
                bundle.putSerializable("ssqAccountInfo", bsAccountInfo);
                bundle.putInt("registerType",1);
                JumperUtils.JumpToWithCheckFastClick(getActivity(), SSQAuthenticationActivity.class, bundle);

                eventBusTag = new EventBusTag();
                eventBusTag.REFRESH_SELECT_SIGN_TITLE = 1;
                EventBus.getDefault().post(eventBusTag); //刷新顶部已选条数

            } else {

                // The legal account passed, so next the operator account must exist and have
                // accountStatus 2. Otherwise the authentication screen opens with registerType 2.
                if (bsAccountInfo.operator == null || bsAccountInfo.operator.accountStatus != 2) {

                    dismissLoading();

                    //法人已认证  运营商未认证

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ssqAccountInfo", bsAccountInfo);
                    bundle.putInt("registerType",2);
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), SSQAuthenticationActivity.class, bundle);

                    eventBusTag = new EventBusTag();
                    eventBusTag.REFRESH_SELECT_SIGN_TITLE = 1;
                    EventBus.getDefault().post(eventBusTag); //刷新顶部已选条数

                } else {
                    // Both accounts are authenticated, so the dialog stays open and toSendContract
                    // sends mListWoId.
                    toSendContract();
                }
            }
        }
    }

    //电子签名认证成功标识
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSuccess(EventBusTag eventBusTag) {

        // Repeats the last single sign action for modelItem. A signPoint 2 order is re-sent on its
        // own, replacing any selection. With no single order tapped, the batch selection (if any)
        // is sent, as checkSSQStatus does once both accounts are authenticated.
        if (eventBusTag != null && eventBusTag.SSQ_REFRESH) {
            // With no single order remembered and an empty selection, nothing is sent.
            if (modelItem == null) {
                if (mListWoId.size() > 0) {
                    toSendContract();
                }
            } else if (modelItem.signPoint == 4) {
                toLookSign(modelItem.woId);
            } else if (modelItem.signPoint == 2) {
                // Same as a single sign tap: the selection is replaced by this one woId.
                mListWoId = new ArrayList<>();
                mListWoId.add(modelItem.woId);
                toSendContract();
            }
        }

        //是否需要改变状态
        if (eventBusTag != null) {
            // Both checks run on the same event, so one tag can repeat signing and change mode. 1
            // enters multi-select: the selection is emptied, the count reads zero, the bar shows
            // and the adapter uses select type 1. 2 leaves it: the bar hides, the select type
            // returns to 0 and every row's isSelect is cleared.
            if (eventBusTag.REFRESH_SELECT_SIGN == 1) {
                mListWoId.clear();
                tvSignSelectNum.setText("已选0条");
                llSignBottom.setVisibility(View.VISIBLE);
                mAdapter.setSelectType(1);
                mAdapter.refresh(mList);
            } else if (eventBusTag.REFRESH_SELECT_SIGN == 2) {
                llSignBottom.setVisibility(View.GONE);
                mAdapter.setSelectType(0);
                if (mList != null && mList.size() > 0) {
                    for (LogisticsOrderBean model : mList) {
                        model.isSelect = false;
                    }
                    mAdapter.refresh(mList);
                }
            }
        }
    }

    /**
     * A full reset: page 1, no rows, no selection and multi-select mode off. It then runs the same
     * typeFrom dispatch as the refresh listener.
     */
    public void refreshData() {
        pageNum = 1;
        mList.clear();
        mListWoId.clear();
        //回到初始状态
        mAdapter.setSelectType(0);
        mAdapter.refresh(mList);
        llSignBottom.setVisibility(View.GONE);

        if (typeFrom == 1) {
            getHomeOrderData();
        } else if (typeFrom == 2) {
            getMyOrderData();
        } else {
            getSendOrderData();
        }
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }


}
