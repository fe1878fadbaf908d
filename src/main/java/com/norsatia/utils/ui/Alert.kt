package com.norsatia.utils.ui

/**
 * The texts of one dialog that AlertDialogHelper shows: title, message (a format pattern for
 * showDialog(args)), button texts and, for showDialogWithOptions, the list of options.
 */
class Alert @JvmOverloads constructor(
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField val positiveButtonText: String?,
    @JvmField val negativeButtonText: String? = null,
    @JvmField val options: Array<CharSequence>? = null,
)
