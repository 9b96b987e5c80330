// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata): callback that receives LiveData values.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
