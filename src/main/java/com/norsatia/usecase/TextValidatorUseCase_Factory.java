/*
 * Supplies TextValidatorUseCase, which needs no dependencies; get() returns a new one on each
 * call.
 */
package com.norsatia.usecase;

import dagger.internal.Factory;

public final class TextValidatorUseCase_Factory implements Factory<TextValidatorUseCase> {
  @Override
  public TextValidatorUseCase get() {
    return newInstance();
  }

  public static TextValidatorUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextValidatorUseCase newInstance() {
    return new TextValidatorUseCase();
  }

  /**
   * The JVM initializes INSTANCE once, on the first access through create(), so all callers share
   * one factory.
   */
  private static final class InstanceHolder {
    private static final TextValidatorUseCase_Factory INSTANCE = new TextValidatorUseCase_Factory();
  }
}
