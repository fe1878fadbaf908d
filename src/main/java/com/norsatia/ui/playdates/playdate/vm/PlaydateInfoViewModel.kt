/*
 * Backs a single playdate screen. Playdate data is loaded into one shared state flow, which starts
 * at null and is reloaded on refresh requests, and every display flow is derived from it after
 * dropping the initial null. User actions (accept, decline, cancel, context menu, child lookup)
 * read the current value of that state, so they assume the playdate has loaded, and they report
 * outcomes through showAlert. A successful answer triggers a refresh. The extension functions at
 * the end convert repository parent and child data into UI rows.
 */
package com.norsatia.ui.playdates.playdate.vm

import android.content.Context
import com.norsatia.R
import com.norsatia.repositories.PlaydatesRepository
import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.data.Data
import com.norsatia.data.model.Child
import com.norsatia.repositories.PlaydatesRepository.ParentDecision
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.playdates.pending.VerifyInvitedChildrenToPlaydateDialogFragment.SelectableChildForPlaydate
import com.norsatia.ui.playdates.playdate.SelectToAcceptChildrenRequest
import com.norsatia.usecase.AnswerPlaydateInvitationUseCase
import com.norsatia.usecase.AnswerPlaydateInvitationUseCaseRequest
import com.norsatia.usecase.AnswerPlaydateInvitationUseCaseResponse
import com.norsatia.usecase.DenyChildrenPlaydateInvitationUseCase
import com.norsatia.usecase.DenyChildrenPlaydateInvitationUseCaseRequest
import com.norsatia.viewmodels.AbsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * playdateId is supplied at creation through Factory, and the other constructor parameters are
 * injected.
 */
