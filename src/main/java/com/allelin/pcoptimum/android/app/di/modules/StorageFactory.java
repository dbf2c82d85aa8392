package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.storage.common.RxPreferences;
import co.c_2;
import co.e_2;
import storage.Storage;
import fp.a_2;

/**
 * Supplies Storage through AppModule.provideTwoFactorAuthManager, built on RxPreferences.
 */
public final class StorageFactory implements c_2<Storage> {
    private final AppModule module;
    private final a_2<RxPreferences> storageProvider;

    public StorageFactory(AppModule module, a_2<RxPreferences> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    public static StorageFactory create(AppModule module, a_2<RxPreferences> storageProvider) {
        return new StorageFactory(module, storageProvider);
    }

    public static Storage provideStorage(AppModule instance, RxPreferences storage) {
        return e_2.d(instance.provideTwoFactorAuthManager(storage));
    }

    /**
     * The preferences are fetched anew on each get().
     */
    @Override
    public Storage get() {
        return provideStorage(module, storageProvider.get());
    }
}
