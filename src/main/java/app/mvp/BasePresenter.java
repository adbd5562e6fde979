package app.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.calderio.mother.manager.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The widget side of an MVP pair: binds the screen's widgets (Butter Knife) of the Activity or
 * the root View it is made with, and calls the screen back through getPresenter().
 *
 * @param <V> the screen's view interface.
 */
public abstract class BasePresenter<V extends BaseView> {

    private final Context context;
    private final View rootView;
    private final V presenter;
    private final Unbinder unbinder;

    /** For a pair without widgets or screen. */
    public BasePresenter() {
        this.context = null;
        this.rootView = null;
        this.presenter = null;
        this.unbinder = Unbinder.EMPTY;
    }

    public BasePresenter(Activity activity, V presenter) {
        this.context = activity;
        this.rootView = activity.getWindow().getDecorView();
        this.presenter = presenter;
        this.unbinder = ButterKnife.bind(this, activity);
        bindToolbarMenu(activity.findViewById(com.calderio.mother.manager.R.id.toolbar), activity.getTitle());
    }

    public BasePresenter(View view, V presenter) {
        this.context = view.getContext();
        this.rootView = view;
        this.presenter = presenter;
        this.unbinder = ButterKnife.bind(this, view);
        bindToolbarMenu(view.findViewById(com.calderio.mother.manager.R.id.toolbar), null);
    }

    /** The screen this works for. */
    public final V getPresenter() {
        return presenter;
    }

    public Context getContext() {
        return context;
    }

    /** The Activity the widgets live in. */
    public Activity getActivity() {
        Context current = context;
        while (current instanceof android.content.ContextWrapper && !(current instanceof Activity)) {
            current = ((android.content.ContextWrapper) current).getBaseContext();
        }
        return (Activity) current;
    }

    public View getRootView() {
        return rootView;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public final String getString(int resId) {
        return context.getString(resId);
    }

    public final String getString(int resId, Object... args) {
        return context.getString(resId, args);
    }

    public final CharSequence getText(int resId) {
        return context.getText(resId);
    }

    public final String[] getStringArray(int resId) {
        return context.getResources().getStringArray(resId);
    }

    public final int getColor(int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public final Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public MenuInflater getMenuInflater() {
        return getActivity().getMenuInflater();
    }

    /**
     * The screens turn the options menu off (app.ui.BaseActivity) and keep their menu on the
     * layout's Toolbar (R.id.toolbar): once the widgets are bound, its menu is built through
     * onCreateOptionsMenu (before the subclass's constructor body runs, so that may only use the
     * bound widgets) and its clicks go to onOptionsItemSelected. A View's toolbar keeps its own title.
     */
    private void bindToolbarMenu(View view, CharSequence title) {
        if (!(view instanceof Toolbar)) return;
        final Toolbar toolbar = (Toolbar) view;
        if (title != null) toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> {
            onOptionsItemSelected(item);
            return true;
        });
        // Built at once: the screens use their menu items right after making the presenter.
        onCreateOptionsMenu(toolbar.getMenu());
    }

    /** A button of a dialog shown by showDialog or showConfirmDialog; which is the button pressed. */
    public interface OnDialogClickListener {
        void onClick(int which);
    }

    /** Called by the screen from its onCreateOptionsMenu. */
    public void onCreateOptionsMenu(Menu menu) {
    }

    /** Called by the screen from its onOptionsItemSelected. */
    public void onOptionsItemSelected(MenuItem item) {
    }

    public void showToast(CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (manager != null && focus != null) manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** Sets the screen's title (its action bar or toolbar). */
    public void setTitle(int resId) {
        setTitle(getText(resId));
    }

    public void setTitle(CharSequence title) {
        // The activity (app.ui.BaseActivity) puts it on the layout's toolbar.
        getActivity().setTitle(title);
    }

    /** A message with one confirm button. */
    public void showDialog(int titleId, int messageId) {
        showDialog(titleId, messageId, null);
    }

    /** A message with one confirm button that calls callback (may be null). */
    public void showDialog(int titleId, int messageId, final OnDialogClickListener callback) {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(R.string.confirm, clickOf(callback))
                .show();
    }

    /** A message with one confirm button. */
    public void showMessageDialog(int titleId, int messageId) {
        showDialog(titleId, messageId, null);
    }

    /** Asks to confirm: confirm calls positive, cancel only closes the dialog. */
    public void showConfirmDialog(int titleId, int messageId, OnDialogClickListener positive) {
        showConfirmDialog(titleId, messageId, positive, null);
    }

    /** Asks to confirm: confirm calls positive, cancel calls negative (either may be null). */
    public void showConfirmDialog(int titleId, int messageId, OnDialogClickListener positive, OnDialogClickListener negative) {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(R.string.confirm, clickOf(positive))
                .setNegativeButton(R.string.cancel, clickOf(negative))
                .show();
    }

    private static DialogInterface.OnClickListener clickOf(final OnDialogClickListener callback) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (callback != null) callback.onClick(which);
            }
        };
    }

    /** A message given as text with one confirm button. */
    public void showDialog(int titleId, CharSequence message) {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(titleId)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, clickOf(null))
                .show();
    }

    /** Asks to confirm with a title and message given as text: confirm calls positive. */
    public void showConfirmDialog(CharSequence title, CharSequence message, OnDialogClickListener positive) {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, clickOf(positive))
                .setNegativeButton(R.string.cancel, clickOf(null))
                .show();
    }

    /** Called by the screen when it is destroyed: releases the bound widgets. */
    public void onDestroy() {
        unbinder.unbind();
    }
}
