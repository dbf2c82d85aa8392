/*
 * Packs segment values into positions of an a_2, twelve bits per value with the most significant
 * bit first, calling s at each position whose bit is set. The first segment contributes only its
 * right value, and each later segment contributes its left value and, when present, its right
 * value.
 */
package app.encoding;

import wb.a_2;

import java.util.List;

final class BitmaskBuilder {
    static a_2 buildBitmask(List<Segment> segments) {
        // This is two values per segment, minus the first segment's unused left value; three
        // segments give five slots, or four if the last segment has no right value.
        int size = (segments.size() << 1) - 1;
        if (segments.get(segments.size() - 1).getRight() == null) {
            --size;
        }

        // Five slots pass 60 here.
        a_2 ba = new a_2(size * 12);
        Segment s = segments.get(0);
        int index = 0;
        int value = s.getRight().getValue();
        // Bits above bit 11 of a value are not written.
        for (int bit = 11; bit >= 0; bit--) {
            int set = 1 << bit;
            if ((value & set) != 0) {
                ba.s(index);
            }
            index++;
        }
        for (int i = 1; i < segments.size(); i++) {
            s = segments.get(i);
            value = s.getLeft().getValue();
            for (int bit = 11; bit >= 0; bit--) {
                int set = 1 << bit;
                if ((value & set) != 0) {
                    ba.s(index);
                }
                index++;
            }
            if (s.getRight() != null) {
                value = s.getRight().getValue();
                for (int bit = 11; bit >= 0; bit--) {
                    int set = 1 << bit;
                    if ((value & set) != 0) {
                        ba.s(index);
                    }
                    index++;
                }
            }
        }

        return ba;
    }
}
