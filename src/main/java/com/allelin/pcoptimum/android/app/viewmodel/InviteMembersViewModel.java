/*
 * Runs the household invite screen. The list of unsent InviteRequests lives in the invites
 * subject, and bind connects the contract's add and send clicks and the adapter's remove clicks
 * and edit-mode changes to that list. The handlers change the list held by invites in place and
 * then push it again, so observers of invites receive the changed list. Outcomes of user actions
 * go out as ModelState values through modelStates. bind uses the managers the constructor injects,
 * and it must run before inviteCount, canAddInvite or canSendInvites are read, because those
 * fields are assigned only inside it.
 */
package com.allelin.pcoptimum.android.app.viewmodel;

import android.support.v4.util.Pair;

import com.allelin.pcoptimum.android.app.PcOptimumApplication;
import com.allelin.pcoptimum.android.app.api.invite.InviteRequest;
import com.allelin.pcoptimum.android.app.data.DataStore;
import com.allelin.pcoptimum.android.app.managers.card.CardDataManager;
import com.allelin.pcoptimum.android.app.managers.pcoptimum.PcOptimumManager;
import com.allelin.pcoptimum.android.app.managers.session.SessionManager;
import com.allelin.pcoptimum.android.app.model.CardInfo;
import com.allelin.pcoptimum.android.app.model.HouseholdMember;
import com.allelin.pcoptimum.android.app.model.PendingInvite;
import com.allelin.pcoptimum.android.app.model.QualeVia;
import com.allelin.pcoptimum.android.app.view.adapters.InviteMembersAdapter;
import com.allelin.pcoptimum.android.app.view.households.InviteMembersContract;

import java.util.ArrayList;
import java.util.List;

