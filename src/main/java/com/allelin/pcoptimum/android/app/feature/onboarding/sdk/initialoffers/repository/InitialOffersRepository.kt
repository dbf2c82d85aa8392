package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository

import app.contentful.FeedSection
import app.dao.InitialOffersCache
import app.data.repository.SuspendRepository
import app.dispatchers.PcoDispatchers
import app.diagnostics.ErrorReporter
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.usecase.InitialOffersCacheUseCase
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.usecase.InitialOffersPageUseCase
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import io.realm.RealmModel
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import java.util.NoSuchElementException

@Singleton
class InitialOffersRepository(
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers,
    private val cdaClient: CDAClient,
    private val flowDataAccessLayer: SuspendRepository<RealmModel>
) : Repository<CDAEntry, InitialOffersCache, List<InitialOffersPage>, Unit>(errorLogger, pcoDispatchers) {

    /**
     * Built once on first use, so every call to localDataFlow returns the same flow over the cache
     * record whose slug field is the initial offers slug.
     */
    private val localFlow by lazy {
        flowDataAccessLayer.getAsFlow(
            InitialOffersCache::class.java,
            identifierName = "slug",
            id = FeedSection.INITIAL_OFFERS.slug
        )
    }
    override fun localDataFlow(): Flow<InitialOffersCache> = localFlow

    /**
     * The Unit parameter is ignored; include level 10 lets linked entries such as pages and offers
     * resolve in the same response.
     */
    override fun remoteFetcher(): suspend (Unit) -> CDAEntry = { fetchEntry(FeedSection.INITIAL_OFFERS, 10) }

    override fun localSaver(): suspend (InitialOffersCache) -> Unit = { flowDataAccessLayer.add(it) }

    override fun CDAEntry.toDao(): InitialOffersCache = InitialOffersCacheUseCase().invoke(this)

    override fun InitialOffersCache.toDomain(): List<InitialOffersPage> = InitialOffersPageUseCase().invoke(this)

    /**
     * Filters by content type, current locale and slug on the server, then checks the slug again
     * on the returned entries; if none match it throws, so no empty cache is built.
     */
    private fun fetchEntry(slug: FeedSection, level: Int) = cdaClient
        .fetch(CDAEntry::class.java)
        .include(level)
        .withContentType(slug.type.type)
        .where("locale", LocaleHelper.locale.toLanguageTag())
        .where("fields.slug", slug.slug)
        .all().entries().values
        .find { it.getField<String>("slug") == slug.slug }
        ?: throw NoSuchElementException("Contentful slug ${slug.slug} not found.")
}
