package com.ixvilix.jailescape;

public final class PermissionCompat extends PermissionChecker {
   public interface PermissionCallback {
      void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
   }
}
