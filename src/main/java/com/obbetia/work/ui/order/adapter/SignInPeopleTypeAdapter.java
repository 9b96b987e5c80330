/*
 * Lets the user pick people from a sign-in list: each row shows a name and reflects the model's
 * isChecked flag, and taps go to an OnItemClick callback. The adapter never toggles isChecked, so
 * the callback must change it and refresh the list.
 */
package com.obbetia.work.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.SignPeopleListBean;

public class SignInPeopleTypeAdapter extends BaseRecyclerAdapter<SignPeopleListBean.DataBean.UserInfosBean> {
    private Context context;
    private OnItemClick onItemClick;

    public SignInPeopleTypeAdapter(Context context) {
        super(R.layout.item_sign_in_people);
        this.context = context;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SignPeopleListBean.DataBean.UserInfosBean model, int position) {
        TextView tvType = holder.itemView.findViewById(R.id.tv_user_name);
        RelativeLayout relativeLayout = holder.itemView.findViewById(R.id.rl_content);
        // A null or empty name shows as empty text.
        tvType.setText(TextUtils.isEmpty(model.getName()) ? "" : model.getName());
        // 第一项不可选
        if (position > 0) {
            tvType.setSelected(model.isChecked);
            if (model.isChecked) {
                relativeLayout.setBackground(context.getDrawable(R.drawable.bg_r4_00c0c0));
            } else {
                relativeLayout.setBackground(context.getDrawable(R.drawable.bg_r4_d8d8d8));
            }
        } else {
            // Row 0 is always drawn unselected, whatever its isChecked value.
            tvType.setSelected(false);
            relativeLayout.setBackground(context.getDrawable(R.drawable.bg_r4_d8d8d8));
        }


        holder.itemView.setOnClickListener(v -> {
            // Taps on row 0 are dropped, matching its fixed unselected look; the check uses the
            // bind-time position.
            if (onItemClick != null && position > 0) {
                onItemClick.itemClick(model, position);
            }
        });


    }

    public interface OnItemClick {
        void itemClick(SignPeopleListBean.DataBean.UserInfosBean model, int position);
    }

}
