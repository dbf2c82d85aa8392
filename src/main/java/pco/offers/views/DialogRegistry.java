/*
 * Keeps one static list of analytics listeners and hands that same list, not a copy, to each
 * dialog built by createDialog. A listener added later therefore also reports for dialogs created
 * earlier, and adding the same listener twice makes it fire twice.
 */
package pco.offers.views;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DialogRegistry {

    public static final List<AnalyticsListener> DIALOG_LISTENERS;

    static {
        DIALOG_LISTENERS = new ArrayList<>();
    }

    public interface AnalyticsListener {
        void onDialogShown(String dialogTitle);
        void onPositiveClicked(String dialogTitle, String clickedButtonText);
        void onNegativeClicked(String dialogTitle, String clickedButtonText);
    }


    public static void addAnalyticsListener(AnalyticsListener analyticsListener) {
        DIALOG_LISTENERS.add(analyticsListener);
    }

    public static PcoAlertDialog createDialog(Context context) {
        return new PcoAlertDialog(context).setAnalyticsListeners(DIALOG_LISTENERS);
    }

}
