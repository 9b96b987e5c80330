// Stand-in for androidx.fragment.app.FragmentManager: keeps the added fragments of an activity (or
// of a parent fragment), runs committed transactions (posted, or at the next lifecycle step, like
// AndroidX) and moves every fragment to its host's state, creating its view in the container.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity mActivity;
    private final Fragment mParent;
    private final ArrayList<Fragment> mAdded = new ArrayList<>();
    private final ArrayList<Runnable> mPending = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mState = Fragment.INITIALIZING;
    private boolean mExecuting;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        mActivity = activity;
        mParent = parent;
    }

    FragmentActivity host() { return mParent != null ? mParent.mHost : mActivity; }

    public FragmentTransaction beginTransaction() { return new FragmentTransaction(this); }

    /**
     * Detached fragments stay in mAdded here, so this list includes them; AndroidX's getFragments
     * leaves detached fragments out.
     */
    public List<Fragment> getFragments() { return Collections.unmodifiableList(new ArrayList<>(mAdded)); }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) if (id != 0 && id == mAdded.get(i).mContainerId) return mAdded.get(i);
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = mAdded.size() - 1; i >= 0; i--) if (tag != null && tag.equals(mAdded.get(i).mTag)) return mAdded.get(i);
        return null;
    }

    public boolean executePendingTransactions() {
        boolean any = !mPending.isEmpty();
        // AndroidX throws IllegalStateException when called while transactions are already
        // running. Here a nested call runs nothing, yet still returns true if work is queued.
        while (!mPending.isEmpty() && !mExecuting) {
            mExecuting = true;
            try { mPending.remove(0).run(); } finally { mExecuting = false; }
        }
        return any;
    }

    void enqueue(Runnable ops) {
        mPending.add(ops);
        if (mPending.size() == 1) mHandler.post(this::executePendingTransactions);
    }

    /** The host moved to {@code state}: run what was committed, then bring every fragment along. */
    void dispatch(int state) {
        executePendingTransactions();
        mState = state;
        for (Fragment f : new ArrayList<>(mAdded)) moveToState(f);
    }

    void add(Fragment f, int containerId, ViewGroup container, String tag) {
        // AndroidX throws IllegalStateException ("Fragment already added") for a second add; this
        // stub ignores it.
        if (mAdded.contains(f)) return;
        f.mContainerId = containerId;
        f.mContainer = container;
        if (tag != null) f.mTag = tag;
        f.mAdded = true;
        mAdded.add(f);
        moveToState(f);
    }

    void remove(Fragment f) {
        if (!mAdded.remove(f)) return;
        f.mAdded = false;
        moveTo(f, Fragment.INITIALIZING);
    }

    void setHidden(Fragment f, boolean hidden) {
        if (f.mHidden == hidden) return;
        f.mHidden = hidden;
        if (f.mView != null) f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        f.onHiddenChanged(hidden);
    }

    void setDetached(Fragment f, boolean detached) {
        f.mDetached = detached;
        moveToState(f);
    }

    void setMaxState(Fragment f, int max) {
        f.mMaxState = max;
        moveToState(f);
    }

    private void moveToState(Fragment f) {
        int target = Math.min(mState, f.mMaxState);
        if (f.mDetached) target = Math.min(target, Fragment.CREATED);
        moveTo(f, target);
    }

    private void moveTo(Fragment f, int target) {
        if (f.mState < target) {
            if (f.mState < Fragment.CREATED) {
                f.mHost = host();
                f.mFragmentManager = this;
                f.onAttach(f.mHost);
                if (mParent == null) f.mHost.onAttachFragment(f);
                f.performCreate();
            }
            if (f.mState < Fragment.ACTIVITY_CREATED && target >= Fragment.ACTIVITY_CREATED) f.performActivityCreated(container(f));
            if (f.mState < Fragment.STARTED && target >= Fragment.STARTED) f.performStart();
            if (f.mState < Fragment.RESUMED && target >= Fragment.RESUMED) f.performResume();
        } else {
            if (f.mState > Fragment.STARTED && target <= Fragment.STARTED) f.performPause();
            if (f.mState > Fragment.ACTIVITY_CREATED && target <= Fragment.ACTIVITY_CREATED) f.performStop();
            if (f.mState > Fragment.CREATED && target <= Fragment.CREATED) f.performDestroyView();
            if (f.mState > Fragment.INITIALIZING && target <= Fragment.INITIALIZING) f.performDestroy();
        }
    }

    private ViewGroup container(Fragment f) {
        if (f.mContainer != null || f.mContainerId == 0) return f.mContainer;
        View v = null;
        if (mParent != null) {
            if (mParent.mView != null) v = mParent.mView.findViewById(f.mContainerId);
        } else {
            v = mActivity.findViewById(f.mContainerId);
        }
        if (v instanceof ViewGroup) return (ViewGroup) v;
        // AndroidX throws IllegalArgumentException when no view matches the container id; this
        // stub only logs. The fragment then moves on with a null container, so its view is never
        // placed in any layout.
        Log.w("FragmentManager", "No container view found for id 0x" + Integer.toHexString(f.mContainerId) + " for " + f);
        return null;
    }
}
