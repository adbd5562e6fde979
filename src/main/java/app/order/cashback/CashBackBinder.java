/*
 * Fills a cash-back progress panel inside a given root view. The number of tiers in a
 * CashBackProgress picks a two-, four- or six-label layout on the StepProgressView and the
 * matching progress setter. Three text views then get the payment, current price and return fee as
 * currency. All amounts arrive in hundredths and are divided by 100 before formatting. The two
 * format helpers turn a tier's fee and sold count into label text through string resources of the
 * held context.
 */
package app.order.cashback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.transaction.entity.CashBackProgress;
import com.synovia.telnevik.widget.StepProgressView;
import com.calderio.mother.manager.R;

import app.util.NumberUtil;

public class CashBackBinder {
    public Context context;

    public View rootView;

    public CashBackBinder(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
    }

    /**
     * Views are looked up on every call rather than cached, so the binder can be called again on
     * the same root view. Each level contributes a cash label (its return fee) and a count label
     * (its sold number). The current sold number is then placed against the levels' sold numbers.
     */
    public void bindProgress(CashBackProgress progress) {

        StepProgressView step_view = (StepProgressView) rootView.findViewById(R.id.step_view);

        long currSoldNum = progress.getSoldNum();

        // Only one to three levels have a layout. Zero levels, or four and more, fall through to
        // resetViews, so no tier labels show, but the price texts below are still set.
        switch (progress.getLevels().size()) {
            case 1: {
                step_view.showTwoLabels(formatCash(progress.getLevels().get(0).getReturnFee()),
                        formatStepNum(progress.getLevels().get(0).getSoldNum()));
                step_view.setProgressByTime(currSoldNum,
                        progress.getLevels().get(0).getSoldNum());
            }
            break;
            case 2: {
                step_view.showFourLabels(formatCash(progress.getLevels().get(0).getReturnFee()),
                        formatStepNum(progress.getLevels().get(0).getSoldNum()),
                        formatCash(progress.getLevels().get(1).getReturnFee()),
                        formatStepNum(progress.getLevels().get(1).getSoldNum()));
                step_view.setProgressByThreshold(currSoldNum,
                        progress.getLevels().get(0).getSoldNum(),
                        progress.getLevels().get(1).getSoldNum());
            }
            break;
            case 3: {
                step_view.showSixLabels(formatCash(progress.getLevels().get(0).getReturnFee()),
                        formatStepNum(progress.getLevels().get(0).getSoldNum()),
                        formatCash(progress.getLevels().get(1).getReturnFee()),
                        formatStepNum(progress.getLevels().get(1).getSoldNum()),
                        formatCash(progress.getLevels().get(2).getReturnFee()),
                        formatStepNum(progress.getLevels().get(2).getSoldNum()));
                step_view.setProgressByThresholds(currSoldNum,
                        progress.getLevels().get(0).getSoldNum(),
                        progress.getLevels().get(1).getSoldNum(),
                        progress.getLevels().get(2).getSoldNum());
            }
            break;
            default:
                step_view.resetViews();
                break;
        }


        TextView tv_pay_price = (TextView) rootView.findViewById(R.id.tv_cashback_payprice);
        TextView tv_current_price = (TextView) rootView.findViewById(R.id.tv_cashback_currentprice);
        TextView tv_cashback_amount = (TextView) rootView.findViewById(R.id.tv_cashback_amount);

        // Amounts are in hundredths, so a payment of 12345 becomes 123.45 before currency
        // formatting.
        tv_pay_price.setText(NumberUtil.formatCurrency(progress.getPayment() / 100D));
        tv_current_price.setText(NumberUtil.formatCurrency(progress.getCurrentPrice() / 100D));
        tv_cashback_amount.setText(NumberUtil.formatCurrency(progress.getReturnFee() / 100D));
    }

    /**
     * Inserts num into the step count format string.
     */
    public final String formatStepNum(int num){
        return context.getString(R.string.telnevik_order_step_caseback_num_format, num);
    }

    /**
     * Divides by 100 and formats to two decimals before inserting the result into the cash format
     * string; 1050 gives 10.50.
     */
    public final String formatCash(long cash){
        return context.getString(R.string.telnevik_order_step_caseback_cash_format, NumberUtil.formatDecimal(cash / 100D, 2));
    }

}
