/*
 * Shows a store's dietitian details taken from store.getAlternateDetails(): a manager line, an
 * email line styled as a tappable link, and an about text. Each part is hidden when its data is
 * missing, and the separator is shown only when both the contact section and the about text are
 * shown. The Store passed to the constructor is kept and read both while the view is filled and
 * when the email line is tapped. Tapping the email logs an analytics event and opens an email
 * composer, and a callback shows an error toast. Each call to getViewModel returns a new,
 * stateless ScreenViewModel.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails;
import com.allelin.pcoptimum.android.app.utils.DialogUtils;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.PcOptimumTextView;

public class StoreDietitianView extends BaseView {

    @BindView
    PcOptimumTextView manager;
    @BindView
    PcOptimumTextView email;
    @BindView
    PcOptimumTextView about;

    @BindView
    LinearLayout hoursSection;
    @BindView
    LinearLayout contactSection;
    @BindView
    View separator;

    /**
     * This must be non-null, and so must its getAlternateDetails() result, because both
     * showContactInfo and emailClicked dereference them without checks.
     */
    private Store store;

    public StoreDietitianView(Store store) {
        super();
        this.store = store;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_store_dietitian;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        // The views must be bound before showContactInfo, which sets their text and visibility.
        ButterKnife.bind(this, view);
        setupToolbar();
        showContactInfo();
    }

    @OnClick
    public void emailClicked() {
        getAnalytics().trackEmailClick();
        DialogUtils.composeEmail(
                getContext(),
                store.getAlternateDetails().getEmail(),
                toDoAfterComposeEmail -> getHost().showToast(getString(R.string.error_general_cant_email), 2));
    }

    private void showContactInfo() {
        // This becomes true when either the manager line or the email line is shown, and decides
        // whether the whole contact section stays.
        boolean displayedAtLeastOne = false;
        StoreDetails storeDetails = store.getAlternateDetails();

        if (storeDetails.hasManagerName()) {
            HashMap<String, ReplacementValue> replacementValues = new HashMap<>();
            // The manager name fills the key_name placeholder in the manager template, and it gets
            // no StringReplacer styling, unlike the email.
            replacementValues.put(context.getString(R.string.key_name), new StringReplacementValue(storeDetails.getManagerName(), null));
            SpannableStringBuilder managerInfo = StringUtils.formatWithReplacements(context,
                    context.getString(R.string.storelocator_dietitian_manager),
                    replacementValues);

            manager.setText(managerInfo);
            displayedAtLeastOne = true;
        } else {
            manager.setVisibility(View.GONE);
        }

        if (storeDetails.hasEmail()) {
            // The replacer gives the email value the Noir font and the primary colour, so it reads
            // as a link.
            StringReplacer hyperlink = new StringReplacer.Builder(context)
                    .setFont(TypefaceCache.Font.Noir, false)
                    .setColor(R.color.primary)
                    .build();

            HashMap<String, ReplacementValue> replacementValues = new HashMap<>();
            replacementValues.put(context.getString(R.string.key_email), new StringReplacementValue(storeDetails.getEmail(), hyperlink));

            SpannableStringBuilder managerInfo = StringUtils.formatWithReplacements(context,
                    context.getString(R.string.storelocator_info_email),
                    replacementValues);

            email.setText(managerInfo);
            // LinkMovementMethod lets link spans in the formatted text respond to taps.
            email.setMovementMethod(LinkMovementMethod.getInstance());
            displayedAtLeastOne = true;
        } else {
            email.setVisibility(View.GONE);
        }

        // Hide the contact layout if both the email address and manager name are missing.
        if (!displayedAtLeastOne) {
            separator.setVisibility(View.GONE);
            contactSection.setVisibility(View.GONE);
        }

        // ABOUT
        if (storeDetails.hasAbout()) {
            about.setText(storeDetails.getAbout());
        } else {
            // Hiding the separator from either branch means it shows only between a visible
            // contact section and a visible about text. For example, with a manager name but no
            // about text, the separator and the about view are hidden while the contact section
            // stays.
            separator.setVisibility(View.GONE);
            about.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public ScreenViewModel getViewModel() {
        // A new empty instance is returned each time, so nothing is kept across calls.
        return new ScreenViewModel();
    }

    @Override
    public void refreshData() {
        // This only records an analytics event and reloads no store data.
        getAnalytics().trackDietitianRefresh();
    }

    @Override
    public int getTitleId() {
        return R.string.storelocator_dietitian_title;
    }
}
