/*
 * Date and time helpers that convert between epoch seconds or milliseconds, java.util.Date,
 * java.time values and display strings. Formatting uses SimpleDateFormat or DateTimeFormatter with
 * the default locale, and Date values are read in the default time zone. The 12/24-hour choice
 * sits in the static is24HourFormat flag. The constructor and the setter write that flag, while
 * every instance and static method reads it, so setting it on one instance changes output
 * everywhere. The relative helpers compare a value with the current time to choose labels such as
 * today or yesterday, and otherwise fall back to date patterns.
 */
package com.norsatia.utils;

import com.norsatia.R;
import com.norsatia.ui.base.TextValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtil {

    /**
     * Date-only pattern that the private getTimeInMilliSecFromSec helpers use to cut a timestamp
     * down to local midnight.
     */
    private final SimpleDateFormat DEFAULT_DATE_FORMATTER = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Local date-time pattern with no offset, 23 characters long; this is also the prefix length
     * that mapToTimeRange(String, String) keeps.
     */
    public static final String DEFAULT_FULL_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    public static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    public static boolean is24HourFormat = false;

    private static final String TAG = "DateUtil";

    public DateUtil() {
    }

    public DateUtil(boolean is24HourFormat) {
        this.is24HourFormat = is24HourFormat;
    }

    public static Date getDateFrom(long timeStampInUnixFormat) {
        // The input is in seconds, and multiplying by 1000 gives the milliseconds Date needs; for
        // example, 90 becomes 90000.
        return new Date(timeStampInUnixFormat * 1000);
    }

    public static SimpleDateFormat getFormatter(String formatString) {
        // Uses the default locale and the default time zone.
        return new SimpleDateFormat(formatString);
    }

    public static SimpleDateFormat getFormatter(String formatString, TimeZone timeZone) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatString);
        formatter.setTimeZone(timeZone);
        return formatter;
    }

    public static String getUtcInIsoformat(Date date) {
        // The Z pattern prints the offset as +0000 for UTC.
        return getTimeInIsoFormat(date, "UTC");
    }

    public static String getTimeInIsoFormat(Date date, String zoneId) {
        // An unknown zoneId makes TimeZone.getTimeZone fall back to GMT.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        formatter.setTimeZone(TimeZone.getTimeZone(zoneId));
        return formatter.format(date);
    }

    public String getDateString(long timeStampInUnixFormat, String formatString) {
        Date date = getDateFrom(timeStampInUnixFormat);
        SimpleDateFormat dateFormatter = getFormatter(formatString);

        return dateFormatter.format(date);
    }

    public static String mapToHumanFullFormat(Date startDate, Date endDate) {
        // Combines the date of start with the clock times of start and end, keeping minutes such
        // as 3:00 PM - 4:30 PM, all in the default zone.
        return String.format("%s, %s - %s",
                getStringOf(startDate, "yyyy EEEE, MMMM d"),
                new DateUtil().getFormattedTime(startDate, false),
                new DateUtil().getFormattedTime(endDate, false));
    }

    public static String mapToHumanFullFormat(ZonedDateTime start, ZonedDateTime end) {
        return String.format("%s, %s",
                start.format(DateTimeFormatter.ofPattern("yyyy EEEE, MMMM d")),
                new DateUtil().mapToTimeRange(start, end));
    }

    public static String mapToHumanFormat(Long millis) {
        // millis is unboxed here, so null throws NullPointerException.
        return mapToHumanFormat(new Date(millis));
    }
    public static String mapToHumanFormat(Date date){
        return getStringOf(date, "EEEE, MMMM d");
    }

    public String mapToTimeRange(long startTimeStamp, long endTimeStamp) {
        return mapToTimeRange(new Date(startTimeStamp), new Date(endTimeStamp));
    }
    /**
     * Moves both instants into the system default zone before formatting.
     */
    public String mapToTimeRange(Date startDate, Date endDate) {
        return mapToTimeRange(
                ZonedDateTime.ofInstant(startDate.toInstant(), ZoneId.systemDefault()),
                ZonedDateTime.ofInstant(endDate.toInstant(), ZoneId.systemDefault()));
    }

    public String mapToTimeRange(ZonedDateTime start, ZonedDateTime end) {
        String format = getTimeFormat(is24HourFormat);
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern(format);

        return String.format("%s - %s",
               dtf.format(start),
               dtf.format(end)
       );
    }

    public String mapToTimeRange(LocalDateTime start, LocalDateTime end) {
        String format = getTimeFormat(is24HourFormat);
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern(format);

        return String.format("%s - %s",
               dtf.format(start),
               dtf.format(end)
       );
    }

    public String mapToTimeRange(String start, String end) {
        // Keeps the first 23 characters, the length of yyyy-MM-ddTHH:mm:ss.SSS. Any trailing
        // offset or zone is dropped and the wall time is read in the system zone, while a shorter
        // string throws StringIndexOutOfBoundsException.
        return mapToTimeRange(
                ZonedDateTime.of(LocalDateTime.parse(start.substring(0, 23)), ZoneId.systemDefault()),
                ZonedDateTime.of(LocalDateTime.parse(end.substring(0, 23)), ZoneId.systemDefault()));
    }

    public String mapToTime(ZonedDateTime time) {
        String format = getTimeFormat(is24HourFormat);
        return DateTimeFormatter.ofPattern(format).format(time);
    }

    public static String mapTime(LocalTime time) {
        String format = getTimeFormat(is24HourFormat);
        return DateTimeFormatter.ofPattern(format).format(time);
    }

    public static String getStringOf(Date date, String formatString) {
        SimpleDateFormat formatter = getFormatter(formatString);
        return formatter.format(date);
    }

    public String getFormattedTimeFromTimeStamp(long timeStampInUnixFormat, Boolean removeMinutesIfZero) {
        String formattedTime = getFormattedTime(getDateFrom(timeStampInUnixFormat), removeMinutesIfZero);
        return formattedTime;
    }

    public String getFormattedTime(Date date) {
        return getFormattedTime(date, true);
    }

    public String getFormattedTime(Date date, Boolean removeMinutesIfZero) {
        String format = getTimeFormat(is24HourFormat);
        SimpleDateFormat dateFormat = getFormatter(format);
        String formattedTime = dateFormat.format(date);
        // Every ":00" is removed, so "3:00 PM" becomes "3 PM" and "13:00" becomes "13".
        if (removeMinutesIfZero) {
            formattedTime = formattedTime.replace(":00", "");
        }
        return formattedTime;
    }

    public static String getDateString(String dateString, String currentFormat, String formatString) {
        Date date = getDate(dateString, currentFormat);
        SimpleDateFormat formatter = getFormatter(formatString);

        // A string that does not match currentFormat gives an empty string.
        return date == null ? "" : formatter.format(date);
    }

    public long getDateTimeStampFrom(String date, String currentFormatString) {
        // The string must parse: getDate returns null otherwise, and getTime on that null throws
        // NullPointerException. The result is in whole seconds.
        return getDate(date, currentFormatString).getTime() / 1000;
    }

    public Date getDate(String date) {
        // Parses in the default zone and returns null on failure, after printing the stack trace.
        SimpleDateFormat dateFormatter = getFormatter(DEFAULT_FULL_DATE_FORMAT_STRING);
        try {
            return dateFormatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Date getDate(String date, String currentFormatString, TimeZone timeZone) {
        SimpleDateFormat dateFormatter = getFormatter(currentFormatString, timeZone);
        return getDate(dateFormatter, date);
    }
    public static Date getDate(String date, String currentFormatString) {
        SimpleDateFormat dateFormatter = getFormatter(currentFormatString);
        return getDate(dateFormatter, date);
    }
    private static Date getDate(SimpleDateFormat dateFormatter, String date){
        try {
            return dateFormatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static long getZoneTimeStampOf(Date date, String zoneId) {

        // Writes the date's wall-clock time in the default zone, then parses that text as if it
        // were in zoneId. The result is the instant at which zoneId shows the same clock reading.
        // For example, a device at UTC+2 showing 12:00 with zoneId UTC yields the instant two
        // hours later. Milliseconds are lost, and 0 is returned if parsing fails.
        String zoneDateString = getStringOf(date, "E, d MMM yyyy HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("E, d MMM yyyy HH:mm:ss");
        try {
            sdf.setTimeZone(TimeZone.getTimeZone(zoneId));
            Date currentDate = sdf.parse(zoneDateString);
            return currentDate.getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getCurrentTimeStampOf(String zoneId) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(zoneId));

        // Divides the calendar's instant by 1000, giving whole epoch seconds.
        return calendar.getTime().getTime() / 1000;
    }


    public String getCurrentZoneOffsetString() {
        // The Z pattern gives the default zone's offset, such as +0200.
        return getStringOf(new Date(), "Z");
    }

    public String getCurrentTimeStringOf(String formatString) {
        return getStringOf(new Date(), formatString);
    }

    public static Date addDays(Date date, int nDaysToAdd) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add rolls into later or earlier months and years as needed, and a negative
        // count moves back in time.
        c.add(Calendar.DAY_OF_YEAR, nDaysToAdd);
        return c.getTime();
    }
    public static Date combineDateTime(Date initialDate, Date timeDate) {
        if(initialDate == null || timeDate == null)
            return null;

        Calendar initialCalendar = Calendar.getInstance();
        initialCalendar.setTime(initialDate);

        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTime(timeDate);

        // Year, month and day come from initialDate, and hour through millisecond are copied from
        // timeDate; both are read in the default zone.
        initialCalendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
        initialCalendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
        initialCalendar.set(Calendar.SECOND, timeCalendar.get(Calendar.SECOND));
        initialCalendar.set(Calendar.MILLISECOND, timeCalendar.get(Calendar.MILLISECOND));

        return initialCalendar.getTime();
    }

    public static long getNumberOfHoursBetween(Date startDate, Date endDate) {
        // The conversion truncates, so 90 minutes gives 1 hour, and an end before the start gives
        // a negative count.
        return TimeUnit.HOURS.convert(endDate.getTime() - startDate.getTime(), TimeUnit.MILLISECONDS);
    }

    public static long getNumberOfMillisecondsBetween(Date startDate, Date endDate) {
        return endDate.getTime() - startDate.getTime();
    }

    public int getDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar numbers the days from Sunday as 1 to Saturday as 7.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static boolean isSameDay(Date firstDate, Date secondDate) {
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(firstDate);

        Calendar secondCalendar = Calendar.getInstance();
        secondCalendar.setTime(secondDate);

        // Both fields are read in the default zone, so two instants on the same local date match
        // even if their UTC dates differ.
        return (firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
                firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR));
    }

    public static boolean isSameWeek(Date firstDate, Date secondDate) {
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(firstDate);

        Calendar secondCalendar = Calendar.getInstance();
        secondCalendar.setTime(secondDate);

        // WEEK_OF_YEAR follows the default locale's first day of the week.
        return (firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
                firstCalendar.get(Calendar.WEEK_OF_YEAR) == secondCalendar.get(Calendar.WEEK_OF_YEAR));
    }

    public static boolean isBeforeDay(Date fromDate, Date toDate) {
        // True when toDate falls on the day after fromDate, that is, when fromDate is yesterday
        // relative to toDate.
        return isSameDay(addDays(fromDate, 1), toDate);
    }

    public static boolean isTomorrow(Date firstDate, Date secondDate) {
        // True when firstDate falls on the day after secondDate.
        Date plusOneDate = DateUtil.addDays(secondDate, 1);
        return isSameDay(firstDate, plusOneDate);
    }

    public static boolean isSameYear(Date firstDate, Date secondDate) {
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(firstDate);

        Calendar secondCalendar = Calendar.getInstance();
        secondCalendar.setTime(secondDate);

        return (firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR));
    }

    public String getFullCompactStringOf(long timeStampInSeconds) {
        Date nowDate = new Date();
        Date date = getDateFrom(timeStampInSeconds);
        String tempString = "";

        String dateFormatString = getTimeFormat(is24HourFormat);

        // The checks run in order, so yesterday wins over same-week, and later days of the current
        // week also take the weekday pattern. In 12-hour mode, today gives "Today, 3:05 PM" and
        // the same week gives "Monday, 3:05 PM". The same year adds a short weekday, month and
        // day, and older dates also add the year.
        if (isSameDay(date, nowDate)) {
            tempString = "Today, ";
        } else if (isBeforeDay(date, nowDate)) {
            tempString = "Yesterday, ";
        } else if (isSameWeek(date, nowDate)) {
            dateFormatString = String.format("%s, %s", "EEEE", dateFormatString);
        } else if (isSameYear(date, nowDate)) {
            dateFormatString = String.format("%s, %s", "E, MMM d", dateFormatString);
        } else {
            dateFormatString = String.format("%s, %s", "MMM d, yyyy", dateFormatString);
        }

        return String.format("%s%s", tempString, getStringOf(date, dateFormatString));
    }

    public static TextValue getRelativeDate(long millis) {
        // Takes milliseconds, unlike the compact-string methods, which take seconds.
        Date date = new Date(millis);
        Date nowDate = new Date();
       if (isSameDay(date, nowDate)) {
           return new TextValue(R.string.Time_today);
        } else if (isBeforeDay(date, nowDate)) {
           return new TextValue(R.string.Time_yesterday);
       } else if (isTomorrow(date, nowDate)) {
           // Tomorrow is a literal string, while today and yesterday come from string resources.
           return new TextValue("Tomorrow");
        }

       String dateFormatString = "E, MMM d";
       if (!isSameYear(date,  nowDate)) {
           dateFormatString = "E, MMM d, y";
        }

       return new TextValue(getStringOf(date, dateFormatString));
    }

    public static TextValue getRelativeDate(LocalDate date) {
        LocalDate nowDate = LocalDate.now();
        LocalDate yesterdayDate = nowDate.minusDays(1);
        LocalDate tomorrowDate = nowDate.plusDays(1);
        if (date.isEqual(nowDate)) {
            return new TextValue(R.string.Time_today);
        } else if (date.isEqual(yesterdayDate)) {
            return new TextValue(R.string.Time_yesterday);
        } else if (date.isEqual(tomorrowDate)) {
            return new TextValue("Tomorrow");
        }

        // Same-year dates show the weekday, the day and the full month name; other years use a
        // numeric day.month.year form.
        String pattern = (date.getYear() == nowDate.getYear())
                ? "E, d MMMM"
                : "d.MM.yyyy";
        return new TextValue(date.format(DateTimeFormatter.ofPattern(pattern)));
    }

    public String getCompactStringOf(long timeStampInSeconds) {
        Date nowDate = new Date();
        Date date = getDateFrom(timeStampInSeconds);
        String tempString = "";

        String dateFormatString = getTimeFormat(is24HourFormat);

        if (isSameDay(date, nowDate)) {
            // same day: time only
        } else if (isBeforeDay(date, nowDate)) {
            tempString = "Yesterday, ";
        } else if (isSameWeek(date, nowDate)) {
            // The same-week pattern is always 12-hour with a weekday, whatever is24HourFormat
            // says, and older dates show only a numeric date with no time.
            dateFormatString = "EEEE, h:mm a";
        } else {
            dateFormatString = "M/d/yy";
        }

        return String.format("%s%s", tempString, getStringOf(date, dateFormatString));
    }

    // Treats values too small to be milliseconds as seconds.
    public long toMillisIfRequired(long timestamp) {
        // Integer division by 10^10 is zero for any magnitude below 10,000,000,000, so
        // 5,000,000,000 becomes 5,000,000,000,000 while 20,000,000,000 is returned unchanged.
        // Negative values in that range are scaled too.
        if (timestamp / 10000000000L == 0) {
            return timestamp * 1000;
        } else return timestamp;
    }
    private long getTimeInMilliSecFromSec(String comparisonDateInSecond) {
        long comparisonTimeInMilli = 0;
        try {
            // Parses yyyy/MM/dd in the default zone and returns that day's local midnight in
            // milliseconds, or 0 if parsing fails.
            comparisonTimeInMilli = DEFAULT_DATE_FORMATTER.parse(comparisonDateInSecond).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return comparisonTimeInMilli;
    }

    private long getTimeInMilliSecFromSec(long comparisonDateInSecond) {
        // Formats the seconds as a local date and parses it back, which drops the time of day.
        return getTimeInMilliSecFromSec(DEFAULT_DATE_FORMATTER.format(comparisonDateInSecond * 1000));
    }

    public static String mapWithFormat(LocalDate date, String format) {
        return date.format(
                DateTimeFormatter.ofPattern(format));
    }

    public static String getTimeFormat(boolean is24HourFormat) {
        // H:mm gives 21:05 or 9:05, and h:mm a gives 9:05 PM.
        return is24HourFormat ? "H:mm" : "h:mm a";
    }
    public void setIs24HourFormat(boolean is24HourFormat) {
        this.is24HourFormat = is24HourFormat;
    }
}
