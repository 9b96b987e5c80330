package com.obbetia.work.ui.operation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.work.ui.operation.fragment.PatrolChildFragment;

/**
 * Pager of the patrol or sampling lists: one PatrolChildFragment a title, given the page index and
 * the list type of the hosting screen.
 */
public class PatrolChildFragmentAdapter extends FragmentStatePagerAdapter {
    private final String[] titles;
    private final int type;

    public PatrolChildFragmentAdapter(@NonNull FragmentManager fm, String[] titles, int type) {
        super(fm);
        this.titles = titles;
        this.type = type;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PatrolChildFragment.newInstance(position, type);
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
