/*
 * A bottom sheet that lists dictionary entries and hands the tapped entry to a listener. The data
 * and title can be set at any time, but they are applied to the views only inside show(), which
 * also shows an empty-state view when the list is null or empty.
 */
package com.obbetia.work.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.ui.operation.adapter.ReportDamageInfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选类
 */

public class DicInfoSelectionDialog extends Dialog {
    private Context context;
    /**
     * Starts as an empty list, and setData or the two-argument constructor replaces the reference.
     */
    private List<DicInfo.DataBean> mList = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView tv_empty;
    private Window dialogWindow;
    // 标题
    private String title;
    private TextView tv_title;
    private ReportDamageInfoAdapter mAdapter;
    private OnItemClickListener onItemClick;

    public DicInfoSelectionDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public DicInfoSelectionDialog(Context context, List<DicInfo.DataBean> mList) {
        super(context, R.style.dialog);
        this.context = context;
        this.mList = mList;
    }

    public void setData(List<DicInfo.DataBean> mList) {
        // Stored only; the list appears on the next show().
        this.mList = mList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_address_select);
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        recyclerView = findViewById(R.id.recyclerView);
        tv_empty = findViewById(R.id.tv_empty);
        tv_title = findViewById(R.id.tv_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ReportDamageInfoAdapter(context);
        // The dialog closes before the model is checked, so even a null model closes it. Only a
        // non-null model reaches the listener.
        mAdapter.setOnItemClick(model -> {
            dismiss();
            if (null == model) {
                return;
            }
            if (null != onItemClick) {
                onItemClick.onClick(model);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void show() {
        // super.show() runs onCreate the first time, which binds recyclerView, tv_empty and
        // tv_title. Without calling it first, the lines below would use null views.
        super.show();
        dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // A null or empty list skips the refresh, so the adapter keeps its previous rows, but
        // those rows are hidden by the next line.
        if (null != mList && mList.size() > 0 && mAdapter != null) {
            mAdapter.refresh(mList);
        }
        recyclerView.setVisibility(null != mList && mList.size() > 0 ? View.VISIBLE : View.GONE);
        tv_empty.setVisibility(null != mList && mList.size() > 0 ? View.GONE : View.VISIBLE);
        // A null or empty title falls back to the default heading.
        tv_title.setText(TextUtils.isEmpty(title) ? "筛选" : title);
    }

    /**
     * This is an overload for String and does not update the window title. The value is used on
     * the next show().
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnItemClick(OnItemClickListener click) {
        this.onItemClick = click;
    }

    public interface OnItemClickListener {
        void onClick(DicInfo.DataBean bean);
    }
}
