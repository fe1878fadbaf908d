package com.jalrador.sdk2.inquiry.selfie;

public final class R {
  private R() {}

  public static final class attr {
    public static int circleSize = 2130968858;

    public static int innerCircleSize = 2130969257;

    public static int maskColor = 2130969437;

    public static int progress = 2130969667;

    public static int startAngle = 2130969772;

    public static int strokeColor = 2130969794;

    public static int strokeWidth = 2130969795;

    private attr() {}
  }

  public static final class dimen {
    public static int pi2_preview_horizontal_margin = 2131166048;

    public static int pi2_vertical_margin = 2131166050;

    private dimen() {}
  }

  public static final class drawable {
    public static int pi2_countdown_oval = 2131231507;

    public static int pi2_ic_selfie_left = 2131231529;

    public static int pi2_ic_selfie_right = 2131231530;

    private drawable() {}
  }

  public static final class id {
    public static int blinds_view = 2131362018;

    public static int bottom_guideline = 2131362024;

    public static int button = 2131362053;

    public static int camera2_preview = 2131362142;

    public static int circle_mask = 2131362200;

    public static int countdown = 2131362310;

    public static int hint_animation = 2131362580;

    public static int hint_image = 2131362581;

    public static int hint_message = 2131362582;

    public static int hint_overlay_view = 2131362583;

    public static int image_overlay_view = 2131362624;

    public static int imageview_selfie_header_image = 2131362638;

    public static int instruction_animation = 2131362655;

    public static int left_guideline = 2131362764;

    public static int navigation_bar = 2131362910;

    public static int pending_animation = 2131362992;

    public static int preview_container = 2131363032;

    public static int previewview_selfie_camera = 2131363036;

    public static int progress_arc = 2131363045;

    public static int right_guideline = 2131363085;

    public static int selfie_window = 2131363187;

    public static int start_button = 2131363244;

    public static int textview_selfie_disclosure = 2131363328;

    public static int textview_selfie_start_body = 2131363329;

    public static int textview_selfie_start_title = 2131363330;

    public static int textview_selfie_submitting_body = 2131363331;

    public static int textview_selfie_submitting_title = 2131363332;

    public static int view_selfie_previewmask = 2131363560;

    private id() {}
  }

  public static final class layout {
    public static int pi2_selfie_camera = 2131558771;

    public static int pi2_selfie_instructions = 2131558772;

    public static int pi2_selfie_overlay = 2131558773;

    public static int pi2_selfie_submitting_screen = 2131558774;

    private layout() {}
  }

  public static final class raw {
    public static int pi2_head_turning = 2131951673;

    public static int pi2_selfie_capture_success = 2131951688;

    public static int pi2_selfie_left_pose = 2131951690;

    public static int pi2_selfie_right_pose = 2131951691;

    private raw() {}
  }

  public static final class styleable {
    public static int[] CircleMaskView = new int[]{
      2130968858,
      2130969437
    };

    public static int CircleMaskView_circleSize = 0;

    public static int CircleMaskView_maskColor = 1;

    public static int[] ProgressArcView = new int[]{
      2130969257,
      2130969667,
      2130969772,
      2130969794,
      2130969795
    };

    public static int ProgressArcView_innerCircleSize = 0;

    public static int ProgressArcView_progress = 1;

    public static int ProgressArcView_startAngle = 2;

    public static int ProgressArcView_strokeColor = 3;

    public static int ProgressArcView_strokeWidth = 4;

    private styleable() {}
  }
}
