// Stand-in for androidx.viewbinding:viewbinding, which the Maven registry does not serve:
// the one member that the binding classes in com.pridabex.paytalk.sdk.databinding implement.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
