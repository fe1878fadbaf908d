/*
 * Single-method interface that the activity's component implements so it can inject a
 * MainActivity's members.
 */
package com.norsatia.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
