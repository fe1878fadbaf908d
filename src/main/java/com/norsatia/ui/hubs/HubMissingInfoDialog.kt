/*
 * Asks the current user for a missing bio and at least one child before the hub's primary action
 * can go ahead. Data.currentUser decides which sections show. The Done button's enabled state is
 * rechecked whenever the bio text changes or the child dialog reports an added child. On Done, the
 * trimmed bio is copied into a fresh Data.newUser and sent through UserRepository. On success the
 * dialog closes and calls onPrimaryButtonClick on the HubDetailViewModel it shares with its
 * activity.
 */
package com.norsatia.ui.hubs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import com.norsatia.api.ApiCallBack
import com.norsatia.data.Data
import com.norsatia.data.model.Child
import com.norsatia.databinding.DialogHubMissingInfoBinding
import com.norsatia.databinding.SearchCareKidBinding
import com.norsatia.models.User
import com.norsatia.repositories.UserRepository
import com.norsatia.ui.base.AbsDialogFragment
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.children.getAge
import com.norsatia.ui.dialogs.KidDialogKt as KidDialog
import com.norsatia.utils.BaseTextWatcher
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.ViewHelper

class HubMissingInfoDialog : AbsDialogFragment() {
    /**
     * Scoped to the activity, so onPrimaryButtonClick reaches the same view model instance that
     * other fragments of this activity obtain.
     */
    private val viewModel by activityViewModels<HubDetailViewModel>()
    private lateinit var binding: DialogHubMissingInfoBinding

    override val screenName: ScreenNameTracking? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts each dialog with a blank User, so the update request carries only what updateUser
        // sets on it.
        Data.newUser = User()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCanceledOnTouchOutside(true)

        binding = DialogHubMissingInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume so the window spans the full width and its height follows the
        // content.
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each section appears only when its data is missing, and a check mark replaces it
        // otherwise. For example, a user with a bio but no children sees the bio check mark and
        // the add-kids section.
        binding.llAbout.visibility = if (Data.currentUser.bio.isEmpty()) VISIBLE else GONE
        binding.cbAboutAdded.visibility = if (Data.currentUser.bio.isEmpty()) GONE else VISIBLE

        binding.addKids.root.visibility = if (Data.currentUser.children.isEmpty()) VISIBLE else GONE
        binding.cbKidsAdded.visibility = if (Data.currentUser.children.isEmpty()) GONE else VISIBLE

        binding.cancelBtn.setSingleClickListener { dismiss() }
        binding.btnDone.setSingleClickListener { updateUser() }

        observeChanges()
        updateFiniteState()
    }

    private fun observeChanges() {
        // Only the boolean flag is read from the bundle. The shown children come from
        // Data.currentUser.children, and nothing is redrawn when the flag is false.
        setFragmentResultListener(KidDialog.KEY_RESULT) { _, bundle ->
            val isAdded = bundle.getBoolean("KEY_IS_CHILD_ADDED")

            if (isAdded) {
                val kids = Data.currentUser.children
                displayKids(kids)
                updateFiniteState()
            }
        }

        binding.addKids.addYourKidLayout.setSingleClickListener {
            KidDialog.newInstanceAddChild().show(parentFragmentManager, KidDialog::class.simpleName)
        }

        binding.etAbout.addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateFiniteState()
            }
        })
    }

    private fun updateFiniteState() {
        // Enabled only with at least one child and a bio that is either already saved or being
        // typed. With two children, no saved bio and "hi" typed, the button is enabled. Clearing
        // the field disables it again.
        binding.btnDone.isEnabled = (Data.currentUser.children.isNotEmpty()
                && (Data.currentUser.bio.isNotEmpty() || !binding.etAbout.text.isNullOrEmpty()))
    }

    private fun displayKids(kids: List<Child>) {
        // The container is cleared first, so each added-child result rebuilds the list instead of
        // appending duplicates.
        binding.addKids.careKidsScrollView.kidsViewLayout.removeAllViews()

        val listKidsSize = kids.size
        if (listKidsSize == 0) return
        for (i in 0 until listKidsSize) {
            val kid = kids[i]

            val binderCareKid =
                SearchCareKidBinding.inflate(layoutInflater, binding.addKids.careKidsScrollView.kidsViewLayout, false)
            binderCareKid.selectKidBtn.visibility = GONE
            ImageLoader.getInstance().children(binderCareKid.searchCareKidImg, kid.picture)
            // trimIndent removes the shared indentation, leaving the name and the age on two
            // lines.
            binderCareKid.searchCareKidInfo.text = """
                ${kid.name}
                ${kid.getAge(requireContext())}
                """.trimIndent()

            binding.addKids.careKidsScrollView.kidsViewLayout.addView(binderCareKid.root)
        }
    }

    private fun updateUser() {
        // Characters at or below space are stripped from both ends, so text made only of spaces
        // becomes an empty bio.
        Data.newUser.bio = binding.etAbout.text.toString().trim { it <= ' ' }
        updateUserInfoToServer()
    }

    private fun updateUserInfoToServer() {
        // The spinner is dismissed on both success and failure. On failure this dialog stays open,
        // so Done can be pressed again.
        val loadingDialog = ViewHelper.LoadingSpinner(context)
        loadingDialog.show()

        UserRepository.getInstance().updateUserInfoToServer(Data.newUser, object : ApiCallBack<User>() {
            override fun onSuccess(response: User) {
                loadingDialog.dismiss()
                dismiss()
                // Runs after dismiss() and hands control back to the hub screen's primary action.
                viewModel.onPrimaryButtonClick(requireContext())
            }

            override fun onFailure(code: Int) {
                loadingDialog.dismiss()
            }
        })
    }
}
