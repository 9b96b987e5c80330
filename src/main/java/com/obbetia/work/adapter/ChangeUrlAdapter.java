/*
 * Lists candidate URLs, one row each, showing a check icon on rows whose ischeckd flag is set and
 * passing a tapped row's url string to the listener given at construction. Row views are looked up
 * through ButterKnife when each holder is created.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.work.R;
import com.obbetia.work.ui.login.bean.UrlBean;

import java.util.List;

public class ChangeUrlAdapter extends RecyclerView.Adapter<ChangeUrlAdapter.MyViewHolder> {
    private Context context;
    private List<UrlBean> urls;
    private OnitemCLick onitemCLick;
    public ChangeUrlAdapter(Context context, List<UrlBean> urls, OnitemCLick onitemCLick) {
        this.context = context;
        this.urls = urls;
        this.onitemCLick = onitemCLick;
    }


    /**
     * Receives only the url string of the tapped row, not the entry or its position.
     */
    public interface OnitemCLick{
        void onclick(String apiUrl);
    }


    @Override
    public ChangeUrlAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ChangeUrlAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_change_url, parent, false));
    }

    @Override
    public void onBindViewHolder(ChangeUrlAdapter.MyViewHolder holder, int position) {
        holder.tvUrl.setText(urls.get(position).url);

        // Both branches are needed because recycled holders keep the visibility set for a previous
        // row.
        if(urls.get(position).ischeckd){
            holder.ivSelect.setVisibility(View.VISIBLE);
        }else {
            holder.ivSelect.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the adapter must be built with a
                // non-null one.
                onitemCLick.onclick(urls.get(position).url);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return urls == null ? 0 : urls.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_url)
        TextView tvUrl;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
