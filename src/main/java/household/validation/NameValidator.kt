/*
 * Returns null when StringUtils.hasText accepts the given name, and otherwise returns the
 * localized "enter name" prompt as the error message.
 */
package household.validation

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.util2.StringUtils

class NameValidator(
    private val androidResourceLoader: AndroidResourceLoader
) : UseCase<String, String?> {

    override operator fun invoke(parameters: String): String? {

        return if (StringUtils.hasText(parameters)) {
            null
        } else {
            androidResourceLoader.getFormattedString(R.string.account_household_invite_enter_name)
        }
    }
}
