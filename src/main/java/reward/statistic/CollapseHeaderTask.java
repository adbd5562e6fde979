/*
 * Runnable that calls RewardManagerView.showTimeSortPopupFrom with the view stored at
 * construction, so the call can be posted to run later.
 */
package reward.statistic;

import com.synovia.telnevik.reward.main.RewardManagerView;

public class CollapseHeaderTask implements Runnable {
    public final RewardManagerView view;

    public CollapseHeaderTask(RewardManagerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        RewardManagerView.showTimeSortPopupFrom(view);
    }
}
