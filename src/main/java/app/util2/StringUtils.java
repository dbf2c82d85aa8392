/*
 * Helpers for styled text, API dates and number strings. The span helpers copy the input into a
 * new SpannableString, or reuse a given builder, and style the whole text or one character. The
 * date helpers build a fresh UTC formatter on each call from the DEFAULT_API_DATE_FORMAT pattern
 * and LocaleHelper's locale, so formatApiDate and parseApiDate share the same shape.
 */
package app.util2;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.diagnostics.LogExtensionsKt;
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer;

/**
 * Utilities for working with {@link CharSequence}s.
 */

public class StringUtils extends MarkupReplacer {

    public static SpannableString bold(CharSequence content) {
        StyleSpan b = new StyleSpan(Typeface.BOLD);
        SpannableString boldText = new SpannableString(content);

        // Flags of 0 with a span from 0 to length bold the whole text; an empty input gets a
        // zero-length span.
        boldText.setSpan(b, 0, boldText.length(), 0);

        return boldText;
    }

    public static SpannableString colorize(int color, CharSequence textToColor) {
        ForegroundColorSpan fcs = new ForegroundColorSpan(color);
        SpannableString coloredText = new SpannableString(textToColor);

        coloredText.setSpan(fcs, 0, coloredText.length(), 0);
        return coloredText;
    }

    public static String formatApiDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(ApiDateFormat.DEFAULT_API_DATE_FORMAT.getDateFormat(),LocaleHelper.INSTANCE.getLocale());
        // The pattern ends in a literal Z rather than a zone field, so the formatter is pinned to
        // UTC for the output to really be UTC.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(date);
    }

    public static String formatDecimal(String input) {
        try {
            BigDecimal bd = new BigDecimal(input);
            // Rounds to one decimal, half up: "2.45" gives 2.5 and "3.14" gives 3.1, shown as
            // "3.1", or "3,1" when LocaleHelper reports French.
            bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
            Double doubleValue = bd.doubleValue();
            String asStr = doubleValue + "";
            if(LocaleHelper.INSTANCE.isFrench())
                asStr = asStr.replaceAll("\\.", ",");
            return asStr;
        } catch (Exception e) {
            return "?.?";
        }
    }

    public static int parseInt(String stringValueToTryParse) {
        return Integer.parseInt(stringValueToTryParse);
    }
    /**
     * Returns that last four characters of the input String
     */
    public static String getLastFourChars(String numberString) {
        // An empty String will instead return an empty String
        numberString = MarkupReplacer.isEmpty(numberString) ? "" : numberString;
        // Keeps the tail: "123456" gives "3456", while "12" comes back whole.
        return numberString.length() > 4 ? numberString.substring(numberString.length()-4) : numberString ;
    }

    public static boolean hasText(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    public static boolean isInteger(String intString) {
        try {
            // Out-of-range text such as "2147483648", a null or a decimal makes parseInt throw, so
            // the result is false.
            Integer.parseInt(intString);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static Date parseApiDate(String stringValueToTryParse) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(ApiDateFormat.DEFAULT_API_DATE_FORMAT.getDateFormat(),LocaleHelper.INSTANCE.getLocale());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date result = null;

        try {
            // An unparseable string is logged and leaves result null, so callers must check for
            // null.
            result = dateFormat.parse(stringValueToTryParse);
        } catch (ParseException e) {
            LogExtensionsKt.logFineWithThrowable(StringUtils.class, "StringUtils", e);
        }

        return result;
    }

    /**
     * Superscripts the first "$" in the input and halves its size.
     * An input without "$" is returned unchanged.
     */
    public static SpannableStringBuilder applySuperscript(SpannableStringBuilder input) {

        String temp = input.toString();

        if (! temp.contains("$"))
            return input;

        int numLocation = temp.indexOf("$");

        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        // For "$5.99" numLocation is 0, so both spans cover just index 0; the builder passed in is
        // changed in place and also returned.
        input.setSpan(superscriptSpan, numLocation, numLocation + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        input.setSpan(new RelativeSizeSpan(0.5f), numLocation, numLocation + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return input;
    }

    public static SpannableStringBuilder applySuperscript(String input) {
        // Wraps the string in a new builder so the overload above can style it.
        SpannableStringBuilder sb = new SpannableStringBuilder(input);
        return applySuperscript(sb);
    }

    public static SpannableString underline(CharSequence content) {
        SpannableString underLineText = new SpannableString(content);

        UnderlineSpan b = new UnderlineSpan();

        underLineText.setSpan(b, 0, underLineText.length(), 0);

        return underLineText;
    }
}
