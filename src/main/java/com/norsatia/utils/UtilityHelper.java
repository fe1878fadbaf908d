/*
 * Static helpers shared across screens: email and url checks, age and distance text for profiles,
 * name shortening, nearby random coordinates, place names from Google Places results, weekday
 * labels, and intents for email, SMS and browsing. The age and distance helpers either read
 * localized strings from a Context or return TextValue objects built from resource ids. The two
 * distance methods share containNulls and distanceString, and getNeighborhoodAddressName relies on
 * extractFromAddress.
 */
package com.norsatia.utils;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsatia.R;
import com.norsatia.models.Address;
import com.norsatia.ui.base.TextValue;
import com.norsatia.utils.ext.DateTimeExtKt;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;

import java.net.MalformedURLException;
import java.net.URL;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class UtilityHelper {

    /**
     * Equatorial radius in meters; getRandomCoordinates divides a distance in meters by it to get
     * an angle in radians.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    @Nullable
    public static Boolean isEmailValid(@Nullable String email) {
        if (TextUtils.isEmpty(email)) return true;
        return email.trim().matches("[a-zA-Z0-9._+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+");
    }

    public static boolean IsValidUrl(String URL) {
        try {
            // The URL constructor rejects strings without a known protocol, and a string it
            // accepts must also pass both URLUtil and the WEB_URL pattern.
            new URL(URL);
            return (URLUtil.isValidUrl(URL)
                    && Patterns.WEB_URL.matcher(URL).matches());
        } catch (MalformedURLException e) {
            return false;
        }
    }

    public static String calculateAge(Context context, Date birthDate) {
        if (birthDate == null) return context.getString(R.string.Profile_kid_age_unknown);
        Calendar birthCalendar = Calendar.getInstance();
        birthCalendar.setTime(birthDate);
        Calendar currentCalendar = Calendar.getInstance();
        // Period.between counts whole years and months up to today; for a birth date one year and
        // three months ago, years is 1, and only the years string is used.
        Period period = Period.between(DateTimeExtKt.toLocalDate(birthCalendar), DateTimeExtKt.toLocalDate(currentCalendar));
        int years = period.getYears();
        int months = period.getMonths();
        String age = "";
        if (years > 0) {
            age = String.format(context.getString(R.string.Profile_kid_age_years), years);
        } else if (months > 0) {
            age = String.format(context.getString(R.string.Profile_kid_age_months), months);
        }
        return age;
    }

    public String getAbbreviation(String name) {
        if (TextUtils.isEmpty(name)) return "";
        String initials = "";

        String[] simpleName = name.split(" ");

        // Splitting on a single space gives empty parts for double or leading spaces, and
        // those parts are skipped.
        for (int i = 0; i < simpleName.length; i++)
            if (!simpleName[i].isEmpty()) initials += simpleName[i].charAt(0);

        // Each word gives one letter in its original case, so "Mary Ann Lee" gives "MAL".
        return initials;
    }

    /**
     * Each point takes its longitude before its latitude, and any null gives the literal "Unknown"
     * rather than a localized string.
     */
    public static String getDistanceBetweenLocations(Context context, Double originLong, Double originLati, Double destLong, Double destLati) {
        if (containNulls(originLong, originLati, destLong, destLati)) return "Unknown";
        Location origin = new Location("");
        origin.setLatitude(originLati);
        origin.setLongitude(originLong);
        Location dest = new Location("");
        dest.setLatitude(destLati);
        dest.setLongitude(destLong);

        // distanceTo returns meters, the factor turns them into miles and the cast truncates, so
        // 2500 m (about 1.55 miles) gives 1 and 900 m gives 0.
        int miles = (int) (origin.distanceTo(dest) * 0.000621371192);
        // Distances under one mile are shown as 1 mile rather than 0.
        if (miles == 0) miles = 1;

        return distanceString(context, miles);
    }

    /**
     * Same computation as the Context overload, but the result is a TextValue, so no Context is
     * needed here.
     */
    public static TextValue getDistanceBetweenLocations(Double originLong, Double originLati, Double destLong, Double destLati) {
        if (containNulls(originLong, originLati, destLong, destLati)) return new TextValue("Unknown");
        Location origin = new Location("");
        origin.setLatitude(originLati);
        origin.setLongitude(originLong);
        Location dest = new Location("");
        dest.setLatitude(destLati);
        dest.setLongitude(destLong);

        int miles = (int) (origin.distanceTo(dest) * 0.000621371192);
        if (miles == 0) miles = 1;

        return distanceString(miles);
    }

    public static String distanceString(Context context, int miles) {
        // The singular unit is chosen only when miles is exactly 1, and the full-string format is
        // filled with the count and that unit word.
        return context.getString(R.string.Profile_distance_full_string,
                miles, context.getString(miles == 1 ? R.string.Profile_distance_mile : R.string.Profile_distance_miles));
    }

    public static TextValue distanceString(int miles) {
        return new TextValue(R.string.Profile_distance_full_string,
                miles, miles == 1 ? new TextValue(R.string.Profile_distance_mile) : new TextValue(R.string.Profile_distance_miles));
    }

    public static Boolean containNulls(Double lon1, Double lat1, Double lon2, Double lat2) {
        if (lon1 == null || lat1 == null || lon2 == null || lat2 == null) return true;
        return false;
    }

    public static String getFirstName(String name) {
        // Returns the text up to the first space, or the whole name when it has none; a leading
        // space gives an empty string.
        return name.indexOf(" ") != -1 ? name.substring(0, name.indexOf(" ")) : name;
    }

    public static String roundOffTime(String time) {
        // Every ":00" is removed, so "5:00 PM" becomes "5 PM" and "10:00:00" becomes "10", while
        // "12:05" is unchanged.
        return time.indexOf(":00") != -1 ? time.replace(":00", "") : time;
    }

    /**
     * Moves the point by up to 150 meters in a direction drawn from a Random seeded with seed, so
     * the same address and seed always give the same point.
     */
    public static Address getRandomCoordinates(Address original, int seed) {
        Double zero = 0.0;
        // A null address yields a placeholder at 0,0, and a null latitude or longitude below is
        // read as 0.
        if (original == null) return new Address("Unknown address", zero, zero);

        Random random = new Random(seed);
        double lat = Math.toRadians(original.getLatitude() != null ? original.getLatitude() : 0.0);
        double lon = Math.toRadians(original.getLongitude() != null ? original.getLongitude() : 0.0);
        double distance = random.nextDouble() * 150;//maximum 150m
        double angle = random.nextDouble() * 2 * Math.PI;
        // Destination-point formula on a sphere: distance / EARTH_RADIUS is the angular distance,
        // and angle is the bearing measured from north.
        final double lat2 = Math.asin(sin(lat) * cos(distance / EARTH_RADIUS) + cos(lat) * sin(distance / EARTH_RADIUS) * cos(angle));
        final double lon2 = lon + atan2(sin(angle) * sin(distance / EARTH_RADIUS) * cos(lat),
                cos(distance / EARTH_RADIUS) - sin(lat) * sin(lat2));
        return new Address(original.getAddress(), Math.toDegrees(lat2), Math.toDegrees(lon2));
    }

    /**
     * Joins the sublocality_level_1, locality and administrative_area_level_1 names that are
     * found, in that order, with ", ", so a city and a state give "City, State". When none is
     * found, the place's display name is returned.
     */
    public static String getNeighborhoodAddressName(Place place) {
        List<AddressComponent> components = place.getAddressComponents().asList();
        List<String> names = new ArrayList<>();
        String value = extractFromAddress(components, "sublocality_level_1");
        if (!TextUtils.isEmpty(value)) names.add(value);

        place.getPlaceTypes();
        value = extractFromAddress(components, "locality");
        if (!TextUtils.isEmpty(value)) names.add(value);

        value = extractFromAddress(components, "administrative_area_level_1");
        if (!TextUtils.isEmpty(value)) names.add(value);
        value = place.getDisplayName();
        if (names.size() > 0) value = TextUtils.join(", ", names);
        return value;
    }

    private static String extractFromAddress(List<AddressComponent> components, String filter) {
        // Scans the components in order and returns the name of the first one whose types contain
        // filter exactly, or "" when none match.
        for (int c = 0; c < components.size(); c++) {
            AddressComponent component = components.get(c);
            List<String> types = component.getTypes();
            for (int t = 0; t < types.size(); t++) {
                if (types.get(t).equals(filter)) {
                    return component.getName();
                }
            }
        }
        return "";
    }

    public static String[] getWeekdayNames(Context context) {
        // Index 0 is Monday and index 6 is Sunday, unlike Calendar's day constants, which begin at
        // Sunday.
        String[] weekdays = new String[] {
                context.getString(R.string.Weekday_monday),
                context.getString(R.string.Weekday_tuesday),
                context.getString(R.string.Weekday_wednesday),
                context.getString(R.string.Weekday_thursday),
                context.getString(R.string.Weekday_friday),
                context.getString(R.string.Weekday_saturday),
                context.getString(R.string.Weekday_sunday)};
        return weekdays;
    }

    public static void sendEmailToSupport(Context context) {
        String to = "support@helpdesk.example";
        sendEmail(context, to, null, null);
    }

    public static void sendEmailToSupport(Context context, String subject, String text) {
        String to = "support@helpdesk.example";
        sendEmail(context, to, subject, text);
    }

    public static void sendEmail(Context context, String to, String subject, String text) {
        // ACTION_SENDTO with a bare mailto: uri offers only email apps, while the recipient goes
        // in EXTRA_EMAIL; subject and text may be null, as the one-argument sendEmailToSupport
        // passes them.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO)
                .setData(Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{to})
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(Intent.createChooser(emailIntent, "Send Email"));
        } catch (ActivityNotFoundException ex) {
            // When no activity can handle the chooser, the ActivityNotFoundException is caught and
            // a short toast is shown instead.
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void sendSMS(Context context, String number, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:" + number)); // This ensures only SMS apps respond
        intent.putExtra("sms_body", text);
        // The activity starts only when some app resolves the intent; otherwise nothing happens
        // and no message is shown.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void browse(Context context, String url) {
        // Unlike sendSMS, this makes no handler check, so an ActivityNotFoundException from
        // startActivity reaches the caller.
        context.startActivity(browseIntent(url));
    }

    @NonNull
    public static Intent browseIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
