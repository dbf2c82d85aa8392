package pco.offers.utils;

import java.util.Locale;

import app.util2.LocaleHelper;

/**
 * The app's language as the offer date checks (LocaleUtils.default) and the store model
 * (LocaleUtils.isFrench()) read it: French or English Canada, from LocaleHelper.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static Locale getDefault() {
        return LocaleHelper.INSTANCE.getLocale();
    }

    public static boolean isFrench() {
        return LocaleHelper.INSTANCE.isFrench();
    }
}
