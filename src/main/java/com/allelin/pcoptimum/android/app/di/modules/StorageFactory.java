package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.storage.common.RxPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import storage.Storage;
import javax.inject.Provider;

/**
 * Supplies Storage through AppModule.provideTwoFactorAuthManager, built on RxPreferences.
 */
public final class StorageFactory implements Factory<Storage> {
    private final AppModule module;
    private final Provider<RxPreferences> storageProvider;

    public StorageFactory(AppModule module, Provider<RxPreferences> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    public static StorageFactory create(AppModule module, Provider<RxPreferences> storageProvider) {
        return new StorageFactory(module, storageProvider);
    }

    public static Storage provideStorage(AppModule instance, RxPreferences storage) {
        return Preconditions.checkNotNullFromProvides(instance.provideTwoFactorAuthManager(storage));
    }

    /**
     * The preferences are fetched anew on each get().
     */
    @Override
    public Storage get() {
        return provideStorage(module, storageProvider.get());
    }
}
