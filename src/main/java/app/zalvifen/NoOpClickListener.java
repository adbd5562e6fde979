/*
 * Dialog click listener whose onClick body is empty, so pressing the button runs no action of its
 * own.
 */
package app.zalvifen;

import android.content.DialogInterface;

import com.synovia.telnevik.zalvifen.activity.ZalvifenListView;

public class NoOpClickListener implements DialogInterface.OnClickListener {

    public NoOpClickListener(ZalvifenListView view) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
