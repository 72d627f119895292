package io.belriza

import android.content.Context
import android.content.SharedPreferences
import android.os.StrictMode

/**
 * SharedPreferences reads and writes touch the disk. Each helper runs its access with disk reads
 * and writes permitted by StrictMode on the calling thread, and restores the policy afterwards.
 */
fun <T> SharedPreferences.withIO(block: SharedPreferences.(SharedPreferences) -> T): T {
    val policy = StrictMode.allowThreadDiskReads()
    StrictMode.allowThreadDiskWrites()
    try {
        return block(this)
    } finally {
        StrictMode.setThreadPolicy(policy)
    }
}

fun Context.getSharePrefIO(name: String, mode: Int): SharedPreferences {
    val policy = StrictMode.allowThreadDiskReads()
    try {
        return getSharedPreferences(name, mode)
    } finally {
        StrictMode.setThreadPolicy(policy)
    }
}

fun <T> getSharePrefWithIO(context: Context, name: String, mode: Int, block: (SharedPreferences) -> T): T =
    context.getSharePrefIO(name, mode).withIO { block(it) }

fun SharedPreferences.getStringIO(key: String, defValue: String?): String? = withIO { getString(key, defValue) }

fun SharedPreferences.putStringIO(key: String, value: String?) = withIO { edit().putString(key, value).apply() }

fun SharedPreferences.putLongIO(key: String, value: Long) = withIO { edit().putLong(key, value).apply() }

fun SharedPreferences.putIntIO(key: String, value: Int) = withIO { edit().putInt(key, value).apply() }
