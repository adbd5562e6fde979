/*
 * Abstract presenter for the pin member list bound to a PinMemberContract view. Subclasses handle
 * the refreshing flag, the member list, empty or loading state and the PinMemberWrapper payload.
 */
package app.core.market.activity.data.member;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.PinMember;
import com.synovia.telnevik.activity.entity.PinMemberWrapper;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class PinMemberPresenter extends BasePresenter<PinMemberContract> {

    public PinMemberPresenter(Activity activity, PinMemberContract contract) {
        super(activity, contract);
    }

    public abstract void setPinMemberRefreshing(boolean refreshing);

    public abstract void showPinMembers(List<PinMember> members);

    /**
     * Receives the empty and loading flags together, so one call decides the list's display state.
     */
    public abstract void setPinMemberState(boolean isEmpty, boolean isLoading);

    public abstract void showPinMemberWrapper(PinMemberWrapper data);
}
