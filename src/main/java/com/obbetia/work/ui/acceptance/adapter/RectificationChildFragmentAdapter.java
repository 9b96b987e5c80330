package com.obbetia.work.ui.acceptance.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obbetia.work.adapter.TitledPagerAdapter;
import com.obbetia.work.ui.acceptance.fragment.RectificationChildFragment;

/**
 * Pager of the rectification lists: one RectificationChildFragment a title, all of the chosen
 * pager type (1 operation, 2 grid, 3 quit).
 */
public class RectificationChildFragmentAdapter extends TitledPagerAdapter {
    private final int pagerType;

    public RectificationChildFragmentAdapter(@NonNull FragmentManager fm, String[] titles, int pagerType) {
        super(fm, titles);
        this.pagerType = pagerType;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return RectificationChildFragment.newInstance(position, pagerType);
    }
}
