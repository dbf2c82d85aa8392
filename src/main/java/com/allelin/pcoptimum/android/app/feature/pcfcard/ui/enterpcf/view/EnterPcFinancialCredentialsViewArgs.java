/*
 * Turns a Bundle of navigation arguments into a value object holding one boolean, isOnboarding,
 * kept in a private map. The private constructor makes fromBundle the only way to build an
 * instance, and fromBundle always stores the flag, so getIsOnboarding and the value methods below
 * never meet a missing key.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnterPcFinancialCredentialsViewArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private EnterPcFinancialCredentialsViewArgs() {
    }

    @SuppressWarnings("unchecked")
    public static EnterPcFinancialCredentialsViewArgs fromBundle(Bundle bundle) {
        EnterPcFinancialCredentialsViewArgs __result = new EnterPcFinancialCredentialsViewArgs();
        // Sets the class loader on the caller's own bundle, not a copy, so the caller sees this
        // change as well.
        bundle.setClassLoader(EnterPcFinancialCredentialsViewArgs.class.getClassLoader());
        if (bundle.containsKey("isOnboarding")) {
            boolean isOnboarding;
            isOnboarding = bundle.getBoolean("isOnboarding");
            __result.arguments.put("isOnboarding", isOnboarding);
        } else {
            // A bundle without the key, including an empty one, yields false rather than an error.
            __result.arguments.put("isOnboarding", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {
        return (boolean) arguments.get("isOnboarding");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EnterPcFinancialCredentialsViewArgs that = (EnterPcFinancialCredentialsViewArgs) object;
        if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
            return false;
        }
        return getIsOnboarding() == that.getIsOnboarding();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 32 when the flag is true and 31 when it is false, which matches equals, since
        // equals compares only this flag.
        result = 31 * result + (getIsOnboarding() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EnterPcFinancialCredentialsViewArgs{"
                + "isOnboarding=" + getIsOnboarding()
                + "}";
    }
}
