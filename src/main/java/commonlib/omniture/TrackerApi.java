/*
 * Tracking operations a tracker offers: per-activity lifecycle data, deep-link handling and reset.
 */
package commonlib.omniture;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;

public interface TrackerApi {
    void trackActivityData(Activity activity, HashMap<String, String> data);

    void handleDeepLink(Uri url);

    void reset();
}
