/*
 * Base for the app's fragments. It holds the host BaseActivity between attach and detach, cancels
 * HTTP requests tagged with the fragment when it is destroyed, and offers toast helpers.
 * newInstance creates fragments through Fragment.instantiate with optional arguments.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.synovia.base.App;

import app.core.http.request.HttpClient;
import app.page.Finishable;
import widget.common.ToastUtils;

public abstract class BaseFragment extends Fragment implements Finishable {

    public BaseActivity activity;

    public static <T extends BaseFragment> T newInstance(Class<T> cls, Bundle args) {
        // Fragment.instantiate needs a public no-argument constructor on cls. args may be null, as
        // the one-argument overload passes.
        return (T) Fragment.instantiate(App.getContext(), cls.getName(), args);
    }

    public static <T extends BaseFragment> T newInstance(Class<T> cls) {
        return newInstance(cls, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) context;
    }

    @Override
    public void onDestroy() {
        HttpClient.cancel(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so getBaseActivity returns null while the fragment is not attached.
        activity = null;
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public void showToast(CharSequence message) {
        ToastUtils.showToast(this, message);
    }

    public void showToast(@StringRes int resId) {
        ToastUtils.showToast(this, resId);
    }

    @Override
    public void finishPage() {
        // getActivity is null once detached, so finishPage then does nothing.
        Activity activity = getActivity();
        if (null != activity) {
            activity.finish();
        }
    }
}
