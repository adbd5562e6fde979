/*
 * Lets the user add a recommender. The view reports typed phone numbers through showError for the
 * user and through showMessage for the superior; each looks the number up on the server and stores
 * the matched id, while showEmpty and showLoading clear them when a field no longer holds a valid
 * number. finishPage then posts the stored user id, plus the superior id if there is one, and
 * closes the screen with RESULT_OK on success. Each lookup remembers the phone it was made for and
 * drops a response whose phone no longer matches, so only the latest input sets the ids.
 */
package com.synovia.telnevik.recommend.recommender;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.telnevik.user.entity.SubUser;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.g.v0.recommend.SubUserPresenter;
import d.j.g.v0.recommend.SubUserView;
import app.ui.StatusBarActivity;

public class AddActivity extends StatusBarActivity implements SubUserView {

    /**
     * Set in onCreate; the AddView reports user input back to this activity as its SubUserView.
     */
    private SubUserPresenter presenter;

    /**
     * Empty until a user lookup succeeds; finishPage refuses to submit while it is empty.
     */
    private String userId;
    /**
     * Filled from the matched user's superior or from the superior lookup; sent only when not
     * empty.
     */
    private String superiorId;
    /**
     * Phone of the latest user lookup; showEmpty sets it to null so that any late response fails
     * the equals check.
     */
    private String userPhone;
    private String superiorPhone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_recommender_add);

        presenter = new AddView(this, this);
    }

    @Override
    public void showError(final String phone) {
        userPhone = phone;
        userId = "";
        // has_get_parent asks for the user's superior as well, which is read below through
        // getSuperUser.
        HttpClient.get(ApiUrls.SUB_USER_INFO)
                .param("mobile", phone)
                .param("has_get_parent", 1)
                .execute(new HttpCallback<SubUser>(this) {
                    @Override
                    public void onResponse(HttpResponse<SubUser, String> response) {
                        // A newer number was typed while this request ran, or the field was
                        // cleared and left userPhone null, so this stale result is dropped.
                        if (!phone.equals(userPhone)) {
                            return;
                        }
                        if (response.isSuccess()) {
                            SubUser subUser = response.getData();

                            if (subUser != null) {
                                // In AddView, showSubUser also puts the superior's phone into the
                                // upper field, and the field's watcher turns that into a
                                // showMessage lookup.
                                presenter.showSubUser(subUser);

                                userId = subUser.getId();
                                if (subUser.getSuperUser() != null) {
                                    superiorId = subUser.getSuperUser().getId();
                                }
                            } else {
                                presenter.showToast(R.string.telnevik_recommend_no_user);
                                // loadSubUsers disables the add button and marks the phone field
                                // with an error.
                                presenter.loadSubUsers();
                            }
                        } else {
                            // On failure only the message is shown, and userId stays
                            // empty.
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showMessage(final String phone) {
        superiorPhone = phone;
        // Calls the same endpoint as the user lookup, with is_recommendation in place of
        // has_get_parent.
        HttpClient.get(ApiUrls.SUB_USER_INFO)
                .param("mobile", phone)
                .param("is_recommendation", 1)
                .execute(new HttpCallback<SubUser>(this) {
                    @Override
                    public void onResponse(HttpResponse<SubUser, String> response) {
                        // Applies the same stale-response guard as the user lookup, keyed on
                        // superiorPhone.
                        if (!phone.equals(superiorPhone)) {
                            return;
                        }
                        if (response.isSuccess()) {
                            SubUser subUser = response.getData();

                            if (subUser != null) {
                                // removeSubUser only shows the superior's nickname; superiorId is
                                // stored on the next line.
                                presenter.removeSubUser(subUser);
                                superiorId = subUser.getId();
                            } else {
                                presenter.showToast(R.string.telnevik_recommend_no_upperuser);
                                // refresh marks the superior phone field with a not-found error.
                                presenter.refresh();
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        // Called when the superior field no longer holds a valid number. Clearing the id means
        // finishPage sends no superior_id, and nulling the phone drops any pending response.
        superiorId = "";
        superiorPhone = null;
    }

    @Override
    public void showEmpty() {
        // Called when the phone field no longer holds a valid number; with userId empty,
        // finishPage shows a toast instead of submitting.
        userId = "";
        userPhone = null;
    }

    @Override
    public void finishPage() {
        // check whether the user isn't empty
        if (TextUtils.isEmpty(userId)) {
            // notify user that no sub user is added
            presenter.showToast(R.string.telnevik_recommend_no_user);
        } else {
            // add the user under the upper user to be recommendation
            BodyRequest.Builder builder = HttpClient.post(ApiUrls.ADD_RECOMMENDER)
                    .param("user_id", userId);

            // Without a superior id the request carries only user_id.
            if (!TextUtils.isEmpty(superiorId)) {
                builder.param("superior_id", superiorId);
            }

            builder.execute(new HttpCallback<String>(this) {
                @Override
                public void onResponse(HttpResponse<String, String> response) {
                    if (response.isSuccess()) {
                        presenter.showToast(R.string.telnevik_add_success);
                        // RESULT_OK tells the caller that the recommender was added before the
                        // screen closes.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        presenter.showToast(response.getMessage());
                    }
                }
            });
        }
    }
}
