/*
 * Render state: whether saving is enabled and which option position is checked.
 */
package com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings

data class AutoPlayPreferencesState(
    val isButtonEnabled: Boolean = true,
    val selectedRadioButtonPosition: Int = 0,
)
