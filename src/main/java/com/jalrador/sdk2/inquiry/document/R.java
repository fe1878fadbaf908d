package com.jalrador.sdk2.inquiry.document;

public final class R {
  private R() {}

  public static final class id {
    public static int add_button = 2131361944;

    public static int body = 2131362020;

    public static int bottom_guideline = 2131362024;

    public static int card_view = 2131362151;

    public static int disclaimer = 2131362359;

    public static int filename_view = 2131362478;

    public static int image_view = 2131362627;

    public static int image_view_container = 2131362628;

    public static int left_guideline = 2131362764;

    public static int loading_animation = 2131362804;

    public static int navigation_bar = 2131362910;

    public static int remove_button = 2131363066;

    public static int review_item_list = 2131363080;

    public static int right_guideline = 2131363085;

    public static int submit_button = 2131363256;

    public static int title = 2131363338;

    private id() {
    }
  }

  public static final class layout {
    public static int pi2_document_loading = 2131558749;

    public static int pi2_document_review = 2131558750;

    public static int pi2_document_review_add_document_tile = 2131558751;

    public static int pi2_document_review_document_tile = 2131558752;

    private layout() {
    }
  }

  public static final class raw {
    public static int pi2_add_document_button = 2131951664;

    public static int pi2_document_hero = 2131951670;

    public static int pi2_document_loading_lottie = 2131951671;

    public static int pi2_remove_document_button = 2131951687;

    private raw() {
    }
  }

  public static final class xml {
    public static int pi2_file_paths = 2132213764;

    private xml() {
    }
  }
}
