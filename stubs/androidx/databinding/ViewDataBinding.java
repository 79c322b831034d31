// Stand-in for the data binding runtime's ViewDataBinding (Android Gradle's data binding is not part of this build): the base of the app's hand-written binding classes.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
