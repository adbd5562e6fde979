/*
 * Base for background loads that show a loading dialog for the whole run. The dialog is built in
 * the constructor, shown before the work starts, and dismissed when the result arrives or the task
 * is cancelled. Subclasses supply runInBackground, which gets the stored param on the worker
 * thread, and onResult.
 */
package app.ui2;

import android.content.Context;
import android.os.AsyncTask;

import app.base.dialog.LoadingDialog;

/**
 * The asynchronous task is used to load data, which is displayed when loading.
 */
public abstract class AsyncLoadTask<Param, Result> extends AsyncTask<Void, Void, Result> {

    public Param param;
    public LoadingDialog progressDialog;

    public AsyncLoadTask(Context context, Param param) {
        this.progressDialog = new LoadingDialog(context);
        this.param = param;
    }

    @Override
    public Result doInBackground(Void... voids) {
        return runInBackground(param);
    }

    public abstract Result runInBackground(Param param);

    @Override
    public void onPreExecute() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public final void onPostExecute(Result result) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        onResult(result);
    }

    @Override
    protected void onCancelled(Result result) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onCancelled(result);
    }

    public abstract void onResult(Result result);
}
