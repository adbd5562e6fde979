/*
 * Custom bottom bar that inflates four tab containers, wraps each one in a SelectableView with
 * positions 0 to 3, and registers itself as every tab's select listener. Taps come back through
 * onSelect. A tap on the current tab is reported to the reselect listener. Any other tap first
 * asks the select listener whether to block the change, then swaps the selected tab. currentTab
 * holds the selected tab and stays null until the first selection. Code can also change tabs with
 * setTab, selectTab or reselectTab.
 */
package com.synovia.telnevik.widget.navigation;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.telnevik.selectable.Selectable;
import app.telnevik.selectable.SelectableView;

import com.calderio.mother.manager.R;

/**
 * 底部导航栏
 */
public class BottomNavigationView extends RelativeLayout implements Selectable.OnSelectListener {
    /**
     * Built once in the constructor; their positions 0 to 3 are the indices every method here
     * switches on.
     */
    public Selectable homeTab, orderTab, activityTab, storeTab;
    /**
     * The tab now marked selected, or null before any selection; every selection path deselects it
     * before replacing it.
     */
    public Selectable currentTab;
    public ItemReselectListener itemReselectListener;
    public ItemSelectListener itemSelectListener;

    public interface ItemSelectListener {
        /**
         * 选中监听器
         *
         * @param index item的位置索引
         * @return 是否拦截选中
         */
        boolean onSelect(int index);
    }

    public interface ItemReselectListener {
        /**
         * 重复选中监听器
         *
         * @param index item的位置索引
         */
        void onReselect(int index);
    }

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.telnevik_bottom_navigation_view, this);
        // findViewById needs the layout inflated first, so these lookups must follow the inflate
        // call.
        homeTab = new SelectableView(context, (ViewGroup) this.findViewById(R.id.layout_home), 0);
        orderTab = new SelectableView(context, (ViewGroup) this.findViewById(R.id.layout_order), 1);
        activityTab = new SelectableView(context, (ViewGroup) this.findViewById(R.id.layout_activity), 2);
        storeTab = new SelectableView(context, (ViewGroup) this.findViewById(R.id.layout_store), 3);
        homeTab.setOnSelectListener(this);
        orderTab.setOnSelectListener(this);
        activityTab.setOnSelectListener(this);
        storeTab.setOnSelectListener(this);
    }

    /**
     * When force is true, the call goes through reselectTab, which calls performClick on the tab.
     * When it is false, selectTab changes the selected state directly.
     */
    public void setTab(int tabIndex, boolean force) {
        if (force) {
            reselectTab(tabIndex);
        } else {
            selectTab(tabIndex);
        }
    }

    /**
     * Switches selection with setSelected instead of going through onSelect, so neither listener
     * is consulted here. Picking the tab that is already current does nothing, and an index
     * outside 0 to 3 matches no case and is ignored.
     */
    public final void selectTab(int index) {
        switch (index) {
            case 0:
                if (currentTab != homeTab) {
                    if (currentTab != null) {
                        currentTab.setSelected(false);
                    }
                    homeTab.setSelected(true);
                    currentTab = homeTab;
                }
                break;
            case 1:
                if (currentTab != orderTab) {
                    if (currentTab != null) {
                        currentTab.setSelected(false);
                    }
                    orderTab.setSelected(true);
                    currentTab = orderTab;
                }
                break;
            case 2:
                if (currentTab != activityTab) {
                    if (currentTab != null) {
                        currentTab.setSelected(false);
                    }
                    activityTab.setSelected(true);
                    currentTab = activityTab;
                }
                break;
            case 3:
                if (currentTab != storeTab) {
                    if (currentTab != null) {
                        currentTab.setSelected(false);
                    }
                    storeTab.setSelected(true);
                    currentTab = storeTab;
                }
                break;
        }
    }

    /**
     * Calls performClick on the tab at the index instead of changing state itself; an index
     * outside 0 to 3 does nothing.
     */
    public final void reselectTab(int index) {
        switch (index) {
            case 0:
                homeTab.performClick();
                break;
            case 1:
                orderTab.performClick();
                break;
            case 2:
                activityTab.performClick();
                break;
            case 3:
                storeTab.performClick();
                break;
        }
    }

    @Override
    public void onSelect(Selectable selectable) {
        // A tap on the already selected tab counts as a repeat: it goes only to the reselect
        // listener and leaves currentTab unchanged.
        if (selectable.isSelected()) {
            if (itemReselectListener != null) {
                itemReselectListener.onReselect(selectable.getPosition());
            }
        } else {
            // With no select listener, nothing intercepts. Example: home (0) is current and order
            // (1) is tapped. If onSelect(1) returns false, home is deselected and order becomes
            // selected and current. If it returns true, home stays selected.
            boolean intercept = false;
            if (itemSelectListener != null) {
                intercept = itemSelectListener.onSelect(selectable.getPosition());
            }
            if (!intercept) {
                if (currentTab != null) {
                    currentTab.setSelected(false);
                }
                selectable.setSelected(true);
                currentTab = selectable;
            }
        }
    }

    public void setItemReSelectListener(ItemReselectListener listener) {
        this.itemReselectListener = listener;
    }

    public void setItemSelectListener(ItemSelectListener listener) {
        this.itemSelectListener = listener;
    }
}
