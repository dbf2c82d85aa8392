/*
 * Declares member lookups that return the PCI dashboard and PCI account for a member id as Flows.
 */
package com.allelin.pcoptimum.android.app.api.member

import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo
import com.allelin.pcoptimum.android.app.model.BrivoVanDashboard
import kotlinx.coroutines.flow.Flow

interface IMemberManager {

    fun getPciDashboardAsFlow(memberId: String): Flow<BrivoVanDashboard>

    fun getPciAccountAsFlow(memberId: String): Flow<BrivoVanAccountInfo>
}
