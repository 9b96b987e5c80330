/*
 * Feeds a tabbed pager with one page per tab title. Each page is a new LogisticsChildFragment
 * built from its tab index and the one typeFrom value fixed at construction. The titles array sets
 * both the page count and the tab labels, so its length and order define the tabs.
 */
package com.obbetia.work.ui.logistics.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.work.ui.logistics.fragment.LogisticsChildFragment;

public class LogisticsChildAdapter extends FragmentStatePagerAdapter {

    private final int typeFrom;
    private String []titles;
    public LogisticsChildAdapter(@NonNull FragmentManager fm, String[] titles, int typeFrom) {
        super(fm);
        this.titles = titles;
        this.typeFrom = typeFrom;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Builds a new fragment on every call, and only position and typeFrom go into it.
        return LogisticsChildFragment.newInstance(position,typeFrom);
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
