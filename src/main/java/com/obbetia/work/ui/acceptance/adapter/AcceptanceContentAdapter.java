/*
 * Shows each acceptance check item as an outer row with a numbered title, a sample-view icon when
 * a URL exists, and a nested list driven by a new `AcceptanceContentItemAdapter`. Callbacks from
 * the child adapter are re-sent to this adapter's listener with the outer position added and a
 * flag that is true only for order type 4 in status 7. The host therefore gets the outer row
 * index, the child indices and that flag in one call, and a sample tap sends only the URL.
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

/**
 * 验收内容主适配器
 */
public class AcceptanceContentAdapter extends BaseRecyclerAdapter<AcceptanceCheckBean> {
    private Context context;
    /**
     * All callbacks from every nested child list pass through this one listener.
     */
    private OnItemClickListener mOnItemClickListener;
    private int orderStatus;

    public AcceptanceContentAdapter(Context context) {
        super(R.layout.activity_acceptance_rectify_content);
        this.context = context;
    }

    public AcceptanceContentAdapter(Context context,int orderStatus) {
        super(R.layout.activity_acceptance_rectify_content);
        this.context = context;
        this.orderStatus = orderStatus;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceCheckBean model, int position) {
        // The number is position plus 1, so the first row reads "1、" followed by `threeAtcName`,
        // or nothing after it when the name is empty.
        holder.text(R.id.tv_title, (position + 1) + "、" + (TextUtils.isEmpty(model.threeAtcName)?"":model.threeAtcName));
        RecyclerView recyclerView = (holder.itemView).findViewById(R.id.recycler_view);

        ImageView ivView = (holder.itemView).findViewById(R.id.iv_view);
        // Visibility is set in both branches so that a reused view does not keep the icon from a
        // row that had a URL.
        if (!TextUtils.isEmpty(model.url)) {
            ivView.setVisibility(View.VISIBLE);
        } else {
            ivView.setVisibility(View.GONE);
        }
        ivView.setOnClickListener(view -> {
            // The URL is checked again at tap time, so an empty URL never reaches `onViewSample`.
            if(mOnItemClickListener!=null&&!TextUtils.isEmpty(model.url)){
                mOnItemClickListener.onViewSample(model.url);
            }
        });

        // A fresh child adapter is created on every bind from this model's `type` and
        // `acceptOrderType`, so nothing in the child carries over between binds.
        AcceptanceContentItemAdapter acceptanceContentItemAdapter = new AcceptanceContentItemAdapter(context, model.type,model.acceptOrderType);

        // The status is passed to the child only for order type 4; for every other type,
        // `setStatus` is never called here.
        if (model.acceptOrderType==4) {
            acceptanceContentItemAdapter.setStatus(model.status);
        }

        // the first callback argument is true for order type 4 in status 7
        acceptanceContentItemAdapter.setOnItemClickListener(new AcceptanceContentItemAdapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int position1, int picOptional) {
                if(mOnItemClickListener!=null){
                    // position is this outer row. position1 and picOptional come from the child and
                    // pass through unchanged, so the host can index model, then contentList.
                    mOnItemClickListener.onTakePhoto((model.acceptOrderType==4&&model.status==7),position,position1,model.acceptOrderType,picOptional);
                }
            }

            @Override
            public void onRemove(int position1, int position2) {
                if(mOnItemClickListener!=null){
                    // The flag is computed from the model captured at bind, and the outer position
                    // comes before the child's two indices.
                    mOnItemClickListener.onRemove((model.acceptOrderType==4&&model.status==7),position,position1,position2);
                }
            }

            @Override
            public void onUpdateRemark(String remark, int position1) {
                if(mOnItemClickListener!=null){
                    // The remark text is forwarded unchanged together with the outer position and
                    // the child position.
                    mOnItemClickListener.onUpdateRemark((model.acceptOrderType==4&&model.status==7),remark,position,position1);
                }
            }

            @Override
            public void onSelectItem(int type, int position1, int isPass) {
                if(mOnItemClickListener!=null){
                    // The child's type and isPass values pass through unchanged, with the flag and
                    // outer position added in front.
                    mOnItemClickListener.onSelectItem((model.acceptOrderType==4&&model.status==7),type,position,position1,isPass);
                }
            }
        });
        // The adapter is attached before `refresh`, and `refresh` runs only when `contentList` is
        // non-null and non-empty.
        recyclerView.setAdapter(acceptanceContentItemAdapter);
        if (model.contentList != null && model.contentList.size() > 0) {
            acceptanceContentItemAdapter.refresh(model.contentList);
        }

        // The outer row is made non-clickable, so taps are handled only by its child views.
        holder.itemView.setClickable(false);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * In every method, `position` is the outer row and `position1` is the child row; in
     * `onRemove`, `position2` comes unchanged from the child.
     */
    public interface OnItemClickListener {
        void onTakePhoto(boolean devOpsAcceptRectifiedOrder,int position,int position1, int orderType, int picOptional);
        void onViewSample(String url);
        void onRemove(boolean devOpsAcceptRectifiedOrder,int position,int position1, int position2);
        void onUpdateRemark(boolean devOpsAcceptRectifiedOrder,String remark, int position, int position1);
        void onSelectItem(boolean devOpsAcceptRectifiedOrder,int type,int position, int position1, int isPass);
    }
}
