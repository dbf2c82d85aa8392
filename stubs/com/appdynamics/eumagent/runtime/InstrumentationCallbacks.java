// Stand-in for the AppDynamics agent runtime (not served): a plain stand-in for the call its build plugin puts in place
// of View.setOnClickListener. It forwards the listener to the view and measures nothing.
package com.appdynamics.eumagent.runtime;

import android.view.View;

public final class InstrumentationCallbacks {
    private InstrumentationCallbacks() {
    }

    public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
