/*
 * Dialog button handler that asks the list view's presenter to cancel the cash-back at its stored
 * position, whatever button id it receives.
 */
package app.cashback;

import android.content.DialogInterface;

import com.synovia.telnevik.cashback.ListView;

public class ItemActionClickListener implements DialogInterface.OnClickListener {
    public final ListView listView;
    public final int position;

    public ItemActionClickListener(ListView listView, int position) {
        this.listView = listView;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listView.getPresenter().cancelCashBack(position);
    }
}
