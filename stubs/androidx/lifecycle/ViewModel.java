// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel): screen state kept in a ViewModelStore.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() { }

    final void clear() { onCleared(); }
}
