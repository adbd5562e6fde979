/*
 * Lets the user enter a phone number, look up the matching sub-user and add that user as a
 * saleman. AddView is handed this activity as its SubUserShareView and reports valid input,
 * invalid input and add-button presses here. This class makes the HTTP calls and tells AddView
 * which state to show. A successful add sets RESULT_OK and finishes, and ManagerActivity answers
 * that by reloading its list.
 */
package com.synovia.telnevik.saleman;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.user.entity.SubUser;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.share.action.QrcodeShare;
import app.util.PhoneUtils;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import saleman.list.SubUserShareView;
import saleman.list.SubUserSharePresenter;

/**
 * <pre>
 *      desc    : 添加导购
 * </pre>
 */
public class AddActivity extends StatusBarActivity implements SubUserShareView {

    public SubUserSharePresenter addView;
    /**
     * Number from the last showQrcode call; showQrcodeLoading posts this value, not the field's
     * current text.
     */
    public String phone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_saleman_add);
        addView = new AddView(this, this);
    }

    @Override
    public void showSubUserEmpty() {
        // Forgets the last looked-up number once the input is no longer a valid mobile.
        phone = "";
    }

    public final void scanQrcode() {
        // Used when the lookup returns no user; the qrcode passed to the callback goes to
        // AddView.setQrcode.
        QrcodeShare.getInstance().shareLogin(this, qrcode -> addView.setQrcode(qrcode));
    }

    @Override
    public void showQrcodeLoading() {
        // An invalid stored number only shows a toast and sends nothing.
        if (!PhoneUtils.isMobile(phone)) {
            addView.showToast(R.string.telnevik_saleman_add_phone_error);
            return;
        }
        HttpClient.post(ApiUrls.SALEMAN_URL)
                .param("mobile", phone)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            addView.showToast(R.string.telnevik_add_success);
                            AddActivity.this.setResult(RESULT_OK);
                            AddActivity.this.finish();
                        } else {
                            addView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showQrcode(String phone) {
        this.phone = phone;

        HttpClient.get(ApiUrls.SUB_USER_URL)
                .param("mobile", phone)
                .execute(new HttpCallback<SubUser>(this) {
                    @Override
                    public void onResponse(HttpResponse<SubUser, String> response) {
                        if (response.isSuccess()) {
                            SubUser user = response.getData();
                            // A successful answer with no data falls back to the QR code; a failed
                            // call shows the server message instead.
                            if (user != null) {
                                addView.setSubUser(user);
                            } else {
                                scanQrcode();
                            }
                        } else {
                            addView.showToast(response.getMessage());
                        }
                    }
                });
    }
}
