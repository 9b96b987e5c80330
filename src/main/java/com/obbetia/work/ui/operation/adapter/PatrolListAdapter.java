/*
 * Binds each inspection record into an item_patrol_list row. Type 2 switches the labels and date
 * fields to the spot-check variant, and any other type uses the patrol variant with period,
 * remaining days and months overdue. typeState then narrows the row: 4 hides remaining days and
 * shows a fixed start-patrol button only when startPatrol is 1, while 1 and 2 enable address copy
 * and navigation. The start button forwards to the StartOnClickListener set through
 * setStartOnClickListener, and the phone dials the household number in every mode.
 */
package com.obbetia.work.ui.operation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.bean.PatrolListBean;

public class PatrolListAdapter  extends BaseRecyclerAdapter<PatrolListBean> {

    private Context context;
    /**
     * Fixed per adapter; 2 selects the spot-check fields and any other value the patrol fields.
     */
    private int type;
    /**
     * Fixed per adapter; only the values 1, 2 and 4 change the row.
     */
    private int typeState;
    private StartOnClickListener startOnClickListener;

    public PatrolListAdapter(Context context, int type, int typeState) {
        super(R.layout.item_patrol_list);
        this.context = context;
        this.type = type;
        this.typeState = typeState;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, PatrolListBean model, int position) {
        StringBuilder builder = new StringBuilder();

        // Province, city, district and street are joined without separators and missing parts are
        // skipped, so a record with none of them gives an empty string, which hides copy and
        // navigation below.
        String address = builder.append(TextUtils.isEmpty(model.provinceName) ? "" : model.provinceName)
                .append(TextUtils.isEmpty(model.cityName) ? "" : model.cityName)
                .append(TextUtils.isEmpty(model.districtName) ? "" : model.districtName)
                .append(TextUtils.isEmpty(model.address) ? "" : model.address)
                .toString();
        holder.text(R.id.tv_agent_name_patrol, TextUtils.isEmpty(model.stationName) ? "" : model.stationName);

        LinearLayout llSurplusDays = holder.itemView.findViewById(R.id.ll_surplusDays);
        TextView tvSurplusDays = holder.itemView.findViewById(R.id.tv_surplusDays);
        TextView tvCapacity = holder.itemView.findViewById(R.id.tv_capacity);

        // installed is printed as is with a W suffix; only the label prefix is colored.
        SpanUtil.create().addSection("装机容量：" + model.installed + "W")
                .setForeColor("装机容量：", 0xFF595959)
                .showIn(tvCapacity);
        holder.text(R.id.tv_address_patrol, address);
        holder.text(R.id.tv_agent_phone_patrol, TextUtils.isEmpty(model.householdPhone) ? "" : model.householdPhone);

        TextView tvTimeOut = holder.itemView.findViewById(R.id.tv_time_out);
        TextView tvPeriod = holder.itemView.findViewById(R.id.tv_period);

        // workType becomes the prefix of the count, creation and expiry labels, so those labels
        // also follow type.
        String workType = "";
        String createTime = "";
        String endTime = "";

        // Spot-check rows use createDate and checkExpireDate, hide period and remaining days, and
        // show the overdue line only when isOverdue is 1.
        if (type == 2) {//抽检
            createTime = model.createDate;
            endTime = model.checkExpireDate;
            workType = "抽检";
            tvPeriod.setVisibility(View.GONE);
            llSurplusDays.setVisibility(View.GONE);
            if (model.isOverdue == 1) {
                tvTimeOut.setVisibility(View.VISIBLE);
                SpanUtil.create().addSection("是否超时：" + "是")
                        .setForeColor("是否超时：", 0xFF595959)
                        .showIn(tvTimeOut);
            } else {
                tvTimeOut.setVisibility(View.GONE);
            }

        } else {
            createTime = model.patrolPushDate;
            endTime = model.patrolExpireDate;
            workType = "巡检";
            tvPeriod.setVisibility(View.VISIBLE);
            // typeState 4 always hides remaining days; otherwise they show unless status is 3.
            if (typeState == 4) {
                llSurplusDays.setVisibility(View.GONE);
            } else {
                llSurplusDays.setVisibility(model.status == 3 ? View.GONE : View.VISIBLE);
                tvSurplusDays.setText("剩余天数：" + model.surplusDays);
            }
            // An overdueMonth of 0 or below hides the overdue line.
            if (model.overdueMonth > 0) {
                tvTimeOut.setVisibility(View.VISIBLE);
                SpanUtil.create().addSection("超时时长：" + model.overdueMonth + "个月")
                        .setForeColor("超时时长：", 0xFF595959)
                        .showIn(tvTimeOut);
            } else {
                tvTimeOut.setVisibility(View.GONE);
            }
            // The colored label is built by concatenation but equals the section's prefix, so the
            // whole label is colored.
            SpanUtil.create().addSection("巡检周期：" + model.phase)
                    .setForeColor("巡检" + "周期：", 0xFF595959)
                    .showIn(tvPeriod);
        }

        TextView tvFrequency = holder.itemView.findViewById(R.id.tv_frequency);

        // A missing typeName leaves just the label.
        SpanUtil.create().addSection(workType + "次数：" + (TextUtils.isEmpty(model.typeName) ? "" : model.typeName))
                .setForeColor(workType + "次数：", 0xFF595959)
                .showIn(tvFrequency);
        TextView tvTimeCreate = holder.itemView.findViewById(R.id.tv_time_create);
        SpanUtil.create().addSection(workType + "单创建时间：" + (TextUtils.isEmpty(createTime) ? "" : createTime))
                .setForeColor(workType + "单创建时间：", 0xFF595959)
                .showIn(tvTimeCreate);
        TextView tvTimeEnd = holder.itemView.findViewById(R.id.tv_time_end);
        SpanUtil.create().addSection(workType + "单到期时间：" + ((!TextUtils.isEmpty(endTime)) ? endTime : ""))
                .setForeColor(workType + "单到期时间：", 0xFF595959)
                .showIn(tvTimeEnd);

        holder.itemView.findViewById(R.id.tv_agent_phone_patrol).setOnClickListener(v -> {
            PhoneUtils.dialWork(context, model.householdPhone);
        });
        TextView tvStart = holder.itemView.findViewById(R.id.tv_start);
        // status 1 gives the start text and 2 the continue text, each followed by workType; any
        // other status gives the view-details text.
        if (model.status == 1) {
            tvStart.setText("开始" + workType);
        } else if (model.status == 2) {
            tvStart.setText("继续" + workType);
        } else {
            tvStart.setText("查看详情");
        }
        // typeState 4 replaces that text with the start-patrol label whatever the status, and
        // shows the button only for startPatrol 1; other states always show it.
        if (typeState == 4) {
            tvStart.setText("开始巡检");
            tvStart.setVisibility(model.startPatrol == 1 ? View.VISIBLE : View.GONE);
        } else {
            tvStart.setVisibility(View.VISIBLE);
        }
        // The listener is read at click time, while position and model are captured at bind time.
        tvStart.setOnClickListener(v -> {
            if (startOnClickListener != null) {
                startOnClickListener.onClick(position, model);
            }
        });
        // copy and navigation only for typeState 1 and 2 with a known address
        if ((typeState == 1 || typeState == 2) && !TextUtils.isEmpty(address)) {
            ImageView ivCopyAddress = holder.itemView.findViewById(R.id.iv_copy_address);
            TextView tvNavigationTo = holder.itemView.findViewById(R.id.tv_navigation_to);
            ivCopyAddress.setVisibility(View.VISIBLE);
            tvNavigationTo.setVisibility(View.VISIBLE);

            tvNavigationTo.setOnClickListener(v -> {
                GaodeUtils.toGaodeAddress(context, model.yAxis, model.xAxis, address);
            });
            ivCopyAddress.setOnClickListener(v -> {
                GaodeUtils.copyText(context, address);
            });
        } else {
            // Every other state, or an empty address, hides both views, so a recycled row can't
            // keep them visible.
            holder.itemView.findViewById(R.id.iv_copy_address).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.tv_navigation_to).setVisibility(View.GONE);
        }
    }

    public void setStartOnClickListener(StartOnClickListener startOnClickListener) {
        this.startOnClickListener = startOnClickListener;
    }

    public interface StartOnClickListener {
        void onClick(int position, PatrolListBean item);
    }

}
