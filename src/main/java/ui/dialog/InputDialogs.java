package ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.calderio.mother.manager.R;

import com.yanzhenjie.alertdialog.AlertDialog;
import widget.common.ToastUtils;

/**
 * A simple input dialog.
 */
public class InputDialogs {

    /**
     * Show a new input dialog.<br>
     * By default:
     * <ul>
     * <li>The dialog is not cancelable.</li>
     * <li>The dialog's negative button text is the string {@code R.string.widget_cancel}.</li>
     * </ul>
     *
     * @param context         Context to show the dialog in.
     * @param title           Dialog title. (Optional)
     * @param hint            Input hint. (Optional)
     * @param initialText     Input initial text. (Optional)
     * @param inputValidator  Receives the input text when the positive button is clicked.
     *                        It is only called with non-empty text; an empty input shows a hint instead.
     *                        The dialog is dismissed when {@link InputValidator#validate(String)}
     *                        returns {@code true}.
     * @return Shown dialog object
     */
    public static AlertDialog showInputDialog(
            Context context,
            String title,
            String hint,
            String initialText,
            InputValidator inputValidator) {
        // With a null parent, the dialog supplies the container and the root's layout params are
        // not applied.
        final View rootView = LayoutInflater
                .from(context)
                .inflate(R.layout.widget_dialog_input_single, null, false);

        final EditText inputText = rootView.findViewById(R.id.edt_prompt);

        if (!TextUtils.isEmpty(initialText)) {
            inputText.setText(initialText);
            // Places the caret after the initial text, so typing appends to it.
            inputText.setSelection(initialText.length());
        }

        if (!TextUtils.isEmpty(hint)) {
            inputText.setHint(hint);
        }

        final AlertDialog.Builder builder = AlertDialog
                .newBuilder(context)
                .setCancelable(false)
                .setView(rootView)
                .setNegativeButton(R.string.widget_cancel, null)
                .setPositiveButton(R.string.widget_confirm, null);

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        final AlertDialog dialog = builder.show();

        // Listeners are set on the buttons of the shown dialog, replacing the builder's click
        // handling. Dismissal then happens only on these paths.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener((v) -> {
            dialog.dismiss();
        });

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener((v) -> {
            final String text = inputText.getText().toString();

            // Empty input never reaches the validator. A toast is shown and the dialog stays open.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showToast(v, R.string.widget_input_null_not_allow);
            } else {
                boolean valid = inputValidator.validate(text);

                // When validation returns false, the dialog stays open so the text can be
                // corrected.
                if (valid) {
                    dialog.dismiss();
                }
            }
        });

        return dialog;
    }

    /**
     * Interface used to validate and commit input text.
     */
    public interface InputValidator {
        /**
         * Validate text and save to your designed place.
         *
         * @param text Input text
         * @return Whether the input text is valid
         */
        boolean validate(String text);
    }
}
