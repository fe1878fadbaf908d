package com.jalrador.sdk2.inquiry.permissions;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int bottom_sheet = 2131362026;
    public static int flow_layout = 2131362503;
    public static int message = 2131362862;
    public static int negative_button = 2131362919;
    public static int positive_button = 2131363028;
    public static int tint_screen = 2131363336;
    public static int title = 2131363338;
  }

  public static final class layout {
    private layout() {}

    public static int pi2_check_request_permission_rationale_state = 2131558747;
    public static int pi2_request_permission_rationale = 2131558769;
  }
}
