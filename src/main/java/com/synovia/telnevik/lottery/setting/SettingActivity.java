/*
 * Lets the user set up one lottery entry (gift or coupon, picture, probability and quantity) and
 * returns the edited LotteryType as the activity result. ARouter first injects the entry, the
 * chosen coupons and gifts, and the probability cap. A SettingView presenter then shows them, and
 * the ReportFilterView callbacks open the gift or coupon picker, the image picker or the type
 * dialog, or validate the input. Picker results return through onActivityResult with request code
 * 1 for gifts and 2 for coupons, and changes are written straight into lotteryType, the state
 * every callback shares.
 */
package com.synovia.telnevik.lottery.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.lottery.filter.ReportFilterPresenter;
import app.lottery.filter.ReportFilterView;
import app.ui.StatusBarActivity;
import app.ui3.AlbumWidgets;
import app.upload.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.lottery.SelectLotteryDialog;
import com.synovia.telnevik.lottery.entity.LotteryType;
import com.calderio.mother.manager.R;
import com.yanzhenjie.album.AlbumFile;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;

/**
 * Object type 1 means a gift and 2 a coupon throughout; any other value makes each type-specific
 * switch do nothing.
 */
public class SettingActivity extends StatusBarActivity implements ReportFilterView {

    /**
     * 抽奖数据
     */
    public LotteryType lotteryType;

    /**
     * 已选择的优惠券
     */
    public ArrayList<Coupon> coupons;

    /**
     * 礼品数据
     */
    public ArrayList<Gift> gifts;

    /**
     * 概率上限
     */
    public float maxProbability;

    public ReportFilterPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any use of lotteryType or maxProbability; with no KEY_DATA extra
        // lotteryType stays null and the getObjectId call below throws.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_lottery_setting);
        presenter = new SettingView(this, this);

        // Only when lotteryType already names an object is the presenter pre-filled with the
        // modify label, the type and the chosen gift or coupon; an empty id skips all of it.
        if (!TextUtils.isEmpty(lotteryType.getObjectId())) {
            presenter.setEndDate(getString(R.string.telnevik_activity_setting_modify));
            presenter.setFilterStatus(lotteryType.getObjectType());

            switch (lotteryType.getObjectType()) {
                case 1: {
                    presenter.selectGift(lotteryType.getGift());
                    break;
                }

                case 2: {
                    presenter.selectCoupon(lotteryType.getCoupon());
                    break;
                }

                default: {
                    break;
                }
            }

            presenter.selectLotteryType(lotteryType);
        }

