/*
 * Contract for presenters that mirror Activity callbacks: the host forwards lifecycle,
 * activity-result, permission and state-saving events to the presenter.
 */
package com.obbetia.work.mvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public interface IPresenter<V> {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                    @NonNull int[] grantResults);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(@Nullable Bundle savedInstanceState);

    /**
     * Supplies the host BaseCoreActivity and the view together; getUI is declared to return a view
     * of the same type V.
     */
    void onUIReady(BaseCoreActivity activity, V ui);

    String getString(@StringRes int id);

    V getUI();
}
