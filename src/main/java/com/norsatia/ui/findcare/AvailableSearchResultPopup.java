/*
 * Fills an already-inflated popup view with one search result's avatar, name, distance from the
 * current user and a request button label, then wraps that view in a PopupWindow sized to its
 * content. The constructor only stores values and all view work happens in get. get reads the
 * shared Data.currentUser address each time it runs, so the distance reflects the address at call
 * time. The view passed to get must contain every id it looks up.
 */
package com.norsatia.ui.findcare;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norsatia.R;
import com.norsatia.data.Data;
import com.norsatia.utils.ImageLoader;
import com.norsatia.utils.UtilityHelper;

public class AvailableSearchResultPopup {

    private final String picture;
    private final String name;
    private final boolean isRequested;
    private final Double latitude;
    private final Double longitude;
    /**
     * String resource ids for the button label, chosen in get by isRequested: this one when the
     * button is enabled, the next one when it is disabled.
     */
    private final int primaryButtonEnabledResId;
    private final int primaryButtonDisabledTextResId;

    public AvailableSearchResultPopup(String name, String picture, Double latitude, Double longitude, boolean isRequested, int primaryButtonEnabledResId, int primaryButtonDisabledTextResId) {
        this.picture = picture;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isRequested = isRequested;
        this.primaryButtonEnabledResId = primaryButtonEnabledResId;
        this.primaryButtonDisabledTextResId = primaryButtonDisabledTextResId;
    }

    /**
     * Returns a window that is not yet shown, so the caller decides where to display it; a touch
     * outside it dismisses the window and the event is consumed.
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

        TextView popupInfoText = anchorView.findViewById(R.id.tv_userInfo);
        final String distance;
        // Without a saved address no distance can be computed, so the helper is skipped and a
        // literal fallback text is shown instead.
        if (Data.currentUser.getAddress() != null) {
            distance = UtilityHelper.getDistanceBetweenLocations(anchorView.getContext(), Data.currentUser.getAddress().getLongitude(), Data.currentUser.getAddress().getLatitude(), longitude, latitude);
        } else {
            distance = "Unknown";
        }

        // Name and distance go into one TextView on two lines, the name above the distance.
        popupInfoText.setText(String.format("%s\n%s", name, distance));

        Button requestBtn = (Button) anchorView.findViewById(R.id.care_request_btn);
        TextView requestBtnText = (TextView) anchorView.findViewById(R.id.care_request_TV);
        // A result that was already requested gets a disabled button and the disabled label text.
        requestBtn.setEnabled(!isRequested);

        if (isRequested) {
            requestBtnText.setText(primaryButtonDisabledTextResId);
        } else {
            requestBtnText.setText(primaryButtonEnabledResId);
        }

        return window;
    }
}
