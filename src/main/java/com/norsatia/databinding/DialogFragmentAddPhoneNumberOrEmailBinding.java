/*
 * Gives typed access to the eight views of dialog_fragment_add_phone_number_or_email: header and
 * description text, a CountryCodePicker, one EditText for the phone number or e-mail, a text view
 * for when SMS is not available, and resend, cancel and primary buttons. Callers inflate the
 * layout through an inflate overload or wrap an inflated root with bind, then drive the dialog
 * through these fields. Every overload ends in a ViewDataBinding helper keyed by this layout. The
 * shorter forms supply DataBindingUtil's default component.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

/**
 * Binding for dialog_fragment_add_phone_number_or_email, the dialog that adds and verifies a phone number or an e-mail.
 */
public abstract class DialogFragmentAddPhoneNumberOrEmailBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonResend;

  /**
   * The type comes from the com.hbb20 library; the mapped view must be of this type, or the
   * concrete binding's cast throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * Typed as a plain EditText, so only EditText members are available without a further cast.
   */
  @NonNull
  public final EditText etUserPhoneNumberOrEmail;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvSmsNotAvailable;

  /**
   * The eight views come in field-name order, and each is stored once; the fields are final, so a
   * binding never swaps its views.
   */
  protected DialogFragmentAddPhoneNumberOrEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonCancel, MaterialButton buttonPrimary, MaterialButton buttonResend, CountryCodePicker countryCodePicker, EditText etUserPhoneNumberOrEmail, MaterialTextView tvDescription, MaterialTextView tvHeader, MaterialTextView tvSmsNotAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonPrimary = buttonPrimary;
    this.buttonResend = buttonResend;
    this.countryCodePicker = countryCodePicker;
    this.etUserPhoneNumberOrEmail = etUserPhoneNumberOrEmail;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvSmsNotAvailable = tvSmsNotAvailable;
  }

  @NonNull
  public static DialogFragmentAddPhoneNumberOrEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAddPhoneNumberOrEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params and, when attachToRoot is true, receives the inflated dialog
    // as a child.
    return ViewDataBinding.<DialogFragmentAddPhoneNumberOrEmailBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_phone_number_or_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAddPhoneNumberOrEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAddPhoneNumberOrEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same helper as the four-argument form, but with a null parent and no attaching.
    return ViewDataBinding.<DialogFragmentAddPhoneNumberOrEmailBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_phone_number_or_email, null, false, component);
  }

  @NonNull
  public static DialogFragmentAddPhoneNumberOrEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAddPhoneNumberOrEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_fragment_add_phone_number_or_email.
    return (DialogFragmentAddPhoneNumberOrEmailBinding)bind(component, view, R.layout.dialog_fragment_add_phone_number_or_email);
  }
}
