/*
 * Binds a contact form screen to a LiveData of the form's UI model, copying its strings and
 * visibility values into a title, subtitle, footer, submit button, progress bar and form
 * container, and nests a full-screen toolbar layout as a child binding. Callers hand over the
 * LiveData through setContact, which registers it so each value change marks the binding dirty;
 * executeBindings then reads the current value once and writes every bound view. Dirty bits are
 * 0x1 for the toolbar field, 0x2 for the contact data and 0x4 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also pass through
 * to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public class ContactUsBinding extends FormSchematicBinding {
  /**
   * Declares that slot 1, the coordinator layout, contains the include_fullscreen_toolbar layout,
   * whose binding lands in slot 8.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * The progress bar in slot 7 is held here because the parent class has no field for it; its
   * visibility follows the model's form-blocking spinner value.
   */
  private final ProgressBar mboundView2;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, new String[] {"include_fullscreen_toolbar"}, new int[] {8}, new int[] {R.layout.include_fullscreen_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contact_us_nested_scroll_view_container, 9);
    sViewsWithIds.put(R.id.formContainer, 10);
    sViewsWithIds.put(R.id.form_schematic_recycler_view, 11);
  }

  public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: 0 to 8 come from tagged views and the include, and 9 to 11 come from the id
    // map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (NestedScrollView) bindings[9]
        , (PcOptimumTextView) bindings[5]
        , (LinearLayoutCompat) bindings[4]
        , (LinearLayout) bindings[10]
        , (CoordinatorLayout) bindings[1]
        , (RecyclerView) bindings[11]
        , (FrameLayout) bindings[0]
        , (FullscreenToolbarBinding) bindings[8]
        , (PcOptimumTextView) bindings[3]
        , (PcOptimumButton) bindings[6]
        , (PcOptimumTextView) bindings[2]
        );
    this.footerText.setTag(null);
    this.formContainer.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.frameLayout.setTag(null);
    // Registers the toolbar binding as a child so it shares this binding's lifecycle and rebind
    // scheduling.
    setContainedBinding(toolbarInclude);
    this.mboundView2 = (ProgressBar) bindings[7];
    this.mboundView2.setTag(null);
    this.subtitleText.setTag(null);
    this.submitButton.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full rebind; it falls inside the 0x6 mask in executeBindings, so every bound
      // view is rewritten.
      mDirtyFlags = 0x4L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included toolbar also counts as pending here.
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; a value that is not a LiveData throws
        // ClassCastException on the cast.
        if (12 == variableId) {
            setContact((LiveData<com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel.UiModel>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 goes to the toolbar handler and field 1 to the contact LiveData; any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeFormState((FullscreenToolbarBinding) object, fieldId);
      case 1 :
        return onChangeContact((androidx.lifecycle.LiveData<com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel.UiModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFormState(FullscreenToolbarBinding FormState, int fieldId) {
    // Only field id 0, the whole-object change, sets bit 0x1; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeContact(LiveData<com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel.UiModel> Contact, int fieldId) {
    // A LiveData value change arrives as field id 0 and sets bit 0x2, which executeBindings picks
    // up through its 0x6 mask.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the toolbar's LiveData observers follow the same lifecycle; without an
    // owner, LiveData registrations receive no updates.
    this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setContact(LiveData<com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel.UiModel> Contact) {
    // Moves the observer at local field 1 to the new LiveData, detaching it from any previous one,
    // before the field is stored.
    updateLiveDataRegistration(1, Contact);
    this.contact = Contact;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock, so a change that arrives while views are being
      // written sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contactSingleListError = null;
    int contactSingleListErrorVisibility = 0;
    androidx.lifecycle.LiveData<com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel.UiModel> contact = this.contact;
    int contactSingleListHintVisibility = 0;
    int contactIsTitleVisible = 0;
    int contactFormBlockingSpinnerVisibility = 0;
    java.lang.String contactSingleListHint = null;
    int contactSubmitButtonVisibility = 0;
    java.lang.String contactTitleString = null;
    java.lang.String contactSubmissionButtonText = null;
    com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel.UiModel contactValue = null;

    // Bit 0x2 (data change) or bit 0x4 (full rebind) triggers the read; bit 0x1 alone skips the
    // model and only flushes the toolbar.
    if ((dirtyFlags & 0x6L) != 0) {



      // With a null LiveData or a null value, every text stays null and every visibility stays 0,
      // which is View.VISIBLE, so all the views show with empty text.
      if (contact != null) {
        // read contact.value
        contactValue = contact.getValue();
      }


      if (contactValue != null) {
        // read contact.value.singleListHint
        contactSingleListHint = contactValue.getSingleListHint();
        // read contact.value.singleListError
        contactSingleListError = contactValue.getSingleListError();
        // read contact.value.isTitleVisible
        contactIsTitleVisible = contactValue.isTitleVisible();
        // read contact.value.formBlockingSpinnerVisibility
        contactFormBlockingSpinnerVisibility = contactValue.getFormBlockingSpinnerVisibility();
        // read contact.value.submitButtonVisibility
        contactSubmitButtonVisibility = contactValue.getSubmitButtonVisibility();
        // read contact.value.singleListHintVisibility
        contactSingleListHintVisibility = contactValue.getSingleListHintVisibility();
        // read contact.value.singleListErrorVisibility
        contactSingleListErrorVisibility = contactValue.getSingleListErrorVisibility();
        // read contact.value.titleString
        contactTitleString = contactValue.getTitleString();
        // read contact.value.submissionButtonText
        contactSubmissionButtonText = contactValue.getSubmissionButtonText();
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      this.footerText.setText(contactSingleListError);
      // The form container's visibility follows the single-list error visibility, while the footer
      // shows the error text itself.
      this.formContainer.setVisibility(contactSingleListErrorVisibility);
      this.mboundView2.setVisibility(contactFormBlockingSpinnerVisibility);
      this.subtitleText.setText(contactSingleListHint);
      this.subtitleText.setVisibility(contactSingleListHintVisibility);
      this.submitButton.setText(contactSubmissionButtonText);
      this.submitButton.setVisibility(contactSubmitButtonVisibility);
      this.titleText.setText(contactTitleString);
      this.titleText.setVisibility(contactIsTitleVisible);
    }
    // Runs the toolbar's pending bindings in the same pass, so both layouts update together.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
