/*
 * Draws a rounded, pill-shaped row of segments as a Material TabRow, with one segment per string
 * resource id in titles. The caller owns the selection: selectedTabIndex decides which segment
 * gets the raised white background. A click only reports its index through onSelectedTabChanged,
 * so the highlight moves only when the caller passes a new index back in. A preview shows two
 * segments with the first one selected.
 */
package com.norsatia.sessions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.norsatia.R
import com.norsatia.compose.CarefullyTextMedium
import com.norsatia.compose.conditional

@Composable
fun SegmentedSelector(
    modifier: Modifier = Modifier,
    titles: Array<Int>,
    selectedTabIndex: Int,
    onSelectedTabChanged: (Int) -> Unit,
) {
    // The row's fill color comes from this resource, and the selected segment paints white on top
    // of it.
    val bgColor: Color = colorResource(id = R.color.bg_segmentable)

    // The empty indicator lambda below removes the default underline, so the white background is
    // the only mark of selection. Clipping the row to 8dp rounds its outer corners.
    TabRow(
        modifier = modifier
            .padding(top = 12.dp)
            .height(32.dp)
            .clip(RoundedCornerShape(8.dp)),
        selectedTabIndex = selectedTabIndex,
        backgroundColor = bgColor,
        contentColor = Color.White,
        tabs = {
            val shape = RoundedCornerShape(8.dp)
            titles.forEachIndexed { index, item ->
                Tab(
                    modifier = Modifier
                        .padding(2.dp)
                        .conditional(index == selectedTabIndex) {
                            // Only the selected tab gets the shadow, white background and clip,
                            // all with the same 8dp shape, so it looks like a raised card. The 2dp
                            // padding above leaves a rim of the row color around it.
                            shadow(shape = shape, elevation = 2.dp)
                                .background(Color.White, shape)
                                .clip(shape)
                        }
                        .wrapContentWidth()
                        .zIndex(2f),
                    selected = index == selectedTabIndex,
                    selectedContentColor = Color.Black,
                    unselectedContentColor = Color.Black,
                    onClick = {
                        onSelectedTabChanged(index)
                    },
                    text = {
                        CarefullyTextMedium(
                            text = stringResource(id = item).capitalize(),
                            fontSize = 13.sp,
                            textColor = LocalContentColor.current,
                        )
                    },
                )
            }
        },

        indicator = {},
    )
}

@Composable
@Preview
private fun Test() {
    // The empty trailing lambda ignores clicks, so the preview stays on index 0.
    SegmentedSelector(
        titles = arrayOf(
            R.string.Segment_age_based,
            R.string.Segment_title_simple,
        ),
        selectedTabIndex = 0
    ) {
    }
}
