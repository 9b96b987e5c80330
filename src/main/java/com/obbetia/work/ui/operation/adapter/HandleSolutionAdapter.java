/*
 * Shows one row per solution entry, each with its text and its own nested photo grid. Every bind
 * builds a new SelectPic80Adapter capped at six photos and fills it from the row's solvePics.
 * Photo-grid events are passed up through ItemOnClickListener, tagged with the outer row position,
 * so the host can tell which solution a photo belongs to.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.adapter.SelectPic80Adapter;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.bean.HandleSolutionPicBean;

public class HandleSolutionAdapter extends BaseRecyclerAdapter<HandleSolutionPicBean> {

    private Activity context;
    private ItemOnClickListener mItemOnClickListener;
    /**
     * Passed to every nested SelectPic80Adapter; stays 0 when the one-argument constructor is
     * used.
     */
    private int status;

    public HandleSolutionAdapter(Activity context) {
        super(R.layout.activity_solution_item);
        this.context=context;
    }

    public HandleSolutionAdapter(Activity context,int status) {
        super(R.layout.activity_solution_item);
        this.context=context;
        this.status=status;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, HandleSolutionPicBean model, int position) {
        // The row is only a container; the title and the nested photo grid handle taps.
        holder.itemView.setClickable(false);
        TextView tvTitle =  holder.itemView.findViewById(R.id.tv_title);
        RecyclerView recyclerView= holder.itemView.findViewById(R.id.recycler_view);
        tvTitle.setText(TextUtils.isEmpty(model.content)?"":model.content);

        // A fresh nested adapter per bind means photos from a recycled row are never carried over;
        // its contents come only from model.solvePics.
        SelectPic80Adapter adapter=new SelectPic80Adapter(context,status);
        adapter.setMaxCount(6);
        adapter.setOnItemClickListener(new SelectPic80Adapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int subPosition) {
                if (mItemOnClickListener!=null){
                    mItemOnClickListener.takePhoto(position);
                }
            }

            @Override
            public void onRemove(int subPosition) {
                if (mItemOnClickListener!=null){
                    mItemOnClickListener.remove(position,subPosition);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // A null or empty list skips refresh, leaving the new adapter with no photos.
        if (model.solvePics!=null&&model.solvePics.size()>0){
            adapter.refresh(model.solvePics);
        }
    }

    public void setItemOnClickListener(ItemOnClickListener mItemOnClickListener){
        this.mItemOnClickListener=mItemOnClickListener;
    }

    public interface ItemOnClickListener{
        public void takePhoto(int position);
        public void remove(int position,int subPosition);
    }
}
