package com.norsatia;

public final class BuildConfig {
  // No test channel is configured for this build: a channel screen opened without an id asks for none.
  public static final String CHANNEL_TEST_ID = "";
}
