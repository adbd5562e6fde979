/*
 * Stat presenter built from a root View and a LotteryStatView. LotteryDataFragment calls it after
 * each reply to render the summary and users, set the empty and has-more button states, and toggle
 * loading.
 */
package app.lottery.detail;

import android.view.View;

import com.synovia.telnevik.lottery.entity.LotteryStat;
import com.synovia.telnevik.lottery.entity.LotteryUser;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class LotteryStatPresenter extends BasePresenter<LotteryStatView> {

    public LotteryStatPresenter(View view, LotteryStatView mView) {
        super(view, mView);
    }

    public abstract void showStat(LotteryStat stat);

    public abstract void showUsers(List<LotteryUser> users);

    public abstract void showButtons(boolean empty, boolean hasMore);

    public abstract void setLoading(boolean loading);
}
