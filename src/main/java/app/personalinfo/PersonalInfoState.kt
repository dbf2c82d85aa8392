/*
 * Holds the editable personal-info fields, the loaded member, per-field error flags and the save
 * toggle as one immutable value; defaults give an empty, error-free state with saving disabled.
 */
package app.personalinfo

import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberProfileDo

data class PersonalInfoState(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String? = null,
    val street: String? = null,
    val city: String? = null,
    val province: String? = null,
    val postalCode: String? = null,
    val currentMember: MemberProfileDo? = null,
    val firstNameError: Boolean = false,
    val lastNameError: Boolean = false,
    val phoneError: Boolean = false,
    val postalCodeError: Boolean = false,
    val enableSave: Boolean = false
)
