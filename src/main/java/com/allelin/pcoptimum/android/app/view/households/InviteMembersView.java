/*
 * Screen for composing and sending household invitations. After injection and binding, the view
 * model is attached to both this view and the invitation adapter. Model states from the view model
 * and from the adapter both feed showState, which maps each known state to one analytics call. The
 * view model controls the send button's enabled state. A sent-count is tracked, and a successful
 * send navigates back and shows a confirmation. onInviteError handles only bad-request failures
 * with a linked message, and returns false so the caller can handle any other code.
 */
package com.allelin.pcoptimum.android.app.view.households;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.ui.PcOptimumButton;
import com.allelin.pcoptimum.android.app.utils.SeparatorItemDecoration;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.adapters.InvitationAdapter;
import com.allelin.pcoptimum.android.app.view.webviews.TermsAndConditionsView;
import com.allelin.pcoptimum.android.app.viewmodel.InviteMembersViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.InviteMembersViewModel.ModelState;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.PcOptimumTextView;

import rx.Observable;

public class InviteMembersView extends BaseView implements InviteMembersContract {

    @BindView
    RecyclerView invitations;

    @BindView
    PcOptimumButton sendInvitations;

    @BindView
    FloatingActionButton addInvitation;

    @BindView
    PcOptimumTextView copy;

    @BindInt
    int maxHouseholdMembers;

    InviteMembersViewModel viewModel;

    private InvitationAdapter invitationAdapter = new InvitationAdapter();

    public InviteMembersView() { }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_invite_members;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        // Here injection runs before ButterKnife binding. Both must come before viewModel.attach,
        // which takes the adapter as well as this view.
        getActivity().getActivityComponent().plus(getNavigationState().getCurrentScreen().createModule()).inject(this);
        ButterKnife.bind(this, rootView);
        initToolbar();
        viewModel.attach(this, invitationAdapter);

        invitations.setLayoutManager(new LinearLayoutManager(getContext()));
        invitations.addItemDecoration(new SeparatorItemDecoration(getContext(), R.drawable.separator_horizontal_transparent_wide));
        invitations.setAdapter(invitationAdapter);

        // State changes arrive from two sources, the view model and the adapter, and both end in
        // the same showState analytics switch.
        viewModel.addSubscription(viewModel.modelStates()
                .subscribe(state -> showState(state)));
        viewModel.addSubscription(invitationAdapter.stateChanges()
                .subscribe(state -> showState(state)));
        viewModel.addSubscription(viewModel.sendEnabled.subscribe(sendInvitations::setEnabled));
        // The sent count is turned into a string here and parsed back in showState. For example, 3
        // becomes "3", which is read as content[0] and tracked as 3.
        viewModel.addSubscription(viewModel.invitesSent
                .subscribe(integer -> showState(ModelState.SEND_INVITE_SUCCESS, "" + integer)));
        // false values are dropped. On true, the screen navigates back first and then shows the
        // success message.
        viewModel.addSubscription(viewModel.inviteSuccess
                .filter(b -> b)
                .subscribe(b -> {
                    getNavigator().goBack();
                    getActivity().showMessage(getString(R.string.account_household_invite_success), 0);
                }));
        setupTermsCopy();

    }

    /**
     * Substitutes the terms-link text for the key_terms_link key in the note. The link text is
     * underlined, coloured primary_medium and set in the Noir font.
     */
    private void setupTermsCopy() {
        HashMap<String, ReplacementValue> replacements = new HashMap<>();
        replacements.put(getString(R.string.key_terms_link), new StringReplacementValue(getString(R.string.account_household_invite_content_note_terms_link), new StringReplacer.Builder(getContext())
                .underline()
                .setColor(R.color.primary_medium)
                .setFont(TypefaceCache.Font.Noir, false)
                .build()));
        copy.setText(
                StringUtils.applyReplacements(getContext(), getString(R.string.account_household_invite_content_note), replacements));
    }

    @Override
    public boolean showsBackButton() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.account_household_invite_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void showInvitesFull() {
        getActivity().showMessage(getString(R.string.account_household_invites_full),  2);
    }

    @Override
    public int getMaxMembers() {
        return maxHouseholdMembers;
    }

    /**
     * The send stream goes through k(), while the add-invitation stream below is the raw click
     * stream.
     */
    @Override
    public Observable<Void> getSendClicks() {
        return RxView.clicks(sendInvitations).k();
    }

    @Override
    public Observable<Void> getAddInvitationClicks() {
        return RxView.clicks(addInvitation);
    }

    /**
     * The adapter is released on every pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        invitationAdapter.release();
    }

    @OnClick
    void goToTermsAndConditions() {
        getNavigator().goTo(new TermsAndConditionsView(TermsAndConditionsView.Section.HOUSEHOLD));
    }

    @Override
    public void onRetry() {
        getAnalytics().trackInviteMembersView();
    }

    /**
     * content is read only for SEND_INVITE_SUCCESS, where it must hold at least one element.
     * States not named in the switch produce no analytics call.
     */
    private void showState(ModelState state, String... content) {
        switch (state) {
            case COLLAPSED_INVITE_SELECTED:
                getAnalytics().trackCollapsedInviteSelected();
                break;
            case EDIT_INVITE_SELECTED:
                getAnalytics().trackEditInviteSelected();
                break;
            case REMOVE_INVITE_FAILURE:
                getAnalytics().trackRemoveInviteError("");
                break;
            case REMOVE_INVITE_SUCCESS:
                getAnalytics().trackRemoveInviteSuccess();
                break;
            case ADD_INVITE:
                getAnalytics().trackAddInvite();
                break;
            case ADD_INVITE_SUCCESS:
                getAnalytics().trackAddInviteSuccess();
                break;
            case ADD_INVITE_IN_EDIT_MODE_ERROR:
                getAnalytics().trackAddInviteError("");
                break;
            case ADD_INVITE_MAX_HOUSEHOLD_SIZE_REACHED:
                // Only this error case reports a message, namely the analytics form of the
                // invites-full string; the other error cases report an empty string.
                getAnalytics().trackAddInviteError(getAnalyticsString(R.string.account_household_invites_full));
                break;
            case EDIT_INVITE_IN_EDIT_MODE_ERROR:
                getAnalytics().trackEditInviteError("");
                break;
            case EDIT_INVITE_SUCCESS:
                getAnalytics().trackEditInviteSuccess();
                break;
            case SEND_INVITE_SUCCESS:
                int numberSent = StringUtils.parseInt(content[0]);
                getAnalytics().trackInvitesSent(numberSent);
                break;
        }
    }

    /**
     * For BAD_REQUEST, shows the error copy with an underlined link substituted for key_link and
     * returns true to mark the error as handled. Any other code returns false.
     */
    @Override
    public boolean onInviteError(PcoError error) {
        if (error.getErrorCode().equals(PcoError.ErrorCode.BAD_REQUEST)) {
            HashMap<String, ReplacementValue> replacements = new HashMap<>();
            replacements.put(getString(R.string.key_link), new StringReplacementValue(getString(R.string.account_household_invites_error_link), new StringReplacer.Builder(getContext())
                                                                                            .underline()
                                                                                            .setColor(R.color.primary_medium)
                                                                                            .setFont(TypefaceCache.Font.Noir, false)
                                                                                            .build()));
            android.text.SpannableStringBuilder error_copy = StringUtils
                    .applyReplacements(getContext(), getContext().getString(R.string.account_household_invites_error_copy), replacements);
            getActivity().showFormattedMessage(error_copy, 2, null);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
