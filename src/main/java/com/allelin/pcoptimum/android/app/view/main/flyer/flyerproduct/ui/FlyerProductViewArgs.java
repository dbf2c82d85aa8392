/*
 * Reads the navigation arguments for a flyer product screen out of a Bundle and exposes them
 * through typed getters. fromBundle is the only way to build an instance, because the constructor
 * is private. It requires a non-null flyerProduct and fills storeBanner and storeName with null
 * when the bundle lacks them. All three values live in one untyped map keyed by argument name,
 * which the getters cast back and which equals, hashCode and toString read through the getters.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct;

import java.io.Serializable;
import java.util.HashMap;

public class FlyerProductViewArgs implements NavArgs {
    /**
     * Keys are the argument names. After fromBundle returns, all three keys are present, though
     * the two strings may map to null.
     */
    private final HashMap arguments = new HashMap();

    private FlyerProductViewArgs() {
    }

    public static FlyerProductViewArgs fromBundle(Bundle bundle) {
        FlyerProductViewArgs returnVal = new FlyerProductViewArgs();
        // The class loader is set before any read so that the bundle can rebuild a parcelled
        // FlyerProduct from the app's own classes.
        bundle.setClassLoader(FlyerProductViewArgs.class.getClassLoader());
        if (bundle.containsKey("flyerProduct")) {
            FlyerProduct flyerProduct;
            // The test depends only on the FlyerProduct class, so it passes or throws the same way
            // on every call, whatever the bundle holds.
            if (!Parcelable.class.isAssignableFrom(FlyerProduct.class) && !Serializable.class.isAssignableFrom(FlyerProduct.class)) {
                throw new UnsupportedOperationException(FlyerProduct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type under this key makes the cast throw ClassCastException.
            flyerProduct = (FlyerProduct) bundle.get("flyerProduct");
            if (flyerProduct == null) {
                throw new IllegalArgumentException("Argument \"flyerProduct\" is marked as non-null but was passed a null value.");
            }
            returnVal.arguments.put("flyerProduct", flyerProduct);
            if (bundle.containsKey("storeBanner")) {
                String storeBanner = bundle.getString("storeBanner");
                returnVal.arguments.put("storeBanner", storeBanner);
            } else {
                // Storing null keeps the key present, so a bundle without storeBanner and one
                // holding a null storeBanner produce equal objects.
                returnVal.arguments.put("storeBanner", null);
            }
            if (bundle.containsKey("storeName")) {
                String storeName = bundle.getString("storeName");
                returnVal.arguments.put("storeName", storeName);
            } else {
                returnVal.arguments.put("storeName", null);
            }
            return returnVal;
        }
        throw new IllegalArgumentException("Required argument \"flyerProduct\" is missing and does not have an android:defaultValue");
    }

    public FlyerProduct getFlyerProduct() {
        return (FlyerProduct) this.arguments.get("flyerProduct");
    }

    public String getStoreBanner() {
        return (String) this.arguments.get("storeBanner");
    }

    public String getStoreName() {
        return (String) this.arguments.get("storeName");
    }

    @Override
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            FlyerProductViewArgs that = (FlyerProductViewArgs) object;
            // Key presence is compared before values, so a stored null and a missing key are told
            // apart.
            if (this.arguments.containsKey("flyerProduct") != that.arguments.containsKey("flyerProduct")) {
                return false;
            }
            if (getFlyerProduct() != null) {
                if (!getFlyerProduct().equals(that.getFlyerProduct())) {
                    return false;
                }
            } else if (that.getFlyerProduct() != null) {
                return false;
            }
            if (this.arguments.containsKey("storeBanner") != that.arguments.containsKey("storeBanner")) {
                return false;
            }
            if (getStoreBanner() != null) {
                if (!getStoreBanner().equals(that.getStoreBanner())) {
                    return false;
                }
            } else if (that.getStoreBanner() != null) {
                return false;
            }
            if (this.arguments.containsKey("storeName") != that.arguments.containsKey("storeName")) {
                return false;
            }
            if (getStoreName() == null) {
                if (that.getStoreName() != null) {
                    result = false;
                }
            } else if (!getStoreName().equals(that.getStoreName())) {
                result = false;
            }
            return result;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Seeds with 31 and multiplies by 31 for each field, wrapping on int overflow. With all
        // three values null the result is ((0 + 31) * 31 + 0) * 31 + 0 = 29791.
        int hashCode = ((((getFlyerProduct() != null ? getFlyerProduct().hashCode() : 0) + 31) * 31) + (getStoreBanner() != null ? getStoreBanner().hashCode() : 0)) * 31;
        if (getStoreName() != null) {
            i = getStoreName().hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "FlyerProductViewArgs{flyerProduct=" + getFlyerProduct() + ", storeBanner=" + getStoreBanner() + ", storeName=" + getStoreName() + "}";
    }
}
