/*
 * Serves a fixed list of fragments to a pager. Each position's fragment comes from the list and
 * its title from the matching array entry.
 */
package com.obbetia.work.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, titled by the matching entry of titles.
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Kept as passed and not copied, so later changes to the caller's list change the count.
     */
    private final List<Fragment> fragments;
    private final String[] titles;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs at least as many entries as the fragment list; a shorter one
        // throws here.
        return titles[position];
    }
}
