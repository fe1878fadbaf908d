package com.jalrador.sdk2.inquiry.modal;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int bottom_sheet = 2131362026;
    public static int close_button = 2131362208;
    public static int flow_layout = 2131362503;
    public static int hintMessage = 2131362578;
    public static int hintTitle = 2131362579;
    public static int modal_container = 2131362869;
    public static int retry_button = 2131363076;
    public static int tint_screen = 2131363336;
  }

  public static final class layout {
    private layout() {}

    public static int pi2_cancel_modal = 2131558746;
  }
}
