package com.jalrador.sdk2.inquiry.nfc;

public final class R {
  private R() {}

  public static final class integer {
    private integer() {}

    public static int pi2_transition_animation_duration = 2131427397;
  }

  public static final class xml {
    private xml() {}

    public static int nfc_tech_filter = 2132213763;
  }
}
