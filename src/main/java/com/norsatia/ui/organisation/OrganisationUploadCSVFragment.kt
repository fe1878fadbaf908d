/*
 * Lets the user pick a text file for an organisation and turns it into a list of emails that can
 * be added. The upload button opens the system document picker, and the chosen file goes to the
 * view model. The view model then emits the email list, which the adapter renders, and the state
 * of the add-emails button. Alerts, loading and closing are wired through shared listener helpers.
 */
package com.norsatia.ui.organisation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norsatia.databinding.FragmentOrganisationUploadCsvBinding
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.setState
import com.norsatia.utils.setSingleClickListener
import com.norsatia.viewmodels.OrganisationUploadCSVViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrganisationUploadCSVFragment : Hilt_OrganisationUploadCSVFragment() {

    private lateinit var binding: FragmentOrganisationUploadCsvBinding

    override val screenName: ScreenNameTracking? = null

    @Inject
    lateinit var viewModelFactory: OrganisationUploadCSVViewModel.Factory

    /**
     * Registered as a property so the registration happens before the fragment starts. If the
     * picker is cancelled, the uri is null and nothing happens.
     */
    private val getCSVFile: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            uri?.let {
                viewModel.onCSVFileSelected(requireContext(), it)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later use of binding relies on this assignment having run first.
        binding =
            FragmentOrganisationUploadCsvBinding.inflate(inflater, container, false)
        return binding.root
    }

            /**
             * Created lazily, so the first access from either the collector or the RecyclerView
             * setup creates the one shared instance.
             */
            private val emailAdapter by lazy { EmailCSVRecyclerViewAdapter(false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupFlowListeners()
        binding.rvInvitedEmails.adapter = emailAdapter
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.buttonUpload.setSingleClickListener {
            // The MIME filter accepts any text type, not only CSV.
            getCSVFile.launch(arrayOf("text/*"))
        }
        binding.buttonAddEmails.setSingleClickListener {
            viewModel.onAddEmailsClick()
        }
    }

    private fun setupFlowListeners() {
        listenToAlerts(viewModel)
        listenToLoading(viewModel)
        listenToCloseFragmentFlow(viewModel, findNavController())

        collect(viewModel.emailsListFlow) { emailList ->
            emailAdapter.update(emailList)
        }

        collect(viewModel.addEmailsButtonStateFlow) { state ->
            binding.buttonAddEmails.setState(state)
        }
    }

    private val args by navArgs<OrganisationUploadCSVFragmentArgs>()
    
    /**
     * Reading args inside the factory lambda delays reading organisationId until the view model is
     * first used.
     */
    private val viewModel by viewModels<OrganisationUploadCSVViewModel> {
        OrganisationUploadCSVViewModel.provideFactory(viewModelFactory, args.organisationId)
    }
}
