// Stand-in for the Salesforce Marketing Cloud push SDK (not served): a plain stand-in that keeps what it is given
// (configuration, push on/off, contact key, attributes) in memory; it registers with no server and receives nothing.
package com.salesforce.marketingcloud.registration;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RegistrationManager {
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private String contactKey;

    public synchronized Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
    }

    public synchronized String getContactKey() {
        return contactKey;
    }

    public Editor edit() {
        return new Editor();
    }

    /** Collects changes; commit() applies them together. */
    public final class Editor {
        private final Map<String, String> pending = new LinkedHashMap<>();
        private String pendingContactKey;

        public Editor setAttribute(String key, String value) {
            pending.put(key, value);
            return this;
        }

        public Editor setContactKey(String key) {
            pendingContactKey = key;
            return this;
        }

        public boolean commit() {
            synchronized (RegistrationManager.this) {
                attributes.putAll(pending);
                if (pendingContactKey != null) contactKey = pendingContactKey;
            }
            return true;
        }
    }
}
