// Stand-in helper shared by FragmentPagerAdapter and FragmentStatePagerAdapter: each page is a
// fragment added into the ViewPager through the FragmentManager; the current page's fragment gets
// the user-visible hint (or is the only one resumed, for BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

abstract class BasePagerAdapter extends PagerAdapter {
    public static final int BEHAVIOR_SET_USER_VISIBLE_HINT = 0;
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;
    private final FragmentManager mFragmentManager;
    private final int mBehavior;
    private FragmentTransaction mCurTransaction;
    private Fragment mCurrentPrimaryItem;

    BasePagerAdapter(FragmentManager fm, int behavior) {
        mFragmentManager = fm;
        mBehavior = behavior;
    }

    public abstract Fragment getItem(int position);

    /** The fragment kept for this position, or null to make one with getItem. */
    abstract Fragment existing(ViewGroup container, int position);

    abstract String tag(ViewGroup container, int position);

    abstract void release(FragmentTransaction tx, int position, Fragment fragment);

    private FragmentTransaction tx() {
        if (mCurTransaction == null) mCurTransaction = mFragmentManager.beginTransaction();
        return mCurTransaction;
    }

    /**
     * AndroidX's pager adapters throw IllegalStateException in startUpdate when the ViewPager has
     * no view id; this stub does no such check, so a container without an id is still used and the
     * fragment pager tag is built from its id of -1.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = existing(container, position);
        if (fragment != null && fragment.mAdded) {
            tx().detach(fragment, false);
        } else {
            if (fragment == null) fragment = getItem(position);
            tx().add(container, fragment, tag(container, position));
        }
        // Unlike AndroidX, which also calls setMenuVisibility(false) here and
        // setMenuVisibility(true) on the new primary page, these adapters never change a
        // fragment's menu visibility.
        if (fragment != mCurrentPrimaryItem) {
            if (mBehavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) tx().setMaxState(fragment, Fragment.STARTED);
            else fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        release(tx(), position, fragment);
        if (fragment == mCurrentPrimaryItem) mCurrentPrimaryItem = null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == mCurrentPrimaryItem) return;
        if (mCurrentPrimaryItem != null) {
            if (mBehavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) tx().setMaxState(mCurrentPrimaryItem, Fragment.STARTED);
            else mCurrentPrimaryItem.setUserVisibleHint(false);
        }
        if (mBehavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) tx().setMaxState(fragment, Fragment.RESUMED);
        else fragment.setUserVisibleHint(true);
        mCurrentPrimaryItem = fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            FragmentTransaction t = mCurTransaction;
            mCurTransaction = null;
            t.commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) { return ((Fragment) object).getView() == view; }
}
