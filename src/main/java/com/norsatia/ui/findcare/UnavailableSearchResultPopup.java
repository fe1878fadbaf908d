/*
 * Fills an already-inflated popup view with a user's avatar, name and one row per weekday of
 * availability, then wraps it in a PopupWindow sized to its content. get sets the avatar and name
 * and hands the weekly rows to displayWeeklyAvailabilities. That method walks the children of the
 * weekly layout, pairing each with a weekday name and an Availability entry. The availability list
 * is only read.
 */
package com.norsatia.ui.findcare;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norsatia.R;
import com.norsatia.data.model.Availability;
import com.norsatia.utils.DateUtil;
import com.norsatia.utils.ImageLoader;
import com.norsatia.utils.UtilityHelper;

import java.util.List;

public class UnavailableSearchResultPopup {

    private final String picture;
    private final String name;
    private final List<Availability> availabilities;

    public UnavailableSearchResultPopup(String name, String picture, List<Availability> availabilities) {
        this.picture = picture;
        this.name = name;
        this.availabilities = availabilities;
    }

    /**
     * Returns a window that is not yet shown; a touch outside it dismisses the window and the
     * event is consumed.
     */
    public PopupWindow get(View anchorView) {
        final PopupWindow window = new PopupWindow(anchorView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setOutsideTouchable(true);
        window.setTouchInterceptor((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                window.dismiss();
                window.dismiss();
                return true;
            }
            return false;
        });

        ImageView userAvatar = (ImageView) anchorView.findViewById(R.id.iv_userAvatar);
        ImageLoader.getInstance().user(userAvatar, picture);
        TextView usernameTV = (TextView) anchorView.findViewById(R.id.usernameTxtVw);
        usernameTV.setText(name);
        displayWeeklyAvailabilities(anchorView.getContext(), availabilities, anchorView);
        anchorView.findViewById(R.id.chat_btn).setOnClickListener(v -> {
            window.setOutsideTouchable(true);
        });
        return window;
    }

    /**
     * Needs at least as many weekday names and availability entries as the layout has rows, or the
     * array and list lookups throw.
     */
    private void displayWeeklyAvailabilities(Context context, List<Availability> availabilities, View view) {
        ViewGroup viewGroup = view.findViewById(R.id.weekly_availability_layout);
        int count = viewGroup.getChildCount();
        String[] weekdayValues = UtilityHelper.getWeekdayNames(viewGroup.getContext());
        // Row i reads entry i+1 and the last row reads entry 0: with seven rows, rows 0 to 5 read
        // entries 1 to 6 and row 6 reads entry 0.
        int j = 1;
        for (int i = 0; i < count; i++) {
            TextView weekdayTV = viewGroup.getChildAt(i).findViewById(R.id.weekday_name);
            weekdayTV.setText(weekdayValues[i]);
            // The last row wraps around to the first availability entry
            if (i == count - 1) {
                j = 0;
            }
            Availability a = availabilities.get(j++);

            // All-day entries leave the row's range text and colours as the layout set them.
            if (!a.getAllday()) {
                TextView rangeTV = viewGroup.getChildAt(i).findViewById(R.id.week_availability);
                // A from value equal to the literal or empty counts as having no range; the row
                // then shows the unavailable text, with both labels in the secondary colour.
                if (!a.getFrom().equals("1970-01-01T00:00:00Z") && !a.getFrom().isEmpty()) {
                    String range = "";
                    // Both ends are parsed with the same pattern and formatted as hour, minute and
                    // AM/PM. Each is passed through roundOffTime, and the two are joined by a
                    // hyphen.
                    range += UtilityHelper.roundOffTime(DateUtil.getStringOf(DateUtil.getDate(a.getFrom(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"), "h:mm a"));
                    range += "-";
                    range += UtilityHelper.roundOffTime(DateUtil.getStringOf(DateUtil.getDate(a.getTo(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"), "h:mm a"));
                    rangeTV.setText(range);
                } else {
                    rangeTV.setText(R.string.Availability_unavailable);
                    rangeTV.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
                    weekdayTV.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
                }
            }
        }
    }
}
