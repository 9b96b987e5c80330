/*
 * Binds one acceptance check group per row: a numbered title, an optional icon that opens a sample
 * URL, and a nested list of the group's content items. The from value picks the nested adapter: 3
 * or 4 use AcceptanceRectificationContentItemAdapter, any other value uses
 * AcceptanceRectifyContentItemAdapter with a status. Callbacks from the nested adapter are passed
 * on with this row's position prepended, so the host receives group index, item index and photo
 * index. A nested adapter is rebuilt on every bind and filled from model.contentList.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckBean;

public class AcceptanceRectifyContentAdapter extends BaseRecyclerAdapter<AcceptanceCheckBean> {
    private Context context;
    /**
     * Left at 0 when the two-argument constructor is used.
     */
    private int orderStatus;
    private int from;

    public AcceptanceRectifyContentAdapter(Context context, int from) {
        super(R.layout.activity_acceptance_rectify_content);
        this.context = context;
        this.from = from;
    }

    public AcceptanceRectifyContentAdapter(Context context, int from, int orderStatus) {
        super(R.layout.activity_acceptance_rectify_content);
        this.context = context;
        this.orderStatus = orderStatus;
        this.from = from;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceCheckBean model, int position) {
        // Position 0 with threeAtcName "Doors" gives "1、Doors"; a null name gives "1、".
        holder.text(R.id.tv_title, (position + 1) + "、" + (TextUtils.isEmpty(model.threeAtcName) ? "" : model.threeAtcName));
        ImageView ivView = holder.itemView.findViewById(R.id.iv_view);
        // Since && binds tighter than ||, the test reads ((from 3 and type 3) or from 4) and a
        // non-empty url. With from 4 and an empty url the icon stays hidden.
        ivView.setVisibility((from == 3 && model.acceptOrderType == 3||from == 4) && !TextUtils.isEmpty(model.url) ? View.VISIBLE : View.GONE);
        ivView.setOnClickListener(v -> {
            // The URL is checked again at click time, so an empty URL never reaches onViewSample.
            if (mOnItemClickListener != null && !TextUtils.isEmpty(model.url)) {
                mOnItemClickListener.onViewSample(model.url);
            }
        });
        RecyclerView rvContentList = holder.itemView.findViewById(R.id.recycler_view);
        if (from == 3 || from == 4) {
            // Each group passes its own acceptOrderType, so rows in one list can differ in deduct
            // suffix and in the type-4 fallback.
            AcceptanceRectificationContentItemAdapter acceptanceRectificationContentItemAdapter = new AcceptanceRectificationContentItemAdapter(context, model.acceptOrderType);
            acceptanceRectificationContentItemAdapter.setOnItemClickListener(new AcceptanceRectificationContentItemAdapter.OnItemClickListener() {
                @Override
                public void onTakePhoto(int position1, int position2) {
                    if (mOnItemClickListener != null) {
                        // position is this group's row, position1 the content item, position2 the
                        // photo index.
                        mOnItemClickListener.onTakePhoto(position, position1, position2);
                    }
                }

                @Override
                public void onRemove(int position1, int position2) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onRemove(position, position1, position2);
                    }
                }

                @Override
                public void onUpdateRemark(String remark, int position1) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onUpdateRemark(remark, position, position1);
                    }
                }
            });
            rvContentList.setAdapter(acceptanceRectificationContentItemAdapter);
            // With a null or empty contentList the nested list stays attached but unfilled.
            if (model.contentList != null && model.contentList.size() > 0) {
                acceptanceRectificationContentItemAdapter.refresh(model.contentList);
            }
        } else {
            // Starts from the constructor's orderStatus; the nested adapter treats status 1 as
            // display-only.
            int status = orderStatus;
            if (from == 5) {
                // For from 5 the status comes from each group instead: implementStatus 1 gives 2
                // (editable), any other value gives 1 (display-only).
                status = model.implementStatus == 1 ? 2 : 1;
            }
            AcceptanceRectifyContentItemAdapter adapter = new AcceptanceRectifyContentItemAdapter(context, from, status, model.acceptOrderType);
            adapter.setOnItemClickListener(new AcceptanceRectifyContentItemAdapter.OnItemClickListener() {
                @Override
                public void onTakePhoto(int position1, int position2) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onTakePhoto(position, position1, position2);
                    }
                }

                @Override
                public void onRemove(int position1, int position2) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onRemove(position, position1, position2);
                    }
                }

                @Override
                public void onUpdateRemark(String remark, int position1) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onUpdateRemark(remark, position, position1);
                    }
                }
            });
            rvContentList.setAdapter(adapter);
            if (model.contentList != null && model.contentList.size() > 0) {
                adapter.refresh(model.contentList);
            }
        }
    }

    /**
     * When null, every nested event and sample-icon click is dropped.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Photo and remark callbacks carry the group index first, then the content item index, then,
     * for photos, the photo index.
     */
    public interface OnItemClickListener {

        void onTakePhoto(int position1, int position2, int position3);

        void onRemove(int position1, int position2, int position3);

        void onUpdateRemark(String remark, int position1, int position2);

        void onViewSample(String url);
    }
}
