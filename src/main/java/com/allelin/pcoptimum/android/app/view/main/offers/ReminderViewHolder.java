/*
 * Drives a single reminder banner about a SitRepType, as a plain object rather than a RecyclerView
 * holder. init binds the icon, text, call-to-action and dismiss views and must run before
 * setState. setState shows or hides the banner, fills it from the type and wires both buttons. The
 * call-to-action opens the screen matching the type through the MainActivity navigator, and
 * dismiss emits the type, which callers read through getSitRepObservable.
 */
package com.allelin.pcoptimum.android.app.view.main.offers;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.allelin.pcoptimum.android.app.PcOptimumApplication;
import com.allelin.pcoptimum.android.app.model.QualeVia.SitRepType;
import com.allelin.pcoptimum.android.app.ui.PcOptimumButton;
import com.allelin.pcoptimum.android.app.utils.ToastUtils;
import com.allelin.pcoptimum.android.app.view.card.EnterPcPlusAccountIdView;
import com.allelin.pcoptimum.android.app.view.card.conversion.activate.EnterPcOptimumCardView;
import com.allelin.pcoptimum.android.app.view.card.conversion.pcf.EnterPcFinancialCredentialsView;
import com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.EnterShoppersOptimumNumberView;
import com.allelin.pcoptimum.android.app.view.households.InviteMembersView;
import com.allelin.pcoptimum.android.app.view.main.MainActivity;
import com.allelin.pcoptimum.android.app.view.main.PageView;
import com.allelin.pcoptimum.android.app.view.main.account.NotificationSettingsView;
import com.allelin.pcoptimum.android.app.view.main.account.UpdatePersonalInfoView;

import pco.offers.utils.AccessibilityUtils;
import pco.offers.views.PcOptimumTextView;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ReminderViewHolder {
    public View view;
    /**
     * Emits the shown type when dismiss is tapped; as a PublishSubject it delivers only taps made
     * after a subscriber joins.
     */
    PublishSubject<SitRepType> sitRepEvents = PublishSubject.create();
    private PageView host;
    private SitRepType sitRepType;

    @BindView
    ImageView icon;

    @BindView
    PcOptimumTextView description;

    @BindView
    PcOptimumButton cta;

    @BindView
    ImageButton dismiss;

    public void init(PageView host, View view) {
        this.view = view;
        this.host = host;
        ButterKnife.bind(this, view);
    }

    public void setState(SitRepType sitRepType) {
        if (view == null) {
            // Enforces calling init before setState; without init, the bound views would also be
            // null.
            throw new NullPointerException("view cannot be null, call init before setState");
        }
        // A null type hides the banner; updateViews then leaves the views unchanged, but both
        // buttons are still rewired.
        this.setVisibility(sitRepType == null ? View.GONE : View.VISIBLE);
        this.sitRepType = sitRepType;
        updateViews();
        // Runs after updateViews so the wrapper receives the call-to-action text for the new type.
        InstrumentationCallbacks.setOnClickListenerCalled(cta, ToastUtils.wrapClickListener(host.getHost(), v -> navigateToSection(), cta.getText().toString()));
        // The lambda captures the parameter, so each tap emits the type passed to the most recent
        // setState.
        InstrumentationCallbacks.setOnClickListenerCalled(dismiss, v -> sitRepEvents.onNext(sitRepType));
    }

    public MainActivity getActivity() {
        // The view's context must be a MainActivity, or this cast throws ClassCastException.
        return (MainActivity) getContext();
    }

    final void navigateToSection() {
        // Each listed type opens its matching screen, and any other type does nothing.
        switch (sitRepType) {
            case PC_PLUS:
                getActivity().getNavigator().goTo(new EnterPcPlusAccountIdView());
                break;
            case PC_OPTIMUM:
                getActivity().getNavigator().goTo(new EnterPcOptimumCardView());
                break;
            case PC_FINANCIAL:
                getActivity().getNavigator().goTo(new EnterPcFinancialCredentialsView());
                break;
            case SHOPPERS_OPTIMUM:
                getActivity().getNavigator().goTo(new EnterShoppersOptimumNumberView());
                break;
            case HOUSEHOLD:
                getActivity().getNavigator().goTo(new InviteMembersView());
                break;
            case PROFILE:
                getActivity().getNavigator().goTo(new UpdatePersonalInfoView());
                break;
            case CASL:
                getActivity().getNavigator().goTo(new NotificationSettingsView());
                break;
        }
    }

    public Observable<SitRepType> getSitRepObservable() {
        return sitRepEvents.asObservable();
    }

    private void updateViews() {
        // Every call with a non-null type also sends a reminder analytics event with the type's
        // description, so repeated setState calls with the same type log repeatedly.
        if (sitRepType != null) {
            icon.setImageDrawable(sitRepType.getIcon(getContext()));
            description.setText(sitRepType.getDescription(getContext()));
            cta.setText(sitRepType.getCtaText(getContext()));
            AccessibilityUtils.setClickActionLabel(getContext(), cta, sitRepType.getCtaAccessibilityText(getContext()));
            AccessibilityUtils.setClickActionLabel(getContext(), dismiss, sitRepType.getDismissAccessibilityText(getContext()));
            ((PcOptimumApplication) getContext().getApplicationContext()).getAnalytics().track(false, false, false, false, true,
                    "reminder", sitRepType.getDescription(getContext()));
        }
    }

    public void setVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    private Context getContext() {
        return view.getContext();
    }
}
