/*
 * Connects ChangeComponentsActivity to its layout: bind looks up each required view by id, stores
 * the cast view in the activity's field and, for the six clickable views, installs a listener that
 * forwards to the activity's onClick. The returned InnerUnbinder keeps those six views so unbind
 * can clear every bound field and detach their listeners. bind must run before any field is used,
 * and unbind may run only once.
 */
package com.obbetia.work.ui.info_change.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class ChangeComponentsActivity$$ViewBinder<T extends ChangeComponentsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded in it as it is
        // bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws an exception naming the field when the layout lacks this id, so
        // a renamed layout id breaks binding when the screen starts rather than showing up later
        // as a null field.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        View view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
        unbinder.tvRightView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap does not open two screens or submit twice; doClick only routes
        // to the activity's single onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_hint = finder.castView(finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'"), R.id.tv_hint, "field 'tv_hint'");
        target.tv_scan_code = finder.castView(finder.findRequiredView(source, R.id.tv_scan_code, "field 'tv_scan_code'"), R.id.tv_scan_code, "field 'tv_scan_code'");
        target.tv_scan_num = finder.castView(finder.findRequiredView(source, R.id.tv_scan_num, "field 'tv_scan_num'"), R.id.tv_scan_num, "field 'tv_scan_num'");
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
        target.ivScan = finder.castView(view, R.id.iv_scan, "field 'ivScan'");
        unbinder.ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_input, "field 'tv_input' and method 'onClick'");
        target.tv_input = finder.castView(view, R.id.tv_input, "field 'tv_input'");
        unbinder.tvInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onClick'");
        target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
        unbinder.tvQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
        unbinder.tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back button has no field on the activity, so only its listener is attached, and its
        // view is kept in the unbinder so the listener can be removed later.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        unbinder.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Overridable hook that lets a subclass binder return its own InnerUnbinder subtype.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ChangeComponentsActivity> implements Unbinder {
        private T target;
        /**
         * References to the clickable views are held here because unbind nulls the activity fields
         * but still has to remove the listeners.
         */
        View tvRightView;
        View ivScanView;
        View tvInputView;
        View tvQuestionView;
        View tvCommitView;
        View ivBackView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran; a second call throws instead of touching the
            // views again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing target after the fields are reset releases the activity and arms the
            // double-unbind check above.
            target = null;
        }

        protected void unbind(T target) {
            target.tvTitle = null;
            target.tv_right = null;
            // Removing the listener, which captures target, leaves the view with no reference to
            // the destroyed activity.
            tvRightView.setOnClickListener(null);
            target.tv_hint = null;
            target.tv_scan_code = null;
            target.tv_scan_num = null;
            target.ivScan = null;
            ivScanView.setOnClickListener(null);
            target.tv_input = null;
            tvInputView.setOnClickListener(null);
            target.recyclerView = null;
            target.tvQuestion = null;
            tvQuestionView.setOnClickListener(null);
            target.tvCommit = null;
            tvCommitView.setOnClickListener(null);
            ivBackView.setOnClickListener(null);
        }
    }
}
