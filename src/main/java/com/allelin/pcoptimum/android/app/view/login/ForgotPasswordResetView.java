/*
 * Screen for setting a new password, driven by ForgotPasswordResetViewModel and the token it was
 * created with. onViewCreated binds views, injects the view model, attaches it with the token,
 * subscribes to its outputs and then builds the instruction text with a styled learn-more key. The
 * view exposes the two password fields' text and changed-state streams, created lazily and cached
 * so repeated calls return the same observable, plus reset-button clicks. The view model's streams
 * drive the reset button's enabled state, each field's validity marker and the mismatch error, and
 * a completed reset is tracked, closes the screen and shows a success message.
 */
package com.allelin.pcoptimum.android.app.view.login;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.ui.PcOptimumButton;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.viewmodel.ForgotPasswordResetViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.PcOptimumTextView;

import rx.Observable;

public class ForgotPasswordResetView extends BaseScreenView implements ForgotPasswordResetViewContract {

    ForgotPasswordResetViewModel viewModel;

    @BindView
    PcOptimumTextInputEditText newPasswordField;

    @BindView
    PcOptimumTextInputEditText confirmPasswordField;

    @BindString
    String mismatchError;

    @BindView
    PcOptimumButton resetButton;

    @BindView
    PcOptimumTextView instruction;

    private Observable<CharSequence> newPasswordTextObservable;
    private Observable<CharSequence> confirmPasswordTextObservable;

    private Observable<Boolean> newPasswordChangedObservable;
    private Observable<Boolean> confirmPasswordChangedObservable;

    /**
     * Reset token handed to the view model at attach time; it is not shown in the UI.
     */
    private String token;

    public ForgotPasswordResetView(String token) {
        this.token = token;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_forgot_password_reset;
    }

    @Override
    public void onViewCreated(Context context, View rootView) {
        super.onViewCreated(context, rootView);
        ButterKnife.bind(this, rootView);
        // viewModel is null until this injection runs, so it must precede attach and
        // bindViewModel.
        getApp().getComponent()
            .plus(getApp().getModules().viewModule())
            .inject(this);
        setupToolbar();
        viewModel.attach(this, token);
        bindViewModel();
        setupInstructions();
    }

    private void setupInstructions() {
        // Styling for the learn-more key: underlined, primary-medium color and the Noir font.
        StringReplacer replacer = new StringReplacer.Builder(getContext())
            .underline()
            .color(R.color.primary_medium)
            .font(TypefaceCache.Font.Noir, false)
            .build();

        HashMap<String, ReplacementValue> replacements = new HashMap<>();

        replacements.put(getString(R.string.key_learn_more),
            new StringReplacementValue(getString(R.string.forgot_password_create_new_instruction_learn),
                replacer));

        // replaceKeys swaps the learn-more key inside the instruction string for the styled
        // learn-more text.
        instruction.setText(
            StringUtils.replaceKeys(getContext(),
                getString(R.string.forgot_password_create_new_instruction),
                replacements, new char[0]));
        // Without a LinkMovementMethod, clickable spans in this text would not respond to taps.
        instruction.setMovementMethod(new LinkMovementMethod());
    }

    @Override
    public int getTitleResId() {
        return R.string.forgot_password_create_new_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    public void bindViewModel() {
        viewModel.addSubscription(viewModel.resetEnabled
            .subscribe(resetButton::setEnabled));
        viewModel.addSubscription(viewModel.newPasswordValid
            .subscribe(newPasswordField::setValid));
        viewModel.addSubscription(viewModel.passwordsMatch
            .subscribe(matches -> {
                // One emission sets both marks on the confirm field: true marks it valid and
                // clears the error with null, false marks it invalid and sets the mismatch text.
                confirmPasswordField.setValid(matches);
                confirmPasswordField.setError(matches ? null : mismatchError);
            }));
        // For each completed reset the tracker records it first, then the screen closes, then the
        // success message is shown through the main activity.
        viewModel.addSubscription(viewModel.passwordReset
            .doOnNext(ignored -> getTracker().trackPasswordSaved())
            .doOnNext(ignored -> close())
            .subscribe(ignored -> getMainActivity().showMessage(getString(R.string.success_password_saved), 0)));
    }

    @Override
    public Observable<CharSequence> getNewPasswordObservable() {
        // Created once and cached, so every caller shares the same text-change observable for this
        // field.
        if (newPasswordTextObservable == null) {
            newPasswordTextObservable = RxTextView
                .textChanges(newPasswordField.editText);
        }
        return newPasswordTextObservable;
    }

    @Override
    public Observable<CharSequence> getConfirmPasswordObservable() {
        if (confirmPasswordTextObservable == null) {
            confirmPasswordTextObservable = RxTextView
                .textChanges(confirmPasswordField.editText);
        }
        return confirmPasswordTextObservable;
    }

    @Override
    public Observable<Boolean> getNewPasswordChangedObservable() {
        // Same lazy caching as the text streams, using the field's own changed-state observable.
        if (newPasswordChangedObservable == null) {
            newPasswordChangedObservable = newPasswordField.editText.getTextHasChangedAsObservable();
        }
        return newPasswordChangedObservable;
    }

    @Override
    public Observable<Boolean> getConfirmPasswordChangedObservable() {
        if (confirmPasswordChangedObservable == null) {
            confirmPasswordChangedObservable = confirmPasswordField.editText.getTextHasChangedAsObservable();
        }
        return confirmPasswordChangedObservable;
    }

    @Override
    public Observable<Void> getResetClicks() {
        return RxView
            .clicks(rootView.findViewById(R.id.reset_password));
    }

    @Override
    public void onDestroy() {
        // Only delegates; this screen adds no teardown of its own.
        super.onDestroy();
    }

    @Override
    public Menu onCreateOptionsMenu(Menu menu) {
        new MenuInflater(getContext()).inflate(R.menu.menu_close, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // The close item closes the screen and any other item is ignored here; every item is still
        // passed to super afterwards.
        switch (item.getItemId()) {
        case R.id.close:
            close();
            break;
        default:
        }
        super.onOptionsItemSelected(item);
    }

    @OnClick
    void openLearnMoreModal() {
        // Shows the PC id notification dialog; the positive button's listener is empty, so the
        // button only dismisses it.
        pco.offers.views.IconDialog.create(new AlertDialog.Builder(getContext())
            .setPositiveButton(R.string.global_PC_id_modal_notification_cta,
                (dialog, which) -> { }), getContext().getString(R.string.global_PC_id_modal_notification_headline),
            getContext().getString(R.string.global_PC_id_modal_notification_copy),
            R.drawable.ic_lightbulb_white,
            R.drawable.background_red_circle,
            false).show();
    }

    @Override
    public void onResetSuccess() {
        // Only records reset success with the tracker.
        getTracker().trackResetSuccess();
    }
}
