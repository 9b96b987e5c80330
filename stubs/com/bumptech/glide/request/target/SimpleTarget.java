// Stand-in for Glide's SimpleTarget (com.bumptech.glide.request.target): a Target with no-op callbacks but onResourceReady.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class SimpleTarget<Z> implements Target<Z> {
    public void onLoadStarted(Drawable placeholder) {}

    public void onLoadFailed(Drawable errorDrawable) {}

    public void onLoadCleared(Drawable placeholder) {}
}
