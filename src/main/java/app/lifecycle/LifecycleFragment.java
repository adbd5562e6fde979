/*
 * Relays an Activity's lifecycle through a headless fragment attached to it. injectInto adds the
 * fragment at most once. From then on, each fragment lifecycle callback forwards the matching
 * Lifecycle.Event to the activity's LifecycleRegistry. The create, start and resume steps also
 * call the optional ActivityCallbacks first, and onDestroy clears that shared callbacks field.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.os.Bundle;
import android.support.annotation.RestrictTo;

/**
 * 附加至Activity上的一个Fragment，用于分发Activity的生命周期事件
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LifecycleFragment extends Fragment {

    public static void injectInto(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        // Any fragment already registered under this tag, whatever its class, stops a second one
        // from being added.
        Fragment existing = manager.findFragmentByTag("android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag");
        if (existing == null) {
            existing = new LifecycleFragment();
            manager.beginTransaction().add(existing, "android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the add at once, so the fragment is attached before injectInto returns rather
            // than whenever the queued commit would run.
            manager.executePendingTransactions();
        }
    }

    /**
     * This may be null; every dispatch method checks for null before calling it.
     */
    public ActivityCallbacks callbacks;

    public final void dispatchOnResume(ActivityCallbacks callbacks) {
        if (callbacks != null) callbacks.onResume();
    }

    public final void dispatchOnStart(ActivityCallbacks callbacks) {
        if (callbacks != null) callbacks.onStart();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On create, start and resume, the callbacks run before the registry sees the event;
        // pause, stop and destroy go only to the registry.
        dispatchOnCreate(callbacks);
        handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Cleared after ON_DESTROY, so the fragment holds no callback reference past destruction.
        callbacks = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchOnResume(callbacks);
        handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatchOnStart(callbacks);
        handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onStop() {
        super.onStop();
        handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    public final void dispatchOnCreate(ActivityCallbacks callbacks) {
        if (callbacks != null) callbacks.onCreate();
    }

    /**
     * A LifecycleRegistryOwner takes priority. Otherwise a LifecycleOwner is updated only when its
     * lifecycle is a LifecycleRegistry, and any other activity receives nothing.
     */
    public final void handleLifecycleEvent(Lifecycle.Event event) {
        Activity activity = getActivity();

        // 处理 LifecycleRegistryOwner
        if (activity instanceof LifecycleRegistryOwner) {
            ((LifecycleRegistryOwner) activity).getLifecycle().handleLifecycleEvent(event);
            return;
        }

        // 处理 LifecycleOwner
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    public interface ActivityCallbacks {
        /**
         * 当Activity调用onCreate()方法时
         */
        void onCreate();

        /**
         * 当Activity调用onStart()方法时
         */
        void onStart();

        /**
         * 当Activity调用onResume()方法时
         */
        void onResume();
    }
}
