/*
 * Shows live readings and device details for one inverter of the power station given by psGuid,
 * and lets the user switch between the station's inverters. newInstance stores psGuid in the
 * arguments and onCreate reads it back; initViews wires the refresh layout, the dialog and two
 * adapters. Each time the fragment becomes visible, or the user pulls to refresh, getNbList
 * fetches the inverter list, fills mListNb for the selector and loads the first inverter through
 * getDetail. Picking another inverter in the dialog calls getDetail with that inverter's guid.
 */
package com.obbetia.work.ui.operation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obbetia.base.string.StringUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.bean.StationIpvInfoBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.operation.adapter.StationIPVAdapter;
import com.obbetia.work.ui.operation.bean.StationInverterInfo;
import com.obbetia.work.ui.operation.bean.StationInverterNumBean;
import com.obbetia.work.ui.powerstation.adapter.PowerStationPvAdapter;
import com.obbetia.work.view.UserDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 逆变器信息
 **/
public class StationInverterInfoFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    /**
     * Filled by the generated view binder from the layout; these fields stay package-private so
     * the binder can assign them and later null them.
     */
    SmartRefreshLayout smart_refresh;
    TextView tvPac;
    TextView tvPower;
    TextView tvUac1;
    TextView tvUac2;
    TextView tvUac3;
    TextView tvIAc1;
    TextView tvIAc2;
    TextView tvIAc3;
    RecyclerView recyclerView;
    TextView tvInverterName;
    TextView tvInverterSn;
    TextView tvCollectorName;
    TextView tvCollectorSn;
    TextView tvStatusInverter;
    TextView tvStatusCommunication;
    TextView tvTime;
    TextView tv_title_mppt;
    TextView tv_zj_sp;
    TextView tv_zj_model;
    TextView tv_nb_sp;
    TextView tv_nb_model;
    TextView tv_positionAngle;
    TextView tv_obliqueAngle;
    TextView tv_nb_screen;
    RecyclerView rv_pv;
    /**
     * Shows info.pvList from the device info part of a detail response.
     */
    private PowerStationPvAdapter mAdapterPv;

    /**
     * Shows the six rows built in dataList from the real-time iPv and uPv readings.
     */
    private StationIPVAdapter stationIPVAdapter;
    private String psGuid;
    private UserDialog mUserDialog;
    /**
     * Reused for every detail response: cleared and refilled with exactly six entries before each
     * adapter refresh.
     */
    private ArrayList<StationIpvInfoBean> dataList = new ArrayList<>();
    /**
     * Selector entries built from the inverter list, each with the inverter guid in valueNew and
     * its name in name; getDetail is later called with valueNew.
     */
    private List<DicInfo.DataBean> mListNb = new ArrayList<>();

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_inverter_sn:
                StringUtils.copy(getActivity(), tvInverterSn.getText().toString(), "复制成功");
                break;
            case R.id.tv_collector_sn:
                StringUtils.copy(getActivity(), tvCollectorSn.getText().toString(), "复制成功");
                break;
            case R.id.tv_nb_screen:
                // The list is filled only after getNbList has received a non-empty list, so a tap
                // before that shows a toast instead of an empty picker.
                if (mListNb == null || mListNb.size() == 0) {
                    WorkToastUtils.showShort("暂无逆变器可选");
                    break;
                }
                // mUserDialog is null before initViews and after onDestroy, so taps outside that
                // window do nothing.
                if (mUserDialog == null) {
                    break;
                }
                // The chosen entry's name replaces the label, an empty name clears it, and its
                // valueNew guid reloads all detail views.
                mUserDialog.showDialogOfAdditionalInfo(mListNb, "选择逆变器", modelDic -> {
                    mUserDialog.dismiss();
                    tv_nb_screen.setText(TextUtils.isEmpty(modelDic.name) ? "" : modelDic.name);
                    getDetail(modelDic.valueNew);
                });
                break;
            default:
                break;
        }
    }

    /**
     * psGuid goes into the arguments rather than a field so it is still there when the system
     * recreates the fragment; onCreate reads it back under the same key.
     */
    public static StationInverterInfoFragment newInstance(String mPsGuid) {
        StationInverterInfoFragment fragment = new StationInverterInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("psGuid", mPsGuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_station_inverter_info, container, false);
    }

    @Override
    protected void onNetReload() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments psGuid stays null and is passed to both requests as is.
        if (getArguments() != null) {
            psGuid = getArguments().getString("psGuid");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mUserDialog = new UserDialog(getActivity());
        smart_refresh.setEnableLoadMore(false);
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed at once, before the request starts, so it does not wait
                // for the new data.
                smart_refresh.finishRefresh();
                getNbList();
            }
        });
        stationIPVAdapter = new StationIPVAdapter(getActivity());
        recyclerView.setAdapter(stationIPVAdapter);

        tv_title_mppt.setText("直流信息");
        mAdapterPv = new PowerStationPvAdapter(getContext());
        rv_pv.setAdapter(mAdapterPv);
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Reloads the list and the first inverter every time the fragment becomes visible, so
        // returning to this page replaces any inverter picked earlier in the dialog.
        if (isVisible) {
            getNbList();
        }
    }

    /**
     * Requests the station's inverter list. Only a successful response with data changes anything.
     * When its list is null or empty, mListNb and the displayed detail keep what the last call
     * left, but the selector's visibility is still updated.
     */
    private void getNbList() {
        StringHttp.getInstance().getPowerStationInfo(psGuid).subscribe(new HttpSubscriber<BaseBeans<StationInverterNumBean>>() {
            @Override
            public void onNext(BaseBeans<StationInverterNumBean> responseBean) {
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    StationInverterNumBean inverterNb = responseBean.getData();
                    if (inverterNb.nbList != null && inverterNb.nbList.size() > 0) {
                        mListNb.clear();
                        for (StationInverterNumBean.NbList bean : inverterNb.nbList) {
                            DicInfo.DataBean data = new DicInfo.DataBean();
                            data.valueNew = bean.guid;
                            data.name = bean.name;
                            mListNb.add(data);
                        }
                        // The first inverter in the list is loaded automatically, and the
                        // selector label goes back to its prompt, so it names no other inverter.
                        StationInverterNumBean.NbList bean = inverterNb.nbList.get(0);
                        tv_nb_screen.setText("选择逆变器");
                        getDetail(bean.guid);
                    }
                    // The selector is shown only when stationType equals 2 and hidden otherwise,
                    // whatever the list held.
                    tv_nb_screen.setVisibility(inverterNb.stationType == 2 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Loads one inverter, given by mNbGuid within station psGuid. The two parts of the response
     * are applied separately: a missing psCollectRealResDTO leaves the AC and PV reading views
     * unchanged, and a missing psDeviceInfoResDTO leaves the device views and PV list unchanged.
     */
    private void getDetail(String mNbGuid) {
        StringHttp.getInstance().devopsNbDetail(psGuid, mNbGuid).subscribe(new HttpSubscriber<BaseBeans<StationInverterInfo>>() {
            @Override
            public void onNext(BaseBeans<StationInverterInfo> responseBean) {
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    if (responseBean.getData().psCollectRealResDTO != null) {
                        StationInverterInfo.PowerInfo powerInfo = responseBean.getData().psCollectRealResDTO;
                        // Each reading is shown as its value followed by its unit, so an
                        // acTotalPower of 5.2 is shown as 5.2kW.
                        tvPac.setText(powerInfo.acTotalPower + "kW");
                        tvPower.setText(powerInfo.eTotal + "kWh");
                        tvUac1.setText(powerInfo.uAc1 + "V");
                        tvUac2.setText(powerInfo.uAc2 + "V");
                        tvUac3.setText(powerInfo.uAc3 + "V");
                        tvIAc1.setText(powerInfo.iAc1 + "A");
                        tvIAc2.setText(powerInfo.iAc2 + "A");
                        tvIAc3.setText(powerInfo.iAc3 + "A");
                        // Rows are paired by index, current first and voltage second, so iPv3 and
                        // uPv3 form the third row; all six rows are added whatever their values.
                        dataList.clear();
                        dataList.add(new StationIpvInfoBean(powerInfo.iPv1, powerInfo.uPv1));
                        dataList.add(new StationIpvInfoBean(powerInfo.iPv2, powerInfo.uPv2));
                        dataList.add(new StationIpvInfoBean(powerInfo.iPv3, powerInfo.uPv3));
                        dataList.add(new StationIpvInfoBean(powerInfo.iPv4, powerInfo.uPv4));
                        dataList.add(new StationIpvInfoBean(powerInfo.iPv5, powerInfo.uPv5));
                        dataList.add(new StationIpvInfoBean(powerInfo.iPv6, powerInfo.uPv6));
                        stationIPVAdapter.refresh(dataList);
                    }
                    if (responseBean.getData().psDeviceInfoResDTO != null) {
                        StationInverterInfo.DeviceInfo info = responseBean.getData().psDeviceInfoResDTO;
                        // Null or empty fields are written as an empty string, so the views never
                        // keep text from the inverter shown before.
                        tvInverterName.setText(TextUtils.isEmpty(info.deviceTypeNbName) ? "" : info.deviceTypeNbName);
                        tvInverterSn.setText(TextUtils.isEmpty(info.nbSn) ? "" : info.nbSn);
                        tvCollectorName.setText(TextUtils.isEmpty(info.deviceTypeCjName) ? "" : info.deviceTypeCjName);
                        tvCollectorSn.setText(TextUtils.isEmpty(info.cjSn) ? "" : info.cjSn);
                        tvStatusInverter.setText(TextUtils.isEmpty(info.statusName) ? "" : info.statusName);
                        tvStatusCommunication.setText(TextUtils.isEmpty(info.connectStatusName) ? "" : info.connectStatusName);
                        tvTime.setText(TextUtils.isEmpty(info.updateTime) ? "" : info.updateTime);

                        tv_zj_sp.setText(TextUtils.isEmpty(info.moduleSpecification) ? "" : info.moduleSpecification);
                        tv_zj_model.setText(TextUtils.isEmpty(info.moduleModel) ? "" : info.moduleModel);
                        tv_nb_sp.setText(TextUtils.isEmpty(info.nbSpecification) ? "" : info.nbSpecification);
                        tv_nb_model.setText(TextUtils.isEmpty(info.nbModel) ? "" : info.nbModel);

                        tv_positionAngle.setText(TextUtils.isEmpty(info.positionAngle) ? "" : info.positionAngle);
                        tv_obliqueAngle.setText(TextUtils.isEmpty(info.obliqueAngle) ? "" : info.obliqueAngle);

                        // A null or empty pvList clears the rows from the previously shown
                        // inverter in the adapter.
                        mAdapterPv.refresh(info.pvList);

                    }
                }
            }
        });
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed if it is still showing, and the field is cleared so that a later
        // tap on the selector makes onClick skip the picker.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }
}
