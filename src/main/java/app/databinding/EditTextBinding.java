/*
 * Abstract data-binding base that exposes the layout's one edit text as newItemEditText; a
 * subclass supplies the view, and ViewDataBinding receives the binding component, root and
 * observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.ui.PcOptimumEditText;

public abstract class EditTextBinding extends ViewDataBinding {

    @NonNull
    public final PcOptimumEditText newItemEditText;

    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, PcOptimumEditText newItemEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newItemEditText = newItemEditText;
    }
}
