// Stand-in for ButterKnife (butterknife.internal.Finder): looks views up by id in a View, Activity or Dialog
// source; a missing required view throws IllegalStateException naming the id and the binding.
package butterknife.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public enum Finder {
    VIEW {
        @Override public View findOptionalView(Object source, int id) { return ((View) source).findViewById(id); }
        @Override protected Context getContext(Object source) { return ((View) source).getContext(); }
    },
    ACTIVITY {
        @Override public View findOptionalView(Object source, int id) { return ((Activity) source).findViewById(id); }
        @Override protected Context getContext(Object source) { return (Activity) source; }
    },
    DIALOG {
        @Override public View findOptionalView(Object source, int id) { return ((Dialog) source).findViewById(id); }
        @Override protected Context getContext(Object source) { return ((Dialog) source).getContext(); }
    };

    public abstract View findOptionalView(Object source, int id);

    protected abstract Context getContext(Object source);

    public View findRequiredView(Object source, int id, String who) {
        View view = findOptionalView(source, id);
        if (view != null) return view;
        throw new IllegalStateException("Required view '" + getResourceEntryName(source, id) + "' with ID " + id
                + " for " + who + " was not found. If this view is optional add '@Nullable' (fields) or '@Optional'"
                + " (methods) annotation.");
    }

    /**
     * The library's castView takes the target Class and turns a wrong view type into an
     * IllegalStateException naming the view; this unchecked cast lets it fail later as
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T castView(View view, int id, String who) {
        return (T) view;
    }

    private String getResourceEntryName(Object source, int id) {
        try {
            return getContext(source).getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
