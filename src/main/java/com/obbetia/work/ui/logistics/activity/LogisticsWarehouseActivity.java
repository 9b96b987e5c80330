/*
 * Lists the warehouses linked to the account and lets the user link or unlink them. Linked rows
 * are loaded into mList for the adapter in initView and on pull-to-refresh, and tapping a row
 * sends deleteWarehouse with that row's id. The title's add button loads all warehouses into
 * mListWarehouse and shows a selection dialog, whose choice is sent through addWarehouse. Each
 * successful add or delete shows a toast and calls getData again, so the list is reloaded from the
 * server rather than edited locally.
 */
package com.obbetia.work.ui.logistics.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.logistics.adapter.LogisticsWarehouseAdapter;
import com.obbetia.work.ui.logistics.bean.LogisticsWarehouseBean;
import com.obbetia.work.ui.logistics.bean.LogisticsWarehouseRelevanceBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.view.popup.LogisticsWareHouseAddDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联仓库
 */
public class LogisticsWarehouseActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    /*** 标题布局*/
    @BindView(R.id.layout_logistics_warehouse_title)
    CommonTitleLayout titleLayout;
    /*** 空视图*/
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /*** 列表布局*/
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /*** 刷新*/
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private LogisticsWarehouseAdapter mAdapter;
    /**
     * Linked rows shown by the adapter; getData clears and refills this list in place.
     */
    private List<LogisticsWarehouseRelevanceBean> mList = new ArrayList<>();
    /**
     * Choices handed to the add dialog. The same list object is refilled rather than replaced, so
     * the reference the dialog got at creation stays the one being updated.
     */
    private List<LogisticsWarehouseBean> mListWarehouse = new ArrayList<>();

    /**
     * Built on first use and then reused, so its list reference and selection callback are fixed
     * by whichever method created it.
     */
    private LogisticsWareHouseAddDialog addDialog;

    /**
     * 得到当前界面的布局文件id
     *
     * @return 布局文件id
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_logistics_warehouse;
    }

    /**
     * 创建 SettingPresenter 对象
     *
     * @return
     */
    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    /**
     * 得到当前ui接口的实例
     *
     * @return ui接口的实例
     */
    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    /**
     * 初始化视图控件
     */
    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("关联仓库");
        // Each tap fetches the choices again before the dialog is shown.
        titleLayout.initTextButton("添加", view -> {
            //点击添加 - 先去拿可以添加的仓库
            getWarehouseList();
        });
        titleLayout.initBackButton(view -> finish());

        smartRefresh.setEnableLoadMore(false);//没有加载更多
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            smartRefresh.finishRefresh();
            getData();
        });
        mAdapter = new LogisticsWarehouseAdapter(this);
        // A tap deletes straight away using the row's id; position is not used.
        mAdapter.setmItemOnClickListener((model, position) -> {
            toDelete(model.id);
        });
        recyclerView.setAdapter(mAdapter);
        // The initial load happens here and not in onResume, so returning to this screen does not
        // reload the list.
        getData();
    }

    /**
     * 获取关联仓库列表
     */
    private void getData() {
        // Each call starts a new request, and a successful response replaces mList wholesale.
        StringHttp.getInstance().getRelaWarehouseInfoList().subscribe(new HttpSubscriber<BaseBeans<List<LogisticsWarehouseRelevanceBean>>>() {
            @Override
            public void onNext(BaseBeans<List<LogisticsWarehouseRelevanceBean>> responseBean) {
                // A successful result replaces the rows, an empty one empties them. When the
                // request failed, rows still held stay. The empty view shows when nothing is held.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    mList.clear();
                    mList.addAll(responseBean.getData());
                    mAdapter.refresh(mList);
                    tv_empty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                } else if (mList != null && mList.size() > 0) {
                    tv_empty.setVisibility(View.GONE);
                } else {
                    tv_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 显示假的弹窗数据
     */
    private void showTempWareHouseList() {
        // Appends two fixed entries without clearing first, so two calls leave four entries, then
        // shows the dialog through the same lazy creation as getWarehouseList.
        LogisticsWarehouseBean model = new LogisticsWarehouseBean();
        model.name = "北京分仓";
        model.id = "003";
        mListWarehouse.add(model);
        LogisticsWarehouseBean model1 = new LogisticsWarehouseBean();
        model1.name = "西安分仓";
        model1.id = "015";
        mListWarehouse.add(model1);
        if (addDialog == null) {
            addDialog = new LogisticsWareHouseAddDialog(this, mListWarehouse, data -> {
                String name = data.name;
                toAdd(data.id);
                LogUtils.e("dev-----", "选择的是：" + name + "\nID是：" + data.id);
            });
        }
        addDialog.show();
    }

    /**
     * 获取仓库列表
     */
    private void getWarehouseList() {
        StringHttp.getInstance().getWarehouseInfoList().subscribe(new HttpSubscriber<BaseBeans<List<LogisticsWarehouseBean>>>() {
            @Override
            public void onNext(BaseBeans<List<LogisticsWarehouseBean>> responseBean) {
                // A failed, null or empty result only shows a toast; the dialog is not opened.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().size() > 0) {
                    mListWarehouse.clear();
                    mListWarehouse.addAll(responseBean.getData());
                    if (mListWarehouse.size() > 0) {
                        // Reusing an existing dialog keeps its original list object, which was
                        // just refilled above.
                        if (addDialog == null) {
                            addDialog = new LogisticsWareHouseAddDialog(LogisticsWarehouseActivity.this, mListWarehouse, data -> {
                                String name = data.name;
                                toAdd(data.id);
                                // The log line records the chosen warehouse, not the outcome of
                                // the add request.
                                LogUtils.e("dev-----", "选择的是：" + name + "\nID是：" + data.id);
                            });
                        }
                        addDialog.show();
                    }
                } else {
                    WorkToastUtils.showShort("暂无仓库");
                }
            }
        });
    }

    /**
     * to 添加仓库
     *
     * @param id
     */
    private void toAdd(String id) {
        StringHttp.getInstance().addWarehouse(id).subscribe(new HttpSubscriber<BaseBeans>() {
            @Override
            public void onNext(BaseBeans baseBeans) {
                // Only a successful result shows a toast and reloads; a failed one shows nothing
                // here, and the list is not changed locally.
                if (ResultUtils.getResult(baseBeans)) {
                    WorkToastUtils.showShort("添加成功");
                    //重新刷新仓库数据
                    getData();
                }
            }
        });
    }

    /**
     * to 删除仓库
     *
     * @param id
     */
    private void toDelete(String id) {
        StringHttp.getInstance().deleteWarehouse(id).subscribe(new HttpSubscriber<BaseBeans>() {
            @Override
            public void onNext(BaseBeans baseBeans) {
                // Same pattern as toAdd: on success the removed row disappears through the reload,
                // not by removing it from mList.
                if (ResultUtils.getResult(baseBeans)) {
                    WorkToastUtils.showShort("删除成功");
                    //重新刷新仓库数据
                    getData();
                }
            }
        });
    }

    /**
     * 上传失败
     *
     * @param tag
     */
    @Override
    public void uploadError(int tag) {

    }

    /**
     * 上传成功
     *
     * @param responseBean
     * @param tag
     */
    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean, int tag) {

    }
}
