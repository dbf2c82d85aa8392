/*
 * Contract the dashboard view model uses to turn store details and a store type into a numbered
 * home-store card.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel

import com.allelin.pcoptimum.android.app.common.sdk.member.StoreDetailsDo
import app.superapp.model.DashboardMemberHomeStoreVo
import app.superapp.model.StoreType

interface StoreItemFactory {
    fun createStoreItem(
        id: Int,
        storeDetails: StoreDetailsDo,
        storeType: StoreType
    ): DashboardMemberHomeStoreVo
}
