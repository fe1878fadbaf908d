// Stand-in for uCrop's crop screen (com.yalantis:ucrop), because the served uCrop 2.2.0 needs the
// pre-AndroidX support libraries. Loads the source image (content, file or http(s) uri), shows it,
// and on "Crop" cuts the largest centred part of the requested aspect ratio (the whole image when
// none is set), writes it to the destination uri in the requested format and returns RESULT_OK
// with that uri; a failure returns RESULT_ERROR with the exception, backing out RESULT_CANCELED.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Unlike uCrop's crop screen, the user cannot move, zoom or rotate the picture, because the cut is
 * always centred. A success result holds only the output uri, without the aspect-ratio, width,
 * height and offset extras that uCrop adds.
 */
public class UCropActivity extends Activity {
    public static final int RESULT_ERROR = 96;
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private Bitmap source;
    private Button crop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.hasExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(intent.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, 0));
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setAdjustViewBounds(true);
        layout.addView(image, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        crop = new Button(this);
        crop.setText("Crop");
        crop.setEnabled(false);
        // The toolbar-widget colour only tints the Crop button's text, and the active-controls
        // colour only fills the image's background. uCrop uses these colours for its toolbar's
        // widgets and for its selected controls.
        if (intent.hasExtra(UCrop.Options.EXTRA_TOOLBAR_WIDGET_COLOR)) {
            crop.setTextColor(intent.getIntExtra(UCrop.Options.EXTRA_TOOLBAR_WIDGET_COLOR, 0));
        }
        if (intent.hasExtra(UCrop.Options.EXTRA_ACTIVE_CONTROLS_COLOR)) {
            image.setBackgroundColor(intent.getIntExtra(UCrop.Options.EXTRA_ACTIVE_CONTROLS_COLOR, 0));
        }
        crop.setOnClickListener(v -> cropAndFinish());
        layout.addView(crop);
        setContentView(layout);

        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Bitmap bitmap = load(input);
                main.post(() -> {
                    source = bitmap;
                    image.setImageBitmap(bitmap);
                    crop.setEnabled(true);
                });
            } catch (IOException e) {
                main.post(() -> finishWithError(e));
            }
        }).start();
    }

    private Bitmap load(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(uri.toString()).openStream()
                : getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Cannot read an image from " + uri);
            return bitmap;
        }
    }

    private void cropAndFinish() {
        Intent intent = getIntent();
        int width = source.getWidth();
        int height = source.getHeight();
        float x = intent.getFloatExtra(UCrop.Options.EXTRA_ASPECT_RATIO_X, 0f);
        float y = intent.getFloatExtra(UCrop.Options.EXTRA_ASPECT_RATIO_Y, 0f);
        if (x > 0 && y > 0) {
            if (width * y > height * x) {
                width = Math.max(1, Math.round(height * x / y));
            } else {
                height = Math.max(1, Math.round(width * y / x));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source,
                (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);

        String format = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            if (out == null) throw new IOException("Cannot write to " + output);
            cropped.compress(format == null ? Bitmap.CompressFormat.JPEG
                    : Bitmap.CompressFormat.valueOf(format), 90, out);
        } catch (IOException e) {
            finishWithError(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    private void finishWithError(Throwable error) {
        setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, error));
        finish();
    }
}
