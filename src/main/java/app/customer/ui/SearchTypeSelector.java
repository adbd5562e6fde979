/*
 * Turns one TextView into a label that toggles between two search types and reports the type code
 * stored in its tag to a listener on click. setType labels the view with the other option: type 0
 * shows the nickname text with tag 1, and type 1 shows the phone text with tag 0.
 */
package app.customer.ui;

import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;

public class SearchTypeSelector implements View.OnClickListener {
    public TextView typeOneView;

    public SearchTypeListener listener;

    public SearchTypeSelector(View view) {
        typeOneView = view.findViewById(R.id.tv_searchtype_one);
        typeOneView.setOnClickListener(this);
        // A click reports -1 until setType has stored 0 or 1.
        typeOneView.setTag(-1);
    }

    public SearchTypeSelector setListener(SearchTypeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_searchtype_one) {
            if (listener != null) {
                // The cast relies on the tag being an Integer, which the constructor and setType
                // set.
                listener.onTypeSelected((int) v.getTag());
            }
        }
    }

    public void setType(int type) {
        // Values other than 0 and 1 leave both text and tag unchanged.
        switch (type) {
            case 0:
                typeOneView.setText(R.string.telnevik_customer_search_nickname);
                typeOneView.setTag(1);
                break;
            case 1:
                typeOneView.setText(R.string.telnevik_customer_search_phone);
                typeOneView.setTag(0);
                break;
        }
    }

    public interface SearchTypeListener {
        void onTypeSelected(int type);
    }
}
