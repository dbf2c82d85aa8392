/*
 * Holds the personal-info edit form and turns each user or load action into a new form state.
 * Every action reduces to a copied state, which UpdateInfoValidator then marks with field errors
 * and the enableSave flag. Loading and saving run in coroutines and report back asynchronously. A
 * fetched profile returns as a MemberFetched action through dispatch, which fills the fields and
 * stores the profile as the baseline for change detection. Saving builds a request from the
 * current fields, and its outcome is reported as a one-off effect (navigate back or show an error)
 * instead of being stored in state.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.updateinfo.viewmodel

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.common.networkErrorOrNull
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberProfileDo
import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.usecase.GetMemberProfileUseCase
import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.usecase.UpdateMemberProfileUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import kotlinx.coroutines.launch
import app.member.dto.MemberAddressDto
import app.member.dto.MemberProfileRequestDto
import app.personalinfo.PersonalInfoAction
import app.personalinfo.PersonalInfoEffect
import app.personalinfo.PersonalInfoState

class UpdatePersonalInfoViewModel(
    private val updateMemberProfileUseCase: UpdateMemberProfileUseCase,
    private val getMemberProfileUseCase: GetMemberProfileUseCase,
) : StatefulViewModel<PersonalInfoAction, PersonalInfoEffect, PersonalInfoState>(
    initialState = PersonalInfoState(),
) {
    private val validator = UpdateInfoValidator()

    /**
     * Every branch, including Idle and Saved, goes through the validator before being returned, so
     * the error flags and enableSave are recomputed on each action and are set nowhere else.
     */
    override fun PersonalInfoAction.reduce(): PersonalInfoState {
        val newState = when(this) {
        is PersonalInfoAction.Idle -> reloadMember()
        is PersonalInfoAction.FirstNameChanged -> withFirstName(firstName)
        is PersonalInfoAction.LastNameChanged -> withLastName(lastName)
        is PersonalInfoAction.Saved -> submitProfileUpdate()
        is PersonalInfoAction.PhoneNumberChanged -> withPhone(phoneNumber)
        is PersonalInfoAction.PostalCodeChanged -> withPostalCode(postalCode)
        is PersonalInfoAction.StreetChanged -> withStreet(street)
        is PersonalInfoAction.CityChanged -> withCity(city)
        is PersonalInfoAction.ProvinceChanged -> withProvince(province)
        is PersonalInfoAction.MemberFetched -> withMemberProfile(member)
    }

        return validator.validate(newState)
    }


    /**
     * The profile is not written to state from inside the coroutine; it is dispatched as
     * MemberFetched, so a loaded profile goes through reduce and validation just like a user edit.
     */
    private fun fetchMember() {
        viewModelScope.launch {
            getMemberProfileUseCase.execute(FetchMode.STANDARD)
                .collectSuccess { member ->
                    dispatch(
                        PersonalInfoAction.MemberFetched(member)
                    )
                }
        }
    }

    private fun withCity(city: String) =
        state.value.copy(city = city)

    /**
     * A profile without an address leaves all four address fields null. Storing memberProfile as
     * currentMember gives the validator the baseline it compares against; until this runs, the
     * validator keeps enableSave false.
     */
    private fun withMemberProfile(memberProfile: MemberProfileDo) =
        state.value.copy(
            firstName = memberProfile.preferredName,
            lastName = memberProfile.familyName,
            phoneNumber = memberProfile.phoneNumber,
            street = memberProfile.address?.streetAddress,
            city = memberProfile.address?.city,
            province = memberProfile.address?.province,
            postalCode = memberProfile.address?.postalCode,
            currentMember = memberProfile
        )

    private fun withFirstName(firstName: String) =
        state.value.copy(firstName = firstName)

    /**
     * The fetch only starts here and completes later, so this returns the state unchanged; the
     * loaded values arrive through a separate MemberFetched action.
     */
    private fun reloadMember(): PersonalInfoState {
        fetchMember()
        return state.value
    }

    private fun withLastName(lastName: String) =
       state.value.copy(lastName = lastName)

    private fun withPhone(phoneNumber: String) =
        state.value.copy(phoneNumber = phoneNumber)

    private fun withPostalCode(postalCode: String) =
        state.value.copy(postalCode = postalCode)

    private fun withProvince(province: String) =
        state.value.copy(province = province)

    /**
     * Builds the update request from the fields as currently typed. Blank optional fields are sent
     * as null, while first and last name are sent unchanged. For example, a phone of
     * "416-555-0199" becomes "4165550199" after stripSeparators, and a street of "  " becomes
     * null.
     */
    private fun submitProfileUpdate(): PersonalInfoState {
        val current = state.value

        val firstName = current.firstName
        val lastName = current.lastName

        val phoneNumber =
            current.phoneNumber
                ?.takeIf { it.isNotBlank() }
                ?.let { PhoneNumberUtils.stripSeparators(it) }

        val streetAddress =
            current.street
                ?.takeIf { it.isNotBlank() }

        val city =
            current.city
                ?.takeIf { it.isNotBlank() }

        val province =
            current.province
                ?.takeIf { it.isNotBlank() }

        val postalCode =
            current.postalCode
                ?.takeIf { it.isNotBlank() }

        // An address object is always sent, even when every field is null, and country is
        // always null.
        val address = MemberAddressDto(
            streetAddress = streetAddress,
            country = null,
            postalCode = postalCode,
            province = province,
            city = city,
        )

        val request = MemberProfileRequestDto(
            preferredName = firstName,
            familyName = lastName,
            phoneNumber = phoneNumber,
            address = address,
        )

        sendUpdateRequest(request)
        // The request runs asynchronously, so the state comes back unchanged and enableSave is not
        // cleared while the save is in flight.
        return state.value
    }

    private fun withStreet(street: String) =
        state.value.copy(street = street)

    /**
     * Every emission of the update flow is handled. Success emits NavigateBack. A non-success
     * state emits ShowSaveError only when networkErrorOrNull yields an error; any other emission
     * produces no effect.
     */
    private fun sendUpdateRequest(request: MemberProfileRequestDto) {
        viewModelScope.launch {
            updateMemberProfileUseCase.execute(request)
                .collect { state ->
                    when (state) {
                        is UiState.Success -> {
                            sendEvent(
                                PersonalInfoEffect.NavigateBack
                            )
                        }

                        else -> state.networkErrorOrNull()
                            ?.let { error ->
                                sendEvent(
                                    PersonalInfoEffect.ShowSaveError(error)
                                )
                            }
                    }
                }
        }
    }

    /**
     * Creates the view model by reflection. It looks up a public constructor that takes the two
     * use cases in this order, so a modelClass without such a constructor makes getConstructor
     * throw NoSuchMethodException.
     */
    class UpdatePersonalInfoViewModelFactory(

        private val updateMemberProfileUseCase: UpdateMemberProfileUseCase,
        private val getMemberProfileUseCase: GetMemberProfileUseCase,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                UpdateMemberProfileUseCase::class.java,
                GetMemberProfileUseCase::class.java,
            )
                .newInstance(
                    updateMemberProfileUseCase,
                    getMemberProfileUseCase
                )
        }
    }
}
