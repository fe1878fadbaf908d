/*
 * Drives the child and block calls through TestBackend.userRepo against the stub server. Each
 * check looks only at whether the repository returned ResultWrap.Success, or at the field it read
 * back.
 */
package com.norsatia.repositories

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norsatia.TestBackend
import com.norsatia.core.ResultWrap
import com.norsatia.data.model.Child
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account calls through UserRepoImpl, as the kid dialog and the profile page use it. */
@RunWith(RobolectricTestRunner::class)
class UserRepoImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new instance for every test, so each test signs in again as the same parent.
     */
    private val repo = repoFor("parent@example.com")

    private fun repoFor(email: String) = TestBackend.userRepo(context, email)

    @Test
    fun childIsAddedEditedAndRemoved() = runBlocking {
        // This birthday is year-month-day, while Parent.addChild sends month/day/year.
        val added = repo.addChild(Child().apply { setName("Mia"); setBirthday("2020-05-01") })
        val child = (added as ResultWrap.Success).data!!
        assertEquals("Mia", child.name)

        // The same child object, still carrying its server id, is sent back with the new name.
        child.setName("Mia Rose")
        assertTrue(repo.editChild(child) is ResultWrap.Success)
        assertTrue(repo.removeChild(child._id) is ResultWrap.Success)
    }

    @Test
    fun blockedUserShowsBlockedUntilUnblocked() = runBlocking {
        val otherId = (repoFor("neighbour@example.com").getMe() as ResultWrap.Success).data!!.user!!._id
        // A local function, so each check fetches the user again instead of reusing an earlier
        // answer.
        fun isBlocked() = runBlocking { (repo.getUser(otherId) as ResultWrap.Success).data!!.user!!.is_blocked }

        assertTrue(repo.blockUser(otherId) is ResultWrap.Success)
        assertTrue(isBlocked())
        assertTrue(repo.unblockUser(otherId) is ResultWrap.Success)
        assertEquals(false, isBlocked())
    }
}
