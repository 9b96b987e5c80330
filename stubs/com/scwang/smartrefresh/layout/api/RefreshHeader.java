// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): a view shown at the top while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
