/*
 * Obtains an Android NotificationManager by passing the bound Context to
 * AppModule.provideNotificationManager. The Context is looked up on each get(), and a null result
 * from the module raises a NullPointerException instead of being returned.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerFactory implements dagger.internal.Factory<NotificationManager> {
    private final AppModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public NotificationManagerFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManager get() {
        return provide(module, contextProvider.get());
    }

    public static NotificationManagerFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new NotificationManagerFactory(module, contextProvider);
    }

    /**
     * Static route for a caller that already holds a Context; it skips the provider lookup.
     */
    public static NotificationManager provide(AppModule instance, Context contextProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(contextProvider));
    }
}
