// Stand-in for androidx.viewbinding (the view-binding runtime, not served by the registry):
// the interface that the checked-in binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
