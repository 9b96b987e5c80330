/*
 * Shows each rectify list item's description in a row and, on tap, sends the user to a screen
 * chosen by the item's code string. Every tap first writes "order_survey_state" = "true" and the
 * item's guid ("order_guid") into the application cache. Only then does the switch pick the target
 * activity and build a Bundle of extras for it. The SHROOF code is not handled here; it goes to
 * the OnSHROOFClcik callback set by the host. A code with no matching case does nothing beyond the
 * two cache writes.
 */
package com.obbetia.work.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.order.activity.AddPlatformActivity;
import com.obbetia.work.ui.order.activity.AddZAWActivity;
import com.obbetia.work.ui.order.activity.AddZDWActivity;
import com.obbetia.work.ui.order.activity.HouseBaseInfoActivity;
import com.obbetia.work.ui.order.activity.HouseOtherPicActivity;
import com.obbetia.work.ui.order.activity.HouseTakanPicActivity;
import com.obbetia.work.ui.order.activity.HouseTopFaceActivity;
import com.obbetia.work.ui.order.activity.HouseTopSlabActivity;
import com.obbetia.work.ui.order.activity.HouseTopTileActivity;
import com.obbetia.work.ui.order.activity.MainHouseBaseInfoActivity;
import com.obbetia.work.ui.order.activity.SurveyDemandPicActivity;
import com.obbetia.work.ui.order.bean.SurveyBuildBean;
import com.obbetia.work.utils.JumperUtils;

public class SurveyBuildAdapter extends BaseRecyclerAdapter<SurveyBuildBean.DataBean.RectifyListBean> {

    /**
     * Used as a plain Context for jumps with no extras, but cast to Activity for every jump that
     * carries a Bundle, so the adapter must be built with an Activity for those codes to work.
     */
    private Context context;
    /**
     * Reassigned with a new Bundle on most taps, so it only ever holds the extras of the latest
     * jump.
     */
    private Bundle bundle;
    private String buprGuid;
    private String orderid;
    private String type;
    // 复勘房屋结构
    private OnSHROOFClcik onSHROOFClcik;

    /**
     * Each row inflates item_retrify_build_layout; the type argument is only stored.
     */
    public SurveyBuildAdapter(Context context, String type) {
        super(R.layout.item_retrify_build_layout);
        this.context = context;
        this.type = type;
    }


    /**
     * Parameter order matters: the second argument, impleid, is stored as buprGuid.
     */
    public void setIdNumber(String orderid, String impleid) {
        this.orderid = orderid;
        this.buprGuid = impleid;
    }

    public void setOnSHROOFClcik(OnSHROOFClcik onSHROOFClcik) {
        this.onSHROOFClcik = onSHROOFClcik;
    }

