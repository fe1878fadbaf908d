/*
 * A screen-level view model that passes every user verification status member to the injected
 * delegate through interface delegation, and holds a shared live value for the selected care
 * search type.
 */
package com.norsatia.ui

import androidx.lifecycle.MutableLiveData
import com.norsatia.ui.findcare.SearchCareType
import com.norsatia.viewmodels.AbsViewModel
import com.norsatia.viewmodels.GetCurrentUserVerificationStatusDelegate
import com.norsatia.viewmodels.IGetCurrentUserVerificationStatusDelegate
import javax.inject.Inject

class MainViewModel @Inject constructor(
    currentUserVerificationStatusDelegate: GetCurrentUserVerificationStatusDelegate
) : AbsViewModel(),
    IGetCurrentUserVerificationStatusDelegate by currentUserVerificationStatusDelegate {
    val searchCareType: MutableLiveData<SearchCareType> = MutableLiveData()
}
