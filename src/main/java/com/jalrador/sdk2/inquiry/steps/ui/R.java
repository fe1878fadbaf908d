package com.jalrador.sdk2.inquiry.steps.ui;

public final class R {
  private R() {
  }

  public static final class dimen {
    private dimen() {
    }
    public static int ui_spinner_dropdown_item_padding = 2131166106;
  }

  public static final class drawable {
    private drawable() {
    }
    public static int pi2_bottom_sheet = 2131231492;
    public static int pi2_dropdown_arrow = 2131231510;
    public static int pi2_inquiry_persona_branding = 2131231536;
    public static int pi2_material_ic_calendar = 2131231539;
    public static int pi2_material_ic_visibility_off = 2131231540;
    public static int pi2_material_ic_visibility_on = 2131231541;
    public static int pi2_ui_loading_spinner = 2131231552;
  }

  public static final class id {
    private id() {
    }
    public static int add_signature_label = 2131361949;
    public static int address_city = 2131361955;
    public static int address_field = 2131361956;
    public static int address_fields = 2131361957;
    public static int address_label = 2131361958;
    public static int address_postal_code = 2131361959;
    public static int address_subdivision = 2131361960;
    public static int address_suite = 2131361961;
    public static int bottom_guideline = 2131362024;
    public static int checkbox = 2131362184;
    public static int container = 2131362236;
    public static int date_label = 2131362330;
    public static int day = 2131362333;
    public static int edit_signature_icon = 2131362400;
    public static int error_label = 2131362423;
    public static int first = 2131362490;
    public static int footer_begin_margin = 2131362505;
    public static int footer_container = 2131362506;
    public static int footer_end_margin = 2131362507;
    public static int fourth = 2131362514;
    public static int hairline = 2131362568;
    public static int identification_number_field = 2131362605;
    public static int identification_number_fields = 2131362606;
    public static int identification_number_label = 2131362607;
    public static int imageview_close_input_select_sheet = 2131362634;
    public static int inputLayout = 2131362652;
    public static int input_select_shadow = 2131362653;
    public static int left_guideline = 2131362764;
    public static int list_content = 2131362780;
    public static int list_content_separator = 2131362781;
    public static int list_selector = 2131362784;
    public static int month = 2131362870;
    public static int navigation_bar = 2131362910;
    public static int nestedScroll = 2131362920;
    public static int progress_indicator = 2131363049;
    public static int radio_group = 2131363052;
    public static int radio_group_error = 2131363053;
    public static int radio_group_label = 2131363054;
    public static int recyclerview_inquiry_select_list = 2131363065;
    public static int right_guideline = 2131363085;
    public static int root_layout = 2131363095;
    public static int second = 2131363175;
    public static int secureInputLayout = 2131363180;
    public static int signature_container = 2131363206;
    public static int signature_preview = 2131363209;
    public static int text_view = 2131363308;
    public static int textview_input_select = 2131363325;
    public static int textview_input_select_list_item_label = 2131363326;
    public static int textview_input_select_sheet_title = 2131363327;
    public static int third = 2131363333;
    public static int top_barrier = 2131363355;
    public static int top_guideline = 2131363356;
    public static int visibility_button = 2131363573;
    public static int year = 2131363611;
  }

  public static final class layout {
    private layout() {
    }
    public static int pi2_inquiry_ui = 2131558766;
    public static int pi2_radio_button = 2131558768;
    public static int pi2_ui_2fa_auth = 2131558776;
    public static int pi2_ui_address_field = 2131558777;
    public static int pi2_ui_clickable_stack = 2131558779;
    public static int pi2_ui_date_field = 2131558780;
    public static int pi2_ui_date_list_item = 2131558781;
    public static int pi2_ui_footer = 2131558782;
    public static int pi2_ui_horizontal_stack = 2131558783;
    public static int pi2_ui_id_number_field = 2131558784;
    public static int pi2_ui_input_checkbox = 2131558787;
    public static int pi2_ui_input_number = 2131558788;
    public static int pi2_ui_input_phone_number = 2131558789;
    public static int pi2_ui_input_radio_group = 2131558790;
    public static int pi2_ui_input_text = 2131558791;
    public static int pi2_ui_list_item = 2131558792;
    public static int pi2_ui_list_select = 2131558793;
    public static int pi2_ui_main_view_container = 2131558794;
    public static int pi2_ui_privacy_policy = 2131558795;
    public static int pi2_ui_secure_text = 2131558796;
    public static int pi2_ui_signature_field = 2131558797;
    public static int pi2_ui_text = 2131558798;
    public static int pi2_ui_title = 2131558799;
  }
}