    /**
     * A new click listener is set on every bind and captures this item, so a recycled row always
     * acts on the item it currently shows.
     */
    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SurveyBuildBean.DataBean.RectifyListBean item, int position) {

        holder.text(R.id.tv_node, item.getDesc());
        holder.itemView.setOnClickListener(v -> {
            // These cache writes run before the switch, so they happen for every code, including
            // SHROOF and codes with no case.
            BaseApplication.getACache().put("order_survey_state", "true");
            BaseApplication.getACache().put("order_guid", item.getGuid());
            switch (item.getCode()) {
                case "SHINFO":
                case "SHINFO1":
                case "SHINFO2":
                    bundle = new Bundle();
                    // SHINFO2 maps to house_type 2; both SHINFO and SHINFO1 map to 1.
                    bundle.putInt("house_type", item.getCode().equals("SHINFO2") ? 2 : 1);
                    bundle.putString("guid", item.getGuid());
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, MainHouseBaseInfoActivity.class, bundle);
                    break;
                case "SHBASIC":// 基础信息
                    // No Bundle is passed here, so the item's guid reaches this screen only
                    // through the "order_guid" cache entry written above.
                    JumperUtils.JumpToWithCheckFastClick(context, HouseBaseInfoActivity.class);
                    break;
                case "SHSKETCH1":// 内外部平面结构概图
                    JumperUtils.JumpToWithCheckFastClick(context, HouseTakanPicActivity.class);
                    break;
                case "SHKNOWPROFIT": // 租户收益情况图
                    JumperUtils.JumpToWithCheckFastClick(context, HouseOtherPicActivity.class);
                    break;
                case "SHSKETCH2":// 单户电表线路概图
                    JumperUtils.JumpToWithCheckFastClick(context, SurveyDemandPicActivity.class);
                    break;
                case "SHROOF":// 房屋结构
                    if (onSHROOFClcik != null)
                        onSHROOFClcik.onSHROOFClcik(item);
                    break;
                case "SHRSLAB1":
                    bundle = new Bundle();
                    // SHRSLAB1 sends roof 1 and SHRSLAB2/SHRSLAB4 send roof 2, both to
                    // HouseTopSlabActivity. Neither passes a guid.
                    bundle.putInt("roof", 1);
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, HouseTopSlabActivity.class, bundle);
                    break;
                case "SHRSLAB2":  // 次建屋顶楼板梁屋面混合补充
                case "SHRSLAB4":  // 次建屋顶楼板梁屋面混合补充
                    bundle = new Bundle();
                    bundle.putInt("roof", 2);
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, HouseTopSlabActivity.class, bundle);
                    break;
                case "SHRFACE1": //  地面结构图 主建
                    bundle = new Bundle();
                    bundle.putInt("roof", 1);
                    // The four SHRFACE codes share one activity and differ only in the extras:
                    // SHRFACE1 sends roof 1 and type 1, SHRFACE2 roof 2 and type 1, SHRFACE3 roof
                    // 1 and type 2, SHRFACE4 roof 2 and type 2.
                    bundle.putInt("type", 1);
                    bundle.putString("guid", item.getGuid());
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, HouseTopFaceActivity.class, bundle);
                    break;
                case "SHRFACE2": // 地面结构图  次建
                    bundle = new Bundle();
                    bundle.putInt("roof", 2);
                    bundle.putInt("type", 1);
                    bundle.putString("guid", item.getGuid());
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, HouseTopFaceActivity.class, bundle);
                    break;
                case "SHRFACE3": //  地面荷载  主建
                    bundle = new Bundle();
                    bundle.putInt("roof", 1);
                    bundle.putInt("type", 2);
                    bundle.putString("guid", item.getGuid());
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, HouseTopFaceActivity.class, bundle);
                    break;
                case "SHRFACE4": // 地面荷载  次建
                    bundle = new Bundle();
                    bundle.putInt("roof", 2);
                    bundle.putInt("type", 2);
                    bundle.putString("guid", item.getGuid());
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, HouseTopFaceActivity.class, bundle);
                    break;
                case "SHGUTTERTERRACE": // 水台补充
                    bundle = new Bundle();
                    bundle.putString("guid", item.getGuid());
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, AddPlatformActivity.class, bundle);
                    break;
                case "SHRCOVER": {
                    // Uses a local Bundle scoped by the braces instead of the shared field.
                    Bundle coverBundle = new Bundle();
                    coverBundle.putString("guid", item.getGuid());
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, AddZDWActivity.class, coverBundle);
                    break;
                }
                case "SHRTILE": // 屋面盖瓦检修
                    bundle = new Bundle();
                    // An empty Bundle is passed, so this screen receives no extras.
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, HouseTopTileActivity.class, bundle);
                    break;
                case "SHOBSTACLE": // 屋顶障碍物
                    bundle = new Bundle();
                    // SHOBSTACLE and SHMETER both open AddZAWActivity; only zaw_type differs, 1
                    // here and 0 for SHMETER.
                    bundle.putInt("zaw_type", 1);
                    bundle.putString("guid", item.getGuid());
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, AddZAWActivity.class, bundle);
                    break;
                case "SHMETER": // 电表安装位置
                    bundle = new Bundle();
                    bundle.putInt("zaw_type", 0);
                    bundle.putString("guid", item.getGuid());
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, AddZAWActivity.class, bundle);
                    break;
            }
        });
    }

    /**
     * Implemented by the host to handle SHROOF taps with the tapped item.
     */
    public interface OnSHROOFClcik {
        void onSHROOFClcik(SurveyBuildBean.DataBean.RectifyListBean item);
    }
}
