/*
 * Builds its own ViewModel and draws the domain editor from three flows. The assisted factory
 * comes from a Hilt entry point on the hosting activity and is given organisationId, so the
 * ViewModel works on that organisation. The text field, the save button, each row's delete button
 * and the alert dialog all call straight into the ViewModel. The screen redraws from
 * domainEmailFlow, domainEmailsListFlow and alertDataFlow.
 */
package com.norsatia.ui.organisation

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norsatia.R
import dagger.hilt.android.EntryPointAccessors

/**
 * The organisation's company e-mail domains: add one from the field, remove one from its row.
 * Members whose e-mail belongs to one of these domains are recognised as the organisation's.
 */
@Composable
fun CompanyEmailDomainsListComposable(organisationId: String, onBackClick: () -> Unit) {
    // Requires LocalContext to be the Activity itself; any other context makes this cast throw.
    val activity = LocalContext.current as Activity
    // fromActivity finds the component only when the activity is one Hilt injects.
    // noteDetailViewModelFactory is the accessor declared on that entry point.
    val assistedFactory = EntryPointAccessors.fromActivity(
        activity,
        CompanyEmailDomainsListComposableWrapper.ViewModelFactoryProvider::class.java
    ).noteDetailViewModelFactory()
    // viewModel() keys the instance by class within the current owner, so the factory runs only on
    // first use. Later calls from the same owner return the first ViewModel, even if
    // organisationId is different.
    val viewModel: ManageCompanyEmailDomainsListViewModel = viewModel(
        factory = ManageCompanyEmailDomainsListViewModel.provideFactory(assistedFactory, organisationId)
    )
    // Each initial value covers the frames before its flow emits: an empty field, no domains, and
    // no alert.
    val domain by viewModel.domainEmailFlow.collectAsState(initial = "")
    val domains by viewModel.domainEmailsListFlow.collectAsState(initial = emptyList())
    val alert by viewModel.alertDataFlow.collectAsState(initial = null)

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.Rounded.KeyboardArrowLeft, contentDescription = null)
            }
            Text(text = stringResource(R.string.Form_email_domains_header))
        }
        Text(text = stringResource(R.string.Form_email_domains_header_tip))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each keystroke goes to the ViewModel, and the field shows only what domainEmailFlow
            // sends back, so typed text appears once the ViewModel publishes it.
            OutlinedTextField(
                value = domain,
                onValueChange = viewModel::onChangeCompanyEmailDomain,
                placeholder = { Text(text = stringResource(R.string.Form_email_domain_placeholder)) },
                singleLine = true,
                modifier = Modifier.weight(1f)
            )
            // Save passes no text; the ViewModel adds the domain it already holds from the field.
            Button(onClick = viewModel::onAddDomainEmail, modifier = Modifier.padding(start = 8.dp)) {
                Text(text = stringResource(R.string.Button_title_save))
            }
        }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // No key is given, so rows are tracked by position rather than by domain.
            items(domains) { emailDomain ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = emailDomain, modifier = Modifier.weight(1f))
                    // Delete sends the domain string itself, not its position in the list.
                    IconButton(onClick = { viewModel.onRemoveDomainEmail(emailDomain) }) {
                        Icon(Icons.Rounded.Delete, contentDescription = null)
                    }
                }
                // A divider follows every row, including the last one.
                Divider()
            }
        }
    }

    // The dialog shows whenever alertDataFlow holds a non-null value, and a null title or message
    // is left out. Both outside dismissal and the single button call onAlertDismiss.
    alert?.let { alertData ->
        AlertDialog(
            onDismissRequest = viewModel::onAlertDismiss,
            title = alertData.title?.let { { Text(text = it) } },
            text = alertData.message?.let { { Text(text = it) } },
            confirmButton = {
                TextButton(onClick = viewModel::onAlertDismiss) {
                    // Falls back to the close label when the alert gives no cancelTitle.
                    Text(text = alertData.cancelTitle ?: stringResource(R.string.Button_title_close))
                }
            }
        )
    }
}
