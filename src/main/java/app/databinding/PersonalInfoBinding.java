/*
 * Holds typed references to the views of a personal-information edit form: fields for first and
 * last name, street, city, province, postal code and phone, a phone label, a save button and the
 * form's linear layout, all under a CoordinatorLayout root. Only bind creates instances; it finds
 * each child by id and throws, naming the first absent view, if any is missing, so every public
 * field is non-null once constructed. The root is stored twice, as the private root and as the
 * public coordinatorLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonalInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PcOptimumButton btnSaveChanges;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * First of seven edit fields, all of type PcOptimumTextInputEditText.
   */
  @NonNull
  public final PcOptimumTextInputEditText etUpdateCity;

  @NonNull
  public final PcOptimumTextInputEditText etUpdateFirstname;

  @NonNull
  public final PcOptimumTextInputEditText etUpdateLastname;

  @NonNull
  public final PcOptimumTextInputEditText etUpdatePhonenumber;

  @NonNull
  public final PcOptimumTextInputEditText etUpdatePostalcode;

  @NonNull
  public final PcOptimumTextInputEditText etUpdateProvince;

  @NonNull
  public final PcOptimumTextInputEditText etUpdateStreet;

  @NonNull
  public final LinearLayout layoutUpdatePersonalinfo;

  @NonNull
  public final PcOptimumTextView tvPersonalinfoPhone;

  /**
   * Private, so bind is the only way to build one; arguments follow the field order.
   */
  private PersonalInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PcOptimumButton btnSaveChanges, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull PcOptimumTextInputEditText etUpdateCity,
      @NonNull PcOptimumTextInputEditText etUpdateFirstname,
      @NonNull PcOptimumTextInputEditText etUpdateLastname,
      @NonNull PcOptimumTextInputEditText etUpdatePhonenumber,
      @NonNull PcOptimumTextInputEditText etUpdatePostalcode,
      @NonNull PcOptimumTextInputEditText etUpdateProvince,
      @NonNull PcOptimumTextInputEditText etUpdateStreet,
      @NonNull LinearLayout layoutUpdatePersonalinfo,
      @NonNull PcOptimumTextView tvPersonalinfoPhone) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.coordinatorLayout = coordinatorLayout;
    this.etUpdateCity = etUpdateCity;
    this.etUpdateFirstname = etUpdateFirstname;
    this.etUpdateLastname = etUpdateLastname;
    this.etUpdatePhonenumber = etUpdatePhonenumber;
    this.etUpdatePostalcode = etUpdatePostalcode;
    this.etUpdateProvince = etUpdateProvince;
    this.etUpdateStreet = etUpdateStreet;
    this.layoutUpdatePersonalinfo = layoutUpdatePersonalinfo;
    this.tvPersonalinfoPhone = tvPersonalinfoPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Callers must inflate the layout themselves; this class only binds an existing root.
   */
  @NonNull
  public static PersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below; returning from inside the block means all eleven
    // views were found.
    missingId: {
      id = R.id.btn_save_changes;
      PcOptimumButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      // The root is itself the coordinatorLayout field, so it is cast rather than looked up and
      // needs no null check; a root of another type throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Edit fields are looked up alphabetically by id, so a layout missing both street and city
      // reports city.
      id = R.id.et_update_city;
      PcOptimumTextInputEditText etUpdateCity = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateCity == null) {
        break missingId;
      }

      id = R.id.et_update_firstname;
      PcOptimumTextInputEditText etUpdateFirstname = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateFirstname == null) {
        break missingId;
      }

      id = R.id.et_update_lastname;
      PcOptimumTextInputEditText etUpdateLastname = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateLastname == null) {
        break missingId;
      }

      id = R.id.et_update_phonenumber;
      PcOptimumTextInputEditText etUpdatePhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePhonenumber == null) {
        break missingId;
      }

      id = R.id.et_update_postalcode;
      PcOptimumTextInputEditText etUpdatePostalcode = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePostalcode == null) {
        break missingId;
      }

      id = R.id.et_update_province;
      PcOptimumTextInputEditText etUpdateProvince = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateProvince == null) {
        break missingId;
      }

      id = R.id.et_update_street;
      PcOptimumTextInputEditText etUpdateStreet = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateStreet == null) {
        break missingId;
      }

      id = R.id.layout_update_personalinfo;
      LinearLayout layoutUpdatePersonalinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdatePersonalinfo == null) {
        break missingId;
      }

      id = R.id.tv_personalinfo_phone;
      PcOptimumTextView tvPersonalinfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalinfoPhone == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same object as
      // coordinatorLayout.
      return new PersonalInfoBinding((CoordinatorLayout) rootView, btnSaveChanges,
          coordinatorLayout, etUpdateCity, etUpdateFirstname, etUpdateLastname, etUpdatePhonenumber,
          etUpdatePostalcode, etUpdateProvince, etUpdateStreet, layoutUpdatePersonalinfo,
          tvPersonalinfoPhone);
    }
    // getResourceName turns the last id tried into its full resource name; if that id is unknown
    // to the resources it throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
