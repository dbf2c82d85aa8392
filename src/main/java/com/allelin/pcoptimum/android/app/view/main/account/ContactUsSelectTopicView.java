/*
 * Lists every contact topic as a tappable row and opens the screen that fits the chosen topic. The
 * adapter's selection listener pushes the tapped topic into topicSubject. A handler that the
 * constructor hands to topicSubject passes each topic to selectTopic, which picks the next screen
 * through the navigator. That handler is held in subscriptions, and onDestroy passes subscriptions
 * through c() before the base teardown. The screen has no view model of its own.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.ContactUsRequest;
import com.allelin.pcoptimum.android.app.utils.SeparatorItemDecoration;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.adapters.SelectableItemAdapter;
import com.allelin.pcoptimum.android.app.view.main.account.points.SelectCharityView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.Collections;
import java.util.List;

import pco.offers.utils.AccessibilityUtils;

import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class ContactUsSelectTopicView extends BaseScreenView {

    @BindView
    RecyclerView topics;

    /**
     * Owns the topicSubject handler registered in the constructor and is released in onDestroy, so
     * it outlives any single onViewCreated call.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Separates the row tap from navigation: the adapter emits here, and the constructor's handler
     * turns each emitted topic into a selectTopic call.
     */
    PublishSubject<ContactUsRequest.ContactTopic> topicSubject = PublishSubject.create();

    public ContactUsSelectTopicView() {
        subscriptions.a(topicSubject.c(topic -> selectTopic(topic)));
    }

    /**
     * Four topics open ContactUsView carrying the topic. DONATE_POINTS opens the charity picker,
     * and MISSING_POINTS opens PointsInquiryView with a null argument. The switch has no default,
     * so any other topic leaves the screen unchanged.
     */
    public void selectTopic(ContactUsRequest.ContactTopic topic) {
        switch (topic) {
            case TECHNICAL_ASSISTANCE:
            case QUESTIONS_ABOUT_THE_PC_OPTIMUM_PROGRAM:
            case MY_ACCOUNT:
            case PRIVACY_INQUIRY:
                getNavigator().goTo(new ContactUsView(topic));
                break;
            case DONATE_POINTS:
                getNavigator().goTo(new SelectCharityView());
                break;
            case MISSING_POINTS:
                getNavigator().goTo(new PointsInquiryView(null));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_contact_us_select_topic;
    }

    @Override
    public void onViewCreated(Context context, View v) {
        // Binding must come first, because topics is null until ButterKnife fills it and every
        // following step uses it.
        ButterKnife.bind(this, v);

        topics.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter and the click lambda share this one list, so a row's position indexes the
        // same topic in both.
        final List<ContactUsRequest.ContactTopic> topicList = ContactUsRequest.ContactTopic.getAllTopics();

        topics.addItemDecoration(new SeparatorItemDecoration(getContext(), R.drawable.separator_horizontal_grey));
        // The listener ignores its items argument and indexes topicList. For example, tapping the
        // row at position 2 emits topicList.get(2) into topicSubject.
        topics.setAdapter(new TopicAdapter(topicList, (items, position) -> topicSubject.onNext(topicList.get(position))));

        setupToolbar();
    }

    @Override
    public boolean usesToolbar() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.contact_us_topic_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        // Returns null because this screen keeps no view model.
        return null;
    }

    @Override
    public void onDestroy() {
        // Releases the constructor's handler before the base class tears down, so later emissions
        // cannot navigate from a destroyed screen.
        subscriptions.c();
        super.onDestroy();
    }

    @Override
    public void goBack() {
        // Only reports the screen to the tracker; no navigation happens here.
        getTracker().trackContactUsTopicsScreen();
    }

    /**
     * Selectable adapter for each contact topic in the list
     */
    private class TopicAdapter extends SelectableItemAdapter {
        /**
         * Takes a raw List; getName and onBindViewHolder cast each element to ContactTopic, so any
         * other element type fails with ClassCastException.
         */
        TopicAdapter(List items, SelectableItemAdapter.SelectionListener listener) {
            super(items, listener);
        }

        @Override
        public String getName(int position) {
            // The label is resolved against the current context, so its text follows the app's
            // resources.
            return ((ContactUsRequest.ContactTopic) items.get(position)).getLabel(getContext());
        }

        @Override
        public String getSubtitle(int position) {
            // Topic rows have no subtitle, so this is always null.
            return null;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);

            // getAdapterPosition returns NO_POSITION when the holder no longer maps to an adapter
            // position; the guard keeps items.get from being called with it.
            if(holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                String description = holder.itemView.getContext().
                        getString(((ContactUsRequest.ContactTopic) items.get(holder.getAdapterPosition())).getAccessibilityLabelRes());

                // Pairs action id 16 with the topic's accessibility description, so assistive
                // services announce the row's action with that topic-specific text.
                AccessibilityUtils.setAccessibilityActions(holder.itemView.getContext(), holder.clickable,
                        Collections.singletonList(new Pair<>((int)16, description)));
            }
        }
    }
}
