// Stand-in for TedPermission's permission screen (io.github.ParkSangGwon:tedpermission), because no
// registry serves TedPermission. A transparent activity that asks Android for the permissions
// (Activity.requestPermissions) and hands the denied ones back to the waiting coroutine.
package com.gun0912.tedpermission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred

class PermissionRequestActivity : Activity() {
    private val requestId get() = intent.getIntExtra(EXTRA_REQUEST_ID, 0)
    private val permissions get() = intent.getStringArrayExtra(EXTRA_PERMISSIONS).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) requestPermissions(permissions, REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return
        val denied = permissions.filterIndexed { index, _ ->
            grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED
        }
        pending.remove(requestId)?.complete(denied)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Left without an answer: nothing was granted.
        if (isFinishing) pending.remove(requestId)?.complete(permissions.toList())
    }

    internal companion object {
        private const val EXTRA_REQUEST_ID = "com.gun0912.tedpermission.request_id"
        private const val EXTRA_PERMISSIONS = "com.gun0912.tedpermission.permissions"
        private const val REQUEST_CODE = 10
        private val ids = AtomicInteger()
        private val pending = ConcurrentHashMap<Int, CompletableDeferred<List<String>>>()

        /** Returns the permissions that were denied. */
        suspend fun request(context: Context, permissions: List<String>): List<String> {
            val id = ids.incrementAndGet()
            val result = CompletableDeferred<List<String>>()
            pending[id] = result
            context.startActivity(
                Intent(context, PermissionRequestActivity::class.java)
                    .putExtra(EXTRA_REQUEST_ID, id)
                    .putExtra(EXTRA_PERMISSIONS, permissions.toTypedArray())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return try {
                result.await()
            } finally {
                pending.remove(id)
            }
        }
    }
}
