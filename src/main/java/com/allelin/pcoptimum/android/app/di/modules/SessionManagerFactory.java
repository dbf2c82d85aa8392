/*
 * Supplies a SessionManager from AppModule.provideSessionManager, which takes no inputs. Both
 * get() and the static provideSessionManager end in that call, and a null result throws a
 * NullPointerException.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionManagerFactory implements Factory<SessionManager> {
    private final AppModule module;

    public SessionManagerFactory(AppModule module) {
        this.module = module;
    }

    public static SessionManagerFactory create(AppModule module) {
        return new SessionManagerFactory(module);
    }

    public static SessionManager provideSessionManager(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSessionManager());
    }

    @Override
    public SessionManager get() {
        // No provider is involved, so this can fail only on a null module or a null result.
        return provideSessionManager(module);
    }
}
