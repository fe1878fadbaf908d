/*
 * Collects small view utilities: dp-to-pixel sizing, card elevation, keyboard hiding,
 * compound-drawable tinting, opening a URL in another app and building a loading-spinner dialog.
 * Static methods take what they need as arguments. The instance methods openUrl, toPixel and
 * setViewSize read the context field, so they need the one-argument constructor.
 */
package com.norsatia.utils.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norsatia.R;
import com.google.android.material.card.MaterialCardView;

import timber.log.Timber;

public class ViewHelper {

    Context context;

    public ViewHelper() {
    }

    public static void setElevation( MaterialCardView materialCardView, int dpValue) {
        // Converts dp to pixels by density and truncates: 3 dp at density 2.75 is 8.25, which
        // becomes 8 pixels.
        int elevation = (int) (dpValue * materialCardView.getContext().getResources().getDisplayMetrics().density);
        materialCardView.setCardElevation(elevation);
    }

    public ViewHelper(Context context) {
        this.context = context;
    }

    public static void closeKeyboard(View view) {
        // A null view is ignored. Otherwise the keyboard tied to the view's window token is
        // hidden.
        if (view!=null){
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public void openUrl(@Nullable String url) {
        if (url != null) {
            Uri webpage = Uri.parse(url);

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                // Starts only when some app can handle ACTION_VIEW for the URI, and does nothing
                // otherwise; if starting still fails, ActivityNotFoundException is logged.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                Timber.e(e);
            }

        }
    }

    public static void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                // color is a colour resource id. Each non-null drawable (left, top, right, bottom)
                // is tinted with SRC_IN, so it keeps its shape but takes the colour.
                drawable.setColorFilter(new PorterDuffColorFilter(textView.getContext().getColor(color), PorterDuff.Mode.SRC_IN));
            }
        }
    }


    public int toPixel(int dp) {
        // Truncates toward zero: 10 dp at density 1.5 gives 15, and 5 dp at density 2.625 gives
        // 13.
        int px = (int) (dp * context.getResources().getDisplayMetrics().density);
        return px;
    }

    public void setViewSize(View view, int widthDp, int heightDp) {
        // The view must already have layout params set. Widths and heights are given in dp and
        // converted with toPixel.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        int width = new ViewHelper(context).toPixel(widthDp);
        int height = new ViewHelper(context).toPixel(heightDp);

        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    public static Dialog LoadingSpinner(Context context) {
        // Returns the dialog without showing it: untitled, with a transparent background, and not
        // closed by outside taps.
        Dialog loadingDialog = new Dialog(context);
        View loadingView = LayoutInflater.from(context).inflate(R.layout.progress_spinner, null);
        // requestWindowFeature has to run before setContentView, which is why the content is set
        // last.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawableResource(com.firebase.ui.auth.R.color.fui_transparent);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(loadingView);
        return loadingDialog;
    }

}
