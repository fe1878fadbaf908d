/*
 * Builds the user profile screen with Jetpack Compose. The outer ProfilePageComposable finds the
 * hosting AbsActivity and starts one coroutine per view-model event flow, each handing events to a
 * collector bound to that activity. It also listens for the kid dialog's fragment result, then
 * passes collected state to the inner overload. The inner overload stacks a blurred header image,
 * a scrolling column of profile sections and a toolbar overlay in one Box. The app-update card,
 * unverified card and hints carousel appear only when the profile is the current user's and not a
 * preview; the toolbar shows settings in that case and back plus a block/report menu otherwise.
 */
package com.norsatia.ui.profile

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.request.RequestOptions
import com.norsatia.R
import com.norsatia.compose.CarefullyIconButtonFaded
import com.norsatia.compose.cremember
import com.norsatia.compose.listenToAlerts
import com.norsatia.compose.listenToNavigateFlow
import com.norsatia.compose.listenToUnverifiedDialogState
import com.norsatia.data.Data
import com.norsatia.helpers.IdVerifyStatus
import com.norsatia.helpers.NavigationHelper
import com.norsatia.sessions.ui.details.classes.DropDownMenu
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.dialogs.KidDialogKt as KidDialog
import com.norsatia.utils.BlurTransformation
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.compose.findActivity
import com.norsatia.viewmodels.AbsViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.flow.flowOf

