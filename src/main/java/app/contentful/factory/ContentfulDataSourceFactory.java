/*
 * Builds OfferFeedPageUseCase instances for Dagger. get pulls a repository from the injected
 * Provider and passes it to newInstance, which calls the use case constructor. create is the
 * static entry point that wraps a Provider.
 */
package app.contentful.factory;

import dagger.internal.Factory;
import com.allelin.pcoptimum.android.app.common.sdk.contentful.repository.OfferFeedPageRepository;
import javax.inject.Provider;

public final class ContentfulDataSourceFactory implements Factory<OfferFeedPageUseCase> {
    private final Provider<OfferFeedPageRepository> provider;

    public ContentfulDataSourceFactory(Provider<OfferFeedPageRepository> provider) {
        this.provider = provider;
    }

    public static ContentfulDataSourceFactory create(Provider<OfferFeedPageRepository> provider) {
        return new ContentfulDataSourceFactory(provider);
    }

    public static OfferFeedPageUseCase newInstance(OfferFeedPageRepository offerFeedPageRepository) {
        return new OfferFeedPageUseCase(offerFeedPageRepository);
    }

    @Override
    public OfferFeedPageUseCase get() {
        // The provider is asked again on every call, so each get returns a new use case.
        return newInstance(this.provider.get());
    }
}
