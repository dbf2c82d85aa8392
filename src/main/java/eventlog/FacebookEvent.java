package eventlog;

import java.util.Map;

/**
 * An app event for IPcoAnalyticsManager.logEvents: FACEBOOK events go to the Facebook sink, the
 * others (ERROR) to the cloud logger, each under its name with its attributes.
 */
public interface FacebookEvent {
    Type getType();

    String getName();

    Map<String, String> getAttributes();

    enum Type { FACEBOOK, ERROR }
}
