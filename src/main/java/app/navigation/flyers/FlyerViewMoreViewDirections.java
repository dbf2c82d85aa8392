/*
 * Builds the navigation action from the flyer "view more" screen to the flyer display screen.
 * actionToFlyersDisplayView wraps a required Store in an ActionToFlyersDisplayView, and optional
 * setters record flags and an index in a HashMap. getArguments turns that map into the Bundle the
 * navigator delivers, filling defaults for anything not set. The getters apply the same defaults
 * as the bundle, except for sfmlUrl.
 */
package app.navigation.flyers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;
import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

public class FlyerViewMoreViewDirections {
    /**
     * Throws IllegalArgumentException for a null store, through the constructor.
     */
    public static ActionToFlyersDisplayView actionToFlyersDisplayView(Store store) {
        return new ActionToFlyersDisplayView(store);
    }

    public static class ActionToFlyersDisplayView implements NavDirections {
        /**
         * Holds only the entries that were given. Whether a key is present matters to equals;
         * getArguments and the getters turn a missing key into a default.
         */
        private final HashMap values = new HashMap();

        private ActionToFlyersDisplayView(Store store) {
            if (store != null) {
                this.values.put("store", store);
                return;
            }
            throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
        }

        /**
         * Setters return this so calls can be chained, e.g.
         * actionToFlyersDisplayView(store).setFlyerIndex(2).setFromStoreDetails(true).
         */
        public ActionToFlyersDisplayView setFromStoreDetails(boolean z) {
            this.values.put("isFromStoreDetails", Boolean.valueOf(z));
            return this;
        }

        public ActionToFlyersDisplayView setFromFlyerViewMore(boolean z) {
            this.values.put("isFromFlyerViewMore", Boolean.valueOf(z));
            return this;
        }

        public ActionToFlyersDisplayView setFlyerIndex(int i2) {
            this.values.put("flyerIndex", Integer.valueOf(i2));
            return this;
        }

        public int getFlyerIndex() {
            // Falls back to 0 when no index was set, matching the value getArguments writes.
            return this.values.containsKey("flyerIndex") ? ((Integer) this.values.get("flyerIndex")).intValue() : 0;
        }

        @Override
        public int getActionId() {
            // The action id is also part of equals and hashCode.
            return R.id.action_flyersViewMoreView_to_flyersDisplayView;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The constructor always stores a non-null store, so this key is present on each call.
            // Parcelable is tried first, so a Store that implements both interfaces travels as a
            // Parcelable.
            if (this.values.containsKey("store")) {
                Store store = (Store) this.values.get("store");
                if (Parcelable.class.isAssignableFrom(Store.class) || store == null) {
                    bundle.putParcelable("store", (Parcelable) Parcelable.class.cast(store));
                } else if (Serializable.class.isAssignableFrom(Store.class)) {
                    bundle.putSerializable("store", (Serializable) Serializable.class.cast(store));
                } else {
                    throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Every argument key is always written, with false, false and 0 for an unset flag or
            // index, so the receiving screen sees a full set.
            if (this.values.containsKey("isFromStoreDetails")) {
                bundle.putBoolean("isFromStoreDetails", ((Boolean) this.values.get("isFromStoreDetails")).booleanValue());
            } else {
                bundle.putBoolean("isFromStoreDetails", false);
            }
            if (this.values.containsKey("isFromFlyerViewMore")) {
                bundle.putBoolean("isFromFlyerViewMore", ((Boolean) this.values.get("isFromFlyerViewMore")).booleanValue());
            } else {
                bundle.putBoolean("isFromFlyerViewMore", false);
            }
            if (this.values.containsKey("flyerIndex")) {
                bundle.putInt("flyerIndex", ((Integer) this.values.get("flyerIndex")).intValue());
            } else {
                bundle.putInt("flyerIndex", 0);
            }
            // With no sfmlUrl entry, the bundle gets an empty string while getSfmlUrl returns
            // null, so the two views of an unset URL differ.
            if (this.values.containsKey("sfmlUrl")) {
                bundle.putString("sfmlUrl", (String) this.values.get("sfmlUrl"));
            } else {
                bundle.putString("sfmlUrl", "");
            }
            return bundle;
        }

        public Store getStore() {
            return (Store) this.values.get("store");
        }

        /**
         * Like isFromFlyerViewMore, this reports false both when the flag is unset and when it was
         * set to false.
         */
        public boolean isFromStoreDetails() {
            return this.values.containsKey("isFromStoreDetails") && ((Boolean) this.values.get("isFromStoreDetails")).booleanValue();
        }

        public boolean isFromFlyerViewMore() {
            return this.values.containsKey("isFromFlyerViewMore") && ((Boolean) this.values.get("isFromFlyerViewMore")).booleanValue();
        }

        public String getSfmlUrl() {
            return (String) this.values.get("sfmlUrl");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionToFlyersDisplayView actionToFlyersDisplayView = (ActionToFlyersDisplayView) obj;
                if (this.values.containsKey("store") != actionToFlyersDisplayView.values.containsKey("store")) {
                    return false;
                }
                if (getStore() == null ? actionToFlyersDisplayView.getStore() != null : !getStore().equals(actionToFlyersDisplayView.getStore())) {
                    return false;
                }
                if (this.values.containsKey("isFromStoreDetails") != actionToFlyersDisplayView.values.containsKey("isFromStoreDetails")) {
                    return false;
                }
                if (isFromStoreDetails() != actionToFlyersDisplayView.isFromStoreDetails()) {
                    return false;
                }
                if (this.values.containsKey("isFromFlyerViewMore") != actionToFlyersDisplayView.values.containsKey("isFromFlyerViewMore")) {
                    return false;
                }
                if (isFromFlyerViewMore() != actionToFlyersDisplayView.isFromFlyerViewMore()) {
                    return false;
                }
                if (this.values.containsKey("flyerIndex") != actionToFlyersDisplayView.values.containsKey("flyerIndex")) {
                    return false;
                }
                if (getFlyerIndex() != actionToFlyersDisplayView.getFlyerIndex()) {
                    return false;
                }
                if (this.values.containsKey("sfmlUrl") != actionToFlyersDisplayView.values.containsKey("sfmlUrl")) {
                    return false;
                }
                if (getSfmlUrl() == null ? actionToFlyersDisplayView.getSfmlUrl() != null : !getSfmlUrl().equals(actionToFlyersDisplayView.getSfmlUrl())) {
                    return false;
                }
                return getActionId() == actionToFlyersDisplayView.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Combines store, both flags, index, sfmlUrl and action id with multiplier 31. Unlike
            // equals, it ignores which keys were set.
            return (((((((((((getStore() != null ? getStore().hashCode() : 0) + 31) * 31) + (isFromStoreDetails() ? 1 : 0)) * 31) + (isFromFlyerViewMore() ? 1 : 0)) * 31) + getFlyerIndex()) * 31) + (getSfmlUrl() != null ? getSfmlUrl().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionFlyersViewMoreViewToFlyersDisplayView(actionId=" + getActionId() + "){store=" + getStore() + ", isFromStoreDetails=" + isFromStoreDetails() + ", isFromFlyerViewMore=" + isFromFlyerViewMore() + ", flyerIndex=" + getFlyerIndex() + ", sfmlUrl=" + getSfmlUrl() + "}";
        }
    }
}
