/*
 * Shows the drawings for the current order and lets the user ask the agent a question or confirm
 * that the drawings are checked. initViews reads the order id, builds the dialog, listeners and
 * picture lists, and then starts three requests. The presenter's paper request fills the lists and
 * the designer phone through getPaperUrlSuccess, the contact request stores the agent phone, and
 * the point request decides whether the confirm button shows. The contact dialog reads both phone
 * fields when it is built, and a successful confirm posts a "refreshPoint" event.
 */
package com.obbetia.work.ui.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.AgentContactResponse;
import com.obbetia.work.bean.PointResponseBean;
import com.obbetia.work.bean.ViewDesignDrawingsResponseBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.work.activity.DesignDetailActivity;
import com.obbetia.work.ui.work.activity.WorkActivity;
import com.obbetia.work.ui.work.adapter.DesignPicsAdapter;
import com.obbetia.work.ui.work.adapter.ShowPicAdapter;
import com.obbetia.work.ui.work.presenter.EnsurePaperPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;
import com.obbetia.work.view.popup.ContactAgentDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EnsurePaperFragment extends BaseFragment<EnsurePaperPresenter, EnsurePaperPresenter.EnsurePaperUI>
        implements EnsurePaperPresenter.EnsurePaperUI {
    /**
     * These views are assigned by the generated view binder, which is why the fields are
     * package-private and are never set here.
     */
    TextView tvShowPaper;
    RecyclerView designList;
    RecyclerView picList;
    RecyclerView sketchList;
    RecyclerView panoramaList;
    TextView questionButton;
    TextView confirmButton;
    /**
     * This is read from WorkActivity in initViews; when it is empty, the screen sets nothing up.
     */
    String orderId;
    /**
     * These final lists are handed to the adapters in initList and are then refilled in place with
     * clear and addAll, followed by notifyDataSetChanged.
     */
    private final ArrayList<String> designPics = new ArrayList<>();
    private final List<String> sketchPics = new ArrayList<>();
    private final ArrayList<String> panoramaPic = new ArrayList<>();

    UserDialog mUserDialog;

    /**
     * Holds the raw sketch URL from the last paper response; the sketch click previews this value
     * rather than the list entry.
     */
    private String sketchPic;

    private ShowPicAdapter designPicAdapter, sketchPicAdapter, panoramaPicAdapter;

    private DesignPicsAdapter mAdapter;

    @Override
    protected EnsurePaperPresenter createPresenter() {
        return new EnsurePaperPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ensure_paper, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        orderId = WorkActivity.getOrderId();
        // With no order id nothing below runs, so no dialog, click listeners, adapters or requests
        // are set up.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        mUserDialog = new UserDialog(getActivity());
        initVisible();
        initClickListener();
        // The adapters must exist before the paper result arrives, because getPaperUrlSuccess
        // notifies them.
        initList();

        getPresenter().getPaperUrl(orderId);

        // These two requests run independently of the paper request, and their results go to
        // mPhone and to the confirm button's state.
        getContact(orderId);
        getPoint(orderId);
    }

    private void initVisible() {
        // Until getPoint answers, the confirm button stays hidden and only the question button
        // shows.
        questionButton.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.GONE);
    }

    private void initClickListener() {
        questionButton.setOnClickListener(view -> {
            // The dialog is rebuilt on each click unless it is already showing, so it carries
            // whatever phone numbers have arrived by then.
            if (agentDialog == null || !agentDialog.isShowing()) {
                agentDialog = new ContactAgentDialog(getActivity(), mPhone, mDesignerPhone, orderId);
            }
            agentDialog.show();
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUserDialog != null) {
                    mUserDialog.showDialogWithTwoButton(true, "提示", "确定已完成图纸核对？", "确定", "取消",
                            v -> {
                                // The order id is checked again inside the dialog callback before
                                // the confirm request is sent.
                                if (!TextUtils.isEmpty(orderId)) {
                                    StringHttp.getInstance().confirmPaper(orderId)
                                            .subscribe(new HttpSubscriber<BaseBeans>() {
                                                @Override
                                                public void onNext(BaseBeans bean) {
                                                    // On success a tag keyed "refreshPoint" is posted on
                                                    // the default EventBus; nothing on this screen
                                                    // changes directly.
                                                    if (ResultUtils.getResult(bean)) {
                                                        EventBusTag tag = new EventBusTag();
                                                        tag.KEY = "refreshPoint";
                                                        EventBus.getDefault().post(tag);
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    e.printStackTrace();
                                                }
                                            });
                                }
                            }, v -> mUserDialog.dismiss());


                }
            }
        });
    }

    private void initList() {
        mAdapter = new DesignPicsAdapter(getActivity());
        picList.setAdapter(mAdapter);

        // Tapping any design picture opens the preview at that position over the whole design
        // list.
        designPicAdapter = new ShowPicAdapter(R.layout.pic_only_one_item, designPics, (position, model) -> {
            JumperUtils.JumpToPicPreview(getActivity(), "图纸详情", position, designPics);
        });
        designList.setAdapter(designPicAdapter);
        designList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        // The sketch list holds at most one picture, so its click ignores the position and
        // previews sketchPic alone.
        sketchPicAdapter = new ShowPicAdapter(R.layout.pic_only_one_item, sketchPics, (position, model) -> {
            JumperUtils.JumpToPicPreview(getActivity(), "踏勘草图", "", sketchPic);
        });
        sketchList.setAdapter(sketchPicAdapter);
        sketchList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        panoramaPicAdapter = new ShowPicAdapter(R.layout.pic_only_one_item, panoramaPic, (position, model) -> {
            // This guard keeps the preview from opening over an empty panorama list.
            if (panoramaPic.size() > 0) {
                JumperUtils.JumpToPicPreview(getActivity(), "房屋俯视全景图", position, panoramaPic);
            }
        });
        panoramaList.setAdapter(panoramaPicAdapter);
        panoramaList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    }


    @Override
    public void getPaperUrlSuccess(BaseBeans<ViewDesignDrawingsResponseBean> data) {
        if (data != null && data.getData() != null) {
            // Unlike the lists below, the sketch list is always replaced, and left empty when
            // there is no sketch.
            sketchPic = data.getData().sketchPic;
            sketchPics.clear();
            if (!TextUtils.isEmpty(sketchPic)) {
                sketchPics.add(sketchPic);
            }
            sketchPicAdapter.notifyDataSetChanged();
            // Design, panorama and house pictures are replaced only when the response carries a
            // non-empty list; a null or empty list leaves what was shown before.
            if (data.getData().designPics != null && data.getData().designPics.size() > 0) {
                designPics.clear();
                designPics.addAll(data.getData().designPics);
                designPicAdapter.notifyDataSetChanged();
            }
            if (data.getData().panoramaPic != null && data.getData().panoramaPic.size() > 0) {
                panoramaPic.clear();
                panoramaPic.addAll(data.getData().panoramaPic);
                panoramaPicAdapter.notifyDataSetChanged();
            }
            if (data.getData().housePics != null && data.getData().housePics.size() > 0) {
                mAdapter.refresh(data.getData().housePics);
            }
            // An empty phone keeps any earlier designer phone, and the contact dialog picks the
            // value up the next time it is built.
            if (!TextUtils.isEmpty(data.getData().phone)) {
                mDesignerPhone = data.getData().phone;
            }
        }
    }

    @Override
    public void getPaperUrlFailure(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    protected EnsurePaperPresenter.EnsurePaperUI getUI() {
        return this;
    }

    /**
     * This is the click target for tv_show_paper and rl_detail, wired by the view binder; any
     * other id matches no case and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show_paper:
                // The preview always starts at the first design picture; before the paper response
                // fills designPics, the list passed is empty.
                JumperUtils.JumpToPicPreview(getActivity(), "图纸详情", 0, designPics);
                break;
            case R.id.rl_detail:
                Bundle bundle = new Bundle();
                // DesignDetailActivity receives the order under the "orderId" key.
                bundle.putString("orderId", orderId);
                JumperUtils.JumpToWithCheckFastClick(getActivity(), DesignDetailActivity.class, bundle);
                break;
        }
    }

    /**
     * mPhone holds the agent phone from getContact and mDesignerPhone the designer phone from the
     * paper response. Either may still be null when the contact dialog is built, if its request
     * has not yet answered.
     */
    private String mPhone, mDesignerPhone;

    private ContactAgentDialog agentDialog;

    /**
     * Stores only the agent phone; a failure goes to HttpSubscriber's own error handling and
     * leaves mPhone unchanged.
     */
    public void getContact(String orderId) {
        StringHttp.getInstance().getAgentContact(orderId).subscribe(new HttpSubscriber<BaseBeans<AgentContactResponse>>() {
            @Override
            public void onNext(BaseBeans<AgentContactResponse> bean) {
                if (bean != null && bean.getData() != null) {
                    mPhone = bean.getData().phone;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is showing is dismissed before its reference is dropped, so it does not
        // stay on screen after the fragment is destroyed.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
        if (agentDialog != null && agentDialog.isShowing()) {
            agentDialog.dismiss();
        }
        agentDialog = null;
    }

    /**
     * Sets the confirm button from the order's point. For example, point 0 or 2 shows it selected
     * and clickable unless the order is in the view state, while point 1 or 3 hides it and makes
     * it unclickable.
     */
    public void getPoint(String orderId) {
        StringHttp.getInstance().getPoint(orderId)
                .subscribe(new HttpSubscriber<BaseBeans<PointResponseBean>>() {
                    @Override
                    public void onNext(BaseBeans<PointResponseBean> bean) {
                        // The confirm button is hidden at point 1 or beyond 2, and in view-only state
                        if (bean != null && bean.getData() != null
                                && (bean.getData().point > 2 || bean.getData().point == 1)) {
                            confirmButton.setVisibility(View.GONE);
                            confirmButton.setSelected(false);
                            confirmButton.setClickable(false);
                        } else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view")) {
                            confirmButton.setVisibility(View.GONE);
                            confirmButton.setSelected(false);
                            confirmButton.setClickable(false);
                        } else {
                            confirmButton.setVisibility(View.VISIBLE);
                            confirmButton.setSelected(true);
                            confirmButton.setClickable(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed point request leaves the button as initVisible set it, which is
                        // hidden.
                        super.onError(e);
                        e.printStackTrace();
                    }

                });
    }

}
