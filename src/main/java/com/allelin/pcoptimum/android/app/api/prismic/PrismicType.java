/*
 * Gives each content type its hyphenated string through toString, so printing or concatenating a
 * constant yields "marketing-content" or "coach-mark", while name() still returns the constant
 * name.
 */
package com.allelin.pcoptimum.android.app.api.prismic;

public enum PrismicType {
    MARKETING_CONTENT,
    COACH_MARKS;

    private static final String MARKETING_CONTENT_STRING = "marketing-content";
    private static final String COACH_MARKS_STRING = "coach-mark";

    @Override
    public String toString() {
        switch (this) {
            case MARKETING_CONTENT:
                return MARKETING_CONTENT_STRING;
            case COACH_MARKS:
                return COACH_MARKS_STRING;
            default:
                return "";
        }
    }
}
