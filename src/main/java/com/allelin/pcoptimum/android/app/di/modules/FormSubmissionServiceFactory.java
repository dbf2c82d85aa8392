/*
 * Each get() fetches one Retrofit and passes it to NetworkModule.provideFormSubmissionService
 * through the static provideContactApi. It returns the result after a null check, and nothing is
 * cached between calls.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.view.contact.FormSchematicSubmissionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Exposes FormSchematicSubmissionService built from the injected Retrofit. ContactFormServiceFactory
 * takes this same type as its contactApi input.
 */
public final class FormSubmissionServiceFactory implements Factory<FormSchematicSubmissionService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public FormSubmissionServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static FormSubmissionServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new FormSubmissionServiceFactory(module, retrofitProvider);
    }

    /**
     * Named provideContactApi although the module method it calls is provideFormSubmissionService.
     * A null return from the module throws a NullPointerException here instead of reaching the
     * caller.
     */
    public static FormSchematicSubmissionService provideContactApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideFormSubmissionService(retrofit));
    }

    @Override
    public FormSchematicSubmissionService get() {
        return provideContactApi(module, retrofitProvider.get());
    }
}
