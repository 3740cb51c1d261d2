// MyApp.onCreate calls init() first; nothing in the app says what it sets up, so it sets up nothing.
package com.ixvilix.jailescape;

public final class AppInitializer {
    public static void init() {
    }
}
