package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.editpcocard;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the edit PC Optimum card screen.
 *
 * <p/>An instance is read from a {@link Bundle} by using the {@link #fromBundle} method.
 */
public class EditPcOptimumCardViewArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. fromBundle is its only writer, so a built instance always
     * holds a non-null "identityId".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that instances come only from fromBundle.
     */
    private EditPcOptimumCardViewArgs() {
    }

    /**
     * Builds a {@link EditPcOptimumCardViewArgs} instance from the given {@link Bundle}.
     * The identity id is required and must not be null.
     *
     * @param bundle the bundle holding the navigation arguments
     * @see #getIdentityId()
     */
    public static EditPcOptimumCardViewArgs fromBundle(Bundle bundle) {
        EditPcOptimumCardViewArgs __result = new EditPcOptimumCardViewArgs();
        // Set before any value is read, so parcelled values in the bundle load with this app's
        // class loader.
        bundle.setClassLoader(EditPcOptimumCardViewArgs.class.getClassLoader());
        // if we are instantiating from a bundle, check if we have the expected variables
        if (bundle.containsKey("identityId")) {
            String identityId;
            identityId = bundle.getString("identityId");
            // A key that is present but holds null is rejected the same way as a missing key.
            if (identityId == null) {
                throw new IllegalArgumentException("Argument \"identityId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            __result.arguments.put("identityId", identityId);
        } else {
            throw new IllegalArgumentException("Required "
                    + "argument \"identityId\" is missing and does not have an "
                    + "android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns the identity id passed to this screen.
     */
    @SuppressWarnings("unchecked")
    public String getIdentityId() {
        return (String) arguments.get("identityId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditPcOptimumCardViewArgs that = (EditPcOptimumCardViewArgs) object;
        // This always passes because every instance holds the key, so equality comes down to the
        // identity id.
        if (arguments.containsKey("identityId") != that.arguments.containsKey("identityId")) {
            return false;
        }
        if (getIdentityId() != null ? !getIdentityId().equals(that.getIdentityId()) : that.getIdentityId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: an id whose hash is h gives 31 + h. This matches equals.
        result = 31 * result + (getIdentityId() != null ? getIdentityId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditPcOptimumCardViewArgs{"
                + "identityId=" + getIdentityId() +
                "}";
    }
}
