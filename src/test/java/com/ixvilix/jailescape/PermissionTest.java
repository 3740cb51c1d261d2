/*
 * Checks PermissionCheckTask and PermissionCompat against Robolectric's permission state. The
 * first test shows that the task checks each permission and hands all the results to the
 * activity's callback in one call, in the order they were asked. The second shows that
 * checkPermission answers as the context's own grants do and rejects a null permission.
 */
package com.ixvilix.jailescape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * Overrides Activity's own result method and implements PermissionCompat's callback with that
     * same method, keeping only the arguments of the last call.
     */
    public static class CallbackActivity extends Activity implements PermissionCompat.PermissionCallback {
        int requestCode;
        String[] permissions;
        int[] results;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            this.requestCode = requestCode;
            this.permissions = permissions;
            this.results = grantResults;
        }
    }

    @Test
    public void checkTaskDeliversTheResultsToTheActivity() {
        CallbackActivity activity = Robolectric.buildActivity(CallbackActivity.class).setup().get();
        // The package info marks CAMERA as requested and granted and leaves RECORD_AUDIO out, so
        // the expected results are granted, then denied.
        PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        info.requestedPermissions = new String[] {Manifest.permission.CAMERA};
        info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        // run() is called directly on the test thread, and the asserts rely on the callback having
        // fired before it returns.
        new PermissionCheckTask(PERMISSIONS, activity, 7).run();
        assertEquals(7, activity.requestCode);
        assertArrayEquals(PERMISSIONS, activity.permissions);
        assertArrayEquals(new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, activity.results);
    }

    @Test
    public void checkerAnswersAsTheContextDoes() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants go to the application's shadow; RECORD_AUDIO is never granted, so it comes back
        // denied.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(PackageManager.PERMISSION_GRANTED, PermissionCompat.checkPermission(app, Manifest.permission.CAMERA));
        assertEquals(PackageManager.PERMISSION_DENIED, PermissionCompat.checkPermission(app, Manifest.permission.RECORD_AUDIO));
        assertThrows(IllegalArgumentException.class, () -> PermissionCompat.checkPermission(app, null));
    }
}
