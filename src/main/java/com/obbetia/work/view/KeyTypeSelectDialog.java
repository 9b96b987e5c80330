/*
 * Bottom-anchored dialog that lists the given strings and reports the one tapped. The constructor
 * only stores the title and the list. onCreate runs on the first show, builds the RecyclerView and
 * gives the list to the adapter. A tap dismisses the dialog and then passes the string to the
 * listener set through setOnItemClick.
 */
package com.obbetia.work.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.ui.powerstation.adapter.KeyTypeSelectAdapter;

import java.util.List;

public class KeyTypeSelectDialog extends Dialog {
    private Context context;
    private OnItemClickListener onitemClick;
    private Window dialogWindow;
    private RecyclerView recyclerView;
    private String strTitle;
    private KeyTypeSelectAdapter mAdapter;
    private List<String> mList;

    public interface OnItemClickListener {
        void onClick(String bean);
    }

    /**
     * The list reaches the adapter only once, in onCreate, not on later shows.
     */
    public KeyTypeSelectDialog(Context context, String strTitle, List<String> mList) {
        super(context, R.style.dialog);
        this.context = context;
        this.strTitle = strTitle;
        this.mList = mList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_key_type_select);

        findViewById(R.id.iv_close).setOnClickListener((view) -> {
            dismiss();
        });
        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        tvTitle.setText(strTitle);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new KeyTypeSelectAdapter(context);
        // Dismissing comes first, so the listener runs while the dialog is already closing. With
        // no listener set, a tap just closes the dialog.
        mAdapter.setOnItemClick((s)->{
            dismiss();
            if(onitemClick!=null)
                onitemClick.onClick(s);
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.refresh(mList);

    }

    /**
     * Stretches the window to the full display width and pins it to the bottom. Touching outside
     * it or pressing back cancels it.
     */
    public void show() {
        super.show();
        dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void setOnItemClick(OnItemClickListener onitemClick) {
        this.onitemClick = onitemClick;
    }

}
