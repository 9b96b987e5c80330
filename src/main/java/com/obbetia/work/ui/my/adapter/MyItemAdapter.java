/*
 * Draws one menu entry per item, using its name as the text and, for known names, an icon placed
 * above the text. The icon is chosen by matching the name exactly against ten fixed labels, and
 * any other name gets no icon set during the bind. A tap on the text passes the entry's name to
 * the listener set through setOnItemClick. MyAdapter relays that name further up, so the names
 * serve both as display text and as action keys.
 */
package com.obbetia.work.ui.my.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.my.bean.MyBean;

public class MyItemAdapter extends BaseRecyclerAdapter<MyBean.MyItemBean> {
    private Context context;
    private OnItemClickListener listener;
    private int type;

    public MyItemAdapter(Context context) {
        super(R.layout.item_my_item_list);
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String str);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, MyBean.MyItemBean model, int position) {
        // The row itself is not clickable; only the title text reacts to taps.
        holder.itemView.setClickable(false);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        View viewPoint = holder.itemView.findViewById(R.id.view_point);

        tvTitle.setText(TextUtils.isEmpty(model.name) ? "" : model.name);

        // A switch on a String throws on null, so this emptiness check also keeps a null name out
        // of the switch.
        if (!TextUtils.isEmpty(model.name)) {
            Drawable drawable = null;
            switch (model.name) {
                case "关联仓库":
                    drawable = context.getResources().getDrawable(R.mipmap.icon_my_warehouse);
                    // setCompoundDrawables draws the drawable within its own bounds, which start
                    // empty, so the bounds are set to the minimum size first; without this the
                    // icon would have zero size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // Only the top slot is filled, which places the icon above the text; passing
                    // null clears any drawables in the other three slots.
                    tvTitle.setCompoundDrawables(null, drawable, null, null);
                    break;
                case "我的订单":
                    drawable = context.getResources().getDrawable(R.mipmap.icon_my_order);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(null, drawable, null, null);
                    break;
                case "发货单":
                    drawable = context.getResources().getDrawable(R.mipmap.icon_my_send_order);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(null, drawable, null, null);
                    break;
                case "信息审核":
                    drawable = context.getResources().getDrawable(R.mipmap.icon_my_verify);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(null, drawable, null, null);
                    break;
                case "退出登录":
                    drawable = context.getResources().getDrawable(R.mipmap.icon_login_out);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(null, drawable, null, null);
                    break;
                case "扫码":
                    drawable = context.getResources().getDrawable(R.mipmap.icon_my_scan);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(null, drawable, null, null);
                    break;
                case "订单":
                    drawable = context.getResources().getDrawable(R.mipmap.icon_my_order_logistics);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(null, drawable, null, null);
                    break;
                case "代理商列表":
                    drawable = context.getResources().getDrawable(R.mipmap.icon_my_agent_list);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(null, drawable, null, null);
                    break;
                case "设置":
                    drawable = context.getResources().getDrawable(R.mipmap.icon_setting);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(null, drawable, null, null);
                    break;
                case "修改密码":
                    drawable = context.getResources().getDrawable(R.mipmap.icon_modify_pwd);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(null, drawable, null, null);
                    break;
                // Names outside the listed labels fall through here with no drawable change.
                default:
            }
        }
        // The raw name is passed, possibly null or empty, exactly as stored on the model.
        tvTitle.setOnClickListener(v -> {
            if (null != listener) {
                listener.onItemClick(model.name);
            }
        });
    }
}
