/*
 * Wraps a response handler so that results for a context ApiManager no longer holds are dropped;
 * without a context, every result is delivered. Callers invoke the dispatch methods, while
 * subclasses override onSuccess and, if wanted, the onFailure overloads: the String one shows a
 * dialog on the current activity, and the int one does nothing.
 */
package com.norsatia.api;

import com.norsatia.App;
import com.norsatia.enums.AlertUI;
import com.norsatia.enums.Alerts;

public abstract class ApiCallBack<S> {

    private Object context;

    public ApiCallBack() {
    }

    public ApiCallBack(Object c) {
        this.context = c;
    }

    public void onSuccessCallback(S response) {
        if (context != null && ApiManager.isInvisible(context))
            return;
        onSuccess(response);
    }

    public void onFailureCallback(String errorCode) {
        if (context != null && ApiManager.isInvisible(context))
            return;
        onFailure(errorCode);
    }

    public void onFailureCallback(int errorCode) {
        if (context != null && ApiManager.isInvisible(context))
            return;
        onFailure(errorCode);
    }

    public abstract void onSuccess(S response);

    public void onFailure(String errorCode) {
        AlertUI.showDialog(App.mCurrentActivity, Alerts.get(100), null, new Object[]{errorCode});
    }

    public void onFailure(int errorCode) {
    }
}
