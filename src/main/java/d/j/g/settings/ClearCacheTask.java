/*
 * Deletes the contents of the cache directory off the main thread while a loading dialog is shown,
 * then dismisses the dialog.
 */
package d.j.g.settings;

import android.content.Context;
import android.os.AsyncTask;

import app.base.dialog.LoadingDialog;
import app.io.IoUtils;
import app.config.AppDirectories;

public class ClearCacheTask extends AsyncTask<Void, Void, Void> {

    public LoadingDialog progressDialog;

    public ClearCacheTask(Context context) {
        progressDialog = new LoadingDialog(context);
    }

    @Override
    public void onPreExecute() {
        // The check keeps a dialog that is already visible from being shown a second time.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public Void doInBackground(Void... params) {
        AppDirectories appDirectories = AppDirectories.getInstance();
        String cacheDir = appDirectories.cacheDir;
        IoUtils.clearDirectory(cacheDir);
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        // Dismisses only while the dialog is still showing, so a dialog already closed elsewhere
        // is left alone.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
