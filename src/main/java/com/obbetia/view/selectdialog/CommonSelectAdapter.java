/*
 * Binds CommonSelectBean rows for the selection dialog, showing a check icon and bold text for
 * selected items. A click first calls the OnItemClick callback, then updates selection by mode:
 * single clears the previously selected row and selects the clicked one, multiple toggles the
 * clicked row, and any other type changes nothing.
 */
package com.obbetia.view.selectdialog;

import android.graphics.Typeface;
import android.view.View;

import com.obbetia.view.adapter.BindingAdapter;
import com.obbetia.view.databinding.ItemCommonSelectBinding;

import java.util.List;

/**
 * 通用选择dialog item
 * @see CommonSelectDialog
 */
public class CommonSelectAdapter extends BindingAdapter<CommonSelectBean, ItemCommonSelectBinding> {

    /**
     * Mode constants passed as type; NOSELECT leaves selection untouched and only reports clicks.
     */
    public static final int TYPE_COMMON_SELECT_NOSELECT = 25401;
    public static final int TYPE_COMMON_SELECT_SINGLE = 25402;
    public static final int TYPE_COMMON_SELECT_MULTIPLE = 25403;

    private final OnItemClick onItemClick;
    private final int type;

    public CommonSelectAdapter(int layoutId, int variableId, int type, List<CommonSelectBean> itemList, OnItemClick onItemClick) {
        super(layoutId, variableId, itemList);
        this.type = type;
        this.onItemClick = onItemClick;
    }

    public CommonSelectAdapter(int layoutId, int variableId, int type, OnItemClick onItemClick) {
        super(layoutId, variableId);
        this.type = type;
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick{
        void onClick(CommonSelectBean bean);
    }

    @Override
    public void onBind(int position, ItemCommonSelectBinding binding, CommonSelectBean item) {
        super.onBind(position, binding, item);
        binding.ivCommonSelectDialogSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        if (item.isSelected()){
            binding.tvCommonSelectDialog.setTypeface(Typeface.DEFAULT_BOLD);
        }else {
            binding.tvCommonSelectDialog.setTypeface(Typeface.DEFAULT);
        }

        binding.layoutCommonSelectItem.setOnClickListener(view -> {
            // The callback runs before selection changes, so it sees the bean's state from before
            // this click.
            if (onItemClick != null)onItemClick.onClick(item);
            if (TYPE_COMMON_SELECT_SINGLE == type){
                int oldSelectPosition = -1;
                // Finds the last selected index; e.g. with row 1 selected and row 3 clicked, row 1
                // is cleared and row 3 set, and both are rebound. Clicking the already selected
                // row clears and resets it, so it stays selected.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).isSelected()) oldSelectPosition = i;
                }
                if (oldSelectPosition != -1){
                    mDatas.get(oldSelectPosition).setSelected(false);
                    notifyItemChanged(oldSelectPosition);
                }

                item.setSelected(true);
                notifyItemChanged(position);
            }

            if (TYPE_COMMON_SELECT_MULTIPLE == type){
                item.setSelected(!item.isSelected());
                notifyItemChanged(position);
            }
        });
    }
}
