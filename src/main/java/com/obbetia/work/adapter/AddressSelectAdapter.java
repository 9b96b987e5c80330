/*
 * Shows each address entry's name in a list row and reports a tapped row to one registered
 * listener, passing along the type value fixed at construction together with the tapped entry.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.order.bean.AddressBean;

public class AddressSelectAdapter extends BaseRecyclerAdapter<AddressBean.DataBean> {
   private Context mContext;
    private int type;
    public AddressSelectAdapter(Context mContext,int type) {
            super(R.layout.item_select_address_list_layout);
            this.mContext = mContext;
            this.type = type;
        }



        @Override
        protected void onBindViewHolder(SmartViewHolder holder, AddressBean.DataBean model, int position) {

            // A null or empty name is shown as an empty string.
            holder.text(R.id.tv_address,  TextUtils.isEmpty(model.getName()) ? "" : (model.getName() ));
            holder.itemView.setOnClickListener(v ->{
                if(onitemClick != null){
                    // The listener field is read at tap time, so taps do nothing until
                    // setOnItemClick has supplied one, and a listener set later still takes
                    // effect.
                    onitemClick.itemClick(type,model);
                }
            });
        }

    public void setOnItemClick(AddressSelectAdapter.OnItemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    private OnItemClick onitemClick;

    public  interface  OnItemClick{
      public void itemClick(int type,AddressBean.DataBean dataBean);
    }
}
