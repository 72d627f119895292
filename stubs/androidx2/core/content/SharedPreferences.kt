// Stand-in for androidx.core.content's SharedPreferences.edit (AndroidX, served by no registry here) under the
// renamed package androidx2 the code also imports it from: the same as stubs/androidx/core/content's.
package androidx2.core.content

import android.content.SharedPreferences
import androidx.core.content.edit as androidxEdit

inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) = androidxEdit(commit, action)
