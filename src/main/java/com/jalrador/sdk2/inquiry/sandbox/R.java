package com.jalrador.sdk2.inquiry.sandbox;

public final class R {
  private R() {}

  public static final class drawable {
    public static int pi2_sandbox_fab = 2131231547;

    private drawable() {}
  }

  public static final class id {
    public static int child = 2131362186;

    public static int child_stub = 2131362188;

    public static int floating_action_button = 2131362502;

    private id() {}
  }

  public static final class layout {
    public static int pi2_sandbox_overlay = 2131558770;

    private layout() {}
  }
}
