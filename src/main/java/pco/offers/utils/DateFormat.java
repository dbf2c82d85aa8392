/*
 * Pairs each date pattern constant with its format string, and reports through isUtc whether a
 * pattern is a UTC timestamp.
 */
package pco.offers.utils;

public enum DateFormat {
    DEFAULT_API_DATE_FORMAT("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    DEFAULT_API_DATE_FORMAT_SHORT("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    API_OFFER_DATE_FORMAT("yyyy-MM-dd'T'HH:mm:ss"),
    yyy_MM_dd("yyy-MM-dd"),
    yyy_MM_dd_T_HH_mm("yyyy-MM-dd'T'HH:mm"),
    API_DOB_FORMAT("d/M/yy");

    private String dateFormat;
    DateFormat(String dateFormat){
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * True only for the two DEFAULT_API patterns, whose strings end in a literal 'Z'; every other
     * constant, including any added later, takes the shared default branch and yields false.
     */
    public boolean isUtc() {
        boolean isUtc;
        switch(this) {
            case API_OFFER_DATE_FORMAT:
            case yyy_MM_dd:
            case yyy_MM_dd_T_HH_mm:
            case API_DOB_FORMAT:
            default:
                isUtc = false;
                break;
            case DEFAULT_API_DATE_FORMAT:
            case DEFAULT_API_DATE_FORMAT_SHORT:
                isUtc = true;
                break;
        }

        return isUtc;
    }
}
