/*
 * Binds one acceptance check item per row, with its name and deduction, its first-inspection and
 * rectification photos and remarks, a pass checkbox, and an optional photo picker and remark
 * editor for the current pass. Which sections appear depends on the order type given at
 * construction, the adapter-wide status set through setStatus, and per-item flags. The row never
 * changes the model's pass state itself. Checkbox taps, photo add and remove, and remark edits go
 * to the OnItemClickListener with the row position. Only remark edits also write
 * model.acceptRemark directly.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.adapter.SelectPic80Adapter;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckContentBean;

/**
 * Rows read the status field at bind time, so setStatus must run before the rows it should affect
 * are bound. The status defaults to 0.
 */
public class AcceptanceContentItemAdapter extends BaseRecyclerAdapter<AcceptanceCheckContentBean> {
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private int status;
    private int acceptOrderType;

    public AcceptanceContentItemAdapter(Context context, int type, int acceptOrderType) {
        super(R.layout.activity_acceptance_content_item);
        this.context = context;
        this.type = type;
        this.acceptOrderType = acceptOrderType;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Set in the constructor and passed back unchanged as the first argument of onSelectItem.
     */
    private int type;

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceCheckContentBean model, int position) {
        // Keeps this holder out of the recycled pool. The TextWatcher and click lambdas added
        // below capture this row's model and position, so reuse would carry them onto another
        // row's views.
        holder.setIsRecyclable(false);

        TextView tv_content_name = holder.itemView.findViewById(R.id.tv_content_name);
        ConstraintLayout cl_acceptance = holder.itemView.findViewById(R.id.cl_acceptance);
        RecyclerView rv_acceptance_pic = holder.itemView.findViewById(R.id.rv_acceptance_pic);
        TextView tv_acceptance_remark = holder.itemView.findViewById(R.id.tv_acceptance_remark);
        ConstraintLayout cl_rectification = holder.itemView.findViewById(R.id.cl_rectification);
        RecyclerView rv_rectification = holder.itemView.findViewById(R.id.rv_rectification);
        TextView tv_rectification_remark = holder.itemView.findViewById(R.id.tv_rectification_remark);
        TextView tv_title_rectification = holder.itemView.findViewById(R.id.tv_title_rectification);
        View view_line_1 = holder.itemView.findViewById(R.id.view_line_1);
        TextView tv_title_result = holder.itemView.findViewById(R.id.tv_title_result);
        LinearLayout ll_desc = holder.itemView.findViewById(R.id.ll_desc);


        // The name gets a deduction suffix only when deductScore is positive, so contentName "A"
        // with deductScore 5 shows "A（－5分）", and with 0 it shows just "A". The same text is put in
        // tv_desc below.
        tv_content_name.setText((TextUtils.isEmpty(model.contentName) ? "" : model.contentName)
                + (model.deductScore > 0 ? "（－" + model.deductScore + "分）" : ""));
        // For order type 4 with a status other than 1 or 2, the earlier-inspection and
        // rectification sections are shown. Status 7 also shows the result title and ll_desc,
        // while 4 and 9 hide them. Any other status leaves those two views as the layout set them.
        // Every other case hides the sections but keeps ll_desc visible.
        if (acceptOrderType == 4 && status != 1 && status != 2) {
            tv_content_name.setVisibility(View.VISIBLE);
            cl_acceptance.setVisibility(View.VISIBLE);
            cl_rectification.setVisibility(View.VISIBLE);
            if (status == 7) {
                tv_title_result.setVisibility(View.VISIBLE);
                ll_desc.setVisibility(View.VISIBLE);
            } else if (status == 4 || status == 9) {
                tv_title_result.setVisibility(View.GONE);
                ll_desc.setVisibility(View.GONE);
            }
        } else {
            tv_content_name.setVisibility(View.GONE);
            cl_acceptance.setVisibility(View.GONE);
            cl_rectification.setVisibility(View.GONE);
            tv_title_result.setVisibility(View.GONE);
            ll_desc.setVisibility(View.VISIBLE);
        }
        //初验照片
        SelectPic80Adapter acceptancePicAdapter = new SelectPic80Adapter(context, 1);
        // The photo list is attached even when empty, and it is filled only when acceptPicList has
        // entries. The rectification list below is built the same way.
        rv_acceptance_pic.setAdapter(acceptancePicAdapter);
        if (model.acceptPicList != null && model.acceptPicList.size() > 0) {
            acceptancePicAdapter.refresh(model.acceptPicList);
        }
        //初检备注
        if (!TextUtils.isEmpty(model.acceptRemark)) {
            tv_acceptance_remark.setVisibility(View.VISIBLE);
            tv_acceptance_remark.setText("备注：" + (TextUtils.isEmpty(model.acceptRemark) ? "" : model.acceptRemark));
        } else {
            tv_acceptance_remark.setVisibility(View.GONE);
        }
        //整改照片
        SelectPic80Adapter rectificationPicAdapter = new SelectPic80Adapter(context, 1);
        rv_rectification.setAdapter(rectificationPicAdapter);
        // The rectification photos, their title and the divider above them are shown or hidden
        // together, depending on whether rectifyPicList has entries.
        if (model.rectifyPicList != null && model.rectifyPicList.size() > 0) {
            rv_rectification.setVisibility(View.VISIBLE);
            tv_title_rectification.setVisibility(View.VISIBLE);
            view_line_1.setVisibility(View.VISIBLE);
            rectificationPicAdapter.refresh(model.rectifyPicList);
        } else {
            rv_rectification.setVisibility(View.GONE);
            tv_title_rectification.setVisibility(View.GONE);
            view_line_1.setVisibility(View.GONE);
        }
        tv_rectification_remark.setText("备注：" + (TextUtils.isEmpty(model.rectifyRemark) ? "" : model.rectifyRemark));
        // The remark text is always set but stays hidden when rectifyRemark is empty.
        tv_rectification_remark.setVisibility(TextUtils.isEmpty(model.rectifyRemark) ? View.GONE : View.VISIBLE);

        ImageView iv_select = holder.itemView.findViewById(R.id.iv_select);
        TextView tv_desc = holder.itemView.findViewById(R.id.tv_desc);
        TextView tv_title_pic = holder.itemView.findViewById(R.id.tv_title_pic);
        RecyclerView rv_pic = holder.itemView.findViewById(R.id.rv_pic);
        TextView tv_title_remark = holder.itemView.findViewById(R.id.tv_title_remark);
        EditText et_remark = holder.itemView.findViewById(R.id.et_remark);
        // Because && binds tighter than ||, this reads as: isPass is 1 and either (type is not 3
        // and deductScore > 0) or (type is 3 and picRequired is 1). For example, type 3 with
        // picRequired 1 and deductScore 0 shows the inputs, while type 2 with deductScore 0 hides
        // them.
        if (model.isPass == 1 && (acceptOrderType != 3 && model.deductScore > 0 || acceptOrderType == 3 && model.picRequired == 1)) {
            tv_title_pic.setVisibility(View.VISIBLE);
            rv_pic.setVisibility(View.VISIBLE);
            tv_title_remark.setVisibility(View.VISIBLE);
            et_remark.setVisibility(View.VISIBLE);
        } else {
            tv_title_pic.setVisibility(View.GONE);
            rv_pic.setVisibility(View.GONE);
            tv_title_remark.setVisibility(View.GONE);
            et_remark.setVisibility(View.GONE);
        }

        // The grouping is (type 4 and status 4) or status 9. So status 9 hides the photo and
        // remark inputs for every order type, overriding the block above.
        if (acceptOrderType == 4 && status == 4 ||
                status == 9) {
            tv_title_pic.setVisibility(View.GONE);
            rv_pic.setVisibility(View.GONE);
            tv_title_remark.setVisibility(View.GONE);
            et_remark.setVisibility(View.GONE);
        }

        tv_desc.setText((TextUtils.isEmpty(model.contentName) ? "" : model.contentName)
                + (model.deductScore > 0 ? "（－" + model.deductScore + "分）" : ""));
        // An isPass of 1 shows the selected square, and any other value shows the unselected one.
        Drawable drawableLeft = model.isPass == 1 ? context.getResources().getDrawable(R.drawable.ic_square_selected) : context.getResources().getDrawable(R.drawable.ic_square_select);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        iv_select.setImageDrawable(drawableLeft);
        iv_select.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Reports the isPass value at tap time. The listener decides the new state and
                // must rebind for the icon to change.
                mOnItemClickListener.onSelectItem(type, position, model.isPass);
            }
        });

        // The picker mode is 2 for order type 4 and otherwise the current status. Order types 3
        // and 4 allow at most 2 photos, and all others allow 6.
        SelectPic80Adapter selectPic80Adapter = new SelectPic80Adapter(context, acceptOrderType == 4 ? 2 : status);
        selectPic80Adapter.setMaxCount(acceptOrderType == 3 || acceptOrderType == 4 ? 2 : 6);
        selectPic80Adapter.setOnItemClickListener(new SelectPic80Adapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int picPoPosition) {
                if (mOnItemClickListener != null) {
                    // Passes the row position and the item's picOptional, not the tapped slot
                    // index picPoPosition.
                    mOnItemClickListener.onTakePhoto(position, model.picOptional);
                }
            }

            @Override
            public void onRemove(int picPoPosition) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onRemove(position, picPoPosition);
                }
            }
        });

        // Type 4 with status 7 edits the new picList. Every other case starts the picker from
        // acceptPicList, the same list shown in the first-inspection photos above.
        if (acceptOrderType == 4 && status == 7) {
            if (model.picList != null && model.picList.size() > 0) {
                selectPic80Adapter.refresh(model.picList);
            }
        } else {
            if (model.acceptPicList != null && model.acceptPicList.size() > 0) {
                selectPic80Adapter.refresh(model.acceptPicList);
            }
        }

        rv_pic.setAdapter(selectPic80Adapter);

        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In the read-only case, where the type is not 4 and the status is 1, edits are
                // ignored. This includes the programmatic setText below, so a placeholder space is
                // never written into the model.
                if (acceptOrderType != 4 && status == 1) {
                    return;
                }
                // The model is updated before the listener is told, so a listener that rebinds
                // sees the new remark.
                model.acceptRemark = s.toString();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onUpdateRemark(s.toString(), position);
                }
            }
        });

        //选项二级 提示文字
        if (acceptOrderType == 4) {
            tv_title_pic.setText("请上传照片");
            tv_title_remark.setText("备注：（选填）");
        } else {
            tv_title_pic.setText((status == 1 ? "" : "请上传") + "照片");
            tv_title_remark.setText(status == 1 ? "备注：" : "备注：（选填）");
        }

        // The watcher is already attached, so the editable setText below also overwrites
        // model.acceptRemark and calls onUpdateRemark. The watcher ignores the read-only case,
        // where an empty remark is shown as a single space.
        if (acceptOrderType != 4 && status == 1) {
            //备注有信息则带过来，但不可编辑
            et_remark.setText(TextUtils.isEmpty(model.acceptRemark) ? " " : model.acceptRemark);
            // Turning off both clickable and focusable makes the field display-only.
            et_remark.setClickable(false);
            et_remark.setFocusable(false);
        } else {
            //其它情况备注可编辑
            if (!TextUtils.isEmpty(model.acceptRemark)) {
                // An empty remark is not set. This avoids firing the watcher and onUpdateRemark on
                // every bind with nothing to report.
                et_remark.setText(model.acceptRemark);
            }
        }
    }

    /**
     * Each callback carries the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onSelectItem(int type, int position, int isPass);

        void onTakePhoto(int position, int picOptional);

        void onRemove(int position, int picPoPosition);

        void onUpdateRemark(String remark, int position);
    }

    /**
     * Does not refresh the list itself, so rows already on screen keep the old status until they
     * are bound again.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
