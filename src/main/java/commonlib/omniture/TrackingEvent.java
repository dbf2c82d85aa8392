/*
 * A named tracking event carrying a log type and string key-value data.
 */
package commonlib.omniture;

import app.analytics4.AnalyticsLogData;

import java.util.HashMap;

public interface TrackingEvent {
    AnalyticsLogData.Companion.LogType getType();

    HashMap<String, String> getData();

    String getName();
}
