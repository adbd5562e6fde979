/*
 * Shows one gift and acts on it: onCreate builds DetailView, injects gift and displays it. The
 * operation button reaches showGifts, which asks to confirm cancelling an active gift or, for a
 * cancelled one, opens the add page with this gift. The delete button reaches showEmptyGifts,
 * which asks to confirm deletion. A successful cancel, delete or re-creation sets RESULT_OK and
 * closes this page.
 */
package com.synovia.telnevik.gift;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.gift.list.GiftPresenter;
import app.gift.list.GiftView2;

public class DetailPresenter extends StatusBarActivity implements GiftView2 {

    public Gift gift;

    public GiftPresenter view;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_gift_detils);
        view = new DetailView(this, this);
        // Injection runs after DetailView is built but must stay before showGift, which reads
        // gift.
        ARouter.getInstance().inject(this);
        view.showGift(gift);
    }

    @Override
    public void showEmptyGifts() {
        showDeleteDialog();
    }

    @Override
    public void showGifts() {
        // Only an isCancel value of 0 leads to the cancel dialog; every other value opens the add
        // page.
        if (gift.getIsCancel() == 0) {
            // 取消礼品 弹窗提示
            showCancelDialog();
        } else {
            // 重新礼品 打开添加界面
            openAddPage();
        }
    }

    public final void showCancelDialog() {
        // The negative action is an empty lambda, so choosing it does nothing further.
        view.showConfirmDialog(R.string.title_dialog,
                R.string.telnevik_gift_cancel_tip,
                which -> cancelGift(),
                which -> {
                });
    }

    public final void showDeleteDialog() {
        view.showConfirmDialog(R.string.title_dialog,
                R.string.telnevik_gift_delete_tip,
                which -> deleteGift(),
                which -> {
                });
    }

    public final void cancelGift() {
        // Sends a PUT to the cancel endpoint with the gift id in the path and also as the id
        // parameter.
        HttpClient
                .put(ApiUrls.GIFT_CANCEL)
                .path(gift.getId())
                .param("id", gift.getId())
                .execute(new HttpCallback<Boolean>(this) {
                    @Override
                    public void onResponse(HttpResponse<Boolean, String> response) {
                        if (response.isSuccess()) {
                            view.showToast(R.string.telnevik_gift_cancel_succeed);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    public final void deleteGift() {
        // Sends a DELETE to the gift endpoint with the gift id in both the path and the id
        // parameter.
        HttpClient.delete(ApiUrls.GIFT)
                .path(gift.getId())
                .param("id", gift.getId())
                .execute(new HttpCallback<Boolean>(this) {
                    @Override
                    public void onResponse(HttpResponse<Boolean, String> response) {
                        if (response.isSuccess()) {
                            view.showToast(R.string.telnevik_gift_delete_succeed);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    public final void openAddPage() {
        // Passes the whole gift in KEY_OBJECT; request code 1 is the code onActivityResult checks
        // for.
        ARouter.getInstance()
                .build("/telnevik/gift/add")
                .withParcelable("KEY_OBJECT", gift)
                .navigation(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Once the add page reports success, this page also closes and passes RESULT_OK up; if the
        // add page is left any other way, this page stays open.
        if (requestCode == 1 && RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