class PlaydateInfoViewModel @AssistedInject constructor(
	@ApplicationContext
	@SuppressLint("StaticFieldLeak")
	internal val context: Context,
	@Assisted
	val playdateId: String,
	internal val playdateRepository: PlaydatesRepository,
	private val answerPlaydateInvitationUseCase: AnswerPlaydateInvitationUseCase,
	private val denyChildrenPlaydateInvitationUseCase: DenyChildrenPlaydateInvitationUseCase,
) : AbsViewModel() {
	@AssistedFactory
	interface Factory {
		fun create(playdateId: String): PlaydateInfoViewModel
	}

	companion object {
		/**
		 * Wraps the assisted factory so ViewModelProvider can build this model for the given id.
		 * The requested modelClass is ignored and the result is cast, so this factory only fits
		 * requests for PlaydateInfoViewModel.
		 */
		fun provideFactory(
			assistedFactory: Factory,
			playdateId: String
		): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T =
				assistedFactory.create(playdateId) as T
		}
	}

	/**
	 * No replay or buffer: an emit made while nothing collects this flow is dropped. Because
	 * playdateInfoFlow starts lazily, refreshes requested before the first subscriber are lost.
	 */
	internal val refreshFlow = MutableSharedFlow<Unit>()

	// Loads the playdate once, then again on every refresh request
	internal val playdateInfoFlow =
		flow<PlaydatesRepository.PlaydateData?> {
			// The loader is handed this flow's collector, so the first load runs before any
			// refresh is awaited.
			PlaydateInfoLoader(this@PlaydateInfoViewModel, this)()
			// Collecting refreshFlow never completes, so the upstream stays active for the life of
			// viewModelScope. The debounce drops a value if a newer one arrives within 300 ms, and
			// stateIn shares a single upstream that starts on the first subscriber.
			refreshFlow.collect { PlaydateInfoLoader(this@PlaydateInfoViewModel, this@flow)() }
		}
			.debounce(300)
			.stateIn(
				scope = viewModelScope,
				started = SharingStarted.Lazily,
				initialValue = null,
			)

	/**
	 * Each derived flow filters out the initial null, so it only sees loaded data.
	 */
	val hostInfoFlow: Flow<PlaydateHostInfo> = HostInfoFlow(playdateInfoFlow.filterNotNull(), this)

	val hostingDateFlow: Flow<TextValue> = PlaydateDataToTextFlow(playdateInfoFlow.filterNotNull())

	val descriptionFlow: Flow<PlaydateDescription> = PlaydateDataToDescriptionFlow(playdateInfoFlow.filterNotNull())

	/**
	 * Shared as a state so both visibility flows read one decision stream. It stays null until the
	 * first non-null decision arrives.
	 */
	private val playdateDecisionFlow: StateFlow<Decision?> = PlaydateDataToDecisionFlow(playdateInfoFlow.filterNotNull())
		.filterNotNull()
		.stateIn(
			scope = viewModelScope,
			started = SharingStarted.Lazily,
			initialValue = null,
		)

	val isDecisionLayoutVisibleFlow: Flow<Boolean> = DecisionToNotDecidedFlow(playdateDecisionFlow)

	val isContextMenuVisibleFlow: Flow<Boolean> = DecisionToDecidedFlow(playdateDecisionFlow)

	val invitedParentsFlow: Flow<List<PlaydateInvitedParent>> = InvitedParentsFlow(playdateInfoFlow.filterNotNull(), this)

	/**
	 * Has no replay, so a request emitted while the UI is not collecting is lost.
	 */
	private val _startUserFlowToAcceptInvitedChildrenFlow = MutableSharedFlow<SelectToAcceptChildrenRequest>()
	val startUserFlowToAcceptInvitedChildrenFlow: Flow<SelectToAcceptChildrenRequest> =
		_startUserFlowToAcceptInvitedChildrenFlow

	/**
	 * Builds a selectable list of the current user's invited children, preselecting those already
	 * accepted. It returns silently if nothing has loaded yet, and it requires the current user to
	 * be among the invited parents.
	 */
	fun onAcceptClick() {
		viewModelScope.launch {
			val playdateData = playdateInfoFlow.value ?: return@launch
			val userParentData = playdateData.parents.find { it.id == Data.currentUser._id }!!
			val selectableChildren = userParentData.children.map { invitedChildData ->
				SelectableChildForPlaydate(
					id = invitedChildData.id,
					name = invitedChildData.name,
					avatarUrl = invitedChildData.avatarUrl,
					isSelected = invitedChildData.parentDecision == ParentDecision.ACCEPTED,
				)
			}

			// A single child that is not yet accepted is answered directly without the picker.
			// Otherwise (several children, or one already accepted) a picker request is emitted,
			// with isEditing true whenever any child is already accepted.
			if (selectableChildren.size == 1 && !selectableChildren.first().isSelected) {
				onChildrenSelected(
					childrenIdsSelected = selectableChildren.map { it.id },
					childrenIdsDeselected = emptyList(),
				)
			} else {
				_startUserFlowToAcceptInvitedChildrenFlow.emit(
					SelectToAcceptChildrenRequest(
						parentWhoInvitesName = playdateData.owner.name,
						timeStart = playdateData.startDate,
						timeEnd = playdateData.endDate,
						children = selectableChildren,
						isEditing = selectableChildren.any { it.isSelected },
					)
				)
			}
		}
	}

	/**
	 * The cancel runs only through the alert's action callback.
	 */
	fun cancelPlaydate() {
		viewModelScope.launch {
			showAlert(
				220,
				onActionClick = ::onCancelPlaydateConfirmed,
			)
		}
	}

	private fun onCancelPlaydateConfirmed() {
		CancelPlaydateLaunch(this)()
	}

	/**
	 * Each of these helpers builds a single-use helper object bound to this model and invokes it
	 * immediately.
	 */
	internal fun onAnswerSuccess(result: AnswerPlaydateInvitationUseCaseResponse) = ChildrenSelectionKarmaAlert(result, this)()

	internal fun onConfirmLeaveAfterDenied(childrenIdsSelected: List<String>, childrenIdsDeselected: List<String>) =
		ChildrenSelectionRetry(this, childrenIdsSelected, childrenIdsDeselected)()

	internal fun onDeclinedPlaydate() = ChildrenSelectionFinish(this)()

	internal suspend fun onDeclineResult() = DeclineInviteAlert(this)()

	/**
	 * Returns one of two values depending on whether the current user owns the playdate. Requires
	 * loaded data.
	 */
	fun onContextMenuClick(): Int {
		val playdateInfo = playdateInfoFlow.value!!
		return if (playdateInfo.owner._id == Data.currentUser._id)
			219
		else
			309
	}

	/**
	 * Sends the accepted and denied child ids together with the user's karma and the playdate
	 * times in epoch seconds. hasVerifiedForLeaving defaults to false, and the confirm-leave
	 * branch routes through ChildrenSelectionRetry with the same lists.
	 */
	fun onChildrenSelected(
		childrenIdsSelected: List<String>,
		childrenIdsDeselected: List<String>,
		hasVerifiedForLeaving: Boolean = false,
	) {
		viewModelScope.launch {
			val playdateInfo = playdateInfoFlow.value!!

			val result = answerPlaydateInvitationUseCase.run(
				request = AnswerPlaydateInvitationUseCaseRequest(
					playdateId = playdateId,
					childrenIdsAccept = childrenIdsSelected,
					childrenIdsDeny = childrenIdsDeselected,
					currentKarma = Data.currentUser.karma.toDouble(),
					timeStartSeconds = playdateInfo.startDate.toEpochSecond(),
					timeEndSeconds = playdateInfo.endDate.toEpochSecond(),
					hasVerifiedForLeaving = hasVerifiedForLeaving,
				)
			).get()

			// Any response not listed here falls to the generic else alert.
			when (result) {
				is AnswerPlaydateInvitationUseCaseResponse.Success -> {
					showAlert(
						217,
						onActionClick = {
							onAnswerSuccess(result)
						}
					)
					// The refresh is emitted here in the coroutine, separately from the alert's
					// action callback.
					refreshFlow.emit(Unit)
				}
				AnswerPlaydateInvitationUseCaseResponse.ConfirmLeaveBecauseOfAllDeniedChildren -> {
					showAlert(
						310,
						onActionClick = {
							onConfirmLeaveAfterDenied(
								childrenIdsSelected = childrenIdsSelected,
								childrenIdsDeselected = childrenIdsDeselected
							)
						}
					)
				}
				AnswerPlaydateInvitationUseCaseResponse.DeclinedPlaydate -> {
					showAlert(
						218,
						onActionClick = {
							onDeclinedPlaydate()
						}
					)
				}
				AnswerPlaydateInvitationUseCaseResponse.FailNoKarma -> {
					showAlert(
						307
					)
				}
				AnswerPlaydateInvitationUseCaseResponse.NoChildrenSelected -> {
					showAlert(
						TextValue("No children selected or denied"),
					)
				}
				else -> {
					showAlert(
						100
					)
				}
			}
		}
	}

	/**
	 * Denies every child of the current user. If the user is not among the parents, an empty id
	 * list is sent. onDeclineResult runs only on success.
	 */
	fun onDeclineInviteClick() {
		viewModelScope.launch {
			val playdateData = playdateInfoFlow.value!!
			val userParentData = playdateData.parents.find { it.id == Data.currentUser._id }
			val children = userParentData?.children.orEmpty().map { it.id }

			denyChildrenPlaydateInvitationUseCase.run(
				request = DenyChildrenPlaydateInvitationUseCaseRequest(
					playdateId = playdateId,
					childrenIds = children
				)
			).handle(
				onSuccess = {
					onDeclineResult()
				}
			)
		}
	}

	/**
	 * The emission is lost if playdateInfoFlow has no subscriber yet, since refreshFlow does not
	 * buffer.
	 */
	fun refresh() {
		viewModelScope.launch {
			refreshFlow.emit(Unit)
		}
	}

	/**
	 * Searches the children of all parents and copies the first match into a Child. Requires
	 * loaded data and an existing id.
	 */
	fun getChild(id: String): Child {
		val playdateInfo = playdateInfoFlow.value!!
		val childData = playdateInfo.parents.flatMap { it.children }
			.find { it.id == id }!!
		return Child().apply {
			_id = childData.id
			name = childData.name
			setPicture(childData.avatarUrl)
			setBirthday(childData.birthday)
			availability = childData.availability
			allergies = childData.allergies
			doctor = childData.doctor
			additionalInfo = childData.additionalInfo
		}
	}
}

