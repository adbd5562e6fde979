/*
 * Turns user input on the feedback layout into calls on the activity. Reason taps, image taps,
 * deletes and the add tile each reach a matching method through getPresenter(). The confirm button
 * and Enter in the contact field send the three text inputs to submitFeedback. Going the other
 * way, the activity pushes data in through fillContactFields, onReasonsLoaded, onImagesSelected
 * and onImageRemoved, and these only hand it to the two adapters. No form state is kept here
 * beyond the widgets' own text.
 */
package com.synovia.telnevik.setting.feedback;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.synovia.telnevik.setting.feedback.entity.Reason;
import com.calderio.mother.manager.R;
import com.yanzhenjie.album.AlbumFile;

import d.j.g.settings.feedback.FeedbackPresenter;
import d.j.g.settings.feedback.ImageGridAdapter;
import d.j.g.settings.feedback.ReasonAdapter;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class FeedbackView extends FeedbackPresenter
{

    public RecyclerView mRvReason;                         // 选择原因

    public EditText mEdtReason;                            // 编辑原因

    public RecyclerView mRvImages;                         // 图片

    public EditText mEdtPerson;                            // 编辑提交人

    public EditText mEdtContact;                           // 编辑联系方式

    public ReasonAdapter reasonAdapter;
    public ImageGridAdapter imageAdapter;


    public FeedbackView(Activity context, d.j.g.settings.feedback.FeedbackView view)
    {

        super(context, view);

        // initViews dereferences the widget fields, so they must already be assigned by the time
        // the super constructor returns.
        initViews();
    }


    @Override
    public void fillContactFields(String personName, String contactInfo)
    {
        // 提交人
        mEdtPerson.setText(personName);
        // 联系方式
        mEdtContact.setText(contactInfo);
    }


    @Override
    public void onImagesSelected(List<AlbumFile> albumFiles)
    {
        imageAdapter.setImages(albumFiles);
    }


    @Override
    public void onReasonsLoaded(List<Reason> reasons)
    {
        reasonAdapter.setReasons(reasons);
    }


    /**
     * Redraws a single reason chip after the activity has changed its checked flag. The position
     * is a reason index, not an image index.
     */
    @Override
    public void onImageRemoved(int position)
    {
        reasonAdapter.notifyItemChanged(position);
    }


    /**
     * Only the confirm button is handled here; any other id is ignored.
     */
    public void onViewClick(View view)
    {

        switch (view.getId())
        {
            case R.id.btn_sure:
                submit();
                break;
        }
    }


    public final void initViews()
    {

        // Reason chips run left to right and wrap onto new rows. Each is padded by 10 px on every
        // side, which gives a 20 px gap between neighbours.
        mRvReason.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        mRvReason.addItemDecoration(new RecyclerView.ItemDecoration()
        {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                outRect.set(10, 10, 10, 10);
            }
        });

        reasonAdapter = new ReasonAdapter(getContext());
        reasonAdapter.setItemListener(new OnViewItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // Forwards the tapped reason position. The activity updates the checked flags and
                // calls back onImageRemoved to redraw the rows.
                getPresenter().showImageCount(position);
            }
        });
        mRvReason.setAdapter(reasonAdapter);

        // The image grid uses three columns with a 10 dp gap converted to pixels, for example 30
        // px on a screen with 3x density.
        int dividerSize = ScreenUtil.dpToPx(10.0F);
        mRvImages.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        mRvImages.addItemDecoration(new com.yanzhenjie.recyclerview.widget.DefaultItemDecoration(0, dividerSize, dividerSize));
        imageAdapter = new ImageGridAdapter(getContext());
        imageAdapter.setImageListener(onImageItemClick);
        imageAdapter.setDeleteListener(onImageRemove);
        imageAdapter.setAddClickListener(onAddImageClick);
        mRvImages.setAdapter(imageAdapter);

        mEdtContact.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event)
            {

                // Pressing Enter submits once, on key down; returning true consumes it, false
                // lets every other key through.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)
                {

                    submit();
                    return true;
                }
                else return false;
            }
        });
    }


    /**
     * Tapping a thumbnail opens the preview at that position.
     */
    public OnViewItemClickListener onImageItemClick = new OnViewItemClickListener()
    {
        @Override
        public void onItemClick(View view, int position)
        {
            getPresenter().showError(position);
        }
    };

    /**
     * Delete control on a thumbnail. Its position indexes the activity's selectedImages list.
     */
    public OnViewItemClickListener onImageRemove = new OnViewItemClickListener()
    {
        @Override
        public void onItemClick(View view, int position)
        {
            getPresenter().showUploadProgress(position);
        }
    };

    /**
     * The add tile opens the image picker.
     */
    public View.OnClickListener onAddImageClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            getPresenter().showSubmitSuccess();
        }
    };


    /**
     * Reads all three inputs at the moment of the call. Empty strings are passed through as they
     * are, and the activity decides whether they are acceptable.
     */
    public final void submit()
    {
        getPresenter().submitFeedback(mEdtReason.getText().toString(),
                mEdtPerson.getText().toString(),
                mEdtContact.getText().toString());
    }
}
