/*
 * Wraps one private SharedPreferences file with typed save and read helpers. It stores the
 * signed-in user both as separate fields and as a JSON copy, and keeps one-time flags for screens
 * shown once. Every write uses commit, so each save blocks until the change is written.
 */
package com.norsatia.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsatia.data.mapper.JsonApiUtility;
import com.norsatia.models.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class StorageHelper {
    private final SharedPreferences pref;
    public static String CR_COMM_FINDER_SHOWN= "CR_COMM_FINDER_SHOWN";
    public static String CR_ID_VERIFICATION_SHOWN = "CR_ID_VERIFICATION_SHOWN";
    public static String CR_ID_VERIFICATION_SUCCESS = "CR_ID_VERIFICATION_SUCCESS";
    public static String IS_GROUP_CARE_REQUESTS_HINT_HIDDEN = "IS_GROUP_CARE_REQUESTS_HINT_HIDDEN";

    public StorageHelper(Context context) {
        // Same value as Context.MODE_PRIVATE, so only this app can read the file.
        int MODE_PRIVATE = 0;
        pref = context.getSharedPreferences("CarefullyPrefs", MODE_PRIVATE);
    }

    /**
     * The full user is also stored as Gson JSON under CR_USER_INFO, and that is the only key
     * getCurrentUser reads back.
     */
    public void savecurrentUserInfo(User user){
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("CR_USER_EMAIL", user.getEmail());
        editor.putString("CR_USER_NAME", user.getName());
        editor.putString("CR_USER_PICTURE", user.getPicture());
        editor.putString("CR_USER_ID", user.get_id());
        editor.putString("CR_USER_INFO", new Gson().toJson(user));
        // Commit the edits!
        editor.commit();
    }

    public void saveStringInPreferences(String key , String value){
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key gives null here, and getBooleanFromPreferences gives false, so a flag never
     * written reads as false.
     */
    public String getStringFromPreferences(String key){
        return pref.getString(key , null);
    }

    public void saveBooleanInPreferences(String key , Boolean value){
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public Boolean getBooleanFromPreferences(String key){
        return pref.getBoolean(key , false);
    }

    /**
     * Clears every key in the file, including the saved user and the one-time flags.
     */
    public void removeAllPreferences(){
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        // Commit the edits!
        editor.commit();
    }

    public User getCurrentUser(){
        String jsonMyObject = getStringFromPreferences("CR_USER_INFO");
        Type type = new TypeToken<User>() {}.getType();
        return (User) new JsonApiUtility().getObjectFromString(jsonMyObject, type);
    }
    /**
     * Read-and-set: the first call finds false, stores true and returns false; every later call
     * returns true until removeAllPreferences runs. The verification check below works the same
     * way.
     */
    public boolean wasCommunityFinderStatusShownBefore(){
        Boolean wasShownBefore = getBooleanFromPreferences(StorageHelper.CR_COMM_FINDER_SHOWN);
        if (!wasShownBefore) {
            saveBooleanInPreferences(StorageHelper.CR_COMM_FINDER_SHOWN, true);
            return false;
        }
        return wasShownBefore;
    }

    public boolean wasVerificationScreenShownBefore() {
        Boolean wasShownBefore = getBooleanFromPreferences(StorageHelper.CR_ID_VERIFICATION_SHOWN);
        if (!wasShownBefore) {
            saveBooleanInPreferences(StorageHelper.CR_ID_VERIFICATION_SHOWN, true);
            return false;
        }
        return wasShownBefore;
    }

    /**
     * Stays false until setHasToShowVerificationSuccessDialog stores true.
     */
    public boolean hasToShowVerificationSuccessDialog() {
        return getBooleanFromPreferences(CR_ID_VERIFICATION_SUCCESS);
    }

    public void setHasToShowVerificationSuccessDialog(boolean hasToShow) {
        saveBooleanInPreferences(CR_ID_VERIFICATION_SUCCESS, hasToShow);
    }
}
