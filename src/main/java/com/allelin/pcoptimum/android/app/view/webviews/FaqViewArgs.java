/*
 * Carries the FAQ screen's navigation arguments: an optional section, an optional question and a
 * membership flag, read once from a Bundle into a private map. fromBundle is the only way to build
 * one. It stores all three keys and puts null or false for any that are missing, so the getters
 * always find a value. Equals, hashCode and toString use the same three fields in the same order.
 */
package com.allelin.pcoptimum.android.app.view.webviews;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FaqViewArgs implements NavArgs {
    private final HashMap values = new HashMap();

    private FaqViewArgs() {
      //Intentionally empty
    }

    public static FaqViewArgs fromBundle(Bundle bundle) {
        FaqViewArgs __result = new FaqViewArgs();
        bundle.setClassLoader(FaqViewArgs.class.getClassLoader());
        if (bundle.containsKey("section")) {
            String section = bundle.getString("section");
            __result.values.put("section", section);
        } else {
            __result.values.put("section", null);
        }
        if (bundle.containsKey("question")) {
            String question = bundle.getString("question");
            __result.values.put("question", question);
        } else {
            __result.values.put("question", null);
        }
        if (bundle.containsKey("isPcoiMember")) {
            // getBoolean returns false if the stored value is not a boolean, the same as the
            // default for an absent key.
            boolean isPcoiMember = bundle.getBoolean("isPcoiMember");
            __result.values.put("isPcoiMember", isPcoiMember);
        } else {
            __result.values.put("isPcoiMember", false);
        }
        return __result;
    }

    public boolean isPcoiMember() {
        // Unboxes the stored Boolean; this cannot hit a missing key because fromBundle stores
        // false when none was given.
        return (boolean)values.get("isPcoiMember");
    }

    public String getQuestion() {
        return (String)values.get("question");
    }

    public String getSection() {
        return (String)values.get("section");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FaqViewArgs that = (FaqViewArgs)object;
        // Each key's presence is checked before its value, though fromBundle always stores all
        // three.
        if (values.containsKey("section") != that.values.containsKey("section")) {
            return false;
        }
        if (getSection() != null ? !getSection().equals(that.getSection())
            : that.getSection() != null) {
            return false;
        }
        if (values.containsKey("question") != that.values.containsKey("question")) {
            return false;
        }
        if (getQuestion() != null ? !getQuestion().equals(that.getQuestion())
            : that.getQuestion() != null) {
            return false;
        }
        if (values.containsKey("isPcoiMember") != that.values.containsKey("isPcoiMember")) {
            return false;
        }
        if (isPcoiMember() != that.isPcoiMember()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
        result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
        // Adds 1 for a member and 0 otherwise; with section and question null and the flag true
        // the result is 31 * 961 + 1 = 29792.
        result = 31 * result + (isPcoiMember() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FaqViewArgs{"
            + "section=" + getSection()
            + ", question=" + getQuestion()
            + ", isPcoiMember=" + isPcoiMember()
            + "}";
    }
}
