package com.jalrador.sdk2.inquiry.shared;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int pi2BackButtonIcon = 0x7f040424;
        public static int pi2CancelButtonIcon = 0x7f040425;

        private attr() {
        }
    }

    public static final class color {
        public static int blackScreenStatusBarColor = 0x7f06002a;
        public static int cameraHintMessageColor = 0x7f060066;
        public static int cameraHintTitleColor = 0x7f060068;
        public static int cameraPreviewMaskColor = 0x7f06006a;
        public static int cameraReviewMaskColor = 0x7f06006b;

        private color() {
        }
    }

    public static final class dimen {
        public static int bottomMargin = 0x7f070053;
        public static int constraintWidthMax = 0x7f07007a;
        public static int pi2_navigation_bar_icon_size = 0x7f07035b;
        public static int pi2_navigation_bar_padding = 0x7f07035c;
        public static int spinnerBorder = 0x7f070375;
        public static int startEndMargin = 0x7f070376;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int pi2_document_failed = 0x7f080314;
        public static int pi2_document_start_hero = 0x7f080315;
        public static int pi2_edit_icon = 0x7f080317;
        public static int pi2_ic_file_pdf = 0x7f080328;
        public static int pi2_id_back_fail = 0x7f08032b;
        public static int pi2_id_front_fail = 0x7f08032c;
        public static int pi2_inquiry_failed = 0x7f08032e;
        public static int pi2_inquiry_start_hero = 0x7f080331;
        public static int pi2_passport_nfc_start_hero = 0x7f080337;
        public static int pi2_selfie_fail = 0x7f08033d;
        public static int pi2_shared_arrow_back = 0x7f08033e;
        public static int pi2_shared_close_icon = 0x7f08033f;

        private drawable() {
        }
    }

    public static final class id {
        public static int back_button = 0x7f0a00d0;
        public static int bottom_sheet = 0x7f0a00ea;
        public static int cancel_button = 0x7f0a0164;
        public static int content_container = 0x7f0a01fc;
        public static int content_scroll_view = 0x7f0a01fd;
        public static int footer_container = 0x7f0a02ca;
        public static int image_view = 0x7f0a0343;
        public static int lottie_view = 0x7f0a03fb;
        public static int navigation_bar = 0x7f0a045e;
        public static int pi2_back_stack_screen_runner = 0x7f0a04b7;
        public static int pi2_dummy_package_resource = 0x7f0a04b9;
        public static int progress_bar = 0x7f0a04e6;
        public static int text_changed_listener = 0x7f0a05e7;
        public static int tint_screen = 0x7f0a0608;
        public static int ui_spinner_item_selected_listener = 0x7f0a06bf;

        private id() {
        }
    }

    public static final class layout {
        public static int pi2_generic_ui_step_bottom_sheet = 0x7f0d0161;
        public static int pi2_generic_ui_step_screen = 0x7f0d0162;
        public static int pi2_navigation_bar = 0x7f0d016f;
        public static int pi2_ui_button_with_loading_indicator = 0x7f0d017a;
        public static int pi2_ui_image_lottie = 0x7f0d0181;
        public static int pi2_ui_image_view = 0x7f0d0182;

        private layout() {
        }
    }

    public static final class raw {
        public static int pi2_document_failed = 0x7f130035;
        public static int pi2_document_start_hero = 0x7f130038;
        public static int pi2_id_back_fail = 0x7f13003a;
        public static int pi2_id_front_fail = 0x7f13003b;
        public static int pi2_id_scan_loading = 0x7f13003d;
        public static int pi2_inquiry_failed = 0x7f13003f;
        public static int pi2_inquiry_start_hero = 0x7f130040;
        public static int pi2_inquiry_successanimation = 0x7f130041;
        public static int pi2_passport_nfc_check = 0x7f130043;
        public static int pi2_passport_nfc_scan_hero = 0x7f130044;
        public static int pi2_passport_nfc_scan_ready_hero = 0x7f130045;
        public static int pi2_passport_nfc_start_hero = 0x7f130046;
        public static int pi2_selfie_fail = 0x7f130049;

        private raw() {
        }
    }

    public static final class styleable {
        public static int Pi2NavigationBar_pi2BackButtonIcon;
        public static int Pi2NavigationBar_pi2CancelButtonIcon = 1;
        public static int[] Pi2NavigationBar = {0x7f040424, 0x7f040425};

        private styleable() {
        }
    }
}
