/*
 * Shows a full-width list of village addresses docked to the bottom of the screen, with an
 * empty-state text when there is no data, and passes the tapped address to a listener. The list
 * can be supplied before or after the dialog is first shown: onCreate, run on the first show,
 * builds the views and displays whatever mList holds, and later setListData calls update those
 * views directly. Choosing an address closes the dialog before the listener is called.
 */
package com.obbetia.work.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.adapter.VillageSelectAddressAdapter;
import com.obbetia.work.ui.order.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class VillageAddressDialog extends Dialog {
    private Window dialogWindow;
    private Context context;
    private RecyclerView recyclerView;
    private TextView tv_empty;
    private VillageSelectAddressAdapter mAdapter;
    /**
     * Holds the latest list from setListData, possibly null; onCreate reads it to fill the first
     * display.
     */
    private List<AddressBean.DataBean> mList = new ArrayList<>();
    /**
     * Optional; when null, taps still close the dialog but report nothing.
     */
    private OnItemClickListener onitemClick;

    public VillageAddressDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_village_address_select);
        // 关闭图标
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_empty = findViewById(R.id.tv_empty);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new VillageSelectAddressAdapter(context);
        mAdapter.setOnItemClick(new VillageSelectAddressAdapter.OnItemClick() {
            @Override
            public void itemClick(AddressBean.DataBean mVillageInfo) {
                // Dismiss comes first so the listener acts after the sheet is gone.
                dismiss();
                if (onitemClick != null) {
                    onitemClick.onClick(mVillageInfo);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Null and empty lists both show the empty text instead of the list.
        if (mList == null || mList.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
            mAdapter.refresh(mList);
        }
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so views and the window exist before the
        // layout parameters below are changed.
        super.show();
        dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is set to the full display width, and gravity puts the sheet at the bottom edge.
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    public void setListData(List<AddressBean.DataBean> mList) {
        this.mList = mList;
        // Null checks are needed because this may be called before onCreate has created the views.
        if (mList == null || mList.size() <= 0) {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            if (tv_empty != null) {
                tv_empty.setVisibility(View.VISIBLE);
            }
        } else {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (tv_empty != null) {
                tv_empty.setVisibility(View.GONE);
            }
            // the adapter only exists once onCreate has run; onCreate then shows mList itself
            if (mAdapter != null) {
                mAdapter.refresh(mList);
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(AddressBean.DataBean mVillageInfo);
    }

    public void setOnItemClick(OnItemClickListener onitemClick) {
        this.onitemClick = onitemClick;
    }
}
