/*
 * Turns the app-wide local broadcasts SERVER_ERROR and NETWORK_ERROR into alerts on one activity.
 * register subscribes a receiver to both actions on the LocalBroadcastManager of the application
 * context, and unregister removes it. So unregister needs a prior register, or
 * localBroadcastManager is still null and the call throws. Each received broadcast is first
 * checked through isRunning, which looks for the activity in a running task; if it is not found,
 * the broadcast is only logged.
 */
package com.norsatia.api;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norsatia.App;
import com.norsatia.enums.AlertUI;
import com.norsatia.enums.Alerts;

import java.util.List;

import timber.log.Timber;

public class ApiBroadcastListener {

    private static final String TAG = "ApiBroadcastListener";

    public static final String SERVER_ERROR = "SERVER_ERROR";
    public static final String NETWORK_ERROR = "NETWORK_ERROR";

    private final Activity mContext;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * The action picks the alert, and an action other than the two is ignored.
     */
    private final BroadcastReceiver mLocalBroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // No alerts while the activity is not running
            if (!isRunning(mContext)) {
                Timber.w("broadcast received when activity is not running for %s", mContext.getPackageName());
                return;
            }

            if (TextUtils.equals(action, NETWORK_ERROR)) {
                AlertUI.show(mContext, 102);
            } else if (TextUtils.equals(action, SERVER_ERROR)) {
                // The int extra "code" becomes the dialog's format argument, or -1 when the sender
                // put none.
                AlertUI.showDialog(mContext, Alerts.get(100), null, new Object[]{intent.getIntExtra("code", -1)});
            }
        }
    };

    public ApiBroadcastListener(Activity context) {
        mContext = context;
    }

    public void register() {
        IntentFilter IntentFilter = new IntentFilter();
        IntentFilter.addAction(SERVER_ERROR);
        IntentFilter.addAction(NETWORK_ERROR);
        localBroadcastManager = LocalBroadcastManager.getInstance(App.context);
        localBroadcastManager.registerReceiver(mLocalBroadCastReceiver, IntentFilter);
    }

    public void unregister() {
        localBroadcastManager.unregisterReceiver(mLocalBroadCastReceiver);
    }

    /**
     * Matches by substring over each task's base activity, not its top one. For example, a local
     * class name of ui.HomeActivity is found inside a short class name of .ui.HomeActivity, so
     * true is returned.
     */
    public boolean isRunning(Activity ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.baseActivity.getShortClassName().contains(ctx.getLocalClassName()))
                return true;
        }

        return false;
    }
}
