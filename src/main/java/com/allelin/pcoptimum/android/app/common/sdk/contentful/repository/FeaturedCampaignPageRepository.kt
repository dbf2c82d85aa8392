/*
 * Binds the shared Contentful page repository to FeedSection.FEATURED_CAMPAIGN_SECTION, so the
 * fetch, the local lookup and the stored page all use that section's slug and content type; the
 * class adds no behaviour of its own.
 */
package com.allelin.pcoptimum.android.app.common.sdk.contentful.repository

import app.contentful.FeedSection
import app.data.repository.SuspendRepository
import javax.inject.Singleton
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import com.contentful.java.cda.CDAClient
import io.realm.RealmModel

@Singleton
class FeaturedCampaignPageRepository(
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers,
    flowDataAccessLayer: SuspendRepository<RealmModel>,
    cdaClient: CDAClient,
) : ContentfulPageRepository(
    errorLogger,
    pcoDispatchers,
    flowDataAccessLayer,
    cdaClient,
    FeedSection.FEATURED_CAMPAIGN_SECTION
)
