/*
 * Shows a dialog with a custom title view, a body view and one confirm button, filling each view
 * from a layout with the given text. The two overloads differ only in taking plain strings or
 * string resource ids. Both build the dialog through a builder, make it cancelable and show it at
 * once.
 */
package app.telnevik.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import com.yanzhenjie.alertdialog.AlertDialog;

public class QaDialogs {

    /**
     * Both layouts are inflated with no parent, so their root layout params are not applied until
     * the dialog attaches the views.
     */
    public static void showQaDialog(Context context, String titleStr, String contentStr) {
        View title = LayoutInflater.from(context).inflate(R.layout.telnevik_dialog_qa_title, null);
        TextView tvTitle = title.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(titleStr);
        View content = LayoutInflater.from(context).inflate(R.layout.telnevik_dialog_qa_content, null);
        TextView tvContent = content.findViewById(R.id.tv_content);
        tvContent.setText(contentStr);
        AlertDialog.newBuilder(context).setCancelable(true)
                .setCustomTitle(title)
                .setView(content)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }

    /**
     * Same flow as the String overload, but titleStr and contentStr are resource ids, which
     * setText(int) resolves against the context's resources.
     */
    public static void showQaDialog(Context context, int titleStr, int contentStr) {
        View title = LayoutInflater.from(context).inflate(R.layout.telnevik_dialog_qa_title, null);
        TextView tvTitle = title.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(titleStr);
        View content = LayoutInflater.from(context).inflate(R.layout.telnevik_dialog_qa_content, null);
        TextView tvContent = content.findViewById(R.id.tv_content);
        tvContent.setText(contentStr);
        AlertDialog.newBuilder(context).setCancelable(true)
                .setCustomTitle(title)
                .setView(content)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }
}
