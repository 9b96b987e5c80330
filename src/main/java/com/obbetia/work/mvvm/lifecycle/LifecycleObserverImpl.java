/*
 * Gives every callback of LifecycleObserverInterface an empty body. A subclass therefore overrides
 * only the lifecycle events it needs. The annotations on the interface methods link each method to
 * its Lifecycle.Event.
 */
package com.obbetia.work.mvvm.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * 类描述:生命周期实现类，可以不用管所有方法的实现
 *
 */
public abstract class LifecycleObserverImpl implements LifecycleObserverInterface {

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
