/*
 * Feeds a titled pager with one AcceptanceQuitChildFragment per page, passing the page index to
 * newInstance so each page knows its tab; the titles go straight to TitledPagerAdapter.
 */
package com.obbetia.work.ui.acceptance.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obbetia.work.adapter.TitledPagerAdapter;
import com.obbetia.work.ui.acceptance.fragment.AcceptanceQuitChildFragment;

/**
 * Pager of the quit acceptance home: one AcceptanceQuitChildFragment a title, by page index.
 */
public class AcceptanceQuitChildFragmentAdapter extends TitledPagerAdapter {

    public AcceptanceQuitChildFragmentAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm, titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return AcceptanceQuitChildFragment.newInstance(position);
    }
}
