/*
 * Supplies an IntValueHolder that AppModule.provideOnboardingSharedPrefs builds from an
 * RxPreferences store. get() resolves the stored provider, and the static provideAppStorage makes
 * the module call. Code that already holds an RxPreferences can call provideAppStorage directly
 * and skip the factory instance.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.storage.common.RxPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.location.feature.IntValueHolder;

/**
 * Supplies IntValueHolder by passing the RxPreferences store to
 * AppModule.provideOnboardingSharedPrefs. OnboardingRepositoryFactory takes this same type as its sdkStorage
 * input.
 */
public final class OnboardingSharedPrefsFactory implements Factory<IntValueHolder> {
    private final AppModule module;

    private final Provider<RxPreferences> storageDatabaseProvider;

    public OnboardingSharedPrefsFactory(AppModule module,
            Provider<RxPreferences> storageDatabaseProvider) {
        this.module = module;
        this.storageDatabaseProvider = storageDatabaseProvider;
    }

    public static OnboardingSharedPrefsFactory create(AppModule module,
            Provider<RxPreferences> storageDatabaseProvider) {
        return new OnboardingSharedPrefsFactory(module, storageDatabaseProvider);
    }

    public static IntValueHolder provideAppStorage(AppModule instance,
            RxPreferences storageDatabase) {
        // Throws a NullPointerException when the module returns null, so callers never receive a
        // null holder.
        return Preconditions.checkNotNullFromProvides(instance.provideOnboardingSharedPrefs(storageDatabase));
    }

    /**
     * Each call resolves the RxPreferences provider again before building.
     */
    @Override
    public IntValueHolder get() {
        return provideAppStorage(module, storageDatabaseProvider.get());
    }
}
