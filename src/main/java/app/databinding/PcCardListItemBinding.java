/*
 * Holds typed references to a list row layout with a title, start and end icons, top and bottom
 * line views and an inner linear layout. inflate creates the layout detached and adds it to the
 * parent only when asked. It then hands the root to bind, which requires every listed child and
 * throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

public final class PcCardListItemBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat and is distinct from pcCardList, which bind finds by id.
   */
  private final LinearLayoutCompat rootView;

  public final View bottomLine;

  public final ImageView endIcon;

  public final LinearLayout pcCardList;

  public final ImageView startIcon;

  public final AppCompatTextView title;

  public final View topLine;

  private PcCardListItemBinding(LinearLayoutCompat rootView, View bottomLine,
      ImageView endIcon, LinearLayout pcCardList, ImageView startIcon,
      AppCompatTextView title, View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.endIcon = endIcon;
    this.pcCardList = pcCardList;
    this.startIcon = startIcon;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static PcCardListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind needs, while the parent still
    // supplies layout parameters. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.pc_card_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PcCardListItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // No view in this layout is optional. Each of the six lookups can end the block; for example,
    // a row without top_line reaches the throw after five successful lookups.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.pc_card_list;
      LinearLayout pcCardList = ViewBindings.findChildViewById(rootView, id);
      if (pcCardList == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // root of the wrong type.
      return new PcCardListItemBinding((LinearLayoutCompat) rootView, bottomLine, endIcon,
          pcCardList, startIcon, title, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
