// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth), because no
// registry serves firebase-auth. The signed-in user is kept in the app's SharedPreferences, so it
// survives restarts; the sign-in screen of the FirebaseUI stand-in (com.firebase.ui.auth) sets it.
// E-mail sign-in links have the form <ActionCodeSettings url>?mode=signIn&email=<e-mail>.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    private static final String PREFS = "stub_firebase_auth";

    private final SharedPreferences preferences;

    private FirebaseAuth(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static FirebaseAuth getInstance() {
        return new FirebaseAuth(FirebaseApp.getInstance().getApplicationContext());
    }

    public FirebaseUser getCurrentUser() {
        String uid = preferences.getString("uid", null);
        if (uid == null) return null;
        return new FirebaseUser(
                uid,
                preferences.getString("provider", null),
                preferences.getString("email", null),
                preferences.getString("phone", null),
                preferences.getString("name", null));
    }

    public Task<Void> updateCurrentUser(FirebaseUser user) {
        preferences.edit()
                .putString("uid", user.getUid())
                .putString("provider", user.getProviderId())
                .putString("email", user.getEmail())
                .putString("phone", user.getPhoneNumber())
                .putString("name", user.getDisplayName())
                .apply();
        return Tasks.forResult(null);
    }

    public void signOut() {
        preferences.edit().clear().apply();
    }

    public boolean isSignInWithEmailLink(String link) {
        if (link == null) return false;
        Uri uri = Uri.parse(link);
        if (!uri.isHierarchical()) return false;
        String email = uri.getQueryParameter("email");
        return "signIn".equals(uri.getQueryParameter("mode")) && email != null && email.contains("@");
    }
}
