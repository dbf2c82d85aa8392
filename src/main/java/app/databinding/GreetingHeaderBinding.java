/*
 * Wraps an inflated greeting header whose root is a ConstraintLayout. It holds a background image
 * and its loading placeholder, greeting and quote text, two groups, two image buttons and two
 * included layouts. bind looks up every required child in order, wraps the two included layouts in
 * their own bindings, and only then casts the root and builds the object. The first missing view
 * stops the search and is reported by resource name. All fields are final and set once in the
 * private constructor.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.offers.views.PcoImageButton;

public final class GreetingHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final View backgroundLoading;

  @NonNull
  public final PcOptimumTextView greetingText;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final Group headerLoadingGroup;

  @NonNull
  public final PointsProgressBinding pointsContainer;

  @NonNull
  public final AccountPointsLoadingBinding pointsContainerLoading;

  @NonNull
  public final PcoImageButton pointsNavButton;

  @NonNull
  public final PcOptimumTextView quoteText;

  @NonNull
  public final PcoImageButton shoppingListButton;

  private GreetingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull View backgroundLoading,
      @NonNull PcOptimumTextView greetingText, @NonNull Group headerGroup,
      @NonNull Group headerLoadingGroup, @NonNull PointsProgressBinding pointsContainer,
      @NonNull AccountPointsLoadingBinding pointsContainerLoading,
      @NonNull PcoImageButton pointsNavButton, @NonNull PcOptimumTextView quoteText,
      @NonNull PcoImageButton shoppingListButton) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundLoading = backgroundLoading;
    this.greetingText = greetingText;
    this.headerGroup = headerGroup;
    this.headerLoadingGroup = headerLoadingGroup;
    this.pointsContainer = pointsContainer;
    this.pointsContainerLoading = pointsContainerLoading;
    this.pointsNavButton = pointsNavButton;
    this.quoteText = quoteText;
    this.shoppingListButton = shoppingListButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after any break the exception names
    // exactly the view that was absent. The ids differ from the field names, so a missing
    // greetingText is reported under the greeting id.
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView backgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.background_loading;
      // Taken as a plain View with no cast, so any view type with this id is accepted.
      View backgroundLoading = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLoading == null) {
        break missingId;
      }

      id = R.id.greeting;
      PcOptimumTextView greetingText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.header_group;
      Group headerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.header_loading_group;
      Group headerLoadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (headerLoadingGroup == null) {
        break missingId;
      }

      id = R.id.points_container;
      View pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding's bind, so the field exposes that
      // nested binding rather than the raw container view. This runs only after the container
      // itself was found.
      PointsProgressBinding binding_pointsContainer = PointsProgressBinding.bind(pointsContainer);

      id = R.id.points_container_loading;
      View pointsContainerLoading = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainerLoading == null) {
        break missingId;
      }
      // The loading variant of the points area follows the same pattern and gets its own
      // AccountPointsLoadingBinding.
      AccountPointsLoadingBinding binding_pointsContainerLoading = AccountPointsLoadingBinding.bind(pointsContainerLoading);

      id = R.id.points_nav_button;
      PcoImageButton pointsNavButton = (PcoImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pointsNavButton == null) {
        break missingId;
      }

      id = R.id.quote;
      PcOptimumTextView quoteText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.shopping_list_button;
      PcoImageButton shoppingListButton = (PcoImageButton) ViewBindings.findChildViewById(rootView, id);
      if (shoppingListButton == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed. Missing children are therefore
      // checked first and surface as NullPointerException, while a root that is not a
      // ConstraintLayout surfaces afterwards as ClassCastException.
      return new GreetingHeaderBinding((ConstraintLayout) rootView, backgroundImage,
          backgroundLoading, greetingText, headerGroup, headerLoadingGroup,
          binding_pointsContainer, binding_pointsContainerLoading, pointsNavButton, quoteText,
          shoppingListButton);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
