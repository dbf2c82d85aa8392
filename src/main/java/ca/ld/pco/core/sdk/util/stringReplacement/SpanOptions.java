/*
 * Holds the styling that applySpanOptions lays over a placeholder's inserted text: color and size
 * resource ids, font and bold, URL, click listener, underline and script flags. Callers fill a
 * Builder through chained setters, and build copies each builder field into a new SpanOptions
 * through the builder's static accessors. After that, the builder can change without affecting
 * instances already built. An instance from the no-argument constructor keeps every default, so it
 * adds no spans.
 */
package ca.ld.pco.core.sdk.util.stringReplacement;

import android.content.Context;
import android.view.View;

import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider.FontName;

public class SpanOptions {
    /**
     * Color and textSize hold resource ids. Zero means unset, and applySpanOptions then skips that
     * span.
     */
    private int color;
    private int textSize;
    private FontName font;
    private boolean boldFont;
    private String url;
    private View.OnClickListener clickListener;

    private boolean underline;
    private boolean isSuperscript = false;
    private boolean isSubscript = false;

    public SpanOptions() {
    }

    public static class Builder {
        private int color;
        private int textSize = 0;
        private FontName font;
        private boolean boldFont;
        private String url;
        private View.OnClickListener clickListener;
        private boolean underline;
        private boolean isSuperscript = false;
        private boolean isSubscript = false;


        private Context context;

        public Builder() {
            color = 0;
            font = null;
            url = null;
            clickListener = null;
        }

        /**
         * @deprecated  Context is unnecessary here
         */
        @Deprecated
        public Builder(Context context) {
            this.context = context;
            color = 0;
            font = null;
            url = null;
            clickListener = null;
        }

        /**
         * The current field values are copied now, so later setter calls on the same builder do
         * not reach this instance.
         */
        public SpanOptions build() {
            return new SpanOptions(this, context);
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * The bold flag is only used together with a non-null font, since it is passed into that
         * font's typeface span.
         */
        public Builder setFont(FontName font, boolean isBoldFont) {
            this.font = font;
            this.boldFont = isBoldFont;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setUnderline() {
            this.underline = true;
            return this;
        }



        /**
         * The SpanOptions constructor reads the builder's state through these accessors, one per
         * field.
         */
        static int getColor(Builder b) {
            return b.color;
        }

        static int getTextSize(Builder b) {
            return b.textSize;
        }

        static FontName getFont(Builder b) {
            return b.font;
        }

        static boolean isBold(Builder b) {
            return b.boldFont;
        }

        static String getUrl(Builder b) {
            return b.url;
        }

        static View.OnClickListener getClickListener(Builder b) {
            return b.clickListener;
        }

        static boolean isUnderline(Builder b) {
            return b.underline;
        }

        static boolean isSuperscript(Builder b) {
            return b.isSuperscript;
        }

        static boolean isSubscript(Builder b) {
            return b.isSubscript;
        }
    }

    public int getColor() {
        return color;
    }

    public int getTextSize() {
        return textSize;
    }

    public FontName getFont() {
        return font;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getUrl() {
        return url;
    }

    public boolean isBold() {
        return boldFont;
    }

    public boolean isSubscript() {
        return isSubscript;
    }

    public boolean isSuperscript() {
        return isSuperscript;
    }

    public boolean isUnderline() {
        return underline;
    }

    public SpanOptions(Builder builder, Context context) {
        this.color = Builder.getColor(builder);
        this.textSize = Builder.getTextSize(builder);
        this.font = Builder.getFont(builder);
        this.boldFont = Builder.isBold(builder);
        this.url = Builder.getUrl(builder);
        this.clickListener = Builder.getClickListener(builder);
        this.underline = Builder.isUnderline(builder);
        this.isSuperscript = Builder.isSuperscript(builder);
        this.isSubscript = Builder.isSubscript(builder);
    }
}
