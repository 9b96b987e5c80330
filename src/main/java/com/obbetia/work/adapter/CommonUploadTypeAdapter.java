/*
 * Binds upload-type entries to their row layout through the base binding adapter, then sets icon
 * and arrow visibility from each entry and sends a tapped row's entry to the listener given at
 * construction, which may be null.
 */
package com.obbetia.work.adapter;

import android.view.View;

import com.obbetia.view.adapter.BindingAdapter;
import com.obbetia.work.R;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.databinding.ItemUploadTypeBinding;

/**
 * Description:  上报问题种类
 */
public class CommonUploadTypeAdapter extends BindingAdapter<DicInfo.DataBean, ItemUploadTypeBinding> {
    private final OnItemClickListener listener;

    public CommonUploadTypeAdapter(OnItemClickListener listener) {
        super(R.layout.item_upload_type, 11);
        this.listener = listener;
    }

    @Override
    public void onBind(int pos, ItemUploadTypeBinding dataBinding, DicInfo.DataBean data) {
        super.onBind(pos, dataBinding, data);
        // A zero iconResId hides the icon view; the resource is still set on it either way.
        dataBinding.ivUploadTypeIcon.setVisibility(data.iconResId != 0 ? View.VISIBLE : View.GONE);
        dataBinding.ivUploadTypeArrow.setVisibility(data.showArrow ? View.VISIBLE : View.GONE);
        dataBinding.ivUploadTypeIcon.setImageResource(data.iconResId);
        dataBinding.layoutUploadType.setOnClickListener(view -> {
            if (listener != null) listener.onItemClick(data);
        });
    }

    public interface OnItemClickListener {
        void onItemClick(DicInfo.DataBean dataBean);
    }
}
