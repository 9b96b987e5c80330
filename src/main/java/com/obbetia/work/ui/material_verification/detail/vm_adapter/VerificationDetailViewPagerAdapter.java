/*
 * Feeds a ViewPager from two parallel arrays given by the caller: page i shows fragments[i] under
 * titles[i]. The arrays are kept as the same references, not copied, and FragmentStatePagerAdapter
 * manages the fragments' saved state.
 */
package com.obbetia.work.ui.material_verification.detail.vm_adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages the given fragments under the given titles (same order, same length).
 */
public class VerificationDetailViewPagerAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;
    private final Fragment[] fragments;

    public VerificationDetailViewPagerAdapter(@NonNull FragmentManager fm, String[] titles, Fragment[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments alone, so titles needs at least as many entries
        // or getPageTitle throws an index error.
        return fragments.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
