// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata): holds a value and hands every new value
// to its observers - lifecycle-bound ones while their owner is at least STARTED, forever-observers always.
// setValue runs on the calling (main) thread, postValue goes through the main looper.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private Object mData = NOT_SET;
    private int mVersion = -1;
    private final Map<Observer<? super T>, Wrapper> mObservers = new LinkedHashMap<>();

    public LiveData(T value) { mData = value; mVersion = 0; }

    public LiveData() { }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // AndroidX throws IllegalArgumentException when the same observer is added with a
        // different owner, and asserts the main thread; this stub ignores any repeat add and
        // checks no thread.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || mObservers.containsKey(observer)) return;
        BoundWrapper w = new BoundWrapper(owner, observer);
        mObservers.put(observer, w);
        owner.getLifecycle().addObserver(w);
    }

    public void observeForever(Observer<? super T> observer) {
        if (mObservers.containsKey(observer)) return;
        Wrapper w = new Wrapper(observer);
        mObservers.put(observer, w);
        w.setActive(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        Wrapper w = mObservers.remove(observer);
        if (w != null) w.detach();
    }

    protected void postValue(T value) {
        // AndroidX merges posts made before the main thread runs, delivering only the last value.
        // Here each post is queued on its own, so observers see every value in turn.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    protected void setValue(T value) {
        mVersion++;
        mData = value;
        for (Wrapper w : new ArrayList<>(mObservers.values())) w.considerNotify();
    }

    @SuppressWarnings("unchecked")
    public T getValue() { return mData == NOT_SET ? null : (T) mData; }

    private class Wrapper {
        final Observer<? super T> mObserver;
        boolean mActive;
        int mLastVersion = -1;

        Wrapper(Observer<? super T> observer) { mObserver = observer; }

        void setActive(boolean active) {
            mActive = active;
            if (active) considerNotify();
        }

        @SuppressWarnings("unchecked")
        void considerNotify() {
            if (!mActive || mLastVersion >= mVersion || mObservers.get(mObserver) != this) return;
            mLastVersion = mVersion;
            mObserver.onChanged((T) mData);
        }

        void detach() { mActive = false; }
    }

    private class BoundWrapper extends Wrapper implements LifecycleEventObserver {
        final LifecycleOwner mOwner;

        BoundWrapper(LifecycleOwner owner, Observer<? super T> observer) { super(observer); mOwner = owner; }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = mOwner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) { removeObserver(mObserver); return; }
            boolean active = state.isAtLeast(Lifecycle.State.STARTED);
            if (active != mActive) setActive(active);
        }

        @Override
        void detach() { super.detach(); mOwner.getLifecycle().removeObserver(this); }
    }
}
