/*
 * Renders the feedback form and forwards every user action to the presenter as a method call. It
 * lays out the reason chips and a three-column image grid, and it redraws them when the activity
 * pushes new state. Submission can start from the confirm button or from Enter in the contact
 * field, and both paths read all three text fields.
 */
package com.calderio.mother.manager.feedback;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import com.synovia.telnevik.setting.feedback.entity.Reason;
import com.yanzhenjie.album.AlbumFile;

import d.j.g.settings.feedback.ImageGridAdapter;
import d.j.g.settings.feedback.ReasonAdapter;

import java.util.List;

public class FeedbackView extends FeedbackContract.BaseFeedbackView {

    /**
     * initViews is called from the constructor right after super returns and dereferences these
     * fields, so they must already be bound by then.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRvReason;
    @BindView(R.id.edt_reason)
    EditText mEdtReason;
    @BindView(R.id.recycler_view_images)
    RecyclerView mRvImages;
    @BindView(R.id.edit_person)
    EditText mEdtPerson;
    @BindView(R.id.edit_contact)
    EditText mEdtContact;

    /**
     * Created in initViews; showReasons and refreshReason both go through this adapter.
     */
    private ReasonAdapter reasonAdapter;
    private ImageGridAdapter imageAdapter;

    public FeedbackView(Activity activity, FeedbackContract.FeedbackPresenter presenter) {
        super(activity, presenter);
        initViews();
    }

    @Override
    public void fillContactInfo(String personName, String contactInfo) {
        mEdtPerson.setText(personName);
        mEdtContact.setText(contactInfo);
    }

    private void initViews() {
        // Reasons flow left to right as chips and wrap onto new rows, and each item gets a 10 px
        // offset on every side.
        mRvReason.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        mRvReason.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(10, 10, 10, 10);
            }
        });
        reasonAdapter = new ReasonAdapter(getContext());
        reasonAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position matches an index into the activity's reasons, because showReasons hands
                // that same list to the adapter.
                getPresenter().selectReason(position);
            }
        });
        mRvReason.setAdapter(reasonAdapter);

        // 10 dp converted to pixels, used as spacing in the three-column image grid.
        int space = ScreenUtil.dpToPx(10.0F);
        mRvImages.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        mRvImages.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(0, space, space, -1));
        imageAdapter = new ImageGridAdapter(getContext());
        // A tile tap previews, the delete control removes and the add tile opens the picker; the
        // first two pass the adapter position.
        imageAdapter.setImageListener(imageClickListener);
        imageAdapter.setDeleteListener(imageDeleteListener);
        imageAdapter.setAddClickListener(addImageClickListener);
        mRvImages.setAdapter(imageAdapter);

        mEdtContact.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Pressing Enter submits the form and is consumed. All other
                // keys reach the EditText normally.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    requestSubmit();
                    handled = true;
                }
                return handled;
            }
        });
    }

    @OnClick({R.id.btn_sure})
    void onViewClick(View v) {
        // Only btn_sure is bound to this method, so the default branch does nothing.
        switch (v.getId()) {
            case R.id.btn_sure:
                requestSubmit();
                break;
            default:
                break;
        }
    }

    private void requestSubmit() {
        // Sends the raw text of all three fields, with empty strings passed as is; the presenter
        // does the empty checks.
        getPresenter().submit(mEdtReason.getText().toString(), mEdtPerson.getText().toString(), mEdtContact.getText().toString());
    }

    /**
     * Field initializers run after super returns and before initViews, so all three listeners are
     * non-null when the adapter receives them.
     */
    private OnItemClickListener imageClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            getPresenter().previewImage(position);
        }
    };

    private OnItemClickListener imageDeleteListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            getPresenter().removeImage(position);
        }
    };

    private View.OnClickListener addImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getPresenter().pickImages();
        }
    };

    @Override
    public void showReasons(List<Reason> reasons) {
        reasonAdapter.setReasons(reasons);
    }

    @Override
    public void refreshReason(int index) {
        // Redraws one reason row after its checked flag changed on the Reason object the adapter
        // shares with the activity.
        reasonAdapter.notifyItemChanged(index);
    }

    @Override
    public void showImages(List<AlbumFile> selectedImages) {
        imageAdapter.setImages(selectedImages);
    }
}
