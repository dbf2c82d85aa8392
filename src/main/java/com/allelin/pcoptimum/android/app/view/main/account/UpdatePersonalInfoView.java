/*
 * Runs the screen for editing personal details: names, phone, street, city, province and postal
 * code. Each field's text goes to UpdatePersonalInfoViewModel as a String stream, and the view
 * model's invalid flags come back as per-field error messages and the save button's enabled state.
 * onViewCreated injects, binds the widgets, attaches this view, sets up the toolbar and wires the
 * outputs, and only then configures the phone and province fields. The province is never typed;
 * setProvince fills it from a sorted list dialog. A completed save closes the screen, refreshes
 * the account and shows a confirmation.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.allelin.pcoptimum.android.app.ui.PcoListDialog;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.UpdatePersonalInfoViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class UpdatePersonalInfoView extends BaseView implements UpdatePersonalInfoContract {

    /**
     * A drawable rather than a view, so the binder hands the binding the resources and theme to
     * load it.
     */
    @BindDrawable
    Drawable calendarDrawable;

    @BindView
    PcOptimumTextInputEditText city;

    @BindView
    PcOptimumTextInputEditText firstName;

    /**
     * Injected by injectDependencies, which must run before attachView and bindViewModel.
     */
    UpdatePersonalInfoViewModel viewModel;

    @BindView
    PcOptimumTextInputEditText lastName;

    @BindView
    PcOptimumTextInputEditText phoneNumber;

    @BindView
    TextView phoneNumberCopy;

    @BindView
    PcOptimumTextInputEditText postalCode;

    @BindView
    PcOptimumTextInputEditText province;

    @BindView
    Button saveChanges;

    @BindView
    PcOptimumTextInputEditText street;

    @Override
    public int getLayoutId() {
        return R.layout.layout_settings_personalinfo;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        injectDependencies();
        ButterKnife.bind(this, rootView);
        viewModel.attachView(this);
        setupToolbar();
        bindViewModel();
        setupFields();
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.account_settings_edit_personal_information_title;
    }

    public void injectDependencies() {
        getAppComponent()
                .viewInjectors()
                .plus(getMainActivity().getActivityComponent().screenComponent().module())
                .inject(this);
    }

    /**
     * Each invalid flag maps to its field: true shows that field's message, and false clears it
     * with null.
     */
    private void bindViewModel() {
        viewModel.addSubscription(viewModel.saveEnabled.c(saveChanges::setEnabled));
        viewModel.addSubscription(viewModel.firstNameInvalid.c(this::setFirstNameError));
        viewModel.addSubscription(viewModel.lastNameInvalid.c(this::setLastNameError));
        viewModel.addSubscription(viewModel.phoneNumberInvalid.c(this::setPhoneNumberError));
        viewModel.addSubscription(viewModel.postalCodeInvalid.c(this::setPostalCodeError));
        viewModel.addSubscription(viewModel.saveCompletions().c(saved -> showSaveSuccess()));
    }

    private void setupFields() {
        // The watcher reformats the phone text as a phone number whenever it changes.
        phoneNumber.editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        // Province is chosen from a list dialog instead of typed
        province.editText.setFocusable(false);
        // With both focus flags off, a tap triggers the click listener below rather than opening
        // the keyboard.
        province.editText.setFocusableInTouchMode(false);
        province.editText.setAllCaps(true);
        // The listener is registered through the instrumentation callbacks wrapper, which attaches
        // it to the province field.
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(province.editText, clicked -> {
            PcoListDialog dialog = new PcoListDialog();
            // The list is rebuilt from resources on each click; Arrays.asList gives a fixed-size
            // list, which can still be sorted in place.
            List<String> list = Arrays.asList(context.getResources().getStringArray(R.array.provinces));
            // The blank entry is placed before the provinces
            Collections.sort(list, (first, second) ->
                    first.equals(getString(R.string.account_settings_edit_personal_information_province_blank)) ? -1
                            : first.compareTo(second));
            // Picking the blank entry writes an empty string; any other entry is written as shown.
            // The dialog closes in both cases.
            dialog.setItems(list, (parent, itemView, position, id) -> {
                if (list.get(position).equals(getString(R.string.account_settings_edit_personal_information_province_blank))) {
                    setProvince("");
                } else {
                    setProvince(list.get(position));
                }
                dialog.dismiss();
            });
            // Shown on the main activity's fragment manager under the "provinces" tag.
            dialog.show(getMainActivity().getFragmentManager(), "provinces");
        });
    }

    @Override
    public void setFirstName(String firstName) {
        this.firstName.editText.setText(firstName);
    }

    private void setFirstNameError(boolean show) {
        if (show) {
            firstName.setError(getContext().getResources().getString(R.string.error_general_invalidfirstname));
        } else {
            firstName.setError(null);
        }
    }

    /**
     * Takes a boxed Boolean, unlike the other error setters, and the if unboxes it.
     */
    private void setLastNameError(Boolean show) {
        if (show) {
            lastName.setError(getContext().getResources().getString(R.string.error_general_invalidlastname));
        } else {
            lastName.setError(null);
        }

    }

    @Override
    public void setLastName(String lastName) {
        this.lastName.editText.setText(lastName);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber.editText.setText(phoneNumber);
    }

    private void setPhoneNumberError(boolean show) {
        if (show) {
            phoneNumber.setError(getContext().getResources().getString(R.string.account_settings_edit_personal_information_phone_number_error_invalidnum));
        } else {
            phoneNumber.setError(null);
        }
    }

    @Override
    public void setStreet(String street) {
        this.street.editText.setText(street);
    }

    @Override
    public void setCity(String city) {
        this.city.editText.setText(city);
    }

    @Override
    public void setProvince(String province) {
        this.province.editText.setText(province);
    }

    @Override
    public void setPostalCode(String postalCode) {
        this.postalCode.editText.setText(postalCode);
    }

    private void setPostalCodeError(boolean show) {
        if (show) {
            postalCode.setError(getContext().getResources().getString(R.string.account_settings_edit_personal_information_postal_code_error));
        } else {
            postalCode.setError(null);
        }
    }

    /**
     * Builds a new stream on every call, with no caching as in UpdateEmailView, and maps each
     * CharSequence to a String.
     */
    @Override
    public Observable<String> firstNameChanges() {
        return RxTextView.textChanges(firstName.editText).map(CharSequence::toString);
    }

    @Override
    public Observable<String> lastNameChanges() {
        return RxTextView.textChanges(lastName.editText).map(CharSequence::toString);
    }

    @Override
    public Observable<String> phoneNumberChanges() {
        return RxTextView.textChanges(phoneNumber.editText).map(CharSequence::toString);
    }

    @Override
    public Observable<String> streetChanges() {
        return RxTextView.textChanges(street.editText).map(CharSequence::toString);
    }

    @Override
    public Observable<String> cityChanges() {
        return RxTextView.textChanges(city.editText).map(CharSequence::toString);
    }

    @Override
    public Observable<String> provinceChanges() {
        // The province field is not typed into, so its changes come from setProvince writing the
        // text.
        return RxTextView.textChanges(province.editText).map(CharSequence::toString);
    }

    @Override
    public Observable<String> postalCodeChanges() {
        return RxTextView.textChanges(postalCode.editText).map(CharSequence::toString);
    }

    @Override
    public Observable<Void> saveClicks() {
        return RxView.a(saveChanges);
    }

    /**
     * Closes the screen, refreshes the session's account, then shows the success string with 0 as
     * the second argument.
     */
    public void showSaveSuccess() {
        getNavigator().finishUpdatePersonalInfo();
        getSessionManager().refreshAccount();
        getMainActivity().showMessage(getContext().getResources().getString(R.string.account_settings_edit_personal_information_info_success), 0);
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void navigateBack() {
        // Back goes through the navigator's personal-info route.
        getNavigator().backFromUpdatePersonalInfo();
    }
}
