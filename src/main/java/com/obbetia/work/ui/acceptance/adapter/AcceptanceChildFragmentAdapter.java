package com.obbetia.work.ui.acceptance.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.work.ui.acceptance.fragment.AcceptanceChildFragment;
import com.obbetia.work.ui.acceptance.fragment.AcceptanceGetChildFragment;

/**
 * Pager of the grid acceptance home: page 0 the orders to receive, page 1 the received ones.
 */
public class AcceptanceChildFragmentAdapter extends FragmentStatePagerAdapter {
    private final String[] titles;

    public AcceptanceChildFragmentAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? AcceptanceChildFragment.newInstance(position) : AcceptanceGetChildFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
