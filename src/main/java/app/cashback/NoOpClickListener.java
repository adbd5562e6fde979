/*
 * Dialog button handler that does nothing; its ListView argument is accepted but not kept.
 */
package app.cashback;

import android.content.DialogInterface;

import com.synovia.telnevik.cashback.ListView;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener(ListView listView) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
