/*
 * Reads the single navigation argument "cyneLinType" from a Bundle into a small holder. The
 * constructor is private, so fromBundle is the only way to build one. It stores the string in an
 * internal map that the getter, equals, hashCode and toString all read. Two holders are equal when
 * both hold the key and either the same string or both null.
 */
package com.allelin.pcoptimum.android.app.view.card.scan;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScanCardViewArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ScanCardViewArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ScanCardViewArgs fromBundle(Bundle bundle) {
        ScanCardViewArgs __result = new ScanCardViewArgs();
        // The class loader is set on the Bundle before any value is read from it.
        bundle.setClassLoader(ScanCardViewArgs.class.getClassLoader());
        // The key is required, but its value is not checked. A present key holding null passes,
        // and getCyneLinType then returns null.
        if (bundle.containsKey("cyneLinType")) {
            String cyneLinType;
            cyneLinType = bundle.getString("cyneLinType");
            __result.arguments.put("cyneLinType", cyneLinType);
        } else {
            throw new IllegalArgumentException("Required argument \"cyneLinType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getCyneLinType() {
        return (String) arguments.get("cyneLinType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ScanCardViewArgs that = (ScanCardViewArgs) object;
            if (arguments.containsKey("cyneLinType") != that.arguments.containsKey("cyneLinType")) {
                return false;
            }
            if (getCyneLinType() != null ? !getCyneLinType().equals(that.getCyneLinType()) : that.getCyneLinType() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null value gives 31 * 1 + 0 = 31, and a string gives 31 plus that string's
        // hash, so equal holders hash alike.
        result = 31 * result + (getCyneLinType() != null ? getCyneLinType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScanCardViewArgs{" +
                "cyneLinType=" + getCyneLinType() +
                "}";
    }
}
