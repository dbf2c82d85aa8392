/*
 * Resolves data-binding requests for a single layout. A layout resource id is mapped to a local
 * constant, the root view's tag is checked against the expected tag string, and a matching view
 * gets an EnrichedOfferContentBindingImpl. getLayoutId does the reverse lookup from tag to layout
 * id, and convertBrIdToString names variable ids. collectDependencies returns the base adapters
 * mapper so that it is consulted as well. All lookup tables are static and are filled once, when
 * the class loads.
 */
package pco.offers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.offers.ui.EnrichedOfferContentBindingImpl;
import app.resources2.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constant for the only known layout. It must stay above 0, because getDataBinder treats 0
   * as not found.
   */
  private static final int LAYOUT_LAYOUTENRICHEDOFFERCONTENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Maps the app layout resource id to the local constant. SparseIntArray reads back 0 for any
    // layout id that is not put here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_enriched_offer_content, LAYOUT_LAYOUTENRICHEDOFFERCONTENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so any layout other than
    // layout_enriched_offer_content falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTENRICHEDOFFERCONTENT: {
          // The tag must match this string exactly. A tagged view carrying any other tag reaches
          // the exception below.
          if ("layout/layout_enriched_offer_content_0".equals(tag)) {
            return new EnrichedOfferContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_enriched_offer_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup. Otherwise only the first view's tag is
    // checked, and even a known layout with a tag ends at the null below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is named. SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0, the same value the layout lookup
    // treats as not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The bindings inline their variable ids (no BR class is generated), so only _all is named.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_enriched_offer_content_0", LayoutIds.layout_enriched_offer_content);
    }
  }
}
