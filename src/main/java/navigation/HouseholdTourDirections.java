package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

/**
 * Safe-args directions of the household tour (written from its caller, HouseholdTourView: the last
 * page's link opens the household terms web page with a section argument).
 */
public class HouseholdTourDirections {
  public static ActionHouseholdTourViewToWebView actionHouseholdTourViewToWebView() {
    return new ActionHouseholdTourViewToWebView();
  }

  public static class ActionHouseholdTourViewToWebView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHouseholdTourViewToWebView() {
    }

    @SuppressWarnings("unchecked")
    public ActionHouseholdTourViewToWebView setSection(String section) {
      this.arguments.put("section", section);
      return this;
    }

    public String getSection() {
      return (String) arguments.get("section");
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("section")) {
        __result.putString("section", (String) arguments.get("section"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_householdTourView_to_termsAndConditionsView;
    }
  }
}
