/*
 * Gives typed access to the thirteen child views of a flyer card whose root is a CardView. inflate
 * creates the view tree and passes its root to bind. bind looks up every child by ID in a fixed
 * order and builds the binding only if all are present. The first absent child ends the search and
 * is named in a NullPointerException. Some fields are typed only as View, so callers must cast
 * them to use anything more specific.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class ItemFlyerCardBinding implements ViewBinding {
    private final CardView rootView;

    public final ImageView expirationIcon;

    public final PcOptimumTextView expirationText;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View flyerDivider;

    public final PcOptimumTextView flyerStatus;

    public final ImageView ivFlyerThumbnail;

    public final ImageView locationIcon;

    public final PcOptimumTextView locationText;

    public final PcOptimumTextView tvFlyerAddress1;

    public final PcOptimumTextView tvFlyerAddress2;

    public final PcOptimumTextView tvFlyerBannerName;

    public final PcOptimumTextView tvFlyerLink;

    /**
     * A ConstraintLayout Barrier draws nothing itself. It is still a required child, so bind fails
     * if the layout lacks it.
     */
    public final Barrier viewFlyerButtonBarrier;

    /**
     * Also a plain View. bind checks only that a view with this ID exists, whatever subclass the
     * layout declares for it.
     */
    public final View viewFlyerList;

    private ItemFlyerCardBinding(CardView rootView, ImageView expirationIcon,
            PcOptimumTextView expirationText, View flyerDivider,
            PcOptimumTextView flyerStatus, ImageView ivFlyerThumbnail,
            ImageView locationIcon, PcOptimumTextView locationText,
            PcOptimumTextView tvFlyerAddress1, PcOptimumTextView tvFlyerAddress2,
            PcOptimumTextView tvFlyerBannerName, PcOptimumTextView tvFlyerLink,
            Barrier viewFlyerButtonBarrier, View viewFlyerList) {
        this.rootView = rootView;
        this.expirationIcon = expirationIcon;
        this.expirationText = expirationText;
        this.flyerDivider = flyerDivider;
        this.flyerStatus = flyerStatus;
        this.ivFlyerThumbnail = ivFlyerThumbnail;
        this.locationIcon = locationIcon;
        this.locationText = locationText;
        this.tvFlyerAddress1 = tvFlyerAddress1;
        this.tvFlyerAddress2 = tvFlyerAddress2;
        this.tvFlyerBannerName = tvFlyerBannerName;
        this.tvFlyerLink = tvFlyerLink;
        this.viewFlyerButtonBarrier = viewFlyerButtonBarrier;
        this.viewFlyerList = viewFlyerList;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemFlyerCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand, so bind sees the card itself.
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_flyer_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFlyerCardBinding bind(View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Order matters only for the error message: when several views are missing, the exception
        // names the earliest in this sequence, which starts at expiration_icon.
        missingId: {
            id = R.id.expiration_icon;
            // findChildViewById searches the descendants of the root but not the root itself. The
            // children may sit at any depth below the card, and a non-ViewGroup root finds
            // nothing.
            ImageView expirationIcon = ViewBindings.findChildViewById(rootView, id);
            if (expirationIcon == null) {
                break missingId;
            }

            id = R.id.expiration_text;
            PcOptimumTextView expirationText = ViewBindings.findChildViewById(rootView, id);
            if (expirationText == null) {
                break missingId;
            }

            id = R.id.flyer_divider;
            View flyerDivider = ViewBindings.findChildViewById(rootView, id);
            if (flyerDivider == null) {
                break missingId;
            }

            id = R.id.flyer_status;
            PcOptimumTextView flyerStatus = ViewBindings.findChildViewById(rootView, id);
            if (flyerStatus == null) {
                break missingId;
            }

            id = R.id.iv_flyer_thumbnail;
            ImageView ivFlyerThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivFlyerThumbnail == null) {
                break missingId;
            }

            id = R.id.location_icon;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.location_text;
            PcOptimumTextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.tv_flyer_address1;
            PcOptimumTextView tvFlyerAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFlyerAddress1 == null) {
                break missingId;
            }

            id = R.id.tv_flyer_address2;
            PcOptimumTextView tvFlyerAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFlyerAddress2 == null) {
                break missingId;
            }

            id = R.id.tv_flyer_banner_name;
            PcOptimumTextView tvFlyerBannerName = ViewBindings.findChildViewById(rootView, id);
            if (tvFlyerBannerName == null) {
                break missingId;
            }

            id = R.id.tv_flyer_link;
            PcOptimumTextView tvFlyerLink = ViewBindings.findChildViewById(rootView, id);
            if (tvFlyerLink == null) {
                break missingId;
            }

            id = R.id.view_flyer_button_barrier;
            Barrier viewFlyerButtonBarrier = ViewBindings.findChildViewById(rootView, id);
            if (viewFlyerButtonBarrier == null) {
                break missingId;
            }

            id = R.id.view_flyer_list;
            View viewFlyerList = ViewBindings.findChildViewById(rootView, id);
            if (viewFlyerList == null) {
                break missingId;
            }

            // The root is cast to CardView only here, after all thirteen lookups. A root of
            // another type throws ClassCastException instead of the missing-view error.
            return new ItemFlyerCardBinding((CardView) rootView, expirationIcon, expirationText,
                    flyerDivider, flyerStatus, ivFlyerThumbnail, locationIcon, locationText,
                    tvFlyerAddress1, tvFlyerAddress2, tvFlyerBannerName, tvFlyerLink,
                    viewFlyerButtonBarrier, viewFlyerList);
        }
        // Reached only by a break. id then holds the ID of the view that was not found, and it is
        // converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
