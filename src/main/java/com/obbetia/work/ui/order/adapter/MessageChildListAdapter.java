/*
 * Shows a list of MessageBean.DataBeanX.DataBean messages with title, text, time and a status
 * marker, using MyViewHolder. ButterKnife fills the holder's fields from the row view. The owner
 * replaces the whole list through setmList and receives taps through OnItemClick.showDesc with the
 * tapped message.
 */
package com.obbetia.work.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obbetia.work.R;
import com.obbetia.work.ui.order.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageChildListAdapter extends RecyclerView.Adapter<MessageChildListAdapter.MyViewHolder> {

    private Context context;
    private List<MessageBean.DataBeanX.DataBean> mList;

    private OnItemClick onItemClick;


    public MessageChildListAdapter(Context context) {
        this.context = context;
        // Starts with an empty list so counting and binding work before any data arrives.
        this.mList = new ArrayList<>();
    }

    /**
     * Keeps the given list itself and redraws every row. Passing null makes getItemCount return 0,
     * so nothing is bound.
     */
    public void setmList(List<MessageBean.DataBeanX.DataBean> mList) {
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.item_message_child_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder,final int position) {
        holder.tvTitlte.setText(mList.get(position).getTitle());
        holder.tvDesc.setText(mList.get(position).getMessage());
        holder.tvTime.setText(mList.get(position).getCreateTime());

        // Status 1 shows the marker. Other values use INVISIBLE rather than GONE, so the row keeps
        // the marker's space.
        if (mList.get(position).getStatus() == 1) {
            holder.ivType.setVisibility(View.VISIBLE);
        } else {
            holder.ivType.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecks the list at tap time because setmList may have replaced or shortened it
                // after this row was bound.
                if (onItemClick != null && mList !=null && mList.size()>position && mList.get(position)!=null) {
                    onItemClick.showDesc(mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ivType;
        TextView tvTitlte;
        TextView tvDesc;
        TextView tvTime;

        public MyViewHolder(View itemView) {
            super(itemView);

            // Fills the four fields below by id through the ViewBinder for this holder; they are
            // null before this call.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        void showDesc(MessageBean.DataBeanX.DataBean bean);
    }
}
