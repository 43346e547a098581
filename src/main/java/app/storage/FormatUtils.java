package app.storage;

import android.content.Context;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.InputMismatchException;
import java.util.Locale;

/**
 * Utils Class for different formatting
 */
public final class FormatUtils {


    /**
     * Reformat ISO - 8601 date String to desired format
     *
     * @param date      Date String in ISO - 8601 format
     * @param newFormat New date format
     * @return Formatted Date String
     */
    public static String reformatDate(String date, String newFormat) {
        // The input must start with yyyy-MM-dd'T'HH:mm:ss. parse reads only that prefix, so
        // trailing fractions or a zone are ignored.
        SimpleDateFormat beforeFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat afterFormatter = new SimpleDateFormat(newFormat, Locale.getDefault());

        // When parsing fails, the input string is returned unchanged.
        try {
            date = afterFormatter.format(beforeFormatter.parse(date));
        } catch (ParseException e) {
            //Swallowing the exception
        }

        return date;
    }

    /**
     * Parse dd/MM/yy formatted date in milliseconds since january 1, 1970, 00:00:00 GMT represented by this Date object.
     *
     * @param date                dd/MM/yy formatted date String
     * @return  The number of milliseconds between the calculated date and midnight of January 1, 1970
     */
    public static Long parseShortDate(String date) {
        // 0 is returned on a parse failure, which cannot be told apart from the epoch. The
        // two-digit year is resolved against the current date, and the default time zone applies.
        long aLong = 0l;
        try {
            aLong = new SimpleDateFormat("dd/MM/yy").parse(date).getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return aLong;
    }

    /**
     * Parse ISO-8601 Formatted date String
     *
     * @param date ISO-8601 Formatted date String
     * @return Date  Parsed date
     */
    public static Date parseIsoDate(String date) {
        Date parsedDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // A null input returns null, and an unparsable one also returns null.
        if (date != null) {
            try {
                parsedDate = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
        return parsedDate;
    }


    /**
     * Parse date String according to the given format
     *
     * @param date      date String
     * @param newFormat to parse
     * @return Date  Parsed date
     */
    public static Date parseDate(String date, String newFormat) {
        Date parsedDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat(newFormat, Locale.getDefault());
        if (date != null) {
            try {
                parsedDate = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
        return parsedDate;
    }

    /**
     * Convert dps to pixels
     *
     * @param context          activity context
     * @param dp               number of desired dps
     * @return                 number of px
     */
    public static int dpToPx(Context context, int dp) {
        // Zero and negative values are rejected, not just converted.
        if (dp <= 0) {
            throw new InputMismatchException("The dps value must be greater than 0");
        }
        float scaleDensity = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds half up, so 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
        return  (int)(dp*scaleDensity + 0.5f);
    }

    /**
     * Remove not significant zero digits after decimal point
     *
     * @param value value to format
     * @return String representing plain decimal
     */
    public static String formatDecimal(double value) {
        // Going through Double.toString keeps the shortest decimal form, so 0.1 stays 0.1 instead
        // of its binary expansion.
        String doubleString = Double.toString(value);
        BigDecimal bigDecimal = new BigDecimal(doubleString);
        // Only values between -0.001 and 0.001 lose trailing zeros; 1.0E-4 gives "0.0001", and
        // both 0.0 and -0.0 give "0". Larger values keep Double.toString's digits, so 2.0 stays
        // "2.0".
        if (bigDecimal.doubleValue() < .001 && bigDecimal.doubleValue() > -.001) {
            return (bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimal
                    .stripTrailingZeros()).toPlainString();
        } else {
            return bigDecimal.toPlainString();
        }
    }
}
