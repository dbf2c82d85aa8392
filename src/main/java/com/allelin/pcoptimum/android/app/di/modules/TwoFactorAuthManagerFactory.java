/*
 * Dagger factory that builds a TwoFactorAuthManager by passing RxPreferences to
 * AppModule.provideTwoFactorAuthManager. The module and the preferences provider are stored once
 * at construction. Each get() resolves the preferences and calls the static provideStorage.
 * Nothing is cached here, so every call reaches the module again.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.storage.common.RxPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import twofactor.TwoFactorAuthManager;
import javax.inject.Provider;

/**
 * Supplies the TwoFactorAuthManager through AppModule.provideTwoFactorAuthManager, built on
 * RxPreferences.
 */
public final class TwoFactorAuthManagerFactory implements Factory<TwoFactorAuthManager> {
    private final AppModule module;
    private final Provider<RxPreferences> storageProvider;

    public TwoFactorAuthManagerFactory(AppModule module, Provider<RxPreferences> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    public static TwoFactorAuthManagerFactory create(AppModule module, Provider<RxPreferences> storageProvider) {
        return new TwoFactorAuthManagerFactory(module, storageProvider);
    }

    /**
     * This static entry point works without a factory instance. If the module method returns null,
     * checkNotNullFromProvides throws instead of handing the null on.
     */
    public static TwoFactorAuthManager provideStorage(AppModule instance, RxPreferences storage) {
        return Preconditions.checkNotNullFromProvides(instance.provideTwoFactorAuthManager(storage));
    }

    /**
     * The preferences are fetched anew on each get().
     */
    @Override
    public TwoFactorAuthManager get() {
        return provideStorage(module, storageProvider.get());
    }
}
