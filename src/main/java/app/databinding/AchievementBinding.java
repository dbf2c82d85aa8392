/*
 * Binds the achievement layout's LinearLayout root to its image view and three text views, so
 * callers can reach them as typed fields. Both inflate methods end in bind. bind looks up each
 * child by id and either builds the binding or throws with the name of the first id it could not
 * find. The one-argument inflate passes a null parent and no attach, so the root gets no layout
 * params from a container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class AchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView achievementImage;

  @NonNull
  public final PcOptimumTextView achievementNumber;

  @NonNull
  public final PcOptimumTextView achievementText;

  @NonNull
  public final PcOptimumTextView achievementTitle;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * non-null.
   */
  private AchievementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView achievementImage,
      @NonNull PcOptimumTextView achievementNumber, @NonNull PcOptimumTextView achievementText,
      @NonNull PcOptimumTextView achievementTitle) {
    this.rootView = rootView;
    this.achievementImage = achievementImage;
    this.achievementNumber = achievementNumber;
    this.achievementText = achievementText;
    this.achievementTitle = achievementTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params. The
    // explicit addView below does the attaching, and bind always receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_points_rewards_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Example: if the image is found but achievement_number is not, the break leaves id at that
      // number's id. The text and title are never searched for, and the exception message carries
      // that resource's name.
      id = R.id.achievement_image;
      AppCompatImageView achievementImage = ViewBindings.findChildViewById(rootView, id);
      if (achievementImage == null) {
        break missingId;
      }

      id = R.id.achievement_number;
      PcOptimumTextView achievementNumber = ViewBindings.findChildViewById(rootView, id);
      if (achievementNumber == null) {
        break missingId;
      }

      id = R.id.achievement_text;
      PcOptimumTextView achievementText = ViewBindings.findChildViewById(rootView, id);
      if (achievementText == null) {
        break missingId;
      }

      id = R.id.achievement_title;
      PcOptimumTextView achievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (achievementTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // children were found.
      return new AchievementBinding((LinearLayout) rootView, achievementImage, achievementNumber,
          achievementText, achievementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
