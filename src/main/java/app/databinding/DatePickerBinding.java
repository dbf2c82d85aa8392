/*
 * View binding for the view_pc_optimum_edit_text_datepicker layout: a LinearLayout root holding a
 * title, a frame with the date text, and an error area with its message. bind looks up the five
 * children in a fixed order. A missing view aborts with a NullPointerException naming the first
 * one not found, so views after it are never checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dateInputFrame;

  @NonNull
  public final PcOptimumTextView dateTextView;

  @NonNull
  public final LinearLayoutCompat errorLayout;

  @NonNull
  public final PcOptimumTextView errorMessage;

  @NonNull
  public final PcOptimumTextView title;

  private DatePickerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dateInputFrame,
      @NonNull PcOptimumTextView dateTextView, @NonNull LinearLayoutCompat errorLayout,
      @NonNull PcOptimumTextView errorMessage, @NonNull PcOptimumTextView title) {
    this.rootView = rootView;
    this.dateInputFrame = dateInputFrame;
    this.dateTextView = dateTextView;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent still supplies layout params, then adds the root only when
    // attachToParent is true. In that case a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_pc_optimum_edit_text_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception below.
    int id;
    missingId: {
      // Lookup order decides what gets reported. If both date_input_frame and title are absent,
      // only date_input_frame is named.
      id = R.id.date_input_frame;
      FrameLayout dateInputFrame = ViewBindings.findChildViewById(rootView, id);
      if (dateInputFrame == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      PcOptimumTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayoutCompat errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      PcOptimumTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so the root cannot
      // satisfy this id.
      id = R.id.title;
      PcOptimumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException here, after all
      // lookups succeed.
      return new DatePickerBinding((LinearLayout) rootView, dateInputFrame, dateTextView,
          errorLayout, errorMessage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
