/*
 * Adds an indeterminate spinner, centered in a full-size overlay layout, to a view group and
 * switches its visibility. The overlay is added hidden, so nothing appears until show is called.
 * When isBlocking is set, show makes the overlay clickable so that it takes the touches meant for
 * the views beneath it.
 */
package com.norsatia.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class ProgressBarHandler {
    private ProgressBar mProgressBar;
    private LinearLayout mProgressBarLayout;
    /**
     * Starts as true, which the ViewGroup constructor keeps; the one-argument constructor sets it
     * to false.
     */
    private Boolean isBlocking = true;

    public ProgressBarHandler(Context context) {
        // context must be an Activity or the cast throws ClassCastException; the overlay goes on
        // the root view above the content frame, so it spans the whole window.
        ViewGroup layout = (ViewGroup) ((Activity) context).findViewById(android.R.id.content).getRootView();
        isBlocking = false;
        progressBar(context, layout);
    }

    public ProgressBarHandler(Context context, Boolean isBlocking) {
        ViewGroup layout = (ViewGroup) ((Activity) context).findViewById(android.R.id.content).getRootView();
        this.isBlocking = isBlocking;
        progressBar(context, layout);
    }

    public ProgressBarHandler(Context context, ViewGroup layout) {
        progressBar(context, layout);
    }

    private void progressBar(Context context, ViewGroup layout) {
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);
        mProgressBar.setIndeterminate(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mProgressBarLayout = new LinearLayout(context);
        mProgressBarLayout.setGravity(Gravity.CENTER);
        mProgressBarLayout.addView(mProgressBar);
        // The overlay is added as the last child of layout and fills it through the MATCH_PARENT
        // params.
        layout.addView(mProgressBarLayout, params);
        hide();
    }

    public void show() {
        if (isBlocking) mProgressBarLayout.setClickable(true);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // The overlay stays attached but stops being clickable, so touches reach the views below
        // while only the spinner is hidden.
        mProgressBarLayout.setClickable(false);
        mProgressBar.setVisibility(View.INVISIBLE);
    }
}
