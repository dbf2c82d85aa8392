/*
 * Supplies a named screen or action log entry with its parameter map.
 */
package commonlib.omniture;

import java.util.HashMap;

public interface IOmnitureLogData {
    enum LogType { SCREEN, ACTION }

    String getName();
    HashMap<String, Object> getParams();
    LogType getLogType();
}
