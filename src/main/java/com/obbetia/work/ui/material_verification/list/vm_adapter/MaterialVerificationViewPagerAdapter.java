/*
 * Builds the verification list pager. The titles go to TitledPagerAdapter, and each page position
 * maps to a newly created status fragment. Positions 0 to 3 pick request, verify, send and
 * ongoing, and every other position gets the complete fragment, so the titles must be given in
 * that same order.
 */
package com.obbetia.work.ui.material_verification.list.vm_adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obbetia.work.adapter.TitledPagerAdapter;
import com.obbetia.work.ui.material_verification.list.fragment.status.MaterialVerificationCompleteFragment;
import com.obbetia.work.ui.material_verification.list.fragment.status.MaterialVerificationOngoingFragment;
import com.obbetia.work.ui.material_verification.list.fragment.status.MaterialVerificationRequestFragment;
import com.obbetia.work.ui.material_verification.list.fragment.status.MaterialVerificationSendFragment;
import com.obbetia.work.ui.material_verification.list.fragment.status.MaterialVerificationVerifyFragment;

/**
 * One page per verification status, in the order of the titles: request, verify, send, ongoing,
 * complete.
 */
public class MaterialVerificationViewPagerAdapter extends TitledPagerAdapter {
    public MaterialVerificationViewPagerAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm, titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, so nothing is shared between the instances made
        // for one position.
        switch (position) {
            case 0:
                return new MaterialVerificationRequestFragment();
            case 1:
                return new MaterialVerificationVerifyFragment();
            case 2:
                return new MaterialVerificationSendFragment();
            case 3:
                return new MaterialVerificationOngoingFragment();
            // Position 4 and any higher position both land here and return the complete fragment.
            default:
                return new MaterialVerificationCompleteFragment();
        }
    }
}
