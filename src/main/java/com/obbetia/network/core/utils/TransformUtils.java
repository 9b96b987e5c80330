package com.obbetia.network.core.utils;

import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class TransformUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /** Runs work by posting it to the Android main looper. */
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN_HANDLER::post);

    /**
     * The request runs on the io scheduler and its results are delivered on the main thread.
     */
    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
    }
}
