// Stand-in for Glide's DiskCacheStrategy (com.bumptech.glide.load.engine): kept as an option; nothing is cached.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL, NONE, AUTOMATIC
}
