/*
 * Converts Salesforce record IDs between the 15-character form and the 18-character form that adds
 * a three-character checksum suffix. IDs already at the target length are returned unchanged, and
 * any other length throws.
 */
package app.salesforce;

public class SalesforceIdConverter {

    public static String toEighteenChar(String salesforceId) {
        if (salesforceId.length() == 18) {
            return salesforceId;
        }

        if (salesforceId.length() != 15) {
            throw new IllegalArgumentException("salesforceId must be 15 characters in length to be converted to 18 characters.");
        }

        String suffix = "";
        for (int i = 0; i < 3; i++) {
            int flags = 0;
            for (int j = 0; j < 5; j++) {
                // compareTo on one-character strings returns the character difference, so 0 to 25
                // means an uppercase A to Z.
                int asc = salesforceId.substring(i * 5 + j, i * 5 + j + 1).compareTo("A");
                if (asc >= 0 && asc <= 25) {
                    int bitMask = 1 << j;
                    flags += bitMask;
                }
            }

            // Five flag bits give 0 to 31: values 0 to 25 map to A to Z, and 26 to 31 map to 0 to
            // 5. For example, the chunk "aBcDe" sets bits 1 and 3, giving flags 10 and letter K.
            if (flags <= 25) {
                suffix += "ABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(flags, flags + 1);
            } else {
                suffix += "012345".substring(flags - 26, flags - 26 + 1);
            }
        }
        return salesforceId + suffix;
    }

    public static String toFifteenChar(String salesforceId) {
        if (salesforceId.length() == 15) {
            return salesforceId;
        }

        if (salesforceId.length() != 18) {
            throw new IllegalArgumentException("salesforceId must be 18 characters in length to be converted to 15 characters.");
        }

        // The first 15 characters are the ID itself, so dropping the suffix loses nothing.
        return salesforceId.substring(0, 15);
    }
}
