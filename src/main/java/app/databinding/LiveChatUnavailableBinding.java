/*
 * Abstract data-binding base for the live-chat-unavailable layout. It exposes a header text, a
 * ConstraintLayout field named root, and the included toolbar as its own FullscreenToolbarBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class LiveChatUnavailableBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: the toolbar comes from an included layout.
   */
  @NonNull
  public final FullscreenToolbarBinding toolbar;

  @NonNull
  public final PcOptimumTextView liveChatUnavailableHeader;

  @NonNull
  public final ConstraintLayout root;

  protected LiveChatUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullscreenToolbarBinding toolbar, PcOptimumTextView liveChatUnavailableHeader,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.liveChatUnavailableHeader = liveChatUnavailableHeader;
    this.root = root;
  }

  public static LiveChatUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChatUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for layout_live_chat_unavailable and casts it to this type.
    return (LiveChatUnavailableBinding)bind(component, view, R.layout.layout_live_chat_unavailable);
  }
}
