/*
 * get() resolves the Context provider and passes the Context, with the AppModule, to the static
 * provideDeviceUtils. That method calls provideAndroidResourceLoader and throws
 * NullPointerException on null. create is a plain wrapper around the constructor.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AndroidResourceLoader from AppModule.provideAndroidResourceLoader and a Context.
 * PcoiSubscriptionCheckoutViewModelFactory and SetupViewModelFactory consume this type.
 */
public final class AndroidResourceLoaderFactory implements Factory<AndroidResourceLoader> {
    private final AppModule module;

    /**
     * Stored unresolved, so the factory itself holds no Context.
     */
    private final Provider<Context> contextProvider;

    public AndroidResourceLoaderFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Keeps the constructor's argument order.
     */
    public static AndroidResourceLoaderFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AndroidResourceLoaderFactory(module, contextProvider);
    }

    /**
     * Static path for callers that already hold a Context; get() also goes through it.
     */
    public static AndroidResourceLoader provideDeviceUtils(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAndroidResourceLoader(context));
    }

    /**
     * Resolves the Context provider again on every call.
     */
    @Override
    public AndroidResourceLoader get() {
        return provideDeviceUtils(module, contextProvider.get());
    }
}
