/*
 * Attaches a fragment to a container view for data binding, in two forms: one gives a
 * BaseBindingViewModelFragment a view model first, the other adds any fragment. Both find the host
 * through the view's context and do nothing unless that context is an AppCompatActivity. Each call
 * adds a new fragment to the view's id, so the view needs an id and must be a container.
 */
package com.obbetia.work.mvvm.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obbetia.work.mvvm.ui.fragment.BaseBindingViewModelFragment;
import com.obbetia.work.mvvm.viewmodel.BaseViewModel;

/**
 * 类描述:DataBinding适配器
 *
 */
public class FragmentBindingAdapter {

    public static <VM extends BaseViewModel> void loadFragment(View view, BaseBindingViewModelFragment<?, VM> fragment, Object viewModel) {
        Context context = view.getContext();
        if (context instanceof AppCompatActivity) {
            // A null view model is also passed on, which leaves mViewModel null so the fragment
            // builds its own in createView.
            if (viewModel == null) {
                fragment.setmViewModel(null);
            } else {
                try {
                    // A value that is not a BaseViewModel throws ClassCastException here; it is
                    // printed, and the fragment's previous model stays.
                    fragment.setmViewModel((BaseViewModel) viewModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(view.getId(), fragment);
            // Commits even after the activity has saved its state, so the add may be lost if that
            // state is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public static void loadFragment(View view, Fragment fragment) {
        Context context = view.getContext();
        if (context instanceof AppCompatActivity) {
            FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(view.getId(), fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
	
}
