// Stand-in for android.viewbinding.ViewBinding (the view-binding runtime, not served on Maven Central):
// the one interface that data binding 9.5.0's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
