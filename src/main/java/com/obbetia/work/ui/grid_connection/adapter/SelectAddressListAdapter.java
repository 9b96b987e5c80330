package com.obbetia.work.ui.grid_connection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.ui.order.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of AddressBean.DataBean names, one per row. A tap reports the tapped entry to the
 * OnitemClick listener together with the type given at construction. setData swaps in a new list
 * and redraws every row.
 */
public class SelectAddressListAdapter extends RecyclerView.Adapter<SelectAddressListAdapter.ViewHolder> {

    private Context mContext;
    private List<AddressBean.DataBean> list = new ArrayList<>();
    private LayoutInflater inflater;
    private OnitemClick onitemClick;
    /**
     * An opaque value that is passed back unchanged with every click.
     */
    private int type;
    public SelectAddressListAdapter(Context context, int type) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.type = type;
    }

    public void setOnitemClick(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    @Override
    public SelectAddressListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent and not attached, so the row's root layout params are not taken
        // from the RecyclerView.
        View view = inflater.inflate(R.layout.item_select_address_list_layout, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectAddressListAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.tvAddress.setText(list.get(i).getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the entry by the bound index when tapped; the listener must be set
                // first, or the tap throws.
                onitemClick.itemClick(type, list.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the given list by reference and redraws all rows; a null list would fail in
     * getItemCount.
     */
    public void setData(List<AddressBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }

    public interface OnitemClick {
        void itemClick(int type, AddressBean.DataBean name);
    }
}
