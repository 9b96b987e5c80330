package com.obbetia.work.ui.powerstation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.work.ui.powerstation.fragment.PowerStationChildFragment;

/**
 * Pager of the station lists (all, normal, fault): the page index is the status filter. setTitles
 * swaps the tab titles, e.g. when the counts arrive.
 */
public class PowerStationChildAdapter extends FragmentStatePagerAdapter {
    private String[] titles;

    public PowerStationChildAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PowerStationChildFragment.newInstance(position);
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
