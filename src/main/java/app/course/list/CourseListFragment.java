/*
 * Shows one filtered, paged list of courses and carries out the row actions a user triggers on it.
 * The fragment keeps the list data itself: courses and page are replaced by loadCourses (page 1)
 * and extended by loadMore (the next page, 20 per request), and every row action looks up its
 * Course by position in courses. Display is delegated to a CourseListView presenter created in
 * onViewCreated, which onActivityCreated relies on before starting the first load. A
 * CourseListRefreshEvent on the EventBus, registered from onCreate to onDestroy, reloads the first
 * page.
 */
package app.course.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.course.activity.CourseListView;
import com.synovia.telnevik.course.entity.Course;
import com.synovia.telnevik.share.ShareCommonDialog;
import com.synovia.telnevik.share.ShareDialog;
import com.synovia.telnevik.widget.entity.CShareData;
import com.synovia.telnevik.widget.share.CShareView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.main.CourseListRefreshEvent;
import app.course.CourseItemView;
import app.course.CourseListPresenter;
import app.market.activity.ActivityDeleter;
import app.share.action.QrcodeShare;
import app.ui.BaseFragment;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;

/**
 * 开课论管理
 */
public class CourseListFragment extends BaseFragment implements CourseItemView {

    /**
     * Filter read from the "KEY_INTEGER" argument; 0 means no filter, and any other value is sent
     * as the virtual_status query parameter on every list request.
     */
    public int virtualStatus;

    /**
     * Created in onViewCreated and null before it; every network callback in this fragment reports
     * through it.
     */
    public CourseListPresenter presenter;

    /**
     * Rows in display order: loadCourses replaces the list with the server list, which may be
     * null, loadMore appends to it and deleteCourse removes from it. Row positions from the view
     * index into it.
     */
    public ArrayList<Course> courses;

    /**
     * Paging info set by every successful loadCourses and by each loadMore response that carries
     * rows; loadMore asks for getCurrentPage() + 1. It is null until the first load succeeds.
     */
    public Page page;

    // Used by CancelCourseCallback.
    public static CourseListPresenter getPresenter(CourseListFragment fragment) {
        // Returns null if called before onViewCreated has built the presenter.
        return fragment.presenter;
    }

    /**
     * Storing the filter in the arguments Bundle lets it survive fragment recreation, since the
     * framework restores arguments; onActivityCreated reads it back under the same key.
     */
    public static CourseListFragment newInstance(int virtualStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_INTEGER", virtualStatus);
        CourseListFragment courseListFragment = new CourseListFragment();
        courseListFragment.setArguments(bundle);
        return courseListFragment;
    }

    @Override
    public void deleteCourse(int position) {
        // The Course id is read now, but the list item and the presenter row are removed only when
        // ActivityDeleter runs the callback; both removals use the same position, so the data and
        // the display stay aligned.
        ActivityDeleter.create(getContext()).confirmDelete(courses.get(position).getId(), 5, () -> {
            courses.remove(position);
            presenter.removeCourse(position);
        });
    }

