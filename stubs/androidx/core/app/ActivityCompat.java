// Stand-in for androidx.core.app.ActivityCompat (AndroidX, served by no registry here): its ContextCompat helpers, on the platform API.
package androidx.core.app;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    protected ActivityCompat() {
    }
}
