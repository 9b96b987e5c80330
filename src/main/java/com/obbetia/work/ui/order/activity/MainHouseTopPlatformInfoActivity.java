/*
 * Shows the platform entries of one record, identified by the sh_guid intent extra, and lets the
 * user add, open or delete them. Each onResume clears the list and reloads it from the server,
 * naming every entry from Constant.HOUSE_TOP_YANGOU_OR_PINGTAI_TYPE by its type. The adapter calls
 * back into OnItemClick and OnDelete. A text button in the title toggles delete mode, and its
 * label and visibility are set again after every load and delete. Both adding and editing open
 * AddPlatformActivity with a type, and editing also passes the entry's guid.
 */
package com.obbetia.work.ui.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as its own presenter UI and as the adapter's click callback, so the adapter must get this
 * instance through setOnClick before any item events arrive.
 */
public class MainHouseTopPlatformInfoActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI, MainHouseTopZDWAdapter.OnClick {

    @BindView(R.id.titleLayout)
    CommonTitleLayout titleLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    UserDialog userDialog;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    MainHouseTopZDWAdapter zdwAdapter;
    /**
     * Shared by the load callback, the delete-mode toggle and OnDelete; the adapter is refreshed
     * from this list, so positions reported by the adapter index into it.
     */
    ArrayList<HouseAroundInfoBean.DataBean> data;
    /**
     * Taken from the intent in initView and sent both with the load request and to
     * AddPlatformActivity.
     */
    private String shGuid;
    private BaseDialog baseDialog;

    /**
     * Starts false; it is flipped only by the title text button and read again after each load to
     * restore the button's label.
     */
    private boolean isShowDelete;
    private String srGuid;
    private String orderId;

