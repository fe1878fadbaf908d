package com.jalrador.sdk2.inquiry.ui;

/**
 * Resource IDs for the UI step
 */
public final class R {
  private R() {
  }

  /**
   * Resource IDs for the UI step dimen resources
   */
  public static final class dimen {
    public static int ui_spinner_dropdown_item_padding = 0x7f07039a;

    private dimen() {
    }
  }

  /**
   * Resource IDs for the UI step drawable resources
   */
  public static final class drawable {
    public static int pi2_bottom_sheet = 0x7f080304;
    public static int pi2_footer_sheet = 0x7f080318;
    public static int pi2_inquiry_persona_branding = 0x7f080330;
    public static int pi2_material_ic_calendar = 0x7f080333;
    public static int pi2_material_ic_visibility_off = 0x7f080334;
    public static int pi2_material_ic_visibility_on = 0x7f080335;
    public static int pi2_ui_loading_spinner = 0x7f080340;

    private drawable() {
    }
  }

  /**
   * Resource IDs for the UI step id resources
   */
  public static final class id {
    public static int clear_button = 0x7f0a019b;
    public static int close_signature_sheet_button = 0x7f0a01a2;
    public static int container = 0x7f0a01bc;
    public static int flow_layout = 0x7f0a02c7;
    public static int footer_container = 0x7f0a02ca;
    public static int footer_sheet = 0x7f0a02cc;
    public static int footer_sheet_coordinator_layout = 0x7f0a02cd;
    public static int footer_sheet_grabber = 0x7f0a02ce;
    public static int footer_sheet_rectangle = 0x7f0a02cf;
    public static int footer_sheet_scroll_view = 0x7f0a02d0;
    public static int imageview_close_input_select_sheet = 0x7f0a034a;
    public static int list_content = 0x7f0a03dc;
    public static int list_content_separator = 0x7f0a03dd;
    public static int navigation_bar = 0x7f0a045e;
    public static int nestedScroll = 0x7f0a0468;
    public static int recyclerview_inquiry_select_list = 0x7f0a04f9;
    public static int root_layout = 0x7f0a0517;
    public static int save_button = 0x7f0a0543;
    public static int shadow = 0x7f0a0579;
    public static int signature_canvas = 0x7f0a0585;
    public static int signature_description = 0x7f0a0587;
    public static int signature_label = 0x7f0a0588;
    public static int signature_sheet = 0x7f0a058a;
    public static int textview_input_select_sheet_title = 0x7f0a05ff;
    public static int ui_step_container = 0x7f0a06c0;

    private id() {
    }
  }

  /**
   * Resource IDs for the UI step layout resources
   */
  public static final class layout {
    public static int pi2_input_select_bottom_sheet = 0x7f0d016c;
    public static int pi2_inquiry_ui = 0x7f0d016e;
    public static int pi2_signature_bottom_sheet = 0x7f0d0177;

    private layout() {
    }
  }
}
