/*
 * Binds the offers screen, whose root is a ConstraintLayout. bind looks up each required
 * descendant in a fixed order and checks every result for null. It wraps the two include roots in
 * OfferCardBinding and OfflineBinding, then passes everything to the private constructor, which
 * only assigns fields. The root is stored twice, as the private rootLayout behind getRoot and as
 * the public topLevelLayout. A missing view ends in a NullPointerException naming its resource, so
 * a partial binding is never returned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amar.library.ui.StickyScrollView;
import com.allelin.pcoptimum.android.app.ui.PcOptimumCheckbox;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;
import pco.offers.views.PcoImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OffersFragmentBinding implements ViewBinding {
    /**
     * This is the same object as topLevelLayout. It is private and only reachable through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final PcOptimumButton addOffersBtn;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final PcOptimumTextView body;

    @NonNull
    public final ConstraintLayout bottomSection;

    @NonNull
    public final PcOptimumTextView campaignDescription;

    @NonNull
    public final PcOptimumTextView campaignHeading;

    /**
     * bind never looks this view up by id; it is the root cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout topLevelLayout;

    @NonNull
    public final PcoImageButton closeButton;

    /**
     * Holds the OfferCardBinding of the error_section include, so the card's views are reached as
     * errorSection.title, errorSection.description and so on.
     */
    @NonNull
    public final OfferCardBinding errorSection;

    @NonNull
    public final PcOptimumTextView header;

    @NonNull
    public final PcoImageButton headerCloseButton;

    @NonNull
    public final OfflineBinding llOffline;

    @NonNull
    public final PcOptimumButton gotoOffersButton;

    @NonNull
    public final PcOptimumTextView looksLikeText;

    @NonNull
    public final PcOptimumTextView noMoreOffersText;

    @NonNull
    public final LinearLayoutCompat noOffersView;

    @NonNull
    public final RecyclerView offersRv;

    @NonNull
    public final RecyclerView logoRecycler;

    /**
     * This is the FrameLayout with id select_all_checkbox. The checkbox inside it, with id
     * select_all_checkbox_text, is selectAllCheckboxView.
     */
    @NonNull
    public final FrameLayout selectAllCheckbox;

    @NonNull
    public final PcOptimumCheckbox selectAllCheckboxView;

    @NonNull
    public final StickyScrollView scrollView;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final PcOptimumTextView topBarHeader;

    /**
     * The parameter order here fixes the argument order in bind. Every argument bind passes is
     * non-null, because each failed lookup leaves the block before the call.
     */
    private OffersFragmentBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull PcOptimumButton addOffersBtn,
                                  @NonNull AppCompatImageView backgroundImage,
                                  @NonNull ImageView banner,
                                  @NonNull PcOptimumTextView body,
                                  @NonNull ConstraintLayout bottomSection,
                                  @NonNull PcOptimumTextView campaignDescription,
                                  @NonNull PcOptimumTextView campaignHeading,
                                  @NonNull PcoImageButton closeButton,
                                  @NonNull ConstraintLayout topLevelLayout,
                                  @NonNull OfferCardBinding errorSection,
                                  @NonNull PcOptimumButton gotoOffersButton,
                                  @NonNull PcOptimumTextView header,
                                  @NonNull PcoImageButton headerCloseButton,
                                  @NonNull OfflineBinding offlineSection,
                                  @NonNull RecyclerView logoRecycler,
                                  @NonNull PcOptimumTextView looksLikeText,
                                  @NonNull PcOptimumTextView noMoreOffersText,
                                  @NonNull LinearLayoutCompat noOffersView,
                                  @NonNull RecyclerView offersRv,
                                  @NonNull StickyScrollView scrollView,
                                  @NonNull FrameLayout selectAllCheckbox,
                                  @NonNull PcOptimumCheckbox selectAllCheckboxView,
                                  @NonNull LinearLayout topBar,
                                  @NonNull PcOptimumTextView topBarHeader,
                                  ConstraintLayout topSection) {
        this.rootLayout = rootLayout;
        this.addOffersBtn = addOffersBtn;
        this.backgroundImage = backgroundImage;
        this.banner = banner;
        this.body = body;
        this.bottomSection = bottomSection;
        this.campaignDescription = campaignDescription;
        this.campaignHeading = campaignHeading;
        this.closeButton = closeButton;
        this.topLevelLayout = topLevelLayout;
        this.errorSection = errorSection;
        this.gotoOffersButton = gotoOffersButton;
        this.header = header;
        this.headerCloseButton = headerCloseButton;
        // llOffline holds the binding of the offline include, not a view.
        this.llOffline = offlineSection;
        this.offersRv = offersRv;
        this.looksLikeText = looksLikeText;
        this.noMoreOffersText = noMoreOffersText;
        this.noOffersView = noOffersView;
        this.logoRecycler = logoRecycler;
        this.selectAllCheckbox = selectAllCheckbox;
        this.selectAllCheckboxView = selectAllCheckboxView;
        this.scrollView = scrollView;
        this.topBar = topBar;
        this.topBarHeader = topBarHeader;
        // topSection is declared below getRoot, but Java still lets the constructor assign a final
        // field wherever that field is declared.
        this.topSection = topSection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Holds the ConstraintLayout with id top_section, the last view that bind looks up.
     */
    @NonNull
    public final ConstraintLayout topSection;

    @NonNull
    public static OffersFragmentBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        // A null from ViewBindings.findChildViewById breaks out of this labelled block to the throw below. Reaching the
        // return means every lookup succeeded, so a new view needs its own lookup and break here.
        missingId: {
            // findChildViewById searches below rootView and never matches the root itself. That is
            // why the root is cast directly further down and not looked up.
            id = R.id.add_offers_btn;
            PcOptimumButton addOffersBtn = (PcOptimumButton) ViewBindings.findChildViewById(rootView, id);
            if (addOffersBtn == null) {
                break missingId;
            }

            id = R.id.background_image;
            AppCompatImageView backgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.banner;
            ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.body;
            PcOptimumTextView body = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.bottom_section;
            ConstraintLayout bottomSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomSection == null) {
                break missingId;
            }

            id = R.id.campaign_description;
            PcOptimumTextView campaignDescription = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (campaignDescription == null) {
                break missingId;
            }

            id = R.id.campaign_heading;
            PcOptimumTextView campaignHeading = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (campaignHeading == null) {
                break missingId;
            }

            // The id close fills closeButton. The separate id header_close fills headerCloseButton
            // further down.
            id = R.id.close;
            PcoImageButton closeButton = (PcoImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // There is no lookup here, so id keeps R.id.close. A root that is not a
            // ConstraintLayout throws a ClassCastException at this cast, before error_section is
            // searched.
            ConstraintLayout topLevelLayout = (ConstraintLayout) rootView;

            id = R.id.error_section;
            // This is fetched as a plain View because it is the root of an included layout.
            // OfferCardBinding.bind does the typing.
            View errorSection = ViewBindings.findChildViewById(rootView, id);
            if (errorSection == null) {
                break missingId;
            }
            // If the card lacks one of its own children, OfferCardBinding.bind throws its own
            // NullPointerException. That exception leaves this method directly, so its message
            // names the card's child id, not error_section.
            OfferCardBinding binding_errorSection = OfferCardBinding.bind(errorSection);

            id = R.id.goto_offers_btn;
            PcOptimumButton gotoOffersButton = (PcOptimumButton) ViewBindings.findChildViewById(rootView, id);
            if (gotoOffersButton == null) {
                break missingId;
            }

            id = R.id.header;
            PcOptimumTextView header = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header_close;
            PcoImageButton headerCloseButton = (PcoImageButton) ViewBindings.findChildViewById(rootView, id);
            if (headerCloseButton == null) {
                break missingId;
            }

            id = R.id.ll_offline;
            // This is likewise fetched untyped as the root of the offline include, with
            // OfflineBinding.bind doing the typing.
            View llOffline = ViewBindings.findChildViewById(rootView, id);
            if (llOffline == null) {
                break missingId;
            }
            // Only the presence of the offline include's root is checked here before it is wrapped
            // through OfflineBinding.bind.
            OfflineBinding binding_ivOffline = OfflineBinding.bind(llOffline);

            // The id logo_rv fills logoRecycler, which the constructor takes before offersRv.
            id = R.id.logo_rv;
            RecyclerView logoRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (logoRecycler == null) {
                break missingId;
            }

            // The id looks_like_ fills looksLikeText.
            id = R.id.looks_like_;
            PcOptimumTextView looksLikeText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (looksLikeText == null) {
                break missingId;
            }

            // The id no_more_off fills noMoreOffersText.
            id = R.id.no_more_off;
            PcOptimumTextView noMoreOffersText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (noMoreOffersText == null) {
                break missingId;
            }

            id = R.id.no_offers_view;
            LinearLayoutCompat noOffersView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (noOffersView == null) {
                break missingId;
            }

            id = R.id.offers_rv;
            RecyclerView offersRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (offersRv == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            StickyScrollView scrollView = (StickyScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.select_all_checkbox;
            FrameLayout selectAllCheckbox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectAllCheckbox == null) {
                break missingId;
            }

            // The id select_all_checkbox_text is cast to PcOptimumCheckbox, which is the checkbox
            // view itself and not its FrameLayout container.
            id =R.id.select_all_checkbox_text;
            PcOptimumCheckbox selectAllCheckboxView = (PcOptimumCheckbox) ViewBindings.findChildViewById(rootView, id);
            if (selectAllCheckboxView == null) {
                break missingId;
            }

            id = R.id.top_bar;
            LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.top_bar_header;
            PcOptimumTextView topBarHeader = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (topBarHeader == null) {
                break missingId;
            }

            // This is the last lookup. Once it passes, every local handed to the constructor is
            // non-null.
            id = R.id.top_section;
            ConstraintLayout topSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topSection == null) {
                break missingId;
            }

            // Arguments follow the constructor order, not the lookup order: closeButton comes
            // before topLevelLayout, and logoRecycler before offersRv.
            return new OffersFragmentBinding((ConstraintLayout) rootView, addOffersBtn,
                    backgroundImage, banner, body, bottomSection, campaignDescription,
                    campaignHeading, closeButton, topLevelLayout, binding_errorSection, gotoOffersButton, header,
                    headerCloseButton, binding_ivOffline, logoRecycler, looksLikeText, noMoreOffersText,
                    noOffersView, offersRv, scrollView, selectAllCheckbox, selectAllCheckboxView, topBar,
                    topBarHeader, topSection);
        }

        // id names the lookup that returned null. For example, if offers_rv is absent, id is
        // R.id.offers_rv and the message is "Missing required view with ID: " followed by its full
        // resource name.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
