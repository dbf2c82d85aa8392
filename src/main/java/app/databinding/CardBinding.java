/*
 * Holds typed references to the views of a card layout whose root is a FrameLayout. The static
 * bind looks up twelve child views by id in a fixed order and stops at the first one it cannot
 * find. It turns that id into a resource name for the NullPointerException it throws. When every
 * view is present, it passes them all to the private constructor, which only stores them. Callers
 * then use the public final fields, and getRoot for the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.AccessibleConstraintLayout;
import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding implements ViewBinding {
  /**
   * Same object as cardContainer, since both come from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardBarcode;

  @NonNull
  public final TextView cardBarcodeNum;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final ImageView cardPointsHelp;

  @NonNull
  public final LinearLayout layoutCard;

  /**
   * Not looked up by id: bind casts the root itself to FrameLayout, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final AccessibleConstraintLayout layoutCardPointsTable;

  @NonNull
  public final LinearLayout layoutCardTop;

  @NonNull
  public final LinearLayout logoAndBarcode;

  @NonNull
  public final PcOptimumTextView cardName;

  @NonNull
  public final PcOptimumTextView cardPoints;

  @NonNull
  public final PcOptimumTextView cardTitle;

  @NonNull
  public final PcOptimumTextView yourPointsText;

  /**
   * Only assigns fields and checks nothing. The constructor is private, and bind calls it only
   * after every lookup has returned a non-null view.
   */
  private CardBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardBarcode,
      @NonNull TextView cardBarcodeNum, @NonNull ImageView cardLogo,
      @NonNull ImageView cardPointsHelp, @NonNull LinearLayout layoutCard,
      @NonNull FrameLayout cardContainer,
      @NonNull AccessibleConstraintLayout layoutCardPointsTable,
      @NonNull LinearLayout layoutCardTop, @NonNull LinearLayout logoAndBarcode,
      @NonNull PcOptimumTextView cardName, @NonNull PcOptimumTextView cardPoints,
      @NonNull PcOptimumTextView cardTitle, @NonNull PcOptimumTextView yourPointsText) {
    this.rootView = rootView;
    this.cardBarcode = cardBarcode;
    this.cardBarcodeNum = cardBarcodeNum;
    this.cardLogo = cardLogo;
    this.cardPointsHelp = cardPointsHelp;
    this.layoutCard = layoutCard;
    this.cardContainer = cardContainer;
    this.layoutCardPointsTable = layoutCardPointsTable;
    this.layoutCardTop = layoutCardTop;
    this.logoAndBarcode = logoAndBarcode;
    this.cardName = cardName;
    this.cardPoints = cardPoints;
    this.cardTitle = cardTitle;
    this.yourPointsText = yourPointsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the views under
   * rootView and yields null when none has the id. The first null breaks out of the labeled block
   * with id still set to that lookup. For example, if card_barcode and card_barcode_num are found
   * but iv_card_logo is not, the error names iv_card_logo and the nine later lookups never run.
   */
  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.card_barcode;
      ImageView cardBarcode = ViewBindings.findChildViewById(rootView, id);
      if (cardBarcode == null) {
        break missingId;
      }

      id = R.id.card_barcode_num;
      TextView cardBarcodeNum = ViewBindings.findChildViewById(rootView, id);
      if (cardBarcodeNum == null) {
        break missingId;
      }

      id = R.id.iv_card_logo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.iv_card_points_help;
      ImageView cardPointsHelp = ViewBindings.findChildViewById(rootView, id);
      if (cardPointsHelp == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // The root is cast here, after the first five lookups. A root that is not a FrameLayout
      // therefore throws ClassCastException only once those five views have been found.
      FrameLayout cardContainer = (FrameLayout) rootView;

      id = R.id.layout_card_points_table;
      AccessibleConstraintLayout layoutCardPointsTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardPointsTable == null) {
        break missingId;
      }

      id = R.id.layout_card_top;
      LinearLayout layoutCardTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardTop == null) {
        break missingId;
      }

      id = R.id.logo_and_barcode;
      LinearLayout logoAndBarcode = ViewBindings.findChildViewById(rootView, id);
      if (logoAndBarcode == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      PcOptimumTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.tv_card_points;
      PcOptimumTextView cardPoints = ViewBindings.findChildViewById(rootView, id);
      if (cardPoints == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      PcOptimumTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.your_points_tv;
      PcOptimumTextView yourPointsText = ViewBindings.findChildViewById(rootView, id);
      if (yourPointsText == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it is the same object as
      // cardContainer.
      return new CardBinding((FrameLayout) rootView, cardBarcode, cardBarcodeNum, cardLogo,
          cardPointsHelp, layoutCard, cardContainer, layoutCardPointsTable, layoutCardTop,
          logoAndBarcode, cardName, cardPoints, cardTitle, yourPointsText);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so
    // the message ends in something like id/iv_card_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
