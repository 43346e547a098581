package z1;

import android.view.View;

/**
 * The view-binding contract the checked-in binding classes implement under this name: c() is the
 * root view, which is also what androidx.viewbinding.ViewBinding#getRoot() returns.
 */
public interface a_2 extends androidx.viewbinding.ViewBinding {
    View c();

    @Override
    default View getRoot() {
        return c();
    }
}
