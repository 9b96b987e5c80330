// Stand-in for the Material library's R class: only the view id the app looks up. It is a plain
// view id outside the app's 0x7f resource package, so it can't clash with an app resource.
package com.google.android.material;

public final class R {
    private R() { }

    public static final class id {
        private id() { }

        public static final int design_bottom_sheet = 0x7e010001;
    }
}
