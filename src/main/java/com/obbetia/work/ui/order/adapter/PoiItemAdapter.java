/*
 * Lists AMap PoiItem search results as one place title per row, with a divider between rows. The
 * tapped PoiItem goes to an OnClickListener that the owner sets.
 */
package com.obbetia.work.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.SubPoiItem;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;

/**
 * @desc POI
 */
public class PoiItemAdapter extends BaseRecyclerAdapter<PoiItem> {

    private Context context;
    private OnClickListener mOnClickListener;

    public PoiItemAdapter(Context context) {
        super(R.layout.activity_poi_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, PoiItem model, int position) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        View viewLine = holder.itemView.findViewById(R.id.view_line);

        // No divider above the first row. Every later row shows one, and it is set both ways so
        // recycled rows stay correct.
        if (position == 0) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        //详细信息
        if (model != null) {
            String text = "";

            if (model.getSubPois() != null && model.getSubPois().size() > 0) {
                for (SubPoiItem poiItem : model.getSubPois()) {
                    text = text + poiItem.getTitle() + "\n" + poiItem.getSubName() + "\n" + poiItem.getSnippet();
                }
            }

            // Joins province, city, area name and POI title with no separator and skips empty
            // parts, so "P", "", "D", "T" gives "PDT". A null model skips this and leaves the
            // title unset.
            tvTitle.setText((TextUtils.isEmpty(model.getProvinceName()) ? "" : model.getProvinceName()) + (TextUtils.isEmpty(model.getCityName()) ? "" : model.getCityName()) + (TextUtils.isEmpty(model.getAdName()) ? "" : model.getAdName()) + (TextUtils.isEmpty(model.getTitle()) ? "" : model.getTitle()));
        }

        // Attached even for a null model, which is then passed on to the listener as null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(model);
                }
            }
        });
    }

    /**
     * Read at click time, so setting it after rows are bound still takes effect.
     */
    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickListener {
        void onClick(PoiItem model);
    }
}
