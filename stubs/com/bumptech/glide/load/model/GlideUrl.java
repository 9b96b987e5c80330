// Stand-in for Glide's GlideUrl (com.bumptech.glide.load.model): a url with request headers.
package com.bumptech.glide.load.model;

import java.util.Map;

public class GlideUrl {
    private final String url;
    private final LazyHeaders headers;

    /**
     * Null headers or empty urls pass; the library rejects both.
     */
    public GlideUrl(String url, LazyHeaders headers) {
        this.url = url;
        this.headers = headers;
    }

    public String toStringUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    @Override
    public String toString() {
        return url;
    }
}
