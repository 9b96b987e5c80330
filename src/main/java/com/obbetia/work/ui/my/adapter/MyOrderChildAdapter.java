package com.obbetia.work.ui.my.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.work.ui.my.fragment.MyOrderChildFragment;

/**
 * Pager of MyOrderListActivity: one MyOrderChildFragment a title, created for its page position.
 */
public class MyOrderChildAdapter extends FragmentStatePagerAdapter {
    private final String[] titles;

    public MyOrderChildAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return MyOrderChildFragment.newInstance(position);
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
