/*
 * Binds an onboarding screen that shows up to six offer pills, each with a title and an image,
 * plus header, question and call-to-action texts, all read from a StateFlow of the offers state.
 * setOffersState registers the flow at local field 0, so every emitted value sets dirty bit 0x1
 * and schedules a rebind; invalidateAll uses bit 0x2 for a full rebind. executeBindings reads the
 * flow's current value once and walks down to the offers list, the call-to-action and each offer's
 * image url, checking for null at every step. It then writes all pills and texts in one block,
 * with pill n, counting from one, showing offers[n-1].
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.contentful.ContentfulHyperlinkDo;
import app.contentful.ImageAsset;
import app.offers.state.InitialOffersState;
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffer;
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view.InitialOffersPillView;
import com.sap.mdc.loblaw.nativ.R;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import pco.offers.views.PcOptimumTextView;

public class InitialOffersBinding extends InitialOffersPillBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids for views that have no binding expression: two rows at slots 12 and 13 and two guidelines
   * at 14 and 15. Slots 1 to 11 are found by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root ConstraintLayout from slot 0, held here because the parent class has no field for it.
   */
  private final ConstraintLayout mRootLayout;

  /**
   * Starts with all bits set, so the binding counts as pending until its first executeBindings
   * pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.row1, 12);
    sViewsWithIds.put(R.id.row3, 13);
    sViewsWithIds.put(R.id.horizontalGuideline, 14);
    sViewsWithIds.put(R.id.horizontalGuideline2, 15);
  }

  public InitialOffersBinding(DataBindingComponent bindingComponent, View root) {
    // Sixteen slots: the root at 0, eleven tagged views at 1 to 11 and four id-mapped views at 12
    // to 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private InitialOffersBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the single StateFlow registration; the six pill views occupy
    // slots 5 to 10 in order.
    super(bindingComponent, root, 1
        , (Guideline) bindings[14]
        , (Guideline) bindings[15]
        , (InitialOffersPillView) bindings[5]
        , (InitialOffersPillView) bindings[6]
        , (InitialOffersPillView) bindings[7]
        , (InitialOffersPillView) bindings[8]
        , (InitialOffersPillView) bindings[9]
        , (InitialOffersPillView) bindings[10]
        , (PcOptimumTextView) bindings[4]
        , (PcOptimumTextView) bindings[3]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[13]
        , (PcOptimumTextView) bindings[11]
        , (PcOptimumTextView) bindings[2]
        , (PcOptimumTextView) bindings[1]
        );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Replaces the pills' binding tags with their positions "0" to "5" as strings, the same order
    // in which executeBindings hands them offers[0] to offers[5].
    this.pillOne.setTag("0");
    this.pillTwo.setTag("1");
    this.pillThree.setTag("2");
    this.pillFour.setTag("3");
    this.pillFive.setTag("4");
    this.pillSix.setTag("5");
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.footerText.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full rebind; it is separate from the 0x1 state-change bit, but both
      // fall inside the 0x3 mask in executeBindings.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id returns false, so the caller can
        // tell the layout did not take it.
        if (8 == variableId) {
            setOffersState((StateFlow<InitialOffersState>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the offers StateFlow, is tracked; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((StateFlow<InitialOffersState>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelState(StateFlow<InitialOffersState> ViewModelState, int fieldId) {
    // A new flow emission arrives as field id 0, the whole-value change, and sets bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setOffersState(StateFlow<InitialOffersState> OffersState) {
    // Moves the collector at local field 0 to the new flow and drops the old one; collection runs
    // on the lifecycle owner set on this binding, so without an owner no emissions arrive.
    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, OffersState);
    this.mOffersState = OffersState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 8, so outer bindings that read this variable refresh too.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so an emission during the view writes sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StateFlow<InitialOffersState> viewModelState = this.mOffersState;
    InitialOffersState viewModelState_Value = null;
    java.lang.String viewModelState_ValueQuestionTitle = null;
    List<InitialOffer> viewModelState_ValueOffers = null;
    java.lang.String viewModelState_ValueQuestionCopy = null;
    ContentfulHyperlinkDo viewModelState_ValueCta = null;
    java.lang.String viewModelState_ValueMobileHeader = null;
    java.lang.String viewModelState_ValueMobileHeaderCopy = null;
    java.lang.String viewModelState_ValueCtaTitle = null;
    InitialOffer viewModelState_ValueOffers_1 = null;
    InitialOffer viewModelState_ValueOffers_2 = null;
    InitialOffer viewModelState_ValueOffers_3 = null;
    InitialOffer viewModelState_ValueOffers_4 = null;
    InitialOffer viewModelState_ValueOffers_5 = null;
    InitialOffer viewModelState_ValueOffers_6 = null;
    java.lang.String viewModelState_ValueOffers_1PillText = null;
    java.lang.String viewModelState_ValueOffers_2PillText = null;
    java.lang.String viewModelState_ValueOffers_3PillText = null;
    java.lang.String viewModelState_ValueOffers_4PillText = null;
    java.lang.String viewModelState_ValueOffers_5PillText = null;
    java.lang.String viewModelState_ValueOffers_6PillText = null;
    ImageAsset viewModelState_ValueOffers_1Image = null;
    ImageAsset viewModelState_ValueOffers_2Image = null;
    ImageAsset viewModelState_ValueOffers_3Image = null;
    ImageAsset viewModelState_ValueOffers_4Image = null;
    ImageAsset viewModelState_ValueOffers_5Image = null;
    ImageAsset viewModelState_ValueOffers_6Image = null;
    java.lang.String viewModelState_ValueOffers_1ImageUrl = null;
    java.lang.String viewModelState_ValueOffers_2ImageUrl = null;
    java.lang.String viewModelState_ValueOffers_3ImageUrl = null;
    java.lang.String viewModelState_ValueOffers_4ImageUrl = null;
    java.lang.String viewModelState_ValueOffers_5ImageUrl = null;
    java.lang.String viewModelState_ValueOffers_6ImageUrl = null;

    // Either bit triggers a full read of the current state; nothing is bound selectively, so every
    // pill and text is rewritten on any change.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null flow or a null state leaves every local null, so all pills and texts are cleared.
      if (viewModelState != null) {
        // read viewModelState.value
        viewModelState_Value = viewModelState.getValue();
      }


      if (viewModelState_Value != null) {
        // read viewModelState.value.questionTitle
        viewModelState_ValueQuestionTitle = viewModelState_Value.getQuestionTitle();
        // read viewModelState.value.offers
        viewModelState_ValueOffers = viewModelState_Value.getOffers();
        // read viewModelState.value.questionCopy
        viewModelState_ValueQuestionCopy = viewModelState_Value.getQuestionCopy();
        // read viewModelState.value.cta
        viewModelState_ValueCta = viewModelState_Value.getCta();
        // read viewModelState.value.mobileHeader
        viewModelState_ValueMobileHeader = viewModelState_Value.getMobileHeader();
        // read viewModelState.value.mobileHeaderCopy
        viewModelState_ValueMobileHeaderCopy = viewModelState_Value.getMobileHeaderCopy();
      }


      // getFromList returns null for an index past the end of the list, so a short list leaves the
      // later pills empty instead of throwing. For example, with three offers, indices 3, 4 and 5
      // give null, and pills four to six get null text and a null image url.
      if (viewModelState_ValueOffers != null) {
        // read viewModelState.value.offers[0]
        viewModelState_ValueOffers_1 = ViewDataBinding.getFromList(viewModelState_ValueOffers, 0);
        // read viewModelState.value.offers[4]
        viewModelState_ValueOffers_2 = ViewDataBinding.getFromList(viewModelState_ValueOffers, 4);
        // read viewModelState.value.offers[5]
        viewModelState_ValueOffers_3 = ViewDataBinding.getFromList(viewModelState_ValueOffers, 5);
        // read viewModelState.value.offers[1]
        viewModelState_ValueOffers_4 = ViewDataBinding.getFromList(viewModelState_ValueOffers, 1);
        // read viewModelState.value.offers[2]
        viewModelState_ValueOffers_5 = ViewDataBinding.getFromList(viewModelState_ValueOffers, 2);
        // read viewModelState.value.offers[3]
        viewModelState_ValueOffers_6 = ViewDataBinding.getFromList(viewModelState_ValueOffers, 3);
      }


      // Without a call-to-action, the footer text is null.
      if (viewModelState_ValueCta != null) {
        // read viewModelState.value.cta.title
        viewModelState_ValueCtaTitle = viewModelState_ValueCta.getTitle();
      }


      // Each pill's text comes from its offer's title and its image from the offer image. Each
      // offer is checked on its own, so a null entry in the list blanks only its own pill.
      if (viewModelState_ValueOffers_1 != null) {
        // read viewModelState.value.offers[0].text
        viewModelState_ValueOffers_1PillText = viewModelState_ValueOffers_1.getOfferTitle();
        // read viewModelState.value.offers[0].image
        viewModelState_ValueOffers_1Image = viewModelState_ValueOffers_1.getOfferImage();
      }
      if (viewModelState_ValueOffers_2 != null) {
        // read viewModelState.value.offers[4].image
        viewModelState_ValueOffers_2Image = viewModelState_ValueOffers_2.getOfferImage();
        // read viewModelState.value.offers[4].text
        viewModelState_ValueOffers_2PillText = viewModelState_ValueOffers_2.getOfferTitle();
      }
      if (viewModelState_ValueOffers_3 != null) {
        // read viewModelState.value.offers[5].text
        viewModelState_ValueOffers_3PillText = viewModelState_ValueOffers_3.getOfferTitle();
        // read viewModelState.value.offers[5].image
        viewModelState_ValueOffers_3Image = viewModelState_ValueOffers_3.getOfferImage();
      }
      if (viewModelState_ValueOffers_4 != null) {
        // read viewModelState.value.offers[1].text
        viewModelState_ValueOffers_4PillText = viewModelState_ValueOffers_4.getOfferTitle();
        // read viewModelState.value.offers[1].image
        viewModelState_ValueOffers_4Image = viewModelState_ValueOffers_4.getOfferImage();
      }
      if (viewModelState_ValueOffers_5 != null) {
        // read viewModelState.value.offers[2].text
        viewModelState_ValueOffers_5PillText = viewModelState_ValueOffers_5.getOfferTitle();
        // read viewModelState.value.offers[2].image
        viewModelState_ValueOffers_5Image = viewModelState_ValueOffers_5.getOfferImage();
      }
      if (viewModelState_ValueOffers_6 != null) {
        // read viewModelState.value.offers[3].text
        viewModelState_ValueOffers_6PillText = viewModelState_ValueOffers_6.getOfferTitle();
        // read viewModelState.value.offers[3].image
        viewModelState_ValueOffers_6Image = viewModelState_ValueOffers_6.getOfferImage();
      }


      // read viewModelState.value.offers[n].image.url
      if (viewModelState_ValueOffers_1Image != null) {
        // An offer with no image gets a null url, while its text is still bound.
        viewModelState_ValueOffers_1ImageUrl = viewModelState_ValueOffers_1Image.getUrl();
      }
      if (viewModelState_ValueOffers_2Image != null) {
        viewModelState_ValueOffers_2ImageUrl = viewModelState_ValueOffers_2Image.getUrl();
      }
      if (viewModelState_ValueOffers_3Image != null) {
        viewModelState_ValueOffers_3ImageUrl = viewModelState_ValueOffers_3Image.getUrl();
      }
      if (viewModelState_ValueOffers_4Image != null) {
        viewModelState_ValueOffers_4ImageUrl = viewModelState_ValueOffers_4Image.getUrl();
      }
      if (viewModelState_ValueOffers_5Image != null) {
        viewModelState_ValueOffers_5ImageUrl = viewModelState_ValueOffers_5Image.getUrl();
      }
      if (viewModelState_ValueOffers_6Image != null) {
        viewModelState_ValueOffers_6ImageUrl = viewModelState_ValueOffers_6Image.getUrl();
      }
    }

    // Uses the same mask as the read block, so everything read above is always written in the same
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {
      // pillOne takes offers[0] through the _1 locals, pillTwo offers[1] through _4, pillThree
      // offers[2] through _5, pillFour offers[3] through _6, pillFive offers[4] through _2 and
      // pillSix offers[5] through _3. The local suffixes do not follow pill order.
      InitialOffersPillView.bindImage(this.pillOne, viewModelState_ValueOffers_1ImageUrl);
      InitialOffersPillView.bindText(this.pillOne, viewModelState_ValueOffers_1PillText);
      InitialOffersPillView.bindImage(this.pillTwo, viewModelState_ValueOffers_4ImageUrl);
      InitialOffersPillView.bindText(this.pillTwo, viewModelState_ValueOffers_4PillText);
      InitialOffersPillView.bindText(this.pillThree, viewModelState_ValueOffers_5PillText);
      InitialOffersPillView.bindImage(this.pillThree, viewModelState_ValueOffers_5ImageUrl);
      InitialOffersPillView.bindImage(this.pillFour, viewModelState_ValueOffers_6ImageUrl);
      InitialOffersPillView.bindText(this.pillFour, viewModelState_ValueOffers_6PillText);
      InitialOffersPillView.bindImage(this.pillFive, viewModelState_ValueOffers_2ImageUrl);
      InitialOffersPillView.bindText(this.pillFive, viewModelState_ValueOffers_2PillText);
      InitialOffersPillView.bindText(this.pillSix, viewModelState_ValueOffers_3PillText);
      InitialOffersPillView.bindImage(this.pillSix, viewModelState_ValueOffers_3ImageUrl);
      // The title shows the question copy and the subtitle the question title; the primary text
      // shows the mobile header copy and the secondary text the mobile header.
      this.titleText.setText(viewModelState_ValueQuestionCopy);
      this.subtitleText.setText(viewModelState_ValueQuestionTitle);
      this.footerText.setText(viewModelState_ValueCtaTitle);
      this.primaryText.setText(viewModelState_ValueMobileHeaderCopy);
      this.secondaryText.setText(viewModelState_ValueMobileHeader);
    }
  }
}
