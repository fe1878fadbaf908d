/*
 * Base callback whose onResult and onFailure do nothing unless overridden.
 */
package com.norsatia.utils;

public class CallBack<S> {
    public void onResult(S result){

    };
    public void onFailure() {

    };
}
