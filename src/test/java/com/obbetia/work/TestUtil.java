package com.obbetia.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.work.app.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The helpers the tests of several parts share: logged-in state, devices, clicks, waiting, following screens, reading views. */
public final class TestUtil {
    private TestUtil() {
    }

    /** The cache entries that login (and the role choice) write, an entry given as null not written; a token is the backend's session of phone. */
    public static void logIn(String phone, String token, String name, String userId, String role) {
        BaseApplication.getACache().put("loginFlag", "true");
        String[][] entries = {{"user_phone", phone}, {"user_token", token}, {"user_name", name}, {"user_id", userId}, {"USER_ROLE", role}};
        for (String[] e : entries) if (e[1] != null) BaseApplication.getACache().put(e[0], e[1]);
        if (token != null) com.obbetia.backend.Backend.addSession(token, phone);
    }

    /** Grants the camera, location, phone state and storage permissions that the device screens ask for. */
    public static void grantDevicePermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The device's GPS provider has a fix at latitude, longitude. */
    public static void simulateGpsFix(double latitude, double longitude) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }

    /** Writes a small PNG named fileName into the app's cache dir and makes the camera/gallery stand-in hand back just it; its path. */
    public static String pickPhoto(String fileName) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), fileName);
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        PictureSelector.pickedFiles.clear();
        PictureSelector.pickedFiles.add(f.getPath());
        return f.getPath();
    }

    /** Runs the main looper, letting the background network calls answer, until done (10 s at most). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs step with the app's server address at a closed port, so its requests fail as with no network; then points it back. */
    public static void offline(Runnable step) {
        BaseApplication.getACache().put("https://portal.example/", "http://127.0.0.1:1/");
        try {
            step.run();
        } finally {
            BaseApplication.getACache().put("https://portal.example/", com.obbetia.backend.Backend.url());
        }
    }

    /** Clicks the view with this id, then lets the looper run. */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Lets WorkToastUtils.isFastClick's one-second window (wall clock, kept across tests) pass before a guarded submit. */
    public static void pastFastClickWindow() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks once the app's 1 s fast-click guard (it reads the looper's clock) has passed, then lets the looper run. */
    public static void clickAfterGuard(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        v.performClick();
        waitFor(() -> true);
    }

    public static void clickAfterGuard(Activity a, int id) {
        clickAfterGuard(a.findViewById(id));
    }

    /** Clicks the visible view under root that shows text, once the fast-click guard has passed. */
    public static void clickAfterGuard(View root, String text) {
        clickAfterGuard(withText(root, text));
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types text into the search box of a search screen and sends the search. */
    public static void search(Activity a, String text) {
        EditText box = a.findViewById(R.id.et_search_order);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
    }

    /** Waits for the toast text (the app's calls answer on the main looper). */
    public static void waitForToast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Waits until the latest dialog is showing, and returns it. */
    public static Dialog showingDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the latest dialog is showing and shows text, and returns it. */
    public static Dialog showingDialogWith(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the screen that from starts next, then creates and shows it with that intent. */
    public static <T extends Activity> T next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return create(started[0]);
    }

    /** Waits for the screen that from starts next for a result, then creates and shows it with that intent. */
    public static <T extends Activity> T nextForResult(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
            while (r != null && r.requestCode < 0) r = shadowOf(from).getNextStartedActivityForResult(); // plain starts are listed too
            return r != null && (started[0] = r.intent) != null;
        });
        return create(started[0]);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T create(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The same screen again, created anew with a's intent (as reopening it from where it was opened). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T reopen(T a) {
        return (T) Robolectric.buildActivity(a.getClass(), a.getIntent()).setup().get();
    }

    /** Hands the result of finished back to starter, which started it for a result, then lets the looper run. */
    public static void returnResult(Activity starter, Activity finished) {
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        waitFor(() -> true);
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    public static String textOf(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether a visible view of the screen shows exactly text. */
    public static boolean shows(Activity a, String text) {
        return texts(root(a)).contains(text);
    }

    /** Waits until a visible view under root shows text, and returns it. */
    public static View waitForText(View root, String text) {
        try {
            waitFor(() -> texts(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        return withText(root, text);
    }

    public static View waitForText(Activity a, String text) {
        return waitForText(root(a), text);
    }

    /** The item count a RecyclerView following list's adapter shows, kept up from its insert and remove notices from now on. */
    public static int[] noticedItems(RecyclerView list) {
        int[] n = {list.getAdapter().getItemCount()};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { n[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { n[0] -= count; }
        });
        return n;
    }

    /** Waits for the list row (a direct child of a RecyclerView under root) that shows text, and returns it. */
    public static View row(View root, String text) {
        View v = waitForText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The texts that the visible views under root show, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The first visible view under root that shows exactly text. */
    public static View withText(View root, String text) {
        List<View> hit = new ArrayList<>();
        collect(root, new ArrayList<>(), v -> {
            if (hit.isEmpty() && text.contentEquals(((TextView) v).getText())) hit.add(v);
        });
        assertNotNull("no view shows " + text + " in " + texts(root), hit.isEmpty() ? null : hit.get(0));
        return hit.get(0);
    }

    private static void collect(View v, List<String> out, java.util.function.Consumer<View> each) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
            if (each != null) each.accept(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, each);
        }
    }
}
