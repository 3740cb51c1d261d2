package com.ixvilix.jailescape;

import android.arch.lifecycle.Lifecycle;

public interface LifecycleListener {
   void onStateChanged(LifecycleProvider source, Lifecycle.Event event);
}
