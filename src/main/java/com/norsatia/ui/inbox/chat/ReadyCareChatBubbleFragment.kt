/*
 * Inflates the chat bubble layout and hides its root straight away, so the fragment sits in its
 * container without showing anything; it reports no tracked screen name.
 */
package com.norsatia.ui.inbox.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.norsatia.databinding.FragmentReadyCareChatBubbleBinding
import com.norsatia.ui.base.AbsFragment
import com.norsatia.ui.base.ScreenNameTracking

class ReadyCareChatBubbleFragment : AbsFragment() {
    override val screenName: ScreenNameTracking? = null
    private lateinit var binding: FragmentReadyCareChatBubbleBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReadyCareChatBubbleBinding.inflate(inflater, container, false)
        // Setting isGone makes the view GONE, so it takes no layout space.
        binding.root.isGone = true

        return binding.root
    }
}
