// Stand-in for ButterKnife (butterknife.internal.ViewBinder): the interface the generated $$ViewBinder classes implement.
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
    Unbinder bind(Finder finder, T target, Object source);
}