/**
 * Status priority: owner, then any accepted child, then all children declined, then awaiting.
 * all() is true for an empty list, so a non-owner with no children gets the declined label.
 * Declined children are omitted from the kids list, which is sorted by name.
 */
fun PlaydatesRepository.PlaydateInvitedParentData.asInvitedParent(
  context: Context,
  ownerId: String,
): PlaydateInvitedParent {
  val id = id
  val avatar = avatarUrl
  val name = name
  val status = context.run {
    when {
      id == ownerId -> getString(R.string.Playdate_me_hosting_label)
      children.any { it.parentDecision == PlaydatesRepository.ParentDecision.ACCEPTED } ->
        getString(R.string.Group_care_request_response_accepted)
      children.all { it.parentDecision == PlaydatesRepository.ParentDecision.DECLINE } ->
        getString(R.string.Request_response_declined)
      else -> getString(R.string.Playdate_awaiting_confirmation)
    }
  }
  return PlaydateInvitedParent(
    id = id,
    parentAvatarUrl = avatar,
    parentName = name,
    currentStatus = status,
    invitedKids = children.filter { it.parentDecision != PlaydatesRepository.ParentDecision.DECLINE }
      .sortedBy { it.name }
      .map { it.asInvitedKid(context) }
  )
}

/**
 * A null or blank allergies or doctor value falls back to the "none" string before being formatted
 * into its labelled template.
 */
fun PlaydatesRepository.PlaydateInvitedChildData.asInvitedKid(context: Context): PlaydateInvitedKid {
  val id = id
  val avatar = avatarUrl
  val name = name

  val allergies = context.getString(
    R.string.Profile_kids_info_allergies,
    allergies?.takeIf { it.isNotBlank() } ?: context.getString(R.string.Profile_kids_info_none)
  )
  val emergency = context.getString(
    R.string.Profile_kids_info_emergency,
    doctor?.takeIf { it.isNotBlank() } ?: context.getString(R.string.Profile_kids_info_none)
  )

  return PlaydateInvitedKid(
    id = id,
    kidAvatarUrl = avatar,
    kidName = name,
    allergies = allergies,
    emergency = emergency
  )
}
