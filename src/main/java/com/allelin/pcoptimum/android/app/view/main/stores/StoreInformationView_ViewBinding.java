/*
 * Binds the views of a StoreInformationView by resource id after the base fragment binding runs.
 * It covers a subset of the ids the store details binding uses, with no fax, licensing or second
 * separator fields. Every lookup is required, so a missing id fails at construction with an error
 * naming the field. Email and call clicks both go through debouncing listeners to the target's
 * onClick, and the daily hour rows are gathered into an array from Sunday to Saturday.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.allelin.pcoptimum.android.app.ui.PcoStoreHoursRow;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class StoreInformationView_ViewBinding extends BaseFragment_ViewBinding {
    private StoreInformationView target;
    /**
     * Holds the same email view as target.email, so the binding itself keeps the view it gave a
     * listener.
     */
    private View emailView;
    private View callView;

    public StoreInformationView_ViewBinding(final StoreInformationView target, View source) {
        super(target, source);
        this.target = target;
        target.holidayHours = Utils.findRequiredViewAsType(source, R.id.layout_hours_holiday, "field 'holidayHours'", PcoStoreHoursRow.class);
        target.manager = Utils.findRequiredViewAsType(source, R.id.tv_store_info_manager, "field 'manager'", PcOptimumTextView.class);
        // Fetched as a plain View first so one instance is both cast into the field and given the
        // click listener.
        View emailSource = Utils.findRequiredView(source, R.id.tv_store_info_email, "field 'email' and method 'onClick'");
        target.email = Utils.castView(emailSource, R.id.tv_store_info_email, "field 'email'", PcOptimumTextView.class);
        this.emailView = emailSource;
        this.emailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The email and call listeners both call onClick, which must branch on the view
                // passed in.
                target.onClick(p0);
            }
        });
        View callSource = Utils.findRequiredView(source, R.id.btn_store_info_call, "field 'call' and method 'onClick'");
        target.call = Utils.castView(callSource, R.id.btn_store_info_call, "field 'call'", PcOptimumButton.class);
        this.callView = callSource;
        this.callView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.separator = Utils.findRequiredView(source, R.id.store_info_separator, "field 'separator'");
        target.hoursSection = Utils.findRequiredViewAsType(source, R.id.section_hours, "field 'hoursSection'", LinearLayout.class);
        target.contactSection = Utils.findRequiredViewAsType(source, R.id.section_contact, "field 'contactSection'", LinearLayout.class);
        // None of the seven lookups can yield null, so arrayFilteringNull keeps all of them, with
        // index 0 for Sunday and 6 for Saturday.
        target.hoursRows = Utils.arrayFilteringNull(new PcoStoreHoursRow[]{Utils.findRequiredViewAsType(source, R.id.layout_hours_sunday, "field 'hoursRows'", PcoStoreHoursRow.class), Utils.findRequiredViewAsType(source, R.id.layout_hours_monday, "field 'hoursRows'", PcoStoreHoursRow.class), Utils.findRequiredViewAsType(source, R.id.layout_hours_tuesday, "field 'hoursRows'", PcoStoreHoursRow.class), Utils.findRequiredViewAsType(source, R.id.layout_hours_wednesday, "field 'hoursRows'", PcoStoreHoursRow.class), Utils.findRequiredViewAsType(source, R.id.layout_hours_thursday, "field 'hoursRows'", PcoStoreHoursRow.class), Utils.findRequiredViewAsType(source, R.id.layout_hours_friday, "field 'hoursRows'", PcoStoreHoursRow.class), Utils.findRequiredViewAsType(source, R.id.layout_hours_saturday, "field 'hoursRows'", PcoStoreHoursRow.class)});
    }
}
