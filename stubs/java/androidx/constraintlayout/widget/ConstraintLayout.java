// Stand-in for androidx.constraintlayout's ConstraintLayout (not served here): lays its children out as a FrameLayout does (constraints are not applied); only the constructors the app and its layouts use.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
