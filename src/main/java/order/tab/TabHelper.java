/*
 * Gives each tab of a TabLayout a custom TextView title from the given array. The last tab uses
 * the "more" layout and opens contentView in a dropdown popup when clicked. The popup is kept in a
 * field so dismissPopup can close it. getInstance hands out a single shared helper.
 */
package order.tab;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.util.ScreenUtil;

public class TabHelper {


    /**
     * titles needs at least tabCount entries. Tabs that getTabAt returns as null get no custom
     * view.
     */
    public void setupTabs(Context context, String[] titles, TabLayout tabLayout, View contentView) {
        final int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (i == tabCount - 1) {
                final TextView tabView = (TextView) LayoutInflater.from(context).inflate(R.layout.telnevik_tab_order_more, tabLayout, false);
                tabView.setOnClickListener(v -> {
                    // Each click builds a new popup 75 dp wide and replaces the field. The
                    // ColorDrawable background and outside-touchable setting let touches outside
                    // close it.
                    popupWindow = new PopupWindow(contentView, ScreenUtil.dpToPx(75.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setFocusable(true);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setBackgroundDrawable(new ColorDrawable());
                    popupWindow.showAsDropDown(tabView);
                });
                tabView.setText(titles[i]);
                if (tab != null) {
                    tab.setCustomView(tabView);
                }
            } else {
                TextView tabView = (TextView) LayoutInflater.from(context).inflate(R.layout.telnevik_tab_order, tabLayout, false);
                tabView.setText(titles[i]);
                if (tab != null) {
                    tab.setCustomView(tabView);
                }
            }
        }
    }

    /**
     * Closes only the popup from the latest click; it does nothing before the first click.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow popupWindow;

    public static TabHelper instance;

    /**
     * Creates the shared helper lazily, checking again inside the class lock so that threads which
     * waited do not build a second one.
     */
    public static TabHelper getInstance() {
        if (instance == null) {
            synchronized (TabHelper.class) {
                if (instance == null) {
                    instance = new TabHelper();
                }
            }
        }
        return instance;
    }
}
