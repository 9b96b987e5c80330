// Stand-in for androidx.fragment.app.FragmentActivity: owns the support FragmentManager and moves
// its fragments along with the activity's own lifecycle; routes permission results back to the
// fragment that asked.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager mFragments = new FragmentManager(this, null);
    private final ArrayList<Fragment> mRequestingFragments = new ArrayList<>();

    public FragmentManager getSupportFragmentManager() { return mFragments; }

    /** Called when a fragment is attached to this activity's fragment manager. */
    public void onAttachFragment(Fragment fragment) { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.dispatch(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.dispatch(Fragment.ACTIVITY_CREATED);
        mFragments.dispatch(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.dispatch(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragments.dispatch(Fragment.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFragments.dispatch(Fragment.ACTIVITY_CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatch(Fragment.INITIALIZING);
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        mRequestingFragments.add(fragment);
        // AndroidX throws IllegalArgumentException for a requestCode above 16 bits; this stub
        // keeps only its low 16 bits. The upper bits hold the 1-based list slot, so a second
        // request with code 7 is sent as (2 << 16) | 7 = 131079. Slots are never reused.
        requestPermissions(permissions, (mRequestingFragments.size() << 16) | (requestCode & 0xffff));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = (requestCode >> 16) & 0xffff;
        if (index > 0 && index <= mRequestingFragments.size()) {
            Fragment f = mRequestingFragments.set(index - 1, null);
            if (f != null) f.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
