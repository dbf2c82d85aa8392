/*
 * Reads the arguments for the flyer "view more" screen out of a navigation Bundle into a HashMap
 * and exposes them through typed getters. fromBundle is the only way to build an instance. It
 * requires a non-null store, fills the two flags with false and currentFlyerIndex with -1 when
 * they are absent, and throws otherwise, so every instance holds all four keys. equals, hashCode
 * and toString read the values back through the same getters.
 */
package app.navigation.flyers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;

import java.io.Serializable;
import java.util.HashMap;

public class FlyerViewMoreViewArgs implements NavArgs {
    /**
     * Keys are the bundle argument names. The values are the Store, two boxed Booleans and an
     * Integer, and each getter casts its value back.
     */
    private final HashMap values;

    private FlyerViewMoreViewArgs() {
        this.values = new HashMap();
    }

    public static FlyerViewMoreViewArgs fromBundle(Bundle bundle) {
        FlyerViewMoreViewArgs flyerViewMoreViewArgs = new FlyerViewMoreViewArgs();
        // The class loader is set before any read so that a parcelled Store can be resolved when
        // the bundle unpacks its contents.
        bundle.setClassLoader(FlyerViewMoreViewArgs.class.getClassLoader());
        if (bundle.containsKey("store")) {
            // This tests the Store type rather than the value, so it gives the same answer on
            // every call. If Store were neither Parcelable nor Serializable, every call would
            // reach the UnsupportedOperationException below.
            if (Parcelable.class.isAssignableFrom(Store.class) || Serializable.class.isAssignableFrom(Store.class)) {
                Store store = (Store) bundle.get("store");
                // A key that is present but maps to null is rejected just like a missing key, with
                // a different message.
                if (store == null) {
                    throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
                }
                flyerViewMoreViewArgs.values.put("store", store);
                if (bundle.containsKey("isFromFlyerLanding")) {
                    boolean z = bundle.getBoolean("isFromFlyerLanding");
                    flyerViewMoreViewArgs.values.put("isFromFlyerLanding", Boolean.valueOf(z));
                } else {
                    flyerViewMoreViewArgs.values.put("isFromFlyerLanding", Boolean.valueOf(false));
                }
                if (bundle.containsKey("isFromStoreDetails")) {
                    boolean z2 = bundle.getBoolean("isFromStoreDetails");
                    flyerViewMoreViewArgs.values.put("isFromStoreDetails", Boolean.valueOf(z2));
                } else {
                    flyerViewMoreViewArgs.values.put("isFromStoreDetails", Boolean.valueOf(false));
                }
                if (bundle.containsKey("currentFlyerIndex")) {
                    int i2 = bundle.getInt("currentFlyerIndex");
                    flyerViewMoreViewArgs.values.put("currentFlyerIndex", Integer.valueOf(i2));
                } else {
                    // For example, a bundle holding only store yields false, false and -1.
                    flyerViewMoreViewArgs.values.put("currentFlyerIndex", -1);
                }
                return flyerViewMoreViewArgs;
            }
            throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue");
    }

    /**
     * Unboxing cannot hit null here, because fromBundle always stores this key; the same holds for
     * the two flag getters.
     */
    public int getCurrentFlyerIndex() {
        return ((Integer) this.values.get("currentFlyerIndex")).intValue();
    }

    public boolean isFromFlyerLanding() {
        return ((Boolean) this.values.get("isFromFlyerLanding")).booleanValue();
    }

    public boolean isFromStoreDetails() {
        return ((Boolean) this.values.get("isFromStoreDetails")).booleanValue();
    }

    public Store getStore() {
        return (Store) this.values.get("store");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            FlyerViewMoreViewArgs flyerViewMoreViewArgs = (FlyerViewMoreViewArgs) obj;
            // For instances built by fromBundle, the key-presence checks always agree, since all
            // four keys are always present; the value comparisons decide the result.
            if (this.values.containsKey("store") != flyerViewMoreViewArgs.values.containsKey("store")) {
                return false;
            }
            if (getStore() == null ? flyerViewMoreViewArgs.getStore() != null : !getStore().equals(flyerViewMoreViewArgs.getStore())) {
                return false;
            }
            if (this.values.containsKey("isFromFlyerLanding") != flyerViewMoreViewArgs.values.containsKey("isFromFlyerLanding")) {
                return false;
            }
            if (isFromFlyerLanding() != flyerViewMoreViewArgs.isFromFlyerLanding()) {
                return false;
            }
            if (this.values.containsKey("isFromStoreDetails") != flyerViewMoreViewArgs.values.containsKey("isFromStoreDetails")) {
                return false;
            }
            if (isFromStoreDetails() != flyerViewMoreViewArgs.isFromStoreDetails()) {
                return false;
            }
            if (this.values.containsKey("currentFlyerIndex") != flyerViewMoreViewArgs.values.containsKey("currentFlyerIndex")) {
                return false;
            }
            return getCurrentFlyerIndex() == flyerViewMoreViewArgs.getCurrentFlyerIndex();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the four values with multiplier 31, starting from the store's hash h. The result
        // equals 29791*h + 923521 + 961*landing + 31*details + index, so landing true, details
        // false and index 2 give 29791*h + 924484, wrapping on int overflow.
        return ((((((getStore() != null ? getStore().hashCode() : 0) + 31) * 31) + (isFromFlyerLanding() ? 1 : 0)) * 31) + (isFromStoreDetails() ? 1 : 0)) * 31 + getCurrentFlyerIndex();
    }

    @Override
    public String toString() {
        return "FlyerViewMoreViewArgs{store=" + getStore() + ", isFromFlyerLanding=" + isFromFlyerLanding() + ", isFromStoreDetails=" + isFromStoreDetails() + ", currentFlyerIndex=" + getCurrentFlyerIndex() + "}";
    }
}