@Composable
fun ProfilePageComposable(
	userId: String,
	viewModel: UserProfilePageViewModel,
	onTrustedNetworkClick: () -> Unit,
	onGroupsClick: () -> Unit,
) {
	// The unchecked cast throws ClassCastException unless LocalContext is a Hilt fragment context
	// wrapper, so this overload must be hosted inside a Hilt fragment.
	val context = LocalContext.current as ViewComponentManager.FragmentContextWrapper
	// The activity found from the context must be an AbsActivity; each collector and the fragment
	// result listener below are bound to it.
	val activity = context.findActivity() as AbsActivity
	// The callback ignores the result code and data, so any return from the edit screen, cancelled
	// or not, reloads availabilities.
	val editAvailabilitiesLauncher = rememberLauncherForActivityResult(
		ActivityResultContracts.StartActivityForResult(),
	) {
		viewModel.updateAvailabilities()
	}
	// Each flow gets its own LaunchedEffect because collect suspends for as long as the flow is
	// active, so a second collect in the same block would never start. With the Unit key, each
	// collector starts once on entering composition and is cancelled on leaving it.
	LaunchedEffect(Unit) { viewModel.navigateToOrganisationFlow.collect(NavigateToOrganisationCollector(activity)) }
	LaunchedEffect(Unit) { viewModel.navigateToHubFlow.collect(NavigateToHubCollector(activity)) }
	LaunchedEffect(Unit) { viewModel.openDialogToAddChildFlow.collect(OpenDialogToAddChildCollector(activity)) }
	LaunchedEffect(Unit) { viewModel.openChildInfoFlow.collect(OpenChildInfoCollector(activity)) }
	LaunchedEffect(Unit) {
		// The listener is tied to the activity's lifecycle, and registering again under the same
		// key replaces the earlier listener. Both flags are read on their own, so one bundle can
		// trigger both callbacks, and a missing key reads as false.
		activity.supportFragmentManager.setFragmentResultListener(KidDialog.KEY_RESULT, activity) { _, bundle ->
			if (bundle.getBoolean("KEY_IS_CHILD_ADDED")) viewModel.onChildAdded()
			if (bundle.getBoolean("KEY_IS_CHILD_REMOVED")) viewModel.onChildRemoved()
		}
	}
	LaunchedEffect(Unit) { viewModel.openSettingsToAddEmailFlow.collect(OpenSettingsToAddEmailCollector(activity)) }
	LaunchedEffect(Unit) {
		viewModel.openCommunityFinderSettingsFlow.collect(
			OpenCommunityFinderSettingsCollector(
				activity,
			),
		)
	}
	LaunchedEffect(Unit) { viewModel.openHubsHelperNoteDialogFlow.collect(OpenHubsHelperNoteDialogCollector(activity)) }
	LaunchedEffect(Unit) {
		viewModel.openKarmaHelperNoteDialogFlow.collect(
			OpenKarmaHelperNoteDialogCollector(
				activity,
			),
		)
	}
	LaunchedEffect(Unit) {
		// The launcher goes to the collector so the edit screen it opens returns through the
		// callback above.
		viewModel.navigateToEditAvailabilities.collect(
			NavigateToEditAvailabilitiesCollector(
				editAvailabilitiesLauncher,
				activity,
			),
		)
	}
	LaunchedEffect(Unit) {
		viewModel.openProfileSettingsPreviewBottomMenu.collect(
			OpenProfileSettingsPreviewBottomMenuCollector(
				activity,
			),
		)
	}
	LaunchedEffect(Unit) {
		viewModel.openCommunityFinderPreviewDialogFlow.collect(
			OpenCommunityFinderPreviewDialogCollector(
				activity,
			),
		)
	}
	LaunchedEffect(Unit) {
		// userId goes to this collector alongside the activity.
		viewModel.openCurrentUserProfilePreviewFlow.collect(
			OpenCurrentUserProfilePreviewCollector(
				activity,
				userId,
			),
		)
	}
	// The alert, unverified-dialog and navigate listeners take the base AbsViewModel type, hence
	// the casts.
	listenToAlerts(viewModel as AbsViewModel)
	listenToUnverifiedDialogState(viewModel as AbsViewModel)
	listenToNavigateFlow(viewModel as AbsViewModel)
	// Compared against Data.currentUser at composition time; this flag and isPreview together
	// decide which sections and toolbar appear.
	val isCurrentUser = userId == Data.currentUser._id
	val isPreview = viewModel.isPreview
	// The picture URL starts as an empty string and the block title as an empty TextValue until
	// their flows emit.
	val userPictureFlow = viewModel.userPictureFlow.collectAsStateLifecycleAware("")
	val blockUserTitle = viewModel.blockUserTitle.collectAsStateLifecycleAware(TextValue(""))

	// State objects, not their values, are passed down, so .value is read inside the inner
	// composable where the image and toolbar use it.
	ProfilePageComposable(
		viewModel,
		isCurrentUser,
		isPreview,
		userPictureFlow,
		blockUserTitle,
		onTrustedNetworkClick,
		onGroupsClick,
	)
	// Declared after the page so its dialog is composed last; its state starts as null until
	// badgeDialogFlow emits.
	UserBadgeDialogComposable(
		viewModel.badgeDialogFlow.collectAsStateLifecycleAware(null),
		viewModel::onBadgeDialogDismiss,
	)
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfilePageComposable(
	viewModel: UserProfilePageViewModel,
	isCurrentUser: Boolean,
	isPreview: Boolean,
	pictureUrl: State<String>,
	blockUserTitle: State<TextValue>,
	onTrustedNetworkClick: () -> Unit,
	onGroupsClick: () -> Unit,
) {
	val context = LocalContext.current

	// Box draws children in order: the 138dp header image first, the scrolling content over it,
	// and the toolbar last so it stays on top and takes touches first.
	Box(
		contentAlignment = Alignment.TopStart,
		modifier = Modifier.fillMaxSize(),
	) {
		// Top panel
		GlideImage(
			model = pictureUrl.value,
			contentDescription = null,
			modifier = Modifier
				.background(colorResource(id = R.color.semiTransparent))
				.fillMaxWidth()
				.height(138.dp)
				.align(Alignment.TopCenter),
			contentScale = ContentScale.FillWidth,
			requestBuilderTransform = {
				it.apply(
					RequestOptions().transform(
						BlurTransformation(
							context,
						),
					),
				)
			},
		)
		// Content
		Column(
			modifier = Modifier
				.fillMaxSize()
				.verticalScroll(rememberScrollState())
				.padding(top = 56.dp)
				.padding(bottom = 256.dp),
		) {
			// Primary Dashboard
			UserProfilePrimaryDashboardComposable(
				Modifier.padding(horizontal = 16.dp),
				viewModel,
				onTrustedNetworkClick,
				onGroupsClick,
			)
			// App Update
			if (isCurrentUser && !isPreview) {
				AppUpdateAvailableComposable(
					modifier = Modifier
						.padding(horizontal = 16.dp)
						.padding(top = 16.dp),
					navigateToPlayMarket = {
						val packageName = context.packageName
						try {
							context.findActivity().startActivity(
								Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://details?id=$packageName"),
								),
							)
						} catch (e: ActivityNotFoundException) {
							context.findActivity().startActivity(
								Intent(
									Intent.ACTION_VIEW,
									Uri.parse(
										"https://play.google.com/store/apps/details?id=$packageName",
									),
								),
							)
						}
					},
				)
			}
			// Unverified account card
			if (isCurrentUser && !isPreview) {
				ProfileIsUnverifiedCardInProfileComposable(
					Modifier
						.padding(horizontal = 16.dp)
						.padding(top = 16.dp)
						.fillMaxWidth(),
				)
			}
		// Carousel for hints
			if (isCurrentUser && !isPreview) {
				// These casts require UserProfilePageViewModel to implement each delegate
				// interface; otherwise they throw ClassCastException at composition.
				ProfileHintsCarouselComposable(
					Modifier.padding(top = 16.dp),
					viewModel as UserProfileOnboardingHintsDelegate,
				)
			}
			// Child Info
			UserProfileFamilyInfoComposable(
				Modifier
					.padding(horizontal = 16.dp)
					.padding(top = 16.dp),
				viewModel as UserProfileFamilyInfoDelegate,
				viewModel.userVerificationState.collectAsStateLifecycleAware(IdVerifyStatus.NONE),
			)
			// VerifiedSocialNetworkAccountsInfo
			UserProfileVerifiedSocialNetworkAccountsInfoComposable(
				Modifier
					.padding(horizontal = 16.dp)
					.padding(top = 16.dp),
				viewModel as UserProfileVerifiedSocialNetworkProfilesDelegate,
			)
			// WeeklyAvailabilityHeader
			UserProfileWeeklyAvailabilityComposable(
				Modifier
					.padding(horizontal = 16.dp)
					.padding(top = 16.dp),
				viewModel as UserProfileWeeklyAvailabilityDelegate,
			)
			// HomeAddress
			UserProfileHomeAddressComposable(
				Modifier
					.padding(horizontal = 16.dp)
					.padding(top = 16.dp),
				viewModel as UserProfileHomeAddressDelegate,
			)
		}

		// The block and report handlers are passed as method references, so the toolbar never
		// holds the view model itself.
		ProfilePageToolbarActions(
			modifier = Modifier
				.align(Alignment.TopStart)
				.fillMaxWidth()
				.wrapContentHeight(),
			context,
			isCurrentUser,
			isPreview,
			blockUserTitle,
			viewModel::onBlockUserClick,
			viewModel::onReportUser,
		)

	}

}

