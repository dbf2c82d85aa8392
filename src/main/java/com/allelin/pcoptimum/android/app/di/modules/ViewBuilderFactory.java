/*
 * Returns the ViewBuilder from NetworkModule.provideViewBuilder through a static create that
 * rejects a null result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

public abstract class ViewBuilderFactory implements dagger.internal.Factory<com.fenrolor.sfml.helpers.ViewBuilder> {
    public static com.fenrolor.sfml.helpers.ViewBuilder create(NetworkModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideViewBuilder());
    }
}
