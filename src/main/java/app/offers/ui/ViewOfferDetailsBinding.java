/*
 * Binds the offer details layout, rooted at a CardView. The root holds a scroll view, two
 * dividers, a progress holder, a shopping-list toggle, three text views, a quest-objectives card,
 * a bottom button row and four included layouts. bind walks fourteen required ids in a fixed order
 * and binds each included layout as soon as it is found. It throws on the first absent id, naming
 * that id's resource. Both inflate overloads create the layout unattached, add it to a parent if
 * asked, and pass its root to bind.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import pco.offers.views.PcOptimumTextView;
import pco.offers.views.ShoppingListToggleView;

public final class ViewOfferDetailsBinding implements ViewBinding {
    public final LinearLayout bottomButtons;
    public final MaterialCardView btnSeeQuestObjectives;
    /**
     * This field and the others typed as bindings (buttonSaveForNextWeek, includeOfferDetailsInfo,
     * offerImageArea) wrap included layouts, each built from the included root found by id.
     */
    public final DontShowAgainBinding buttonDontShowAgain;
    public final SaveNextWeekBinding buttonSaveForNextWeek;
    public final OptionalTextBinding includeOfferDetailsInfo;
    public final View mainContentDivider;
    public final OfferBannerHeroBinding offerImageArea;
    public final FrameLayout progressBarHolder;
    public final View redemptionDivider;
    public final NestedScrollView scroll;
    public final ShoppingListToggleView shoppingListToggleView;
    /**
     * Kept private and exposed only through getRoot, unlike the child view fields.
     */
    private final CardView rootView;
    public final PcOptimumTextView tvOfferDescription;
    public final PcOptimumTextView tvOfferReward;
    public final PcOptimumTextView tvOfferSubcopy;

    /**
     * Only stores references; all validation happens in bind before this runs.
     */
    private ViewOfferDetailsBinding(CardView rootView, LinearLayout bottomButtons, MaterialCardView btnSeeQuestObjectives, DontShowAgainBinding buttonDontShowAgain,
  SaveNextWeekBinding buttonSaveForNextWeek, OptionalTextBinding includeOfferDetailsInfo,
  View mainContentDivider, OfferBannerHeroBinding offerImageArea,
  FrameLayout progressBarHolder, View redemptionDivider, NestedScrollView scroll, ShoppingListToggleView shoppingListToggleView,
  PcOptimumTextView tvOfferDescription, PcOptimumTextView tvOfferReward,
  PcOptimumTextView tvOfferSubcopy) {
        this.rootView = rootView;
        this.bottomButtons = bottomButtons;
        this.btnSeeQuestObjectives = btnSeeQuestObjectives;
        this.buttonDontShowAgain = buttonDontShowAgain;
        this.buttonSaveForNextWeek = buttonSaveForNextWeek;
        this.includeOfferDetailsInfo = includeOfferDetailsInfo;
        this.mainContentDivider = mainContentDivider;
        this.offerImageArea = offerImageArea;
        this.progressBarHolder = progressBarHolder;
        this.redemptionDivider = redemptionDivider;
        this.scroll = scroll;
        this.shoppingListToggleView = shoppingListToggleView;
        this.tvOfferDescription = tvOfferDescription;
        this.tvOfferReward = tvOfferReward;
        this.tvOfferSubcopy = tvOfferSubcopy;
    }

    public static ViewOfferDetailsBinding bind(View rootView) {
        // rootId is reassigned before each lookup, so when the chain ends early it names the view
        // that was not found; for example, with bottom_buttons and btn_see_quest_objectives
        // present but button_dont_show_again absent, the exception names button_dont_show_again
        // and no later id is searched.
        int rootId = ResourceIds.bottom_buttons;
        LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, rootId);
        if (bottomButtons != null) {
            rootId = ResourceIds.btn_see_quest_objectives;
            MaterialCardView btnSeeQuestObjectives = ViewBindings.findChildViewById(rootView, rootId);
            if (btnSeeQuestObjectives != null) {
                rootId = ResourceIds.button_dont_show_again;
                View buttonDontShowAgain = ViewBindings.findChildViewById(rootView, rootId);
                if (buttonDontShowAgain != null) {
                    // Bound before the next lookup, so an error raised while binding this included
                    // layout takes precedence over any missing view further down the list.
                    DontShowAgainBinding buttonDontShowAgainBinding = DontShowAgainBinding.bind(buttonDontShowAgain);
                    rootId = ResourceIds.button_save_for_next_week;
                    View buttonSaveForNextWeek = ViewBindings.findChildViewById(rootView, rootId);
                    if (buttonSaveForNextWeek != null) {
                        // Wrapped at once, like the included layout above, before the details-info
                        // lookup runs.
                        SaveNextWeekBinding buttonSaveForNextWeekBinding = SaveNextWeekBinding.bind(buttonSaveForNextWeek);
                        rootId = ResourceIds.include_offer_details_info;
                        View includeOfferDetailsInfo = ViewBindings.findChildViewById(rootView, rootId);
                        if (includeOfferDetailsInfo != null) {
                            // The details-info include is wrapped in the same way, immediately
                            // after it is found.
                            OptionalTextBinding includeOfferDetailsInfoBinding = OptionalTextBinding.bind(includeOfferDetailsInfo);
                            rootId = ResourceIds.main_content_divider;
                            View mainContentDivider = ViewBindings.findChildViewById(rootView, rootId);
                            if (mainContentDivider != null) {
                                rootId = ResourceIds.offer_image_area;
                                View offerImageArea = ViewBindings.findChildViewById(rootView, rootId);
                                if (offerImageArea != null) {
                                    // offer_image_area is an included layout as well, so the field
                                    // stores its binding rather than the raw view.
                                    OfferBannerHeroBinding offerImageAreaBinding = OfferBannerHeroBinding.bind(offerImageArea);
                                    rootId = ResourceIds.progress_bar_holder;
                                    FrameLayout progressBarHolder = ViewBindings.findChildViewById(rootView, rootId);
                                    if (progressBarHolder != null) {
                                        rootId = ResourceIds.redemption_divider;
                                        View redemptionDivider = ViewBindings.findChildViewById(rootView, rootId);
                                        if (redemptionDivider != null) {
                                            rootId = ResourceIds.scroll;
                                            // The scroll view is looked up under the card root
                                            // like every other id; its depth in the tree does not
                                            // matter, because each child's whole subtree is
                                            // searched.
                                            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, rootId);
                                            if (scroll != null) {
                                                rootId = ResourceIds.shopping_list_toggle_view;
                                                ShoppingListToggleView shoppingListToggleView = ViewBindings.findChildViewById(rootView, rootId);
                                                if (shoppingListToggleView != null) {
                                                    rootId = ResourceIds.tv_offer_description;
                                                    // The three text views come last, so they are
                                                    // searched only after every container and include
                                                    // above has been found.
                                                    PcOptimumTextView tvOfferDescription = ViewBindings.findChildViewById(rootView, rootId);
                                                    if (tvOfferDescription != null) {
                                                        rootId = ResourceIds.tv_offer_reward;
                                                        PcOptimumTextView tvOfferReward = ViewBindings.findChildViewById(rootView, rootId);
                                                        if (tvOfferReward != null) {
                                                            rootId = ResourceIds.tv_offer_subcopy;
                                                            PcOptimumTextView tvOfferSubcopy = ViewBindings.findChildViewById(rootView, rootId);
                                                            if (tvOfferSubcopy != null) {
                                                                // All fourteen lookups succeeded; the root must be a
                                                                // CardView, or this cast throws ClassCastException.
                                                                return new ViewOfferDetailsBinding((CardView)rootView, bottomButtons, btnSeeQuestObjectives, buttonDontShowAgainBinding, buttonSaveForNextWeekBinding, includeOfferDetailsInfoBinding, mainContentDivider, offerImageAreaBinding, progressBarHolder, redemptionDivider, scroll, shoppingListToggleView, tvOfferDescription, tvOfferReward, tvOfferSubcopy);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If rootView is not a ViewGroup, every lookup returns null and the message names
        // bottom_buttons, the first id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(rootId)));
    }

    public static ViewOfferDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater builds no parent layout parameters for the root, so its
        // layout attributes take effect only once it is added somewhere.
        return inflate(inflater, null, false);
    }

    public static ViewOfferDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the returned view is the card root rather than the
        // parent, while a non-null parent still supplies the root's layout parameters.
        View root = inflater.inflate(LayoutIds.view_offer_details, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
