package com.ixvilix.jailescape;

public final class PermissionCompat extends PermissionChecker {
   public interface PermissionCallback {
   }
}
