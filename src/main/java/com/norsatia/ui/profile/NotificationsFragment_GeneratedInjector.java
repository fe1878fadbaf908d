/*
 * Contract a component implements to fill a NotificationsFragment's injected members.
 */
package com.norsatia.ui.profile;

public interface NotificationsFragment_GeneratedInjector {
    void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
