/*
 * Builds a value object from a navigation Bundle that must carry a non-null identityId string. The
 * private constructor makes fromBundle the only way to create an instance. fromBundle throws
 * IllegalArgumentException rather than returning a partial object, so getIdentityId returns a
 * non-null string.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.ixbetor;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssignPcOptimumCardsViewArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private AssignPcOptimumCardsViewArgs() {
    }

    @SuppressWarnings("unchecked")
    public static AssignPcOptimumCardsViewArgs fromBundle(Bundle bundle) {
        AssignPcOptimumCardsViewArgs __result = new AssignPcOptimumCardsViewArgs();
        // Changes the class loader of the caller's bundle itself, not a copy.
        bundle.setClassLoader(AssignPcOptimumCardsViewArgs.class.getClassLoader());
        if (bundle.containsKey("identityId")) {
            String identityId;
            identityId = bundle.getString("identityId");
            // A key present with a null value is refused here with its own message, separate from
            // the missing-key case below.
            if (identityId == null) {
                throw new IllegalArgumentException("Argument \"identityId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            __result.arguments.put("identityId", identityId);
        } else {
            // This argument has no default, so a bundle without identityId, including an empty
            // one, fails instead of yielding an id.
            throw new IllegalArgumentException("Required argument \"identityId\" is missing "
                    + "and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getIdentityId() {
        return (String) arguments.get("identityId");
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
        AssignPcOptimumCardsViewArgs that = (AssignPcOptimumCardsViewArgs) object;
        if (arguments.containsKey("identityId") != that.arguments.containsKey("identityId")) {
            return false;
        }
        return getIdentityId() != null ? getIdentityId().equals(that.getIdentityId())
                : that.getIdentityId() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For identityId "a" this is 31+97=128; equals compares only this string, so equal objects
        // hash alike.
        result = 31 * result + (getIdentityId() != null ? getIdentityId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AssignPcOptimumCardsViewArgs{"
                + "identityId=" + getIdentityId()
                + "}";
    }
}
