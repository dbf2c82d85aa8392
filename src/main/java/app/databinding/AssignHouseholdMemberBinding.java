/*
 * Holds direct references to the two children of the adapter_assign_household_member layout: a
 * text view and a radio button under a LinearLayout root. inflate creates the layout and hands its
 * root to bind. bind looks up both children and throws a NullPointerException naming the first id
 * it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class AssignHouseholdMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PcOptimumTextView currentCardHolder;

  @NonNull
  public final RadioButton householdMemberRadio;

  private AssignHouseholdMemberBinding(@NonNull LinearLayout rootView,
      @NonNull PcOptimumTextView currentCardHolder, @NonNull RadioButton householdMemberRadio) {
    this.rootView = rootView;
    this.currentCardHolder = currentCardHolder;
    this.householdMemberRadio = householdMemberRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignHouseholdMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout params, then adds the view
    // only when asked. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.adapter_assign_household_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignHouseholdMemberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception below.
    int id;
    missingId: {
      id = R.id.current_card_holder;
      PcOptimumTextView currentCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (currentCardHolder == null) {
        break missingId;
      }

      id = R.id.household_member_radio;
      RadioButton householdMemberRadio = ViewBindings.findChildViewById(rootView, id);
      if (householdMemberRadio == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AssignHouseholdMemberBinding((LinearLayout) rootView, currentCardHolder,
          householdMemberRadio);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
