// Stand-in for Glide (com.bumptech.glide): entry point; loads a local file, uri, resource or bitmap synchronously.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
