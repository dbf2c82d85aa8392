package encoding;

/** Encodes space, digits and lower-case letters as one code; other characters as a shift code plus a value. */
final class CompactCharEncoder extends CharEncoder {

    @Override
    public int maxBytesPerChar() {
        return 2;
    }

    @Override
    int encode(char c, StringBuilder encodedText) {
        if (c == ' ') {
            encodedText.append('\003');
            return 1;
        } else if (c >= '0' && c <= '9') {
            encodedText.append((char) (c - '0' + 4));
            return 1;
        } else if (c >= 'a' && c <= 'z') {
            encodedText.append((char) (c - 'a' + 14));
            return 1;
        } else if (c < ' ') {
            encodedText.append('\0');
            encodedText.append(c);
            return 2;
        } else if (c <= '/') {
            encodedText.append('\001');
            encodedText.append((char) (c - 33));
            return 2;
        } else if (c <= '@') {
            encodedText.append('\001');
            encodedText.append((char) (c - ':' + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            encodedText.append('\001');
            encodedText.append((char) (c - '[' + 22));
            return 2;
        } else if (c == '`') {
            encodedText.append('\002');
            encodedText.append((char) (c - '`'));
            return 2;
        } else if (c <= 'Z') {
            encodedText.append('\002');
            encodedText.append((char) (c - 'A' + 1));
            return 2;
        } else if (c <= '\177') {
            encodedText.append('\002');
            encodedText.append((char) (c - '{' + 27));
            return 2;
        } else {
            // Characters above 127 get a shift prefix and are encoded as c - 128
            encodedText.append("\u0001\036");
            int len = encode((char) (c - 128), encodedText);
            return len + 2;
        }
    }
}