    @Override
    protected int getContentView() {
        return R.layout.activity_house_arroundinfo;
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("檐沟&平台信息");
        titleLayout.initBackButton(view -> finish());
        // Toggling redraws the current list through refresh so the adapter can show or hide its
        // delete controls; the label and colour are then switched to match the new mode.
        titleLayout.initTextButton("删除", view -> {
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
        tvSubmit.setText("添加");
        tvEmpty.setText("无檐沟平台信息可直接跳过该步骤");
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        shGuid=getIntent().getStringExtra("sh_guid");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        zdwAdapter = new MainHouseTopZDWAdapter(this);
        zdwAdapter.setOnClick(this);
        recyclerView.setAdapter(zdwAdapter);
        // Created here because onResume clears this list and runs after initView.
        data = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is emptied before each reload, so if a load fails the else branch shows the
        // empty view and the delete button is hidden.
        data.clear();
        getHouseTopPlatforminfo();
    }

    private void getHouseTopPlatforminfo() {
        StringHttp.getInstance().getHouseTopPlatforminfo(shGuid).subscribe(new HttpSubscriber<HouseAroundInfoBean>(this) {

            @Override
            public void onNext(HouseAroundInfoBean houseAroundInfoBean) {
                // Success needs a non-null body, the code "SYS000000" and non-null data; any other
                // response leaves the list as it is and shows the empty view.
                if (houseAroundInfoBean != null && houseAroundInfoBean.getCode().equals("SYS000000") && houseAroundInfoBean.getData() != null) {
                    List<HouseAroundInfoBean.DataBean> data = houseAroundInfoBean.getData();
                    tvEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < data.size(); i++) {
                        //类型为1或2时取对应名称，其余类型取第二项
                        if (data.get(i).getType() > 0 && data.get(i).getType() < 3) {
                            // For example, type 2 gives index 2 - 1 = 1; type 0 or 4 goes to the
                            // else branch and also uses index 1.
                            data.get(i).name = Constant.HOUSE_TOP_YANGOU_OR_PINGTAI_TYPE[data.get(i).getType() - 1];
                        } else {
                            data.get(i).name = Constant.HOUSE_TOP_YANGOU_OR_PINGTAI_TYPE[1];
                        }
                    }
                    // Another load may have filled the list since onResume cleared it.
                    MainHouseTopPlatformInfoActivity.this.data.clear();
                    // The fresh server items replace the shared list before the adapter is
                    // refreshed, so the adapter never sees a mix of old and new entries.
                    MainHouseTopPlatformInfoActivity.this.data.addAll(data);
                    zdwAdapter.refresh(MainHouseTopPlatformInfoActivity.this.data);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // The delete toggle is offered only when there is at least one entry to delete.
                titleLayout.getBinding().tvCommonTitleTextButton.setVisibility(MainHouseTopPlatformInfoActivity.this.data != null && MainHouseTopPlatformInfoActivity.this.data.size() > 0 ? View.VISIBLE : View.GONE);
                // The label is set again here so it keeps matching isShowDelete after a reload
                // redraws the screen.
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
                // One option is built for each type name in the constant array, and only the first
                // is preselected.
                ArrayList<SelectZAWTypeBean> list = new ArrayList<>();
                for (int i = 0; i < Constant.HOUSE_TOP_YANGOU_OR_PINGTAI_TYPE.length; i++) {
                    SelectZAWTypeBean selectZAWTypeBean = new SelectZAWTypeBean();
                    selectZAWTypeBean.title = Constant.HOUSE_TOP_YANGOU_OR_PINGTAI_TYPE[i];
                    if (i == 0) {
                        selectZAWTypeBean.isSelect = true;
                    }
                    list.add(selectZAWTypeBean);
                }
                baseDialog = new BaseDialog(this);
                // The chosen type goes to AddPlatformActivity with sh_guid, but unlike OnItemClick
                // no guid is passed.
                baseDialog.showAddZAWtype("选择檐沟平台", list, (type) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("zaw_type", type);
                    bundle.putString("sh_guid",shGuid);
                    JumperUtils.JumpToWithCheckFastClick(this, AddPlatformActivity.class, bundle);
                });

                break;
            default:
                break;
        }
    }

    @Override
    public void OnItemClick(HouseAroundInfoBean.DataBean model, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("zaw_type", model.getType());
        bundle.putString("sh_guid",shGuid);
        bundle.putString("guid", model.getGuid());
        JumperUtils.JumpToWithCheckFastClick(this, AddPlatformActivity.class, bundle);
    }

    @Override
    public void OnDelete(int position) {
        // The dialog is created on first use and reused for later deletes.
        if (userDialog == null) {
            userDialog = new UserDialog(MainHouseTopPlatformInfoActivity.this);
        }
        userDialog.showDialogWithTwoButton(true, "删除提示", "您确定要删除吗？", "确定", "取消", view -> {
                    // position is read when the user confirms and indexes the shared list to find
                    // the guid sent to the server.
                    StringHttp.getInstance().deletePlatform(data.get(position).getGuid()).subscribe(new HttpSubscriber<BaseBeans>(this) {
                        @Override
                        public void onNext(BaseBeans baseBeans) {
                            // The row is removed locally only when the server reports success;
                            // otherwise the dialog stays open and the list is unchanged.
                            if (ResultUtils.getResult(baseBeans)) {
                                userDialog.dismiss();
                                WorkToastUtils.showLong("删除成功");
                                // remove(int) removes by index, and the adapter is refreshed from
                                // the shortened list instead of reloading it from the server.
                                data.remove(position);
                                zdwAdapter.refresh(data);
                                // Deleting the last entry hides the delete toggle, while
                                // isShowDelete keeps its current value.
                                titleLayout.getBinding().tvCommonTitleTextButton.setVisibility(data != null && data.size() > 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                    });
                }
                , view -> {
                    userDialog.dismiss();
                });
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing before the activity goes away avoids leaving
        // it attached to a destroyed window.
        if (userDialog != null && userDialog.isShowing()) {
            userDialog.dismiss();
            userDialog = null;
        }
    }
}
