/*
 * Produces one string by loading a formatted string resource and passing it as a template,
 * together with the same resource loader, to HouseholdLimitFormatter.formatMaxHouseholdMembers.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.invitemembers.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.HouseholdLimitFormatter
import com.sap.mdc.loblaw.nativ.R

class InviteMembersTextUseCase(
    private val androidResourceLoader: AndroidResourceLoader,
) : UseCase<Unit, String> {

    /**
     * Takes no input, so each call loads the resource and formats it again.
     */
    override fun invoke(parameters: Unit): String =
        HouseholdLimitFormatter.formatMaxHouseholdMembers(
            androidResourceLoader = androidResourceLoader,
            template = androidResourceLoader.getFormattedString(R.string.account_household_invites_full)
        )
}
