/*
 * Converts a fetched Contentful entry into the Realm cache record: the root entry's slug plus its
 * linked pages, each with its linked offers. Missing text fields become empty strings and missing
 * link lists become empty lists. The slug is the one field this code requires.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.usecase

import app.contentful2.ContentfulMapper
import app.dao.InitialOffersCache
import app.dao.OfferPage
import app.dao.OfferRecord
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.contentful.java.cda.CDAEntry
import io.realm.RealmList
import java.util.NoSuchElementException

class InitialOffersCacheUseCase(): UseCase<CDAEntry, InitialOffersCache> {

    private fun toOfferRecords(entries: List<CDAEntry>) = entries.map { entry -> toOfferRecord(entry) }

    private fun toOfferRecord(cdaEntry: CDAEntry): OfferRecord {
        return OfferRecord(
            cdaEntry.id().orEmpty(),
            cdaEntry.getField<String>("offerID").orEmpty(),
            cdaEntry.getField<String>("offerTitle").orEmpty(),
            ContentfulMapper.toMedia(cdaEntry.getField<CDAEntry>("offerImage"))
        )
    }

    /**
     * Takes a nullable entry, so an absent page still gives an OfferPage with blank texts and no
     * offers; field keys such as "CTA" and "offerID" must match exactly.
     */
    private fun toOfferPage(parameters: CDAEntry?): OfferPage {
        val offers = RealmList<OfferRecord>()
        offers.addAll(toOfferRecords(parameters?.getField<List<CDAEntry>>("offers") ?: emptyList()))
        return OfferPage(
            parameters?.getField<String>("mobileHeading").orEmpty(),
            parameters?.getField<String>("mobileSubheading").orEmpty(),
            parameters?.getField<String>("questionTitle").orEmpty(),
            parameters?.getField<String>("questionBodyCopy").orEmpty(),
            ContentfulMapper.toStyledLink(parameters?.getField<CDAEntry>("CTA")),
            offers
        )
    }

    private fun toOfferPages(parameters: CDAEntry?): RealmList<OfferPage> {
        return RealmList<OfferPage>().apply {
            // Keeps the entry's page order; for example, two linked pages with three offers each
            // give two OfferPages holding three OfferRecords apiece.
            this.addAll(parameters?.getField<List<CDAEntry>>("initialOffersPages")?.map { toOfferPage(it) } ?: emptyList())
        }
    }

    override fun invoke(parameters: CDAEntry): InitialOffersCache {
        // Checked before any mapping, because the slug is the key the repository's local flow
        // reads the record by.
        val slug = parameters.getField<String>("slug") ?: throw NoSuchElementException("Contentful slug is null")
        return InitialOffersCache(slug, toOfferPages(parameters))
    }

}
