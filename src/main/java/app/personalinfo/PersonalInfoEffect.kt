/*
 * Lists one-off outcomes: navigating back, or reporting a save failure with its ApiError.
 */
package app.personalinfo

import ca.ld.pco.core.sdk.network.common.ApiError

sealed class PersonalInfoEffect {
    object NavigateBack : PersonalInfoEffect()

    data class ShowSaveError(val errorCode: ApiError) : PersonalInfoEffect()
}
