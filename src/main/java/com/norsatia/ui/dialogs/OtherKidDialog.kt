/*
 * Shows read-only details of a child in a dialog. newInstance puts the Child into the arguments
 * bundle. The child property reads it back lazily on first access. onViewCreated binds it to the
 * views and hosts a WeeklyAvialabilityFragment for its availability.
 */
package com.norsatia.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.norsatia.R
import com.norsatia.data.model.Availability
import com.norsatia.data.model.Child
import com.norsatia.databinding.FragmentShowOtherKidDialogBinding
import com.norsatia.ui.base.AbsDialogFragment
import com.norsatia.ui.base.transparent
import com.norsatia.ui.children.getAge
import com.norsatia.ui.profile.WeeklyAvialabilityFragment
import com.norsatia.utils.DateUtil
import com.norsatia.utils.ImageLoader

class OtherKidDialog : AbsDialogFragment() {

    private lateinit var binding: FragmentShowOtherKidDialogBinding

    /**
     * requireArguments throws if the dialog was created without arguments, so instances should
     * come from newInstance.
     */
    private val child by lazy {
        requireArguments().getSerializable(KEY_CHILD) as Child
    }

    override val screenName: Nothing? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.transparent()
        binding = FragmentShowOtherKidDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, after the dialog window exists: full screen width, with height wrapping
        // the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displayChildInfo()
    }

    private fun displayChildInfo() {
        // Reformats the stored birthday, so "03/05/2015" becomes "March 5, 2015" in an English
        // locale.
        val strBirthday = DateUtil.getDateString(child.birthday, "MM/dd/yyyy", "MMMM d, yyyy")

        ImageLoader.getInstance().children(binding.ivChildAvatar, child.picture)
        binding.tvChildName.text = child.name
        binding.tvChildBirthdayAndAge.text = "$strBirthday (${child.getAge(requireContext())})"
        // The line is hidden when allergies is null or empty, but its text is still formatted
        // either way.
        binding.tvChildAllergies.isVisible = child.allergies.isNullOrEmpty().not()
        binding.tvChildAllergies.text = getString(R.string.Profile_kids_info_allergies, child.allergies)
        binding.tvChildEmergency.isVisible = child.doctor.isNullOrEmpty().not()
        binding.tvChildEmergency.text = getString(R.string.Profile_kids_info_emergency, child.doctor)

        // Requires availability to be non-null, because the !! assertion throws otherwise.
        displayWeekAvailability(child.availability!!)

    }

    private fun displayWeekAvailability(availabilities: List<Availability>) {
        // Replacing the container keeps only one availability fragment in it.
        // commitAllowingStateLoss does not throw if the state has already been saved.
        childFragmentManager.beginTransaction()
                .replace(R.id.weekly_availability_FL,
                        WeeklyAvialabilityFragment.newInstance(availabilities, false, child._id))
                .commitAllowingStateLoss()
    }

    companion object {
        private const val KEY_CHILD = "KEY_CHILD"

        @JvmStatic
        fun newInstance(child: Child) = OtherKidDialog().apply {
            // The Child is read back with getSerializable, so it must be Serializable.
            arguments = bundleOf(
                    KEY_CHILD to child
            )
        }
    }

}
