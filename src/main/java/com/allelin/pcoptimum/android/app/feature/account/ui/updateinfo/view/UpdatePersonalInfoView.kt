/*
 * Edits a member's personal details. Seven text fields send each change to the view model as an
 * action, and the view model's state is rendered back into the same fields along with error flags
 * and the save button's enabled state. The binding exists only between onViewCreated and
 * onDestroyView, and every UI helper reaches it through getBinding. Province is picked from a
 * sorted list dialog rather than typed, and the picked text is written into the field, whose
 * watcher then dispatches it. Effects either navigate back with a success snackbar or show a
 * snackbar for a failed save.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.updateinfo.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import ca.ld.pco.core.sdk.network.common.ApiError
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.updateinfo.viewmodel.UpdatePersonalInfoViewModel
import com.allelin.pcoptimum.android.app.ui.PcOptimumEditText
import com.allelin.pcoptimum.android.app.ui.PcoListDialog
import app.component.AppComponentHolder
import app.databinding.PersonalInfoBinding
import app.personalinfo.PersonalInfoAction
import app.personalinfo.PersonalInfoEffect
import app.personalinfo.PersonalInfoState
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class UpdatePersonalInfoView :
    MviFragment<PersonalInfoAction, PersonalInfoEffect, PersonalInfoState, UpdatePersonalInfoViewModel>() {

    /**
     * Injected in onAttach. It must be set before viewModel is first read, because the viewModels
     * delegate calls the factory lazily on first access.
     */
    @Inject
    lateinit var factory: UpdatePersonalInfoViewModel.UpdatePersonalInfoViewModelFactory

    override val viewModel: UpdatePersonalInfoViewModel by viewModels { factory }
    private var binding: PersonalInfoBinding? = null

    override val containerId: Int = R.layout.layout_settings_personalinfo

    override val isFragmentVisible: Boolean = true

    val canNavigateUp: Boolean = true

    override val layoutId: Int = R.string.account_settings_edit_personal_information_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so factory is ready when the delegate first builds the view
        // model there.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding wraps the R.id.container child, not the root view passed in.
        binding = PersonalInfoBinding.bind(view.findViewById(R.id.container))
        bindFieldListeners()
        setupProvincePicker()
        setupToolbar()
        // Dispatched only after the watchers are attached. Any text the resulting render writes
        // into a field is therefore echoed back as a change action.
        viewModel.dispatch(PersonalInfoAction.Idle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held. Any later getBinding call throws.
        binding = null
    }

    override fun onComplete() {
        analyticsManager.trackPersonalInfoEdit()
    }

    /**
     * Every render writes each field whose text differs and then all error flags. The order is fields first, then
     * errors, then the enabled flag.
     */
    override fun render(state: PersonalInfoState) {
        setFirstName(state.firstName)
        setLastName(state.lastName)
        setPhone(state.phoneNumber)
        // state.street goes through setEmail into the street field, and state.city goes through
        // setAddress into the city field.
        setEmail(state.street)
        setAddress(state.city)
        setProvince(state.province)
        setPostalCode(state.postalCode)

        showFirstNameError(state.firstNameError)
        showLastNameError(state.lastNameError)
        showPhoneError(state.phoneError)
        showPostalCodeError(state.postalCodeError)

        getBinding().btnSaveChanges.isEnabled = state.enableSave
    }

    override fun handleEvent(event: PersonalInfoEffect) {
        // NavigateBack leads to the success path. ShowSaveError picks a snackbar message from the
        // API error code.
        when (event) {
            is PersonalInfoEffect.NavigateBack -> onUpdateSuccess()
            is PersonalInfoEffect.ShowSaveError -> showError(event.errorCode)
        }
    }

    /**
     * Throws IllegalStateException if a helper runs while no view exists, before onViewCreated or
     * after onDestroyView.
     */
    private fun getBinding(): PersonalInfoBinding =
        binding ?: throw IllegalStateException("View has been destroyed")

    private fun addTextWatcher(text: PcOptimumEditText, l: (String) -> Unit) {
        text.addTextChangedListener(
            object : TextWatcher {
                // Fires both for user typing and for setText calls made by render. Every rendered
                // change is therefore dispatched back to the view model.
                override fun afterTextChanged(editable: Editable?) {
                    l.invoke(editable.toString())
                    // Keep the cursor at the end.
                    text.setSelection(text.length())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            }
        )
    }

    private fun setTextIfChanged(text: PcOptimumEditText, value: String?) {
        // Only rewrites the field when its text differs. Without this, each echoed action would
        // trigger another setText and another watcher dispatch. A null value compares as empty, so
        // null against an empty field makes no setText call.
        if (text.text?.toString() != value.orEmpty()) text.setText(value)
    }

    private fun setAddress(address: String?) =
        setTextIfChanged(getBinding().etUpdateCity.textInputEditText, address)

    private fun setFirstName(firstName: String) =
        setTextIfChanged(getBinding().etUpdateFirstname.textInputEditText, firstName)

    private fun showFirstNameError(error: Boolean) {
        if (error) {
            getBinding().etUpdateFirstname.setError(getString(R.string.error_general_invalidfirstname))
        } else {
            getBinding().etUpdateFirstname.setError(null)
        }
    }

    private fun setLastName(lastName: String) =
        setTextIfChanged(getBinding().etUpdateLastname.textInputEditText, lastName)

    private fun showLastNameError(error: Boolean) {
        if (error) {
            getBinding().etUpdateLastname.setError(getString(R.string.error_general_invalidlastname))
        } else {
            getBinding().etUpdateLastname.setError(null)
        }
    }

    private fun setPhone(phone: String?) =
        setTextIfChanged(getBinding().etUpdatePhonenumber.textInputEditText, phone)

    private fun showPhoneError(error: Boolean) {
        if (error) {
            getBinding().etUpdatePhonenumber.setError(getString(R.string.account_settings_edit_personal_information_phone_number_error_invalidnum))
        } else {
            getBinding().etUpdatePhonenumber.setError(null)
        }
    }

    private fun setPostalCode(postalCode: String?) =
        setTextIfChanged(getBinding().etUpdatePostalcode.textInputEditText, postalCode)

    private fun showPostalCodeError(error: Boolean) {
        if (error) {
            getBinding().etUpdatePostalcode.setError(getString(R.string.account_settings_edit_personal_information_postal_code_error))
        } else {
            getBinding().etUpdatePostalcode.setError(null)
        }
    }

    private fun setProvince(province: String?) =
        setTextIfChanged(getBinding().etUpdateProvince.textInputEditText, province)

    private fun setEmail(email: String?) =
        setTextIfChanged(getBinding().etUpdateStreet.textInputEditText, email)

    private fun setupProvincePicker() =
        getBinding().etUpdateProvince.textInputEditText.let {
            // With focus disabled, tapping opens the picker instead of the keyboard. The field's
            // text changes only through setProvince.
            it.isFocusable = false
            it.isFocusableInTouchMode = false
            it.isAllCaps = true
            val blank = getString(R.string.account_settings_edit_personal_information_province_blank)
            // Copied into a mutable list so it can be sorted in place. The same list instance is
            // captured by the click listener and indexed by the selection callback, so positions
            // match what the dialog shows.
            val provinces = it.resources.getStringArray(R.array.personal_info_provinces).toMutableList()
            // The blank entry is sorted to the top of the list.
            provinces.sortWith(Comparator { first, second -> compareProvinces(blank, first, second) })
            it.setOnClickListener { onProvinceClicked(provinces, this, it) }

            // The save button is wired here. A tap dispatches Saved, and the result comes back
            // later as an effect in handleEvent.
            getBinding().btnSaveChanges.setOnClickListener { view -> onBackClicked(this, view) }
        }

    /**
     * The blank label always ranks first. Otherwise ordering is
     * case-sensitive String.compareTo, for example "AB" before "ON".
     */
    private fun compareProvinces(blank: String, first: String, second: String): Int = when {
        first == blank -> -1
        second == blank -> 1
        else -> first.compareTo(second)
    }

    private fun onProvinceClicked(provinces: MutableList<String>, view: UpdatePersonalInfoView, it: View?) {
        val dialog = PcoListDialog()
        dialog.setItems(provinces) { adapter, itemView, index, id ->
            onProvinceSelected(provinces, view, dialog, adapter, itemView, index, id)
        }

        // If the fragment has no activity, the dialog is not shown and nothing else happens. The
        // dialog is shown with the activity's fragmentManager under the tag "provinces".
        view.activity?.fragmentManager?.let {
            dialog.show(it, "provinces")
        }
    }

    private fun onProvinceSelected(
        provinces: MutableList<String>,
        fragment: UpdatePersonalInfoView,
        dialog: PcoListDialog,
        adapter: AdapterView<*>?,
        view: View?,
        index: Int,
        long: Long
    ) {
        // Picking the blank label clears the field instead of storing the label text. In both
        // branches setProvince triggers the field's watcher, which dispatches ProvinceChanged.
        if (provinces[index] == fragment.getString(R.string.account_settings_edit_personal_information_province_blank)) {
            fragment.setProvince("")
        } else {
            fragment.setProvince(provinces[index])
        }
        dialog.dismiss()
    }

    private fun onBackClicked(fragment: UpdatePersonalInfoView, view: View?) {
        fragment.viewModel.dispatch(PersonalInfoAction.Saved)
    }

    private fun bindFieldListeners() {
        // Each watcher passes the field's full text, untrimmed and unfiltered, into its matching
        // action, so validation is left to the view model.
        addTextWatcher(getBinding().etUpdateFirstname.textInputEditText) { value ->
            PersonalInfoAction.FirstNameChanged(value).also { viewModel.dispatch(it) }
        }
        addTextWatcher(getBinding().etUpdateLastname.textInputEditText) { value ->
            PersonalInfoAction.LastNameChanged(value).also { viewModel.dispatch(it) }
        }
        addTextWatcher(getBinding().etUpdatePhonenumber.textInputEditText) { value ->
            PersonalInfoAction.PhoneNumberChanged(value).also { viewModel.dispatch(it) }
        }
        addTextWatcher(getBinding().etUpdateStreet.textInputEditText) { value ->
            PersonalInfoAction.StreetChanged(value).also { viewModel.dispatch(it) }
        }
        addTextWatcher(getBinding().etUpdateCity.textInputEditText) { value ->
            PersonalInfoAction.CityChanged(value).also { viewModel.dispatch(it) }
        }
        addTextWatcher(getBinding().etUpdateProvince.textInputEditText) { value ->
            PersonalInfoAction.ProvinceChanged(value).also { viewModel.dispatch(it) }
        }
        addTextWatcher(getBinding().etUpdatePostalcode.textInputEditText) { value ->
            PersonalInfoAction.PostalCodeChanged(value).also { viewModel.dispatch(it) }
        }
    }

    private fun showError(error: ApiError) {
        // Only a duplicate phone number gets its own message. Every other error code falls back to
        // a single generic string.
        if (error.errorType == ApiError.ErrorCode.MEMBERS_PHONE_NUMBER_ALREADY_EXISTS) {
            // With no context, because the fragment is detached, no snackbar is shown.
            context?.let {
                showSnackbar(it.getString(R.string.members_phone_number_already_exists), 2)
            }
        } else {
            context?.let {
                showSnackbar(it.getString(R.string.auto_play_preference_error), 2)
            }
        }
    }

    private fun onUpdateSuccess() {
        analyticsManager.trackEditPersonalInfoSuccess()

        // Navigation happens before the snackbar. The snackbar uses this fragment's context only
        // if it is still attached.
        navigationManager.navigateBack()

        context?.let {
            showSnackbar(it.getString(R.string.account_settings_edit_personal_information_info_success), 0)
        }
    }
}
