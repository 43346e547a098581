package app.storage;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

/**
 * Utility which calculates age by 2 dates - year, month and day taken into account
 */
 public final class AgeUtils {
    /**
     * Calculates person's age
     * @param birthDate           person's birth date
     * @param dateToCompareWith   current date
     * @return                    calculated age
     * @throws NullPointerException     if one or more of the date arguments are null
     * @throws IllegalArgumentException if birthDate is after dateToCompareWith
     */
    public static int calculateAge(@NonNull Date birthDate, @NonNull Date dateToCompareWith) throws NullPointerException,
            IllegalArgumentException {

        // Only birthDate is checked here. A null dateToCompareWith throws from after() instead.
        if (birthDate == null ) {
            throw new NullPointerException("One or more of the date arguments were null");
        } else if (birthDate.after(dateToCompareWith)) {
            throw new IllegalArgumentException("birthDate cannot be after dateToCompareWith");
        }

        // Both calendars use the default time zone and locale.
        Calendar compareWithCalendar = Calendar.getInstance();
        compareWithCalendar.setTime(dateToCompareWith);
        Calendar birthdateCalendar = Calendar.getInstance();
        birthdateCalendar.setTime(birthDate);
        final int yearDiff = compareWithCalendar.get(Calendar.YEAR) - birthdateCalendar.get(Calendar.YEAR);
        // One year is taken off while the birthday is still ahead in the compare year. With a year
        // difference of 20 and a birthday on month 6 day 15, a compare date of month 6 day 14
        // gives 19 and day 15 gives 20.
        if ((birthdateCalendar.get(Calendar.MONTH) > compareWithCalendar.get(Calendar.MONTH)) || (birthdateCalendar.get(Calendar.MONTH) == compareWithCalendar.get(Calendar.MONTH) && birthdateCalendar.get(Calendar.DATE) > compareWithCalendar.get(Calendar.DATE))) {
            return yearDiff - 1;
        } else {
            return yearDiff;
        }
    }
}
