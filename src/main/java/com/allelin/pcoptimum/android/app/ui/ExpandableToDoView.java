package com.allelin.pcoptimum.android.app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.QualeVia;
import com.allelin.pcoptimum.android.app.model.ToDoList;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.PcOptimumTextView;

public class ExpandableToDoView extends LinearLayout {
  @BindView(R.id.sitrep_image) ImageView image;
  @BindView(R.id.arrow) ImageView arrow;
  @BindView(R.id.switch_state) ExpandingLinearLayout switchState;
  @BindView(R.id.sitrep_header) PcOptimumTextView header;
  @BindView(R.id.sitrep_description) PcOptimumTextView description;
  @BindView(R.id.sitrep_hero_cta) public PcOptimumButton heroCTA;
  @BindView(R.id.sitrep_learn_more_cta) public PcOptimumButton learnMoreCTA;
  @BindView(R.id.sitrep_acknowledge) public PcOptimumButton acknowledge;
  @BindView(R.id.sitrep_done) View done;
  @BindView(R.id.content) View content;
  /**
   * Either value may be null until it is set; updateViews checks both before touching any view.
   */
  private ToDoList.ToDoListEnum sitrepType;
  private QualeVia.ToDoStatus sitrepStatus;
  /**
   * Header text colors as inflated, kept so that leaving the acknowledged look can restore them.
   */
  private ColorStateList headerColors;

  public ExpandableToDoView(Context context, ToDoList.ToDoListEnum sitrepType, QualeVia.ToDoStatus sitrepStatus) {
    super(context);
    initView(context);
    setSitrepType(sitrepType);
    setSitrepStatus(sitrepStatus);
  }

