/*
 * Lists the obstacles recorded around a house for the current order and lets the user add, open or
 * delete them. On each resume it clears the shared data list and reloads it from the server by
 * order id. Each entry is named from Constant.ZAW_TYPE by its type index before the list goes to
 * HouseAroundAdapter. The adapter calls back into OnItemClick and OnDelete. Opening and adding
 * both go to AddZAWActivity with an obstacle type in the bundle, and a deleted row is removed only
 * after the server accepts. A title-bar button toggles delete mode on the adapter and shows only
 * while more than one entry exists.
 */
package com.obbetia.work.ui.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.HouseAroundInfoBean;
import com.obbetia.work.bean.SelectZAWTypeBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.adapter.HouseAroundAdapter;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.utils.Constant;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class HouseAroundInfoActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI, HouseAroundAdapter.OnClick {

    CommonTitleLayout titleLayout;
    TextView tvSubmit;
    RecyclerView recyclerView;
    TextView tvEmpty;

    private HouseAroundAdapter houseAroundAdapter;
    /**
     * Delete mode survives reloads, because getHouseAroundInfo reapplies the button label from
     * this flag after each fetch.
     */
    private boolean isShowDelete = false;
    /**
     * The same list object goes to the adapter on every refresh, so reloads and removals both
     * change it in place.
     */
    private ArrayList<HouseAroundInfoBean.DataBean> data;
    private BaseDialog baseDialog;

    private String orderId;
    private String srGuid;

    @Override
    protected int getContentView() {
        return R.layout.activity_house_arroundinfo;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return HouseAroundInfoActivity.this;
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("房屋周边信息");
        titleLayout.initBackButton(v -> {
            finish();
        });
        titleLayout.initTextButton("删除", v -> {
            isShowDelete = !isShowDelete;
            houseAroundAdapter.setShowDelete(isShowDelete);
            houseAroundAdapter.refresh(data);
            if (isShowDelete) {
                titleLayout.getBinding().tvCommonTitleTextButton.setText("完成");
                titleLayout.getBinding().tvCommonTitleTextButton.setTextColor(getResources().getColor(R.color.c00c0c0));
            } else {
                titleLayout.getBinding().tvCommonTitleTextButton.setText("删除");
                titleLayout.getBinding().tvCommonTitleTextButton.setTextColor(getResources().getColor(R.color.black));
            }
        });
        tvEmpty.setText("无遮挡物可直接跳过该步骤");

        // The order id is read from the cache once here and reused for every reload.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        houseAroundAdapter = new HouseAroundAdapter(this);
        houseAroundAdapter.setOnClick(this);
        recyclerView.setAdapter(houseAroundAdapter);
        data = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        data.clear();
        // Reloading on every resume makes the list reflect the server again after the user returns
        // from another screen.
        getHouseAroundInfo();
    }

    private void getHouseAroundInfo() {
        StringHttp.getInstance().getHouseAroundInfo(orderId).subscribe(new HttpSubscriber<HouseAroundInfoBean>(this) {
            @Override
            public void onNext(HouseAroundInfoBean houseAroundInfoBean) {
                // Rows show only when the response exists, carries the success code checked here
                // and has a data list. Otherwise the empty hint replaces the list.
                if (null != houseAroundInfoBean && houseAroundInfoBean.getCode().equals("SYS000000") && null != houseAroundInfoBean.getData()) {
                    tvEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    List<HouseAroundInfoBean.DataBean> datas = houseAroundInfoBean.getData();
                    for (int i = 0; i < datas.size(); i++) {
                        // The type is used directly as an index into ZAW_TYPE, so it must lie
                        // between 0 and ZAW_TYPE.length - 1, or this throws
                        // ArrayIndexOutOfBoundsException.
                        datas.get(i).name = Constant.ZAW_TYPE[datas.get(i).getType()];
                    }
                    // Another load may have filled the list since onResume cleared it.
                    data.clear();
                    data.addAll(datas);
                    houseAroundAdapter.refresh(data);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // The delete toggle needs at least two entries. With one entry or none it is
                // hidden.
                titleLayout.getBinding().tvCommonTitleTextButton.setVisibility(null != data && data.size() > 1 ? View.VISIBLE : View.GONE);
                if (isShowDelete) {
                    titleLayout.getBinding().tvCommonTitleTextButton.setText("完成");
                    titleLayout.getBinding().tvCommonTitleTextButton.setTextColor(getResources().getColor(R.color.c00c0c0));
                } else {
                    titleLayout.getBinding().tvCommonTitleTextButton.setText("删除");
                    titleLayout.getBinding().tvCommonTitleTextButton.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                ArrayList<SelectZAWTypeBean> types = new ArrayList<>();
                // The loop starts at 1, so entry 0 of ZAW_TYPE is never offered. The first offered
                // type starts preselected.
                for (int i = 1; i < Constant.ZAW_TYPE.length; i++) {
                    SelectZAWTypeBean selectZAWTypeBean = new SelectZAWTypeBean();
                    selectZAWTypeBean.title = Constant.ZAW_TYPE[i];
                    if (i == 1) {
                        selectZAWTypeBean.isSelect = true;
                    }
                    types.add(selectZAWTypeBean);
                }
                baseDialog = new BaseDialog(this);
                // The value the dialog hands back is passed on unchanged as zaw_type. Unlike
                // OnItemClick, no guid goes into the bundle.
                baseDialog.showAddZAWtype("选择障碍物类型", types, (t) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("zaw_type", t);
                    JumperUtils.JumpToWithCheckFastClick(HouseAroundInfoActivity.this, AddZAWActivity.class, bundle);
                });
                break;
        }
    }

    @Override
    public void OnItemClick(HouseAroundInfoBean.DataBean dataBean, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("zaw_type", dataBean.getType());
        bundle.putString("guid", dataBean.getGuid());
        // Unlike the add path in onViewClicked, this bundle also carries the tapped entry's guid
        // next to its type.
        JumperUtils.JumpToWithCheckFastClick(HouseAroundInfoActivity.this, AddZAWActivity.class, bundle);
    }

    @Override
    public void OnDelete(HouseAroundInfoBean.DataBean dataBean, int position) {
        //删除
        StringHttp.getInstance().deleteZAW(dataBean.getGuid()).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    // The row is dropped locally, by the position the adapter reported, only after
                    // the server reports success. A failed delete leaves the list unchanged.
                    data.remove(position);
                    houseAroundAdapter.refresh(data);
                    // The count is checked again so the delete toggle hides once only one entry
                    // remains.
                    titleLayout.getBinding().tvCommonTitleTextButton.setVisibility(null != data && data.size() > 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }
}
