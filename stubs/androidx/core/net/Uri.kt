// Stand-in for androidx.core.net (Uri.toFile) (AndroidX, served by no registry here): the file of a file: Uri.
package androidx.core.net

import android.net.Uri
import java.io.File

fun Uri.toFile(): File {
    require(scheme == "file") { "Uri lacks 'file' scheme: $this" }
    return File(requireNotNull(path) { "Uri path is null: $this" })
}
