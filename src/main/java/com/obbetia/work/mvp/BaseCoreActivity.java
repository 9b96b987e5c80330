package com.obbetia.work.mvp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's screens, both the MVP ones and the MVVM ones; presenters are handed this
 * type as their host.
 */
public abstract class BaseCoreActivity extends AppCompatActivity {
}
