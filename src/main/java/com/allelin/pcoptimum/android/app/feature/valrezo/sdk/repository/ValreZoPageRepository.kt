/*
 * Loads a Contentful page by slug for the current locale and plugs it into the shared Repository
 * base. The remote fetcher queries the CDA client, and the fetched entry is mapped to a
 * ContentfulPage to be stored through the suspend data layer. The stored page is observed as a
 * flow and turned into PageSections for callers. The base class decides when these hooks run.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.sdk.repository

import app.contentful.ContentfulPage
import app.contentful.PageSections
import app.contentful.factory.ContentfulPageMapper
import app.contentful.factory.PageContentUseCase
import app.data.repository.SuspendRepository
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow

class ValreZoPageRepository(
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers,
    private val cdaClient: CDAClient,
    private val flowDataAccessLayer: SuspendRepository<RealmModel>
) : Repository<CDAEntry, ContentfulPage, PageSections, String>(
    errorLogger = errorLogger,
    pcoDispatchers = pcoDispatchers
) {

    /**
     * Created once on first access, so every call to localDataFlow returns the same flow instance.
     */
    private val pageFlow: Flow<ContentfulPage>
            by lazy { flowDataAccessLayer.getAsFlow(ContentfulPage::class.java, "slug", "slug") }

    private fun queryEntryBySlug(slug: String): CDAEntry {
        // The query is limited to this language tag, such as "fr-CA", so the same slug can resolve
        // to a different page per locale.
        val locale = LocaleHelper.locale.toLanguageTag()
        val entries = cdaClient.fetch(CDAEntry::class.java)
            .include(10)
            .withContentType("experimentationPage")
            .where("locale", locale)
            .where("fields.slug", slug)
            .all()
            .entries()
            .values
        // Throws NoSuchElementException when no returned entry has a slug field equal to the
        // requested one, even if the query itself returned entries.
        return entries.firstOrNull { page ->
            page.getField<String>("slug") == slug
        } ?: throw NoSuchElementException("Contentful slug $slug not found.")
    }

    override fun remoteFetcher(): suspend (String) -> CDAEntry = {
        queryEntryBySlug(it)
    }

    override fun localDataFlow(): Flow<ContentfulPage?> = pageFlow

    override fun localSaver(): suspend (ContentfulPage) -> Unit = {
        flowDataAccessLayer.add(it)
    }

    override fun CDAEntry.toDao(): ContentfulPage {
        return ContentfulPageMapper().toPage(this)
    }

    override fun ContentfulPage.toDomain(): PageSections {
        return PageContentUseCase().execute(this)
    }

}
