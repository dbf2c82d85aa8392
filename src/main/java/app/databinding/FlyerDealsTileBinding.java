/*
 * Typed view holder for a flyer deals tile. inflate creates the tile layout and hands its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up seven required
 * child views by id and packs them, with the root cast to DsShadowedCard, into an immutable
 * binding. A missing child aborts with a NullPointerException naming its resource.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;

public final class FlyerDealsTileBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * DsShadowedCard.
     */
    @NonNull
    private final DsShadowedCard root;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final PcOptimumTextView price;

    @NonNull
    public final PcOptimumTextView shopNow;

    @NonNull
    public final PcOptimumTextView title;

    @NonNull
    public final PcOptimumTextView validity;

    private FlyerDealsTileBinding(@NonNull DsShadowedCard root, @NonNull AppCompatImageView backgroundImage, @NonNull View bottomLine,
            @NonNull LinearLayoutCompat container, @NonNull PcOptimumTextView price, @NonNull PcOptimumTextView shopNow,
            @NonNull PcOptimumTextView title, @NonNull PcOptimumTextView validity) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.bottomLine = bottomLine;
        this.container = container;
        this.price = price;
        this.shopNow = shopNow;
        this.title = title;
        this.validity = validity;
    }

    @Override
    @NonNull
    public DsShadowedCard getRoot() {
        return root;
    }

    @NonNull
    public static FlyerDealsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the tile itself rather than the parent, so
        // bind gets the right root. The manual addView then attaches it, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.flyer_deals_viewholder_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyerDealsTileBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so the failure path can name the first
        // missing view.
        int id;
        // Labeled block: each null lookup breaks out past the constructor call, so code after the
        // block runs only when a view is missing.
        missingId:
        {
            // The background id fills the backgroundImage field. Lookups run in a fixed order, so
            // if both price and title are absent, price is the one reported.
            id = R.id.background;
            AppCompatImageView backgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.price;
            PcOptimumTextView price = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.shop_now;
            PcOptimumTextView shopNow = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (shopNow == null) {
                break missingId;
            }

            id = R.id.title;
            PcOptimumTextView title = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.validity;
            PcOptimumTextView validity = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (validity == null) {
                break missingId;
            }

            // The root itself is cast to DsShadowedCard; a root of any other type throws
            // ClassCastException here instead of the missing-view error.
            return new FlyerDealsTileBinding((DsShadowedCard) rootView, backgroundImage, bottomLine, container, price, shopNow, title, validity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
