/*
 * Lists the rectification nodes of an order, one row per node with its description, and turns a
 * tap into navigation. setIdNumber has to run first, because its two ids go into every launched
 * screen's extras. On a tap the adapter writes an order_state flag into the shared BaseApplication
 * cache, chosen by the constructor's type. It then packs the ids and the node's guid into a Bundle
 * and opens the screen that matches the node's code through JumperUtils.
 */
package com.obbetia.work.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.ChangeOrderBean;
import com.obbetia.work.ui.order.activity.RectifySignInActivity;
import com.obbetia.work.ui.work.activity.BasicBuildActivity;
import com.obbetia.work.ui.work.activity.CableInstallActivity;
import com.obbetia.work.ui.work.activity.HolderInstallActivity;
import com.obbetia.work.ui.work.activity.InstallComponentActivity;
import com.obbetia.work.ui.work.activity.InverterBoxActivity;
import com.obbetia.work.ui.work.activity.InverterBoxGroundActivity;
import com.obbetia.work.ui.work.activity.OtherPicsOfWorkActivity;
import com.obbetia.work.ui.work.activity.PowerDistributionXActivity;
import com.obbetia.work.ui.work.activity.PrepareWorkActivity;
import com.obbetia.work.ui.work.activity.RoofTypeActivity;
import com.obbetia.work.ui.work.activity.WaterproofActivity;
import com.obbetia.work.ui.work.activity.WorkSecurityActivity;
import com.obbetia.work.utils.JumperUtils;

public class RetrifyBuildAdapter extends BaseRecyclerAdapter<ChangeOrderBean.DataBean.RectifyListBean> {
    /**
     * Ids copied into every launch Bundle; they stay null until setIdNumber runs, so taps before
     * that launch screens with null extras.
     */
    private String buprGuid;
    private String orderid;
    /**
     * Cast to Activity on every tap, so it must be an Activity instance or the cast throws
     * ClassCastException.
     */
    private Context context;
    /**
     * Mode switch read on each tap: 1 stores the rectify-and-view state, and any other value
     * stores the plain rectification state.
     */
    private int type;

    public RetrifyBuildAdapter(Context context,int type) {
        super(R.layout.item_retrify_build_layout);
        this.context = context;
        this.type = type;
    }

    public void setIdNumber(String orderid, String buprGuid) {
        this.orderid = orderid;
        this.buprGuid = buprGuid;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ChangeOrderBean.DataBean.RectifyListBean model, int position) {
        holder.text(R.id.tv_node, model.getDesc());
        // The listener captures this row's model, so a tap reads the values of the item that was
        // bound.
        holder.itemView.setOnClickListener(v -> {
            // The key is cleared and then overwritten in the same tap, so the next screen reads
            // whichever of the two states matches type.
            BaseApplication.getACache().put("order_state", "");
            if (type==1){
                BaseApplication.getACache().put("order_state", "order_state_rectification_and_view");

            }else {
                BaseApplication.getACache().put("order_state", "order_state_rectification");
            }

            // A fresh Bundle per tap, so extras that one case adds never reach a later launch.
            Bundle bundle = new Bundle();
            bundle.putString("buprGuid", buprGuid);
            bundle.putString("orderId", orderid);
            bundle.putString("guid", model.getGuid());
            // A switch on a String calls hashCode on it, so a null code throws
            // NullPointerException. A code that matches no case opens nothing, although the cache
            // entry above has already been written.
            switch (model.getCode()) {
                case "BUPBASIC"://基本信息
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, BasicBuildActivity.class, bundle);
                    break;
                case "BUPRVERIFY":

                    JumperUtils.JumpToWithCheckFastClick((Activity) context, PrepareWorkActivity.class, bundle);
                    break;

                case "BUPMODULE"://安装组件
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, InstallComponentActivity.class, bundle);
                    break;
                case "BUPCABLE"://安装电缆
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, CableInstallActivity.class, bundle);
                    break;
                case "BUPSUPPORT"://安装组件支架
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, HolderInstallActivity.class, bundle);
                    break;
                case "BUPIP"://逆变器及汇流箱安装
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, InverterBoxActivity.class, bundle);
                    break;
                case "BUPPD"://配电箱安装
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, PowerDistributionXActivity.class, bundle);
                    break;
                case "BUPGROUND"://逆变器及汇流箱接地
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, InverterBoxGroundActivity.class, bundle);
                    break;
                case "BUPIVERIFY":
                    // This target gets the order id a second time, under the key ORDER_ID as well
                    // as orderId.
                    bundle.putString("ORDER_ID", orderid);
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, RectifySignInActivity.class, bundle);
                    break;
                case "BUPWATERPROOF"://防水
                    // Only the waterproof screen receives the isRectify flag, set to true.
                    bundle.putBoolean("isRectify",true);
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, WaterproofActivity.class, bundle);
                    break;
                case "BUPSAFETY"://施工安全

                    JumperUtils.JumpToWithCheckFastClick((Activity) context, WorkSecurityActivity.class, bundle);
                    break;
                case "BUPOTHERS"://其他照片
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, OtherPicsOfWorkActivity.class, bundle);
                    break;
                case "BUPCOLORBOND"://彩钢板
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, RoofTypeActivity.class, bundle);
                    break;

            }

        });
    }
}
