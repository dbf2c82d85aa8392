/*
 * Holds the terms and conditions screen's one argument, section, read from a Bundle by fromBundle.
 * fromBundle is the only factory because the constructor is private. Unlike the other argument
 * classes here, a missing section is an error rather than a default.
 */
package com.allelin.pcoptimum.android.app.view.webviews;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TermsAndConditionsViewArgs implements NavArgs {
    private final HashMap values = new HashMap();

    private TermsAndConditionsViewArgs() {

      //Intentionally empty
    }

    public static TermsAndConditionsViewArgs fromBundle(Bundle bundle) {
        TermsAndConditionsViewArgs __result = new TermsAndConditionsViewArgs();
        bundle.setClassLoader(TermsAndConditionsViewArgs.class.getClassLoader());
        if (bundle.containsKey("section")) {
            String section = bundle.getString("section");
            __result.values.put("section", section);
        } else {
            // A bundle without the section key fails with IllegalArgumentException; a key present
            // with a null value is accepted, and getSection then returns null.
            throw new IllegalArgumentException(
                "Required argument \"section\" is missing and does not have an android:defaultValue");
        }
        return __result;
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
        TermsAndConditionsViewArgs that = (TermsAndConditionsViewArgs)object;
        if (values.containsKey("section") != that.values.containsKey("section")) {
            return false;
        }
        // Null-aware comparison: two instances whose sections are both null are equal.
        if (getSection() != null ? !getSection().equals(that.getSection())
            : that.getSection() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null section hashes to 31; otherwise the result is 31 plus the string's hash.
        result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TermsAndConditionsViewArgs{"
            + "section=" + getSection()
            + "}";
    }
}
