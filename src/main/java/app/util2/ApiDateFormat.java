/*
 * Names the date pattern strings used with SimpleDateFormat for API values; getDateFormat returns
 * a constant's pattern, and isDefaultFormat is true only for the two patterns ending in a quoted
 * literal Z, the millisecond and second forms.
 */
package app.util2;

public enum ApiDateFormat {

    DEFAULT_API_DATE_FORMAT("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    DEFAULT_API_DATE_FORMAT_SHORT("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    API_OFFER_DATE_FORMAT("yyyy-MM-dd'T'HH:mm:ss"), // offer date format
    yyyy_MM_dd("yyyy-MM-dd"),
    yyyy_MM_dd_T_HH_mm("yyyy-MM-dd'T'HH:mm"),
    API_DOB_FORMAT("d/M/yy");

    private final String dateFormat;

    ApiDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public boolean isDefaultFormat() {
        switch (this) {
            case DEFAULT_API_DATE_FORMAT:
            case DEFAULT_API_DATE_FORMAT_SHORT:
                return true;
            default:
                return false;
        }
    }
}
