/*
 * Produces component definitions that contribute SessionEntry values to the SessionEntry set that
 * components such as IdentityProvider depend on. forKeys adds a fixed entry, while createComponent
 * defers the value until the container can supply a Context, which the given resolver turns into
 * the entry's value.
 */
package app.session;

import android.content.Context;

import app.components.ComponentDefinition;
import app.components.ComponentDependency;
import app.components.DependencyContainer;

public class SessionEntryFactory {

    public static ComponentDefinition<?> forKeys(String key, String value) {
        return ComponentDefinition.intoSet(SessionEntry.create(key, value), SessionEntry.class);
    }

    public static ComponentDefinition<?> createComponent(String key, ContextResolver<Context> contextResolver) {
        return ComponentDefinition.intoSetBuilder(SessionEntry.class)
                .add(ComponentDependency.required(Context.class))
                .factory(container -> buildEntry(key, contextResolver, container))
                .build();
    }

    /**
     * The raw ContextResolver type lets resolve take the Context without a generic check.
     */
    private static SessionEntry buildEntry(String key, ContextResolver contextResolver, DependencyContainer container) {
        Context context = container.get(Context.class);
        String value = contextResolver.resolve(context);
        return SessionEntry.create(key, value);
    }

    public interface ContextResolver<T> {
        String resolve(T context);
    }

}
