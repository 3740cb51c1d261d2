package com.ixvilix.jailescape;

import android.arch.lifecycle.Lifecycle;

public interface LifecycleProvider {
   Lifecycle getLifecycle();
}
