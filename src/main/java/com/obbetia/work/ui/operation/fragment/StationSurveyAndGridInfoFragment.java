/*
 * Shows a power station's survey and grid photos as five titled sections in a pull-to-refresh
 * list, with a text shown instead when nothing is loaded. newInstance stores the station id in the
 * arguments, onCreate reads it back, and initViews wires the refresh layout and adapter. Each time
 * the fragment becomes visible, and on each pull-to-refresh, getDetail requests the station's base
 * info. It then rebuilds the shared section list from the picture fields and switches between the
 * list and the empty text.
 */
package com.obbetia.work.ui.operation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.operation.adapter.SurveyAndGridInfoAdapter;
import com.obbetia.work.ui.operation.bean.PowerStationBaseInfoBean;
import com.obbetia.work.ui.operation.bean.SurveyInfoBean;

import java.util.ArrayList;
import java.util.List;

public class StationSurveyAndGridInfoFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI>
        implements MsgPresenter.MsgUI {

    /**
     * Station id read from the arguments in onCreate; it stays null if the fragment was not made
     * through newInstance.
     */
    private String psGuid;
    /**
     * Section list kept across requests; it is only replaced after a successful response that
     * carries picture info.
     */
    private List<SurveyInfoBean> mList = new ArrayList<>();
    private SurveyAndGridInfoAdapter mAdapter ;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Passes the id through the arguments bundle under the same key that onCreate reads.
     */
    public static StationSurveyAndGridInfoFragment newInstance(String psGuid) {
        StationSurveyAndGridInfoFragment fragment = new StationSurveyAndGridInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("psGuid", psGuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_station_survey_grid_info, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            psGuid = getArguments().getString("psGuid");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only pull-down refresh is used; the whole detail is reloaded each time, so paging is
        // switched off.
        smart_refresh.setEnableLoadMore(false);
        smart_refresh.setOnRefreshListener(refreshLayout -> {
            // The spinner is closed at once, before the request is sent, so it does not wait for
            // the reload to finish.
            smart_refresh.finishRefresh();
            getDetail();
        });

        // The adapter must exist before the first getDetail response, because onNext calls refresh
        // on it.
        mAdapter = new SurveyAndGridInfoAdapter(getActivity());
        recycler_view.setAdapter(mAdapter);
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Reloads on every change to visible, so switching back to this page fetches the data
        // again.
        if (visible) {
            getDetail();
        }
    }

    /**
     * Builds one picture list per section from the response and fills mList in a fixed order. The
     * visibility switch at the end runs for every response, whether or not it succeeded.
     */
    private void getDetail(){
        StringHttp.getInstance().getOrderStationBaseInfo(psGuid)
                .subscribe(new HttpSubscriber<BaseBeans<PowerStationBaseInfoBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<PowerStationBaseInfoBean> responseBean) {
                        // A failed result, missing data or missing picture info leaves mList and
                        // the adapter as they were.
                        if (ResultUtils.getResult(responseBean)) {
                            if (responseBean.getData() != null) {
                                if (responseBean.getData().surveyGridPicInfo != null){
                                    PowerStationBaseInfoBean.SurveyGridPicInfo surveyGridPicInfo = responseBean.getData().surveyGridPicInfo;
                                    List<String> list = new ArrayList<>();
                                    // The sketch and the top view are single strings, each turned
                                    // into a list of zero or one entry.
                                    if(!TextUtils.isEmpty(surveyGridPicInfo.surveySketch)){
                                        list.add(surveyGridPicInfo.surveySketch);
                                    }

                                    List<String> list1 = new ArrayList<>();
                                    if(!TextUtils.isEmpty(surveyGridPicInfo.surveyTopPic)){
                                        list1.add(surveyGridPicInfo.surveyTopPic);
                                    }


                                    List<String> list2 = new ArrayList<>();

                                    // Component photos skip empty entries; for example, the list
                                    // [a, "", b] becomes [a, b].
                                    if (surveyGridPicInfo.componentPhotos != null && surveyGridPicInfo.componentPhotos.size() > 0){
                                        for(int i = 0; i < surveyGridPicInfo.componentPhotos.size(); i++){
                                            if(!TextUtils.isEmpty(surveyGridPicInfo.componentPhotos.get(i))){
                                                list2.add(surveyGridPicInfo.componentPhotos.get(i));
                                            }
                                        }
                                    }

                                    List<String> list3 = new ArrayList<>();
                                    if (surveyGridPicInfo.inverterRecentPics != null && surveyGridPicInfo.inverterRecentPics.size() > 0){
                                        // Inverter photos are copied as they are, without the
                                        // empty-entry check used for the other lists.
                                        list3.addAll(surveyGridPicInfo.inverterRecentPics);
                                    }

                                    List<String> list4 = new ArrayList<>();
                                    if (surveyGridPicInfo.designPics != null && surveyGridPicInfo.designPics.size() > 0){
                                        for (String designPic : surveyGridPicInfo.designPics) {
                                            if (!TextUtils.isEmpty(designPic)) {
                                                list4.add(designPic);
                                            }
                                        }
                                    }

                                    // Cleared so repeated refreshes replace the sections rather
                                    // than adding five more each time.
                                    mList.clear();

                                    // All five sections are added even when their picture lists
                                    // are empty, so a successful load always gives five entries.
                                    mList.add(new SurveyInfoBean("踏勘草图", list));
                                    mList.add(new SurveyInfoBean("踏勘房屋俯视图", list1));
                                    mList.add(new SurveyInfoBean("组件安装整体图片", list2));
                                    mList.add(new SurveyInfoBean("逆变器接头制作近照", list3));
                                    mList.add(new SurveyInfoBean("设计图", list4));

                                    // The adapter is handed the same list object that this
                                    // fragment keeps reusing.
                                    mAdapter.refresh(mList);
                                }

                            }
                        }
                        // After any successful load mList has five entries and the list is shown.
                        // The empty text appears only while nothing has loaded yet, for example
                        // when the first request fails.
                        if (mList != null && mList.size() > 0) {
                            recycler_view.setVisibility(View.VISIBLE);
                            tv_empty.setVisibility(View.GONE);
                        } else {
                            recycler_view.setVisibility(View.GONE);
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    }

                });
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    @Override
    protected void onNetReload() {

    }
}
