/*
 * Finds the four views MessageFragment uses by their ids in the given source, casts each to its
 * field type and stores it in the fragment's fields. It returns an unbinder that later clears
 * those same fields. Each lookup and cast also gets a text naming the field, which Butter Knife
 * uses in its error when a required view is missing or has the wrong type.
 */
package com.obbetia.work.ui.msg.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // The unbinder is created before any field is set. createUnbinder is protected, so a
        // subclass binder can return its own unbinder type.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        target.titleLayout = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_message_list_title, "field 'titleLayout'"), R.id.layout_message_list_title, "field 'titleLayout'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.smartrefreshlayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'"), R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
        target.tvEmpty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MessageFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a second call throws instead of
            // clearing fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls exactly the four fields that bind assigned, so the fragment keeps no references to
         * these views once it is unbound.
         */
        protected void unbind(T target) {
            target.titleLayout = null;
            target.recyclerView = null;
            target.smartrefreshlayout = null;
            target.tvEmpty = null;
        }
    }
}
