/*
 * Drives the QR scanning screen. onCreate builds a ScanView over this activity, the lifecycle
 * callbacks resume, pause and animate it, and scan text arrives at onScanResult through the
 * ScanPresenter interface. onScanResult sorts the text by form into a coupon, freebie, pickup,
 * electronic, cloud item or point exchange check. Each check sends one HTTP GET and, on success,
 * opens an ARouter route with the returned entity. Every failure path shows a dialog whose
 * callback calls scanView.resume(); success paths do not resume, and onResume restarts scanning
 * when the activity returns to the foreground.
 */
package com.synovia.telnevik.scan;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.SimpleActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.core.model.scan.BaseScanView;
import app.core.model.scan.ScanPresenter;
import app.core.net.api.host.Hosts;
import com.common.model.scan.QrDecodeListener;
import com.common.model.scan.decode.QrDecodeTask;
import com.synovia.telnevik.activity.entity.YunItem;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.integral.entity.IntegralPrize;
import com.synovia.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.R;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import lib.statusbar.StatusBarUtil;
import com.yanzhenjie.album.AlbumFile;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码扫描页面。
 */

public class ScanActivity extends SimpleActivity implements ScanPresenter {

    /**
     * Created in onCreate. Lifecycle and HTTP callbacks assume onCreate has already run;
     * before that this field is null.
     */
    public BaseScanView scanView;

    @Override
    public void close() {
        finish();
    }

    /**
     * 打开核销码输入页面。
     */
    @Override
    public void openVerifyCode() {
        // openVerifyCode finishes this activity after navigating, while openVerifyRecord and
        // openScanCode leave it on the back stack.
        ARouter.getInstance().build("/telnevik/order/verify/code").navigation();
        finish();
    }

    @Override
    public void openVerifyRecord() {
        ARouter.getInstance().build("/telnevik/order/verify/record").navigation();
    }

