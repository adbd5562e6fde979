/*
 * Runnable that calls RewardManagerView.showAmountSortPopupFrom with the view stored at
 * construction, so the call can be posted to run later.
 */
package reward.statistic;

import com.synovia.telnevik.reward.main.RewardManagerView;

public class ExpandHeaderTask implements Runnable {
    public final RewardManagerView view;

    public ExpandHeaderTask(RewardManagerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        RewardManagerView.showAmountSortPopupFrom(view);
    }
}
