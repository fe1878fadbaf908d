package com.jalrador.sdk2.inquiry.resources;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int materialButtonStyleSecondary = 2130969446;
    public static int personaCameraButtonStyle = 2130969607;
    public static int personaCameraButtonStyleSecondary = 2130969608;
    public static int personaCenterAlignRemoteAsset = 2130969609;
    public static int personaFooterBackgroundColor = 2130969610;
    public static int personaFooterHairlineColor = 2130969611;
    public static int personaGovIdSelectHeaderImage = 2130969612;
    public static int personaGovIdSelectHideIcon = 2130969613;
    public static int personaHideSeparators = 2130969614;
    public static int personaIdFrameBarcodeGuideAssets = 2130969615;
    public static int personaIdFrameCaptureStyle = 2130969616;
    public static int personaIdFrameCenterText = 2130969617;
    public static int personaIdFrameFrontGuideAssets = 2130969618;
    public static int personaIdFrameMrzGuideAssets = 2130969619;
    public static int personaIdFrameReviewStyle = 2130969620;
    public static int personaIdFrameScanningSweepLottieRaw = 2130969621;
    public static int personaInitialLoadingBackgroundDrawable = 2130969622;
    public static int personaInquiryCompleteImage = 2130969623;
    public static int personaInquiryFailImage = 2130969624;
    public static int personaInquiryLoadingLottieRaw = 2130969625;
    public static int personaInquiryLoadingLottieWidthPercent = 2130969626;
    public static int personaInquirySelfieLottieRaw = 2130969627;
    public static int personaInquirySelfieLottieWidthPercent = 2130969628;
    public static int personaLockImage = 2130969629;
    public static int personaScrollShadowHintColor = 2130969630;
    public static int personaSelfieLookLeftDrawable = 2130969631;
    public static int personaSelfieLookLeftLottieRaw = 2130969632;
    public static int personaSelfieLookRightDrawable = 2130969633;
    public static int personaSelfieLookRightLottieRaw = 2130969634;
    public static int personaStartSelfieHeaderImage = 2130969635;
    public static int pi2CornerRadius = 2130969638;
    public static int pi2HintLottieRaw = 2130969639;
    public static int pi2OverlayDrawable = 2130969640;
    public static int pi2StrokeColor = 2130969642;
    public static int pi2StrokeWidth = 2130969643;
  }

  public static final class color {
    private color() {}

    public static int cameraHintOverlayColor = 2131099751;
    public static int cameraOverlayColor = 2131099753;
    public static int colorPrimary = 2131099775;
    public static int colorPrimaryVariant = 2131099777;
    public static int colorSecondary = 2131099779;
    public static int grayButton = 2131099880;
    public static int grayButtonDark = 2131099881;
    public static int pi2_default_background_color = 2131100547;
    public static int pi2_hint_background_color = 2131100548;
    public static int pi2_overlay_stroke_color = 2131100549;
    public static int pi2_review_upload_background = 2131100550;
  }

  public static final class dimen {
    private dimen() {}

    public static int buttonRadius = 2131165270;
    public static int pi2_default_local_image_height = 2131166040;
    public static int pi2_overlay_corner_radius = 2131166045;
    public static int pi2_overlay_stroke_width = 2131166046;
    public static int pi2_small_default_local_image_height = 2131166049;
  }

  public static final class raw {
    private raw() {}

    public static int pi2_capture_tips_back_lottie = 2131951666;
    public static int pi2_capture_tips_barcode_lottie = 2131951667;
    public static int pi2_capture_tips_front_lottie = 2131951668;
  }

  public static final class string_2 {
    private string_2() {}

    public static int pi2_back_button_description = 2132018584;
    public static int pi2_camera_button_description = 2132018585;
    public static int pi2_camera_error = 2132018586;
    public static int pi2_camera_is_on_content_description = 2132018587;
    public static int pi2_close_button_description = 2132018588;
    public static int pi2_document_add_image = 2132018589;
    public static int pi2_document_camera_permission_denied_rationale = 2132018590;
    public static int pi2_document_camera_permission_rationale = 2132018591;
    public static int pi2_document_captured_image = 2132018592;
    public static int pi2_document_error_disabled_file_type = 2132018593;
    public static int pi2_document_error_file_limit_exceeded = 2132018594;
    public static int pi2_document_error_government_id_min_dimension_size = 2132018595;
    public static int pi2_document_error_malformed_image_or_file = 2132018596;
    public static int pi2_document_error_malformed_pdf = 2132018597;
    public static int pi2_document_error_page_limit_exceeded = 2132018598;
    public static int pi2_document_error_unable_to_add_file = 2132018599;
    public static int pi2_document_remove_image = 2132018600;
    public static int pi2_error_image_capture_failed = 2132018601;
    public static int pi2_governmentid_camera_permission_denied_rationale = 2132018602;
    public static int pi2_governmentid_camera_permission_rationale = 2132018603;
    public static int pi2_governmentid_choose_capture_method_body_default = 2132018604;
    public static int pi2_governmentid_choose_capture_method_title_default = 2132018605;
    public static int pi2_governmentid_error_min_dimension_size = 2132018606;
    public static int pi2_governmentid_error_unable_to_upload_file = 2132018607;
    public static int pi2_governmentid_flash_toggle = 2132018608;
    public static int pi2_governmentid_image_preview = 2132018609;
    public static int pi2_governmentid_review_content_description = 2132018610;
    public static int pi2_governmentid_review_selected_image_body_default = 2132018611;
    public static int pi2_governmentid_review_selected_image_title_default = 2132018612;
    public static int pi2_governmentid_talkback_dl_back_hint = 2132018613;
    public static int pi2_governmentid_talkback_dl_barcode_hint = 2132018614;
    public static int pi2_governmentid_talkback_front_hint = 2132018615;
    public static int pi2_governmentid_talkback_hold_hint = 2132018616;
    public static int pi2_modal_primary_action = 2132018617;
    public static int pi2_modal_secondary_action = 2132018618;
    public static int pi2_modal_subtitle = 2132018619;
    public static int pi2_modal_title = 2132018620;
    public static int pi2_network_connection_error = 2132018621;
    public static int pi2_passport_nfc_field_unknown = 2132018622;
    public static int pi2_permissions_cancel = 2132018623;
    public static int pi2_permissions_continue = 2132018624;
    public static int pi2_permissions_settings = 2132018625;
    public static int pi2_selfie_camera_permission_denied_rationale = 2132018626;
    public static int pi2_selfie_camera_permission_rationale = 2132018627;
    public static int pi2_selfie_mic_permission_denied_rationale = 2132018628;
    public static int pi2_selfie_mic_permission_rationale = 2132018629;
    public static int pi2_selfie_talkback_center_pose_hint = 2132018630;
    public static int pi2_selfie_talkback_hold_still_hint = 2132018631;
    public static int pi2_selfie_talkback_left_pose_hint = 2132018632;
    public static int pi2_selfie_talkback_right_pose_hint = 2132018633;
  }

  public static final class style {
    private style() {}

    public static int Base_Persona_Inquiry2_Theme = 2132082718;
    public static int Base_Persona_Inquiry_Theme = 2132082717;
    public static int Persona_Button = 2132083114;
    public static int Persona_ButtonBar_Button = 2132083117;
    public static int Persona_Button_Camera = 2132083115;
    public static int Persona_Button_Secondary = 2132083116;
    public static int Persona_EditText = 2132083118;
    public static int Persona_Inquiry2_Button = 2132083120;
    public static int Persona_Inquiry2_ButtonBar_Button = 2132083123;
    public static int Persona_Inquiry2_Button_Camera = 2132083121;
    public static int Persona_Inquiry2_Button_Secondary = 2132083122;
    public static int Persona_Inquiry2_DropdownSelect = 2132083124;
    public static int Persona_Inquiry2_EditText = 2132083125;
    public static int Persona_Inquiry2_IdFrame = 2132083126;
    public static int Persona_Inquiry2_OutlinedButton = 2132083127;
    public static int Persona_Inquiry2_OutlinedButton_Camera = 2132083128;
    public static int Persona_Inquiry2_Spinner = 2132083129;
    public static int Persona_Inquiry2_Text_Body = 2132083130;
    public static int Persona_Inquiry2_Text_Body2 = 2132083131;
    public static int Persona_Inquiry2_Text_ListItem = 2132083132;
    public static int Persona_Inquiry2_Text_Title = 2132083133;
    public static int Persona_Inquiry2_Theme = 2132083134;
    public static int Persona_Inquiry_Theme = 2132083119;
    public static int Persona_OutlinedButton = 2132083135;
    public static int Persona_OutlinedButton_Camera = 2132083136;
    public static int Persona_Spinner = 2132083137;
    public static int Persona_Text_Body = 2132083138;
    public static int Persona_Text_Title = 2132083139;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] Pi2IdFrame = {
      2130969638, 2130969642, 2130969643
    };
    public static int Pi2IdFrame_pi2CornerRadius = 0;
    public static int Pi2IdFrame_pi2StrokeColor = 1;
    public static int Pi2IdFrame_pi2StrokeWidth = 2;
    public static int[] Pi2IdFrameGuideAssets = {
      2130969639, 2130969640
    };
    public static int Pi2IdFrameGuideAssets_pi2HintLottieRaw = 0;
    public static int Pi2IdFrameGuideAssets_pi2OverlayDrawable = 1;
    public static int[] Theme = {
      2130969446, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612,
      2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620,
      2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628,
      2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635
    };
    public static int Theme_materialButtonStyleSecondary;
    public static int Theme_personaCameraButtonStyle = 1;
    public static int Theme_personaCameraButtonStyleSecondary = 2;
    public static int Theme_personaCenterAlignRemoteAsset = 3;
    public static int Theme_personaFooterBackgroundColor = 4;
    public static int Theme_personaFooterHairlineColor = 5;
    public static int Theme_personaGovIdSelectHeaderImage = 6;
    public static int Theme_personaGovIdSelectHideIcon = 7;
    public static int Theme_personaHideSeparators = 8;
    public static int Theme_personaIdFrameBarcodeGuideAssets = 9;
    public static int Theme_personaIdFrameCaptureStyle = 10;
    public static int Theme_personaIdFrameCenterText = 11;
    public static int Theme_personaIdFrameFrontGuideAssets = 12;
    public static int Theme_personaIdFrameMrzGuideAssets = 13;
    public static int Theme_personaIdFrameReviewStyle = 14;
    public static int Theme_personaIdFrameScanningSweepLottieRaw = 15;
    public static int Theme_personaInitialLoadingBackgroundDrawable = 16;
    public static int Theme_personaInquiryCompleteImage = 17;
    public static int Theme_personaInquiryFailImage = 18;
    public static int Theme_personaInquiryLoadingLottieRaw = 19;
    public static int Theme_personaInquiryLoadingLottieWidthPercent = 20;
    public static int Theme_personaInquirySelfieLottieRaw = 21;
    public static int Theme_personaInquirySelfieLottieWidthPercent = 22;
    public static int Theme_personaLockImage = 23;
    public static int Theme_personaScrollShadowHintColor = 24;
    public static int Theme_personaSelfieLookLeftDrawable = 25;
    public static int Theme_personaSelfieLookLeftLottieRaw = 26;
    public static int Theme_personaSelfieLookRightDrawable = 27;
    public static int Theme_personaSelfieLookRightLottieRaw = 28;
    public static int Theme_personaStartSelfieHeaderImage = 29;
  }
}
