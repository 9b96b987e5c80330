/*
 * Adapter for groups of settled pictures, where each row holds a nested three-column image grid.
 * On every bind it builds a fresh grid layout manager and a VerificationDetailImageAdapter over
 * the row's picture list. It then hands that adapter and a divider flag to the row's view model
 * for the layout to use. updateHideFirstDivider stores the flag for the first row's divider and
 * rebinds row 0.
 */
package com.obbetia.work.ui.material_verification.detail.adapter.settled_image;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.view.adapter.BindingViewModelAdapter;
import com.obbetia.work.R;
import com.obbetia.work.databinding.ItemVerificationDetailSettledImageBinding;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationSettledPicsBean;
import com.obbetia.work.ui.material_verification.detail.adapter.image.VerificationDetailImageAdapter;

public class VerificationDetailSettledImageAdapter extends BindingViewModelAdapter<MaterialVerificationSettledPicsBean,
        ItemVerificationDetailSettledImageBinding, VerificationDetailSettledImageAdapterViewModel> {
    private final Activity activity;
    /**
     * Takes effect only at position 0, and stays false until updateHideFirstDivider sets it.
     */
    private boolean hideFirstDivider = false;

    public VerificationDetailSettledImageAdapter(int mLayoutId, int mVariableId, Activity activity) {
        super(mLayoutId, mVariableId);
        this.activity = activity;
    }

    @Override
    public void onBind(int position, ItemVerificationDetailSettledImageBinding dataBinding,
                       MaterialVerificationSettledPicsBean data) {
        super.onBind(position, dataBinding, data);
        // Vertical scrolling is disabled so the grid does not scroll by itself inside the outer
        // list. With three columns, seven pictures fill three rows.
        GridLayoutManager manager = new GridLayoutManager(dataBinding.getRoot()
                .getContext()
                , 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dataBinding.rvVerificationDetailSettledImage
                .setLayoutManager(manager);
        // A new image adapter is made on each bind, so a recycled row takes this group's pictures,
        // and a tap previews only this group's list.
        VerificationDetailImageAdapter imageAdapter =
                new VerificationDetailImageAdapter(
                        R.layout.item_verification_detail_image,
                        14, activity, data.getPicList());
        dataBinding.getVerificationDetailSettledImageAdapterVM().initImageAdapter(imageAdapter);
        // True only when the flag is set and this is the first row; for example, a set flag at
        // position 2 gives false.
        dataBinding.getVerificationDetailSettledImageAdapterVM().initHideDivider(hideFirstDivider && position == 0);
    }

    /**
     * Only row 0 is notified, because the flag is combined with position 0 alone in onBind.
     */
    public void updateHideFirstDivider(boolean hideFirstDivider) {
        this.hideFirstDivider = hideFirstDivider;
        notifyItemChanged(0);
    }
}
