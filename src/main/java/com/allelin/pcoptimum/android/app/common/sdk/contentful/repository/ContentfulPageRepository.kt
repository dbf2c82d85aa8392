package com.allelin.pcoptimum.android.app.common.sdk.contentful.repository

import app.contentful.ContentfulPage
import app.contentful.FeedSection
import app.contentful.PageSections
import app.contentful.factory.ContentfulPageMapper
import app.contentful.factory.PageContentUseCase
import app.data.repository.SuspendRepository
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.storage.common.NoSuchElementInDatabaseException
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class ContentfulPageRepository(
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers,
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val cdaClient: CDAClient,
    private val slug: FeedSection
) : Repository<CDAEntry, ContentfulPage, PageSections, Unit>(
    errorLogger,
    pcoDispatchers
) {

    // A missing page in the local store is reported as an error instead of being emitted as null.
    private val pagesLazy: Lazy<Flow<ContentfulPage>> = lazy {
        // Built lazily, so one flow filtered on the slug field is created on the first
        // localDataFlow call and the same flow is returned on every later call.
        flowDataAccessLayer.getAsFlow(ContentfulPage::class.java, "slug", slug.slug).map {
            it ?: throw NoSuchElementInDatabaseException("${slug.slug} was not found.")
        }
    }

    override fun localDataFlow(): Flow<ContentfulPage> = pagesLazy.value

    /**
     * Filters by content type, the language tag of LocaleHelper.locale and slug, with include(10)
     * resolving linked entries up to ten levels deep; the slug is checked again on the results,
     * and no match throws NoSuchElementException.
     */
    override fun remoteFetcher(): suspend Unit.() -> CDAEntry = {
        val locale = LocaleHelper.locale.toLanguageTag()
        val entries = cdaClient
            .fetch(CDAEntry::class.java)
            .include(10)
            .withContentType(slug.type.type)
            .where("locale", locale)
            .where("fields.slug", slug.slug)
            .all().entries()

        entries.values.firstOrNull { it.getField<Any?>("slug") == slug.slug }
            ?: throw NoSuchElementException("Contentful slug ${slug.slug} not found.")
    }

    override fun localSaver(): suspend ContentfulPage.() -> Unit = {
        flowDataAccessLayer.add(this)
    }

    override fun CDAEntry.toDao(): ContentfulPage = ContentfulPageMapper().toPage(this)

    override fun ContentfulPage.toDomain(): PageSections = PageContentUseCase().execute(this)
}
