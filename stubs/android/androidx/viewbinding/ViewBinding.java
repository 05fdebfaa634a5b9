// Stand-in for androidx.databinding:viewbinding's ViewBinding, which no registry here serves:
// only what the generated databinding classes call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
