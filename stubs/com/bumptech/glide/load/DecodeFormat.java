// Stand-in for Glide's DecodeFormat (com.bumptech.glide.load): the preferred bitmap config for decoding.
package com.bumptech.glide.load;

public enum DecodeFormat {
    PREFER_RGB_565
}
