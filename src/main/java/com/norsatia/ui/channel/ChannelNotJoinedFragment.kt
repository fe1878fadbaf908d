/*
 * Shows the static screen for a channel the user has not joined. It inflates the layout and
 * returns its root, with no data binding, listeners or view model, and reports a null screenName.
 */
package com.norsatia.ui.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norsatia.databinding.FragmentChannelNotJoinedBinding
import com.norsatia.ui.base.AbsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChannelNotJoinedFragment: AbsFragment() {

    override val screenName = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChannelNotJoinedBinding.inflate(inflater, container, false)

        return binding.root
    }
}
