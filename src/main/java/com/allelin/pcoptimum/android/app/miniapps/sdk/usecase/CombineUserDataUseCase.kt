/*
 * Builds one JSON payload of user data for a web view by combining the member profile flow and the
 * member flow, both requested in standard fetch mode. The combined flow emits only after both
 * sources have emitted at least once, and then again on every later emission from either, using
 * the latest value of each. Each pair of results is reduced to its data, which may be null, and
 * passed to buildPayload. The output is therefore always a Success, with blanks or defaults where
 * data is missing.
 */
package com.allelin.pcoptimum.android.app.miniapps.sdk.usecase

import app.auth.TokenManager
import ca.ld.pco.core.sdk.common.UiState as Result
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.gson.Gson
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberProfileDo
import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.usecase.GetMemberProfileUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.miniapp3.PcoUserData
import util.LocaleUtils
import webview.WebViewPayload

class CombineUserDataUseCase(
    private val tokenManager: TokenManager,
    private val getMemberProfileUseCase: GetMemberProfileUseCase, // to get name & email
    private val getMemberUseCase: GetMemberUseCase, // to get member Id
    private val gson: Gson,
): UseCase<Unit, Flow<Result<WebViewPayload>>> {

    override fun execute(parameters: Unit): Flow<Result<WebViewPayload>> {
        val fetchMode = Repository.FetchMode.STANDARD
        return combine(
            getMemberProfileUseCase.execute(fetchMode),
            getMemberUseCase.execute(fetchMode),
            ::combineUserData
        )
    }

    private fun combineUserData(profileResult: Result<MemberProfileDo>, memberResult: Result<MemberDo>)
            : Result<WebViewPayload> {
        val profile = profileResult.dataOrNull()
        val member = memberResult.dataOrNull()
        // When dataOrNull yields null for either result, Success is still returned, filled with
        // fallbacks, so consumers never receive a Failure from this use case.
        return Result.Success(buildPayload(profile, member))
    }

    private fun buildPayload(profile: MemberProfileDo?, member: MemberDo?): WebViewPayload {
        // Only the first 4 digits of the grocery and pharmacy store ids are sent.
        val groceryStoreId = member?.homeStores?.groceryStoreInfo?.storeId?.take(4)
        // As with the grocery id, "123456" becomes "1234". An id shorter than four characters is
        // kept whole, and a null at any step leaves the id null rather than blank.
        val pharmacyStoreId = member?.homeStores?.pharmacyStoreInfo?.storeId?.take(4)
        // Arguments are positional, so their order must match PcoUserData's constructor. Missing
        // text fields become empty strings, and a missing province becomes "ON".
        val userData = PcoUserData(
            tokenManager.userId,
            profile?.email ?: "",
            profile?.preferredName ?: "",
            profile?.familyName ?: "",
            member?.memberId ?: "",
            profile?.address?.province ?: "ON",
            LocaleUtils.default.language,
            groceryStoreId,
            pharmacyStoreId,
        )
        val jsonPayload = gson.toJson(userData)
        return WebViewPayload(json = jsonPayload)
    }

    companion object {

    }
}
