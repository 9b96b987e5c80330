package com.obbetia.work.ui.operation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obbetia.work.adapter.TitledPagerAdapter;
import com.obbetia.work.ui.operation.fragment.OperationChildFragment;

/**
 * Pager of the work-order lists: one OperationChildFragment a title, its position the page index.
 */
public class OperationChildFragmentAdapter extends TitledPagerAdapter {

    public OperationChildFragmentAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm, titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return OperationChildFragment.newInstance(position);
    }
}
