/*
 * Declares the data-binding holder for the contact-us confirmation layout: title and message text,
 * a container, a done button and an optional included toolbar binding. Subclasses pass the views
 * they find to the protected constructor. bind and bindWithComponent get the binding for this
 * layout from the data binding runtime.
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
import pco.ui.widget.DsButton;

public abstract class ContactUsConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final PcOptimumTextView titleText;

  @NonNull
  public final PcOptimumTextView messageText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DsButton doneButton;

  /**
   * Unlike the other fields this one is nullable, so callers must check it before use.
   */
  @Nullable
  public final FullscreenToolbarBinding toolbarBinding;

  protected ContactUsConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumTextView titleText, PcOptimumTextView messageText, ConstraintLayout container,
      DsButton doneButton, FullscreenToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.container = container;
    this.doneButton = doneButton;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public static ContactUsConfirmationBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>bind</code> version without <code>component</code> instead
   * @Deprecated Use bind(view) instead.
   */
  @Deprecated
  @NonNull
  public static ContactUsConfirmationBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind resolves the binding for this layout ID. The cast throws
    // ClassCastException if the view maps to a different binding class.
    return (ContactUsConfirmationBinding) bind(component, view, R.layout.layout_contact_us_confirmation);
  }
}
