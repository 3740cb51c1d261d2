package com.ixvilix.jailescape;

public final class StringDecoder {
    public static String decode(String encodedStr) {
        return StringDecryptor.decrypt(encodedStr, "ghodeyuk*8");
    }
}
