/*
 * Reads the convergence web view's title, uri and tile id from a Bundle into a private map and
 * exposes them through typed getters. The private constructor leaves fromBundle as the only
 * factory. It stores every key, using null for any that is absent, so the getters never meet a
 * missing key. Equals, hashCode and toString compare or print all three fields. The bundle key for
 * the tile id is mTileId, which getTileId reads.
 */
package com.allelin.pcoptimum.android.app.view.webviews;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the convergence web view.
 */
public class ConvergenceWebViewArgs implements NavArgs {

    private final HashMap values = new HashMap();

    private ConvergenceWebViewArgs() {

      //Intentionally empty
    }

    public static ConvergenceWebViewArgs fromBundle(Bundle bundle) {
        ConvergenceWebViewArgs __result = new ConvergenceWebViewArgs();
        // Makes Parcelable values such as the Uri unmarshal with this class's loader; it runs
        // before the first read from the bundle.
        bundle.setClassLoader(ConvergenceWebViewArgs.class.getClassLoader());
        if (bundle.containsKey("webviewTitle")) {
            // getString yields null both when the stored value is null and when it is not a
            // String, so a title of the wrong type is read as null.
            String webviewTitle = bundle.getString("webviewTitle");
            __result.values.put("webviewTitle", webviewTitle);
        } else {
            __result.values.put("webviewTitle", null);
        }
        if (bundle.containsKey("uri")) {
            if (Parcelable.class.isAssignableFrom(Uri.class) ||
                Serializable.class
                    .isAssignableFrom(Uri.class)) {
                Uri uri = (Uri) bundle.get("uri");
                __result.values.put("uri", uri);
            } else {
                throw new UnsupportedOperationException(
                    Uri.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.values.put("uri", null);
        }
        if (bundle.containsKey("mTileId")) {
            String mTileId = bundle.getString("mTileId");
            __result.values.put("mTileId", mTileId);
        } else {
            __result.values.put("mTileId", null);
        }
        return __result;
    }

    public String getTileId() {
        return (String) values.get("mTileId");
    }

    public Uri getUri() {
        return (Uri) values.get("uri");
    }

    public String getWebviewTitle() {
        return (String) values.get("webviewTitle");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConvergenceWebViewArgs that = (ConvergenceWebViewArgs)object;
        // Both instances come from fromBundle, which always stores all three keys, so these
        // presence checks agree and the null-aware value comparisons decide equality.
        if (values.containsKey("webviewTitle") != that.values.containsKey("webviewTitle")) {
            return false;
        }
        if (getWebviewTitle() != null ? !getWebviewTitle()
            .equals(that.getWebviewTitle()) : that.getWebviewTitle() != null) {
            return false;
        }
        if (values.containsKey("uri") != that.values.containsKey("uri")) {
            return false;
        }
        if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
            return false;
        }
        if (values.containsKey("mTileId") != that.values.containsKey("mTileId")) {
            return false;
        }
        if (getTileId() != null ? !getTileId().equals(that.getTileId()) : that.getTileId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With every field null the fold runs 1 to 31 to 961 to 29791; a non-null field adds its
        // own hashCode at that step.
        result = 31 * result + (getWebviewTitle() != null ? getWebviewTitle().hashCode() : 0);
        result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
        result = 31 * result + (getTileId() != null ? getTileId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ConvergenceWebViewArgs{"
            + "webviewTitle=" + getWebviewTitle()
            + ", uri=" + getUri()
            + ", mTileId=" + getTileId()
            + "}";
    }
}
