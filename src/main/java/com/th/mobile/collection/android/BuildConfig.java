package com.th.mobile.collection.android;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
