package com.allelin.pcoptimum.android.app.common.sdk.contentful.repository

import app.contentful.FeedSection
import app.contracts.DashboardSwipeCTA
import app.data.repository.SuspendRepository
import app.di.Injectable
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import com.contentful.java.cda.CDAClient
import io.realm.RealmModel

/**
 * The slug goes through overrideSlug with "pco-dashboard-lower". devOverride is true only when
 * devSetting is non-null and its isCancelable is true.
 */
@Injectable
class DashboardLowerPageRepository(
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers,
    flowDataAccessLayer: SuspendRepository<RealmModel>,
    cdaClient: CDAClient,
    devSetting: DashboardSwipeCTA?
) : ContentfulPageRepository(
    errorLogger,
    pcoDispatchers,
    flowDataAccessLayer,
    cdaClient,
    FeedSection.DASHBOARD_SECTIONS.overrideSlug(
        realSlug = "pco-dashboard-lower",
        devOverride = devSetting?.isCancelable == true
    )
)
