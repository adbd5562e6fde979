package app.lifecycle;

import android.arch.lifecycle.ViewModelStore;
import android.support.annotation.NonNull;

/**
 * Marks a class that owns a {@link ViewModelStore}.
 */
public interface ViewModelStoreOwner {
    /**
     * Returns owned {@link ViewModelStore}
     *
     * @return a {@code ViewModelStore}
     */
    @NonNull
    ViewModelStore getViewModelStore();
}
