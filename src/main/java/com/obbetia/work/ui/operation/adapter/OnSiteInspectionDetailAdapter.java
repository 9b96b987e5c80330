/*
 * Shows inspection checklist rows, each with a numbered title, a pass/fail pair and an optional
 * photo grid. Tapping yes or no writes isPass straight into the bound bean, so the host reads the
 * answers back from the same list it supplied. The status field, set through setStatus before
 * binding, locks the pass/fail buttons and is passed to every nested OnSiteInspectionPicAdapter.
 * Photo events go up through OnItemClickListener, tagged with the outer row position.
 */
package com.obbetia.work.ui.operation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionDetailResponseBean;

public class OnSiteInspectionDetailAdapter extends BaseRecyclerAdapter<OnSiteInspectionDetailResponseBean> {

    private Context context;
    public OnSiteInspectionDetailAdapter(Context context) {
        super(R.layout.activity_onsite_inspection_detail_item);
        this.context=context;
    }

    private OnItemClickListener mOnItemClickListener;
    /**
     * 1 means read-only: pass/fail can't be tapped, and the photo grid gets the same value.
     */
    private int status;

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OnSiteInspectionDetailResponseBean model, int position) {
        holder.itemView.setClickable(false);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_yes = holder.itemView.findViewById(R.id.tv_yes);
        TextView tv_no = holder.itemView.findViewById(R.id.tv_no);
        View lineView=  holder.itemView.findViewById(R.id.view_line);
        RecyclerView picsRecyclerView= holder.itemView.findViewById(R.id.rv_pics);

        // Numbering is position+1 followed by "、". The ptcName part gets a trailing "：" only when
        // it is present. For example, at position 0 with an empty ptcName and contentName "A", the
        // title is "1、A".
        tvTitle.setText((position+1)+"、"+(TextUtils.isEmpty(model.ptcName)?"": (model.ptcName+"："))+(!TextUtils.isEmpty(model.contentName)?model.contentName:""));

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 means pass and 2 means fail, matching the switch below.
                model.isPass=1;
                tv_yes.setSelected(true);
                tv_no.setSelected(false);
            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.isPass=2;
                tv_no.setSelected(true);
                tv_yes.setSelected(false);
            }
        });

        // Values other than 1 or 2 (such as 0 for not yet answered) change neither button's
        // selected state.
        switch (model.isPass){
            case 1:
                tv_yes.setSelected(true);
                tv_no.setSelected(false);
                break;
            case 2:
                tv_yes.setSelected(false);
                tv_no.setSelected(true);
                break;
        }
        // The photo grid and its divider are shown only when isMust is 1; otherwise both are
        // hidden, but the nested adapter is still built.
        if (model.isMust==1){            //必传
            lineView.setVisibility(View.VISIBLE);
            picsRecyclerView.setVisibility(View.VISIBLE);
        }else{                          //非必传隐藏
            lineView.setVisibility(View.GONE);
            picsRecyclerView.setVisibility(View.GONE);
        }
         if (status==1){
             tv_yes.setClickable(false);
             tv_no.setClickable(false);
         }else{
             tv_yes.setClickable(true);
             tv_no.setClickable(true);
         }
        // A new nested adapter is built per bind, and its status is set before the list is
        // refreshed, so the first item count already knows whether an add slot should appear.
        OnSiteInspectionPicAdapter adapter=new OnSiteInspectionPicAdapter(context);
        picsRecyclerView.setAdapter(adapter);
        adapter.setStatus(status);
        if (model.picList!=null&&model.picList.size()>0){
            adapter.refresh(model.picList);
        }

        adapter.setOnItemClickListener(new OnSiteInspectionPicAdapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int pos) {
                if (mOnItemClickListener!=null){
                    // Only the outer row and its bean are passed up; the slot index pos is not
                    // included.
                    mOnItemClickListener.onItemClick(model,position);
                }
            }

            @Override
            public void onRemove(int pos) {
                if (mOnItemClickListener!=null){
                    // Both the row position and the photo index inside that row are forwarded.
                    mOnItemClickListener.onRemove(position,pos);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener=mOnItemClickListener;
    }

    public interface OnItemClickListener{
        public void onItemClick(OnSiteInspectionDetailResponseBean bean,int position);
        public void onRemove(int position,int subPosition);
    }

    /**
     * Read only during binding, so rows already on screen keep the old value until they are
     * rebound.
     */
    public void setStatus(int status){
        this.status=status;
    }


    @Override
    public long getItemId(int position) {
        // Ids come from positions, so they follow positions rather than data after an insert or a
        // removal.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView never reuses one row's holder for
        // another position.
        return position;
    }
}
