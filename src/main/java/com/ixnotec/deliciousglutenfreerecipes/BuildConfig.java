package com.ixnotec.deliciousglutenfreerecipes;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
