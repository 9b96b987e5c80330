/*
 * Supplies the pages of a titled order pager. TitledPagerAdapter keeps the titles, and each page
 * is a MyOrderChildFragment built for its position.
 */
package com.obbetia.work.ui.my.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obbetia.work.adapter.TitledPagerAdapter;
import com.obbetia.work.ui.my.fragment.MyOrderChildFragment;

/**
 * Pager of MyOrderListActivity: one MyOrderChildFragment a title, created for its page position.
 */
public class MyOrderChildAdapter extends TitledPagerAdapter {

    public MyOrderChildAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm, titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position itself is the fragment's argument, so page order must follow the order of
        // the titles.
        return MyOrderChildFragment.newInstance(position);
    }
}
