package app.util2;

import android.content.Context;
import android.content.res.TypedArray;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.diagnostics.LogExtensionsKt;
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer;
import com.sap.mdc.loblaw.nativ.R;

public class AccessibilityUtils {
    public interface NodeInfoCallback {
        void onInitialize(AccessibilityNodeInfoCompat info);
    }

    /**
     * Announce message to TalkBack
     * @param activityContext context required to allow announcement
     * @param announcement text to be announcement
     */
    public static void announceForAccessibility(Context activityContext, String announcement){
        AccessibilityManager accessibilityManager = ((AccessibilityManager) activityContext.getSystemService(Context.ACCESSIBILITY_SERVICE));
        // With no running accessibility service, no event is obtained or sent.
        if (accessibilityManager == null || !accessibilityManager.isEnabled())
            return;
        //Grab reference to event object
        AccessibilityEvent event = AccessibilityEvent.obtain();
        //Set event type
        event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        // The class and package name identify the sender of the announcement.
        event.setClassName(activityContext.getClass().getName());
        event.setPackageName(activityContext.getPackageName());
        //The event is fired by passing the data
        event.getText().add(announcement);
        accessibilityManager.sendAccessibilityEvent(event);
    }

    /**
     * setAccessibilityDelegate replaces any delegate already on the view. On one view, this,
     * applyStyledActions and addClickActionLabel override each other, and the last call wins.
     */
    public static void clearNodeActions(View target) {
        ViewCompat.setAccessibilityDelegate(target, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // The default actions are filled in first and then removed, so the node ends with
                // no actions at all.
                super.onInitializeAccessibilityNodeInfo(host, info);

                // reset all node info action to empty
                for (AccessibilityNodeInfoCompat.AccessibilityActionCompat action : info.getActionList())
                    info.removeAction(action);
            }
        });
    }

    /**
     * This will add click and long click action labels read from the attributes to the node info
     *
     * @param context          Context used to read the attributes
     * @param target           Node to be added with action
     * @param attrs            Optional attribute
     * @param nodeInfoCallback Optional callback for modify node info
     */
    public static void applyStyledActions(Context context, View target, AttributeSet attrs, NodeInfoCallback nodeInfoCallback) {
        // Without attrs no delegate is set, and any earlier delegate on the view stays in place.
        if (attrs == null)
            return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Accessibility);

        // Both strings are read before the array is recycled below, so the delegate holds only
        // these values and never the TypedArray.
        final String label = a.getString(R.styleable.Accessibility_label);
        final String hint = a.getString(R.styleable.Accessibility_hint);

        ViewCompat.setAccessibilityDelegate(target, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                // A null or empty label adds no click action, and the same holds for the hint
                // below.
                if (!MarkupReplacer.isEmpty(label)) {
                    // ACTION_CLICK
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction =
                            new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                                    label
                            );
                    info.addAction(clickAction);
                }

                if (!MarkupReplacer.isEmpty(hint)) {
                    // ACTION_LONG_CLICK
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat longClickAction =
                            new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                    AccessibilityNodeInfoCompat.ACTION_LONG_CLICK,
                                    hint
                            );
                    info.addAction(longClickAction);
                }

                // The callback runs after both actions are added, so it can change or remove them.
                if (nodeInfoCallback != null)
                    nodeInfoCallback.onInitialize(info);
            }
        });

        a.recycle();
    }

    public static boolean isAccessibilityEnabled(Context context) {
        try {
            // This reads the system setting directly. A missing setting is logged and counts as
            // disabled.
            int accessibilityEnabled = Settings.Secure.getInt(
                    context.getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            return accessibilityEnabled == 1;
        } catch (Settings.SettingNotFoundException e) {
            LogExtensionsKt.logFine(AccessibilityUtils.class, "Accessibility check failed");
        }
        return false;
    }

    /**
     * Sets the text the screen reader reads for the view. The context is not used.
     */
    public static void setContentDescription(Context context, View target, String description) {
        target.setContentDescription(description);
    }

    /**
     * Labels the click action of the view for the screen reader. The context is not used.
     */
    public static void addClickAction(Context context, View targetView, String label) {
        // We set the text of the custom action to the input 's label
        addClickActionLabel(targetView, label);
    }

    /**
     * This will add a click action on the input root node info
     */
    public static void addClickActionLabel(View target, String label) {
        // A new action is built each time the node info is initialized. Any delegate set earlier
        // on the view is replaced.
        ViewCompat.setAccessibilityDelegate(target, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                AccessibilityNodeInfoCompat.AccessibilityActionCompat action =
                        new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfoCompat.ACTION_CLICK,
                                label
                        );
                info.addAction(action);
            }
        });
    }
}
