// Stand-in for androidx.fragment.app.FragmentPagerAdapter: pages are fragments kept in the
// FragmentManager under a per-position tag; a page that leaves the pager only loses its view.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends BasePagerAdapter {
    private final FragmentManager mFragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) { this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT); }

    public FragmentPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        mFragmentManager = fm;
    }

    public long getItemId(int position) { return position; }

    @Override
    String tag(ViewGroup container, int position) { return "android:switcher:" + container.getId() + ":" + getItemId(position); }

    @Override
    Fragment existing(ViewGroup container, int position) { return mFragmentManager.findFragmentByTag(tag(container, position)); }

    @Override
    void release(FragmentTransaction tx, int position, Fragment fragment) { tx.detach(fragment, true); }
}
