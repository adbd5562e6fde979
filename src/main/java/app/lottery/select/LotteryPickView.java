/*
 * Marker view contract for the lottery pick screen; it adds nothing beyond BaseView.
 */
package app.lottery.select;

import app.mvp.BaseView;

public interface LotteryPickView extends BaseView {

}
