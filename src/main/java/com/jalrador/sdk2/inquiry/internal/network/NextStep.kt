/*
 * Server-sent next step as a sealed type, with one case per kind of step. Each case except Unknown
 * has a toInquiryState that copies its name into the matching InquiryState; the caller supplies
 * the session token, the inquiry id and any step-specific extras. Nested classes hold Moshi-parsed
 * settings: the passport NFC options and pages, the document upload dialog mapping and the cancel
 * dialog.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.internal.InquiryField
import com.jalrador.sdk2.inquiry.internal.InquiryState
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles

/**
 * The step the server asks the inquiry to show next.
 */
sealed class NextStep {
    abstract val name: String

    class Ui(override val name: String) : NextStep() {
        /**
         * Passes status and fields straight into ShowingUi, with the name as stepName.
         */
        internal fun toInquiryState(
            sessionToken: String,
            inquiryId: String,
            status: String?,
            fields: Map<String, InquiryField>?
        ): InquiryState = InquiryState.ShowingUi(sessionToken, inquiryId, name, status, fields)
    }

    class GovernmentId(override val name: String) : NextStep() {
        /**
         * selectedCountryCode comes from the caller, not from the step, and may be null.
         */
        internal fun toInquiryState(
            sessionToken: String,
            inquiryId: String,
            selectedCountryCode: String?
        ): InquiryState = InquiryState.CapturingGovernmentId(sessionToken, inquiryId, name, selectedCountryCode)

        /**
         * All three fields are nullable, so absent keys parse as null. required carries a
         * PassportNfcOption.
         */
        @JsonClass(generateAdapter = true)
        class NfcPassport(
            val fieldKeyNfcPassport: String?,
            val skipMrzScanScreen: Boolean?,
            val required: PassportNfcOption?
        )

        /**
         * Moshi matches constant names by default, so the JSON must say exactly REQUIRED or
         * OPTIONAL; any other value fails parsing.
         */
        enum class PassportNfcOption { REQUIRED, OPTIONAL }

        @JsonClass(generateAdapter = true)
        class Pages(
            val passportNfc: PassportNfc?
        ) {
            class PassportNfc

            /**
             * Each page below pairs a Ui step with an optional component-name mapping, which is
             * null when the key is missing.
             */
            @JsonClass(generateAdapter = true)
            class PassportNfcStartPage(
                val uiStep: Ui,
                val componentNameMapping: ComponentNameMapping?
            ) {
                class ComponentNameMapping
            }

            /**
             * The prompt page's mapping names both a confirm button and a cancel button, and
             * either may be null.
             */
            @JsonClass(generateAdapter = true)
            class PassportNfcPromptPage(
                val uiStep: Ui,
                val componentNameMapping: ComponentNameMapping?
            ) {
                @JsonClass(generateAdapter = true)
                class ComponentNameMapping(val confirmButton: String?, val cancelButton: String?)
            }

            @JsonClass(generateAdapter = true)
            class PassportNfcScanReadyPage(
                val uiStep: Ui,
                val componentNameMapping: ComponentNameMapping?
            ) {
                @JsonClass(generateAdapter = true)
                class ComponentNameMapping(val cancelButton: String?)
            }

            @JsonClass(generateAdapter = true)
            class PassportNfcScanPage(
                val uiStep: Ui,
                val componentNameMapping: ComponentNameMapping?
            ) {
                @JsonClass(generateAdapter = true)
                class ComponentNameMapping(val confirmButton: String?)
            }

            /**
             * The only page with no mapping, just its Ui step.
             */
            @JsonClass(generateAdapter = true)
            class PassportNfcScanCompletePage(
                val uiStep: Ui
            )

            @JsonClass(generateAdapter = true)
            class PassportNfcConfirmDetailsPage(
                val uiStep: Ui,
                val componentNameMapping: ComponentNameMapping?
            ) {
                class ComponentNameMapping
            }

            /**
             * Like the unsupported page below, this maps just a confirm button, the one name that
             * PassportNfcErrorPage exposes.
             */
            @JsonClass(generateAdapter = true)
            class PassportNfcModuleMissingPage(
                val uiStep: Ui,
                val componentNameMapping: ComponentNameMapping?
            ) {
                @JsonClass(generateAdapter = true)
                class ComponentNameMapping(val confirmButton: String?)
            }

            @JsonClass(generateAdapter = true)
            class PassportNfcNfcNotSupportedPage(
                val uiStep: Ui,
                val componentNameMapping: ComponentNameMapping?
            ) {
                @JsonClass(generateAdapter = true)
                class ComponentNameMapping(val confirmButton: String?)
            }
        }
    }

    /**
     * The only case annotated for Moshi codegen, and the only one that carries config and styles.
     */
    @JsonClass(generateAdapter = true)
    class Selfie(
        override val name: String,
        val config: Config,
        val styles: StepStyles.SelfieStepStyle?
    ) : NextStep() {
        /**
         * Only the name reaches CapturingSelfie; config and styles stay on the step.
         */
        internal fun toInquiryState(sessionToken: String, inquiryId: String): InquiryState =
            InquiryState.CapturingSelfie(sessionToken, inquiryId, name)

        class Config
    }

    class Document(override val name: String) : NextStep() {
        internal fun toInquiryState(sessionToken: String, inquiryId: String): InquiryState =
            InquiryState.CollectingDocument(sessionToken, inquiryId, name)

        /**
         * Plain namespaces; Moshi parses only the nested mapping.
         */
        class Pages {
            class UploadOptionsDialog {
                /**
                 * Four nullable button names: one per upload choice, plus cancel.
                 */
                @JsonClass(generateAdapter = true)
                class ComponentNameMapping(
                    val buttonFilePicker: String?,
                    val buttonPhotoLibrary: String?,
                    val buttonCamera: String?,
                    val buttonCancel: String?
                )
            }
        }
    }

    class Complete(override val name: String) : NextStep() {
        /**
         * Keeps status and fields but not the name, because InquiryState.Complete has no stepName.
         */
        internal fun toInquiryState(
            sessionToken: String,
            inquiryId: String,
            status: String?,
            fields: Map<String, InquiryField>?
        ): InquiryState = InquiryState.Complete(sessionToken, inquiryId, status, fields)
    }

    /**
     * Singleton with no toInquiryState, so it yields no state; callers must handle it on its own.
     */
    object Unknown : NextStep() {
        override val name: String = "unknown"
    }

    /**
     * Not a NextStep case: it holds only the cancel dialog's title, prompt and two button texts,
     * all nullable.
     */
    @JsonClass(generateAdapter = true)
    class CancelDialog(
        val title: String?,
        val prompt: String?,
        val btnSubmit: String?,
        val btnResume: String?
    )
}
