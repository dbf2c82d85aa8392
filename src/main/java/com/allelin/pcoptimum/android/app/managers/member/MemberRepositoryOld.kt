/*
 * Serves member account info by merging the locally stored copy with a network refresh that writes
 * into local storage. The refresh emits nothing downstream. Fetched values reach callers only when
 * the store flow emits again, and distinctUntilChanged drops repeats of an unchanged stored value.
 */
package com.allelin.pcoptimum.android.app.managers.member

import app.auth.TokenManager
import app.data.repository.SuspendRepository
import com.allelin.pcoptimum.android.app.api.member.IMemberManager
import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo
import io.realm.RealmModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

open class MemberRepositoryOld(private val memberManager: IMemberManager, private val flowDataAccessLayer: SuspendRepository<RealmModel>, private val tokenManager: TokenManager) : BrivoVanAccountSource {
    /**
     * merge collects both flows at the same time, so the stored value can emit before the refresh
     * finishes.
     */
    override fun getAccountInfo() = merge(
            flowDataAccessLayer.getAsFlow(BrivoVanAccountInfo::class.java, id = "BrivoVanAccountInfo").distinctUntilChanged(),
            refreshPciAccount()
    )

    // Stores fetched account info locally; emits nothing itself
    private fun refreshPciAccount() = memberManager.getPciAccountAsFlow(tokenManager.getIdToken())
            .onEach { brivoVanAccountInfo ->
                flowDataAccessLayer.add(brivoVanAccountInfo)
            }
            .transform<BrivoVanAccountInfo, Nothing> {}
}
