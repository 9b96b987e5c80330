package com.obbetia.work.ui.order.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obbetia.work.adapter.TitledPagerAdapter;
import com.obbetia.work.ui.order.fragment.OrderChildFragment;

/**
 * Pager of the survey order list: one OrderChildFragment a title, its "type" argument the page index.
 */
public class OrderChildFragmentAdapter extends TitledPagerAdapter {

    public OrderChildFragmentAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm, titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        return OrderChildFragment.newInstance(bundle);
    }
}
