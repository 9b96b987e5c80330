// Stand-in for Glide's Transition (com.bumptech.glide.request.transition): no animation; always passed as null.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
