/*
 * Wraps the footer layout, whose root is the only view it binds. inflate builds view_offer_footer
 * without attaching it, adds it to parent only when asked, and passes it to bind. bind rejects a
 * null root and casts the root to LinearLayoutCompat.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.sap.mdc.loblaw.nativ.R;

public final class OfferFooterBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayoutCompat root;

  private OfferFooterBinding(LinearLayoutCompat rootView) {
    this.root = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return root;
  }

  public static OfferFooterBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OfferFooterBinding((LinearLayoutCompat) rootView);
  }

  public static OfferFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_offer_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
