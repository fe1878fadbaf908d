/*
 * Binds a layout that is a lone ImageView, so rootView and imageView hold the same view. Both
 * inflate overloads build the view unattached and optionally add it to parent, then bind casts the
 * root to ImageView without any lookup by id.
 */
package com.jalrador.sdk2.inquiry.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.shared.R;

public final class Pi2UiImageViewBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final ImageView rootView;

    private Pi2UiImageViewBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public static Pi2UiImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Pi2UiImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pi2_ui_image_view, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Pi2UiImageViewBinding bind(@NonNull View rootView) {
        // A null rootView throws a NullPointerException with the message "rootView"; a root that
        // is not an ImageView fails the cast instead.
        if (rootView != null) {
            ImageView view = (ImageView) rootView;
            return new Pi2UiImageViewBinding(view, view);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }
}
