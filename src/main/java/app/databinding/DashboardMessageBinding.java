package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

/**
 * View binding for dashboard_component_message (a dashboard message tile). The root is also exposed as holder.
 */
public final class DashboardMessageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout holder;

  public final ImageView messageBackground;

  public final ImageView messageClose;

  public final FrameLayout messageContent;

  public final TextView messageCta;

  public final ImageView messageIcon;

  public final TextView messageText;

  private DashboardMessageBinding(FrameLayout rootView, FrameLayout holder, ImageView messageBackground,
      ImageView messageClose, FrameLayout messageContent, TextView messageCta, ImageView messageIcon,
      TextView messageText) {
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
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DashboardMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_component_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashboardMessageBinding bind(View rootView) {
    int id;
    missingId: {
      FrameLayout holder = (FrameLayout) rootView;

      id = R.id.message_background;
      ImageView messageBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageBackground == null) {
        break missingId;
      }

      id = R.id.message_close;
      ImageView messageClose = ViewBindings.findChildViewById(rootView, id);
      if (messageClose == null) {
        break missingId;
      }

      id = R.id.message_content;
      FrameLayout messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_cta;
      TextView messageCta = ViewBindings.findChildViewById(rootView, id);
      if (messageCta == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new DashboardMessageBinding((FrameLayout) rootView, holder, messageBackground, messageClose,
          messageContent, messageCta, messageIcon, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
