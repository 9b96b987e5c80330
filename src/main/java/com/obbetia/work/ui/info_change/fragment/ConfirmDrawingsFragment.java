/*
 * Shows one order's design drawing, survey sketch and overhead panorama, each as a horizontal list
 * that holds at most one picture per successful load. initViews reads the order guid from
 * InfoChangeOrderContentActivity, builds the three adapters over the lists kept in this class, and
 * then calls getDetail. getDetail requests the picture addresses, stores them in fields, and
 * appends one address to each list before refreshing its adapter. Tap handlers on the lists read
 * those same fields to open a preview or the drawing viewer, and the two bound click targets
 * either open the design detail screen or post a bus event.
 */
package com.obbetia.work.ui.info_change.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.ViewDesignDrawingsResponseBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.info_change.activity.InfoChangeOrderContentActivity;
import com.obbetia.work.ui.info_change.activity.ViewDrawingsActivity;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.work.activity.DesignDetailActivity;
import com.obbetia.work.ui.work.adapter.ShowPicAdapter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认图纸
 */
public class ConfirmDrawingsFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    TextView tvShowPaper;
    RecyclerView sketchList, panoramaList;
    RecyclerView designList;
    private List<String>designPics = new ArrayList<>();
    private List<String>sketchPics = new ArrayList<>();
    private List<String>panoramaPics = new ArrayList<>();
    private ShowPicAdapter designPicAdapter,sketchPicAdapter,panoramaPicAdapter;
    private String ocGuid,newDesignPic,oldDesignPic,sketchPic,overlookPic;//sketchPic: "踏勘草图"地址。overlookPic:房屋俯视全景图地址


    /**
     * The binder's debounced listeners call this for the detail row and for the show-paper text,
     * and the view id chooses the branch.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_detail:
                bundle.putString("orderId", ocGuid);
                bundle.putInt("from", 1);
                // The order guid is passed as orderId, together with from set to 1, to the design
                // detail screen.
                JumperUtils.JumpToWithCheckFastClick(getActivity(), DesignDetailActivity.class, bundle);
                break;
            case R.id.tv_show_paper:
                EventBusTag tag = new EventBusTag();
                // The event carries only this key string, so a bus subscriber has to match on KEY
                // to act on it.
                tag.KEY = "turnToConstructionProcess";
                EventBus.getDefault().post(tag);
                break;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ensure_paper, container, false);
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        tvShowPaper.setSelected(true);
        tvShowPaper.setText("图纸确认");
        // When the guid is empty, getDetail returns at once and all three lists stay empty.
        ocGuid = InfoChangeOrderContentActivity.getOcGuid();
        // initList must run before getDetail because the response handler calls
        // notifyDataSetChanged on the adapters that initList creates.
        initList();
        getDetail();
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    private void initList() {
        // The adapter wraps the designPics list held in this class, so later additions to that
        // list show up once the adapter is notified.
        designPicAdapter = new ShowPicAdapter(R.layout.pic_only_one_item, designPics, (position, model) -> {
            //查看图纸
            goToDetail();
        });
        designList.setAdapter(designPicAdapter);
        designList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));

        sketchPicAdapter = new ShowPicAdapter(R.layout.pic_only_one_item, sketchPics, (position, model) -> {
            // The handler tests the stored address instead of the tapped item. Before any response
            // arrives, or when the server sent no sketch, a tap only shows a toast.
            if (TextUtils.isEmpty(sketchPic)) {
                WorkToastUtils.showShort("踏勘草图为空");
            } else {
                JumperUtils.JumpToPicPreview(getActivity(), "踏勘草图", "", sketchPic);
            }
        });
        sketchList.setAdapter(sketchPicAdapter);
        sketchList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));

        panoramaPicAdapter = new ShowPicAdapter(R.layout.pic_only_one_item, panoramaPics, (position, model) -> {
            if (TextUtils.isEmpty(overlookPic)) {
                WorkToastUtils.showShort("房屋俯视全景图为空");
            } else {
                JumperUtils.JumpToPicPreview(getActivity(), "房屋俯视全景图", "", overlookPic);
            }
        });
        panoramaList.setAdapter(panoramaPicAdapter);
        panoramaList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
    }

    private void goToDetail(){
        Bundle bundle = new Bundle();
        // Only non-empty addresses are put into the bundle, so the viewer receives no key at all
        // for a missing drawing.
        if (!TextUtils.isEmpty(newDesignPic)){
            bundle.putString("newDesignPic", newDesignPic);
        }
        if (!TextUtils.isEmpty(oldDesignPic)){
            bundle.putString("oldDesignPic", oldDesignPic);
        }
        JumperUtils.JumpToWithCheckFastClick(getActivity(), ViewDrawingsActivity.class, bundle);
    }

    private void getDetail() {
        if (TextUtils.isEmpty(ocGuid)) {
            return;
        }
        StringHttp.getInstance().checkPic(ocGuid).subscribe(new HttpSubscriber<BaseBeans<ViewDesignDrawingsResponseBean>>() {
            @Override
            public void onNext(BaseBeans<ViewDesignDrawingsResponseBean> responseBean) {
                // Fields and lists change only when ResultUtils reports success and data is
                // present. Any other response leaves the screen as it was.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    newDesignPic = responseBean.getData().newDesignPic;
                    oldDesignPic = responseBean.getData().oldDesignPic;
                    sketchPic = responseBean.getData().sketchPic;
                    overlookPic = responseBean.getData().overlookPic;
                    // Each address is appended even when it is null or empty. Every successful
                    // response adds one more item to each list, since nothing clears the lists
                    // first.
                    designPics.add(newDesignPic);
                    designPicAdapter.notifyDataSetChanged();

                    sketchPics.add(sketchPic);
                    sketchPicAdapter.notifyDataSetChanged();

                    panoramaPics.add(overlookPic);
                    panoramaPicAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
