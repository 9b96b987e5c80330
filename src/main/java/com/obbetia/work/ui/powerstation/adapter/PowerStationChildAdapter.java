package com.obbetia.work.ui.powerstation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obbetia.work.adapter.TitledPagerAdapter;
import com.obbetia.work.ui.powerstation.fragment.PowerStationChildFragment;

/**
 * Pager of the station lists (all, normal, fault): the page index is the status filter. setTitles
 * swaps the tab titles, e.g. when the counts arrive.
 */
public class PowerStationChildAdapter extends TitledPagerAdapter {
    public PowerStationChildAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm, titles);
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
}
