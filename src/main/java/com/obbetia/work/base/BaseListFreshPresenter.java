/*
 * Base presenter for paged lists: the first page is requested as soon as the UI is ready, and
 * loadMore asks for the next one. Subclasses fetch the data in getData and report back through the
 * BaseListFreshUI callbacks.
 */
package com.obbetia.work.base;

import com.obbetia.work.mvp.BaseCoreActivity;
import com.obbetia.work.mvp.BaseFragmentPresenter;

public abstract class BaseListFreshPresenter<V extends BaseListFreshPresenter.BaseListFreshUI> extends BaseFragmentPresenter<V> {

    protected String mPageId = "";

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, V ui) {
        super.onUIReady(activity, ui);

        // false marks a first-page load, as opposed to the load-more path.
        getData(false);
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
    }

    public void loadMore() {
        getData(true);
    }

    /**
     * 加载数据，isLoadMore 为 true 时加载下一页
     */
    public abstract void getData(final boolean isLoadMore);

    public interface BaseListFreshUI extends AppUI {
        void loadEnd();

        void loadMoreComplete();

        void loadMoreFailed();
    }
}
