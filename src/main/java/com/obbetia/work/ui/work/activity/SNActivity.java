/*
 * Shows the SN codes already scanned for an order, loaded through InstallComponentPresenter, and
 * lets the user delete them one at a time. The cached "order_state" string decides two things: the
 * adapter mode, and whether the list is requested by guid or by orderId. The presenter delivers
 * the result to getSnList, which fills scanList and switches between the list and the empty text.
 * A delete goes straight to StringHttp. Only after the server confirms it does the screen remove
 * the SN from scanList, refresh the view and post a "refreshComponentInstall" event for other
 * screens.
 */
package com.obbetia.work.ui.work.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.AgentContactResponse;
import com.obbetia.work.bean.ComponentInstallBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.work.adapter.InstallComponentAdapter;
import com.obbetia.work.ui.work.presenter.InstallComponentPresenter;
import com.obbetia.work.utils.EventBusTag;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 已扫SN码
 */
public class SNActivity extends BaseActivity<InstallComponentPresenter, InstallComponentPresenter.InstallComponentUI>
        implements InstallComponentPresenter.InstallComponentUI {
    /**
     * Package-visible rather than private, so SNActivity$$ViewBinder in the same package can
     * assign these fields and set them to null.
     */
    CommonTitleLayout common_title_bar;
    TextView tv_empty;
    RecyclerView recyclerView;
    SmartRefreshLayout smart_refresh;
    private InstallComponentAdapter mAdapter;
    private String orderId;
    private String guid;
    /**
     * Becomes the presenter's own list object when a response has data, so later removals change
     * that list.
     */
    private List<String> scanList = new ArrayList<>();//扫描机身条码
    /**
     * Read from the intent with a default of 0; here it is only stored.
     */
    private int status;//状态


    @Override
    protected InstallComponentPresenter createPresenter() {
        return new InstallComponentPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        common_title_bar.initTitle("已扫SN码");
        common_title_bar.initBackButton(view -> finish());
        // Both gestures are switched off, so the SmartRefreshLayout only wraps the list.
        smart_refresh.setEnableRefresh(false);
        smart_refresh.setEnableLoadMore(false);
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        recyclerView.addItemDecoration(new SpacesItemDecoration(12, 0,
                12, 12, true));
        String string = BaseApplication.getACache().getAsString("order_state");
        // Example: "order_state_view" gives mode 1. A null value, an empty value or any other
        // string gives mode 2. The mode is the adapter's third argument.
        int mode = -1;
        if (!TextUtils.isEmpty(string) && (TextUtils.equals(string, "order_state_rectification") ||
                TextUtils.equals(string, "order_state_rectification_and_view") ||
                TextUtils.equals(string, "order_state_view"))) {
            mode = 1;//整改以及查看
        } else {
            mode = 2;
        }
        mAdapter = new InstallComponentAdapter(this, false, mode);
        mAdapter.setListener(new InstallComponentAdapter.OnClickListener() {
            @Override
            public void onRemove(int pos, String mSn) {
                if (!TextUtils.isEmpty(mSn)) {
                    //手动删除SN码
                    deleteSN(orderId, mSn);
                }
            }

            // Edit taps do nothing on this screen.
            @Override
            public void onEdit(int pos, String mSn) {

            }
        });
        recyclerView.setAdapter(mAdapter);

        // Both rectification states request the list with true and the intent's guid. The view
        // state and every other state request it with false and orderId. If the id is blank, no
        // request is made and the views keep their layout defaults.
        if (!TextUtils.isEmpty(string) && (TextUtils.equals(string, "order_state_rectification") || TextUtils.equals(string, "order_state_rectification_and_view"))) {//整改 根据guid拿数据
            guid = getIntent().getStringExtra("guid");
            if (!TextUtils.isEmpty(guid)) {
                getPresenter().getSnList(true, guid);
            }
        } else if (!TextUtils.isEmpty(string) && (TextUtils.equals(string, "order_state_view"))) {//查看
            if (!TextUtils.isEmpty(orderId)) {
                getPresenter().getSnList(false, orderId);
            }
        } else {
            if (!TextUtils.isEmpty(orderId)) {
                getPresenter().getSnList(false, orderId);
            }
        }
    }

    /**
     * 获取sn列表信息
     *
     * @param model
     */
    @Override
    public void getSnList(BaseBeans<List<String>> model) {
        // The list is cleared first, so a null or empty response leaves scanList empty rather than
        // stale.
        scanList.clear();
        if (model != null && model.getData() != null && model.getData().size() > 0) {
            scanList = model.getData();
        }

        // In the empty branch the adapter is not refreshed; it keeps its old items, but the list
        // is hidden.
        if (scanList != null && scanList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
            mAdapter.refresh(scanList);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除SN码
     * @param orderGuid
     * @param sn
     */
    private void deleteSN(String orderGuid, String sn) {
        // The delete is sent with orderId, even when the list was loaded by guid. HttpSubscriber
        // receives this activity.
        StringHttp.getInstance().deleteSn(orderGuid, sn).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                // Nothing changes locally unless ResultUtils reports success.
                if (ResultUtils.getResult(responseBean)) {
                    if (scanList != null && scanList.size() > 0) {
                        // List.remove(Object) drops only the first entry equal to sn. Example:
                        // ["A","B","A"] becomes ["B","A"].
                        scanList.remove(sn);
                    }
                    mAdapter.refresh(scanList);

                    if (scanList != null && scanList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        tv_empty.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        tv_empty.setVisibility(View.VISIBLE);
                    }

                    //通知刷新组件安装数据
                    EventBusTag eventBusTag=new EventBusTag();
                    // Subscribers must match this exact KEY string to refresh the
                    // component-install data.
                    eventBusTag.KEY= "refreshComponentInstall";
                    EventBus.getDefault().post(eventBusTag);
                }
            }
        });
    }

    /**
     * The remaining InstallComponentUI callbacks have empty bodies; this screen only acts on
     * getSnList.
     */
    @Override
    public void getDetailedInfoSuccess(BaseBeans<ComponentInstallBean> bean, boolean isRectify) {

    }

    @Override
    public void getAgentContact(BaseBeans<AgentContactResponse> responseBean) {
    }

    @Override
    public void commitSuccess(BaseBeans baseBeans) {

    }

    @Override
    public void commitFailure(Throwable e) {

    }

    @Override
    protected int getContentView() {
        // This layout has to contain every id that SNActivity$$ViewBinder looks up, or binding
        // fails.
        return R.layout.activity_sr_recyclerview;
    }

    @Override
    protected InstallComponentPresenter.InstallComponentUI getUI() {
        return this;
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {

    }
}
