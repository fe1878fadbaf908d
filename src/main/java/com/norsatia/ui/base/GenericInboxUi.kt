/*
 * Display-ready fields for one inbox row; subtitle and badge are optional, and the unread
 * indicator starts hidden.
 */
package com.norsatia.ui.base

import android.view.View

data class GenericInboxUi(
    val id: String,
    val picture: String,
    val title: TextValue,
    val subtitle: TextValue?,
    val description: TextValue,
    val timestamp: TextValue,
    val badge: TextValue?,
    val unreadIndicatorVisibility: Int = View.GONE,
)
