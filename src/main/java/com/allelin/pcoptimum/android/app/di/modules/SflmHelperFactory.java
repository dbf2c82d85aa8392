package com.allelin.pcoptimum.android.app.di.modules;

public final class SflmHelperFactory implements co.c_2<com.fenrolor.sfml.helpers.g_2> {
    /**
     * Returns the helper itself rather than a factory, built on demand from the module.
     */
    public static com.fenrolor.sfml.helpers.g_2 create(NetworkModule module) {
        return co.e_2.d(module.provideSfmlHelper());
    }
}
