/*
 * View binding for an offline screen with a LinearLayout root, an image, a title, a description
 * and a button. bind looks up the four children by id in order. If one is absent it throws a
 * NullPointerException naming it; otherwise it wraps the children together with the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class OfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PcOptimumButton buttonOffline;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final PcOptimumTextView tvDescription;

  @NonNull
  public final PcOptimumTextView tvTitle;

  /**
   * Private, so only bind can build an instance, and only after its null checks.
   */
  private OfflineBinding(@NonNull LinearLayout rootView, @NonNull PcOptimumButton buttonOffline,
      @NonNull ImageView ivOffline, @NonNull PcOptimumTextView tvDescription,
      @NonNull PcOptimumTextView tvTitle) {
    this.rootView = rootView;
    this.buttonOffline = buttonOffline;
    this.ivOffline = ivOffline;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineBinding bind(@NonNull View rootView) {
    int id;
    // The block ends normally only through the return. Any null lookup breaks out to the throw
    // below.
    missingId: {
      id = R.id.button_offline;
      PcOptimumButton buttonOffline = ViewBindings.findChildViewById(rootView, id);
      if (buttonOffline == null) {
        break missingId;
      }

      id = R.id.iv_offline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.tv_description;
      PcOptimumTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PcOptimumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, only after all the child checks pass.
      return new OfflineBinding((LinearLayout) rootView, buttonOffline, ivOffline, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
