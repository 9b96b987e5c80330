/*
 * Lists the ZDW entries fetched for the sh_guid intent extra and lets the user open an entry, add
 * one after picking a type, or delete one after confirming. initView sets up the title, the
 * adapter and the empty list. Every onResume clears the list and reloads it from the server, so
 * coming back from AddZDWActivity shows the current rows. The title text button switches a delete
 * mode that the adapter draws, and the button is hidden while the list is empty. OnDelete looks up
 * rows in the shared data list by adapter position, so data must match what was last passed to
 * refresh.
 */
package com.obbetia.work.ui.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.base.ui.toast.WorkToastUtils;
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
import com.obbetia.work.ui.order.adapter.MainHouseTopZDWAdapter;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.utils.Constant;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.BaseDialog;
import com.obbetia.work.view.UserDialog;

import java.util.ArrayList;
import java.util.List;

public class MainHouseTopZDWInfoActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI, MainHouseTopZDWAdapter.OnClick {

    @BindView(R.id.titleLayout)
    CommonTitleLayout titleLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private BaseDialog baseDialog;
    private String orderId;
    private String srGuid;
    private String shGuid;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    MainHouseTopZDWAdapter zdwAdapter;
    /**
     * This flag is flipped by the title button. Reloads keep it, and the button label is set again
     * after each load.
     */
    private boolean isShowDelete;
    UserDialog userDialog;
    /**
     * This list backs the adapter, and OnDelete uses it to find the guid for a position.
     */
    ArrayList<HouseAroundInfoBean.DataBean> data;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_arroundinfo;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("屋顶遮挡物信息");
        titleLayout.initBackButton(v -> finish());
        // Each tap flips delete mode and refreshes the adapter so rows redraw with or without
        // delete controls. It then swaps the button's label and colour to match the new mode.
        titleLayout.initTextButton("删除", v -> {
            isShowDelete = !isShowDelete;
            zdwAdapter.setShowDelete(isShowDelete);
            zdwAdapter.refresh(data);
            if (isShowDelete) {
                titleLayout.getBinding().tvCommonTitleTextButton.setText("完成");
                titleLayout.getBinding().tvCommonTitleTextButton.setTextColor(getResources().getColor(R.color.c00c0c0));
            } else {
                titleLayout.getBinding().tvCommonTitleTextButton.setText("删除");
                titleLayout.getBinding().tvCommonTitleTextButton.setTextColor(getResources().getColor(R.color.black));
            }
        });
        tvSubmit.setText("添加遮挡物");
        tvEmpty.setText("无遮挡物可直接跳过该步骤");
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        // shGuid is the key for loading, adding and opening entries. orderId and srGuid are read
        // from the app cache.
        shGuid = getIntent().getStringExtra("sh_guid");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        zdwAdapter = new MainHouseTopZDWAdapter(this);
        zdwAdapter.setOnClick(this);
        recyclerView.setAdapter(zdwAdapter);
        // data must exist before the first onResume, because onResume calls data.clear().
        data = new ArrayList<>();
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first means a failed load leaves the list empty, and the title button is then
        // hidden.
        data.clear();
        getHouseAroundInfo();
    }

    private void getHouseAroundInfo() {
        StringHttp.getInstance().getHouseTopZDWinfo(shGuid).subscribe(new HttpSubscriber<HouseAroundInfoBean>(MainHouseTopZDWInfoActivity.this) {
            @Override
            public void onNext(HouseAroundInfoBean houseAroundInfoBean) {
                // A non-null but empty data list still takes this branch. In that case tvEmpty
                // stays hidden, and the size check below hides the title button.
                if (houseAroundInfoBean != null && houseAroundInfoBean.getCode().equals("SYS000000") && houseAroundInfoBean.getData() != null) {
                    tvEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    List<HouseAroundInfoBean.DataBean> data = houseAroundInfoBean.getData();
                    for (int i = 0; i < data.size(); i++) {
                        // Types start at 1. Type 1 gets the label ZDW_TYPE[0] and type 3 gets
                        // ZDW_TYPE[2], and the adapter shows that label through name.
                        data.get(i).name = Constant.ZDW_TYPE[data.get(i).getType() - 1];
                    }
                    // Another load may have filled the list since onResume cleared it.
                    MainHouseTopZDWInfoActivity.this.data.clear();
                    MainHouseTopZDWInfoActivity.this.data.addAll(data);
                    zdwAdapter.refresh(MainHouseTopZDWInfoActivity.this.data);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // The button is visible only when at least one row is loaded.
                titleLayout.getBinding().tvCommonTitleTextButton.setVisibility(MainHouseTopZDWInfoActivity.this.data != null && MainHouseTopZDWInfoActivity.this.data.size() > 0 ? View.VISIBLE : View.GONE);
                // Delete mode survives a reload, so the label and colour are set again to match
                // isShowDelete.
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

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Offers every ZDW_TYPE label with the first one preselected. The dialog
                // callback's value is passed on as zaw_type.
                ArrayList<SelectZAWTypeBean> list = new ArrayList<>();
                for (int i = 0; i < Constant.ZDW_TYPE.length; i++) {
                    SelectZAWTypeBean bean = new SelectZAWTypeBean();
                    bean.title = Constant.ZDW_TYPE[i];
                    if (i == 0) {
                        bean.isSelect = true;
                    }
                    list.add(bean);
                }
                baseDialog = new BaseDialog(this);
                baseDialog.showAddZAWtype("", list, i -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("zaw_type", i);
                    bundle.putString("sh_guid", shGuid);
                    JumperUtils.JumpToWithCheckFastClick(this, AddZDWActivity.class, bundle);
                });
                break;
        }
    }

    @Override
    public void OnItemClick(HouseAroundInfoBean.DataBean model, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("zaw_type", model.getType());
        bundle.putString("guid", model.getGuid());
        bundle.putString("sh_guid", shGuid);
        JumperUtils.JumpToWithCheckFastClick(this, AddZDWActivity.class, bundle);
    }

    @Override
    public void OnDelete(int position) {
        // The dialog is created once and reused for later deletes.
        if (userDialog == null) {
            userDialog = new UserDialog(this);
        }
        userDialog.showDialogWithTwoButton(true, "删除提示", "您确定要删除吗？", "确定", "取消", view -> {
            // The bounds check skips the request if the position no longer exists in data, for
            // example after a reload emptied the list.
            if (data != null && data.size() > 0 && data.size() > position) {
                StringHttp.getInstance().deleteZDW(data.get(position).getGuid()).subscribe(new HttpSubscriber<BaseBeans>(MainHouseTopZDWInfoActivity.this) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        if (ResultUtils.getResult(baseBeans)) {
                            // The dialog closes and the row is removed only when the server
                            // reports success. Otherwise the dialog stays open and the list is
                            // unchanged.
                            userDialog.dismiss();
                            WorkToastUtils.showLong("删除成功");
                            // Rows after the deleted one shift up. Deleting position 1 of 3 leaves
                            // 2 rows, and the old position 2 becomes position 1.
                            data.remove(position);
                            zdwAdapter.refresh(data);
                            // When the last row goes, the empty text comes back and the title
                            // button is hidden.
                            if (data.size() == 0) {
                                tvEmpty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            titleLayout.getBinding().tvCommonTitleTextButton.setVisibility(data != null && data.size() > 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
            }
        }, view -> userDialog.dismiss());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The confirmation dialog is dismissed if it is still showing when the activity is
        // destroyed.
        if (userDialog != null && userDialog.isShowing()) {
            userDialog.dismiss();
            userDialog = null;
        }
    }
}
