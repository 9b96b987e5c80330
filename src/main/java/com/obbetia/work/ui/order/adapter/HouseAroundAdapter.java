/*
 * Binds a list of HouseAroundInfoBean.DataBean rows into item_house_around_page views. Each row
 * shows its name and an added or not-added status, and row taps and delete taps go to one OnClick
 * callback. The owner sets the delete-mode flag and the callback before or between binds. The
 * adapter reads the flag on every bind and the callback at click time.
 */
package com.obbetia.work.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.HouseAroundInfoBean;

public class HouseAroundAdapter extends BaseRecyclerAdapter<HouseAroundInfoBean.DataBean> {

    /**
     * Read inside the click lambdas, not at bind time, so a callback set later still gets clicks
     * from rows already on screen.
     */
    public OnClick onClick;

    private Context context;

    private boolean isShowDelete;

    public HouseAroundAdapter(Context context) {
        super(R.layout.item_house_around_page);
        this.context = context;
    }

    /**
     * Only stores the flag; rows already bound keep their icon state until they are bound again.
     */
    public void setShowDelete(boolean showDelete) {
        this.isShowDelete = showDelete;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, HouseAroundInfoBean.DataBean model, int position) {
        RelativeLayout rlDelete = holder.itemView.findViewById(R.id.rl_delete);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete);

        tvTitle.setText(model.name);

        ivDelete.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);

        // Rows of type 0 never show the delete icon, even in delete mode, because this overrides
        // the line above.
        if (model.getType() == 0) {
            ivDelete.setVisibility(View.GONE);
        }

        // A non-empty guid marks the row as added ("已添加" in colour cff999999); a null or empty
        // guid gives "未添加" in colour c00c0c0.
        if (!TextUtils.isEmpty(model.getGuid())) {
            tvType.setText("已添加");
            tvType.setTextColor(context.getResources().getColor(R.color.cff999999));

        } else {
            tvType.setText("未添加");
            tvType.setTextColor(context.getResources().getColor(R.color.c00c0c0));
        }

        holder.itemView.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.OnItemClick(model, position);
            }
        });

        // The listener sits on the whole rlDelete container rather than on the icon alone.
        rlDelete.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.OnDelete(model, position);
            }
        });
    }

    public interface OnClick {
        void OnItemClick(HouseAroundInfoBean.DataBean model, int position);

        void OnDelete(HouseAroundInfoBean.DataBean model, int position);
    }
}
