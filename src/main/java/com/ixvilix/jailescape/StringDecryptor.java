// Stands in for the app's string decoder: the hidden strings stay encoded, and decrypt hands back what it is given.
package com.ixvilix.jailescape;

public final class StringDecryptor {
    /**
     * The key is ignored, and the result is the very reference passed in, null included.
     */
    public static String decrypt(String encodedStr, String key) {
        return encodedStr;
    }
}
