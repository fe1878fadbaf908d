package com.jalrador.sdk2.inquiry.governmentid;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int pi2Radius = 2130969641;

    public static int pi2Target = 2130969644;

    private attr() {
    }
  }

  public static final class dimen {
    public static int pi2_governmentid_buttons_min_margin = 2131166041;

    public static int pi2_governmentid_capture_button_bottom_margin = 2131166042;

    public static int pi2_passport_nfc_image_preview_height = 2131166047;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int pi2_camera_shutter_button = 2131231501;

    public static int pi2_camera_shutter_button_disabled = 2131231502;

    public static int pi2_camera_shutter_button_enabled = 2131231503;

    public static int pi2_camera_torch_button = 2131231504;

    public static int pi2_camera_torch_disabled = 2131231505;

    public static int pi2_camera_torch_enabled = 2131231506;

    public static int pi2_governmentid_barcode_idguide = 2131231513;

    public static int pi2_governmentid_blank = 2131231514;

    public static int pi2_governmentid_cameraicon = 2131231515;

    public static int pi2_governmentid_card = 2131231516;

    public static int pi2_governmentid_chevron_right = 2131231517;

    public static int pi2_governmentid_circle_background = 2131231518;

    public static int pi2_governmentid_face_with_text = 2131231519;

    public static int pi2_governmentid_flag = 2131231520;

    public static int pi2_governmentid_front_green = 2131231521;

    public static int pi2_governmentid_hero = 2131231522;

    public static int pi2_governmentid_house = 2131231523;

    public static int pi2_governmentid_passport_idguide = 2131231524;

    public static int pi2_governmentid_world = 2131231525;

    public static int pi2_hint_background = 2131231526;

    public static int pi2_info_icon = 2131231533;

    public static int pi2_lock_icon = 2131231538;

    public static int pi2_passport_closed = 2131231542;

    public static int pi2_passport_open = 2131231544;

    public static int pi2_rounded_outline = 2131231545;

    public static int pi2_rounded_rectangle = 2131231546;

    private drawable() {
    }
  }

  public static final class id {
    public static int accept_button = 2131361878;

    public static int animations_played = 2131361976;

    public static int animationview_governmentid_pending = 2131361977;

    public static int body = 2131362020;

    public static int bottom_sheet = 2131362026;

    public static int button = 2131362053;

    public static int camera2_preview = 2131362142;

    public static int camera_button = 2131362144;

    public static int camera_view = 2131362145;

    public static int capture_tips = 2131362149;

    public static int choose_new_photo_button = 2131362197;

    public static int content_container = 2131362300;

    public static int disclaimer = 2131362359;

    public static int disclaimer_icon = 2131362360;

    public static int disclaimer_layout = 2131362361;

    public static int disclaimer_view = 2131362362;

    public static int file_icon = 2131362476;

    public static int file_name_textview = 2131362477;

    public static int flash_screen = 2131362498;

    public static int flashlight_toggle = 2131362499;

    public static int flow_layout = 2131362503;

    public static int hint = 2131362577;

    public static int id_back = 2131362602;

    public static int id_front = 2131362603;

    public static int id_image_container = 2131362604;

    public static int illustration = 2131362611;

    public static int image_view = 2131362627;

    public static int image_view_container = 2131362628;

    public static int imageview_countryselect_listrightarrow = 2131362635;

    public static int imageview_governmentid_header_image = 2131362636;

    public static int imageview_governmentid_listicon = 2131362637;

    public static int list_divider = 2131362782;

    public static int navigation_bar = 2131362910;

    public static int overlay = 2131362971;

    public static int overlay_guide = 2131362972;

    public static int overlay_hint = 2131362973;

    public static int overlay_icon = 2131362974;

    public static int overlay_text = 2131362975;

    public static int preview_container = 2131363032;

    public static int preview_dim = 2131363033;

    public static int preview_view = 2131363034;

    public static int preview_view_center_guideline = 2131363035;

    public static int progress_bar = 2131363046;

    public static int prompt = 2131363050;

    public static int recyclerview_governmentid_idlist = 2131363064;

    public static int retry_button = 2131363076;

    public static int review_image = 2131363079;

    public static int root_layout = 2131363095;

    public static int scanning_animation = 2131363146;

    public static int scanning_view = 2131363147;

    public static int shadow = 2131363193;

    public static int shutter_bottom = 2131363202;

    public static int shutter_top = 2131363203;

    public static int spotlight_view = 2131363230;

    public static int textview_governmentid_instructions_body = 2131363318;

    public static int textview_governmentid_instructions_disclaimer = 2131363319;

    public static int textview_governmentid_instructions_title = 2131363320;

    public static int textview_governmentid_instructionslistheader = 2131363321;

    public static int textview_governmentid_listlabel = 2131363322;

    public static int textview_governmentid_pending_body = 2131363323;

    public static int textview_governmentid_pending_title = 2131363324;

    public static int tips = 2131363337;

    public static int title = 2131363338;

    public static int upload_button = 2131363539;

    public static int use_photo_button = 2131363541;

    private id() {
    }
  }

  public static final class layout {
    public static int pi2_governmentid_camera = 2131558755;

    public static int pi2_governmentid_capture_tips = 2131558756;

    public static int pi2_governmentid_choose_capture_method = 2131558757;

    public static int pi2_governmentid_idlist = 2131558758;

    public static int pi2_governmentid_instructions = 2131558759;

    public static int pi2_governmentid_review = 2131558760;

    public static int pi2_governmentid_review_low_space = 2131558761;

    public static int pi2_governmentid_review_selected_image = 2131558762;

    public static int pi2_governmentid_submitting_screen = 2131558763;

    private layout() {
    }
  }

  public static final class raw {
    public static int pi2_barcode_intro_lottie = 2131951665;

    public static int pi2_id_front_processing_lottie = 2131951676;

    public static int pi2_mrz_intro_lottie = 2131951682;

    public static int pi2_upload_gov_id_back_lottie = 2131951692;

    public static int pi2_upload_gov_id_front_lottie = 2131951693;

    private raw() {
    }
  }

  public static final class styleable {
    public static int[] Pi2Spotlight = {
      0x7f040429, 0x7f04042c
    };

    public static int Pi2Spotlight_pi2Radius = 0;

    public static int Pi2Spotlight_pi2Target = 1;

    private styleable() {
    }
  }
}
