/*
 * Looks up the views of a scrolling privacy-consent prompt by id and exposes them as final fields.
 * bind finds each required child in a fixed order inside a labeled block and records the id before
 * every lookup. A null result breaks out, and the recorded id's resource name is used in a
 * NullPointerException. If every lookup succeeds, the root, cast to ScrollView, is stored twice:
 * as the private rootView that getRoot returns and as the public scrollView field. The remaining
 * views go to the private constructor in its parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyConsentBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnLocationIcon;

    @NonNull
    public final AppCompatImageView iconLocation;

    @NonNull
    public final AppCompatImageView iconPersonalDataInfo;

    @NonNull
    public final AppCompatImageView iconPrivacy;

    /**
     * This is typed as a text view, not a button class, so clicks are handled through the usual
     * View listener.
     */
    @NonNull
    public final PcOptimumTextView notNowButton;

    @NonNull
    public final PcOptimumButton notificationButton;

    @NonNull
    public final PcOptimumTextView notificationDataInfo;

    @NonNull
    public final PcOptimumTextView pageDesc;

    @NonNull
    public final PcOptimumTextView pageTitle;

    @NonNull
    public final PcOptimumTextView personalDataInfoDescription;

    @NonNull
    public final PcOptimumTextView personalDataInfoTitle;

    @NonNull
    public final ConstraintLayout privacyInfo;

    @NonNull
    public final PcOptimumTextView privacyInfoDescription;

    @NonNull
    public final PcOptimumTextView privacyInfoTitle;

    /**
     * Declared as a plain View, so any view type carrying this id is accepted.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final PcOptimumTextView shareLocationText;

    @NonNull
    public final ConstraintLayout standardBottomSheet;

    /**
     * This is the same object as scrollView. Both come from the root passed to bind.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The parameter order differs from the field order: scrollView comes right after pageTitle,
     * matching where bind obtains it. A new view must go in the same position here and in the call
     * at the end of bind.
     */
    private PrivacyConsentBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView btnLocationIcon,
            @NonNull AppCompatImageView iconLocation, @NonNull AppCompatImageView iconPersonalDataInfo,
            @NonNull AppCompatImageView iconPrivacy, @NonNull PcOptimumTextView notNowButton,
            @NonNull PcOptimumButton notificationButton, @NonNull PcOptimumTextView notificationDataInfo,
            @NonNull PcOptimumTextView pageDesc, @NonNull PcOptimumTextView pageTitle,
            @NonNull ScrollView scrollView, @NonNull PcOptimumTextView personalDataInfoDescription,
            @NonNull PcOptimumTextView personalDataInfoTitle, @NonNull ConstraintLayout privacyInfo,
            @NonNull PcOptimumTextView privacyInfoDescription, @NonNull PcOptimumTextView privacyInfoTitle,
            @NonNull View separator, @NonNull PcOptimumTextView shareLocationText,
            @NonNull ConstraintLayout standardBottomSheet) {
        this.rootView = rootView;
        this.btnLocationIcon = btnLocationIcon;
        this.iconLocation = iconLocation;
        this.iconPersonalDataInfo = iconPersonalDataInfo;
        this.iconPrivacy = iconPrivacy;
        this.notNowButton = notNowButton;
        this.notificationButton = notificationButton;
        this.notificationDataInfo = notificationDataInfo;
        this.pageDesc = pageDesc;
        this.pageTitle = pageTitle;
        this.scrollView = scrollView;
        this.personalDataInfoDescription = personalDataInfoDescription;
        this.personalDataInfoTitle = personalDataInfoTitle;
        this.privacyInfo = privacyInfo;
        this.privacyInfoDescription = privacyInfoDescription;
        this.privacyInfoTitle = privacyInfoTitle;
        this.separator = separator;
        this.shareLocationText = shareLocationText;
        this.standardBottomSheet = standardBottomSheet;
    }

    @NonNull
    public static PrivacyConsentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. When a lookup fails, it is the id reported in the
        // exception.
        int id;
        // Any break out of this block skips the return and reaches the single throw after it.
        missingId: {
            id = R.id.btn_location_icon;
            // findChildViewById searches the root's descendants. The cast fails with
            // ClassCastException if the id belongs to a view of a different type.
            AppCompatImageView btnLocationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_location_icon);
            if (btnLocationIcon == null) {
                break missingId;
            }

            id = R.id.icon_location;
            AppCompatImageView iconLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon_location);
            if (iconLocation == null) {
                break missingId;
            }

            id = R.id.icon_personal_data_info;
            AppCompatImageView iconPersonalDataInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon_personal_data_info);
            if (iconPersonalDataInfo == null) {
                break missingId;
            }

            id = R.id.icon_privacy;
            AppCompatImageView iconPrivacy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon_privacy);
            if (iconPrivacy == null) {
                break missingId;
            }

            id = R.id.not_now_button;
            PcOptimumTextView notNowButton = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.not_now_button);
            if (notNowButton == null) {
                break missingId;
            }

            id = R.id.notification_button;
            PcOptimumButton notificationButton = (PcOptimumButton) ViewBindings.findChildViewById(rootView, R.id.notification_button);
            if (notificationButton == null) {
                break missingId;
            }

            id = R.id.notification_data_info;
            PcOptimumTextView notificationDataInfo = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.notification_data_info);
            if (notificationDataInfo == null) {
                break missingId;
            }

            id = R.id.page_desc;
            PcOptimumTextView pageDesc = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.page_desc);
            if (pageDesc == null) {
                break missingId;
            }

            id = R.id.page_title;
            PcOptimumTextView pageTitle = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.page_title);
            if (pageTitle == null) {
                break missingId;
            }

            // The root is reused, not searched for. This cast throws ClassCastException if the
            // root is not a ScrollView, after nine lookups have already succeeded.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.personal_data_info_description;
            PcOptimumTextView personalDataInfoDescription = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.personal_data_info_description);
            if (personalDataInfoDescription == null) {
                break missingId;
            }

            id = R.id.personal_data_info_title;
            PcOptimumTextView personalDataInfoTitle = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.personal_data_info_title);
            if (personalDataInfoTitle == null) {
                break missingId;
            }

            id = R.id.privacy_info;
            ConstraintLayout privacyInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.privacy_info);
            if (privacyInfo == null) {
                break missingId;
            }

            id = R.id.privacy_info_description;
            PcOptimumTextView privacyInfoDescription = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.privacy_info_description);
            if (privacyInfoDescription == null) {
                break missingId;
            }

            id = R.id.privacy_info_title;
            PcOptimumTextView privacyInfoTitle = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.privacy_info_title);
            if (privacyInfoTitle == null) {
                break missingId;
            }

            id = R.id.separator;
            // No cast is needed because the field is a plain View.
            View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
            if (separator == null) {
                break missingId;
            }

            id = R.id.share_location_text;
            PcOptimumTextView shareLocationText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.share_location_text);
            if (shareLocationText == null) {
                break missingId;
            }

            // This is the last required lookup. Its absence is reported the same way as any
            // earlier one.
            id = R.id.standard_bottom_sheet;
            ConstraintLayout standardBottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.standard_bottom_sheet);
            if (standardBottomSheet == null) {
                break missingId;
            }

            // Many arguments share the text view type, so two swapped views would compile and bind
            // the wrong widgets. The order must match the constructor, with scrollView between
            // pageTitle and personalDataInfoDescription.
            return new PrivacyConsentBinding((ScrollView) rootView, btnLocationIcon, iconLocation,
                    iconPersonalDataInfo, iconPrivacy, notNowButton, notificationButton,
                    notificationDataInfo, pageDesc, pageTitle, scrollView, personalDataInfoDescription,
                    personalDataInfoTitle, privacyInfo, privacyInfoDescription, privacyInfoTitle,
                    separator, shareLocationText, standardBottomSheet);
        }
        // getResourceName turns the recorded numeric id into its full name, such as
        // package:id/btn_location_icon, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same ScrollView that was passed to bind.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
