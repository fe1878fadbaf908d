/*
 * Hilt_App casts its application component to this type to inject App's fields.
 */
package com.norsatia;

/**
 * Implemented by the application component to fill the injected fields of App.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
