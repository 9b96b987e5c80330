/*
 * Implements every callback of the lifecycle observer interface as an empty method on top of a
 * ViewModel, so subclasses override only the lifecycle events they care about and inherit no-op
 * handling for the rest.
 */
package com.obbetia.work.mvvm.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.obbetia.work.mvvm.lifecycle.LifecycleObserverInterface;

public class BaseViewModel extends ViewModel implements LifecycleObserverInterface {
    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void onAny(LifecycleOwner owner) {

    }
}
