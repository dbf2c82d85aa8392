package com.allelin.pcoptimum.android.app.common.sdk.contentful.repository

import app.contentful.FeedSection
import app.contracts.DialogConfig
import app.data.repository.SuspendRepository
import javax.inject.Singleton
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import com.contentful.java.cda.CDAClient
import io.realm.RealmModel

/**
 * The slug goes through overrideSlug with "pco-dashboard-lower", which is used only when
 * devSetting is non-null and its isCancelable() is true.
 */
@Singleton
class DashboardLowerPageRepository(
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers,
    flowDataAccessLayer: SuspendRepository<RealmModel>,
    cdaClient: CDAClient,
    devSetting: DialogConfig?
) : ContentfulPageRepository(
    errorLogger,
    pcoDispatchers,
    flowDataAccessLayer,
    cdaClient,
    FeedSection.DASHBOARD_SECTIONS.overrideSlug(
        lowerSlug = "pco-dashboard-lower",
        lowerSlugEnabled = devSetting?.isCancelable() == true
    )
)
