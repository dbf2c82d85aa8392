/*
 * Turns household members into list items for assigning a card. Each member becomes one item with
 * its preferred name, a selected flag matched against the selected id, flags matched against the
 * logged-in id, and a radio label built from a resource template with that name inserted. The
 * output keeps the input order and size, so an empty member list gives an empty list.
 */
package app.householdmember.assign

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import app.text.spans.PlainTextSpannable
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import ixbetor.IxbeTorHouseholdMemberVo
import com.sap.mdc.loblaw.nativ.R

class PcoCardItemMapper(
    private val androidResourceLoader: AndroidResourceLoader,
) : UseCase<UpdatedHouseholdParameters, List<IxbeTorHouseholdMemberVo>> {
    override fun execute(parameters: UpdatedHouseholdParameters): List<IxbeTorHouseholdMemberVo> =
        parameters.householdMembers.map {
            // The placeholder key is itself a resource string, so it must match the placeholder in
            // the template, and the name goes in as plain text.
            val keyMap = mapOf(androidResourceLoader.getFormattedString(R.string.key_name) to PlainTextSpannable(it.preferredName))
            val meThisText = androidResourceLoader.getStringWithReplacements(R.string.account_assign_card_me, keyMap)

            IxbeTorHouseholdMemberVo(
                name = it.preferredName,
                isSelected = (parameters.selectedMemberId == it.memberId),
                memberId = it.memberId,
                isMe = parameters.loggedInMemberId == it.memberId,
                isCurrentCardholder = parameters.loggedInMemberId == it.memberId,
                householdMemberRadioText = meThisText,
            )
        }
}
