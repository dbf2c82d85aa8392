/*
 * Fans analytics events out to every subscribed listener through one static set shared by all
 * callers. Callers register with subscribe, then call track with alternating key and value
 * arguments, which toEventData pairs into a map before dispatch hands the same name and map to
 * each listener.
 */
package app.analytics2;

import app.analytics.AnalyticsListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AnalyticsBus {

    /**
     * As a HashSet, subscribing the same listener twice keeps one entry, and the order of dispatch
     * is unspecified.
     */
    static final Set<AnalyticsListener> listeners = new HashSet<>();

    public static void subscribe(AnalyticsListener analyticsListener) {
        listeners.add(analyticsListener);
    }

    public static void dispatch(String eventName, Map<String, Object> eventData) {
        for (AnalyticsListener listener : listeners) {
            listener.onServiceAnalyticsEvent(eventName, eventData);
        }
    }

    public static void track(String eventName, Object... eventDatas) {
        dispatch(eventName, toEventData(eventDatas));
    }

    static Map<String, Object> toEventData(Object... eventDatas) {
        // For example, track("open", "screen", "home") yields {screen=home}, while three data
        // arguments fail this check and throw.
        if (eventDatas.length % 2 != 0) {
            throw new IllegalArgumentException("Analytics Event Data is invalid. Please specify an even number of data " +
                    "arguments. Data: " + Arrays.toString(eventDatas));
        }
        Map<String, Object> dataMap = new HashMap<>();
        for (int i = 0; i < eventDatas.length; i += 2) {
            // Keys become strings through toString, and a repeated key keeps its last value.
            dataMap.put(eventDatas[i].toString(), eventDatas[i + 1]);
        }
        return dataMap;
    }

    public static void unsubscribe(AnalyticsListener analyticsListener) {
        listeners.remove(analyticsListener);
    }
}