        // Reached whether or not an object id was present, so the presenter always receives the
        // cap.
        presenter.setAmount(maxProbability);
    }

    @Override
    public void showFilterDialog() {
        // Request codes 1 and 2 match the cases in onActivityResult, and the current gift or
        // coupon list is sent along so the picker can start from it.
        switch (lotteryType.getObjectType()) {
            case 1: { // 礼品
                Postcard build = ARouter.getInstance().build("/telnevik/gift/select");
                build.withInt("KEY_INTEGER", 1);
                build.withSerializable("KEY_GIFT_DATA", gifts);
                build.navigation(this, 1);
                break;
            }

            case 2: { // 优惠券
                Postcard build = ARouter.getInstance().build("/telnevik/coupon/select");
                build.withInt("KEY_INTEGER", 1);
                build.withSerializable("KEY_COUPON_DATA", coupons);
                build.navigation(this, 2);
                break;
            }

            default: {
                break;
            }
        }
    }

    @Override
    public void clearFilter() {
        ImageSingleWrapper builder = Album.image(this).singleChoice();
        builder.widget(AlbumWidgets.createDarkWidget(this));
        builder.camera(true);
        // The picker is single choice, so result.get(0) is the one picked image; an empty list
        // would make get(0) throw.
        builder.onResult((Action<ArrayList<AlbumFile>>) result -> uploadImage(result.get(0).getPath()));
        builder.start();
    }

    /**
     * On success the returned string goes to setStartDate and becomes the picture URL. On failure
     * only a toast appears and lotteryType keeps its old URL.
     */
    public final void uploadImage(String path) {
        UploadManager.getInstance().uploadFile(this, path, new UploadManager.EmptyUploadCallback<String>() {
            @Override
            public void onError() {
                presenter.showToast(R.string.error_image_upload_failed);
            }

            @Override
            public void onSuccess(String result) {
                presenter.setStartDate(result);

                lotteryType.setPicUrl(result);
            }
        });
    }

    @Override
    public void applyFilter() {
        SelectLotteryDialog dialog = SelectLotteryDialog.create(this);
        dialog.setListener(new SelectLotteryDialog.OnSelectListener() {
            @Override
            public void onCouponSelected() {
                // Acts only when the type really changes. It clears the object id, coupon and gift
                // so nothing of the other kind stays attached, and blanks the label. Picking the
                // current type again keeps the existing choice.
                if (lotteryType.getObjectType() != 2) {
                    lotteryType.setObjectType(2);
                    lotteryType.setObjectId("");
                    lotteryType.setCoupon(null);
                    lotteryType.setGift(null);

                    presenter.setEndDate("");
                    presenter.setFilterStatus(2);
                }
            }

            @Override
            public void onGiftSelected() {
                if (lotteryType.getObjectType() != 1) {
                    lotteryType.setObjectType(1);
                    lotteryType.setObjectId("");
                    lotteryType.setCoupon(null);
                    lotteryType.setGift(null);

                    presenter.setEndDate("");
                    presenter.setFilterStatus(1);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void showAmount(float pr, int quantity) {
        // 10000 is the limit used when no gift or coupon object is attached or the type is neither
        // 1 nor 2.
        int stock = 10000;
        switch (lotteryType.getObjectType()) {
            case 1: {
                if (lotteryType.getGift() != null) {
                    stock = lotteryType.getGift().getStockCount();
                }
                break;
            }

            case 2: {
                if (lotteryType.getCoupon() != null) {
                    stock = lotteryType.getCoupon().getNum();
                }
                break;
            }

            default: {
                break;
            }
        }

        // The checks run in this order and the first failure shows its toast and returns, leaving
        // lotteryType untouched. With stock 50, a quantity of 60 fails the range check even if the
        // probability is valid. With stock 0, the empty-stock message wins before quantity is
        // looked at.
        if (stock == 0) {
            presenter.showToast(R.string.telnevik_lottery_quantity_stock_empty);
            return;
        }

        if (quantity < 1 || quantity > stock) {
            presenter.showToast(getString(R.string.telnevik_lottery_quantity_error, stock));
            return;
        }

        // An empty object id means no gift or coupon has been picked yet, so nothing can be
        // returned.
        if (TextUtils.isEmpty(lotteryType.getObjectId())) {
            presenter.showToast(R.string.telnevik_lottery_type_empty);
            return;
        }

        if (pr < 0) {
            presenter.showToast(R.string.telnevik_lottery_pr_less_error);
            return;
        }

        // Only values strictly above the cap fail: with a cap of 5.0, 5.0 passes and 5.01 is
        // rejected.
        if (pr > maxProbability) {
            presenter.showToast(getString(R.string.telnevik_lottery_pr_over_error, String.valueOf(maxProbability)));
            return;
        }

        // Probability and quantity are stored only after every check passes; the whole object then
        // goes back under KEY_DATA and the activity closes.
        lotteryType.setProbability(pr);
        lotteryType.setQuantity(quantity);

        Intent intent = new Intent();
        intent.putExtra("KEY_DATA", lotteryType);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored before the result code is even checked.
        if (data == null) return;

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only the first returned gift is used. An empty or missing list clears the object
                // id and label but leaves the previously set Gift object on lotteryType.
                case 1: {
                    ArrayList<Gift> gifts = data.getParcelableArrayListExtra("KEY_OBJECT");
                    if (!CollectionUtils.isEmpty(gifts)) {
                        lotteryType.setObjectId(gifts.get(0).getId());
                        lotteryType.setGift(gifts.get(0));
                        presenter.selectGift(gifts.get(0));

                        presenter.setEndDate(getString(R.string.telnevik_activity_setting_modify));
                    } else {
                        lotteryType.setObjectId("");
                        presenter.setEndDate("");
                    }
                    break;
                }

                case 2: {
                    // Coupons come back under KEY_COUPON_DATA, the key used to send them, while
                    // gifts come back under KEY_OBJECT.
                    ArrayList<Coupon> coupons = data.getParcelableArrayListExtra("KEY_COUPON_DATA");
                    if (!CollectionUtils.isEmpty(coupons)) {
                        lotteryType.setObjectId(coupons.get(0).getId());
                        lotteryType.setCoupon(coupons.get(0));
                        presenter.selectCoupon(coupons.get(0));

                        presenter.setEndDate(getString(R.string.telnevik_activity_setting_modify));
                    } else {
                        lotteryType.setObjectId("");
                        presenter.setEndDate("");
                    }
                    break;
                }

                default: {
                    break;
                }
            }
        }
    }

}
