/*
 * Hosts a playdate info screen. The id passed in the launch extras goes to a new
 * PlaydateInfoFragment, which is placed in the layout's fragment container.
 */
package com.norsatia.ui.playdates.playdate

import android.os.Bundle
import androidx.core.os.bundleOf
import com.norsatia.R
import com.norsatia.utils.ui.StatusBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaydateInfoActivity : Hilt_PlaydateInfoActivity() {

    companion object {
        private const val KEY_PLAYDATE_ID = "KEY_PLAYDATE_ID"

        /**
         * Builds the extras that onCreate reads, under the same key.
         */
        @JvmStatic
        fun newInstanceBundle(playdateId: String) = bundleOf(
            KEY_PLAYDATE_ID to playdateId
        )
    }

    override val screenName: Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBar(this).light()
        setContentView(R.layout.activity_playdate_info)

        // Without an id, no fragment is added and the container stays empty.
        intent.extras?.getString(KEY_PLAYDATE_ID)?.let { playdateId ->
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    PlaydateInfoFragment.newInstance(playdateId)
                )
                .commit()
        }
    }
}
