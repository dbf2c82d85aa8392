/*
 * Enrollment screen that shows the email passed in, collects first and last name plus the terms
 * and CASL checkboxes, and exposes those inputs to EnrollViewModel as Rx observables.
 * onViewCreated injects the view model, binds the layout's views, attaches itself to the view
 * model and then subscribes to the view model's outputs. Each subscription is handed to the view
 * model through addSubscription, so the view model holds it. The email and password are fixed at
 * construction and reach the view model as single-value streams, and the screen reports enrollment
 * submission and success to the tracker.
 */
package com.allelin.pcoptimum.android.app.view.login;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.ui.CASLCheckBox;
import com.allelin.pcoptimum.android.app.ui.PcOptimumAppBarLayout;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.allelin.pcoptimum.android.app.ui.TermsAndConditionsCheckBox;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.webviews.PrivacyPolicyView;
import com.allelin.pcoptimum.android.app.view.webviews.TermsAndConditionsView;
import com.allelin.pcoptimum.android.app.viewmodel.EnrollViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.allelin.pcoptimum.android.app.utils.AppUtils;
import com.allelin.pcoptimum.android.app.utils.common.PreferenceStore;

import pco.offers.views.PcOptimumTextView;

import rx.Observable;

public class EnrollView extends BaseScreenView implements EnrollViewContract {

    @BindView
    PcOptimumTextInputEditText firstName;

    @BindView
    PcOptimumTextView emailTv;

    @BindView
    PcOptimumTextInputEditText lastName;

    @BindView
    CASLCheckBox caslCheckBox;

    @BindView
    TermsAndConditionsCheckBox termsAndConditionsCheckBox;

    @BindView
    PcOptimumAppBarLayout appBarLayout;

    EnrollViewModel viewModel;

    /**
     * Given by the caller and never reassigned here; the email is shown in emailTv, and both
     * values are emitted once to the view model.
     */
    private String email;
    private String password;

    public EnrollView(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public void onViewCreated(Context context, View rootView) {
        super.onViewCreated(context, rootView);
        // viewModel is only set by this injection, so it must run before viewModel.attach;
        // ButterKnife.bind must run before bindViewModel, which subscribes to the bound checkboxes
        // and fields.
        getApp().getComponent()
            .plus(getApp().getModules().viewModule())
            .inject(this);
        ButterKnife.bind(this, rootView);
        viewModel.attach(this);

        setupToolbar();

        emailTv.setText(email);

        appBarLayout.setExpandedTitleTextAppearance(R.style.AppBarMediumTextAppearance);

        bindViewModel();
    }

    private void bindViewModel() {
        // The CASL checkbox and the terms checkbox both open the privacy policy screen from their
        // privacy-policy links.
        viewModel.addSubscription(caslCheckBox.getShowPrivacyPolicyAsObservable()
            .subscribe(ignored -> getNavigator().goTo(new PrivacyPolicyView())));

        viewModel.addSubscription(termsAndConditionsCheckBox.getShowPrivacyPolicyAsObservable()
            .subscribe(ignored -> getNavigator().goTo(new PrivacyPolicyView())));

        viewModel.addSubscription(termsAndConditionsCheckBox.getShowTermsAndConditionsAsObservable()
            .subscribe(ignored -> getNavigator().goTo(new TermsAndConditionsView())));

        // The sign-in button is looked up by id on each emission and enabled or disabled to match
        // the view model's state.
        viewModel.addSubscription(viewModel.signInEnabled
            .subscribe(enabled -> rootView.findViewById(R.id.sign_in).setEnabled(enabled)));

        viewModel.addSubscription(viewModel.enrollCompleted
            .subscribe(ignored -> getTracker().trackEnrollSubmitted()));

        // A valid name maps to a null error, which clears the message; an invalid one shows the
        // invalid-first-name string.
        viewModel.addSubscription(viewModel.firstNameValid
            .map(valid -> valid ? null : getString(R.string.error_general_invalidfirstname))
            .subscribe(error -> firstName.showError(error, false)));

    }

    @Override
    public int getLayout() {
        return R.layout.layout_enroll;
    }

    @Override
    public int getTitleResId() {
        return R.string.enroll_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public Observable<Boolean> getTermsCheckedObservable() {
        return termsAndConditionsCheckBox.getCheckChangedAsObservable();
    }

    @Override
    public Observable<Boolean> getCaslCheckedObservable() {
        return caslCheckBox.getCheckChangedAsObservable();
    }

    @Override
    public Observable<String> getEmailObservable() {
        // Emits the constructor email once and then completes.
        return Observable.just(email);
    }

    @Override
    public Observable<String> getPasswordObservable() {
        return Observable.just(password);
    }

    @Override
    public Observable<Void> getSignInClicks() {
        return RxView.clicks(rootView.findViewById(R.id.sign_in));
    }

    @Override
    public Observable<String> getFirstNameObservable() {
        // Reads text changes from the first-name input found by id rather than through the bound
        // field, mapping each CharSequence to a String; RxTextView emits the current text on
        // subscribe.
        return RxTextView.textChanges(((PcOptimumTextInputEditText)
                rootView.findViewById(R.id.first_name))
            .editText).map(sequence -> sequence.toString());
    }

    @Override
    public Observable<String> getLastNameObservable() {
        return RxTextView.textChanges(lastName.editText)
            .map(CharSequence::toString);
    }

    @Override
    public PreferenceStore getLocaleString() {
        // Wraps the current locale, taken from the context, in a PreferenceStore.
        return PreferenceStore.from(AppUtils.getLocale(getContext()));
    }

    @Override
    public Observable<Boolean> getFirstNameChangedObservable() {
        return ((PcOptimumTextInputEditText) rootView.findViewById(R.id.first_name)).editText
            .getTextHasChangedAsObservable();
    }

    @Override
    public void onEnrollSuccess() {
        // Only records enrollment success with the tracker.
        getTracker().trackEnrollSuccess();
    }
}
