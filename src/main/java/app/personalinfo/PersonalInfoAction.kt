/*
 * Defines the closed set of personal-info inputs: one event per editable field carrying its new
 * text, a loaded MemberProfileDo, and two payload-free markers.
 */
package app.personalinfo

import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberProfileDo

/**
 * Being sealed, a when over these actions can be exhaustive without an else branch.
 */
sealed class PersonalInfoAction {
    /**
     * Idle and Saved are singletons, so they compare by identity.
     */
    object Idle : PersonalInfoAction()
    object Saved : PersonalInfoAction()
    data class FirstNameChanged(val firstName: String) : PersonalInfoAction()
    data class LastNameChanged(val lastName: String) : PersonalInfoAction()
    data class PhoneNumberChanged(val phoneNumber: String) : PersonalInfoAction()
    data class StreetChanged(val street: String) : PersonalInfoAction()
    data class CityChanged(val city: String) : PersonalInfoAction()
    data class PostalCodeChanged(val postalCode: String) : PersonalInfoAction()
    data class ProvinceChanged(val province: String) : PersonalInfoAction()
    data class MemberFetched(val member: MemberProfileDo) : PersonalInfoAction()
}
