/*
 * Draws one slot of a lazy row of a user's children, picking the content from the slot index.
 * Indices below childrenList.size show that child's preview card. The index equal to the size
 * shows the add-child button. So the caller's item count should be childrenList.size + 1. For
 * example, with two children, slots 0 and 1 are cards and slot 2 is the button. With an empty
 * list, slot 0 is the button.
 */
package com.norsatia.ui.profile

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonSecondary
import com.norsatia.data.model.Child
import timber.log.Timber

/**
 * Holds the list and both click callbacks, so each slot is drawn by calling this object with its
 * index.
 */
private class AddChildOrCardItem(
    private val childrenList: List<Child>,
    private val onAddChildrenClick: () -> Unit,
    private val onChildClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The slot after the last child holds the add-child button.
        if (index == childrenList.size) {
            // The button has a fixed 128 by 168 dp size with 16 dp end padding, and a click goes
            // straight to onAddChildrenClick.
            CarefullyButtonSecondary(
                modifier = Modifier
                    .width(128.dp)
                    .height(168.dp)
                    .padding(end = 16.dp),
                text = stringResource(R.string.Profile_kids_button_add_kid),
                icon = ImageVector.vectorResource(R.drawable.ic_plus),
                onClick = onAddChildrenClick,
            )
        } else {
            // Logs each card slot's index at debug level through Timber.
            Timber.d("index = $index")
            // Gives each card 12 dp end spacing and 4 dp above and below, passing onChildClick on
            // unchanged.
            ChildPreviewCardComposable(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .padding(vertical = 4.dp),
                child = childrenList[index],
                onChildClick = onChildClick,
            )
        }
    }
}
