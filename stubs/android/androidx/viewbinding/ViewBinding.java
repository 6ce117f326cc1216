// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, served by no
// registry here): the interface the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
