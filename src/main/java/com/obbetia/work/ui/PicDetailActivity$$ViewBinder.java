/*
 * Binds PicDetailActivity's views by resource ID into its fields and routes back-button clicks to
 * the activity's onclick method. It returns an unbinder that later nulls those fields and detaches
 * the click listener, so unbinding must come after bind and may happen only once.
 */
package com.obbetia.work.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.luck.picture.lib.photoview.PhotoView;
import com.obbetia.work.R;

public class PicDetailActivity$$ViewBinder<T extends PicDetailActivity> implements ViewBinder<T> {
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that it can keep the back view, which has no field on
        // the activity, for detaching the listener later.
        PicDetailActivity$$ViewBinder.InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView fails with an exception when the layout lacks the ID, so every bound
        // view must exist in the activity's layout.
        target.ivDetail = (PhotoView) finder.castView((View) finder.findRequiredView(source, R.id.iv_detail, "field 'ivDetail'"), R.id.iv_detail, "field 'ivDetail'");
        target.banner = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pic_detail_title, "field 'tvTitle'"), R.id.tv_pic_detail_title, "field 'tvTitle'");
        target.tvDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
        // The back view is stored on the unbinder rather than on the target, because the unbinder
        // is the only holder that can clear its listener during unbind.
        unbinder.backView = (View) finder.findRequiredView(source, R.id.iv_pic_detail_back, "method 'onclick'");
        // The debouncing listener suppresses rapid repeated taps and passes a single click on to
        // the activity.
        unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        return unbinder;
    }
    
    protected PicDetailActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new PicDetailActivity$$ViewBinder.InnerUnbinder<>(target);
    }
    
    /**
     * Holds the target and the back view between bind and unbind. Its target field doubles as the
     * marker that shows whether unbinding has already happened.
     */
    protected static class InnerUnbinder<T extends PicDetailActivity> implements Unbinder {
        private T target;
        View backView;
        
        protected InnerUnbinder(T target) {
            this.target = target;
        }
        
        /**
         * The first call clears the bindings and nulls the target. Any later call finds the target
         * null and throws.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }
        
        /**
         * This hook can be overridden. It nulls every bound field so the activity no longer
         * references its views, then removes the back click listener.
         */
        protected void unbind(T target) {
            target.ivDetail = null;
            target.banner = null;
            target.tvTitle = null;
            target.tvDesc = null;
            this.backView.setOnClickListener(null);
        }
    }
}
