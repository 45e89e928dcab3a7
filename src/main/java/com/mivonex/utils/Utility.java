package com.mivonex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Network flag and the date and text rules the screens share.
 */
public final class Utility {

    /**
     * Whether the device is online. Repository sends requests only while it is true, so it starts
     * true; the connection observers and RequestObserver update it.
     */
    public static boolean isNetworkAvailable = true;

    /**
     * The form in which the backend sends dates and times (created_date, current_time).
     */
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * The form the date pickers hand over ("2024-1-5").
     */
    private static final String PICKER_DATE = "yyyy-M-d";

    /**
     * The form the personal details fields show and the backend stores ("05-01-2024"), with the
     * same '-' separator as the month picker's "MM-yyyy".
     */
    private static final String FIELD_DATE = "dd-MM-yyyy";

    private Utility() {
    }

    /**
     * The waiting time of a queue row: the server's current time plus the millis ticked since the
     * list loaded, less the patient's created date, as "HH:mm:ss" (hours keep counting past 24).
     * A negative difference shows as "00:00:00"; a missing or unreadable date gives "".
     */
    public static String diffBetweenDateString(String createdDate, String currentTime, long millis) {
        Date created = parse(createdDate, SERVER_DATE_TIME);
        Date current = parse(currentTime, SERVER_DATE_TIME);
        if (created == null || current == null) {
            return "";
        }
        long diff = current.getTime() + millis - created.getTime();
        if (diff < 0) {
            diff = 0;
        }
        long seconds = diff / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d",
                seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    /**
     * Reshapes a picker date "y-M-d" into "dd-MM-yyyy". Text that is not such a date is returned
     * as it is.
     */
    public static String formattedDate(String date) {
        Date parsed = parse(date, PICKER_DATE);
        if (parsed == null) {
            return date;
        }
        return format(FIELD_DATE).format(parsed);
    }

    /**
     * True when the text (trimmed) is not empty and every character is the same, as in "0000" or
     * "1111111111".
     */
    public static boolean isOneRepeatedCharacter(String text) {
        if (text == null) {
            return false;
        }
        String value = text.trim();
        if (value.isEmpty()) {
            return false;
        }
        char first = value.charAt(0);
        for (int i = 1; i < value.length(); i++) {
            if (value.charAt(i) != first) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both server times are wall-clock times of the same zone; reading them as UTC keeps their
     * difference exact across daylight-saving changes.
     */
    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }

    private static Date parse(String text, String pattern) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return format(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
