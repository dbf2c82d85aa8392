/*
 * Inputs dispatched to the auto-play preferences view model: several commands that carry no data,
 * plus a member update and a radio-button click that carries the clicked list position.
 */
package com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings

import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo

sealed class AutoPlayPreferencesAction {
    object LoadPreferences : AutoPlayPreferencesAction()
    object Dismiss : AutoPlayPreferencesAction()
    object Refresh : AutoPlayPreferencesAction()
    object SavePreference : AutoPlayPreferencesAction()
    data class MemberUpdated(val member: MemberDo) : AutoPlayPreferencesAction()
    data class RadioButtonClicked(val radioButtonPositionClicked: Int) : AutoPlayPreferencesAction()
}
