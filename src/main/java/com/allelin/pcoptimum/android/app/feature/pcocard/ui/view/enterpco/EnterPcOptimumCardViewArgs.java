package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.enterpco;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the enter PC Optimum card screen.
 *
 * <p/>An instance is read from a {@link Bundle} by using the {@link #fromBundle} method.
 */
public class EnterPcOptimumCardViewArgs implements NavArgs {
    /**
     * fromBundle always stores "isOnboarding", so isOnboarding never unboxes a missing value.
     */
    private final HashMap arguments = new HashMap();

    private EnterPcOptimumCardViewArgs() {
    }

    /**
     * Builds a {@link EnterPcOptimumCardViewArgs} instance from the given {@link Bundle}.
     * The onboarding flag defaults to false when the bundle does not hold it.
     *
     * @param bundle the bundle holding the navigation arguments
     * @see #isOnboarding()
     */
    public static EnterPcOptimumCardViewArgs fromBundle(Bundle bundle) {
        EnterPcOptimumCardViewArgs __result = new EnterPcOptimumCardViewArgs();
        // Set before reading, so parcelled values load with this app's class loader.
        bundle.setClassLoader(EnterPcOptimumCardViewArgs.class.getClassLoader());
        // if we are instantiating from a bundle, check if we have the expected variables
        if (bundle.containsKey("isOnboarding")) {
            boolean isOnboarding;
            // Bundle.getBoolean returns false when the stored value is not a boolean.
            isOnboarding = bundle.getBoolean("isOnboarding");
            __result.arguments.put("isOnboarding", isOnboarding);
        }else{
            // A missing flag means false, which is the same default the directions write.
            __result.arguments.put("isOnboarding", false);
        }
        return __result;
    }

    /**
     * Returns whether this screen was opened during onboarding.
     */
    @SuppressWarnings("unchecked")
    public boolean isOnboarding() {
        return (boolean) arguments.get("isOnboarding");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EnterPcOptimumCardViewArgs that = (EnterPcOptimumCardViewArgs) object;
        if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
            return false;
        }
        if (isOnboarding() != that.isOnboarding()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 32 when onboarding and 31 otherwise.
        result = 31 * result + (isOnboarding() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EnterPcOptimumCardViewArgs{"
                + "isOnboarding=" + isOnboarding() +
                "}";
    }
}
