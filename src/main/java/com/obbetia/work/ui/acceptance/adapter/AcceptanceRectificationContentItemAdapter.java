/*
 * Binds one checked-content row for the rectification-acceptance step. The row shows the item
 * name, the acceptance photos and remark, and the rectification photos and remark. It then shows a
 * yes/no result; choosing "no" reveals a photo uploader and a remark box, and their edits are
 * written back into the bound AcceptanceCheckContentBean. Photo taps, photo removals and remark
 * edits go to the registered OnItemClickListener with this row's position, so the host can act on
 * the right bean. The listener is read when each event fires, so it may be set before or after
 * binding.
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

import com.obbetia.work.R;
import com.obbetia.work.adapter.SelectPic80Adapter;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckContentBean;

public class AcceptanceRectificationContentItemAdapter extends BaseRecyclerAdapter<AcceptanceCheckContentBean> {
    private Context context;
    private int acceptOrderType;

    public AcceptanceRectificationContentItemAdapter(Context context, int acceptOrderType) {
        super(R.layout.activity_acceptance_rectify_content_item);
        this.context = context;
        this.acceptOrderType = acceptOrderType;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceCheckContentBean model, int position) {
        // Keeps RecyclerView from reusing this row's views for another position, so the adapters,
        // radio listener and text watcher attached below stay tied to this row's model.
        holder.setIsRecyclable(false);
        // With contentName "Wall" and deductScore 5 under type 4, the text is "Wall（－5）"; a null
        // or empty name leaves only the suffix.
        holder.text(R.id.tv_desc, (TextUtils.isEmpty(model.contentName) ? "" : model.contentName) + (acceptOrderType == 4 ? ("（－" + model.deductScore + "）") : ""));
        TextView tvDeductAmount = holder.itemView.findViewById(R.id.tv_deduct_amount);
        // This adapter never shows the deduct-amount line, whatever the model holds.
        tvDeductAmount.setVisibility(View.GONE);
        RecyclerView rvAcceptancePic = holder.itemView.findViewById(R.id.rv_acceptance_pic);
        // A new picture adapter is built on every bind; with a null or empty acceptPicList it is
        // attached but never refreshed.
        SelectPic80Adapter selectPicAdapter = new SelectPic80Adapter(context, 1);
        rvAcceptancePic.setAdapter(selectPicAdapter);
        if (model.acceptPicList != null && model.acceptPicList.size() > 0) {
            selectPicAdapter.refresh(model.acceptPicList);
        }
        //验收备注
        TextView tvRemark = holder.itemView.findViewById(R.id.tv_remark);
        tvRemark.setText("备注：" + (TextUtils.isEmpty(model.acceptRemark) ? "" : model.acceptRemark));
        // The remark line is hidden when there is no acceptance remark, so the bare "备注：" label is
        // never shown alone.
        tvRemark.setVisibility(TextUtils.isEmpty(model.acceptRemark) ? View.GONE : View.VISIBLE);
        holder.itemView.findViewById(R.id.cl_acceptance_rectification).setVisibility(View.VISIBLE);
        //验收不合格时
        TextView tvTitleRectificationPic = holder.itemView.findViewById(R.id.tv_title_rectification_pic);
        RecyclerView rvRectificationPic = holder.itemView.findViewById(R.id.rv_rectification_pic);
        TextView tvRectificationRemark = holder.itemView.findViewById(R.id.tv_rectification_remark);
        SelectPic80Adapter rectificationPicAdapter = new SelectPic80Adapter(context, 1);
        rvRectificationPic.setAdapter(rectificationPicAdapter);
        // The title and photo list for rectification are shown only when at least one
        // rectification photo exists.
        if (model.rectifyPicList != null && model.rectifyPicList.size() > 0) {
            tvTitleRectificationPic.setVisibility(View.VISIBLE);
            rvRectificationPic.setVisibility(View.VISIBLE);
            rectificationPicAdapter.refresh(model.rectifyPicList);
        } else {
            tvTitleRectificationPic.setVisibility(View.GONE);
            rvRectificationPic.setVisibility(View.GONE);
        }
        tvRectificationRemark.setText("备注：" + (TextUtils.isEmpty(model.rectifyRemark) ? "" : model.rectifyRemark));
        tvRectificationRemark.setVisibility(TextUtils.isEmpty(model.rectifyRemark) ? View.GONE : View.VISIBLE);
        //整改结果
        holder.itemView.findViewById(R.id.cl_result).setVisibility(View.VISIBLE);
        RadioGroup radioGroup = holder.itemView.findViewById(R.id.radio_group);
        RadioButton rbYes = holder.itemView.findViewById(R.id.rb_yes);
        RadioButton rbNo = holder.itemView.findViewById(R.id.rb_no);
        RecyclerView rvPicList = holder.itemView.findViewById(R.id.rv_rectify_pic);
        TextView tvRectifyPic = holder.itemView.findViewById(R.id.tv_title_rectify_pic);
        TextView tvRemarkTitle = holder.itemView.findViewById(R.id.tv_title_rectify_remark);
        EditText etRemark = holder.itemView.findViewById(R.id.et_remark);
        // All result inputs start hidden; they are revealed only through the radio listener below.
        rvPicList.setVisibility(View.GONE);
        tvRectifyPic.setVisibility(View.GONE);
        tvRemarkTitle.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
        tvRectifyPic.setText("请上传照片");
        // The listener is attached before the saved choice is restored, so the setChecked calls
        // below run it and reveal the inputs when isQualified is 2. Any value other than 1 or 2
        // leaves both buttons unchecked and the inputs hidden.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_yes) {
                // isQualified 1 records "qualified" and 2 records "not qualified"; the bean field
                // is the only place the choice is kept.
                model.isQualified = 1;
                rvPicList.setVisibility(View.GONE);
                tvRectifyPic.setVisibility(View.GONE);
                tvRemarkTitle.setVisibility(View.GONE);
                etRemark.setVisibility(View.GONE);
            } else {
                model.isQualified = 2;
                rvPicList.setVisibility(View.VISIBLE);
                tvRectifyPic.setVisibility(View.VISIBLE);
                tvRemarkTitle.setVisibility(View.VISIBLE);
                etRemark.setVisibility(View.VISIBLE);
            }
        });
        if (model.isQualified == 1) {
            rbYes.setChecked(true);
        } else if (model.isQualified == 2) {
            rbNo.setChecked(true);
        }
        // The upload adapter accepts at most 2 photos.
        SelectPic80Adapter adapter = new SelectPic80Adapter(context);
        adapter.setMaxCount(2);
        adapter.setOnItemClickListener(new SelectPic80Adapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int position1) {
                if (mOnItemClickListener != null) {
                    // Reports this row's bind-time position and the photo's index in the inner
                    // list.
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

        // For type 4, unset rectify-accept fields start from the acceptance fields. The pic field
        // then refers to the same list object as acceptPicList. A rebind keeps the photos added
        // and the remark typed since (the box's text is stored on every bind).
        if (acceptOrderType == 4) {
            if (model.rectifyAcceptPicList == null) model.rectifyAcceptPicList = model.acceptPicList;
            if (model.rectifyAcceptRemark == null) model.rectifyAcceptRemark = model.acceptRemark;
        }

        // The upload list is filled only when there is something to show; after the type-4
        // fallback above this can be the acceptance photos.
        if (model.rectifyAcceptPicList != null && model.rectifyAcceptPicList.size() > 0) {
            adapter.refresh(model.rectifyAcceptPicList);
        }
        rvPicList.setAdapter(adapter);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole box text replaces the bean's remark on each change before the host is
                // told.
                model.rectifyAcceptRemark = editable.toString();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onUpdateRemark(model.rectifyAcceptRemark, position);
                }

            }
        });
        // Because the watcher is already attached, this call runs it on every bind, so
        // onUpdateRemark is also sent with the restored text. A null remark becomes "" here, and
        // for type 4 the fallback above is then no longer applied.
        etRemark.setText(!TextUtils.isEmpty(model.rectifyAcceptRemark) ? model.rectifyAcceptRemark : "");
    }

    /**
     * When null, photo and remark events are dropped without error.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * parentPosition is the row index in this adapter and position is the photo index within that
     * row.
     */
    public interface OnItemClickListener {

        void onTakePhoto(int parentPosition, int position);

        void onRemove(int parentPosition, int position);

        void onUpdateRemark(String remark, int position);

    }

}