  private void initView(Context context) {
    // Full width, with height wrapping content; the view is built in code from a Context alone, so
    // no XML supplies these params.
    setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    setOrientation(VERTICAL);
    LayoutInflater.from(getContext()).inflate(R.layout.view_sitrep, this, true);
    // Binding must follow inflation, and header and switchState are used right after it, so this
    // order is fixed.
    ButterKnife.bind(this);
    headerColors = header.getTextColors();
    switchState.setup();
    // Toggles the details and the arrow icon when the card collapses or expands
    switchState.addOnExpandListener(collapsed -> {
      if (collapsed) {
        description.setVisibility(GONE);
        content.setVisibility(GONE);
        arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_red_arrow_expand));
      } else {
        description.setVisibility(VISIBLE);
        // The delayed transition begins after description is already visible but before content
        // changes, so only content's appearance is animated within this layout.
        TransitionManager.beginDelayedTransition(this);
        content.setVisibility(VISIBLE);
        arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_red_arrow_collapse));
      }
    });
    // The collapse is requested only after the listener above has been registered.
    switchState.collapse();
  }

  /**
   * Goes to the same addOnExpandListener call that initView uses for the detail toggle.
   */
  public void setExpandListener(ExpandingLinearLayout.OnExpandListener listener) {
    switchState.addOnExpandListener(listener);
  }

  public void setSitrepType(ToDoList.ToDoListEnum sitrepType) {
    this.sitrepType = sitrepType;
    updateViews();
  }

  public void setSitrepStatus(QualeVia.ToDoStatus sitrepStatus) {
    this.sitrepStatus = sitrepStatus;
    updateViews();
  }

  public void updateViews() {
    // Example: the constructor's setSitrepType call finds sitrepStatus still null and skips
    // everything; setSitrepStatus then fills the whole card.
    if (sitrepStatus != null && sitrepType != null) {
      heroCTA.setText(getContext().getString(sitrepType.getCtaText(sitrepStatus)));

      // Only the listed types set expand and collapse strings; the default leaves whatever
      // switchState already held.
      switch (sitrepType) {
        case PC_OPTIMUM:
          switchState.setExpandAccessibilityString(getContext().getString(R.string.todo_pcoptimum_expand_acc));
          switchState.setCollapseAccessibilityString(getContext().getString(R.string.todo_pcoptimum_collapse_acc));
          break;
        case PC_PLUS:
          switchState.setExpandAccessibilityString(getContext().getString(R.string.todo_pcplus_expand_acc));
          switchState.setCollapseAccessibilityString(getContext().getString(R.string.todo_pcplus_collapse_acc));
          break;
        case SHOPPERS_OPTIMUM:
          switchState.setExpandAccessibilityString(getContext().getString(R.string.todo_shoppers_optimum_expand_acc));
          switchState.setCollapseAccessibilityString(getContext().getString(R.string.todo_shoppers_optimum_collapse_acc));
          break;
        case PC_FINANCIAL:
          switchState.setExpandAccessibilityString(getContext().getString(R.string.todo_pcfinancial_expand_acc));
          switchState.setCollapseAccessibilityString(getContext().getString(R.string.todo_pcfinancial_collapse_acc));
          break;
        case HOUSEHOLD:
          switchState.setExpandAccessibilityString(getContext().getString(R.string.todo_household_expand_acc));
          switchState.setCollapseAccessibilityString(getContext().getString(R.string.todo_household_collapse_acc));
          break;
        case PROFILE:
          switchState.setExpandAccessibilityString(getContext().getString(R.string.todo_profile_expand_acc));
          switchState.setCollapseAccessibilityString(getContext().getString(R.string.todo_profile_collapse_acc));
          break;
        case TOUR:
          switchState.setExpandAccessibilityString(getContext().getString(R.string.todo_tour_expand_acc));
          switchState.setCollapseAccessibilityString(getContext().getString(R.string.todo_tour_collapse_acc));
          break;
        default:
          break;
      }

      // The click label is read from sitrepType and sitrepStatus when the node info is built, not
      // when the delegate is created, so it follows later setter calls; each updateViews replaces
      // the delegate.
      ViewCompat.setAccessibilityDelegate(heroCTA, new AccessibilityDelegateCompat() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
          super.onInitializeAccessibilityNodeInfo(host, info);
          info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, getResources().getString(sitrepType.getCtaText(sitrepStatus))));
        }
      });

      header.setText(getContext().getString(sitrepType.getTitleRes()));
      description.setText(StringUtils.applyTypeface(getContext().getString(sitrepType.getDetailsText(sitrepStatus)), TypefaceCache.Font.Noir, getContext()));

      // OR adds the strike-through bit and AND-NOT removes only that bit, leaving the header's
      // other paint flags intact; the other branch also restores the colors captured in initView.
      if (sitrepStatus == QualeVia.ToDoStatus.ACKNOWLEDGED) {
        header.setPaintFlags(header.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        header.setTextColor(getContext().getResources().getColor(R.color.warm_grey));
      } else {
        header.setPaintFlags(header.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        header.setTextColor(headerColors);
      }

      // A zero drawable id means none, and the image then keeps its previous drawable rather than
      // being cleared.
      if (sitrepType.getCardDrawable(sitrepStatus) != 0) {
        image.setImageDrawable(getResources().getDrawable(sitrepType.getCardDrawable(sitrepStatus)));
      }

      // Text and label are set only for a non-zero id; visibility is decided separately by
      // isRequired below.
      if (sitrepType.getHelpText() != 0) {
        learnMoreCTA.setText(sitrepType.getHelpText());
        ViewCompat.setAccessibilityDelegate(learnMoreCTA, new AccessibilityDelegateCompat() {
          @Override
          public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, getResources().getString(sitrepType.getHelpAccText())));
          }
        });
      }
      learnMoreCTA.setVisibility(sitrepType.isRequired() ? VISIBLE : GONE);

      // Same pattern: the NoirMedium text and label are set only for a non-zero id, and the button
      // is shown only when appliesTo accepts the current status.
      if (sitrepType.getDoesNotApplyText() != 0) {
        acknowledge.setText(StringUtils.applyTypeface(sitrepType.getDoesNotApplyText(), TypefaceCache.Font.NoirMedium, getContext()));
        ViewCompat.setAccessibilityDelegate(acknowledge, new AccessibilityDelegateCompat() {
          @Override
          public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, getResources().getString(sitrepType.getDoesNotApplyAccText())));
          }
        });
      }
      acknowledge.setVisibility(sitrepType.appliesTo(sitrepStatus) ? VISIBLE : GONE);
      updateDoneVisibility();
    }
  }

  private void updateDoneVisibility() {
    // Only COMPLETE shows the done view; ACKNOWLEDGED and every other status hide it.
    done.setVisibility(sitrepStatus == QualeVia.ToDoStatus.COMPLETE ? VISIBLE : GONE);
  }

  /**
   * Delegates to switchState.collapse, the same call initView makes at startup.
   */
  public void collapse() {
    switchState.collapse();
  }

}
