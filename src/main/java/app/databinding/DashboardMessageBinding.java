/*
 * Turns the message card layout into typed, non-null fields. inflate builds
 * dashboard_component_message without attaching it, adds it to the parent if asked, and passes the
 * new root to bind; bind can also be called on a view that is already inflated. bind finds seven
 * children in a fixed order and stops at the first missing one, throwing NullPointerException with
 * its resource name. The returned object only holds the views, and getRoot gives back the
 * FrameLayout that was bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

/**
 * View binding of dashboard_component_message (a dismissable message card), written from MessageViewHolder's
 * uses. The root must be a FrameLayout.
 */
public final class DashboardMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final AppCompatImageView messageBackground;

  @NonNull
  public final AppCompatImageView messageClose;

  @NonNull
  public final ConstraintLayout messageContent;

  @NonNull
  public final PcOptimumTextView messageCta;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final PcOptimumTextView messageText;

  private DashboardMessageBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout holder,
      @NonNull AppCompatImageView messageBackground, @NonNull AppCompatImageView messageClose,
      @NonNull ConstraintLayout messageContent, @NonNull PcOptimumTextView messageCta,
      @NonNull AppCompatImageView messageIcon, @NonNull PcOptimumTextView messageText) {
    this.rootView = rootView;
    this.holder = holder;
    this.messageBackground = messageBackground;
    this.messageClose = messageClose;
    this.messageContent = messageContent;
    this.messageCta = messageCta;
    this.messageIcon = messageIcon;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent. If parent is null and
    // attachToParent is true, the addView call fails.
    View root = inflater.inflate(R.layout.dashboard_component_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was missing.
    // For example, if message_close is absent, holder and message_background are found, and the
    // break leaves id at message_close.
    missingId: {
      id = R.id.holder;
      ConstraintLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.message_background;
      AppCompatImageView messageBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageBackground == null) {
        break missingId;
      }

      id = R.id.message_close;
      AppCompatImageView messageClose = ViewBindings.findChildViewById(rootView, id);
      if (messageClose == null) {
        break missingId;
      }

      id = R.id.message_content;
      ConstraintLayout messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_cta;
      PcOptimumTextView messageCta = ViewBindings.findChildViewById(rootView, id);
      if (messageCta == null) {
        break missingId;
      }

      id = R.id.message_icon;
      AppCompatImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_text;
      PcOptimumTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. It runs only after
      // all seven children have been found.
      return new DashboardMessageBinding((FrameLayout) rootView, holder, messageBackground,
          messageClose, messageContent, messageCta, messageIcon, messageText);
    }
    // Only a break from the block above reaches this line. getResourceName gives the full
    // package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