import pco.offers.utils.Logger;
import retrofit2.Response;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class InviteMembersViewModel extends ScreenViewModel {

    /**
     * Tag for the log line written after invites are sent.
     */
    static String TAG = "InviteMembersViewModel";
    /**
     * Holds the working list of unsent invites. Callers change this list directly and then call
     * onNext with it, so one list instance is shared by every handler in bind.
     */
    BehaviorSubject<List<InviteRequest>> invites;

    public Observable<Integer> inviteCount;
    public Observable<Boolean> canAddInvite;
    public Observable<Boolean> canSendInvites;
    private Observable<Integer> combined;
    private Observable<List<HouseholdMember>> householdMembers;

    private Observable<List<PendingInvite>> pendingInvites;

    private Observable<String> memberProfile;

    private Observable<Boolean> addInviteEnabled;

    /**
     * A PublishSubject, so a subscriber only receives states that are emitted after it subscribes.
     */
    PublishSubject<ModelState> modelStates = null;
    CardDataManager cardDataManager;
    PcOptimumManager pcOptimumManager;
    DataStore dataStore;
    SessionManager sessionManager;

    public enum ModelState
    {
        ADD_INVITE,
        ADD_INVITE_MAX_HOUSEHOLD_SIZE_REACHED,
        ADD_INVITE_IN_EDIT_MODE_ERROR,
        ADD_INVITE_SUCCESS,
        COLLAPSED_INVITE_SELECTED,
        COLLAPSED_INVITE_SELECTED_IN_EDIT_MODE_ERROR,
        EDIT_INVITE_SELECTED,
        EDIT_INVITE_IN_EDIT_MODE_ERROR,
        EDIT_INVITE_SUCCESS,
        REMOVE_INVITE_SUCCESS,
        REMOVE_INVITE_FAILURE,
        SEND_INVITE_MAX_HOUSEHOLD_SIZE_REACHED,
        SEND_INVITE_IN_EDIT_MODE_ERROR,
        SEND_INVITE_SUCCESS
    }


    public InviteMembersViewModel(PcOptimumApplication app) {
        super();
        modelStates = PublishSubject.create();
        // The seed list is a subclass of ArrayList created by double-brace initialization; it is a
        // mutable list that the add and remove handlers change later.
        invites = BehaviorSubject.create(new ArrayList<InviteRequest>() {{
            add(new InviteRequest()); // starts with one empty invite
        }});

        // Nothing else in this class assigns cardDataManager, pcOptimumManager, dataStore or
        // sessionManager, and bind reads all four, so bind must not run before this injection.
        app.getApplicationComponent()
                .plus(app.getModuleProvider().managerModule())
                .inject(this);
    }

    /**
     * Call once per view after construction. Each subscription is registered with addSubscription,
     * so its lifetime follows ScreenViewModel's handling of subscriptions.
     */
    public void bind(final InviteMembersContract inviteMembersContract, final InviteMembersAdapter adapter) {
        // The lambda yields true only when at least one unsent invite exists and the adapter is
        // not in edit mode. For example, one invite while editing gives false.
        canAddInvite = Observable.a(
                invites,
                adapter.editModeChanges(),
                (inviteList, editing) -> !inviteList.isEmpty() && !editing);

        memberProfile = (dataStore.observe(CardInfo.class, "MEMBER_PROFILE"))
                .g(cardInfo -> cardInfo.getCardNumber());

        householdMembers = (dataStore.observe(HouseholdMember.class))
                .g(members -> members);

        pendingInvites = (dataStore.observe(PendingInvite.class))
                .g(pending -> pending);

        addSubscription(memberProfile.c(cardNumber -> adapter.setCardNumber(cardNumber)));
        // Household data is requested by account ID, while invites are requested by card ID with
        // null and false as the remaining arguments.
        addSubscription(cardDataManager.fetchHousehold(sessionManager.getAccountId()).l());
        addSubscription(cardDataManager.fetchInvites(sessionManager.getCardId(), null, false).l());

        // Counts current members plus pending invites. For example, 2 members and 1 pending invite
        // give 3; adding 1 unsent invite makes 4, so with a maximum household size of 4
        // addInviteEnabled is true. Despite its name, a true value blocks adding, and the
        // add-click lambda receives it as maxReached.
        combined = Observable.a(
                householdMembers,
                pendingInvites,
                (members, pending) -> members.size() + pending.size()); // household members plus pending invites

        // true once members, pending invites and unsent invites reach the maximum household size
        addInviteEnabled = combined
                .a(count -> invites, (count, inviteList) -> count + inviteList.size())
                .g(total -> total >= inviteMembersContract.getMaxHouseholdSize());

        // Passes every list emitted by invites to the adapter, which keeps the rows in step with
        // adds, removals and sent invites.
        addSubscription(invites.f().c(adapter::setInvites));

        // Each add click is checked against the size limit and the edit-mode state.
        addSubscription(inviteMembersContract.addInviteClicks()
                .a(addInviteEnabled, adapter.editModeChanges(), (click, maxReached, editing) -> {
                    if (editing) {
                        adapter.highlightItem(adapter.getEditingPosition());
                        modelStates.onNext(ModelState.ADD_INVITE_IN_EDIT_MODE_ERROR);
                    } else if (maxReached) {
                        inviteMembersContract.showMaxHouseholdSizeReached();
                        modelStates.onNext(ModelState.ADD_INVITE_MAX_HOUSEHOLD_SIZE_REACHED);
                    } else {
                        modelStates.onNext(ModelState.ADD_INVITE);
                    }
                    // Edit mode takes priority over the size limit. With editing true and the
                    // household full, only the edit-mode error is emitted and no max-size dialog
                    // is shown. The flag is true only when neither condition blocks.
                    return !maxReached && !editing;
                })
                .d(canAdd -> canAdd)
                .a(invites, (canAdd, inviteList) -> inviteList)
                .g(inviteList -> {
                    // Appends a blank request to the same list that invites holds, so the next
                    // step re-emits the changed list rather than a copy.
                    inviteList.add(new InviteRequest());
                    return inviteList;
                })
                .b(inviteList -> {
                    invites.onNext(inviteList);
                    // The new blank entry is the last row. For example, going from 2 invites to 3
                    // expands row 2.
                    adapter.expandItem(inviteList.size() - 1);
                })
                .g(inviteList -> null).l());

        addSubscription(adapter.removeClicks()
                .a(invites , Pair::create)
                .g(pair -> {
                    // Removal uses InviteRequest equality. If no entry matches, the result is
                    // false and REMOVE_INVITE_FAILURE is emitted.
                    boolean removed = pair.second.remove(pair.first);
                    // The list is re-emitted even when nothing was removed, so observers get a
                    // value for every remove click.
                    invites.onNext(pair.second);
                    return removed;
                })
                .b(removed -> modelStates.onNext(removed ? ModelState.REMOVE_INVITE_SUCCESS : ModelState.REMOVE_INVITE_FAILURE))
                .l());

        // A send click while editing only highlights the row being edited. Otherwise each unsent
        // invite is sent with the session's account ID, and each successful response body is
        // matched back to its request by email.
        inviteCount = inviteMembersContract.sendInvitesClicks()
                .a(adapter.editModeChanges(), (click, editing) -> editing)
                .b(editing -> {
                    // The next lambda tests !editing, so the error state and highlight here are
                    // the only effects of a click made in edit mode.
                    if (editing) {
                        adapter.highlightItem(adapter.getEditingPosition());
                        modelStates.onNext(ModelState.SEND_INVITE_IN_EDIT_MODE_ERROR);
                    }
                })
                .d(editing -> !editing)
                .a(invites, (editing, inviteList) -> inviteList)
                .e(inviteList -> Observable.a(inviteList)
                        .e(invite -> cardDataManager.sendInvite(sessionManager.getAccountId(), invite))
                        .d(Response::isSuccessful)
                        .g(Response::body)
                        .b(pendingInvite -> {
                            // drop the sent invite from the unsent list
                            for (InviteRequest request : invites.o()) {
                                // Requests are matched by the invitee's email in the response. The
                                // break stops the loop right after a removal, so at most one
                                // request is removed for each sent invite.
                                if (request.getEmail().equals(pendingInvite.getInvitee().getEmail())) {
                                    invites.o().remove(request);
                                    invites.onNext(invites.o());
                                    break;
                                }
                            }
                        })
                        .g()
                        .b(sent -> Logger.log(TAG, "Invites sent=" + sent)))
                .b(sent -> {
                    // When no report is stored under sitrep, a default report is used only for the
                    // status check. If the stored or default status is not COMPLETE, the stored
                    // report is set to COMPLETE and a refresh is requested.
                    QualeVia report = (QualeVia) dataStore.get(QualeVia.class, "sitrep");
                    if ((report == null ? QualeVia.createDefault() : report).getInviteMembersStatus() != QualeVia.ToDoStatus.COMPLETE) {
                        dataStore.update(QualeVia.class, "sitrep", stored -> {
                            QualeVia updated = (QualeVia) stored;
                            updated.setInviteMembersStatus(QualeVia.ToDoStatus.COMPLETE);
                            return updated;
                        });
                        // The refresh uses the session's account ID with false as its second
                        // argument.
                        pcOptimumManager.refreshQualeVia(sessionManager.getAccountId(), false).l();
                    }
                }).k();

        // The lambda ignores the sent value and yields true only when no unsent invites remain.
        // For example, after sending all 3 invites the size is 0, which gives true.
        canSendInvites = Observable.a(
                inviteCount,
                invites, (sent, inviteList) -> inviteList.size()).g(remaining -> remaining == 0);
    }

    /**
     * Views observe action outcomes here. Only the states that bind's handlers emit ever reach
     * subscribers.
     */
    public Observable<ModelState> getModelStates()
    {
        return modelStates.f();
    }
}
