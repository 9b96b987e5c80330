// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): the Lifecycle that activities and
// fragments drive. Observers of every kind (@OnLifecycleEvent methods, DefaultLifecycleObserver,
// LifecycleEventObserver, via lifecycle-common's Lifecycling) are walked up/down to the current state.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner mOwner;
    private State mState = State.INITIALIZED;
    private final Map<LifecycleObserver, Entry> mObservers = new LinkedHashMap<>();

    private static class Entry {
        State state;
        final LifecycleEventObserver observer;

        Entry(State state, LifecycleEventObserver observer) { this.state = state; this.observer = observer; }
    }

    public LifecycleRegistry(LifecycleOwner provider) { mOwner = provider; }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (mObservers.containsKey(observer)) return;
        Entry e = new Entry(mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED,
                Lifecycling.lifecycleEventObserver(observer));
        mObservers.put(observer, e);
        sync(observer, e);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) { mObservers.remove(observer); }

    @Override
    public State getCurrentState() { return mState; }

    /**
     * AndroidX's LifecycleRegistry throws IllegalStateException when its state is changed or an
     * observer is added off the main thread; this stub does no thread check.
     */
    public void handleLifecycleEvent(Event event) { setCurrentState(event.getTargetState()); }

    public void setCurrentState(State state) {
        if (mState == state) return;
        boolean down = state.compareTo(mState) < 0;
        mState = state;
        List<LifecycleObserver> keys = new ArrayList<>(mObservers.keySet());
        if (down) Collections.reverse(keys);
        for (LifecycleObserver key : keys) {
            Entry e = mObservers.get(key);
            if (e != null) sync(key, e);
        }
    }

    private void sync(LifecycleObserver key, Entry e) {
        while (mObservers.get(key) == e && e.state != mState) {
            Event event = e.state.compareTo(mState) < 0 ? Event.upFrom(e.state) : Event.downFrom(e.state);
            if (event == null) return;
            e.state = event.getTargetState();
            e.observer.onStateChanged(mOwner, event);
        }
    }
}
