/*
 * Builds the payment-details form from a Hilt view model: four labelled fields in a padded,
 * scrolling column, then the Done button and the help block. Each field reads one flow of the view
 * model through collectAsStateLifecycleAware, starting from null, and sends every edit to the
 * matching view model method. The fields hold no text of their own.
 */
package com.norsatia.sessions.ui.onboard.provider.bank_account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyTextField
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.sessions.ui.Toolbar
import com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountViewModel
import com.norsatia.sessions.ui.onboard.provider.classes.HaveQuestionsOrHelp
import com.norsatia.utils.compose.collectAsStateLifecycleAware

/**
 * Bank account of the partner: holder, account type, account number (up to 17 digits) and routing
 * number (up to 9 digits), kept by the view model's delegate. "Done" goes back, as the area has no
 * save call.
 */
@Composable
fun CreateBankAccountScreen(
    onBackPressed: () -> Unit,
) {
    // hiltViewModel returns the instance kept by the current ViewModelStoreOwner, so entered
    // values outlive recomposition and configuration changes.
    val viewModel = hiltViewModel<CreateBankAccountViewModel>()
    // The Scaffold's inner padding is applied before the 25dp side padding and the scroll, so the
    // scrolling area starts below the toolbar.
    Scaffold(
        topBar = {
            Toolbar(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = "Set up payment details",
                onBackButtonClick = onBackPressed,
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = 25.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Fields run top to bottom in keyboard order: the first three use the default Next
            // action, and the routing number ends with Done.
            BankAccountField(
                title = "Account holder name",
                state = viewModel.accountHolderName.collectAsStateLifecycleAware(initial = null),
                onChange = viewModel::onAccountHolderNameChanged,
            )
            BankAccountField(
                title = "Account type",
                state = viewModel.accountType.collectAsStateLifecycleAware(initial = null),
                onChange = viewModel::onAccountTypeChanged,
            )
            // Number keyboards for the two numeric fields; holder name and account type use text.
            BankAccountField(
                title = "Account number",
                state = viewModel.accountNumber.collectAsStateLifecycleAware(initial = null),
                onChange = viewModel::onAccountNumberChanged,
                inputType = KeyboardType.Number,
            )
            BankAccountField(
                title = "Routing number",
                state = viewModel.routingNumber.collectAsStateLifecycleAware(initial = null),
                onChange = viewModel::onRoutingNumberChanged,
                inputType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            )
            // Done and the toolbar's back button both call onBackPressed.
            CarefullyButtonPrimary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                text = "Done",
                onClick = onBackPressed,
            )
            // The help block sits inside the scrolling column, so on small screens it is reached
            // by scrolling.
            HaveQuestionsOrHelp()
        }
    }
}

@Composable
private fun BankAccountField(
    title: String,
    state: State<String?>,
    onChange: (String) -> Unit,
    inputType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
) {
    // Each field sits 16dp below the one above, and its title is reused as the placeholder.
    Column(modifier = Modifier.padding(top = 16.dp)) {
        CarefullyTextSemiBold(text = title, fontSize = 18.sp, textAlign = TextAlign.Start)
        // The text comes from state on every recomposition, so the field shows what the flow last
        // emitted, and is blank while it is still null.
        CarefullyTextField(
            text = state.value ?: "",
            onTextChange = onChange,
            placeHolder = title,
            imeAction = imeAction,
            inputType = inputType,
        )
    }
}
