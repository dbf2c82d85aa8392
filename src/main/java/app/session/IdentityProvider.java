/*
 * Builds an identity string from an injected set of key and value session entries, plus whatever
 * entries the SessionStore singleton holds at call time. create registers build as the factory
 * that pulls the injected set, and the constructor joins that set once, while getIdentity joins
 * the store's entries again on every call.
 */
package app.session;

import app.components.ComponentDefinition;
import app.components.ComponentDependency;
import app.components.DependencyContainer;

import java.util.Iterator;
import java.util.Set;

public class IdentityProvider implements Identity2 {

    /**
     * Fixed at construction, so later changes to the injected set never reach getIdentity.
     */
    private final String identityKey;
    private final SessionStore sessionStore;

    IdentityProvider(Set<SessionEntry> sessionEntries, SessionStore sessionStore) {
        identityKey = joinEntries(sessionEntries);
        this.sessionStore = sessionStore;
    }

    public static ComponentDefinition<Identity2> create() {
        return ComponentDefinition.builder(Identity2.class)
                .add(ComponentDependency.setOf(SessionEntry.class))
                .factory(IdentityProvider::build)
                .build();
    }

    private static Identity2 build(DependencyContainer container) {
        return new IdentityProvider(container.setOf(SessionEntry.class), SessionStore.getInstance());
    }

    private static String joinEntries(Set<SessionEntry> entries) {
        StringBuilder builder = new StringBuilder();
        Iterator<SessionEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            SessionEntry entry = iterator.next();
            // Each entry renders as key/value, and entries are separated by single spaces in set
            // iteration order; entries os=android and lang=en give "os/android lang/en".
            builder.append(entry.getKey()).append('/').append(entry.getValue());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    /**
     * Returns the joined entries, followed by the session store's entries when it has any.
     */
    @Override
    public String getIdentity() {
        // With an empty injected set and a non-empty store, the result begins with a space.
        return sessionStore.getEntries().isEmpty() ? identityKey : identityKey + ' ' + joinEntries(sessionStore.getEntries());
    }
}
