/*
 * Abstract presenter for the bargain member list bound to a BargainMemberContract view. Subclasses
 * handle the refreshing flag, the member list, empty or loading state and the BarginMemberWrapper
 * payload.
 */
package app.core.market.activity.data.member;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.BarginMember;
import com.synovia.telnevik.activity.entity.BarginMemberWrapper;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class BargainMemberPresenter extends BasePresenter<BargainMemberContract> {

    public BargainMemberPresenter(Activity activity, BargainMemberContract contract) {
        super(activity, contract);
    }

    public abstract void setBargainMemberRefreshing(boolean refreshing);

    public abstract void showBargainMembers(List<BarginMember> members);

    /**
     * Receives the empty and loading flags together, so a subclass can choose among list, empty
     * and loading displays in one place.
     */
    public abstract void setBargainMemberState(boolean isEmpty, boolean isLoading);

    public abstract void showBargainMemberWrapper(BarginMemberWrapper data);
}
