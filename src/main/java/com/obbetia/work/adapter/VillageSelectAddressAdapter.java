/*
 * Lists address entries by name and reports a tapped row's entry to the listener set through
 * setOnItemClick; taps before a listener is set are ignored.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.order.bean.AddressBean;

public class VillageSelectAddressAdapter extends BaseRecyclerAdapter<AddressBean.DataBean> {
   private Context mContext;


    public VillageSelectAddressAdapter(Context mContext ) {
            super(R.layout.item_select_address_list_layout);
            this.mContext = mContext;

        }



        @Override
        protected void onBindViewHolder(SmartViewHolder holder, AddressBean.DataBean model, int position) {

         // Null or empty names are shown as empty text.
         holder.text(R.id.tv_address,  TextUtils.isEmpty(model.getName()) ? "" : (model.getName() ));
         // The listener is read when the row is tapped, not when it is bound, so setting it after
         // the list appears still works.
         holder.itemView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if(onitemClick != null){
                     onitemClick.itemClick(model);
                 }
             }
         });
        }

    public void setOnItemClick(OnItemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    private OnItemClick onitemClick;

    public  interface  OnItemClick{
      public void itemClick(AddressBean.DataBean dataBean);
    }
}
