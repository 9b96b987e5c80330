// Stand-in for Glide's CustomTarget (com.bumptech.glide.request.target): a Target whose user handles onResourceReady and onLoadCleared.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<T> implements Target<T> {
    public void onLoadStarted(Drawable placeholder) {}

    public void onLoadFailed(Drawable errorDrawable) {}
}
