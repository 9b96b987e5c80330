/*
 * Builds the profile menu as titled sections, each holding a four-column grid of entries drawn by
 * a nested MyItemAdapter. A tap on any entry is relayed upward by name through this adapter's
 * listener, so the screen registers one callback for all sections.
 */
package com.obbetia.work.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.my.bean.MyBean;

public class MyAdapter extends BaseRecyclerAdapter<MyBean> {
    private Context context;
    private OnItemClickListener listener;

    public MyAdapter(Context context) {
        super(R.layout.item_my);
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String str);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, MyBean model, int position) {
        // The section row itself does not take taps; only the entries inside the grid react.
        holder.itemView.setClickable(false);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_view);

        if (TextUtils.isEmpty(model.title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(model.title);
        }

        // A new layout manager and nested adapter are created on every bind, so a recycled section
        // never reuses another section's grid adapter. refresh is skipped when mItemList is null
        // or empty.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        MyItemAdapter adapter = new MyItemAdapter(context);
        recyclerView.setAdapter(adapter);
        if (model.mItemList != null && model.mItemList.size() > 0) {
            adapter.refresh(model.mItemList);
        }

        adapter.setOnItemClick(des -> {
            if (null != listener) {
                listener.onItemClick(des);
            }
        });
    }
}
