// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): both refresh and load-more callbacks.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
