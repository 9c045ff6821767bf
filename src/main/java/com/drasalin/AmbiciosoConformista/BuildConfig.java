package com.drasalin.AmbiciosoConformista;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
