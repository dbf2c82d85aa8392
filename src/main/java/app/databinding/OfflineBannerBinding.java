/*
 * Binds the offline banner layout, a ConstraintLayout root with a close button, an icon and two
 * text views. Callers supply the inflated root to bind. bind resolves the four children by ID and
 * throws a NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.offers.views.PcoImageButton;

public final class OfflineBannerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Field names differ from the IDs they come from. closeButton is bound from close, offlineIcon
     * from iv_offline, and title from tv_title.
     */
    public final PcoImageButton closeButton;

    public final ImageView offlineIcon;

    public final PcOptimumTextView description;

    public final PcOptimumTextView title;

    private OfflineBannerBinding(ConstraintLayout rootView,
            PcoImageButton closeButton, ImageView offlineIcon,
            PcOptimumTextView description, PcOptimumTextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.offlineIcon = offlineIcon;
        this.description = description;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OfflineBannerBinding bind(View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookups run in the order close, iv_offline, tv_description, tv_title. This order decides
        // which ID the error names when several are missing.
        missingId: {
            id = R.id.close;
            PcoImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.iv_offline;
            ImageView offlineIcon = ViewBindings.findChildViewById(rootView, id);
            if (offlineIcon == null) {
                break missingId;
            }

            id = R.id.tv_description;
            PcOptimumTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_title;
            PcOptimumTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes last, so a wrong root type shows up as ClassCastException only
            // when all four children exist.
            return new OfflineBannerBinding((ConstraintLayout) rootView, closeButton, offlineIcon,
                    description, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
