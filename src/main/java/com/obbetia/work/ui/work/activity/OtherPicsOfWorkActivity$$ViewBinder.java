/*
 * Binds six views of OtherPicsOfWorkActivity by id and sends taps on tv_commit to target.onClick
 * through a DebouncingOnClickListener. The tv_commit view is kept in the unbinder as tvCommitView,
 * so unbind can remove the listener as well as set the fields to null. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

public class OtherPicsOfWorkActivity$$ViewBinder<T extends OtherPicsOfWorkActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.common_title_bar = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'"), R.id.common_title_bar, "field 'common_title_bar'");
        target.cl_item_1 = (CustomWorkProcessItemView) finder.castView((View) finder.findRequiredView(source, R.id.cl_item_1, "field 'cl_item_1'"), R.id.cl_item_1, "field 'cl_item_1'");
        // A single lookup serves both the tvCommit field and the click listener. Its description
        // names both, so an error for a missing id mentions them together.
        View view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
        unbinder.tvCommitView = view;
        // ButterKnife's DebouncingOnClickListener wraps the call so that rapid repeat taps on the
        // commit button do not each reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The remaining three views are bound without listeners, in the same way as the title bar.
        target.tv_rejected_reason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
        target.tvRectifyContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
        target.clRectify = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends OtherPicsOfWorkActivity> implements Unbinder {
        private T target;
        /**
         * The view is held here because the activity's field is set to null during unbind, and the
         * listener must still be removed from the view after that.
         */
        View tvCommitView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            if (target != null) {
                unbind(target);
                this.target = null;
                return;
            }
            // This line is reached when unbind has already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }

        protected void unbind(T target) {
            target.common_title_bar = null;
            target.cl_item_1 = null;
            // The listener's closure refers to target, so removing it keeps the view from holding
            // the activity after unbind.
            this.tvCommitView.setOnClickListener(null);
            target.tvCommit = null;
            target.tv_rejected_reason = null;
            target.tvRectifyContent = null;
            target.clRectify = null;
        }
    }
}
