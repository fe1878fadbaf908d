/*
 * Binds a layout holding a ProgressBar whose views are added into a caller-supplied parent.
 * inflate attaches the layout into that parent and bind then searches the parent for progress_bar,
 * so the parent serves as the root and the ProgressBar is the only child exposed.
 */
package com.jalrador.sdk2.inquiry.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.shared.R;

public final class Pi2UiButtonWithLoadingIndicatorBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final View rootView;

    private Pi2UiButtonWithLoadingIndicatorBinding(@NonNull View rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static Pi2UiButtonWithLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent throws a NullPointerException with the message "parent" instead of
        // inflating a detached view.
        if (parent != null) {
            inflater.inflate(R.layout.pi2_ui_button_with_loading_indicator, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static Pi2UiButtonWithLoadingIndicatorBinding bind(@NonNull View rootView) {
        int id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            return new Pi2UiButtonWithLoadingIndicatorBinding(rootView, progressBar);
        }
        // Reached only when progress_bar is absent under rootView; getResourceName puts that id's
        // resource name into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
