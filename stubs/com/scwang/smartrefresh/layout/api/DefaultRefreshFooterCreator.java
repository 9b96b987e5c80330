// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): makes the footer of a refresh layout that has none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
