package com.jalrador.sdk2.camera;

public final class R {
  private R() {}

  public static final class drawable {
    public static int pi2_camera_button_disabled = 2131231493;

    public static int pi2_camera_button_enabled = 2131231494;

    public static int pi2_camera_button_icon = 2131231495;

    public static int pi2_camera_button_light = 2131231496;

    public static int pi2_camera_close_icon = 2131231497;

    public static int pi2_camera_icon_back = 2131231498;

    public static int pi2_camera_light_off = 2131231499;

    public static int pi2_camera_light_on = 2131231500;

    private drawable() {
    }
  }

  public static final class id {
    public static int container = 2131362236;

    public static int preview_view = 2131363034;

    private id() {
    }
  }

  public static final class layout {
    public static int pi2_camera_preview = 2131558745;

    private layout() {
    }
  }
}
