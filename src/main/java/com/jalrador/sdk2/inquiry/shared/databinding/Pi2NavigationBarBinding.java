/*
 * Binds a navigation bar layout whose back and cancel image views are added straight into a
 * caller-supplied parent. inflate puts the layout's views into that parent and hands the parent to
 * bind, which finds both children by id, so the parent itself becomes the binding's root. A
 * missing child makes bind throw a NullPointerException naming the id it could not find.
 */
package com.jalrador.sdk2.inquiry.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.shared.R;

public final class Pi2NavigationBarBinding implements ViewBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    private final View rootView;

    private Pi2NavigationBarBinding(@NonNull View rootView, @NonNull ImageView backButton, @NonNull ImageView cancelButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static Pi2NavigationBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.pi2_navigation_bar, parent);
            // The parent is bound rather than a separate root because the views were attached into
            // it.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static Pi2NavigationBarBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the thrown message names the first view not found;
        // if back_button is missing, cancel_button is never searched.
        int id = R.id.back_button;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.cancel_button;
            ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                return new Pi2NavigationBarBinding(rootView, backButton, cancelButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
