// Stand-in for the device's face detector (the native part of android.media.FaceDetector, which does not run
// under Robolectric): a Robolectric shadow of its native detect and get-face calls, registered in
// src/test/resources/robolectric.properties for the tests and the start command. It finds the pixels that
// differ from the picture's top-left pixel (its background) and reports one face centred on them, its eyes a
// third of their width apart; a picture of a single colour has none.
package com.norsatia.stubs.host;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(FaceDetector.class)
public class ShadowFaceDetector {
    private float midX, midY, eyesDist;

    @Implementation
    protected int fft_detect(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (pixels[y * width + x] != pixels[0]) {
                    left = Math.min(left, x); right = Math.max(right, x);
                    top = Math.min(top, y); bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) return 0;
        midX = (left + right) / 2f;
        midY = (top + bottom) / 2f;
        eyesDist = (right - left + 1) / 3f;
        return 1;
    }

    @Implementation
    protected void fft_get_face(FaceDetector.Face face, int i) {
        // Every face gets exactly CONFIDENCE_THRESHOLD and the same midpoint and eye distance,
        // whatever i is. The device's detector gives each face it finds its own values.
        ReflectionHelpers.setField(face, "mConfidence", FaceDetector.Face.CONFIDENCE_THRESHOLD);
        ReflectionHelpers.setField(face, "mMidPointX", midX);
        ReflectionHelpers.setField(face, "mMidPointY", midY);
        ReflectionHelpers.setField(face, "mEyesDist", eyesDist);
    }
}
