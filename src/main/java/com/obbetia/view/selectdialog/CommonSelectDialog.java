/*
 * Bottom-sheet selection dialog: the main layout holds a title and a list driven by
 * CommonSelectAdapter, and the bottom layout holds cancel and confirm buttons. The constructors
 * only store their arguments; initDialog, run during onCreate, builds the adapter in the given
 * mode, wires the buttons, and shows confirm only for multiple selection. Each click is reported
 * through OnItemClick, and in multiple mode the confirm listener marks the end of the choice.
 */
package com.obbetia.view.selectdialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obbetia.view.BR;
import com.obbetia.view.R;
import com.obbetia.view.databinding.DialogCommonConfirmCancelBottomBinding;
import com.obbetia.view.databinding.DialogCommonSelectBinding;
import com.obbetia.view.pullablebottomsheetdialog.PullableBottomWithButtonDialog;

import java.util.List;

/**
 * 通用的选择dialog
 * 调用：
 * {@link #CommonSelectDialog(Context, int, String, List, CommonSelectAdapter.OnItemClick, View.OnClickListener)}
 * {@link #CommonSelectDialog(Context, int, String, List, CommonSelectAdapter.OnItemClick)}
 * <p>
 * [数据类]
 * {@link CommonSelectBean}
 */
public class CommonSelectDialog extends PullableBottomWithButtonDialog<DialogCommonSelectBinding, DialogCommonConfirmCancelBottomBinding> {

    /**
     * One of the CommonSelectAdapter TYPE_ constants; chooses both the adapter's selection mode
     * and whether confirm is shown.
     */
    private final int type;
    private String title;
    /**
     * Null in the constructors without a list, which makes initDialog use the adapter constructor
     * without items.
     */
    private final List<CommonSelectBean> selectBeans;
    private final CommonSelectAdapter.OnItemClick onItemClick;
    /**
     * Left null by the constructors without it; confirm then only dismisses.
     */
    private View.OnClickListener onConfirmClick;


    public CommonSelectDialog(Context context, int type, String title, List<CommonSelectBean> selectBeans, CommonSelectAdapter.OnItemClick onItemClick) {
        super(context);
        this.type = type;
        this.title = title;
        this.onItemClick = onItemClick;
        this.selectBeans = selectBeans;

    }

    public CommonSelectDialog(Context context, int type, String title, CommonSelectAdapter.OnItemClick onItemClick) {
        super(context);
        this.type = type;
        this.title = title;
        this.selectBeans = null;
        this.onItemClick = onItemClick;

    }

    public CommonSelectDialog(Context context, int type, String title, List<CommonSelectBean> selectBeans, CommonSelectAdapter.OnItemClick onItemClick, View.OnClickListener onConfirmClick) {
        super(context);
        this.type = type;
        this.title = title;
        this.onItemClick = onItemClick;
        this.selectBeans = selectBeans;
        this.onConfirmClick = onConfirmClick;
    }

    public CommonSelectDialog(Context context, int type, String title, CommonSelectAdapter.OnItemClick onItemClick, View.OnClickListener onConfirmClick) {
        super(context);
        this.type = type;
        this.title = title;
        this.selectBeans = null;
        this.onItemClick = onItemClick;
        this.onConfirmClick = onConfirmClick;
    }

    @Override
    protected void initDialog() {
        mBinding.setCommonSelectDialogTitle(title);
        mBinding.listCommonSelectDialog.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both branches use the same item layout and binding variable; they differ only in whether
        // the initial list is passed.
        CommonSelectAdapter adapter = selectBeans != null ? new CommonSelectAdapter(R.layout.item_common_select, BR.commonSelectBean, type, selectBeans, onItemClick) :
                new CommonSelectAdapter(R.layout.item_common_select, BR.commonSelectBean, type, onItemClick);
        mBinding.listCommonSelectDialog.setAdapter(adapter);

        bottomBinding.tvCommonBottomCancel.setOnClickListener(view -> dismiss());
        bottomBinding.tvCommonBottomConfirm.setOnClickListener(view -> {
            // Dismiss is requested before the listener runs.
            dismiss();
            if (onConfirmClick != null)onConfirmClick.onClick(view);
        });
        // Only multiple selection needs an explicit confirm; in the other modes confirm and its
        // divider are GONE, leaving cancel alone, so onConfirmClick is not reached through this
        // button.
        if (type == CommonSelectAdapter.TYPE_COMMON_SELECT_MULTIPLE){
            bottomBinding.tvCommonBottomConfirm.setVisibility(View.VISIBLE);
            bottomBinding.viewCommonBottomDivide.setVisibility(View.VISIBLE);
        }else{
            bottomBinding.tvCommonBottomConfirm.setVisibility(View.GONE);
            bottomBinding.viewCommonBottomDivide.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getBottomLayoutResId() {
        return R.layout.dialog_common_confirm_cancel_bottom;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_common_select;
    }

}
