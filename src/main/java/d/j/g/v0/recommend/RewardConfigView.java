/*
 * View contract that supplies the edited RewardConfig through getData and reacts to auto-auth,
 * enable, loading, saved and finish requests.
 */
package d.j.g.v0.recommend;

import com.synovia.telnevik.recommend.entity.RewardConfig;

import app.mvp.BaseView;

public interface RewardConfigView extends BaseView {
    RewardConfig getData();

    void setAutoAuth(boolean autoAuth);

    void finishPage();

    void showLoading();

    void showSaved();

    void setEnabled(boolean enabled);
}
