/*
 * Adjusts an activity window's status bar: its colour, light or dark icons, and whether content
 * draws behind it. It also installs inset listeners that push a view below the status bar. The
 * instance methods act on the activity given to the constructor. The inset helpers act on the view
 * passed in and reapply each time the system dispatches window insets.
 */
package com.norsatia.utils.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class StatusBar {

    Activity activity;

    public StatusBar(Activity activity) {
        this.activity = activity;
    }

    public void light() {
        // Replaces all system UI visibility flags with only the light-status-bar flag, which draws
        // dark status icons.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void fullScreenLight() {
        // Translucent status is cleared and system bar backgrounds are enabled so that the
        // transparent colour set next takes effect. LAYOUT_STABLE with LAYOUT_FULLSCREEN lets
        // content draw under the status bar, and the light flag keeps the icons dark over it.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void fullScreen() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Same steps as fullScreenLight but without the light flag, so the status icons stay
        // light.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void setTopPaddingAsStatusBarHeight(View view) {
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            // Sets the top padding to the status bar inset and resets left, right and bottom
            // padding to 0. The insets are returned unconsumed so children still receive them.
            v.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });
    }

    public void setTopMarginAsStatusBarHeight(View view) {
        view.setOnApplyWindowInsetsListener((v, windowInsets) -> {
            // The view's layout params must be MarginLayoutParams or the cast throws; the left,
            // right and bottom margins are reset to 0.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
            view.setLayoutParams(lp);
            return windowInsets;
        });
    }

    public void setTopMarginAsStatusBarHeight(View view, int px) {
        view.setOnApplyWindowInsetsListener((v, windowInsets) -> {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(
                    lp.leftMargin,
                    (int) (px * view.getContext().getResources().getDisplayMetrics().scaledDensity) + windowInsets.getSystemWindowInsetTop(),
                    lp.rightMargin,
                    lp.bottomMargin
            );
            view.setLayoutParams(lp);
            return windowInsets;
        });
    }


    public void setColor(int colorId){
        // colorId is a colour resource id, which is resolved to a colour value before it is
        // applied.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

}
