/*
 * Lists the rectification items of an order, showing each item's description and opening a screen
 * chosen by the item's code when the row is tapped. The Bundle sent to every screen carries the
 * order id given to setIdNumber, the item's guid and isGridRectify set to true. Codes that match
 * no case do nothing on tap.
 */
package com.obbetia.work.ui.grid_connection.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.ChangeOrderBean;
import com.obbetia.work.ui.grid_connection.GridAgreementActivity;
import com.obbetia.work.ui.grid_connection.GridOtherContentActivity;
import com.obbetia.work.ui.grid_connection.GridOtherRectificationActivity;
import com.obbetia.work.ui.grid_connection.GridRecordActivity;
import com.obbetia.work.ui.grid_connection.GridSceneActivity;
import com.obbetia.work.ui.grid_connection.ValueAddedServicesActivity;
import com.obbetia.work.ui.work.activity.PowerRetifyActivity;
import com.obbetia.work.utils.JumperUtils;

public class GridRetrifyAdapter extends BaseRecyclerAdapter<ChangeOrderBean.DataBean.RectifyListBean> {

    /**
     * Cast to Activity on every tap, so the adapter must be built with an Activity.
     */
    private Context context;
    private String orderid;
    private String grGuidNew;

    public GridRetrifyAdapter(Context context) {
        super(R.layout.item_retrify_build_layout);
        this.context = context;
    }

    /**
     * The ids are read when a row is tapped, so calling this after binding still affects rows
     * already on screen.
     */
    public void setIdNumber(String orderid, String grGuidNew) {
        this.orderid = orderid;
        this.grGuidNew = grGuidNew;
    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ChangeOrderBean.DataBean.RectifyListBean model, int position) {
        // The node text shows the description of a non-null model, or is cleared when there is none.
        if (model != null && !TextUtils.isEmpty(model.getDesc())) {
            holder.text(R.id.tv_node, model.getDesc());
        } else {
            holder.text(R.id.tv_node, "");
        }
        // The model is captured per row; a null model gives a row whose tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (model == null) {
                return;
            }
            Bundle b = new Bundle();
            b.putString("orderId", orderid);
            b.putString("guid", model.getGuid());
            b.putBoolean("isGridRectify", true);
            // A switch on a String throws if getCode returns null.
            switch (model.getCode()) {
                case "GRIDADDRESS":
                    // GRIDADDRESS and GRIDHOUSESPROVE open the same screen and are told apart only
                    // by the rectifyHousesProve flag.
                    b.putBoolean("rectifyHousesProve", false);
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, GridOtherRectificationActivity.class, b);
                    break;
                case "GRIDHOUSESPROVE":
                    b.putBoolean("rectifyHousesProve", true);
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, GridOtherRectificationActivity.class, b);
                    break;
                case "GRIDREMARK":
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, GridRecordActivity.class, b);
                    break;
                case "GRIDTHREEDAYS":
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, PowerRetifyActivity.class, b);
                    break;
                case "GRIDOTHERS":
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, GridOtherContentActivity.class, b);
                    break;
                case "GRIDPROTOCOL":
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, GridAgreementActivity.class, b);
                    break;
                case "GRIDSCENEINFO":
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, GridSceneActivity.class, b);
                    break;
                case "GRIDSERVE":
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, ValueAddedServicesActivity.class, b);
                    break;
            }
        });
    }
}
