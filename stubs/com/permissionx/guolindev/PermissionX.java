// Stand-in for PermissionX (com.permissionx.guolindev.PermissionX): no permission dialog here; a
// request answers at once from the Android permission state (Context.checkSelfPermission), putting
// each permission in the granted or the denied list.
package com.permissionx.guolindev;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike PermissionX, which asks the user through the system dialog, request here asks nothing and
 * calls the callback at once with each permission's current state.
 */
public class PermissionX {
    public static PermissionMediator init(FragmentActivity activity) { return new PermissionMediator(activity); }
    public static PermissionMediator init(Fragment fragment) { return new PermissionMediator(fragment.getActivity()); }

    public static class PermissionMediator {
        private final Context context;
        PermissionMediator(Context context) { this.context = context; }
        public PermissionBuilder permissions(String... permissions) { return new PermissionBuilder(context, Arrays.asList(permissions)); }
    }

    public static class PermissionBuilder {
        private final Context context;
        private final List<String> permissions;
        PermissionBuilder(Context context, List<String> permissions) { this.context = context; this.permissions = permissions; }

        public void request(RequestCallback callback) {
            List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
            for (String p : permissions) (context.checkSelfPermission(p) == android.content.pm.PackageManager.PERMISSION_GRANTED ? granted : denied).add(p);
            callback.onResult(denied.isEmpty(), granted, denied);
        }
    }
}
