/*
 * Abstract RecommendPresenter specialised to a BargainContract view; subclasses render bargain
 * share statistics and the BargainHappening for the screen.
 */
package app.activity.data;

import android.view.View;

import com.synovia.telnevik.activity.entity.BargainHappening;
import com.synovia.telnevik.activity.entity.ShareStatistics;

import java.util.List;

public abstract class BargainPresenter extends RecommendPresenter<BargainContract> {

    public BargainPresenter(View view, BargainContract contract) {
        super(view, contract);
    }

    /**
     * Receives the share statistics list to display; how it is drawn is left to the subclass.
     */
    public abstract void showBargainShares(List<ShareStatistics> shares);

    public abstract void showBargainHappening(BargainHappening bargainHappening);
}
