/*
 * Lets the user build a list of broken components for one order and submit them together. Entries
 * are kept only in mList until commit: the add button and a tap on a row both open
 * EditComponentLossActivity for result, passing the same four extras each time. onActivityResult
 * appends the returned bean or replaces the tapped row, using the request code to tell which. The
 * commit button hands the whole list to the presenter, whose reply comes back through
 * commitSuccess, which closes the screen on success.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.work.adapter.ComponentLossAdapter;
import com.obbetia.work.ui.work.bean.ComponentLossBean;
import com.obbetia.work.ui.work.presenter.ComponentLossPresenter;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 组件报损: collects the broken components of an order (each entered on EditComponentLossActivity,
 * tapped rows are edited again) and commits them together; the title button opens the records.
 * Extras: orderId, isScanSn (1 also asks for the replacement SN), from (2 = information change)
 * and type, all handed on unchanged.
 */
public class ComponentLossActivity extends BaseActivity<ComponentLossPresenter, ComponentLossPresenter.ComponentLossUI> implements ComponentLossPresenter.ComponentLossUI {
    /** Request code of a new entry; an edited row returns under EDIT + its position. */
    private static final int ADD = 200;
    /**
     * An edit result arrives as EDIT plus the row index. For example, a tap on row 2 uses 302, and
     * on return 302 - 300 gives row 2.
     */
    private static final int EDIT = 300;

    private String orderId;
    private int isScanSn;
    private int from;
    private int type;
    /**
     * Local state only: each entry is added or replaced from a returned bean, and nothing is saved
     * until commit.
     */
    private final List<ComponentLossBean> mList = new ArrayList<>();
    private ComponentLossAdapter mAdapter;
    private TextView tvEmpty;

    @Override
    protected int getContentView() {
        return R.layout.activity_component_loss;
    }

    @Override
    protected ComponentLossPresenter.ComponentLossUI getUI() {
        return this;
    }

    @Override
    protected ComponentLossPresenter createPresenter() {
        return new ComponentLossPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        isScanSn = getIntent().getIntExtra("isScanSn", 0);
        from = getIntent().getIntExtra("from", 0);
        type = getIntent().getIntExtra("type", 0);
        CommonTitleLayout titleBar = findViewById(R.id.common_title_bar);
        titleBar.initTitle("组件报损");
        titleBar.initBackButton(v -> finish());
        titleBar.initTextButton("报损记录", v -> JumperUtils.JumpToWithCheckFastClick(this, ComponentLossRecordActivity.class, extras()));
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        mAdapter = new ComponentLossAdapter(this, 1, isScanSn);
        mAdapter.setOptionListener((position, bean) -> {
            Bundle bundle = extras();
            bundle.putSerializable("componentLossBean", bean);
            // The bean of the tapped row is sent along so the edit screen starts from its current
            // values.
            JumperUtils.JumpToForResult(this, EditComponentLossActivity.class, EDIT + position, bundle);
        });
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.tv_add).setOnClickListener(v -> JumperUtils.JumpToForResult(this, EditComponentLossActivity.class, ADD, extras()));
        TextView tvCommit = findViewById(R.id.tv_commit);
        tvCommit.setSelected(true);
        tvCommit.setOnClickListener(v -> {
            // An empty list is not sent; a toast asks for a component first.
            if (mList.isEmpty()) {
                WorkToastUtils.showShort("请先添加破损组件");
                return;
            }
            getPresenter().commit(orderId, mList, from);
        });
        // Runs once at start so the empty text shows before anything is added.
        showList();
    }

    /**
     * A new Bundle is built on each call, so the componentLossBean added for an edit does not
     * carry over into later jumps.
     */
    private Bundle extras() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putInt("isScanSn", isScanSn);
        bundle.putInt("from", from);
        bundle.putInt("type", type);
        return bundle;
    }

    private void showList() {
        mAdapter.refresh(mList);
        tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a missing result changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        ComponentLossBean bean = (ComponentLossBean) data.getSerializableExtra("componentLossBean");
        if (bean == null) return;
        if (requestCode == ADD) {
            mList.add(bean);
        } else if (requestCode >= EDIT && requestCode - EDIT < mList.size()) {
            mList.set(requestCode - EDIT, bean);
        }
        showList();
    }

    @Override
    public void commitSuccess(BaseBeans bean) {
        // On success the screen closes; on failure the server's message is shown if it has one. A
        // null bean shows nothing.
        if (ResultUtils.getResult(bean)) {
            WorkToastUtils.showShort("提交成功");
            finish();
        } else if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
            WorkToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void getComponentLossRecordData(BaseBeans<List<ComponentLossBean>> baseBeans) {
    }

    @Override
    public void verifyDamagedSn(BaseBeans baseBean, String sn) {
    }

    @Override
    public void verifyReplacesSn(BaseBeans baseBean, String sn) {
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult) {
    }
}
