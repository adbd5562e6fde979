/*
 * Shows one bargain's details from a parcelable passed in the arguments. It offers two actions:
 * opening the pick-site selection screen with the bargain's pick site ids, and cancelling the
 * bargain after a confirmation dialog, whose reply CancelBargainCallback handles.
 */
package app.activity.data;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.details.BargainView;
import com.synovia.telnevik.bargain.entity.BargainData;
import com.calderio.mother.manager.R;

import app.core.http.request.HttpClient;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

public class BargainDetailFragment extends BaseFragment implements BargainDetailContract
{
    /**
     * Created in onViewCreated; CancelBargainCallback also shows its toasts through this public
     * field.
     */
    public BargainDetailPresenter detailView;

    public BargainData bargainData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_detail_bargain, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        detailView = new BargainView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both actions read bargainData, so they rely on this having run; the arguments must carry
        // the "KEY_DATA" entry.
        bargainData = getArguments().getParcelable("KEY_DATA");
        detailView.showBargainDetail(bargainData);

    }

    @Override
    public void openBargainSelect() {
        ARouter.getInstance().build("/telnevik/self/point/select/check")
                .withString("KEY_STRING", bargainData.getPickSiteIds())
                .navigation();
    }
    
    @Override
    public void cancel() {
        // The positive button posts the cancel request with the bargain id; the negative button
        // does nothing and leaves the screen as it is.
        detailView.showConfirmDialog(R.string.title_dialog,
                R.string.telnevik_activity_cancel_tips,
                dialog -> HttpClient.post(ApiUrls.BARGAIN_CANCEL)
                        .param("bargain_id", bargainData.getBargainId())
                        .execute(new CancelBargainCallback(this, getContext())),
                dialog -> {});
    }
}
