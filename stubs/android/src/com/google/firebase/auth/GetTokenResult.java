// Stand-in for Firebase Auth's GetTokenResult (com.google.firebase:firebase-auth), because no
// registry serves firebase-auth. Carries the ID token FirebaseUser.getIdToken makes.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
