/*
 * Base class for the readers in this package, built on OneDReader. It owns fixed-size count and
 * error buffers, which the getters hand to subclasses by reference rather than as copies. Static
 * helpers nudge a count array up or down by one, check the proportions of a four-count pattern,
 * and pick a matching candidate pattern for observed counts.
 */
package barcode.rss;

import com.google.zxing.NotFoundException;

import upc.OneDReader;

public abstract class AbstractRssReader extends OneDReader {
   private final int[] finderCounts = new int[4];
   private final int[] dataCounts = new int[8];
   private final float[] oddErrors = new float[4];
   private final float[] evenErrors = new float[4];
   /**
    * This relies on dataCounts being declared above it, because field initializers run in order.
    * With 8 data counts, each of these arrays gets 4 slots.
    */
   private final int[] oddCounts = new int[this.getDataCounts().length / 2];
   private final int[] evenCounts = new int[this.getDataCounts().length / 2];

   protected AbstractRssReader() {
   }

   /**
    * Lowers the count with the smallest error, keeping the first index on ties. For errors {0.2,
    * -0.5, 0.1, -0.5}, pattern[1] is decremented.
    */
   protected static void decrementMinimum(int[] pattern, float[] errors) {
      int minIndex = 0;
      float minError = errors[0];

      for (int i = 1; i < pattern.length; i++) {
         if (errors[i] < minError) {
            minError = errors[i];
            minIndex = i;
         }
      }

      pattern[minIndex]--;
   }

   /**
    * Mirror of decrementMinimum: the count at the largest value rises by one, and the first index
    * wins ties.
    */
   protected static void incrementMaximum(int[] pattern, float[] value) {
      int maxIndex = 0;
      float maxValue = value[0];

      for (int i = 1; i < pattern.length; i++) {
         if (value[i] > maxValue) {
            maxValue = value[i];
            maxIndex = i;
         }
      }

      pattern[maxIndex]++;
   }

   /**
    * The first two counts must make up between 0.7916667 and 0.89285713 of the total. The largest
    * count, held in maxNotBlack despite its name, must also be under ten times the smallest. For
    * {3,8,1,1}, 11/13 ≈ 0.846 and 8 < 10, so it passes.
    */
   protected static boolean isValidPattern(int[] pattern) {
      int sum = pattern[0] + pattern[1];
      int width = sum + pattern[2] + pattern[3];
      float moduleSize = (float)sum / (float)width;
      if (moduleSize >= 0.7916667F && moduleSize <= 0.89285713F) {
         int maxNotBlack = Integer.MIN_VALUE;
         int maxBlack = Integer.MAX_VALUE;

         for (int counter : pattern) {
            if (counter > maxNotBlack) {
               maxNotBlack = counter;
            }

            if (counter < maxBlack) {
               maxBlack = counter;
            }
         }

         return maxNotBlack < 10 * maxBlack;
      } else {
         return false;
      }
   }

   // Returns the index of the first pattern whose variance is below the threshold.
   protected static int findMatchingPattern(int[] counts, int[][] patterns) throws NotFoundException {
      // Each candidate goes to patternMatchVariance with 0.45 as the third argument and passes
      // below 0.2. If none passes, the shared NotFoundException instance is thrown.
      for (int r = 0; r < patterns.length; r++) {
         if (patternMatchVariance(counts, patterns[r], 0.45F) < 0.2F) {
            return r;
         }
      }

      throw NotFoundException.getNotFoundInstance();
   }

   protected final int[] getDataCounts() {
      return this.dataCounts;
   }

   protected final int[] getFinderCounts() {
      return this.finderCounts;
   }

   protected final int[] getEvenCounts() {
      return this.evenCounts;
   }

   protected final float[] getEvenErrors() {
      return this.evenErrors;
   }

   protected final int[] getOddCounts() {
      return this.oddCounts;
   }

   protected final float[] getOddErrors() {
      return this.oddErrors;
   }
}
