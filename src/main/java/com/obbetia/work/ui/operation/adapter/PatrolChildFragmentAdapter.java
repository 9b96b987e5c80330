package com.obbetia.work.ui.operation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obbetia.work.adapter.TitledPagerAdapter;
import com.obbetia.work.ui.operation.fragment.PatrolChildFragment;

/**
 * Pager of the patrol or sampling lists: one PatrolChildFragment a title, given the page index and
 * the list type of the hosting screen.
 */
public class PatrolChildFragmentAdapter extends TitledPagerAdapter {
    private final int type;

    public PatrolChildFragmentAdapter(@NonNull FragmentManager fm, String[] titles, int type) {
        super(fm, titles);
        this.type = type;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PatrolChildFragment.newInstance(position, type);
    }
}