    @Override
    public void cancelCourse(int position) {
        // The Course is read before the dialog opens, so the request targets the row the user
        // chose.
        Course course = courses.get(position);
        // Only the positive choice sends a PUT to COURSE_CANCEL, with the id as path segment,
        // parameter and request tag; the negative handler does nothing. CancelCourseCallback
        // reloads the list on success.
        presenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_activity_cancel_tips, dialog -> {
            HttpClient
                    .put(ApiUrls.COURSE_CANCEL)
                    .tag(course.getId())
                    .path(course.getId()).param("id", course.getId())
                    .execute(new CancelCourseCallback(this, getContext()));
        }, dialog -> {
        });
    }

    @Override
    public void showCourseDetail(int position) {
        // Fetches the full Course by id first and opens the detail route only with that response;
        // the list copy of the Course is not passed on.
        Analytics.trackActivityCenterAlllistAlldetails();
        HttpClient
                .get(ApiUrls.COURSES)
                .tag(courses.get(position).getId())
                .path(courses.get(position).getId()).param("id", courses.get(position).getId())
                .execute(new HttpCallback<Course>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Course, String> response) {
                        if (response.isSuccess()) {
                            Course course = response.getData();
                            // The route receives the fetched Course under KEY_DATA, its id under
                            // KEY_STRING and the fixed value 5 under KEY_INTEGER.
                            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/detail");
                            postcard.withParcelable("KEY_DATA", course);
                            postcard.withString("KEY_STRING", course.getId());
                            postcard.withInt("KEY_INTEGER", 5);
                            postcard.navigation();
                        } else {
                            // On failure the server message is shown and no navigation happens.
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void shareCourse(int position) {
        Analytics.trackActivityCenterAllShare();
        final Course course = courses.get(position);
        // worth is divided by 100 before formatting, so a worth of 9900 fills the template with
        // the double 99.0.
        final String shareContent = getString(R.string.telnevik_course_share_content, course.getWorth() / 100D);
        final String shareUrl = ApiUrls.courseShareUrl(course.getId());
        final String miniProgramUrl = ApiUrls.courseMiniProgramPath(course.getId());

        // Without a context no share data or dialog can be built, so the method stops here.
        if (getContext() == null) {
            return;
        }

        // shareData is shared by the handlers below: the moments handler writes the QR code into
        // it, so a banner dialog opened afterwards sees that code too.
        final CShareData shareData = CShareView.createCourseShareData(getContext(), course);

        final ShareDialog dialog = ShareDialog.create(getContext());
        dialog.setVisibleTypes(1, 2, 4);
        dialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                // Shares a mini program card built from the formatted worth text, the course name,
                // the share URL, a bundled thumbnail, the mini program id and the course path.
                Social.createShareBuilder(getContext())
                        .miniProgramShare()
                        .shareMiniProgramWithThumbRes(shareContent, course.getActivityName(), shareUrl, R.drawable.telnevik_share_course, ApiUrls.miniProgramId(), miniProgramUrl);
            }

            @Override
            public void onWechatCircleClick() {
                //二维码
                QrcodeShare.getInstance().shareCourse(getContext(), course.getId(), qrcode -> {
                    // Stops once the list is detached (re-created meanwhile): the share view needs its context.
                    if (getContext() == null) return;
                    shareData.setQrCode(qrcode.getQrcode());
                    //生成图片
                    CShareView cShareView = new CShareView(getContext());
                    // The 20dp dimension, in pixels, becomes the left and right margin of a
                    // full-width, wrap-height share view.
                    int dimen = getResources().getDimensionPixelSize(R.dimen.dp_20);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(dimen, 0, dimen, 0);
                    cShareView.setLayoutParams(layoutParams);
                    // The rendered bitmap is then shared as an image titled with the course name.
                    cShareView.share(shareData, bitmap -> {
                        //wechat share qrcode.
                        Social.createShareBuilder(getContext())
                                .secondaryShare()
                                .shareImage(course.getActivityName(), bitmap);
                    });
                });
            }

            @Override
            public void onBannerClick() {
                //打开弹框.
                ShareCommonDialog shareCommonDialog = ShareCommonDialog.newInstance(getContext());
                // The dialog is built from the same shareData object the other handlers use.
                shareCommonDialog.bindShareData(shareData);
                shareCommonDialog.show();
            }

            @Override
            public void onQqClick() {

            }
        });
        dialog.show();
    }

    /**
     * Shows the loading state first because loadCourses hides it when its response arrives.
     */
    public void reloadCourses() {
        presenter.showLoading(true);
        loadCourses();
    }

    @Override
    public void loadMore() {
        // Requests the page after the current one, for example page 3 when page reports 2 as
        // current, with the same size and filter as loadCourses.
        GetRequest.Builder builder = HttpClient
                .get(ApiUrls.COURSES)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20);
        if (virtualStatus != 0) {
            builder.param("virtual_status", virtualStatus);
        }
        builder.execute(new HttpCallback2<ListWrapper<Course>>(getContext()) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<Course>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Course> wrapper = response.getData();
                    List<Course> list = wrapper.getList();
                    // An empty or null list leaves both courses and page unchanged; new rows are
                    // appended to the existing list in place.
                    if (list != null && !list.isEmpty()) {
                        courses.addAll(list);
                        page = wrapper.getPage();
                    }
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Runs on success and failure alike, so the refresh state always ends.
                presenter.finishRefresh();
                // empty is always false here; hasMore compares the pages, so page 3 of 3 gives
                // false.
                presenter.showPageState(
                        false,
                        page.getCurrentPage()
                                < page.getPageCount());
            }
        });
    }

    @Override
    public void loadCourses() {
        // Always starts from page 1 with 20 rows, adding the virtual_status filter only when it is
        // non-zero.
        GetRequest.Builder builder = HttpClient
                .get(ApiUrls.COURSES)
                .param("page", 1)
                .param("per-page", 20);
        if (virtualStatus != 0) {
            builder.param("virtual_status", virtualStatus);
        }
        builder.execute(new HttpCallback2<ListWrapper<Course>>(getContext()) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<Course>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Course> wrapper = response.getData();
                    // Replaces courses and page outright; the new list can be null, which
                    // showPageState reports as empty.
                    courses = wrapper.getList();
                    page = wrapper.getPage();
                    presenter.showCourses(courses);
                    // For example, currentPage 1 with pageCount 4 reports more pages, and page 1
                    // of 1 reports none.
                    presenter.showPageState(
                            courses == null || courses.isEmpty(),
                            page.getCurrentPage() < page.getPageCount()
                    );
                } else {
                    // A failed load keeps the previous courses and page.
                    presenter.showToast(response.getMessage());
                }
                // Always clears the loading state, balancing the showLoading(true) that callers
                // issue before loadCourses.
                presenter.showLoading(false);
            }
        });
    }

    @Override
    public void editCourse(int position) {
        Analytics.trackActivityCenterAllRecreateactivity();
        // Fetches the full Course by id, then opens the create route with it under "KEY_DATE",
        // started from the hosting activity with request code 2, so that activity rather than this
        // fragment receives the result.
        HttpClient
                .get(ApiUrls.COURSES)
                .tag(courses.get(position).getId())
                .path(courses.get(position).getId()).param("id", courses.get(position).getId())
                .execute(new HttpCallback<Course>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Course, String> response) {
                        if (response.isSuccess()) {
                            Postcard postcard = ARouter.getInstance().build("/telnevik/course/create");
                            postcard.withParcelable("KEY_DATE", response.getData());
                            postcard.navigation(CourseListFragment.this.getActivity(), 2);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the shared recycler layout; the presenter is attached to it in onViewCreated.
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The filter must be read before the first load, since loadCourses adds it to the query;
        // without arguments it stays 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            virtualStatus = arguments.getInt("KEY_INTEGER");
        }

        // presenter is already set here because onViewCreated runs before onActivityCreated.
        presenter.showLoading(true);

        loadCourses();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter wraps the new root view and takes this fragment as its CourseItemView; it
        // is rebuilt each time a view is created.
        presenter = new CourseListView(view, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroy, so refresh events reach the
        // fragment for its whole lifetime.
        super.onCreate(savedInstanceState);

        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters before super.onDestroy, ending the event delivery that onCreate started.
     */
    @Override
    public void onDestroy() {
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the handler updates views through the presenter; it
     * reloads page 1 with the loading state shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(CourseListRefreshEvent event) {
        presenter.showLoading(true);
        loadCourses();
    }

}
