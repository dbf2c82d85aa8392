/*
 * Lets the user pick a support topic and start a live chat. A PublishSubject carries topic choices
 * from the list adapter. One subscriber enables the start button for four topics only, and the
 * click stream pairs each click with the latest topic and member name before building a
 * LiveChatRequest and starting the chat. Subscriptions to chat end reasons and session state show
 * a dialog or unlock the screen when a chat stops. If a chat is already running at view creation,
 * its topic is replayed into the subject and the list is locked. Subscriptions are collected in
 * one CompositeSubscription.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.Context;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.ContactUsRequest;
import com.allelin.pcoptimum.android.app.data.DataStore;
import com.allelin.pcoptimum.android.app.managers.livechat.LiveChatRequest;
import com.allelin.pcoptimum.android.app.managers.session.SessionManager;
import com.allelin.pcoptimum.android.app.model.MemberProfile;
import com.allelin.pcoptimum.android.app.ui.PcOptimumButton;
import com.allelin.pcoptimum.android.app.utils.LiveChatUtils;
import com.allelin.pcoptimum.android.app.utils.SeparatorItemDecoration;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.adapters.SelectableItemAdapter;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import commonlib.chat.livechat.LiveChatManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.IconDialogFactory;
import pco.offers.views.PcOptimumTextView;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class ContactUsLiveChatSelectTopicView extends BaseScreenView {

    @BindView
    PcOptimumTextView legalText;
    @BindView
    RecyclerView topics;
    @BindView
    PcOptimumButton startLiveChatButton;
    /**
     * Created in onViewCreated; until then it is null.
     */
    TopicAdapter topicAdapter;
    @Inject
    LiveChatManager chatAvailability;
    @Inject
    SessionManager sessionManager;
    @Inject
    DataStore profileStore;
    private CompositeSubscription disposables = new CompositeSubscription();
    /**
     * A PublishSubject replays nothing, so withLatestFrom sees only topics emitted after it
     * subscribes, and a click before any selection is dropped.
     */
    PublishSubject<ContactUsRequest.ContactTopic> topicSelections = PublishSubject.create();

    @Override
    public int getLayoutId() {
        return R.layout.layout_contact_us_live_chat_select_topic;
    }

    @Override
    public boolean shouldShowNavigation() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.contact_us_live_chat_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        // This screen has no screen view model; its state is held in the fields above.
        return null;
    }

    public void updateStartButton(ContactUsRequest.ContactTopic topic) {
        // Only these four topics enable the button; any other topic from the list disables it.
        switch (topic) {
            case TECHNICAL_ASSISTANCE:
            case QUESTIONS_ABOUT_THE_PC_OPTIMUM_PROGRAM:
            case MY_ACCOUNT:
            case PRIVACY_INQUIRY:
                startLiveChatButton.setEnabled(true);
                break;

            default:
                startLiveChatButton.setEnabled(false);
        }
    }
    @Override
    public void onViewCreated(Context context, View v) {
        ButterKnife.bind(this, v);
        getActivityComponent().viewComponent().inject(this);

        topics.setLayoutManager(new LinearLayoutManager(getContext()));


        Map<String, ReplacementValue> replacements = new HashMap<>();

        // The template is just the placeholder, so the whole legal text becomes the disclaimer in
        // the Noir font; the literal "key" must match the name inside the braces.
        String disclaimer = getString(R.string.contact_us_live_chat_legal_disclaimer);
        ReplacementValue replacementValue = new StringReplacementValue(disclaimer,
                new StringReplacer.Builder(getContext())
                        .setFont(TypefaceCache.Font.Noir, true)
                        .build());
        replacements.put("key", replacementValue);

        legalText.setText(StringUtils.applyReplacements(getContext(), "{key}", replacements));

        final List<ContactUsRequest.ContactTopic> list = ContactUsRequest.ContactTopic.getSupportTopics();

        topics.addItemDecoration(
                new SeparatorItemDecoration(getContext(), R.drawable.separator_horizontal_grey));

        // The listener ignores selectedItems and looks up the topic by position in the same list
        // the adapter shows, so both must keep the same order.
        topicAdapter = new TopicAdapter(list,
                (selectedItems, position) -> topicSelections.onNext(list.get(position))
        );
        topics.setAdapter(topicAdapter);
        setUpToolbar();
        // bindEvents must run before the in-progress branch below, so its onNext reaches
        // updateStartButton and is also seen by withLatestFrom.
        bindEvents();

        // A chat is already running: show its topic and lock the selection
        if (chatAvailability.isChatInProgress()) {
            LiveChatRequest liveChatState =
                    (LiveChatRequest) chatAvailability.getCurrentChatRequest();
            ContactUsRequest.ContactTopic contactTopic = liveChatState.getTopic();
            // indexOf finds the running chat's topic in the displayed list, so the matching row
            // can be shown as selected.
            int position = list.indexOf(contactTopic);
            topicSelections.onNext(contactTopic);
            topicAdapter.setSelectedPosition(position);
            topicAdapter.setSelectable(false);
            // The button is disabled after the onNext above, because updateStartButton may have
            // just enabled it for that topic.
            startLiveChatButton.setEnabled(false);
        }
    }

    private void bindEvents() {

        disposables.add(
                topicSelections.subscribe(
                        this::updateStartButton)
        );

        disposables.add(
                chatAvailability.chatEndReasons()
                        .subscribe(reason -> {
                            // Any end reason other than the agent or the client ending the chat
                            // shows the no-agents dialog; both normal endings show nothing.
                            if (reason != ChatEndReason.EndedByAgent && reason != ChatEndReason.EndedByClient) {
                                IconDialogFactory.create(new AlertDialog.Builder(getContext()),
                                        getString(R.string.contact_us_live_chat_no_agents_available_title),
                                        getString(R.string.contact_us_live_chat_no_agents_available_details),
                                        R.drawable.ic_speech_answer_white, R.drawable.background_pink_circle, false).show();
                            }
                        })
        );

        disposables.add(
                chatAvailability.sessionStateChanges()
                        .subscribe(state -> {
                            // On Disconnected, selection and the button are unlocked, undoing the
                            // lock set when a chat starts or was already running; the button is
                            // enabled whatever topic is selected.
                            if (state == ChatSessionState.Disconnected) {
                                topicAdapter.setSelectable(true);
                                startLiveChatButton.setEnabled(true);
                            }
                        })
        );

        // The member name comes from the profile stored under "MEMBER_PROFILE"; a click is paired
        // only after this stream has emitted at least once.
        Observable<String> memberNames =
            profileStore.observe(MemberProfile.class, "MEMBER_PROFILE")
                .map(profile -> profile.getName());

        // withLatestFrom emits a pair only when both topicSelections and memberNames have already
        // emitted, so a click with either missing starts nothing; all the work runs in doOnNext.
        disposables.add(
                RxView.clicks(rootView.findViewById(R.id.start_live_chat_button))
                    .withLatestFrom(topicSelections, memberNames, (click, topic, name) -> new Pair<>(topic, name))
                    .doOnNext(pair -> {
                        // The list and button are locked before the chat starts, so a second tap
                        // cannot start another chat; the request takes the user id, then the name
                        // (second), then the topic (first).
                        topicAdapter.setSelectable(false);
                        startLiveChatButton.setEnabled(false);
                        LiveChatRequest request = new LiveChatRequest(sessionManager.getUserId(),
                                pair.second, pair.first,
                                LiveChatUtils.getChatConfig(activity));
                        chatAvailability.startChat(getHostActivity(), request);
                        // The topic label is resolved with the current context, so the tracked
                        // value is the localized text.
                        getAnalytics().trackLiveChatStarted(pair.first.getLabel(getContext()));
                    })
                    .subscribe()
        );
    }

    @Override
    public void onPause() {
        disposables.c();
        super.onPause();
    }

    @Override
    public void onNavigationUp() {
        // Only analytics is recorded when navigating up.
        getAnalytics().trackLiveChatTopicBack();
    }

    /**
     * The adapter holds a raw List, so each use casts the items to ContactTopic, and the list must
     * contain only topics.
     */
    class TopicAdapter extends SelectableItemAdapter {

        public TopicAdapter(List items, SelectionListener selectionListener) {
            super(items, selectionListener);
        }

        @Override
        public String getName(int position) {
            return ((ContactUsRequest.ContactTopic) items.get(position)).getLabel(ContactUsLiveChatSelectTopicView.this.getContext());
        }

        @Override
        public String getSubtitle(int position) {
            // Rows have no subtitle and no chevron.
            return null;
        }

        @Override
        public boolean isChevronVisible() {
            return false;
        }

        @Override
        public void bindViewHolder(ViewHolder holder, int position) {
            super.bindViewHolder(holder, position);
            // A new delegate is set on each bind, replacing the previous one; it adds a click
            // action labelled with the topic's accessibility text, taken for the position captured
            // at bind time.
            ViewCompat.setAccessibilityDelegate(holder.clickable, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK,
                            holder.itemView.getContext().getString(((ContactUsRequest.ContactTopic) items.get(position)).getAccessibilityLabelRes())));
                }
            });
        }
    }
}
