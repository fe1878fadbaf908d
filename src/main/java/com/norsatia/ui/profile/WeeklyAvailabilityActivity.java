/*
 * Lets the user, or one of their children when the intent extras say so, edit seven weekday
 * availability entries. The entries live in updatedAvailabilities, which initView loads from
 * Data.currentUser. Each day card's checkbox and time-picker listeners change those entries in
 * place, and the done menu item validates the list and sends it to UserRepository. A start of
 * "1970-01-01T00:00:00Z" marks a day as unavailable, and chosen times are stored as 1970-01-01
 * times in ISO_TIME_FORMAT. The screen also offers a calendar permission request through
 * EasyPermissions.
 */
package com.norsatia.ui.profile;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.norsatia.R;
import com.norsatia.analytics.AnalyticsEvent;
import com.norsatia.api.ApiCallBack;
import com.norsatia.api.ApiManager;
import com.norsatia.data.Data;
import com.norsatia.data.model.Availability;
import com.norsatia.databinding.ActivityWeeklyAvailabilityBinding;
import com.norsatia.enums.AlertUI;
import com.norsatia.enums.Alerts;
import com.norsatia.repositories.UserRepository;
import com.norsatia.ui.base.AbsActivity;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.utils.DateUtil;
import com.norsatia.utils.OnSingleClickListener;
import com.norsatia.utils.Permissions;
import com.norsatia.utils.ProgressBarHandler;
import com.norsatia.utils.UtilityHelper;
import com.norsatia.utils.ui.MyTimePicker;
import com.norsatia.utils.ui.StatusBar;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class WeeklyAvailabilityActivity extends AbsActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Extras keys, filled by newIntent and read back in onCreate.
     */
    public static final String ARG_PARAM_CHILD_ID = "ARG_PARAM_CHILD_ID";
    public static final String ARG_PARAM_IS_CHILD = "ARG_PARAM_IS_CHILD";
    /**
     * Pattern for parsing and writing stored from/to values; it includes milliseconds and a zone
     * field, which the unavailable marker string does not, so that marker is always compared as a
     * plain string before any parsing.
     */
    public static final String ISO_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final String TAG = WeeklyAvailabilityActivity.class.getSimpleName();
    /**
     * Number of day cards built in initView; the availability list needs indices 0 to 6, because
     * getAvailabilityIndex maps card positions onto that range.
     */
    private static final int NO_OF_WEEK_DAYS = 7;
    DateUtil mDateUtil = new DateUtil();
    /**
     * Display-only pattern chosen in onCreate; stored values always use ISO_TIME_FORMAT.
     */
    String mDeviceTimeFormat;
    /**
     * List index 0 belongs to the last card (position 6), and index k belongs to card k-1; the
     * listeners look entries up here on every click, so they act on whatever list this field holds
     * at that moment.
     */
    List<Availability> updatedAvailabilities = new ArrayList<>();
    private ActivityWeeklyAvailabilityBinding binding;
    private String mChildId;
    /**
     * Boxed, so it stays null when the intent carries no extras; onCreate then defaults it to
     * false.
     */
    private Boolean mIsChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extract arguments
        super.onCreate(savedInstanceState);
        // Without extras, mChildId stays null and the child path in onOptionsItemSelected is not
        // taken.
        if (getIntent().getExtras() != null) {
            mIsChild = getIntent().getExtras().getBoolean(ARG_PARAM_IS_CHILD, false);
            mChildId = getIntent().getExtras().getString(ARG_PARAM_CHILD_ID, "");
        }
        if (mIsChild == null) {
            mIsChild = false;
        }

        // The binding must exist before the toolbar, the day cards and the calendar card below are
        // set up, because each of them reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weekly_availability);
        new StatusBar(this).light();

        // Paired with the unregister call in onDestroy.
        ApiManager.register(this);

        // Initialize views
        LayoutInflater inflater = getLayoutInflater();

        // For example, 14:30 is shown as "14:30" with the 24-hour setting and as "2:30 PM"
        // otherwise.
        mDeviceTimeFormat = android.text.format.DateFormat.is24HourFormat(getApplication()) ? "HH:mm" : "h:mm a";
        setUpToolBar(getString(mIsChild ? R.string.Availability_weekly_set_kid : R.string.Availability_weekly_set), binding.setWeeklyAvailabilityRootVw, inflater);
        initView();
        initConnectToCalendarBtn(mIsChild);
    }

    /**
     * Hides the calendar card for a child or when permission is already granted; otherwise it only
     * wires the button and leaves the card visible. It is called again after returning from the
     * app settings screen, so a grant made there hides the card.
     */
    private void initConnectToCalendarBtn(boolean mIsChild) {
        if (mIsChild) {
            binding.lCalendar.connectCalendarCard.setVisibility(View.GONE);
        } else if (Permissions.isCalendarPermissionGranted(this)) {
                binding.lCalendar.connectCalendarCard.setVisibility(View.GONE);
        } else {
            binding.lCalendar.connectCalendarBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    requestCalendarPermission();
                }
            });
        }
    }

    private void requestCalendarPermission() {
        // Request code 123 must match @AfterPermissionGranted(123), so that EasyPermissions calls
        // onPermissionGranted once both permissions are held.
        requestPermissions(new String[]{READ_CALENDAR, WRITE_CALENDAR}, 123);
    }

    /**
     * EasyPermissions invokes this through the annotation once every permission for code 123 is
     * granted; it hides the card, logs the event and tells the repository.
     */
    @AfterPermissionGranted(123)
    private void onPermissionGranted() {
        binding.lCalendar.connectCalendarCard.setVisibility(View.GONE);
        analytics.logEvent(new AnalyticsEvent.CalendarConnected());
        UserRepository.getInstance().userConnectedToCalendar();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions is what triggers the annotated method and the callbacks
        // below; without it none of them run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The dialog appears only when at least one permission can no longer be requested from the
        // app; one button just cancels, and the other opens this app's details page in system
        // settings with request code 1996.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AlertUI.showDialog(this, Alerts.get(130), null, null,
                    (dialog, which) -> dialog.cancel(),
                    (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                        startActivityForResult(intent, 1996);
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1996 is the request code used when the settings screen is opened from the denial dialog.
        if (requestCode == 1996) {
            // Refresh the calendar button after returning from the app settings screen
            initConnectToCalendarBtn(mIsChild);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiManager.unregister(this);
    }

    /**
     * Creates the toolbar in code and inserts it at child index 0, so it sits above the existing
     * content, then installs it as the support action bar with an up arrow tinted black.
     */
    private void setUpToolBar(String title, ViewGroup rootView, LayoutInflater inflater) {
        final MaterialToolbar mAppBar = new MaterialToolbar(this);
        rootView.addView(mAppBar, 0);

        mAppBar.setTitle(title);
        mAppBar.setTitleTextColor(ContextCompat.getColor(this, R.color.black));
        mAppBar.setBackgroundResource(R.color.white);

        // Must run before getSupportActionBar, which returns the bar installed here.
        setSupportActionBar(mAppBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mAppBar.getNavigationIcon().setColorFilter(this.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.network_app_bar_menu, menu);
        // Only the done item stays visible; it is the one handled in onOptionsItemSelected.
        MenuItem editItem = menu.findItem(R.id.button_edit);
        editItem.setVisible(false);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only button_done is handled here; every item, done included, still falls through to
        // super.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.button_done) {
            // On invalid data, the validator has already shown its dialog, and nothing is sent.
            if(updatedAvailabilitiesAreValid()){
                ProgressBarHandler availabilitySetupPb = new ProgressBarHandler(this);
                availabilitySetupPb.show();

                // The child path also needs a non-null mChildId; a child screen opened without an
                // id uses the current-user path.
                if (mIsChild != null && mIsChild && mChildId != null) {
                    UserRepository.getInstance().editChildAvailability(mChildId, updatedAvailabilities, new ApiCallBack<List<Availability>>() {
                        @Override
                        public void onSuccess(List<Availability> availabilities) {
                            availabilitySetupPb.hide();
                            // The server's list replaces the edited one before the screen closes
                            // with RESULT_OK.
                            updatedAvailabilities = availabilities;
                            finishWithDelay();
                        }

                        @Override
                        public void onFailure(String error) {
                            availabilitySetupPb.hide();
                            // After hiding the progress bar, failure handling is left to
                            // ApiCallBack's own onFailure.
                            super.onFailure(error);
                        }
                    });
                } else {
                    UserRepository.getInstance().setAvailability(updatedAvailabilities, new ApiCallBack<List<Availability>>() {
                        @Override
                        public void onSuccess(List<Availability> availabilityList) {
                            // The returned list becomes the current user's availability, so other
                            // screens that read Data.currentUser see the saved values.
                            Data.currentUser.setAvailability(availabilityList);
                            finishWithDelay();
                        }

                        @Override
                        public void onFailure(String error) {
                            availabilitySetupPb.hide();
                            super.onFailure(error);

                        }
                    });
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Walks every entry and skips those marked unavailable. For each remaining entry that is not
     * all-day, it rejects a start later than the end, showing alert 197 with a "start - end" text
     * and stopping at the first such entry. For example, 18:00 to 12:00 fails, while 12:00 to
     * 18:00 and equal times pass. An empty list returns true.
     */
    private boolean updatedAvailabilitiesAreValid(){
        int sz = updatedAvailabilities.size();
        for(int i = 0; i < sz; i++){
            Availability availability  = updatedAvailabilities.get(i);
            // The unavailable marker is not in ISO_TIME_FORMAT, so it is compared before either
            // value is parsed.
            if(!availability.getFrom().equals("1970-01-01T00:00:00Z")){
                long startDateTimeStamp = mDateUtil.getDateTimeStampFrom(availability.getFrom(), ISO_TIME_FORMAT);
                long endDateTimeStamp = mDateUtil.getDateTimeStampFrom(availability.getTo(), ISO_TIME_FORMAT);
                if(!availability.getAllday() && startDateTimeStamp > endDateTimeStamp){
                    Object[] args = {
                            String.format("%s - %s", mDateUtil.getFormattedTimeFromTimeStamp(startDateTimeStamp, true), mDateUtil.getFormattedTimeFromTimeStamp(endDateTimeStamp, true))
                    };
                    AlertUI.showDialog(this, Alerts.get(197), null, args);
                    return false;
                }
            }

        }
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave like the back button.
        onBackPressed();
        return true;
    }

    /**
     * Initialize view
     */
    private void initView() {
        // Load the availabilities of the child or of the current user
        if (mIsChild != null && mIsChild) {
            // The child is looked up by mChildId, which onCreate read from the extras.
            updatedAvailabilities = Data.currentUser.getChildById(mChildId).getAvailability();
        } else {
            updatedAvailabilities = Data.currentUser.getAvailability();
        }

        ViewGroup availabilitySetupLayout = findViewById(R.id.availability_setup_layout);

        // Inflate and add availability setup view for every week day
        for (int i = 0; i < NO_OF_WEEK_DAYS; i++) {
            final View availabilitySetupView = this.getLayoutInflater().inflate(R.layout.weekly_availability_setup_card, availabilitySetupLayout, false);

            // Captured by the listeners, which map it to a list index on each click instead of
            // holding one Availability object.
            final int position = i;

            CheckBox allDayCheckBox = availabilitySetupView.findViewById(R.id.all_day_cb);
            CheckBox availabilityCheckBox = availabilitySetupView.findViewById(R.id.availability_cb);
            final TextView fromTimeTxt = availabilitySetupView.findViewById(R.id.from_time_txt);
            final TextView toTimeTxt = availabilitySetupView.findViewById(R.id.to_time_txt);

            allDayCheckBox.setOnClickListener(v -> {
                Availability availability = updatedAvailabilities.get(getAvailabilityIndex(position));

                // Toggle allDay
                availability.setAllday(!availability.getAllday());
                // Turning all-day on for an unavailable day also fills in 12:00–18:00. Example: an
                // unavailable day tapped once becomes all-day; tapped again, all-day turns off and
                // the card shows 12:00–18:00 instead of falling back to unavailable.
                if (availability.getFrom().equals("1970-01-01T00:00:00Z")) {
                    // The zone suffix from DateUtil is appended so the default strings carry a
                    // zone, as values written with ISO_TIME_FORMAT do.
                    String currentTimeZone = mDateUtil.getCurrentTimeStringOf("Z");
                    // Set default times
                    availability.setFrom("1970-01-01T12:00:00.000" + currentTimeZone);
                    availability.setTo("1970-01-01T18:00:00.000" + currentTimeZone);
                }

                updateAvailabilityView(position, availability, availabilitySetupView);
            });

            availabilityCheckBox.setOnClickListener(v -> {
                Availability availability = updatedAvailabilities.get(getAvailabilityIndex(position));

                // An available day, whether timed or all-day, is reset to the unavailable marker
                // with all-day off; an unavailable day gets the 12:00–18:00 default.
                if (!availability.getFrom().equals("1970-01-01T00:00:00Z") || availability.getAllday()) {
                    // Reset from, to and allDay fields
                    availability.setAllday(false);
                    availability.setFrom("1970-01-01T00:00:00Z");
                    availability.setTo("1970-01-01T00:00:00Z");
                } else {
                    String currentTimeZone = mDateUtil.getCurrentTimeStringOf("Z");
                    // Set default times
                    availability.setFrom("1970-01-01T12:00:00.000" + currentTimeZone);
                    availability.setTo("1970-01-01T18:00:00.000" + currentTimeZone);
                }

                updateAvailabilityView(position, availability, availabilitySetupView);
            });

            // Handle time picker on 'from' time click
            fromTimeTxt.setOnClickListener(v -> new MyTimePicker() {
                @Override
                public void onTimeSelect(Calendar calendar) {
                    // Only the label and the stored value change here; the card is not redrawn
                    // through updateAvailabilityView.
                    String stringOfTime = DateUtil.getStringOf(calendar.getTime(), mDeviceTimeFormat);
                    fromTimeTxt.setText(stringOfTime);
                    // Keeps the picked hour and minute but moves the date to 1 January 1970 with
                    // zero seconds, so start and end differ only by time of day when validated.
                    // For example, picking 9:05 PM stores 1970-01-01 21:05:00 in ISO_TIME_FORMAT.
                    calendar.set(1970, 0, 1, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0);
                    updatedAvailabilities.get(getAvailabilityIndex(position)).setFrom(DateUtil.getStringOf(calendar.getTime(), ISO_TIME_FORMAT));
                }
            }.showTimeDialog(WeeklyAvailabilityActivity.this));

            // Handle time picker on 'to' time click
            toTimeTxt.setOnClickListener(v -> new MyTimePicker() {
                @Override
                public void onTimeSelect(Calendar calendar) {
                    String stringOfTime = DateUtil.getStringOf(calendar.getTime(), mDeviceTimeFormat);
                    toTimeTxt.setText(stringOfTime);
                    // Same date pinning as for the start time, so the end compares against the
                    // start by time of day alone.
                    calendar.set(1970, 0, 1, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0);
                    updatedAvailabilities.get(getAvailabilityIndex(position)).setTo(DateUtil.getStringOf(calendar.getTime(), ISO_TIME_FORMAT));
                }
            }.showTimeDialog(WeeklyAvailabilityActivity.this));

            // Set availability of given position
            int availabilityPosition = getAvailabilityIndex(i);
            final Availability availability = updatedAvailabilities.get(availabilityPosition);

            // Add availability view to parent layout
            availabilitySetupLayout.addView(availabilitySetupView);

            // Update ui of availability setup layout for given week day
            updateAvailabilityView(i, availability, availabilitySetupView);

        }
    }

    /**
     * Update ui of availability setup layout for given week day
     *
     * @param position         The week day index
     * @param availability      The availability object for given week day
     * @param availabilityView The availability view object for given week day
     */
    private void updateAvailabilityView(int position, Availability availability, View availabilityView) {
        // days is indexed by card position (0 to 6), not by list index.
        final String[] days = UtilityHelper.getWeekdayNames(this);

        CheckBox allDayCheckBox = availabilityView.findViewById(R.id.all_day_cb);
        TextView allDayTxt = availabilityView.findViewById(R.id.all_day_txt);
        CheckBox availabilityCheckBox = availabilityView.findViewById(R.id.availability_cb);
        TextView availabilityTxt = availabilityView.findViewById(R.id.availability_txt);
        View availabilityTimesView = availabilityView.findViewById(R.id.availability_times);
        TextView fromTimeTxt = availabilityView.findViewById(R.id.from_time_txt);
        TextView toTimeTxt = availabilityView.findViewById(R.id.to_time_txt);

        // All-day is checked first, so an all-day entry counts as available even when its start
        // still holds the unavailable marker.
        if (availability.getAllday()) {
            // allDay : true
            availabilityCheckBox.setChecked(true);
            allDayCheckBox.setChecked(true);
            availabilityTxt.setText(days[position] + " - " + getString(R.string.Availability_available));
            allDayCheckBox.setVisibility(View.VISIBLE);
            // The primary tint marks the all-day state; the timed branch clears it with null.
            allDayCheckBox.setBackgroundTintList(getResources().getColorStateList(R.color.primary, this.getTheme()));
            allDayTxt.setVisibility(View.VISIBLE);
            availabilityTimesView.setVisibility(View.GONE);
        } else if (availability.getFrom().equals("1970-01-01T00:00:00Z")) {
            // isAvailable : false
            availabilityCheckBox.setChecked(false);
            allDayCheckBox.setChecked(false);
            availabilityTxt.setText(days[position] + " - " + getString(R.string.Availability_unavailable));
            allDayCheckBox.setVisibility(View.GONE);
            allDayTxt.setVisibility(View.GONE);
            availabilityTimesView.setVisibility(View.GONE);
        } else {
            // allDay: false
            availabilityCheckBox.setChecked(true);
            allDayCheckBox.setChecked(false);
            availabilityTxt.setText(days[position] + " - " + getString(R.string.Availability_available));
            allDayCheckBox.setVisibility(View.VISIBLE);
            allDayCheckBox.setBackgroundTintList(null);
            allDayTxt.setVisibility(View.VISIBLE);
            availabilityTimesView.setVisibility(View.VISIBLE);

            // Set time
            fromTimeTxt.setText(DateUtil.getDateString(availability.getFrom(), ISO_TIME_FORMAT, mDeviceTimeFormat));
            toTimeTxt.setText(DateUtil.getDateString(availability.getTo(), ISO_TIME_FORMAT, mDeviceTimeFormat));
        }
    }


    /**
     * Get new intent for this activity
     *
     * @param childId  The child id
     * @param isChild Tells whether the availability belongs to a child
     *
     * @return The new intent of this activity
     */
    @SuppressWarnings("SameParameterValue")
    public static Intent newIntent(Context context, String childId, boolean isChild) {
        Intent intent = new Intent(context, WeeklyAvailabilityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_PARAM_IS_CHILD, isChild);
        bundle.putString(ARG_PARAM_CHILD_ID, childId);
        intent.putExtras(bundle);
        // With SINGLE_TOP, an instance already at the top of the stack receives this intent
        // instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return ScreenNameTracking.SetAvailability;
    }

    private void finishWithDelay(){
        Handler handler = new Handler();
        // After a 500 ms delay, the screen sets RESULT_OK and closes.
        handler.postDelayed(() -> {
            setResult(Activity.RESULT_OK);
            finish();
        }, 500);
    }

    /**
     * Maps a week day position to its index in the availability list:
     * position 6 maps to index 0, every other position is shifted by one.
     *
     * @param index The week day position, from 0 to 6
     * @return The index in the availability list
     */
    private int getAvailabilityIndex(@SuppressWarnings("SameParameterValue") int index) {
        int i = 0;
        // For example, position 0 gives index 1 and position 5 gives 6, while position 6 leaves i
        // at 0.
        if (index != 6) {
            i = index + 1;
        }

        return i;
    }
}
