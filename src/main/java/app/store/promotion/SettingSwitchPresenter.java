/*
 * Abstract presenter for a SettingSwitchView made only of setters. It takes Strings for title,
 * hint, unit, value, icon, label, note, extra, action and subtitle, and booleans for enabled,
 * checked, visible and switch enabled. setEnabled and setSwitchEnabled are separate calls, so the
 * two flags can be set independently.
 */
package app.store.promotion;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class SettingSwitchPresenter extends BasePresenter<SettingSwitchView> {

    public SettingSwitchPresenter(Activity activity, SettingSwitchView view) {
        super(activity, view);
    }

    public abstract void setTitle(String title);

    //提示
    public abstract void setHint(String hint);

    //单位
    public abstract void setUnit(String unit);

    //值
    public abstract void setValue(String value);

    public abstract void setIcon(String icon);

    public abstract void setLabel(String label);

    public abstract void setNote(String note);

    public abstract void setEnabled(boolean enabled);

    public abstract void setExtra(String extra);

    public abstract void setAction(String action);

    //开关
    public abstract void setChecked(boolean checked);

    public abstract void setVisible(boolean visible);

    public abstract void setSwitchEnabled(boolean enabled);

    //副标题
    public abstract void setSubtitle(String subtitle);
}
