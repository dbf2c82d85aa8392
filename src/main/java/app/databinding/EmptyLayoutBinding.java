/*
 * Wraps one root view in the ViewBinding interface and exposes only that root through getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class EmptyLayoutBinding implements ViewBinding {
    private final View rootView;

    private EmptyLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
