/*
 * Binds an onboarding bubble screen to a StateFlow of InitialOffersState. A question title and
 * copy fill two text views, and up to four offers fill two large and two small bubble views.
 * setState registers the flow as observed field 0 and marks it dirty, and each flow emission
 * reaches onFieldChange and sets the same bit. executeBindings then reads the flow's current value
 * and pushes titles and image URLs into the views. The guidelines are mapped only for layout and
 * are never updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.contentful.ImageAsset;
import app.offers.state.InitialOffersState;

import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffer;
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view.InitialOffersBubbleViewLarge;
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view.InitialOffersBubbleViewSmall;
import com.sap.mdc.loblaw.nativ.R;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import pco.offers.views.PcOptimumTextView;

public class InitialOffersBubbleLayoutBindingImpl extends InitialOffersBubbleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the state flow was set or emitted, and bit 0x2 means invalidateAll. Starting at
   * -1 forces a full first pass.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The guidelines take slots 7 to 13. Slots 0 to 6 hold the root, the two texts and the four
    // bubbles that the constructor casts.
    sViewsWithIds.put(R.id.horizontal_guideline_1, 7);
    sViewsWithIds.put(R.id.horizontal_guideline_2, 8);
    sViewsWithIds.put(R.id.horizontal_guideline_3, 9);
    sViewsWithIds.put(R.id.horizontal_guideline_4, 10);
    sViewsWithIds.put(R.id.vertical_1, 11);
    sViewsWithIds.put(R.id.vertical_2, 12);
    sViewsWithIds.put(R.id.vertical_3, 13);
  }

  public InitialOffersBubbleLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2l;
    }
    requestRebind();
  }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, which is the same id setState announces through
        // notifyPropertyChanged. Any other id returns false.
        if (8 == variableId) {
            setState((StateFlow<InitialOffersState>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onStateChanged((StateFlow<InitialOffersState>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onStateChanged(StateFlow<InitialOffersState> State, int fieldId) {
    // field id 0 stands for any property of the observed flow
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setState(@Nullable StateFlow<InitialOffersState> State) {
    // Registers the flow as local field 0, so its emissions reach onFieldChange and mark bit 0x1.
    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, State);
    this.stateFlow = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared under the lock. A change arriving while the views are being
      // updated therefore sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StateFlow<InitialOffersState> stateFlow = this.stateFlow;
    String offer0Title = null;
    String offer0ImageUrl = null;
    String offer1Title = null;
    String offer2Title = null;
    String offer3Title = null;
    String offer3ImageUrl = null;
    String questionCopy = null;
    String questionTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // The flow's current value is read at binding time, so several emissions before one rebind
        // collapse into the latest state. A null flow or a null state leaves every text and URL
        // null.
        InitialOffersState stateValue = stateFlow != null ? stateFlow.getValue() : null;
        List<InitialOffer> offers = null;
        if (stateValue != null) {
            questionTitle = stateValue.getQuestionTitle();
            offers = stateValue.getOffers();
            questionCopy = stateValue.getQuestionCopy();
        }
        InitialOffer offer0 = null;
        InitialOffer offer1 = null;
        InitialOffer offer2 = null;
        InitialOffer offer3 = null;
        if (offers != null) {
            // getFromList returns null for an index past the end of the list. For example, a list
            // of two offers leaves offer2 and offer3 null, so their bubbles receive null text and
            // the bottom large bubble gets a null image URL.
            offer0 = ViewDataBinding.getFromList(offers, 0);
            offer2 = ViewDataBinding.getFromList(offers, 2);
            offer3 = ViewDataBinding.getFromList(offers, 3);
            offer1 = ViewDataBinding.getFromList(offers, 1);
        }
        ImageAsset offer0Image = null;
        if (offer0 != null) {
            offer0Title = offer0.getOfferTitle();
            offer0Image = offer0.getOfferImage();
        }
        offer2Title = offer2 != null ? offer2.getOfferTitle() : null;
        ImageAsset offer3Image = null;
        if (offer3 != null) {
            offer3Title = offer3.getOfferTitle();
            offer3Image = offer3.getOfferImage();
        }
        offer1Title = offer1 != null ? offer1.getOfferTitle() : null;
        // Only the two large bubbles show images; the small ones take title text alone.
        offer0ImageUrl = offer0Image != null ? offer0Image.getUrl() : null;
        offer3ImageUrl = offer3Image != null ? offer3Image.getUrl() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        InitialOffersBubbleViewLarge.bindText(this.largeBubbleTop, offer0Title);
        InitialOffersBubbleViewLarge.bindImage(this.largeBubbleTop, offer0ImageUrl);
        InitialOffersBubbleViewLarge.bindText(this.largeBubbleBottom, offer3Title);
        InitialOffersBubbleViewLarge.bindImage(this.largeBubbleBottom, offer3ImageUrl);
        // The title view receives the question copy, and the subtitle view receives the question
        // title.
        this.titleText.setText(questionCopy);
        this.subtitleText.setText(questionTitle);
        InitialOffersBubbleViewSmall.bindText(this.smallBubbleTop, offer2Title);
        InitialOffersBubbleViewSmall.bindText(this.smallBubbleBottom, offer1Title);
    }
  }

  private InitialOffersBubbleLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
      super(bindingComponent, root, 1
        , (InitialOffersBubbleViewLarge) bindings[3]
        , (InitialOffersBubbleViewLarge) bindings[4]
        , (Guideline) bindings[7]
        , (Guideline) bindings[8]
        , (Guideline) bindings[9]
        , (Guideline) bindings[10]
        , (PcOptimumTextView) bindings[2]
        , (PcOptimumTextView) bindings[1]
        , (InitialOffersBubbleViewSmall) bindings[5]
        , (InitialOffersBubbleViewSmall) bindings[6]
        , (Guideline) bindings[11]
        , (Guideline) bindings[12]
        , (Guideline) bindings[13]
        );
    // Each bubble is tagged with the index of the offer it displays: top large 0, bottom small 1,
    // top small 2 and bottom large 3. This matches the offers executeBindings sends to each
    // bubble.
    this.largeBubbleTop.setTag("0");
    this.largeBubbleBottom.setTag("3");
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.smallBubbleTop.setTag("2");
    this.smallBubbleBottom.setTag("1");
    setRootTag(root);
    invalidateAll();
  }

}
