/*
 * Holds eleven composable lambdas as fields of a singleton object, each created once when the
 * object is initialized and then shared by every caller that reads it. Lambdas one through eight
 * take a LazyItemScope receiver, so each renders one item of a lazy list of session details.
 * Lambdas nine through eleven take a ColumnScope receiver and emit their content as children of a
 * Column. The fields are mutable and exposed through @JvmField, so reassigning one changes what
 * every later reader gets.
 */
package com.norsatia.sessions.ui.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.norsatia.R
import com.norsatia.compose.CState
import com.norsatia.sessions.ui.details.Slot
import com.norsatia.ui.base.CarefullyMapLocationComposable
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.widget.ExpandableTextLayout
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.flowOf

object ComposableSingletonsSessionDetailsScreen {
    /**
     * Lambdas one through four each render a single container with no arguments, so all of their
     * content comes from that container.
     */
    @JvmField
    internal var lambda1: @Composable LazyItemScope.() -> Unit = {
        ReviewSessionContainer()
    }

    @JvmField
    internal var lambda2: @Composable LazyItemScope.() -> Unit = {
        EndedSessionContainer()
    }

    @JvmField
    internal var lambda3: @Composable LazyItemScope.() -> Unit = {
        SessionNameContainer()
    }

    @JvmField
    internal var lambda4: @Composable LazyItemScope.() -> Unit = {
        SessionInformationContainer()
    }

    /**
     * The map is pinned at LatLng(0.0, 0.0) with a fixed address text, so it never reflects real
     * session data.
     */
    @JvmField
    internal var lambda5: @Composable LazyItemScope.() -> Unit = {
        CarefullyMapLocationComposable(
            modifier = Modifier
                .height(135.dp)
                .padding(start = 20.dp, top = 16.dp, end = 20.dp),
            latLng = CState(LatLng(0.0, 0.0)),
            address = CState(TextValue("Address string")),
        )
    }

    /**
     * The flow emits one value, and it equals the initial value, so the title reads "Classes" both
     * before and after collection starts.
     */
    @JvmField
    internal var lambda6: @Composable LazyItemScope.() -> Unit = {
        SectionHeaderContainer(
            leadingIcon = painterResource(id = R.drawable.ic_square_academic_cap),
            title = flowOf("Classes").collectAsStateLifecycleAware("Classes"),
            trailingIcon = null,
        )
    }

    @JvmField
    internal var lambda7: @Composable LazyItemScope.() -> Unit = {
        ScheduleInformationContainer()
    }

    /**
     * This header has only a trailing icon, the reverse of the "Classes" header, which has only a
     * leading one.
     */
    @JvmField
    internal var lambda8: @Composable LazyItemScope.() -> Unit = {
        SectionHeaderContainer(
            leadingIcon = null,
            title = flowOf("Attendance records").collectAsStateLifecycleAware("Attendance records"),
            trailingIcon = painterResource(id = R.drawable.ic_arrow_end),
            onTrailingItemClick = {}
        )
    }

    /**
     * AndroidView runs the factory once when it creates the view, and no update block is given, so
     * later recompositions never change the text or the settings.
     */
    @JvmField
    internal var lambda9: @Composable ColumnScope.() -> Unit = {
        AndroidView(
            factory = { context ->
                ExpandableTextLayout(context).apply {
                    // These calls run inside apply before the factory returns, so the layout is
                    // set up before Compose attaches and measures it.
                    setExpandText(R.string.Button_title_read_more)
                    applyUnderline()
                    setContentText("The 50 hour advance yoga teacher training intensive will boost your practice by deepening your knowledge of how the body actually works (not just memorizing cues) using the study of biomechanics, while also sharpening your teaching skills on how to communicate in a way that students can understand what you wish for them to do")
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }

    /**
     * Children stack in call order: the Slot row, then members, class information, waitlist and
     * message sections. ClassInformationSection starts with null, and the flow's only value is an
     * empty string.
     */
    @JvmField
    internal var lambda10: @Composable ColumnScope.() -> Unit = {
        Slot(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            toggleSize = Modifier.size(14.dp),
            isOn = true,
            color = colorResource(R.color.tonal_dark),
        )
        ShowMembersSection()
        ClassInformationSection(classInfo = flowOf("").collectAsStateLifecycleAware(null))
        WaitlistSection()
        MessageAllSection()
    }

    /**
     * A read-only Slot with no padding, unlike the padded, editable one in lambda10.
     */
    @JvmField
    internal var lambda11: @Composable ColumnScope.() -> Unit = {
        Slot(
            modifier = Modifier
                .fillMaxWidth(),
            toggleSize = Modifier.size(14.dp),
            isOn = true,
            isReadOnly = true,
            color = colorResource(R.color.tonal_dark),
        )
    }
}
