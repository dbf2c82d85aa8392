/*
 * Gives typed access to the views of a value proposition tile whose root is a CardView, including
 * two layout guidelines. inflate creates the view from its layout resource, attaches it to parent
 * only on request, and passes it to bind. bind finds six children by id and throws, naming the
 * first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class ValuePropsTileBinding
  implements ViewBinding
{
  public final AppCompatImageView background;
  
  private final CardView root;
  
  public final PcOptimumTextView description;
  
  public final Guideline guidelineEnd;
  
  public final Guideline guidelineStart;
  
  public final AppCompatImageView logo;
  
  public final PcOptimumTextView title;
  
  private ValuePropsTileBinding(CardView root, AppCompatImageView background, PcOptimumTextView description, Guideline guidelineStart, Guideline guidelineEnd, AppCompatImageView logo, PcOptimumTextView title)
  {
    this.root = root;
    this.background = background;
    this.description = description;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.logo = logo;
    this.title = title;
  }
  
  public static ValuePropsTileBinding bind(View rootView)
  {
    // The background field is looked up under R.id.bg, so the error for a missing background names
    // that id rather than the field name.
    int i = R.id.bg;
    AppCompatImageView background = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.bg);
    if (background != null)
    {
      i = R.id.description;
      PcOptimumTextView description = (PcOptimumTextView)ViewBindings.findChildViewById(rootView, R.id.description);
      if (description != null)
      {
        i = R.id.guideline;
        // The plain guideline id becomes guidelineStart and guideline_1 becomes guidelineEnd. The
        // constructor keeps that pairing, so swapping the ids in the layout swaps the fields.
        Guideline guidelineStart = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline);
        if (guidelineStart != null)
        {
          i = R.id.guideline_1;
          Guideline guidelineEnd = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline_1);
          if (guidelineEnd != null)
          {
            i = R.id.logo;
            AppCompatImageView logo = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.logo);
            if (logo != null)
            {
              i = R.id.title;
              PcOptimumTextView title = (PcOptimumTextView)ViewBindings.findChildViewById(rootView, R.id.title);
              if (title != null) {
                // The CardView cast happens only after all six lookups succeed, so a wrong root
                // type shows up as ClassCastException rather than a missing-view error.
                return new ValuePropsTileBinding((CardView)rootView, background, description, guidelineStart, guidelineEnd, logo, title);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
  
  public static ValuePropsTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // Inflated with attachToParent false so the returned view is the card itself, which bind
    // requires; parent only contributes layout params here.
    View view = inflater.inflate(R.layout.adapter_pcoi_value_props, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
  
  @Override
  public CardView getRoot()
  {
    return this.root;
  }
}
