/*
 * Binds the views of a StoreDetailsView from its inflated layout by resource id, after the base
 * class binding runs. Each lookup is required, so a layout lacking any of these ids fails at
 * construction with an error naming the field. The email text and the call button share one click
 * route into the target's onClick. The seven daily hour rows are collected into an array ordered
 * Sunday to Saturday.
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

public final class StoreDetailsView_ViewBinding extends BaseFragment_ViewBinding {
    private StoreDetailsView target;
    /**
     * The email view is kept here as well as in target.email, so the binding itself holds the view
     * it put a listener on.
     */
    private View emailView;
    private View callView;

    public StoreDetailsView_ViewBinding(final StoreDetailsView target, View source) {
        // The superclass constructor binds the base fragment's views before these fields are set.
        super(target, source);
        this.target = target;
        target.holidayHours = Utils.findRequiredViewAsType(source, R.id.layout_hours_holiday, "field 'holidayHours'", PcoStoreHoursRow.class);
        target.manager = Utils.findRequiredViewAsType(source, R.id.tv_store_info_manager, "field 'manager'", PcOptimumTextView.class);
        // Looked up as a plain View first so the same instance can both be cast into the field and
        // receive the click listener.
        View emailSource = Utils.findRequiredView(source, R.id.tv_store_info_email, "field 'email' and method 'onClick'");
        target.email = Utils.castView(emailSource, R.id.tv_store_info_email, "field 'email'", PcOptimumTextView.class);
        this.emailView = emailSource;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, which guards against double taps.
        this.emailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Email and call both call the same onClick, so it must tell them apart by the
                // view it receives.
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
        target.fax = Utils.findRequiredViewAsType(source, R.id.tv_store_info_fax, "field 'fax'", PcOptimumTextView.class);
        // Separators are bound as plain View with no cast, so any view type under these ids is
        // accepted.
        target.separator = Utils.findRequiredView(source, R.id.store_info_separator, "field 'separator'");
        target.separator2 = Utils.findRequiredView(source, R.id.store_info_separator2, "field 'separator2'");
        target.hoursSection = Utils.findRequiredViewAsType(source, R.id.section_hours, "field 'hoursSection'", LinearLayout.class);
        target.hoursTitle = Utils.findRequiredViewAsType(source, R.id.section_hours_title, "field 'hoursTitle'", PcOptimumTextView.class);
        target.contactSection = Utils.findRequiredViewAsType(source, R.id.section_contact, "field 'contactSection'", LinearLayout.class);
        target.licensingSection = Utils.findRequiredViewAsType(source, R.id.section_licensing, "field 'licensingSection'", LinearLayout.class);
        target.licenseName = Utils.findRequiredViewAsType(source, R.id.tv_store_info_pharmacy_college_name, "field 'licenseName'", PcOptimumTextView.class);
        target.licenseAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_info_pharmacy_college_address, "field 'licenseAddress'", PcOptimumTextView.class);
        target.licensePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_info_pharmacy_college_phone, "field 'licensePhone'", PcOptimumTextView.class);
        target.licenseFax = Utils.findRequiredViewAsType(source, R.id.tv_store_info_pharmacy_college_fax, "field 'licenseFax'", PcOptimumTextView.class);
        target.licenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_store_info_pharmacy_college_license, "field 'licenseNumber'", PcOptimumTextView.class);
        // Each row is required and so never null, which means arrayFilteringNull keeps all seven,
        // with index 0 for Sunday and 6 for Saturday.
        target.hoursRows = Utils.arrayFilteringNull(new PcoStoreHoursRow[]{Utils.findRequiredViewAsType(source, R.id.layout_hours_sunday, "field 'hoursRows'", PcoStoreHoursRow.class), Utils.findRequiredViewAsType(source, R.id.layout_hours_monday, "field 'hoursRows'", PcoStoreHoursRow.class), Utils.findRequiredViewAsType(source, R.id.layout_hours_tuesday, "field 'hoursRows'", PcoStoreHoursRow.class), Utils.findRequiredViewAsType(source, R.id.layout_hours_wednesday, "field 'hoursRows'", PcoStoreHoursRow.class), Utils.findRequiredViewAsType(source, R.id.layout_hours_thursday, "field 'hoursRows'", PcoStoreHoursRow.class), Utils.findRequiredViewAsType(source, R.id.layout_hours_friday, "field 'hoursRows'", PcoStoreHoursRow.class), Utils.findRequiredViewAsType(source, R.id.layout_hours_saturday, "field 'hoursRows'", PcoStoreHoursRow.class)});
    }
}
