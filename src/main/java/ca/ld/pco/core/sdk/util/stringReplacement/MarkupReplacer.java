/*
 * Turns plain strings into styled Spannables and formats numbers, currency and dates for the
 * current app locale. Templates carry "{name}" placeholders. buildSpannable copies a template and
 * hands it to replacePlaceholders, which swaps each known name for its provider's text and then
 * lets applySpanOptions add color, size, font, link, click, underline and script spans over the
 * inserted range. Separate passes bold the listed brand names, turn "[title](url)" into clickable
 * text, and strip "*" and "__" markers. Every pass collects matches from a string snapshot first
 * and then edits the builder, so each pass has to correct its own offsets.
 */
package ca.ld.pco.core.sdk.util.stringReplacement;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider.FontName;

import app.diagnostics.LogExtensionsKt;

import app.text.spans.PlainTextSpannable;
import app.text.spans.SpannableProvider;

import app.util2.ApiDateFormat;
import app.util2.LocaleHelper;

import com.sap.mdc.loblaw.nativ.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkupReplacer {
    /**
     * The ".*" is greedy and does not cross a line break, so each match runs from the first marker
     * to the last one on that line.
     */
    private static final Pattern boldPattern = Pattern.compile("__.*__");
    private static final Pattern italicPattern = Pattern.compile("\\*.*\\*");

    private static final String webUrlRegex = "\\(" + Patterns.WEB_URL + "\\)";
    /**
     * The title may hold only word characters, whitespace, colon, backslash, slash, dot and
     * hyphen. It must be followed directly by a parenthesised web URL, otherwise the text is left
     * alone.
     */
    private static final Pattern linkWithUrlPattern = Pattern.compile("\\[([\\s\\w\\d\\:\\\\/\\.\\-]+)]" + webUrlRegex, Pattern.MULTILINE);
    private static final Pattern urlPattern = Pattern.compile(webUrlRegex);
    private static final Pattern linkPattern = Pattern.compile("\\[([\\s\\w\\d\\:\\\\/\\.\\-]+)]");
    // Brand names that are given the bold typeface
    private static final Pattern[] specialPatterns = new Pattern[]{
            Pattern.compile("Northwind\\s+Rewards(?!(\\{|\\p{S}|\\sMembers))", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Northwind\\s+Extra(?!(\\{|\\p{S}))", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Northwind\\s+Members(?!(\\{|\\p{S}))", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Northwind\\s+Direct(?!(\\{|\\p{S}))", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Corner'?s\\s+Health\\s+Store(?!(\\{|\\p{S}))", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Corner'?s\\s+Rewards(?!(\\{|\\p{S}))", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Apotheca\\s+Rewards(?!(\\{|\\p{S}))", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Apotheca(?!(\\{|\\p{S}|.example))", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Northwind\\sMoney", Pattern.CASE_INSENSITIVE),

            Pattern.compile("Groupe\\s+bancaire\\s+la\\s+R[e\u00E9]colte\\s+Nordique", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Groupe\\s+bancaire(s)?\\s+la\\s+R[e\u00E9]colte\\s+Nordique", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Groupe\\s+bancaire(s)?\\s+Northwind", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Caisse\\s+la\\s+R[e\u00E9]colte\\s+Nordique", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Cabinet\\s+Protection\\s+Northwind\\s+Money\\s+Ltd\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Bureau\\s+Protection\\s+Northwind\\s+Money\\s+Ltd\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Examplemart\\s+Ltd\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Northwind\\s+Money\\s+Protection\\s+Bureau\\s+Ltd\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Northwind\\s+Money\\s+Protection\\s+Cabinet\\s+Ltd\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Apotheca\\s+Ltd\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Harvest'?s\\s+Pick\\s+Vault", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Harvest'?s\\s+Pick\\s+Group\\s+Ltd\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Groupe\\s+la\\s+R[e\u00E9]colte\\s+Nordique\\s+Ltd\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Corners\\s+Health\\s+Store\\s+Ltd\\.?", Pattern.CASE_INSENSITIVE),

            Pattern.compile("Northwind\\s+Rewards\\sMembers(?!(\\{|\\p{S}))", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Membres\\s+Northwind\\s+Rewards(?!(\\{|\\p{S}))", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Northwind\\s+Greens", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Northwind\\s+Dark\\s+Tag\\s+Series", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Northwind\\s+Verts", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Northwind\\s+Serie\\s+sombre", Pattern.CASE_INSENSITIVE),
            Pattern.compile("un\\s+Cabinet\\s+protection\\s+Northwind\\s+ltd\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("un\\s+Bureau\\s+protection\\s+Northwind\\s+Money\\s+ltd\\.?", Pattern.CASE_INSENSITIVE)

    };

    /**
     * Strips the marker characters and styles the text between them. The end offsets assume each
     * match loses exactly two characters for "*" and four for "__". Each matcher reads a copy of the
     * text, as Android's Matcher does, so the edits do not move it.
     */
    public static SpannableStringBuilder applyMarkup(SpannableStringBuilder builder, @NonNull FontName defaultFont, @NonNull Context context) {
        // Trace for "x *hi* y": the match spans 2..6 and becomes "hi", and the span covers 2..4
        // (matchEnd - 2). A second match later in the snapshot is shifted left by the 2 characters
        // already removed.
        Matcher italicMatcher = italicPattern.matcher(builder.toString());
        int removed = 0;
        while (italicMatcher.find()) {
            int matchStart = italicMatcher.start(0) - removed;
            int matchEnd = italicMatcher.end(0) - removed;
            CustomTypefaceSpan[] spans = builder.getSpans(matchStart, matchEnd, CustomTypefaceSpan.class);
            // Any custom typeface span already over the match passes its font on, so the new style
            // keeps that font family. Without one, defaultFont is used.
            FontName font = spans.length > 0 ? spans[0].getFont() : defaultFont;
            CustomTypefaceSpan span = new CustomTypefaceSpan(font, true, false, context);
            builder.replace(
                    matchStart, matchEnd,
                    replaceLast(builder.toString().substring(matchStart, matchEnd).replaceFirst("\\*", ""), "*", "")
            );
            // An empty builder has no range to span, so setSpan is skipped there.
            if (builder.length() > 0) {
                builder.setSpan(span, matchStart, matchEnd - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            removed += 2;
        }
        Matcher boldMatcher = boldPattern.matcher(builder.toString());
        removed = 0;
        while (boldMatcher.find()) {
            int matchStart = boldMatcher.start(0) - removed;
            int matchEnd = boldMatcher.end(0) - removed;
            CustomTypefaceSpan[] spans = builder.getSpans(matchStart, matchEnd, CustomTypefaceSpan.class);
            FontName font = spans.length > 0 ? spans[0].getFont() : defaultFont;
            CustomTypefaceSpan span = new CustomTypefaceSpan(font, false, true, context);
            builder.replace(
                    matchStart, matchEnd,
                    replaceLast(builder.toString().substring(matchStart, matchEnd).replaceFirst("__", ""), "__", "")
            );
            if (builder.length() > 0) {
                builder.setSpan(span, matchStart, matchEnd - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            removed += 4;
        }
        return builder;
    }

    public static SpannableStringBuilder linkify(@NonNull String content, @NonNull final Context context) {
        ArrayList<String> urlMatches = new ArrayList<>();
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(content);

        // All full "[title](url)" matches are gathered before any edit, because each replacement
        // shortens the text under the matcher.
        Matcher urlMatcher = linkWithUrlPattern.matcher(spannable);
        while (urlMatcher.find()) {
            String groupString = urlMatcher.group();
            urlMatches.add(groupString);
        }
        String title = "";
        String url = "";
        for (String s : urlMatches) {
            Matcher titleMatcher = linkPattern.matcher(s);
            Matcher urlOnlyMatcher = urlPattern.matcher(s);
            // If a match holds several bracket or parenthesis groups, the last one found wins for
            // the title and for the URL.
            while (titleMatcher.find()) {
                title = titleMatcher.group().replaceAll("\\[", "").replaceAll("]", "");
            }
            while (urlOnlyMatcher.find()) {
                url = urlOnlyMatcher.group().replaceAll("\\(", "").replaceAll("\\)", "");
            }

            // The search runs on the current text, so identical links are handled in order: each
            // earlier copy is already replaced and no longer matches.
            int linkStart = spannable.toString().indexOf(s);
            int linkEnd = linkStart + s.length();

            if (linkStart < 0) {
                continue;
            }
            // The anonymous ClickableSpan can only capture an effectively final local, and url is
            // reassigned on every loop.
            String finalUrl = url;
            spannable.replace(linkStart, linkEnd, title);
            // The URLSpan and the ClickableSpan cover only the inserted title. The click opens the
            // URL with ACTION_VIEW through the given context.
            spannable.setSpan(new URLSpan(url), linkStart, linkStart + title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(finalUrl));
                    context.startActivity(intent);
                }
            }, linkStart, linkStart + title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannable;
    }

    public static String formatCurrency(double amount, boolean includeDecimals) {
        return formatCurrency(amount, includeDecimals, false);
    }

    public static String formatCurrency(double amount, boolean includeDecimals, boolean forceCents) {
        NumberFormat format;
        // Amounts below one dollar are shown in cents. For example, 0.45 becomes 45 with the cents
        // suffix and no decimals. A zero amount gets the dollar format unless forceCents is set.
        if (amount < 1.0 && (amount != 0 || forceCents)) {
            amount *= 100;
            format = createCurrencyFormat(false, true);
        } else {
            format = createCurrencyFormat(includeDecimals, false);
        }

        return format.format(amount);
    }

    public static String formatCurrency(int points) {
        // The int widens to double, and decimals are off.
        return formatCurrency(points, false);
    }

    public static String formatDate(Date date) {
        // The output has the full month name, an unpadded day and a four-digit year, in the
        // default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy");

        return sdf.format(date);
    }

    public static String formatNumber(double points) {
        return formatNumber(points, null);
    }

    public static String formatNumber(double points, @Nullable Integer desiredDecimals) {
        NumberFormat format = createNumberFormat();
        if (desiredDecimals != null) {
            // Setting both limits fixes the digit count: with 2, the value 3.5 prints as "3.50".
            // When null, the locale's defaults apply.
            format.setMaximumFractionDigits(desiredDecimals);
            format.setMinimumFractionDigits(desiredDecimals);
        }

        return format.format(points);
    }

    public static String formatNumber(int points) {
        return formatNumber(points, null);
    }

    private static @NonNull
    DecimalFormat createCurrencyFormat(boolean includeDecimals, boolean cents) {
        LocaleHelper localeUtil = LocaleHelper.INSTANCE;
        // The cast relies on the locale's currency instance being a DecimalFormat, since the
        // prefix and suffix setters exist only there.
        DecimalFormat currencyFormat = (DecimalFormat) NumberFormat.getCurrencyInstance(localeUtil.getLocale());

        // French puts the symbol after the number with a space. The cents format also clears the
        // positive prefix so that only "¢" is shown. In the dollar case only the negative forms
        // are replaced, and the positive form stays as the locale gives it.
        if (localeUtil.isFrench()) {
            if (cents) {
                currencyFormat.setNegativePrefix("-");
                currencyFormat.setNegativeSuffix(" ¢");
                currencyFormat.setPositivePrefix("");
                currencyFormat.setPositiveSuffix(" ¢");
            } else {
                currencyFormat.setNegativePrefix("-");
                currencyFormat.setNegativeSuffix(" $");
            }
        } else {
            if (cents) {
                currencyFormat.setNegativePrefix("-");
                currencyFormat.setNegativeSuffix("¢");
                currencyFormat.setPositivePrefix("");
                currencyFormat.setPositiveSuffix("¢");
            } else {
                // English negatives become "-$5" style, with the sign before the symbol and
                // nothing after.
                currencyFormat.setNegativePrefix("-$");
                currencyFormat.setNegativeSuffix("");
            }
        }

        // Only the maximum is lowered, so whole amounts print with no decimal part, for example 12
        // instead of 12.00.
        if (!includeDecimals) {
            currencyFormat.setMaximumFractionDigits(0);
        }

        return currencyFormat;
    }

    private static @NonNull
    DecimalFormat createNumberFormat() {
        LocaleHelper localeUtil = LocaleHelper.INSTANCE;
        DecimalFormat numberFormat = (DecimalFormat) NumberFormat.getInstance(localeUtil.getLocale());

        // getDecimalFormatSymbols returns a copy, so the changed symbols take effect only once
        // they are set back below.
        DecimalFormatSymbols dfs = numberFormat.getDecimalFormatSymbols();
        if (localeUtil.isFrench()) {
            dfs.setGroupingSeparator(' ');
        } else {
            dfs.setGroupingSeparator(',');
        }
        numberFormat.setDecimalFormatSymbols(dfs);

        return numberFormat;
    }

    /**
     * Fills the placeholder named by R.string.density_placeholder with the screen density bucket
     * and "{locale}" with the lowercase language code; other placeholders stay as written.
     */
    public static @NonNull
    String localize(@NonNull Context context, @NonNull String template) {
        Resources res = context.getResources();
        float density = res.getDisplayMetrics().density;

        // The density placeholder name comes from a string resource. The locale placeholder name
        // is fixed in code.
        String densityKey = res.getString(R.string.density_placeholder);

        Map<String, SpannableProvider> replacements = new HashMap<>();
        replacements.put(densityKey, new PlainTextSpannable(densityQualifier(density)));
        // Fills "{locale}", lowercased, for example "EN" becomes "en".
        replacements.put("locale", new PlainTextSpannable(LocaleHelper.INSTANCE.getLanguageCode().toLowerCase()));

        SpannableStringBuilder builder = buildSpannable(context, template, replacements);
        return builder.toString();
    }

    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() <= 0;
    }

    /**
     * Parses the date with the first api date format that accepts it.
     *
     * @throws IndexOutOfBoundsException if no api date format matches
     */
    public static @NonNull
    Date parseDate(@NonNull String date) {
        // Formats are tried in the enum's declaration order. The default format is read as UTC and
        // the others in the device time zone, so the same text can yield different instants.
        for (ApiDateFormat dateFormat : ApiDateFormat.values()) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat.getDateFormat(), Locale.getDefault());
                sdf.setTimeZone(dateFormat.isDefaultFormat() ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
                // SimpleDateFormat.parse only needs a prefix of the string to match. An earlier,
                // shorter format can therefore accept a longer date and ignore the rest.
                return sdf.parse(date);
            } catch (ParseException e) {
                LogExtensionsKt.logFine(MarkupReplacer.class, dateFormat + ": failed to format " + date);
            }
        }

        // This is reached only after every format has thrown ParseException.
        throw new IndexOutOfBoundsException("Date does not adhere to any api date formats: " + date);
    }

    public static SpannableStringBuilder styleString(@StringRes int str, @NonNull FontName defaultFont, @NonNull Context context) {
        return styleText(context.getString(str), defaultFont, context);
    }

    public static SpannableStringBuilder applyPatterns(SpannableStringBuilder builder, @NonNull FontName defaultFont, @NonNull Context context) {
        // The patterns run in array order, each over a fresh snapshot. The "(?!\{|\p{S})"
        // lookahead rejects a name followed by "{" or a symbol character such as a trademark sign.
        // One pattern also rejects a following " Members", which is left for the later pattern
        // that includes that word. Text matched by several patterns gets one span per pattern.
        for (Pattern p : specialPatterns) {
            Matcher matcher = p.matcher(builder.toString());
            while (matcher.find()) {
                int matchStart = matcher.start(0);
                int matchEnd = matcher.end(0);

                // An earlier span on the same text, from a previous pattern or from the caller,
                // decides the font. That is how overlapping matches stay in one family.
                CustomTypefaceSpan[] spans = builder.getSpans(matchStart, matchEnd, CustomTypefaceSpan.class);
                FontName font = spans.length > 0 ? spans[0].getFont() : defaultFont;
                CustomTypefaceSpan span = new CustomTypefaceSpan(font, true, false, context);

                builder.replace(
                        matchStart, matchEnd,
                        builder.toString().substring(matchStart, matchEnd).replaceAll("__", "\u00A0")
                );
                // The offsets come from the snapshot and stay valid only while the replacement
                // keeps the match's length.
                builder.setSpan(span, matchStart, matchEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static SpannableStringBuilder styleText(final CharSequence text, @NonNull FontName defaultFont, @NonNull Context context) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        return applyPatterns(spannable, defaultFont, context);
    }

    public static SpannableStringBuilder formatSpannable(
            @NonNull Context context,
            @NonNull CharSequence value,
            @StringRes int valueHolder,
            @StringRes int template
    ) {
        return formatSpannable(context, value, valueHolder, template, null);
    }

    public static SpannableStringBuilder formatSpannable(
            @NonNull Context context,
            @NonNull CharSequence value,
            @StringRes int valueHolder,
            @StringRes int template,
            @Nullable SpanOptions options
    ) {
        Map<String, SpannableProvider> replacements = new HashMap<>();
        // The holder resource gives the placeholder name without braces, because
        // replacePlaceholders strips the braces before the lookup.
        replacements.put(context.getString(valueHolder), new PlainTextSpannable(value, options));

        return buildSpannable(context, context.getString(template), replacements);
    }

    private static String replaceLast(String string, String target, String replacement) {
        // Only the last occurrence is replaced: replaceLast("a*b*", "*", "") gives "a*b". If the
        // target is absent, the string comes back unchanged.
        int start = string.lastIndexOf(target);
        if (start == -1)
            return string;
        else
            return string.substring(0, start) + replacement + string.substring(start + target.length());
    }

    public static SpannableStringBuilder formatResource(
            @NonNull Context context,
            @StringRes int valueHolder,
            @NonNull String value,
            @StringRes int template
    ) {
        return formatResource(context, valueHolder, value, template, null);
    }

    public static SpannableStringBuilder formatResource(
            @NonNull Context context,
            @StringRes int valueHolder,
            @NonNull String value,
            @StringRes int template,
            @Nullable SpanOptions options
    ) {
        Map<String, SpannableProvider> replacements = new HashMap<>();
        replacements.put(context.getString(valueHolder), new PlainTextSpannable(value, options));

        return buildSpannable(context, context.getString(template), replacements);
    }

    public static SpannableStringBuilder replacePlaceholders(
            final Context context,
            SpannableStringBuilder spannable,
            final Map<String, SpannableProvider> replacements
    ) {
        // The lazy ".*?" stops at the first closing brace, and DOTALL lets a placeholder span line
        // breaks.
        Pattern pattern = Pattern.compile("\\{(.*?)\\}", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(spannable.toString());
        List<String> placeholderMatches = new ArrayList<>();
        // Names are gathered first, because each replacement changes the text length.
        while (matcher.find()) {
            String placeholder = matcher.group();
            placeholderMatches.add(placeholder);
        }
        for (String fullPlaceholder : placeholderMatches) {
            // All braces are removed, and names with no replacement are left as they are in the
            // text.
            String placeholderName = fullPlaceholder.replaceAll("\\{", "").replaceAll("\\}", "");
            if (!replacements.containsKey(placeholderName)) {
                continue;
            }
            SpannableProvider spannableProvider = replacements.get(placeholderName);
            // indexOf finds the first remaining copy, so "{x} {x}" is filled left to right. For
            // "Earn {pts} now" with "50", the range is 5..7, giving "Earn 50 now".
            int startIndex = spannable.toString().indexOf(fullPlaceholder);
            int endIndex = spannableProvider.toSpannable(context).length() + startIndex;
            if (startIndex < 0) {
                continue;
            }
            spannable.replace(
                    startIndex,
                    startIndex + fullPlaceholder.length(),
                    spannableProvider.toSpannable(context)
            );

            // The options cover exactly the inserted text, which runs from startIndex to
            // startIndex plus the provider's text length.
            applySpanOptions(context, spannable, spannableProvider, startIndex, endIndex);
        }
        return spannable;
    }

    public static SpannableStringBuilder formatSingle(
            @NonNull Context context,
            @NonNull String key,
            @NonNull String value,
            @NonNull String template
    ) {
        Map<String, SpannableProvider> replacements = new HashMap<>();
        replacements.put(key, new PlainTextSpannable(value));

        return buildSpannable(context, template, replacements);
    }

    public static SpannableStringBuilder buildSpannable(
            @NonNull Context context,
            @NonNull String template,
            @NonNull Map<String, SpannableProvider> replacements
    ) {
        // The template is copied into a new builder, so the returned Spannable never aliases the
        // caller's string.
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(template);
        return replacePlaceholders(context, spannable, replacements);
    }

    private static void applySpanOptions(
            final Context context,
            SpannableStringBuilder spannable,
            SpannableProvider spannableProvider,
            int startIndex,
            int endIndex
    ) {
        // A provider with no options adds plain text only.
        if (spannableProvider.getReplacement() != null) {
            // Color and text size are resource ids, resolved here. Zero means unset and adds no
            // span.
            if (spannableProvider.getReplacement().getColor() != 0) {
                spannable.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(spannableProvider.getReplacement().getColor())),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
            }

            if (spannableProvider.getReplacement().getTextSize() != 0) {
                spannable.setSpan(
                        new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(spannableProvider.getReplacement().getTextSize())),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
            }

            SpanOptions spanOptions = spannableProvider.getReplacement();
            // Bold applies only when a font is given, because it travels inside the
            // CustomTypefaceSpan.
            if (spanOptions.getFont() != null) {
                spannable.setSpan(
                        new CustomTypefaceSpan(spanOptions.getFont(), spanOptions.isBold(), false, context),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
            }

            final String url = spannableProvider.getReplacement().getUrl();
            // A URL adds a URLSpan plus a ClickableSpan that opens it with ACTION_VIEW. Both use
            // INCLUSIVE_INCLUSIVE flags, so text inserted at either edge joins the link.
            if (!TextUtils.isEmpty(url)) {
                spannable.setSpan(new URLSpan(url), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                context.startActivity(intent);
                            }
                        },
                        startIndex,
                        endIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
            }

            // Underline and the script spans are INCLUSIVE_EXCLUSIVE, so text typed right after
            // the range does not take the style.
            if (spannableProvider.getReplacement().isUnderline()) {
                spannable.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            View.OnClickListener clickListener = spannableProvider.getReplacement().getClickListener();
            if (clickListener != null) {
                spannable.setSpan(
                        new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                clickListener.onClick(view);
                            }
                        },
                        startIndex,
                        endIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
            }

            // Superscript and subscript also halve the text size with a RelativeSizeSpan of 0.5.
            if (spannableProvider.getReplacement().isSuperscript()) {
                spannable.setSpan(new SuperscriptSpan(), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(.5f), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (spannableProvider.getReplacement().isSubscript()) {
                spannable.setSpan(new SubscriptSpan(), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(.5f), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public static @NonNull
    String densityQualifier(float density) {
        // Each bound is inclusive at the top. For example, 1.5 maps to "android_1-5x", 2.625 maps
        // to "android_3x", and anything above 3 maps to "android_4x".
        if (density <= 1.0) {
            return "android";
        } else if (density <= 1.5) {
            return "android_1-5x";
        } else if (density <= 2.0) {
            return "android_2x";
        } else if (density <= 3.0) {
            return "android_3x";
        } else {
            return "android_4x";
        }
    }
}
