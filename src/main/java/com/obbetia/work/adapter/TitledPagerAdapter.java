package com.obbetia.work.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pager with one page per title: subclasses only make the page of a position in getItem.
 */
public abstract class TitledPagerAdapter extends FragmentStatePagerAdapter {
    protected String[] titles;

    public TitledPagerAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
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
