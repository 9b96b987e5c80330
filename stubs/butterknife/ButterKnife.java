// Stand-in for ButterKnife (butterknife.ButterKnife): finds the generated Xxx$$ViewBinder of the target
// (or of its nearest superclass that has one) and lets it bind the views.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import java.util.HashMap;
import java.util.Map;

public final class ButterKnife {
    private static final ViewBinder<Object> NOP = (finder, target, source) -> () -> { };
    private static final Map<Class<?>, ViewBinder<Object>> BINDERS = new HashMap<>();

    private ButterKnife() { }

    public static Unbinder bind(Activity target) {
        return bind(target, target, Finder.ACTIVITY);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, source, Finder.VIEW);
    }

    public static Unbinder bind(Object target, Dialog source) {
        return bind(target, source, Finder.DIALOG);
    }

    private static Unbinder bind(Object target, Object source, Finder finder) {
        return findBinder(target.getClass()).bind(finder, target, source);
    }

    @SuppressWarnings("unchecked")
    private static synchronized ViewBinder<Object> findBinder(Class<?> cls) {
        ViewBinder<Object> binder = BINDERS.get(cls);
        if (binder != null) return binder;
        String name = cls.getName();
        if (cls == Object.class || name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
            binder = NOP;
        } else {
            try {
                Class<?> binderClass = Class.forName(name + "$$ViewBinder", true, cls.getClassLoader());
                binder = (ViewBinder<Object>) binderClass.getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                binder = findBinder(cls.getSuperclass());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create view binder for " + name, e);
            }
        }
        BINDERS.put(cls, binder);
        return binder;
    }
}
