/*
 * View contract for the score screen's summary, detail, list, empty, loading and progress states.
 */
package saleman.list;

import app.mvp.BaseView;

public interface ScoreView2 extends BaseView {

    void showScoreDetail();

    void showScoreSummary();

    void showScoreEmpty();

    void showScoreLoading();

    void finishScore();

    void showScoreProgress();

    void hideScoreProgress();

    void showScoreList();

}
