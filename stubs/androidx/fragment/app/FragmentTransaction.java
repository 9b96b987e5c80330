// Stand-in for androidx.fragment.app.FragmentTransaction: records add/remove/show/hide and
// hands them to its FragmentManager on commit.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentTransaction {
    private final FragmentManager mManager;
    private final ArrayList<Runnable> mOps = new ArrayList<>();
    private boolean mCommitted;

    FragmentTransaction(FragmentManager manager) { mManager = manager; }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        mOps.add(() -> mManager.add(fragment, containerViewId, null, null));
        return this;
    }

    /** Adds into the given container view itself (used by the pager adapters). */
    FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        mOps.add(() -> mManager.add(fragment, container.getId(), container, tag));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(() -> mManager.remove(fragment));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mOps.add(() -> mManager.setHidden(fragment, false));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mOps.add(() -> mManager.setHidden(fragment, true));
        return this;
    }

    FragmentTransaction detach(Fragment fragment, boolean detached) {
        mOps.add(() -> mManager.setDetached(fragment, detached));
        return this;
    }

    FragmentTransaction setMaxState(Fragment fragment, int max) {
        mOps.add(() -> mManager.setMaxState(fragment, max));
        return this;
    }

    /**
     * In this stub commit never throws after the host's state has been saved, unlike AndroidX. It
     * also returns 0 where AndroidX returns -1 for a transaction that is not on the back stack.
     */
    public int commit() { return commitAllowingStateLoss(); }

    public int commitAllowingStateLoss() {
        mManager.enqueue(run());
        return 0;
    }

    public void commitNowAllowingStateLoss() {
        mManager.executePendingTransactions();
        run().run();
    }

    private Runnable run() {
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
        return () -> { for (Runnable op : mOps) op.run(); };
    }
}
