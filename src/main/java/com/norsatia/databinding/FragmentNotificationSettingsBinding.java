/*
 * Exposes sixteen views of the notification settings layout as typed public fields: four buttons,
 * four CustomCheckBox toggles, two containers, two text fields for email and phone, and four
 * status texts. Static factories inflate R.layout.fragment_notification_settings or bind a view
 * already inflated from it. The overloads without a component fetch DataBindingUtil's default
 * component and forward. The class is abstract, so every instance comes from a subclass that finds
 * the views and hands them to the protected constructor, after which the final references never
 * change.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.norsatia.widget.CustomCheckBox;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddEmail;

  @NonNull
  public final MaterialButton buttonAddPhoneNumber;

  @NonNull
  public final MaterialButton buttonContact;

  @NonNull
  public final MaterialButton buttonOpenSettings;

  /**
   * Typed as CustomCheckBox from the app's widget package, so the view found in the layout must be
   * that class or a subclass for the subclass's cast to succeed.
   */
  @NonNull
  public final CustomCheckBox cbAllowPushNotifications;

  @NonNull
  public final CustomCheckBox cbOccasionalEmails;

  @NonNull
  public final CustomCheckBox cbReceiveEmailNotification;

  @NonNull
  public final CustomCheckBox cbReceiveSmsNotifications;

  @NonNull
  public final LinearLayout containerEmailNotificationCheckboxes;

  @NonNull
  public final FrameLayout containerReceiveSmsNotifications;

  @NonNull
  public final EditText etUserEmail;

  @NonNull
  public final EditText etUserPhoneNumber;

  @NonNull
  public final MaterialTextView tvEmailVerifyStatus;

  @NonNull
  public final MaterialTextView tvPhoneStatus;

  @NonNull
  public final MaterialTextView tvPushNotificationsTip;

  @NonNull
  public final MaterialTextView tvSmsNotAvailable;

  /**
   * The sixteen view parameters follow the alphabetical field order; several share a type, such as
   * the four buttons or the two EditTexts, so swapping two of them still compiles and the subclass
   * must keep the order exact.
   */
  protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonAddEmail, MaterialButton buttonAddPhoneNumber,
      MaterialButton buttonContact, MaterialButton buttonOpenSettings,
      CustomCheckBox cbAllowPushNotifications, CustomCheckBox cbOccasionalEmails,
      CustomCheckBox cbReceiveEmailNotification, CustomCheckBox cbReceiveSmsNotifications,
      LinearLayout containerEmailNotificationCheckboxes,
      FrameLayout containerReceiveSmsNotifications, EditText etUserEmail,
      EditText etUserPhoneNumber, MaterialTextView tvEmailVerifyStatus,
      MaterialTextView tvPhoneStatus, MaterialTextView tvPushNotificationsTip,
      MaterialTextView tvSmsNotAvailable) {
    // _localFieldCount is kept by the parent as the number of observable fields the subclass will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddEmail = buttonAddEmail;
    this.buttonAddPhoneNumber = buttonAddPhoneNumber;
    this.buttonContact = buttonContact;
    this.buttonOpenSettings = buttonOpenSettings;
    this.cbAllowPushNotifications = cbAllowPushNotifications;
    this.cbOccasionalEmails = cbOccasionalEmails;
    this.cbReceiveEmailNotification = cbReceiveEmailNotification;
    this.cbReceiveSmsNotifications = cbReceiveSmsNotifications;
    this.containerEmailNotificationCheckboxes = containerEmailNotificationCheckboxes;
    this.containerReceiveSmsNotifications = containerReceiveSmsNotifications;
    this.etUserEmail = etUserEmail;
    this.etUserPhoneNumber = etUserPhoneNumber;
    this.tvEmailVerifyStatus = tvEmailVerifyStatus;
    this.tvPhoneStatus = tvPhoneStatus;
    this.tvPushNotificationsTip = tvPushNotificationsTip;
    this.tvSmsNotAvailable = tvSmsNotAvailable;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so a caller needs no component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; a root given with attachToRoot true receives the inflated view
    // as a child at once.
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching; the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
  }

  public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type;
    // the view must come from this layout id.
    return (FragmentNotificationSettingsBinding)bind(component, view, R.layout.fragment_notification_settings);
  }
}
