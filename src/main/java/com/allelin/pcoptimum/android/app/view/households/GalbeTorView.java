/*
 * Household landing screen: it lists current members and pending invitations, and switches between
 * that list and an empty state. Each list title carries a live count. Bottom-sheet dialogs confirm
 * leaving the household or revoking an invite. onViewCreated binds views, injects, attaches the
 * view model, sets up both lists and subscribes to the view model streams, in that order. Each
 * onResume records one analytics snapshot and reloads through viewModel.load. A confirmed revoke
 * reaches the view model through the subject returned by getRevokeSubject, and add-member clicks
 * come from either of two buttons.
 */
package com.allelin.pcoptimum.android.app.view.households;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.managers.session.SessionManager2;
import com.allelin.pcoptimum.android.app.model.Household;
import com.allelin.pcoptimum.android.app.model.Invitation;
import com.allelin.pcoptimum.android.app.model.Member;
import com.allelin.pcoptimum.android.app.ui.HeaderView;
import com.allelin.pcoptimum.android.app.utils.SeparatorItemDecoration;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.adapters.HouseholdMemberAdapter;
import com.allelin.pcoptimum.android.app.view.adapters.PendingInviteAdapter;
import com.allelin.pcoptimum.android.app.view.households.tour.HouseholdTourView;
import com.allelin.pcoptimum.android.app.viewmodel.GalbeTorViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.HashMap;
import java.util.List;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class GalbeTorView extends BaseView implements GalbeTorContract {

    @BindView
    TextView createdOnDate;

    @BindView
    HeaderView header;

    @BindView
    ViewSwitcher switcher;

    @BindView
    RecyclerView memberList;

    @BindString
    String householdMaxError;

    @BindInt
    int maxHouseholdMembers;

    @BindString
    String keyCount;

    @BindView
    Button addMember;

    @BindView
    RecyclerView pendingMemberList;

    @BindView
    TextView memberTitle;

    @BindString
    String membersCountTitle;

    @BindView
    TextView pendingMemberTitle;

    @BindString
    String pendingMembersCountTitle;

    /**
     * Both count-title pipelines write under the same keyCount key. Each one puts its own count
     * immediately before applying the replacements, so the map only ever holds the most recent
     * count.
     */
    HashMap<String, ReplacementValue> replacements = new HashMap<>();
    /**
     * Holds the most recently shown bottom sheet, leave or revoke. Showing a new one replaces the
     * reference, and onPause dismisses whichever is current.
     */
    BottomSheetDialog dialog;

    /**
     * Emits each invitation whose revoke the user confirmed in the dialog. It is handed out
     * through getRevokeSubject.
     */
    PublishSubject<Invitation> revokeSubject = PublishSubject.create();

    PendingInviteAdapter pendingInviteAdapter = new PendingInviteAdapter();
    HouseholdMemberAdapter householdMemberAdapter = new HouseholdMemberAdapter();

    SessionManager2 sessionManager;
    GalbeTorViewModel viewModel;

    /**
     * Passed to viewModel.load on every resume. It stays null when the no-argument constructor is
     * used.
     */
    private Member newMember;

    public GalbeTorView(Member newMember) {
        super();
        this.newMember = newMember;
    }

    public GalbeTorView() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_households_landing;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        // Binding uses rootView rather than the view parameter. Injection must come before
        // viewModel.attach and bindViewModel, because both dereference viewModel and
        // sessionManager.
        ButterKnife.bind(this, rootView);
        getActivity().getActivityComponent().plus(getNavigationState().getCurrentScreen().createModule()).inject(this);
        initToolbar();
        viewModel.attach(this);
        // Both lists get the same vertical layout and grey separator; only their adapters differ.
        memberList.setLayoutManager(new LinearLayoutManager(context));
        memberList.addItemDecoration(new SeparatorItemDecoration(context, R.drawable.separator_horizontal_grey));
        memberList.setAdapter(householdMemberAdapter);
        pendingMemberList.setLayoutManager(new LinearLayoutManager(context));
        pendingMemberList.addItemDecoration(new SeparatorItemDecoration(context, R.drawable.separator_horizontal_grey));
        pendingMemberList.setAdapter(pendingInviteAdapter);
        bindViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered as a resume subscription, so the analytics snapshot is taken again on each
        // resume.
        bindLeaveEvents();
        viewModel.load(this.newMember);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void bindViewModel() {
        viewModel.addSubscription(viewModel.members
                .subscribe(householdMemberAdapter::setMembers));

        viewModel.addSubscription(viewModel.pendingInvites
                .subscribe(pendingInviteAdapter::setInvites));

        // Null members and members without an active household are filtered out. Otherwise the
        // member's id goes to both adapters.
        viewModel.addSubscription(sessionManager.observeMember()
                .filter(member -> member != null && member.hasHousehold() && member.isHouseholdActive())
                .map(Member::getId)
                .subscribe(id -> {
                    pendingInviteAdapter.setCurrentMemberId(id);
                    householdMemberAdapter.setCurrentMemberId(id);
                }));

        // Show the member list when a household exists, the empty state otherwise
        viewModel.addSubscription(viewModel.householdExists
                .map(exists -> exists ? 0 : 1)
                .subscribe(switcher::setDisplayedChild));

        // The member count becomes the keyCount replacement in the Noir font. For example, three
        // members give "(3)", which is substituted into membersCountTitle.
        viewModel.addSubscription(viewModel.members
                .map(List::size)
                .map(String::valueOf)
                .doOnNext(s -> replacements.put(keyCount, new StringReplacementValue("(" + s + ")", new StringReplacer.Builder(getContext())
                        .setFont(TypefaceCache.Font.Noir, false)
                        .build())))
                .map(s -> StringUtils.applyReplacements(getContext(), membersCountTitle, replacements))
                .subscribe(memberTitle::setText));

        // Same as the member title, but for pending invites. It uses the context parameter
        // captured from onViewCreated instead of getContext().
        viewModel.addSubscription(viewModel.pendingInvites
                .map(List::size)
                .map(String::valueOf)
                .doOnNext(s -> replacements.put(keyCount, new StringReplacementValue("(" + s + ")", new StringReplacer.Builder(getContext())
                        .setFont(TypefaceCache.Font.Noir, false)
                        .build())))
                .map(s -> StringUtils.applyReplacements(context, pendingMembersCountTitle, replacements))
                .subscribe(pendingMemberTitle::setText));

        // Each householdFull emission is replaced by the bound max-size error string and shown as
        // an activity message.
        viewModel.addSubscription(viewModel.householdFull
                .map(v -> householdMaxError)
                .subscribe(s -> getActivity().showMessage(s, 2)));

        viewModel.addSubscription(viewModel.openInviteMembers
                .subscribe(v -> getNavigator().goTo(new InviteMembersView())));

        // Each revoke confirmation from the view model shows a fixed revoked-invite message.
        viewModel.addSubscription(viewModel.inviteRevoked
                .subscribe(v -> getActivity().showMessage(getString(R.string.account_household_members_invite_revoked), 0)));

        // Invite clicks are moved to the main thread before a dialog is built from them. Member
        // clicks open the leave dialog with no scheduler change, and action clicks go to
        // handleLeaveRequest on the main thread.
        pendingInviteAdapter.inviteClicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRevokeDialog);
        householdMemberAdapter.memberClicks.subscribe(this::showLeaveDialog);
        householdMemberAdapter.actionClicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLeaveRequest);
    }

    private void bindLeaveEvents() {
        // zip pairs the first member-list size with the first pending-invite size, and take(1)
        // limits this to one event per resume. For example, 2 members and 1 invite give
        // trackHouseholdView(2, 1).
        viewModel.addResumeSubscription(Observable.zip(
                viewModel.members.map(List::size),
                viewModel.pendingInvites.map(List::size),
                Pair::new
        )
                .take(1)
                .doOnNext(pair -> getAnalytics().trackHouseholdView(pair.first, pair.second))
                .subscribe());
    }

    /**
     * Builds a bottom sheet titled with the household name. Because of take(1), only the first tap
     * on its leave button dismisses the sheet and navigates to LeaveHouseholdView.
     */
    private void showLeaveDialog(Household household) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_leave_household, null, false);
        dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(dialogView);
        dialog.show();
        getAnalytics().trackHouseholdDialogShown();

        ((TextView) dialogView.findViewById(R.id.leave_household_title)).setText(household.getName());
        RxView.clicks(dialogView.findViewById(R.id.leave_household_leave))
                .take(1)
                .subscribe(v -> {
                    dialog.dismiss();
                    getNavigator().goTo(new LeaveHouseholdView());
                });
    }

    /**
     * Builds a bottom sheet titled with the invite recipient's name. On the first confirm tap
     * only, it dismisses the sheet, emits the invitation on revokeSubject, and then records the
     * revoke in analytics.
     */
    private void showRevokeDialog(Invitation invitation) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_revoke_invitation, null, false);
        dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(dialogView);
        dialog.show();
        getAnalytics().trackHouseholdDialogShown();

        ((TextView) dialogView.findViewById(R.id.tv_revoke_title)).setText(invitation.getRecipient().getName());
        RxView.clicks(dialogView.findViewById(R.id.btn_revoke))
                .take(1)
                .subscribe(v -> {
                    dialog.dismiss();
                    revokeSubject.onNext(invitation);
                    getAnalytics().trackInviteRevoked();
                });
    }

    @Override
    public PublishSubject<Invitation> getRevokeSubject() {
        return revokeSubject;
    }

    private void handleLeaveRequest(Household household) {
    }

    /**
     * The landing screen shows no back button in its toolbar.
     */
    @Override
    public boolean showsBackButton() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.account_household_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @OnClick
    protected void learnMoreButtonClicked() {
        getAnalytics().trackHouseholdLearnMore();
        getNavigator().goTo(new HouseholdTourView());
    }

    /**
     * The limit comes from the integer resource bound by ButterKnife, so it is only valid after
     * onViewCreated has bound the view.
     */
    @Override
    public int getMaxMembers() {
        return maxHouseholdMembers;
    }

    @Override
    public Observable<Void> getAddMemberClicks() {
        // Merges clicks from the add-member button and the empty-state get-started button into one
        // stream. Both views are looked up from rootView each time this is called.
        return Observable.merge(
                RxView.clicks(rootView.findViewById(R.id.add_household_member)).k(),
                RxView.clicks(rootView.findViewById(R.id.household_empty_state_get_started)).k());
    }

    @Override
    public void onRetry() {

    }
}
