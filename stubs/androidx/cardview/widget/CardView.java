// Stand-in for androidx.cardview.widget.CardView (AndroidX, served by no registry here): a
// FrameLayout with rounded corners and a small elevation.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Elevation and corner radius are fixed here and card attributes in attrs go unread,
        // unlike AndroidX.
        final float density = context.getResources().getDisplayMetrics().density;
        setElevation(2 * density);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 4 * density);
            }
        });
        setClipToOutline(true);
    }
}