@Composable
private fun ProfilePageToolbarActions(
	modifier: Modifier,
	context: Context,
	isCurrentUser: Boolean,
	isPreview: Boolean,
	blockUserTitle: State<TextValue>,
	onBlockUserClick: () -> Unit,
	onReportUser: () -> Unit,
) {
	// Same condition that gates the own-profile sections: the owner sees only the settings button,
	// with no back button or menu.
	if (isCurrentUser && !isPreview) {
		Box(
			contentAlignment = Alignment.TopStart,
			modifier = modifier,
		) {
			CarefullyIconButtonFaded(
				modifier = Modifier
					.align(Alignment.TopEnd)
					.padding(12.dp),
				icon = ImageVector.vectorResource(R.drawable.ic_settings),
				onClick = { NavigationHelper.toSettings(context.findActivity()) },
			)
		}
	} else {
		// Other users' profiles, and previews of any profile, get the back button and the menu.
		// The first label follows blockUserTitle, and the second is a fixed "Report" text.
		ToolbarActions(
			modifier = modifier,
			isPreview = isPreview,
			actions = listOf(
				blockUserTitle.value to onBlockUserClick,
				TextValue("Report") to onReportUser,
			),
			onBackClick = { context.findActivity().finish() },
		)
	}
}

@Composable
fun ToolbarActions(
	modifier: Modifier,
	isPreview: Boolean,
	actions: List<Pair<TextValue, () -> Unit>>,
	onBackClick: () -> Unit,
) {
	Box(
		contentAlignment = Alignment.TopStart,
		modifier = modifier,
	) {
		// The open flag is toggled by the dots button and cleared both on an item click and on
		// dismiss, so the menu never stays open after a choice.
		var isDropdownOpened by cremember(false)
		Box(modifier = Modifier.align(Alignment.TopEnd)) {
			CarefullyIconButtonFaded(
				modifier = Modifier
					.padding(12.dp),
				icon = ImageVector.vectorResource(R.drawable.ic_dots_vertical),
				enabled = !isPreview,
				onClick = { isDropdownOpened = !isDropdownOpened },
			)

			// Placed in the same TopEnd box as the dots button so the menu is positioned next to
			// it.
			DropDownMenu(
				opened = isDropdownOpened,
				dropdownMenuItems = actions,
				onItemClick = { isDropdownOpened = false },
				onDismiss = { isDropdownOpened = false },
			)
		}
		// Back finishes the activity in the caller, not through navigation.
		CarefullyIconButtonFaded(
			modifier = Modifier
				.align(Alignment.TopStart)
				.padding(12.dp),
			icon = Icons.Rounded.ArrowBack,
			onClick = onBackClick,
		)
	}
}

@Preview(
	name = "ProfilePageToolbarActions_Test",
	showBackground = true,
)
@Composable
private fun ProfilePageToolbarActions_Test() {
	val context = LocalContext.current
	// The preview exercises the other-user branch. flowOf emits one empty TextValue and completes,
	// so the title stays empty.
	ProfilePageToolbarActions(
		modifier = Modifier
			.fillMaxWidth()
			.wrapContentHeight(),
		context = context,
		isCurrentUser = false,
		isPreview = false,
		blockUserTitle = flowOf(TextValue()).collectAsStateLifecycleAware(TextValue()),
		onBlockUserClick = {},
		onReportUser = {},
	)
}
