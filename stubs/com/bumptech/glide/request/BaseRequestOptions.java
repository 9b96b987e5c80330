// Stand-in for Glide's BaseRequestOptions (com.bumptech.glide.request): the options shared by RequestOptions and RequestBuilder.
package com.bumptech.glide.request;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    protected int placeholderId, errorId, overrideWidth, overrideHeight;
    protected float sizeMultiplier = 1f;
    protected boolean centerCrop;
    protected DecodeFormat format;
    protected DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    protected BitmapTransformation transformation;

    public T placeholder(int resId) { placeholderId = resId; return (T) this; }

    public T error(int resId) { errorId = resId; return (T) this; }

    public T override(int width, int height) { overrideWidth = width; overrideHeight = height; return (T) this; }

    /**
     * Unchecked here; the library throws outside 0 to 1.
     */
    public T sizeMultiplier(float multiplier) { sizeMultiplier = multiplier; return (T) this; }

    public T centerCrop() { centerCrop = true; return (T) this; }

    public T format(DecodeFormat decodeFormat) { format = decodeFormat; return (T) this; }

    public T diskCacheStrategy(DiskCacheStrategy strategy) { diskCacheStrategy = strategy; return (T) this; }

    public T transform(BitmapTransformation t) { transformation = t; return (T) this; }

    /** Copies the options that {@code o} sets over these ones. */
    public T apply(BaseRequestOptions<?> o) {
        // Only non-default values count as set, so o cannot restore a default such as
        // sizeMultiplier(1f); the library tracks explicit sets.
        if (o.placeholderId != 0) placeholderId = o.placeholderId;
        if (o.errorId != 0) errorId = o.errorId;
        if (o.overrideWidth > 0) { overrideWidth = o.overrideWidth; overrideHeight = o.overrideHeight; }
        if (o.sizeMultiplier != 1f) sizeMultiplier = o.sizeMultiplier;
        if (o.centerCrop) centerCrop = true;
        if (o.format != null) format = o.format;
        if (o.diskCacheStrategy != DiskCacheStrategy.AUTOMATIC) diskCacheStrategy = o.diskCacheStrategy;
        if (o.transformation != null) transformation = o.transformation;
        return (T) this;
    }
}
