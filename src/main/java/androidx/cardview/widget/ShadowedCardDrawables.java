package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import pco.offers.views.DsShadowedCard;

/**
 * Rounded card backgrounds for DsShadowedCard, built from the card library's package-private
 * drawables (hence this package). Called by DsShadowedCard and MarketingTileView.
 */
public final class ShadowedCardDrawables {

    private ShadowedCardDrawables() {
    }

    /** A rounded background of the given colour; a shadowRadius of 0 gives no shadow. */
    public static Drawable createShadowDrawable(Context context, float radius, float shadowRadius, ColorStateList colour) {
        if (shadowRadius <= 0f) {
            return new RoundRectDrawable(colour, radius);
        }
        if (RoundRectDrawableWithShadow.sRoundRectHelper == null) {
            RoundRectDrawableWithShadow.sRoundRectHelper = (canvas, bounds, cornerRadius, paint) ->
                    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        }
        return new RoundRectDrawableWithShadow(context.getResources(), colour, radius, shadowRadius, shadowRadius);
    }

    /** The card's own background (its radius and elevation) in another colour. */
    public static Drawable createShadowDrawable(DsShadowedCard card, ColorStateList colour) {
        return createShadowDrawable(card.getContext(), card.radius, card.elevation, colour);
    }
}
