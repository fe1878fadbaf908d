/*
 * Field-less Parcelable style types for submit and cancel buttons and a local image, so parcelling
 * one writes no values.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Component styles that several step and attribute styles refer to.
 */
@Parcelize
class ButtonSubmitComponentStyle : Parcelable

@Parcelize
class ButtonCancelComponentStyle : Parcelable

@Parcelize
class LocalImageComponentStyle : Parcelable
