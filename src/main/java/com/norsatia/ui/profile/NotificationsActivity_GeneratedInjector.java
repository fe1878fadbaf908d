/*
 * Contract a component implements to fill a NotificationsActivity's injected members.
 */
package com.norsatia.ui.profile;

public interface NotificationsActivity_GeneratedInjector {
    void injectNotificationsActivity(NotificationsActivity notificationsActivity);
}
