/*
 * Wraps the save-for-next-week action, an AccessibleLinearLayout root holding one icon, in the
 * same shape as DontShowAgainBinding. OfferActionsBinding calls bind with its included view. bind
 * casts that view, finds the icon by id, and throws a NullPointerException naming
 * save_next_week_icon if the icon is absent.
 */
package app.offers.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIds;
import pco.offers.views.AccessibleLinearLayout;

public final class SaveNextWeekBinding implements ViewBinding {

  @NonNull
  private final AccessibleLinearLayout rootView;

  @NonNull
  public final AccessibleLinearLayout layoutSaveNextWeek;

  @NonNull
  public final AppCompatImageView saveNextWeekIcon;

  private SaveNextWeekBinding(@NonNull AccessibleLinearLayout rootView,
      @NonNull AccessibleLinearLayout layoutSaveNextWeek,
      @NonNull AppCompatImageView saveNextWeekIcon) {
    this.rootView = rootView;
    this.layoutSaveNextWeek = layoutSaveNextWeek;
    this.saveNextWeekIcon = saveNextWeekIcon;
  }

  @Override
  @NonNull
  public AccessibleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveNextWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup here, the reverse of DontShowAgainBinding, so a wrong
      // root type fails before the icon is searched.
      AccessibleLinearLayout layoutSaveNextWeek = (AccessibleLinearLayout) rootView;

      id = ResourceIds.save_next_week_icon;
      AppCompatImageView saveNextWeekIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveNextWeekIcon == null) {
        break missingId;
      }

      // rootView and layoutSaveNextWeek end up as the same view.
      return new SaveNextWeekBinding((AccessibleLinearLayout) rootView, layoutSaveNextWeek,
          saveNextWeekIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
