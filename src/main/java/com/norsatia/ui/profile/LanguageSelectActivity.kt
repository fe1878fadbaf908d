/*
 * Shows the supported languages as a radio group and switches the app language when one is picked.
 * onCreate rebuilds the group from LangUtils.SUPPORTED_LANGS and checks the current language by
 * the same derived id each button gets, and only then attaches the change listener so that initial
 * check switches nothing. A pick either returns RESULT_OK or opens the main activity, as chosen by
 * the extra set in newInstance.
 */
package com.norsatia.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.norsatia.R
import com.norsatia.databinding.ActivityLanguageSelectBinding
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.utils.GeneralUtils
import com.norsatia.utils.lang.LangManager
import com.norsatia.utils.lang.LangUtils
import com.norsatia.utils.lang.LanguageItem
import com.norsatia.utils.ui.lightStatusBar
import com.norsatia.widget.LanguageSelectRadioButton
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.divider.MaterialDivider

class LanguageSelectActivity: AbsActivity() {

    companion object {
        /**
         * Extra read in onCreate; when it is absent the value is false, the same as the default of
         * newInstance.
         */
        private const val KEY_RETURN_RESULT = "KEY_IS_SIMPLE_RETURN"

        @JvmStatic
        fun newInstance(context: Context, returnResult: Boolean = false): Intent =
            Intent(context, LanguageSelectActivity::class.java)
                .apply {
                    putExtras(
                        bundleOf(
                            KEY_RETURN_RESULT to returnResult
                        )
                    )
                }
    }

    private lateinit var binding : ActivityLanguageSelectBinding
    /**
     * Null until onCreate reads the extra; the listener compares it with true, so null would take
     * the main activity path.
     */
    private var isSimpleReturn: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        lightStatusBar()
        isSimpleReturn = intent.getBooleanExtra(KEY_RETURN_RESULT, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language_select)
        setToolBar()
        binding.rgLanguages.run {
            removeAllViews()
            setOnCheckedChangeListener(null) //For prevent redundant clicks

            for ((index, item) in LangUtils.SUPPORTED_LANGS.withIndex()) {
                addView(createLangItem(item))
                // Divider after every item except the last, so three languages give five child
                // views.
                if (index != LangUtils.SUPPORTED_LANGS.lastIndex) {
                    addView(MaterialDivider(this@LanguageSelectActivity))
                }
            }

            // Matches because createLangItem gives each button the id generateIdFromString of its
            // short name; a current language outside SUPPORTED_LANGS has no button with that id.
            check(GeneralUtils.generateIdFromString(LangManager.getLanguage()))
            setOnCheckedChangeListener { group, i ->
                val langShortName = group.findViewById<LanguageSelectRadioButton>(i).tag as String
                LangManager.updateLanguage(langShortName)
                if (isSimpleReturn == true) {
                    setResult(RESULT_OK)
                    finish()
                }
                else {
                    NavigationHelper.moveToMainActivity(this@LanguageSelectActivity)
                }
            }
        }
    }

    /**
     * Builds one radio button; it is inflated without a parent, so full-width layout params are
     * set by hand.
     */
    private fun createLangItem(langItem: LanguageItem): View {
        return (LayoutInflater.from(this)
            .inflate(R.layout.layout_radio_button_language, null) as LanguageSelectRadioButton)
            .apply {
                id = GeneralUtils.generateIdFromString(langItem.langShortName)
                tag = langItem.langShortName
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Titles are text and size pairs: the native name at full size, then the English
                // name at 0.75 size only when englishLangName is not null.
                setTitles(*buildList {
                    add(getString(langItem.nativeLangName) to RelativeSizeSpan(1f))
                    langItem.englishLangName?.let { add(getString(it) to RelativeSizeSpan(0.75f)) }
                }.toTypedArray())
            }
    }

    private fun setToolBar()
    {
        val toolBar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolBar)
        // The not-null assertion relies on setSupportActionBar just above having installed the
        // toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        if (toolBar.navigationIcon != null) {
            // SRC_ATOP tints the up arrow black while keeping its shape.
            toolBar.navigationIcon!!.colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(ContextCompat.getColor(this, R.color.black), BlendModeCompat.SRC_ATOP)
        }
    }

    /**
     * The toolbar up arrow acts the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override val screenName: ScreenNameTracking? = null
}
