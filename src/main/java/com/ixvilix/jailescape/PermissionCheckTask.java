package com.ixvilix.jailescape;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class PermissionCheckTask implements Runnable {
    final Activity activity;
    final String[] permissions;
    final int requestCode;

    public PermissionCheckTask(String[] permissions, Activity activity, int code) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = code;
    }

    public final void run() {
        int[] results = new int[this.permissions.length];
        PackageManager pm = this.activity.getPackageManager();
        String packageName = this.activity.getPackageName();
        for (int i = 0; i < this.permissions.length; i++) {
            results[i] = pm.checkPermission(this.permissions[i], packageName);
        }
        if (this.activity instanceof PermissionCompat.PermissionCallback) {
            ((PermissionCompat.PermissionCallback) this.activity).onRequestPermissionsResult(this.requestCode, this.permissions, results);
        }
    }
}
