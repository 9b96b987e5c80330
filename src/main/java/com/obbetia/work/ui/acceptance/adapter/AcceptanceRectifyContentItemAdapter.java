/*
 * Binds one content item for the rectification step: the item name, a deduction notice, the
 * acceptance photos and remark, then a rectification photo uploader and remark box. status decides
 * whether the remark can be edited and stored, and which labels are shown. acceptOrderType picks
 * the deduct-score suffix or the deduct-amount notice and the photo limit; together with from it
 * decides whether the yes/no result group is shown. Photo, remark and result changes update the
 * bean, and photo and remark changes also reach the host through OnItemClickListener with this
 * row's position.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.utils.DateUtils;
import com.obbetia.work.R;
import com.obbetia.work.adapter.SelectPic80Adapter;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckContentBean;

public class AcceptanceRectifyContentItemAdapter extends BaseRecyclerAdapter<AcceptanceCheckContentBean> {
    private Context context;
    /**
     * Read on each bind; setStatus only affects rows bound afterwards.
     */
    private int status;
    private int acceptOrderType;
    private int from;

    public AcceptanceRectifyContentItemAdapter(Context context, int from, int status, int acceptOrderType) {
        super(R.layout.activity_acceptance_rectify_content_item);
        this.context = context;
        this.status = status;
        this.acceptOrderType = acceptOrderType;
        this.from = from;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceCheckContentBean model, int position) {
        holder.setIsRecyclable(false);
        // Every type except 3 appends the score: contentName "Floor" with deductScore 2 gives
        // "Floor（－2）".
        holder.text(R.id.tv_desc, (TextUtils.isEmpty(model.contentName) ? "" : model.contentName) + (acceptOrderType != 3 ? ("（－" + model.deductScore + "）") : ""));
        TextView tvDeductAmount = holder.itemView.findViewById(R.id.tv_deduct_amount);
        // The amount notice appears only for type 3 with a positive deductAmount; for other types
        // the text is still set but hidden.
        tvDeductAmount.setVisibility(acceptOrderType == 3 && model.deductAmount > 0 ? View.VISIBLE : View.GONE);
        tvDeductAmount.setText(model.deductAmount > 0 ? ("（验收不通过或整改超时将扣罚" + (DateUtils.getObjToString(model.deductAmount, "0.00")) + "元）") : "");
        RecyclerView rvAcceptancePic = holder.itemView.findViewById(R.id.rv_acceptance_pic);
        SelectPic80Adapter selectPicAdapter = new SelectPic80Adapter(context, 1);
        rvAcceptancePic.setAdapter(selectPicAdapter);
        if (model.acceptPicList != null && model.acceptPicList.size() > 0) {
            selectPicAdapter.refresh(model.acceptPicList);
        }
        //验收备注
        TextView tvRemark = holder.itemView.findViewById(R.id.tv_remark);
        tvRemark.setText("备注：" + (TextUtils.isEmpty(model.acceptRemark) ? "" : model.acceptRemark));
        tvRemark.setVisibility(TextUtils.isEmpty(model.acceptRemark) ? View.GONE : View.VISIBLE);
        //整改照片
        RecyclerView rvPicList = holder.itemView.findViewById(R.id.rv_rectify_pic);
        // The row's status is handed to the picture adapter as well, so it matches the read-only
        // or editable remark below.
        SelectPic80Adapter adapter = new SelectPic80Adapter(context, status);
        // Types 3 and 4 allow 2 photos; every other type allows 6.
        adapter.setMaxCount(acceptOrderType == 3 || acceptOrderType == 4 ? 2 : 6);
        adapter.setOnItemClickListener(new SelectPic80Adapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int position1) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onTakePhoto(position, position1);
                }
            }

            @Override
            public void onRemove(int position1) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onRemove(position, position1);
                }
            }
        });
        if (model.rectifyPicList != null && model.rectifyPicList.size() > 0) {
            adapter.refresh(model.rectifyPicList);
        }
        rvPicList.setAdapter(adapter);
        // Status 1 shows plain titles; any other status shows the upload prompt and marks the
        // remark as optional.
        holder.text(R.id.tv_title_rectify_pic, status == 1 ? "整改照片" : "请上传整改后的照片");
        holder.text(R.id.tv_title_rectify_remark, status == 1 ? "备注：" : "备注：（选填）");
        EditText etRemark = holder.itemView.findViewById(R.id.et_remark);
        // Snapshot used by the watcher, so a later setStatus call does not change how this bound
        // row treats edits.
        final int rowStatus = status;
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Read-only rows only display the remark, so their text is not written back.
                if (rowStatus == 1) {
                    return;
                }
                // The full text replaces model.rectifyRemark before the host is told.
                model.rectifyRemark = editable.toString();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onUpdateRemark(model.rectifyRemark,position);
                }

            }
        });
        if (status == 1) {
            // An empty remark is shown as a single space, which is not empty to the watcher above.
            // The watcher skips read-only rows, so the space is not written into
            // model.rectifyRemark nor reported through onUpdateRemark.
            etRemark.setText(TextUtils.isEmpty(model.rectifyRemark) ? " " : model.rectifyRemark);
            // Together with setFocusable(false) this blocks editing on display-only rows.
            etRemark.setClickable(false);
            etRemark.setFocusable(false);
        } else {
            // An empty remark leaves the box untouched, so the watcher does not run on bind and
            // the bean keeps its null or empty value.
            if (!TextUtils.isEmpty(model.rectifyRemark)) {
                etRemark.setText(model.rectifyRemark);
            }
        }
        // The result group shows only when from is 3 and the type is 3; otherwise it is hidden
        // while the radio state below is still restored.
        holder.itemView.findViewById(R.id.cl_result).setVisibility(from != 3 || acceptOrderType != 3 ? View.GONE : View.VISIBLE);
        RadioGroup radioGroup = holder.itemView.findViewById(R.id.radio_group);
        RadioButton rbYes = holder.itemView.findViewById(R.id.rb_yes);
        RadioButton rbNo = holder.itemView.findViewById(R.id.rb_no);
        // Attached before the saved choice is restored, so setChecked below writes the same value
        // back. Values other than 1 or 2 leave both buttons unchecked and the field unchanged.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_yes) {
                model.isQualified = 1;
            } else {
                model.isQualified = 2;
            }
        });
        if (model.isQualified == 1) {
            rbYes.setChecked(true);
        }
        if (model.isQualified == 2) {
            rbNo.setChecked(true);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Takes effect at the next bind; rows already on screen keep the status captured when they
     * were bound.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * parentPosition is the row index in this adapter and position is the photo index;
     * onUpdateRemark's position is the row index.
     */
    public interface OnItemClickListener {

        void onTakePhoto(int parentPosition, int position);

        void onRemove(int parentPosition,int position);

        void onUpdateRemark(String remark, int position);

    }

}
