/*
 * Splits one axis of a carousel into small, medium and large item sizes for given counts and
 * scores the result. The constructor clamps the small size, lets it absorb the gap between
 * available and targeted space within its bounds, and gives the large items what remains. It then
 * puts medium halfway between and shifts up to a tenth of the medium space between medium and
 * large toward the large target. fit builds one candidate per count combination and keeps the
 * cheapest.
 */
package app.carousel;

import androidx.annotation.NonNull;

public final class CarouselArrangement {

    /**
     * Lower is better; Float.MAX_VALUE marks sizes that came out in the wrong order, and 0 means
     * the large size hit its target exactly.
     */
    public final float cost;
    /**
     * 1-based position of this candidate in fit's loop order, used as a multiplier on the cost.
     */
    public final int priority;
    public float largeSize, mediumSize, smallSize;
    public final int largeCount;
    public int mediumCount, smallCount;

    public CarouselArrangement(int priority, float targetSmallSize, float minSmallSize, float maxSmallSize, int smallCount, float targetMediumSize, int mediumCount, float targetLargeSize, int largeCount, float availableSpace) {
        this.priority = priority;

        if (targetSmallSize < minSmallSize)
            targetSmallSize = minSmallSize;
        else if (targetSmallSize > maxSmallSize)
            targetSmallSize = maxSmallSize;

        this.smallSize = targetSmallSize;
        this.smallCount = smallCount;
        this.mediumSize = targetMediumSize;
        this.mediumCount = mediumCount;
        this.largeSize = targetLargeSize;
        this.largeCount = largeCount;

        float used = targetSmallSize * smallCount + (targetMediumSize * mediumCount + targetLargeSize * largeCount);
        float dif = availableSpace - used;

        // Example: space 100, small target 10 with bounds 5..15, two small items, no medium, one
        // large of target 70. Used is 90 and dif is 10, but each small item may grow by at most 5,
        // so smallSize becomes 15.
        if (smallCount > 0 && dif > 0)
            this.smallSize = Math.min(dif / smallCount, maxSmallSize - targetSmallSize) + targetSmallSize;
        else if (smallCount > 0 && dif < 0)
            this.smallSize = Math.max(dif / smallCount, minSmallSize - targetSmallSize) + targetSmallSize;

        this.smallSize
                = (smallCount > 0)
                ? this.smallSize
                : 0;

        // Large items take the space left after the small items and half of each medium item
        this.largeSize = (availableSpace - (smallCount + mediumCount / 2f) * this.smallSize) / (mediumCount / 2f + largeCount);
        // Medium is the mean of small and large, which is why the formula above charges each
        // medium item half a small and half a large size. Example: space 100, two small of 10, two
        // medium, one large: large is 70 / 2 = 35, medium is 22.5, and 20 + 45 + 35 = 100.
        this.mediumSize = (this.smallSize + this.largeSize) / 2f;

        // What medium loses the large items gain, so the total still equals the available space;
        // the move is capped at 10% of all medium space.
        if (mediumCount > 0)
            if (this.largeSize != targetLargeSize) {
                dif
                        = (targetLargeSize - this.largeSize)
                        * largeCount;

                used = Math.min(Math.abs(dif), this.mediumSize * 0.1f * mediumCount);

                if (dif > 0) {
                    this.mediumSize -= used / mediumCount;
                    this.largeSize += used / largeCount;
                } else {
                    this.mediumSize += used / mediumCount;
                    this.largeSize -= used / largeCount;
                }
            }

        // With all three groups present the sizes must satisfy large > medium > small. With large
        // and small present but no medium, large must exceed small. Failing either gives
        // Float.MAX_VALUE; otherwise the cost is priority times the large size's miss. In the
        // small-size example large becomes 100 - 30 = 70, its target, so the cost is 0.
        this.cost = (largeCount > 0 && this.smallCount > 0 && this.mediumCount > 0)
                ? ((this.largeSize > this.mediumSize && this.mediumSize > this.smallSize)
                ? priority * Math.abs(targetLargeSize - this.largeSize)
                : Float.MAX_VALUE)

                : (largeCount <= 0 || this.smallCount <= 0 || this.largeSize > this.smallSize)
                ? priority * Math.abs(targetLargeSize - this.largeSize)
                : Float.MAX_VALUE;
    }

    /**
     * Candidates are numbered in loop order as priority, so for an equal miss an earlier one costs
     * less. Ties keep the earlier candidate, a cost of 0 returns at once, and any empty count
     * array yields null.
     */
    public static CarouselArrangement fit(float availableSpace, float targetSmallSize, float minSmallSize, float maxSmallSize, int[] smallCounts, float targetMediumSize, int[] mediumCounts, float targetLargeSize, int[] largeCounts) {
        int priority = 1;
        CarouselArrangement result = null;

        for (int largeCount : largeCounts)
            for (int mediumCount : mediumCounts)
                for (int smallCount : smallCounts) {
                    CarouselArrangement arrangement = new CarouselArrangement(priority++, targetSmallSize, minSmallSize, maxSmallSize, smallCount, targetMediumSize, mediumCount, targetLargeSize, largeCount, availableSpace);

                    if (result == null || arrangement.cost < result.cost) {
                        if (arrangement.cost == 0) return arrangement;

                        result = arrangement;
                    }
                }

        return result;
    }

    @Override
    @NonNull
    public final String toString() {
        return "Arrangement [priority=" + priority + ", smallCount=" + smallCount + ", smallSize=" + smallSize + ", mediumCount=" + mediumCount + ", mediumSize=" + mediumSize + ", largeCount=" + largeCount + ", largeSize=" + largeSize + ", cost=" + cost + "]";
    }
}
