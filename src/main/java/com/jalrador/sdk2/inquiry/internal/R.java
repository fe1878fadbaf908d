package com.jalrador.sdk2.inquiry.internal;

/** @noinspection all*/
public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int pi2_ic_check_mark = 2131231527;

    public static int pi2_inquiry_failed = 2131231534;

    public static int pi2_inquiry_initializing_spinner = 2131231535;

    public static int pi2_inquiry_persona_branding = 2131231536;

    public static int pi2_inquiry_start_hero = 2131231537;

    public static int pi2_selector = 2131231548;
  }

  public static final class id {
    private id() {
    }

    public static int animationview_inquiry_initializingspinner = 2131361978;

    public static int overlay = 2131362971;

    public static int pi2_disableable_container = 2131363000;

    public static int view_container = 2131363557;
  }

  public static final class layout {
    private layout() {
    }

    public static int pi2_disableable_container = 2131558748;

    public static int pi2_inquiry_initializing = 2131558765;
  }

  public static final class raw {
    private raw() {
    }

    public static int pi2_initial_load_animation = 2131951678;

    public static int pi2_inquiry_successanimation = 2131951681;
  }
}
