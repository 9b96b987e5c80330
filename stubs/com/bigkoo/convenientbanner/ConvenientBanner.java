// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): builds one holder view per page and shows the current page.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * Every page is inflated up front as a child, and only the current one is visible; unlike the
 * library's banner, there is no swiping, looping, auto turning or indicator dots.
 */
public class ConvenientBanner<T> extends FrameLayout {
    private final List<View> pages = new ArrayList<>();
    private int current;
    private int[] indicatorIds;

    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> datas) {
        removeAllViews();
        pages.clear();
        for (T data : datas) {
            View page = LayoutInflater.from(getContext()).inflate(creator.getLayoutId(), this, false);
            Holder<T> holder = creator.createHolder(page);
            holder.updateUI(data);
            addView(page);
            pages.add(page);
        }
        return setCurrentItem(0, false);
    }

    public ConvenientBanner<T> setCurrentItem(int index, boolean smoothScroll) {
        current = Math.max(0, Math.min(index, pages.size() - 1));
        for (int i = 0; i < pages.size(); i++) pages.get(i).setVisibility(i == current ? VISIBLE : GONE);
        return this;
    }

    /** Keeps the indicator icons (unselected, selected); no dots are drawn. */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorIds) {
        indicatorIds = pageIndicatorIds;
        return this;
    }
}
