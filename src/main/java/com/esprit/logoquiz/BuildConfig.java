package com.esprit.logoquiz;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
