// Stand-in for the Ada support chat-bot embed SDK (not served by the registry): a plain view that keeps the settings it
// is initialized with and the member metadata it is given (for the chat the real SDK would open); it loads no chat page.
package support.ada.embed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdaEmbedView extends FrameLayout {
    private Settings settings;
    private final Map<String, String> metaFields = new LinkedHashMap<>();

    public AdaEmbedView(Context context) {
        super(context);
    }

    public AdaEmbedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(Settings settings) {
        this.settings = settings;
    }

    /** Replaces the metadata passed to the chat bot (member name, wallet id, ...). */
    public void setMetaFields(Map<String, String> fields) {
        metaFields.clear();
        metaFields.putAll(fields);
    }

    public Settings getSettings() {
        return settings;
    }

    public Map<String, String> getMetaFields() {
        return Collections.unmodifiableMap(metaFields);
    }

    /** The bot handle and the conversation language. */
    public static final class Settings {
        private final String handle;
        private final String language;

        private Settings(Builder builder) {
            this.handle = builder.handle;
            this.language = builder.language;
        }

        public String getHandle() {
            return handle;
        }

        public String getLanguage() {
            return language;
        }

        public static final class Builder {
            private final String handle;
            private String language;

            public Builder(String handle) {
                this.handle = handle;
            }

            public Builder language(String language) {
                this.language = language;
                return this;
            }

            public Settings build() {
                return new Settings(this);
            }
        }
    }
}
