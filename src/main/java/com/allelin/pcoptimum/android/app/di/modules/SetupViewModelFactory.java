/*
 * Produces the SubscriptionInfoViewModel that OffersModule.provideSetupViewModel builds from a
 * PcoiManager, an AndroidResourceLoader and an ErrorReporter. get() resolves the three providers
 * in that order and passes them through the static providePcoiHelper. That method throws a
 * NullPointerException if the module returns null. The factory keeps no result, so every get()
 * runs the module method again.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import com.allelin.pcoptimum.android.app.view.pcoi.SubscriptionInfoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.diagnostics.ErrorReporter;
import javax.inject.Provider;

public final class SetupViewModelFactory implements Factory<SubscriptionInfoViewModel> {
    private final OffersModule module;

    private final Provider<PcoiManager> pcoiManagerProvider;

    private final Provider<AndroidResourceLoader> resourceLoaderProvider;

    private final Provider<ErrorReporter> errorReporterProvider;

    /**
     * Stores the module and providers without checking them for null; a null argument fails only
     * when get() runs.
     */
    public SetupViewModelFactory(OffersModule module, Provider<PcoiManager> pcoiManagerProvider,
            Provider<AndroidResourceLoader> resourceLoaderProvider,
            Provider<ErrorReporter> errorReporterProvider) {
        this.module = module;
        this.pcoiManagerProvider = pcoiManagerProvider;
        this.resourceLoaderProvider = resourceLoaderProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    /**
     * Three inputs of distinct types, in the module method's order. AndroidResourceLoader is the
     * type AndroidResourceLoaderFactory supplies.
     */
    public static SubscriptionInfoViewModel providePcoiHelper(OffersModule instance,
            PcoiManager pcoiManager, AndroidResourceLoader resourceLoader,
            ErrorReporter errorReporter) {
        // Despite the method's name, the call goes to provideSetupViewModel.
        return Preconditions.checkNotNullFromProvides(instance.provideSetupViewModel(pcoiManager, resourceLoader, errorReporter));
    }

    @Override
    public SubscriptionInfoViewModel get() {
        return providePcoiHelper(module, pcoiManagerProvider.get(), resourceLoaderProvider.get(), errorReporterProvider.get());
    }
}
