/*
 * Loads one user and exposes what the home address card shows, in different forms for the
 * profile's owner and for everyone else. Construction starts loading userId into a StateFlow that
 * begins at null, and every output flow reads it through filterNotNull, so none emits before that
 * load finishes. The owner sees the exact address and its point and may edit unless previewing;
 * others see the shortened address and the user's randomAddress point. An update sends a user that
 * holds only the new address, then reloads the user so every flow emits again.
 */
package com.norsatia.ui.profile

import com.norsatia.api.ApiCallBack
import com.norsatia.data.Data
import com.norsatia.models.Address
import com.norsatia.models.User
import com.norsatia.models.subAddress
import com.norsatia.models.tryExactAddress
import com.norsatia.repositories.UserRepo
import com.norsatia.repositories.UserRepository
import com.norsatia.ui.base.TextValue
import com.norsatia.viewmodels.ViewModelDelegate
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Home address section of a profile: the address text, its point on the map with the user's
 * picture, and the owner's edit.
 */
interface UserProfileHomeAddressDelegate : ViewModelDelegate {
    val isEditableFlow: Flow<Boolean>
    val addressFlow: Flow<TextValue>
    val latLngFlow: Flow<LatLng>
    val iconImageUrlFlow: Flow<String>
    fun onAddressUpdate(address: Address)

    class Base(
        private val userId: String,
        private val isPreview: Boolean,
        private val currentUserId: String,
        private val scope: CoroutineScope,
        private val userRepo: UserRepo,
    ) : UserProfileHomeAddressDelegate {

        private val isOwnProfile = userId == currentUserId

        private val _userFlow = MutableStateFlow<User?>(null)
        private val userFlow = _userFlow.filterNotNull()

        // Fixed at construction, so it emits one value; e.g. the owner's own profile in preview
        // gives false.
        override val isEditableFlow = flow { emit(isOwnProfile && !isPreview) }

        // Other users see only the first part of the address, up to the ';'.
        override val addressFlow: Flow<TextValue> = userFlow.mapNotNull { user ->
            user.address?.let { TextValue(if (isOwnProfile) it.tryExactAddress() else it.subAddress()) }
        }

        // Other users get a point near the address, not the address itself.
        override val latLngFlow: Flow<LatLng> = userFlow.mapNotNull { user ->
            val address = if (isOwnProfile) user.address else user.address?.let { user.randomAddress }
            // A missing address, or one without latitude or longitude, drops that user's emission,
            // so a collector keeps the last point it had.
            val latitude = address?.latitude ?: return@mapNotNull null
            val longitude = address.longitude ?: return@mapNotNull null
            LatLng(latitude, longitude)
        }

        // A user without a picture still emits, as an empty URL.
        override val iconImageUrlFlow: Flow<String> = userFlow.map { it.picture ?: "" }

        // Runs once per delegate on the given scope; if getUser yields no user, every output flow
        // stays silent.
        init {
            scope.launch {
                userRepo.getUser(userId).get()?.user?.let { _userFlow.value = it }
            }
        }

        override fun onAddressUpdate(address: Address) {
            // Only the address is set, so the update sends nothing else of the user.
            Data.newUser = User().apply { this.address = address }
            // Only onSuccess is handled here: it reloads the user from the repository, and the new
            // value flows to every output.
            UserRepository.getInstance()
                .updateUserInfoToServer(Data.newUser, object : ApiCallBack<User>() {
                    override fun onSuccess(response: User) {
                        scope.launch {
                            userRepo.getUser(userId).get()?.user?.let { _userFlow.value = it }
                        }
                    }
                })
        }
    }

    companion object {
        /**
         * Builds the Base implementation; work runs on the scope passed in, so a cancelled scope
         * also stops the load.
         */
        fun create(
            userId: String,
            isPreview: Boolean,
            currentUserId: String,
            viewModelScope: CoroutineScope,
            userRepository: UserRepo,
        ): UserProfileHomeAddressDelegate =
            Base(userId, isPreview, currentUserId, viewModelScope, userRepository)
    }
}
