/*
 * Collects a baby's birthday and gender for a customer, then either saves them to the server or
 * hands them back to the caller. onCreate reads the customer id, an optional baby to edit and its
 * list index from the intent, then builds AddBabyView, which calls refreshBaby when the user
 * saves. refreshBaby chooses addBaby for a new baby or editBaby for an existing one. Both first
 * try finishLocally, which returns the data in the result intent when there is no customer id.
 * Otherwise they send a POST or PUT, and on success they set RESULT_OK and close the screen.
 */
package com.synovia.telnevik.store.customer.baby;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.telnevik.store.entity.BabyInfo;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import store.baby.BabyInfoPresenter;
import store.baby.BabyInfoView;
import app.ui.StatusBarActivity;
import app.util.DateUtils;

import java.util.Date;

/**
 * 添加或编辑客户宝宝
 */
public class AddBabyActivity extends StatusBarActivity implements BabyInfoView {

    /**
     * 客户ID
     */
    public String customerId;

    /**
     * 待编辑的宝宝信息
     */
    public BabyInfo babyInfo;

    /**
     * 待编辑宝宝位置
     */
    public int position;

    /**
     * Form that shows and collects the two fields; its save path calls back into refreshBaby.
     */
    public BabyInfoPresenter babyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.customerId = getIntent().getStringExtra("KEY_CUSTOMER_ID");
        this.babyInfo = getIntent().getParcelableExtra("KEY_DATA");
        // A missing KEY_INDEX gives -1; the value is only echoed back in the local result intent.
        this.position = getIntent().getIntExtra("KEY_INDEX", -1);
        setContentView(R.layout.telnevik_activity_customer_addbaby);
        // AddBabyView is built after setContentView; bindBabyInfo then fills its text views from
        // the baby being edited.
        this.babyView = new AddBabyView(this, this);
        if (babyInfo != null) {
            this.babyView.bindBabyInfo(babyInfo);
        }
    }

    @Override
    public void refreshBaby(long birthday, int gender) {
        // The mode is fixed by whether KEY_DATA carried a baby at launch.
        if (babyInfo == null) {
            addBaby(birthday, gender);
        } else {
            editBaby(birthday, gender);
        }
    }

    /**
     * 添加宝宝
     *
     * @param birthday 宝宝生日
     * @param gender   宝宝性别
     */
    public final void addBaby(long birthday, int gender) {
        // With no customer id, the data goes back to the caller and no request is sent.
        if (finishLocally(birthday, gender)) return;

        String babyBirthday = DateUtils.format(new Date(birthday), "yyyy-MM-dd");

        // The millisecond birthday is sent as a yyyy-MM-dd string; on failure the server's message
        // is shown and the screen stays open.
        HttpClient.post(ApiUrls.CUSTOMER_BABY)
                .param("user_id", customerId)
                .param("gender", gender)
                .param("birthday", babyBirthday)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            babyView.showToast(R.string.telnevik_add_success);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            babyView.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 编辑宝宝信息
     *
     * @param birthday 宝宝生日
     * @param gender   宝宝性别
     */
    public final void editBaby(long birthday, int gender) {
        if (finishLocally(birthday, gender)) return;

        String babyBirthday = DateUtils.format(birthday, "yyyy-MM-dd");
        // The id is sent both as a path segment and as a form parameter.
        String babyId = babyInfo.getId();

        HttpClient.put(ApiUrls.CUSTOMER_BABY)
                .path(babyId)
                .param("id", babyId)
                .param("user_id", customerId)
                .param("gender", gender)
                .param("birthday", babyBirthday)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            babyView.showToast(R.string.telnevik_edit_success);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            babyView.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 客户不存在时，本地编辑宝宝信息
     *
     * @param birthday 宝宝生日
     * @param gender   宝宝性别
     */
    public final boolean finishLocally(long birthday, int gender) {
        // Applies when customerId is null or empty. The birthday arrives in milliseconds, so
        // 1500000000000 is stored as 1500000000. The result carries the edited or newly created
        // baby plus the index received at launch, and the method returns true so its caller skips
        // the request.
        if (TextUtils.isEmpty(customerId)) {
            if (babyInfo == null) {
                babyInfo = new BabyInfo();
            }
            // 生日以秒保存
            babyInfo.setBirthday(birthday / 1000L);
            babyInfo.setGender(gender);
            Intent intent = new Intent();
            intent.putExtra("KEY_DATA", babyInfo);
            intent.putExtra("KEY_INDEX", position);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return false;
    }

}
