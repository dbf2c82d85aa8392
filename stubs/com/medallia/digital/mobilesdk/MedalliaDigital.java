// Stand-in for the Medallia digital feedback SDK (not served): a plain stand-in that records what it is given (the
// token, custom parameters, the forms asked for) in memory and reports success; it shows and sends nothing.
package com.medallia.digital.mobilesdk;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MedalliaDigital {
    public static final Map<String, Object> customParameters = Collections.synchronizedMap(new LinkedHashMap<String, Object>());
    public static final List<String> formsShown = Collections.synchronizedList(new ArrayList<String>());
    static MDLogLevel logLevel = MDLogLevel.OFF;
    static String apiToken;

    private MedalliaDigital() {
    }

    public static void setLogLevel(MDLogLevel level) {
        logLevel = level;
    }

    public static void setCustomParameter(String name, Object value) {
        customParameters.put(name, value);
    }

    public static void init(Application application, String token, MDResultCallback callback) {
        apiToken = token;
        if (callback != null) callback.onSuccess();
    }

    public static void showForm(String formId, MDResultCallback callback) {
        formsShown.add(formId);
        if (callback != null) callback.onSuccess();
    }
}
