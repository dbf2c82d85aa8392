/*
 * Holds the five navigation arguments that open a mini-app bridge screen: an app URL, an array of
 * plugin configurations, an array of trusted domains and two splash-animation strings. fromBundle
 * is the only way to build an instance. It reads each argument from an Android Bundle into a
 * private map, and the typed getters read them back by the same string keys. equals, hashCode and
 * toString walk the five keys in one fixed order.
 */
package com.allelin.pcoptimum.android.app.miniapps.ui.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.allelin.pcoptimum.android.app.common.sdk.contentful.PluginsConfigurationDo;

import java.util.Arrays;
import java.util.HashMap;

public class MiniAppBridgeViewArgs implements NavArgs {
    /**
     * Keyed by the same argument names the Bundle uses. The map is raw, so each getter casts its
     * value back to the type that fromBundle stored under that key.
     */
    private final HashMap values;

    /**
     * Private, so instances come only from fromBundle, which either fills all five keys or throws.
     */
    private MiniAppBridgeViewArgs() {
        this.values = new HashMap();
    }

    public static MiniAppBridgeViewArgs fromBundle(Bundle bundle) {
        MiniAppBridgeViewArgs _args = new MiniAppBridgeViewArgs();
        // Setting the class loader before reading lets the Bundle unparcel the elements of the
        // plugin array, whose class belongs to this app rather than the framework.
        bundle.setClassLoader(MiniAppBridgeViewArgs.class.getClassLoader());
        // Arguments are checked in a fixed order: appUrl, plugins, trustedDomains,
        // animationSplashResValue, animationSplashAccessibilityLabel. The first failure throws
        // IllegalArgumentException, with one message for a missing key and another for a key
        // holding null. For example, a Bundle with appUrl but no plugins key fails with the
        // missing-argument message for plugins and never reads the remaining keys.
        if (bundle.containsKey("appUrl")) {
            String appUrl = bundle.getString("appUrl");
            if (appUrl != null) {
                _args.values.put("appUrl", appUrl);
                if (bundle.containsKey("plugins")) {
                    // A Parcelable[] cannot be cast to PluginsConfigurationDo[], so the elements
                    // are copied into a new array of the right type. System.arraycopy throws
                    // ArrayStoreException if any element is not a PluginsConfigurationDo. An empty
                    // array passes and is stored with length zero.
                    Parcelable[] pluginsParcelable = bundle.getParcelableArray("plugins");
                    PluginsConfigurationDo[] plugins = null;
                    if (pluginsParcelable != null) {
                        plugins = new PluginsConfigurationDo[pluginsParcelable.length];
                        System.arraycopy(pluginsParcelable, 0, plugins, 0, pluginsParcelable.length);
                    }
                    // plugins is null here only when the Bundle held null under the key.
                    if (plugins != null) {
                        _args.values.put("plugins", plugins);
                        if (bundle.containsKey("trustedDomains")) {
                            String[] trustedDomains = bundle.getStringArray("trustedDomains");
                            if (trustedDomains != null) {
                                _args.values.put("trustedDomains", trustedDomains);
                                if (bundle.containsKey("animationSplashResValue")) {
                                    String animationSplashResValue = bundle.getString("animationSplashResValue");
                                    if (animationSplashResValue != null) {
                                        _args.values.put("animationSplashResValue", animationSplashResValue);
                                        if (bundle.containsKey("animationSplashAccessibilityLabel")) {
                                            String lottieLabel = bundle.getString("animationSplashAccessibilityLabel");
                                            if (lottieLabel != null) {
                                                _args.values.put("animationSplashAccessibilityLabel", lottieLabel);
                                                // This is the only successful exit, reached once all
                                                // five values are in the map, so every getter on a
                                                // returned instance yields a non-null value.
                                                return _args;
                                            }
                                            throw new IllegalArgumentException("Argument \"animationSplashAccessibilityLabel\" is marked as non-null but was passed a null value.");
                                        }
                                        throw new IllegalArgumentException("Required argument \"animationSplashAccessibilityLabel\" is missing and does not have an android:defaultValue");
                                    }
                                    throw new IllegalArgumentException("Argument \"animationSplashResValue\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Required argument \"animationSplashResValue\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"trustedDomains\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"trustedDomains\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"plugins\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"plugins\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"appUrl\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"appUrl\" is missing and does not have an android:defaultValue");
    }

    public String getAnimationSplashAccessibilityLabel() {
        return (String) this.values.get("animationSplashAccessibilityLabel");
    }

    public String getAnimationSplashResValue() {
        return (String) this.values.get("animationSplashResValue");
    }

    public String getAppUrl() {
        return (String) this.values.get("appUrl");
    }

    /**
     * Returns the array held in the map itself, so a caller that changes its elements changes what
     * this instance holds.
     */
    public PluginsConfigurationDo[] getPlugins() {
        return (PluginsConfigurationDo[]) this.values.get("plugins");
    }

    public String[] getTrustedDomains() {
        return (String[]) this.values.get("trustedDomains");
    }

    /**
     * For each key in order, both sides must first agree on whether the key is present; then the
     * values are compared with equals, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MiniAppBridgeViewArgs that = (MiniAppBridgeViewArgs) object;
        if (this.values.containsKey("appUrl") != that.values.containsKey("appUrl")) {
            return false;
        }
        if (getAppUrl() != null ? !getAppUrl().equals(that.getAppUrl()) : that.getAppUrl() != null) {
            return false;
        }
        if (this.values.containsKey("plugins") != that.values.containsKey("plugins")) {
            return false;
        }
        if (getPlugins() != null ? !getPlugins().equals(that.getPlugins()) : that.getPlugins() != null) {
            return false;
        }
        if (this.values.containsKey("trustedDomains") != that.values.containsKey("trustedDomains")) {
            return false;
        }
        if (getTrustedDomains() != null ? !getTrustedDomains().equals(that.getTrustedDomains()) : that.getTrustedDomains() != null) {
            return false;
        }
        if (this.values.containsKey("animationSplashResValue") != that.values.containsKey("animationSplashResValue")) {
            return false;
        }
        if (getAnimationSplashResValue() != null ? !getAnimationSplashResValue().equals(that.getAnimationSplashResValue()) : that.getAnimationSplashResValue() != null) {
            return false;
        }
        if (this.values.containsKey("animationSplashAccessibilityLabel") != that.values.containsKey("animationSplashAccessibilityLabel")) {
            return false;
        }
        if (getAnimationSplashAccessibilityLabel() != null ? !getAnimationSplashAccessibilityLabel().equals(that.getAnimationSplashAccessibilityLabel()) : that.getAnimationSplashAccessibilityLabel() != null) {
            return false;
        }
        return true;
    }

    /**
     * Starts from 31 plus the appUrl hash and folds in the other four values with the
     * multiply-by-31 step. The two arrays use Arrays.hashCode, and a null string contributes 0. If
     * every part is 0, the result runs 31, 961, 29791, 923521, 28629151; with real hashes, int
     * overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int result = (getAppUrl() != null ? getAppUrl().hashCode() : 0) + 31;
        return (((((((result * 31) + Arrays.hashCode(getPlugins())) * 31) + Arrays.hashCode(getTrustedDomains())) * 31) + (getAnimationSplashResValue() != null ? getAnimationSplashResValue().hashCode() : 0)) * 31) + (getAnimationSplashAccessibilityLabel() != null ? getAnimationSplashAccessibilityLabel().hashCode() : 0);
    }

    /**
     * The arrays are concatenated through their default toString, so plugins and trustedDomains
     * print as a type tag and identity hash, not as their contents.
     */
    @Override
    public String toString() {
        return "MiniAppBridgeViewArgs{appUrl=" + getAppUrl() + ", plugins=" + getPlugins() + ", trustedDomains=" + getTrustedDomains() + ", animationSplashResValue=" + getAnimationSplashResValue() + ", animationSplashAccessibilityLabel=" + getAnimationSplashAccessibilityLabel() + "}";
    }
}
