/*
 * Declares a single method that fills an EditGroupActivity's dependencies.
 */
package com.norsatia.ui.network.groups;

public interface EditGroupActivity_GeneratedInjector {
  void injectEditGroupActivity(EditGroupActivity editGroupActivity);
}
