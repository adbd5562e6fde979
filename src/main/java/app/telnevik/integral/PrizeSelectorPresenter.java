/*
 * Abstract presenter bound to a PrizeSelectorView. Subclasses show a selector over
 * PrizeRecordFragment pages through a FragmentManager and request prizes by id.
 */
package app.telnevik.integral;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import java.util.List;

import app.mvp.BasePresenter;

public abstract class PrizeSelectorPresenter extends BasePresenter<PrizeSelectorView>{
    public PrizeSelectorPresenter(Activity context, PrizeSelectorView view) {
        super(context, view);
    }

    public abstract void showSelector(FragmentManager fragmentManager, List<PrizeRecordFragment> fragments);
    public abstract void requestPrizes(String id);
}
