package gdpr;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Time measure.
 */
public class TimeMeasure {
    public final long value;
    public final TimeUnit unit;

    /**
     * @param value time amount
     * @param unit time unit
     * @see TimeUnit
     */
    public TimeMeasure(long value, TimeUnit unit) {
        this.value = value;
        // A null unit fails here with NullPointerException rather than later in convertTo.
        this.unit = Objects.requireNonNull(unit);
    }

        /**
         * @param unit target {@link TimeUnit}
         * @return equivalent time measure in another {@link TimeUnit}
         */
        public long convertTo(TimeUnit unit){
        // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or
        // Long.MAX_VALUE. For example, 1500 ms in SECONDS gives 1.
        return unit.convert(value, this.unit);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimeMeasure that = (TimeMeasure) o;
        // Compared in milliseconds, so 1 SECONDS equals 1000 MILLISECONDS. Differences below a
        // millisecond are truncated away.
        return this.convertTo(TimeUnit.MILLISECONDS) == that.convertTo(TimeUnit.MILLISECONDS);
    }

    @Override
    public int hashCode() {
        long millis = convertTo(TimeUnit.MILLISECONDS);
        return (int) (millis ^ (millis >>> 32));
    }

    @Override
    public String toString() {
        return "TimeMeasure{" +
                "value=" + value +
                ", unit=" + unit +
                '}';
    }
}
