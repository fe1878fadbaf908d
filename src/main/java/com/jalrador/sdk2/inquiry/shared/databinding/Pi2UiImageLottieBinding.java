/*
 * Binds a layout whose single view is itself a ThemeableLottieAnimationView, so rootView and
 * lottieView refer to the same object. inflate always builds the view unattached, adds it to
 * parent by hand if asked, and bind casts the root directly instead of searching for a child by
 * id.
 */
package com.jalrador.sdk2.inquiry.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.shared.R;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

public final class Pi2UiImageLottieBinding implements ViewBinding {
    @NonNull
    public final ThemeableLottieAnimationView lottieView;
    @NonNull
    private final ThemeableLottieAnimationView rootView;

    private Pi2UiImageLottieBinding(@NonNull ThemeableLottieAnimationView rootView, @NonNull ThemeableLottieAnimationView lottieView) {
        this.rootView = rootView;
        this.lottieView = lottieView;
    }

    @NonNull
    public static Pi2UiImageLottieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Pi2UiImageLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets parent supply the layout params while leaving attachment
        // to the next step.
        View root = inflater.inflate(R.layout.pi2_ui_image_lottie, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Pi2UiImageLottieBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // A root of any other type fails here with a ClassCastException rather than a
            // missing-view message.
            ThemeableLottieAnimationView view = (ThemeableLottieAnimationView) rootView;
            return new Pi2UiImageLottieBinding(view, view);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ThemeableLottieAnimationView getRoot() {
        return this.rootView;
    }
}
