/*
 * Binds an already inflated chat layout to typed fields for the chat view, an included toolbar and
 * a spacer. The static bind method looks up each required child by resource ID in a fixed order
 * and wraps the included toolbar in its own FullscreenToolbarBinding. It builds the instance only
 * when every lookup succeeds; the first child it cannot find ends the sequence with a
 * NullPointerException that names that ID.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sap.mdc.loblaw.nativ.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import support.ada.embed.widget.AdaEmbedView;

public final class AdaChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdaEmbedView adaChatView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FullscreenToolbarBinding toolbar;

  @NonNull
  public final Space space;

  private AdaChatBinding(@NonNull ConstraintLayout rootView, @NonNull AdaEmbedView adaChatView,
      @NonNull ConstraintLayout layout, @NonNull FullscreenToolbarBinding toolbar,
      @NonNull Space space) {
    this.rootView = rootView;
    this.adaChatView = adaChatView;
    this.layout = layout;
    this.toolbar = toolbar;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaChatBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the child that was not found.
    int id;
    missingId: {
      id = R.id.ada_chat_frame;
      AdaEmbedView adaChatView = ViewBindings.findChildViewById(rootView, id);
      if (adaChatView == null) {
        break missingId;
      }

      // The root itself serves as the layout field; this cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // FullscreenToolbarBinding.bind runs its own lookups on the toolbar's subtree and can fail
      // there for IDs inside it.
      FullscreenToolbarBinding binding_toolbar = FullscreenToolbarBinding.bind(includeToolbar);

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new AdaChatBinding((ConstraintLayout) rootView, adaChatView, layout, binding_toolbar,
          space);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