    @Override
    public void pickFromAlbum() {
        // Opens a single-choice image picker. Each returned image path goes to a QrDecodeTask
        // together with a QrDecodeListener bound to this activity. run() is called directly inside
        // the album result callback.
        Album.image(ScanActivity.this)
                .singleChoice()
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        for (AlbumFile albumFile : result) {
                            QrDecodeTask task = new QrDecodeTask(albumFile.getPath(),
                                    new QrDecodeListener(ScanActivity.this));
                            task.run();
                        }
                    }
                })
                .start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setup(this);

        setContentView(R.layout.telnevik_activity_qr_scan);
        scanView = new ScanView(this, this);
        scanView.initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after a screen opened by a successful
        // check is closed, which is how scanning restarts after a success.
        scanView.resume();
    }

    @Override
    public void onStop() {
        // Pauses the scanner before super.onStop, so the pause happens while the activity is still
        // in its started state.
        scanView.pause();
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // hasFocus is not checked, so the animation is started on both focus gain and focus loss.
        scanView.startAnimation();
    }

    /**
     * Empty content shows a message and resumes scanning. Network URLs are handled only for
     * HttpConstants.host with a first path segment "check"; another host, path or a missing or
     * unknown type shows the invalid-code dialog.
     * Other text is split into path segments as prefix/code[/extra].
     */
    @Override
    public void onScanResult(String content) {
        // TextUtils.isEmpty covers both null and the empty string. This is the only rejection that
        // shows a message instead of the dialog, and it resumes scanning at once.
        if (TextUtils.isEmpty(content)) {
            scanView.showMessage(R.string.telnevik_scan_code_invalid);
            scanView.resume();
            return;
        }

        if (URLUtil.isNetworkUrl(content)) {
            // 扫描到网络地址

            Uri uri = Uri.parse(content);

            // 判断Host
            String authority = uri.getAuthority();
            // Compares only the authority (host, plus any port or user info) with that of
            // Hosts.webUrl; the scheme is not compared, so http and https links to the same host
            // both pass.
            if (!TextUtils.equals(Uri.parse(Hosts.webUrl).getAuthority(), authority)) {
                // Foreign hosts and empty paths show the invalid-code dialog, which resumes scanning.
                showInvalidCodeDialog();
                return;
            }

            // 检查参数
            List<String> path = uri.getPathSegments();
            // A link to the right host with no path, for example only a query string, has no
            // segments and is rejected here.
            if (CollectionUtils.isEmpty(path)) {
                showInvalidCodeDialog();
                return;
            }

            // 核销
            if (TextUtils.equals("check", path.get(0))) {
                // For example, a link on that host with path /check and query type=freebie&code=A1
                // calls verifyFreebie("A1"). The code parameter is not checked, so a missing code
                // reaches the verify method as null.
                String type = uri.getQueryParameter("type");
                String code = uri.getQueryParameter("code");
                if (type == null) {
                    showInvalidCodeDialog();
                    return;
                }

                // Switching on a null String throws, hence the null check above. Unknown types
                // show the invalid-code dialog.
                switch (type) {
                    case "coupon":
                        verifyCoupon(code);
                        break;
                    case "freebie":
                        verifyFreebie(code);
                        break;
                    default:
                        showInvalidCodeDialog();
                        break;
                }
            } else {
                showInvalidCodeDialog();
            }
        } else {

            // Text without a network scheme is parsed as a relative URI, so "20/ABC" yields the
            // segments ["20", "ABC"] and calls verifyFreebie("ABC"); a single segment such as "20"
            // fails the size check.
            Uri uri = Uri.parse(content);
            List<String> path = uri.getPathSegments();
            if (path.size() < 2) {
                showInvalidCodeDialog();
                return;
            }

            String prefix = path.get(0);
            String code = path.get(1);

            // Prefix matching is exact and case-sensitive, so "YUNMA/x" falls through to the
            // default and shows the invalid-code dialog.
            switch (prefix) {
                case "yunma":
                    // 扫描云互动二维码
                    verifyYunItem(code);
                    break;
                case "10":
                    // 优惠券二维码
                    verifyCoupon(code);
                    break;
                case "20":
                    // 赠品二维码
                    verifyFreebie(code);
                    break;
                case "md-point-exchange":
                    // 积分兑换
                    if (path.size() >= 3) {
                        exchangeGift(code, path.get(2));
                    } else {
                        showInvalidCodeDialog();
                    }
                    break;
                case "md-pickup-code":
                    // 自提单核销码
                    verifyPickupOrder(code);
                    break;
                case "md-electronic-coupon":
                    // 电子券码
                    verifyElectronicOrder(code);
                    break;
                default:
                    showInvalidCodeDialog();
                    break;
            }
        }
    }

    /**
     * 校验优惠券二维码/优惠券码。
     */
    public final void verifyCoupon(final String code) {
        // Unlike the other checks, the code is given both to path(...) and as the code parameter
        // of the coupon endpoint.
        HttpClient.get(ApiUrls.COUPON_VERIFY)
                .path(code)
                .param("code", code)
                .execute(new HttpCallback<Coupon>(this) {
                    @Override
                    public void onResponse(HttpResponse<Coupon, String> response) {
                        // Success opens the coupon verify route with the Coupon under KEY_OBJECT
                        // and KEY_INTEGER set to 1, the same integer every success route in this
                        // class passes.
                        if (response.isSuccess()) {
                            Coupon coupon = response.getData();

                            Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/verify");
                            postcard.withParcelable("KEY_OBJECT", coupon);
                            postcard.withInt("KEY_INTEGER", 1);
                            postcard.navigation();
                        } else {
                            String message = response.getMessage();

                            // A 404 replaces the server message with a coupon-specific local
                            // string; any other failure shows the server's own message. The dialog
                            // callback resumes scanning.
                            if (response.getCode() == 404) {
                                message = ScanActivity.this.getString(R.string.telnevik_scan_code_not_mine_4);
                            }

                            scanView.showDialog(R.string.title_dialog, message,
                                    which -> scanView.resume());
                        }
                    }
                });
    }

    /**
     * 校验码赠品二维码/赠品码。
     */
    public final void verifyFreebie(final String code) {
        // The freebie, pickup and electronic checks share ORDER_VERIFY_CODE and differ only in the
        // type parameter, the result entity, the extras they pass on success and the 404 string.
        HttpClient.get(ApiUrls.ORDER_VERIFY_CODE)
                .param("type", "freebie")
                .param("code", code)
                .execute(new HttpCallback<Gift>(this) {
                    @Override
                    public void onResponse(HttpResponse<Gift, String> response) {
                        if (response.isSuccess()) {
                            Gift gift = response.getData();

                            Postcard postcard = ARouter.getInstance().build("/telnevik/gift/verify");
                            postcard.withParcelable("KEY_ORDER_ENTITY", gift);
                            // The scanned code is forwarded under KEY_STRING so the next screen
                            // receives it alongside the Gift.
                            postcard.withString("KEY_STRING", code);
                            postcard.withInt("KEY_INTEGER", 1);
                            postcard.navigation();
                        } else {
                            String message = response.getMessage();

                            if (response.getCode() == 404) {
                                message = ScanActivity.this.getString(R.string.telnevik_scan_code_not_mine_7);
                            }

                            scanView.showDialog(R.string.title_dialog, message,
                                    which -> scanView.resume());
                        }
                    }
                });
    }

    /**
     * 校验自提单核销码。
     */
    public final void verifyPickupOrder(final String code) {
        HttpClient.get(ApiUrls.ORDER_VERIFY_CODE)
                .param("type", "pickup")
                .param("code", code)
                .execute(new HttpCallback<Order>(this) {
                    @Override
                    public void onResponse(HttpResponse<Order, String> response) {
                        if (response.isSuccess()) {
                            Order order = response.getData();

                            // Pickup orders open the order verify route without KEY_BOOLEAN; the
                            // electronic check uses the same route and adds it.
                            Postcard postcard = ARouter.getInstance().build("/telnevik/order/verify");
                            postcard.withParcelable("KEY_ORDER_ENTITY", order);
                            postcard.withString("KEY_STRING", code);
                            postcard.withInt("KEY_INTEGER", 1);
                            postcard.navigation();
                        } else {
                            String message = response.getMessage();

                            if (response.getCode() == 404) {
                                message = ScanActivity.this.getString(R.string.telnevik_scan_code_not_mine_1);
                            }

                            scanView.showDialog(R.string.title_dialog, message,
                                    which -> scanView.resume());
                        }
                    }
                });
    }

    /**
     * 校验电子券核销码。
     */
    public final void verifyElectronicOrder(final String code) {
        HttpClient.get(ApiUrls.ORDER_VERIFY_CODE)
                .param("type", "electronic")
                .param("code", code)
                .execute(new HttpCallback<Order>(this) {
                    @Override
                    public void onResponse(HttpResponse<Order, String> response) {
                        if (response.isSuccess()) {
                            Order order = response.getData();

                            Postcard postcard = ARouter.getInstance().build("/telnevik/order/verify");
                            postcard.withParcelable("KEY_ORDER_ENTITY", order);
                            // KEY_BOOLEAN set to true is the only extra that separates this route
                            // from the pickup one; both pass the Order and the code.
                            postcard.withBoolean("KEY_BOOLEAN", true);
                            postcard.withString("KEY_STRING", code);
                            postcard.withInt("KEY_INTEGER", 1);
                            postcard.navigation();
                        } else {
                            String message = response.getMessage();

                            if (response.getCode() == 404) {
                                message = ScanActivity.this.getString(R.string.telnevik_scan_code_not_mine_2);
                            }

                            scanView.showDialog(R.string.title_dialog, message,
                                    which -> scanView.resume());
                        }
                    }
                });
    }

    /**
     * 核销云互动流程码。
     */
    public final void verifyYunItem(final String code) {
        // The cloud item check sends only the code parameter and expects a YunItem back, which
        // goes under KEY_OBJECT on success.
        HttpClient.get(ApiUrls.YUN_VERIFY)
                .param("code", code)
                .execute(new HttpCallback<YunItem>(this) {
                    @Override
                    public void onResponse(HttpResponse<YunItem, String> response) {
                        if (response.isSuccess()) {
                            YunItem yunItem = response.getData();

                            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/yun/verify");
                            postcard.withInt("KEY_INTEGER", 1);
                            postcard.withParcelable("KEY_OBJECT", yunItem);
                            postcard.navigation();
                        } else {
                            String message = response.getMessage();

                            if (response.getCode() == 404) {
                                message = ScanActivity.this.getString(R.string.telnevik_scan_code_not_mine_6);
                            }

                            scanView.showDialog(R.string.title_dialog, message,
                                    which -> scanView.resume());
                        }
                    }
                });
    }

    /**
     * 用户积分兑换礼品。
     *
     * @param userId  用户ID。
     * @param giftId  礼品ID。
     */
    public final void exchangeGift(String userId, String giftId) {
        // user_id and gift_id come from the second and third path segments of an md-point-exchange
        // scan; a 404 shows the exchange-specific string.
        HttpClient.get(ApiUrls.INTEGRAL_EXCHANGE)
                .param("user_id", userId)
                .param("gift_id", giftId)
                .execute(new HttpCallback<IntegralPrize>(this) {
                    @Override
                    public void onResponse(HttpResponse<IntegralPrize, String> response) {
                        if (response.isSuccess()) {
                            IntegralPrize prize = response.getData();

                            Postcard p = ARouter.getInstance().build("/telnevik/integral/2prize");
                            p.withParcelable("KEY_OBJECT", prize);   // 奖品
                            p.withInt("KEY_INTEGER", 1);
                            p.navigation();
                        } else {
                            String message = response.getMessage();

                            if (response.getCode() == 404) {
                                message = ScanActivity.this.getString(R.string.telnevik_scan_code_not_mine_3);
                            }

                            scanView.showDialog(R.string.title_dialog, message,
                                    which -> scanView.resume());
                        }
                    }
                });
    }

    public final void showInvalidCodeDialog() {
        // Shared rejection path for unrecognised content: a titled dialog with the invalid-code
        // text, whose callback resumes the scanner so that scanning restarts from the dialog.
        scanView.showDialog(R.string.title_dialog, R.string.telnevik_scan_code_invalid,
                which -> scanView.resume());
    }

    @Override
    public void openScanCode() {
        // Opens the scan code route without finishing this activity, so back navigation returns
        // here.
        ARouter.getInstance().build("/telnevik/scan/code").navigation();
    }
}
