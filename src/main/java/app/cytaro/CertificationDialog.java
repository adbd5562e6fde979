/*
 * Wraps an AlertDialog whose content is inflated from a layout, with a close icon that dismisses
 * it and a button that reports to an optional callback. Callers create it, set the callback and
 * call show. The callback field is read at click time, so it may be set after construction.
 */
package app.cytaro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.calderio.mother.manager.R;

import com.yanzhenjie.alertdialog.AlertDialog;

public class CertificationDialog {

    public AlertDialog dialog;
    public Context context;
    public CertificationCallback callback;

    public CertificationDialog(Context context) {
        this.context = context;

        // Inflated with a null parent and no attaching, because the dialog supplies its own window
        // for the view.
        View contentView = LayoutInflater.from(this.context)
                .inflate(R.layout.telnevik_uncertification_dialog, null, false);

        dialog = AlertDialog.newBuilder(context).setView(contentView).create();

        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        contentView.findViewById(R.id.btn_has_certification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set the button does nothing, and this handler does not dismiss
                // the dialog itself.
                if (callback != null) {
                    callback.onCertified();
                }
            }
        });
    }

    public static CertificationDialog create(Context context) {
        return new CertificationDialog(context);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setCallback(CertificationCallback callback) {
        this.callback = callback;
    }

    public interface CertificationCallback {
        void onCertified();
    }
}
