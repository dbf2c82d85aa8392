/*
 * ViewBinding with no views: getRoot returns null on every call.
 */
package app.databinding;

import android.view.View;

public final class NoOpViewBinding implements androidx.viewbinding.ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
