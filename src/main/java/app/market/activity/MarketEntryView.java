/*
 * Actions the market entry screen can ask its host to perform. There is one method per entry to
 * open, plus one that opens the CMS detail for a banner position.
 */
package app.market.activity;

import app.mvp.BaseView;

public interface MarketEntryView extends BaseView {

    void openSeckillGoods();

    void openPridalor();

    void openFullReduction();

    void openGiftManage();

    void openCashback();

    void openCourse();

    void openFreeShipping();

    void openZalvifen();

    void openHelp();

    void openLottery();

    void openCytaro();

    void openCmsDetail(int position);

    void openCoupon();

    void openRecommend();

    void openBargain();

}
