/*
 * Adapter over a list of strings that binds each item through the base binding adapter. A tap on
 * any item opens the picture preview for the whole list, starting at that item's position.
 */
package com.obbetia.work.ui.material_verification.detail.adapter.image;

import android.app.Activity;

import com.obbetia.view.adapter.BindingAdapter;
import com.obbetia.work.databinding.ItemVerificationDetailImageBinding;
import com.obbetia.work.utils.JumperUtils;

import java.util.List;

public class VerificationDetailImageAdapter extends BindingAdapter<String,
        ItemVerificationDetailImageBinding> {
    /**
     * Activity passed to the preview jump. Either constructor sets it, and it is never replaced.
     */
    private final Activity activity;

    public VerificationDetailImageAdapter(int mLayoutId, int mVariableId, Activity activity) {
        super(mLayoutId, mVariableId);
        this.activity = activity;
    }

    public VerificationDetailImageAdapter(int mLayoutId, int mVariableId, Activity activity, List<String> datas) {
        super(mLayoutId, mVariableId, datas);
        this.activity = activity;
    }

    @Override
    public void onBind(int position, ItemVerificationDetailImageBinding dataBinding, String data) {
        super.onBind(position, dataBinding, data);
        // The listener captures the bound position and the adapter's full mDatas list, so the
        // preview gets every string plus the start index. For example, tapping the third item
        // passes 2, and an empty string is passed as the second argument.
        dataBinding.getRoot()
                .setOnClickListener(v ->
                        JumperUtils.JumpToPicPreview(activity, "", position, mDatas));
    }
}
