/*
 * Supplies the two pages of a titled pager. The titles array goes straight to TitledPagerAdapter,
 * and getItem picks a fragment class by position and passes that position to the class's
 * newInstance.
 */
package com.obbetia.work.ui.acceptance.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obbetia.work.adapter.TitledPagerAdapter;
import com.obbetia.work.ui.acceptance.fragment.AcceptanceChildFragment;
import com.obbetia.work.ui.acceptance.fragment.AcceptanceGetChildFragment;

/**
 * Pager of the grid acceptance home: page 0 the orders to receive, page 1 the received ones.
 */
public class AcceptanceChildFragmentAdapter extends TitledPagerAdapter {

    public AcceptanceChildFragmentAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm, titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any index other than 0 gets AcceptanceGetChildFragment, so a third title would also get
        // that class.
        return position == 0 ? AcceptanceChildFragment.newInstance(position) : AcceptanceGetChildFragment.newInstance(position);
    }
}
