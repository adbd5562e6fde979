/*
 * Shows one course, passed in as a Parcelable under KEY_DATA, and handles its actions through the
 * CourseDetailView callbacks. showProgress asks for confirmation and then posts a cancel request
 * whose reply goes to CancelCourseCallback. hideProgress and showContent open the gift and coupon
 * screens with the course's own lists. Each action reads course, so the fragment needs its
 * arguments set before onActivityCreated.
 */
package app.course.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.course.detail.CourseInfoView;
import com.synovia.telnevik.course.entity.Course;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.course.CourseDetailPresenter;
import app.course.CourseDetailView;

import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import d.j.model.ApiUrls;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

/**
 * Used to display the basic information of the course.
 */
public class CourseInfoFragment extends BaseFragment implements CourseDetailView {

    public Course course;
    /**
     * Built in onViewCreated; CancelCourseCallback also uses it to show toasts.
     */
    public CourseDetailPresenter infoView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        infoView = new CourseInfoView(view, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_course_detail, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments course stays null and nothing is shown.
            course = bundle.getParcelable("KEY_DATA");
            infoView.showCourse(course);
        }
    }

    @Override
    public void showProgress() {
        // Nothing is sent until the user confirms; the negative handler is empty.
        infoView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_activity_cancel_tips, (dialog) -> {
            BodyRequest.Builder request = HttpClient.post(ApiUrls.COURSE_CANCEL);
            // The course id goes both into the URL path and into the id parameter.
            request.path(course.getId());
            request.param("id", course.getId());
            // The callback holds this fragment so it can show the result and finish the host
            // activity.
            request.execute(new CancelCourseCallback(this, getContext()));
        }, (dialog) -> {
        });
    }

    @Override
    public void hideProgress() {
        ArrayList<Gift> gifts = course.getGiftList();
        // Opens the gift screen only when CollectionUtils.isEmpty(gifts) is false.
        if (!CollectionUtils.isEmpty(gifts)) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/gift/check");
            postcard.withParcelableArrayList("KEY_OBJECT", gifts);
            postcard.navigation();
        }
    }

    @Override
    public void showContent() {
        ArrayList<Coupon> activityCoupons = course.getCouponList();
        // Opens the coupon screen only when CollectionUtils.isEmpty(activityCoupons) is false.
        if (!CollectionUtils.isEmpty(activityCoupons)) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/coupon");
            postcard.withParcelableArrayList("KEY_OBJECT", activityCoupons);
            postcard.navigation();
        }
    }
}
