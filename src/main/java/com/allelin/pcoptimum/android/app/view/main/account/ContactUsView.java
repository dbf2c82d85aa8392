/*
 * Shows the contact form for one topic and hands input and output to an injected
 * ContactUsViewModel. The view passes itself as the ContactUsContract, which supplies
 * continue-button clicks and text changes in details. It also passes the topic it was built with.
 * bindViewModel then registers handlers with the view model for details visibility, the topic
 * label, the continue button's enabled state and the submitted event. On submission the screen
 * closes, shows a success toast and tracks the topic label.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.ContactUsRequest;
import com.allelin.pcoptimum.android.app.managers.analytics.FacebookAnalyticLogData;
import com.allelin.pcoptimum.android.app.managers.analytics.PcoAnalyticLogData;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.viewmodel.ContactUsViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import javax.inject.Inject;

import pco.offers.views.PcOptimumTextView;

import rx.Observable;

public class ContactUsView extends BaseScreenView implements ContactUsContract {

    @BindView
    Button continueButton;

    @BindView
    TextView details;

    @BindView
    View queryDetails;

    @BindView
    PcOptimumTextView requestTopic;

    @Inject
    ContactUsViewModel viewModel;

    /**
     * Fixed at construction and handed to the view model in onViewCreated; it is never read
     * anywhere else.
     */
    private ContactUsRequest.ContactTopic topic;

    public ContactUsView(ContactUsRequest.ContactTopic topic) {
        this.topic = topic;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_contact_us;
    }

    @Override
    public void onViewCreated(Context context, View v) {
        ButterKnife.bind(this, v);
        // Fills viewModel, so every line below that touches viewModel depends on this injection
        // running first.
        getApp().getAppComponent()
                .plus(getApp().getModules().viewModelModule()).inject(this);

        // Registers this view as the contract before the bindings, so the view model can reach
        // continueClicks and detailsChanges.
        viewModel.setView(this);
        viewModel.setTopic(topic);

        setupToolbar();

        bindViewModel();

        getAnalyticsManager().logEvent(PcoAnalyticLogData.CONTACT_US, FacebookAnalyticLogData.CONTACT_US);
    }

    /**
     * Each handler goes through addSubscription, so the view model owns every registration rather
     * than this view.
     */
    public void bindViewModel() {
        // update the visibility of the query details view
        viewModel.addSubscription(viewModel.detailsVisible.g(visible -> visible ? View.VISIBLE : View.GONE)
                .c(queryDetails::setVisibility));

        // show the label of the selected topic
        viewModel.addSubscription(viewModel.topic.g(selectedTopic -> selectedTopic.getLabel(context))
                .d(label -> !"".equals(label))
                .c(requestTopic::setText));

        // update the disabled state of the continue button
        viewModel.addSubscription(viewModel.continueEnabled.c(continueButton::setEnabled));

        // confirm a sent request to the user and track it
        viewModel.addSubscription(viewModel.submitted.b(ignored -> {
            // Closes the screen first, then uses the activity to show the toast.
            closeScreen();
            getActivity().showToast(getString(R.string.contact_us_success_message), 0);
            // The label tracked is whatever requestTopic currently shows. Empty labels never reach
            // setText, so an empty label leaves the previous text in place.
            getTracker().trackContactUsSubmitted(requestTopic.getText().toString());
        }).l());
    }

    @Override
    public int getTitleResId() {
        return R.string.contact_us_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public Observable<Void> continueClicks() {
        // Builds the contract's click stream from continueButton, so it only works after
        // ButterKnife has bound the button in onViewCreated.
        return com.jakewharton.rxbinding.b.a_2.a(continueButton);
    }

    @Override
    public Observable<String> detailsChanges() {
        // Converts each emitted CharSequence with toString, because the contract expects String
        // values.
        return com.jakewharton.rxbinding.c.a_2.a(details).g(text -> text.toString());
    }

    @Override
    public void goBack() {
        // Only reports the screen to the tracker; no navigation happens here.
        getTracker().trackContactUsScreen();
    }
}
