/*
 * Immutable value holder for a date picker's upper and lower bounds in milliseconds, with
 * equality, hashing and text form all based on both fields.
 */
package app.ui.datepicker;

import org.jetbrains.annotations.NotNull;

public final class DatePickerParameters {

    public final long maxDateMilliSeconds;
    public final long minDateMilliSeconds;

    /**
     * Takes the maximum first and the minimum second, and stores both as given.
     */
    public DatePickerParameters(long maxDateMilliSeconds, long minDateMilliSeconds) {
        this.maxDateMilliSeconds = maxDateMilliSeconds;
        this.minDateMilliSeconds = minDateMilliSeconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DatePickerParameters)) return false;

        DatePickerParameters that = (DatePickerParameters) o;

        if (maxDateMilliSeconds != that.maxDateMilliSeconds) return false;
        return minDateMilliSeconds == that.minDateMilliSeconds;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit long into 32 bits by XORing its high and low halves, then combines
        // them with the usual multiplier 31, so objects equal under equals always hash equally.
        int result = (int) (maxDateMilliSeconds ^ (maxDateMilliSeconds >>> 32));
        result = 31 * result + (int) (minDateMilliSeconds ^ (minDateMilliSeconds >>> 32));
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "DatePickerParameters(" +
                "maxDateMilliSeconds=" + maxDateMilliSeconds +
                ", minDateMilliSeconds=" + minDateMilliSeconds +
                ")";
    }
}
