package com.obbetia.work.ui.acceptance.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.work.ui.acceptance.fragment.AcceptanceQuitChildFragment;

/**
 * Pager of the quit acceptance home: one AcceptanceQuitChildFragment a title, by page index.
 */
public class AcceptanceQuitChildFragmentAdapter extends FragmentStatePagerAdapter {
    private final String[] titles;

    public AcceptanceQuitChildFragmentAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return AcceptanceQuitChildFragment.newInstance(position);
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
