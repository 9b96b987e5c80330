/*
 * Keeps a DeviceInTimeViewModel's list and commit bar on screen. setMViewModel and invalidateAll
 * set flags and request a rebind. executeBindings then snapshots and clears the flags and
 * re-registers the observer on isHideCommitBtn as local field 0. It hands the adapter to
 * recyclerView only after a new view model or a full invalidate, and sets llCommit's visibility on
 * every pass. A new LiveData value reaches onFieldChange, which marks 0x1 so the next pass
 * refreshes only the visibility.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.obbetia.work.R;
import com.obbetia.work.ui.operation.adapter.MaterialReceiveDetailSkuAdapter;
import com.obbetia.work.ui.operation.viewmodel.DeviceInTimeViewModel;

/**
 * Binds mViewModel.adapter to recyclerView and hides llCommit while mViewModel.isHideCommitBtn is
 * true. Flag 0x1 is isHideCommitBtn, 0x2 a new view model, 0x4 a full invalidate.
 */
public class ActivityDeviceInTimeBindingImpl extends ActivityDeviceInTimeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 (recyclerView, llCommit) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_bar, 3);
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.iv_alert, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_title_detail, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
        sViewsWithIds.put(R.id.tv_commit, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeviceInTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 and 2 are the tag-bound views, and 3 to 9 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityDeviceInTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the one slot for isHideCommitBtn. Views follow the
        // parent's parameter order, so ivAlert comes from slot 5 and llCommit from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obbetia.view.title.CommonTitleLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.llCommit.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 5: id of the mViewModel variable
        if (5 == variableId) {
            setMViewModel((DeviceInTimeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setMViewModel(@Nullable DeviceInTimeViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        // OR keeps bits already pending; for example, 0x4 from invalidateAll becomes 0x6.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; returning true marks that a rebind is needed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceInTimeViewModel mViewModel = mMViewModel;
        MutableLiveData<Boolean> hide = mViewModel != null ? mViewModel.isHideCommitBtn : null;
        // Re-registering on each pass follows a swapped view model, and null drops the observer;
        // the observer fires only once the binding has a lifecycle owner.
        updateLiveDataRegistration(0, hide);
        // 0x6 covers a new view model and a full invalidate. A lone value change gives 0x1 & 0x6 =
        // 0, so the adapter is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
            MaterialReceiveDetailSkuAdapter adapter = mViewModel != null ? mViewModel.adapter : null;
            com.obbetia.work.mvvm.databinding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        // Until the status and list calls answer the value is null, which keeps the button shown.
        com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.llCommit,
                hide != null && safeUnbox(hide.getValue()));
    }
}
