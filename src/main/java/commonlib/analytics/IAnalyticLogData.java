package commonlib.analytics;

import java.util.Dictionary;

/**
 * Supplies an event name, its string parameters and the provider that records it.
 */
public interface IAnalyticLogData {
    enum AnalyticProviderType { FIREBASE, CRASHLYTICS, MEDIAMATH, FACEBOOK, DEFAULT }

    String getEventName();
    Dictionary<String, String> getParameters();
    AnalyticProviderType getProviderType();
}
