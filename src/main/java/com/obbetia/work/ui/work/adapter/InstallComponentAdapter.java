/*
 * Binds each string, an SN code, into one row of R.layout.item_install_component with edit and
 * delete icons, and forwards icon taps to an OnClickListener set through setListener. The two
 * constructor flags are fixed per adapter and applied to every row on each bind. The listener
 * field is read only when an icon is tapped, so it can be set after the rows are bound.
 */
package com.obbetia.work.ui.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;

public class InstallComponentAdapter extends BaseRecyclerAdapter<String> {
    private OnClickListener mListener;
    /**
     * Controls only the edit icon; when false the icon is gone and the SN text gets extra padding.
     */
    private boolean isEdit = true;//是否可写
    /**
     * A value of 1 hides the delete icon; any other value shows it.
     */
    private int status;
    private Context context;

    public InstallComponentAdapter(Context mContext, boolean isEdit, int status) {
        super(R.layout.item_install_component);
        this.context = mContext;
        this.isEdit = isEdit;
        this.status = status;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final String model, int position) {
        TextView tvSn = holder.itemView.findViewById(R.id.tv_sn_code);
        ImageView ivEdit = holder.itemView.findViewById(R.id.iv_edit);
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete);
        // A null or empty model still shows the "SN  " prefix with nothing after it.
        tvSn.setText("SN  " + (TextUtils.isEmpty(model) ? "" : model));
        ivEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ivDelete.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        if (ivEdit.getVisibility() == View.GONE) {
            // Padding is 19dp on the left, top and bottom and 0 on the right, converted to pixels
            // for this context's screen density.
            tvSn.setPadding(ScreenUtil.dip2px(context, 19), ScreenUtil.dip2px(context, 19), 0, ScreenUtil.dip2px(context, 19));
        }

        // The position passed to the listener is the one given to this bind call.
        ivEdit.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onEdit(position, model);
            }
        });
        ivDelete.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRemove(position, model);
            }
        });
    }

    public void setListener(OnClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnClickListener {
        void onEdit(int position, String model);

        void onRemove(int position, String model);
    }
}
