/*
 * Binds each acceptance result row: a numbered problem description, a pass/return choice stored in
 * the item's isPass value, a remark field shown only for return, and a nested ThreePicBrvshAdapter
 * holding up to six photos. The radio listener and the text watcher write straight back into the
 * bound AuditConfirmationBrvshBean, so the list data holds what the user chose and typed. Taps on
 * the add button and on a photo's delete icon are passed to the OnClickTakePhotoListener with the
 * row's adapter position.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.work.R;
import com.obbetia.work.ui.acceptance.bean.AuditConfirmationBrvshBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 验收结果列表
 */

public class AuditConfirmationBrvshAdapter extends BaseQuickAdapter<AuditConfirmationBrvshBean, BaseViewHolder> {
    /**
     * Null until setOnClickTakePhotoListener is called; both click handlers check it, so taps are
     * dropped while it is unset.
     */
    private OnClickTakePhotoListener onClickTakePhotoListener;
    private ArrayList<String> imageUrl = new ArrayList<>();

    public AuditConfirmationBrvshAdapter(int layoutResId, List<AuditConfirmationBrvshBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AuditConfirmationBrvshBean item) {

        final EditText editTextRemark = helper.getView(R.id.et_remark);
        TextView tvRemarkTitle = helper.getView(R.id.tv_remark_title);
        TextView tvProblemDesc = helper.getView(R.id.tv_problemDesc);
        RadioButton rbPass = helper.getView(R.id.rb_pass);
        RadioButton rbReturn = helper.getView(R.id.rb_return);
        RadioGroup rgStatus = helper.getView(R.id.rg_status);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);


        // The number comes from the adapter position plus one, e.g. position 0 with description
        // "X" shows "1、X(-10)"; an empty or null description shows nothing.
        tvProblemDesc.setText(TextUtils.isEmpty(item.getProblemDesc()) ? "" : helper.getAdapterPosition() + 1 + "、" + item.getProblemDesc() + "(-10)");

        // 选择项
        editTextRemark.setText(TextUtils.isEmpty(item.getAcceptRemark()) ? "" : item.getAcceptRemark());
        // Any isPass other than 1 or 2 leaves the radio buttons and remark visibility as the
        // reused view last had them.
        if (item.getIsPass() == 1) {
            rbPass.setChecked(true);
            rbReturn.setChecked(false);
            editTextRemark.setText("");
            tvRemarkTitle.setVisibility(View.GONE);
            editTextRemark.setVisibility(View.GONE);
        } else if (item.getIsPass() == 2) {
            rbPass.setChecked(false);
            rbReturn.setChecked(true);
            tvRemarkTitle.setVisibility(View.VISIBLE);
            editTextRemark.setVisibility(View.VISIBLE);
        }

        // Any checked id other than rb_pass counts as return (isPass 2); choosing pass empties the
        // remark, and the watcher then stores "" in the item.
        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.rb_pass) {
                    item.setIsPass(1);
                    editTextRemark.setText("");
                    editTextRemark.setVisibility(View.GONE);
                    tvRemarkTitle.setVisibility(View.GONE);
                } else {
                    item.setIsPass(2);
                    editTextRemark.setVisibility(View.VISIBLE);
                    tvRemarkTitle.setVisibility(View.VISIBLE);
                }
            }
        });

        // The previous bind's watcher is kept in the view tag and removed here, so one EditText
        // never writes into two items; text set above this point still passes through that older
        // watcher.
        if (editTextRemark.getTag() instanceof TextWatcher) {
            editTextRemark.removeTextChangedListener((TextWatcher) editTextRemark.getTag());
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is stored as "" rather than null.
                item.setAcceptRemark(s.length() > 0 ? s.toString() : "");
            }
        };

        editTextRemark.addTextChangedListener(watcher);
        editTextRemark.setTag(watcher);

        // A new nested adapter is made on each bind over the item's picture list, with orderStatus
        // 1 so its delete icons stay visible.
        final ThreePicBrvshAdapter threePicBrvshAdapter = new ThreePicBrvshAdapter(R.layout.item_photo_take, item.getPicBeanList(), 1);
        recyclerView.setAdapter(threePicBrvshAdapter);
        View footerView = View.inflate(mContext, R.layout.item_three_picture_footer, null);
        ImageView ivPhotoAdd = footerView.findViewById(R.id.iv_photo_add);
        // The add-photo footer is laid out as one more cell after the photos.
        threePicBrvshAdapter.setFooterViewAsFlow(true);
        // Example: five photos show the add button, six do not; a null list gets no footer.
        if (item.getPicBeanList() != null && item.getPicBeanList().size() < 6) {
            threePicBrvshAdapter.addFooterView(footerView);
        } else {
            threePicBrvshAdapter.removeFooterView(footerView);
        }


        ivPhotoAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickTakePhotoListener != null) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // stays correct after rows move.
                    onClickTakePhotoListener.onTakePhoto(helper.getAdapterPosition());
                }
            }
        });

        // Only iv_delete is handled: the picture is removed from the nested adapter first, then
        // the host is told which row changed.
        threePicBrvshAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        adapter.remove(i);
                        if (onClickTakePhotoListener != null) {
                            onClickTakePhotoListener.onRemove(helper.getAdapterPosition());
                        }
                        break;
                }
            }

        });


    }

    public interface OnClickTakePhotoListener {
        void onTakePhoto(int position);

        void onRemove(int position);
    }

    public void setOnClickTakePhotoListener(OnClickTakePhotoListener onClickTakePhotoListener) {
        this.onClickTakePhotoListener = onClickTakePhotoListener;
    }

    /**
     * Each position gets its own view type, so a recycled holder is only reused for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
