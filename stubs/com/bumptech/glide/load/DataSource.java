// Stand-in for Glide's DataSource (com.bumptech.glide.load): where a resource came from (always local here).
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL
}
