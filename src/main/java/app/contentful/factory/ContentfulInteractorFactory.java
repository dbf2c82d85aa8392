/*
 * Builds DashboardPageUseCase instances for Dagger. get pulls a DashboardLowerPageRepository from
 * the injected Provider and passes it to newInstance, which calls the use case constructor. create
 * is the static entry point that wraps a Provider.
 */
package app.contentful.factory;

import dagger.internal.Factory;
import com.allelin.pcoptimum.android.app.common.sdk.contentful.repository.DashboardLowerPageRepository;
import javax.inject.Provider;

public final class ContentfulInteractorFactory implements Factory<DashboardPageUseCase> {
    private final Provider<DashboardLowerPageRepository> provider;

    public ContentfulInteractorFactory(Provider<DashboardLowerPageRepository> provider) {
        this.provider = provider;
    }

    public static ContentfulInteractorFactory create(Provider<DashboardLowerPageRepository> provider) {
        return new ContentfulInteractorFactory(provider);
    }

    public static DashboardPageUseCase newInstance(DashboardLowerPageRepository dashboardLowerPageRepository) {
        return new DashboardPageUseCase(dashboardLowerPageRepository);
    }

    @Override
    public DashboardPageUseCase get() {
        // The provider is asked again on every call, so each get returns a new use case.
        return newInstance(this.provider.get());
    }
}
