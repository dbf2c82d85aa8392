/*
 * A FrameLayout card whose background is a rounded, shadowed drawable. Corner radius, elevation
 * and colour come from XML attributes, falling back to dimension and colour resources.
 * Construction reads those values, then turns on child and outline clipping and shows the shadow.
 * showShadow and hideShadow swap the background between the stored elevation and a zero shadow
 * radius, and isShadowDisplayed keeps each swap from repeating.
 */
package pco.offers.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.cardview.widget.ShadowedCardDrawables;
import androidx.core.content.ContextCompat;
import com.sap.mdc.loblaw.nativ.R;


public class DsShadowedCard extends FrameLayout {

    public final float radius;
    public final float elevation;
    private final ColorStateList cardColour;
    /**
     * Starts false, so the showShadow call at the end of construction always sets the shadow
     * background.
     */
    private boolean isShadowDisplayed;

    public DsShadowedCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DsShadowedCard(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public DsShadowedCard(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.DsShadowedCard, defStyle, 0);
        Resources resources = context.getResources();
        // getDimension returns pixels as a float. The fallback resources go through
        // getDimensionPixelOffset, so the defaults are whole pixels.
        radius = styledAttrs.getDimension(R.styleable.DsShadowedCard_shadowedCardCornerRadius, resources.getDimensionPixelOffset(R.dimen.card_corner_radius));
        elevation = styledAttrs.getDimension(R.styleable.DsShadowedCard_shadowedCardElevation, resources.getDimensionPixelOffset(R.dimen.card_shadow_elevation));
        if (styledAttrs.hasValue(R.styleable.DsShadowedCard_shadowedCardBackgroundColour)) {
            cardColour = styledAttrs.getColorStateList(R.styleable.DsShadowedCard_shadowedCardBackgroundColour);
        } else {
            cardColour = ContextCompat.getColorStateList(context, R.color.ds_brand_tertiary);
        }

        // The attributes are recycled only after all three values have been read. applyClipping
        // comes last because createShadowDrawable needs radius and cardColour to be set already.
        styledAttrs.recycle();
        applyClipping();
    }


    private Drawable createShadowDrawable(float shadowRadius) {
        return ShadowedCardDrawables.createShadowDrawable(getContext(), radius, shadowRadius, cardColour);
    }

    /**
     * Apply clipping so that child views are clipped to the rounded outline
     */
    private void applyClipping() {
        setClipChildren(true);
        setClipToOutline(true);
        showShadow(); // show by default
    }

    /**
     * Displays shadow.
     */
    public void showShadow() {
        if (!isShadowDisplayed) {
            // background with shadow
            setBackground(createShadowDrawable(elevation));
            isShadowDisplayed = true;
        }
    }

    /**
     * Hides shadow.
     */
    public void hideShadow() {
        if (isShadowDisplayed) {
            // background without shadow
            setBackground(createShadowDrawable(0));
            isShadowDisplayed = false;
        }
    }
}
