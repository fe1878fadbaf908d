/*
 * Draws the child preview card for one lazy-list index, reading the list through a Compose State
 * so that a new list value recomposes the item. The index must lie within children.value, and the
 * padding matches the card branch of AddChildOrCardItem.
 */
package com.norsatia.ui.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norsatia.data.model.Child

private class ChildCardItem(
    private val children : State<List<Child>>,
    private val onChildClick: (String) -> Unit
) {
      @Composable
      operator fun invoke(scope: LazyItemScope, index: Int) = ChildPreviewCardComposable(
              modifier = Modifier
                  .padding(end = 12.dp)
                  .padding(vertical = 4.dp),
              child = children.value[index],
              onChildClick = onChildClick
      )
}
