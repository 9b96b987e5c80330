// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter: pages are fragments made by
// getItem; a page that leaves the pager is removed from the FragmentManager.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class FragmentStatePagerAdapter extends BasePagerAdapter {
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    public FragmentStatePagerAdapter(FragmentManager fm) { this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT); }

    public FragmentStatePagerAdapter(FragmentManager fm, int behavior) { super(fm, behavior); }

    @Override
    String tag(ViewGroup container, int position) { return null; }

    @Override
    Fragment existing(ViewGroup container, int position) {
        Fragment f = position < mFragments.size() ? mFragments.get(position) : null;
        if (f == null) {
            while (mFragments.size() <= position) mFragments.add(null);
            mFragments.set(position, f = getItem(position));
        }
        return f;
    }

    /**
     * AndroidX saves the fragment's instance state here and hands it back when the page returns;
     * this stub keeps nothing, so a returning page is a fresh fragment from getItem.
     */
    @Override
    void release(FragmentTransaction tx, int position, Fragment fragment) {
        if (position < mFragments.size()) mFragments.set(position, null);
        tx.remove(fragment);
    }
}
