package com.obbetia.work.ui.acceptance.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.work.ui.acceptance.fragment.RectificationChildFragment;

/**
 * Pager of the rectification lists: one RectificationChildFragment a title, all of the chosen
 * pager type (1 operation, 2 grid, 3 quit).
 */
public class RectificationChildFragmentAdapter extends FragmentStatePagerAdapter {
    private final String[] titles;
    private final int pagerType;

    public RectificationChildFragmentAdapter(@NonNull FragmentManager fm, String[] titles, int pagerType) {
        super(fm);
        this.titles = titles;
        this.pagerType = pagerType;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return RectificationChildFragment.newInstance(position, pagerType);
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
