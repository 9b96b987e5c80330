// Stand-in for Glide's RequestBuilder (com.bumptech.glide): decodes a local file / file:// or content:// uri /
// resource id / Bitmap with BitmapFactory, synchronously; anything else (http URL, missing file) shows the
// placeholder/error drawable and reports onLoadFailed.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.InputStream;

/**
 * Each load runs to completion on the calling thread inside into(), so callbacks have already
 * fired when into returns; the library loads asynchronously and also fetches network urls.
 */
public class RequestBuilder<T> extends BaseRequestOptions<RequestBuilder<T>> {
    private final Context context;
    private final Class<T> type;
    private Object model;
    private RequestListener<T> listener;

    RequestBuilder(Context context, Class<T> type) {
        this.context = context;
        this.type = type;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public void into(final ImageView view) {
        if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        run(new Target<T>() {
            public void onLoadStarted(Drawable placeholder) { view.setImageDrawable(placeholder); }
            public void onLoadFailed(Drawable errorDrawable) { view.setImageDrawable(errorDrawable); }
            public void onLoadCleared(Drawable placeholder) { view.setImageDrawable(placeholder); }
            public void onResourceReady(T resource, Transition<? super T> transition) {
                if (resource instanceof Bitmap) view.setImageBitmap((Bitmap) resource);
                else view.setImageDrawable((Drawable) resource);
            }
        }, view.getWidth(), view.getHeight());
    }

    public <Y extends Target<T>> Y into(Y target) {
        // Here a custom target gets 0x0, so a transformation receives the bitmap's own size; the
        // library first asks the target for its size.
        run(target, 0, 0);
        return target;
    }

    private void run(Target<T> target, int viewW, int viewH) {
        Drawable placeholder = placeholderId != 0 ? context.getDrawable(placeholderId) : null;
        target.onLoadStarted(placeholder);
        T resource = decode(viewW, viewH);
        if (resource == null) {
            GlideException e = new GlideException("Failed to load resource for " + model);
            if (listener == null || !listener.onLoadFailed(e, model, target, true)) {
                target.onLoadFailed(errorId != 0 ? context.getDrawable(errorId) : placeholder);
            }
        } else if (listener == null || !listener.onResourceReady(resource, model, target, DataSource.LOCAL, true)) {
            target.onResourceReady(resource, null);
        }
    }

    private T decode(int viewW, int viewH) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        if (format == DecodeFormat.PREFER_RGB_565) o.inPreferredConfig = Bitmap.Config.RGB_565;
        Object m = model instanceof GlideUrl ? ((GlideUrl) model).toStringUrl() : model;
        if (m instanceof String && ((String) m).contains("://")) m = Uri.parse((String) m);
        if (m instanceof Uri && "file".equals(((Uri) m).getScheme())) m = ((Uri) m).getPath();
        if (m instanceof File) m = ((File) m).getPath();
        Bitmap bm = null;
        if (m instanceof Bitmap) {
            bm = (Bitmap) m;
        } else if (m instanceof Integer) {
            bm = BitmapFactory.decodeResource(context.getResources(), (Integer) m, o);
            if (bm == null && type == Drawable.class) return type.cast(context.getDrawable((Integer) m)); // xml drawable
        } else if (m instanceof String && new File((String) m).isFile()) {
            bm = BitmapFactory.decodeFile((String) m, o);
        } else if (m instanceof Uri && ("content".equals(((Uri) m).getScheme()) || "android.resource".equals(((Uri) m).getScheme()))) {
            try (InputStream in = context.getContentResolver().openInputStream((Uri) m)) {
                bm = BitmapFactory.decodeStream(in, null, o);
            } catch (Exception e) {
                bm = null;
            }
        }
        if (bm == null) return null;
        float scale = sizeMultiplier;
        if (overrideWidth > 0 && overrideHeight > 0) {
            scale = Math.min(scale, Math.min(1f, Math.min((float) overrideWidth / bm.getWidth(), (float) overrideHeight / bm.getHeight())));
        }
        if (scale != 1f) {
            bm = Bitmap.createScaledBitmap(bm, Math.max(1, Math.round(bm.getWidth() * scale)), Math.max(1, Math.round(bm.getHeight() * scale)), true);
        }
        if (transformation != null) {
            bm = transformation.transform(bm, viewW > 0 ? viewW : bm.getWidth(), viewH > 0 ? viewH : bm.getHeight());
        }
        if (type == Bitmap.class) return type.cast(bm);
        // A GIF ends up as its still first frame inside GifDrawable, where the library would
        // animate it.
        boolean gif = "image/gif".equals(o.outMimeType);
        return type.cast(gif ? new GifDrawable(context.getResources(), bm) : new BitmapDrawable(context.getResources(), bm));
    }
}
