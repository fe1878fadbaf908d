/*
 * Declares the single method the component uses to inject a SessionActivity.
 */
package com.norsatia.sessions.ui;

public interface SessionActivity_GeneratedInjector {
    void injectSessionActivity(SessionActivity sessionActivity);
}
