/*
 * get() obtains an IPcoAnalyticsManager from analyticsManagerProvider and passes it to the static
 * provideAnalyticsTracker. That method calls the module and throws a NullPointerException if the
 * module returns null. No result is cached.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics.shoppinglist.ShoppingListAnalytics;

/**
 * Supplies ShoppingListAnalytics through AppModule.provideShoppingListAnalytics. Like
 * CreateAccountAnalyticsFactory, its only input is IPcoAnalyticsManager.
 */
public final class ShoppingListAnalyticsFactory implements Factory<ShoppingListAnalytics> {
    private final AppModule module;

    private final Provider<IPcoAnalyticsManager> analyticsManagerProvider;

    /**
     * Stores the module and the provider without checking them; a null argument fails only at
     * get().
     */
    public ShoppingListAnalyticsFactory(AppModule module,
            Provider<IPcoAnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static ShoppingListAnalyticsFactory create(AppModule module,
            Provider<IPcoAnalyticsManager> analyticsManagerProvider) {
        return new ShoppingListAnalyticsFactory(module, analyticsManagerProvider);
    }

    /**
     * Named provideAnalyticsTracker although it returns ShoppingListAnalytics and calls
     * provideShoppingListAnalytics. Being static, it lets a caller that already holds a manager
     * skip the provider.
     */
    public static ShoppingListAnalytics provideAnalyticsTracker(AppModule instance,
            IPcoAnalyticsManager analyticsManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideShoppingListAnalytics(analyticsManager));
    }

    @Override
    public ShoppingListAnalytics get() {
        return provideAnalyticsTracker(module, analyticsManagerProvider.get());
    }
}
