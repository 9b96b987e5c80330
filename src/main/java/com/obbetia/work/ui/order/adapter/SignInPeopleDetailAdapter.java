/*
 * Shows the sign-in roster read-only: each row shows a role label, the person's name with phone,
 * and the sign-in status.
 */
package com.obbetia.work.ui.order.adapter;

import android.content.Context;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.SignPeopleListBean;

public class SignInPeopleDetailAdapter extends BaseRecyclerAdapter<SignPeopleListBean.DataBean.UserInfosBean> {
    private Context context;

    public SignInPeopleDetailAdapter(Context context) {
        super(R.layout.item_sign_in_people_detail);
        this.context = context;
    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SignPeopleListBean.DataBean.UserInfosBean model, int position) {
        // Null entries leave the row untouched, so a recycled view keeps whatever it showed
        // before.
        if (model==null){
            return;
        }
        holder.itemView.setBackground(null);
        // Row 0 gets the first role label and every later row the second, so the list order, not
        // the model, decides the label.
        if (position==0){
            holder.text(R.id.tv_username,"施工负责人");
        }else {
            holder.text(R.id.tv_username,"施工人员");
        }

        holder.text(R.id.tv_detail, model.getName()+"  "+model.getPhone());
        TextView textView = holder.itemView.findViewById(R.id.tv_type);
        // Status 1 shows the not-signed-in text; any other value, including 0, shows the signed-in
        // text.
        if (model.getStatus()==1){
            textView.setText("未签到");
            textView.setTextColor(context.getResources().getColor(R.color.cf63434));
        }else {
            textView.setText("已签到");
            textView.setTextColor(context.getResources().getColor(R.color.cff999999));
        }





    }

}
