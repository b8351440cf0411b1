package com.cylatia.starwarfaremmnew;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
