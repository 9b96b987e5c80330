// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): a view shown at the bottom while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
