/*
 * Abstract presenter for the score screen: subclasses load scores for a start-to-end range through
 * loadScore, and take the summary statistic, the records, and the load-more and refresh states.
 */
package saleman.list;

import android.app.Activity;

import com.synovia.telnevik.saleman.entity.ScoreRecords;
import com.synovia.telnevik.saleman.entity.ScoreStat;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class ScorePresenter extends BasePresenter<ScoreView2> {

    public ScorePresenter(Activity instance, ScoreView2 view) {
        super(instance, view);
    }

    public abstract void setScoreStat(ScoreStat stat);

    public abstract void loadScore(long start, long end);

    public abstract void setScoreRecords(List<ScoreRecords> records);

    public abstract void setLoadMoreState(boolean empty, boolean hasMore);

    public abstract void setRefreshing(boolean isRefreshing);

}
