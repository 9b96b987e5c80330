package com.obbetia.work.ui.operation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbetia.work.ui.operation.fragment.OperationChildFragment;

/**
 * Pager of the work-order lists: one OperationChildFragment a title, its position the page index.
 */
public class OperationChildFragmentAdapter extends FragmentStatePagerAdapter {
    private final String[] titles;

    public OperationChildFragmentAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return OperationChildFragment.newInstance(position);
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
