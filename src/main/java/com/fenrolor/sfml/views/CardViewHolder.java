/*
 * Binds card content into an existing view through a builder. The holder wraps the view, and
 * builder() hands out an inner Builder that collects texts, style and listener. build() then
 * writes them into the holder's fields and into the view's text views in one pass, and returns
 * that same holder. Style and listener are only stored, for callers to read back.
 */
package com.fenrolor.sfml.views;

import android.view.View;
import android.widget.TextView;

import com.fenrolor.sfml.helpers.ViewEventListener;

import app.evvidor.parser.ResourceIds;

/**
 * Binds a card's texts (title, subtitle, price, detail, footer) into a plain image view's text
 * views; the badge and the label become the card's accessibility text.
 */
public class CardViewHolder {

    /** How a card looks (no style is set yet). */
    public static class CardStyle {
    }

    private final View view;
    private CardStyle style;
    private ViewEventListener listener;

    public CardViewHolder(View view) {
        this.view = view;
    }

    public Builder builder() {
        return new Builder();
    }

    public View getView() {
        return view;
    }

    public CardStyle getStyle() {
        return style;
    }

    public ViewEventListener getListener() {
        return listener;
    }

    /**
     * A non-static inner class, so build() assigns the enclosing holder's style and listener
     * fields. Each builder is tied to the holder that made it, and calling build() on a second
     * builder overwrites what the first one set.
     */
    public class Builder {
        private String title;
        private String subtitle;
        private String price;
        private String detail;
        private String footer;
        private String badge;
        private String label;
        private CardStyle cardStyle;
        private ViewEventListener eventListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public Builder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        public Builder setBadge(String badge) {
            this.badge = badge;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setStyle(CardStyle cardStyle) {
            this.cardStyle = cardStyle;
            return this;
        }

        public Builder setListener(ViewEventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        public CardViewHolder build() {
            style = cardStyle;
            listener = eventListener;
            setText(ResourceIds.title, title);
            setText(ResourceIds.subtitle, subtitle);
            setText(ResourceIds.price, price);
            setText(ResourceIds.detail, detail);
            setText(ResourceIds.footer, footer);
            // The label comes first and the badge second, joined with ", " only when both add
            // text. Label "Sale" and badge "New" give "Sale, New"; the badge alone gives "New"; an
            // empty label with badge "New" also gives "New", since the length is still 0.
            StringBuilder description = new StringBuilder();
            if (label != null) {
                description.append(label);
            }
            if (badge != null) {
                description.append(description.length() > 0 ? ", " : "").append(badge);
            }
            // With neither text, the view's existing content description is left as it was rather
            // than cleared.
            if (description.length() > 0) {
                view.setContentDescription(description.toString());
            }
            return CardViewHolder.this;
        }

        /** A missing text hides its view. */
        private void setText(int id, String text) {
            // A missing id, or a view that is not a TextView, is skipped silently, so a layout
            // without one of these text views still builds.
            View found = view.findViewById(id);
            if (found instanceof TextView) {
                ((TextView) found).setText(text);
                // Null and "" both give GONE, so a card with no subtitle takes no space for it.
                found.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }
    }
}
