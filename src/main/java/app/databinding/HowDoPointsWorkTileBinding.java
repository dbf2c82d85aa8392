/*
 * Abstract data-binding base for the how-do-points-work tile, holding its card, layouts, icon,
 * arrow, chevron and badge images, and title and description texts. It declares no data variables.
 * A subclass receives the views through the constructor. bind attaches an already inflated view by
 * resolving it with the tile layout's id, using the default binding component unless one is
 * passed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;

public abstract class HowDoPointsWorkTileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final PcOptimumTextView titleText;

    @NonNull
    public final DsShadowedCard card;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatImageView chevronImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout tileLayout;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final PcOptimumTextView descriptionText;

    protected HowDoPointsWorkTileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, PcOptimumTextView titleText, DsShadowedCard card,
            AppCompatImageView arrowImage, AppCompatImageView chevronImage, LinearLayout contentLayout, ConstraintLayout tileLayout, AppCompatImageView badgeImage,
            PcOptimumTextView descriptionText) {
        // _localFieldCount is the number of observable fields the subclass will track, passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.card = card;
        this.arrowImage = arrowImage;
        this.chevronImage = chevronImage;
        this.contentLayout = contentLayout;
        this.tileLayout = tileLayout;
        this.badgeImage = badgeImage;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static HowDoPointsWorkTileBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set
        // app-wide.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HowDoPointsWorkTileBinding bind(@NonNull View view, @Nullable Object component) {
        // component may be null; the layout id selects the binding registered for
        // adapter_how_do_points_work_tile, and the cast narrows it to this type.
        return (HowDoPointsWorkTileBinding)ViewDataBinding.bind(component, view, R.layout.adapter_how_do_points_work_tile);
    }
}
