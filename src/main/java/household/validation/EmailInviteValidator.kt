/*
 * Checks one household invitation email and returns a localized error message, or null when the
 * email is acceptable. Format is checked first, then duplicates elsewhere in the invitation list,
 * then whether it equals the signed-in member's email. Only the first failing check is reported.
 */
package household.validation

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.managers.session.SessionManagerImpl
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

class EmailInviteValidator(
    private val androidResourceLoader: AndroidResourceLoader
) : UseCase<EmailInviteValidator.EmailErrorParameters, String?> {

    data class EmailErrorParameters(
        val index: Int,
        val email: String,
        val invitationList: List<String>
    )

    // An entry at another index already holds the same email
    private fun hasDuplicateInvitation(currentIndex: Int, email: String, invitationList: List<String>): Boolean {
        return invitationList.withIndex().filter { it.index != currentIndex && it.value == email }.isNotEmpty()
    }

    override operator fun invoke(parameters: EmailErrorParameters):  String? {

        // Regex.matches must match the whole input. That input needs a local part of word
        // characters or ._%+-|, an "@", a domain and a final dot with at least two letters, so an
        // empty string fails.
        val emailRegex = Regex("^[\\w._%+\\-|]+@[\\w0-9.-]+\\.[A-Za-z]{2,}")

        val isInvalidEmail = !emailRegex.matches(parameters.email)
        val isDuplicate =  hasDuplicateInvitation(parameters.index, parameters.email, parameters.invitationList)
        // Compared by plain string equality with the session's member email, without any case
        // folding.
        val isYourEmail = SessionManagerImpl.memberEmail == parameters.email

        return when {
            isInvalidEmail -> {
                androidResourceLoader.getFormattedString(R.string.account_household_invite_invalid_email)
            }
            isDuplicate -> {
                androidResourceLoader.getFormattedString(R.string.account_household_invite_error_duplicate_invitation)
            }
            isYourEmail -> {
                androidResourceLoader.getFormattedString(R.string.account_household_invite_email_youself_error)
            }
            else -> null
        }
    }
}
