/*
 * Declares the single injection call that a Hilt component implements for
 * CreateUpdateGroupEventActivity.
 */
package com.norsatia.ui.network.groups.events;

/**
 * Entry point through which the activity receives its injected fields; the call fills them on the
 * instance passed in.
 */
public interface CreateUpdateGroupEventActivity_GeneratedInjector {
  void injectCreateUpdateGroupEventActivity(CreateUpdateGroupEventActivity createUpdateGroupEventActivity);
}
