package com.ixvilix.jailescape;

import android.util.Log;

public final class PrefixedLogger {
    private static final String PREFIX = StringDecoder.decode("OD4w");

    private static String prefixed(String tag) {
        return PREFIX + tag;
    }

    public static int verbose(String tag, String msg) {
        return Log.v(prefixed(tag), msg);
    }

    public static int verbose(String tag, String msg, Throwable tr) {
        return Log.v(prefixed(tag), msg, tr);
    }

    public static int debug(String tag, String msg) {
        return Log.d(prefixed(tag), msg);
    }

    public static int debug(String tag, String msg, Throwable tr) {
        return Log.d(prefixed(tag), msg, tr);
    }

    public static int info(String tag, String msg) {
        return Log.i(prefixed(tag), msg);
    }

    public static int info(String tag, String msg, Throwable tr) {
        return Log.i(prefixed(tag), msg, tr);
    }

    public static int warn(String tag, String msg) {
        return Log.w(prefixed(tag), msg);
    }

    public static int warn(String tag, String msg, Throwable tr) {
        return Log.w(prefixed(tag), msg, tr);
    }

    public static int error(String tag, String msg) {
        return Log.e(prefixed(tag), msg);
    }

    public static int error(String tag, String msg, Throwable tr) {
        return Log.e(prefixed(tag), msg, tr);
    }
}
