/*
 * Pairs each album screen's callback interface, which extends BaseView, with an abstract
 * MvpPresenter subclass typed on that interface. The concrete widget class takes the Activity (or,
 * for the fragment list, a root View) and the callback in its constructor and passes both to
 * super. User actions go from the widget class to the callback, for example onSave or
 * toggleChecked. Results come back through the abstract display methods that the callback's owner
 * calls, such as showPhotos or setRefreshing. Apart from the constructors, only setPageIndicator
 * has a body; every other member is left to the concrete classes.
 */
package com.calderio.mother.manager.bdt.album;

import android.app.Activity;
import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.bdt.entity.AlbumPhoto;
import com.calderio.mother.manager.bdt.entity.Albums;
import com.synovia.http.entity.Page;

import java.util.List;

import app.mvp.BaseView;

/**
 * The album screens: each screen (activity or fragment) implements the listener side and builds
 * the widget side, a {@link MvpPresenter} subclass bound to its layout.
 */
public interface AlbumMvp {

    /** The album tabs: adding an album checks the count against the store grade. */
    interface AlbumActivityListener extends BaseView {
        void onAddAlbumClick(int count);
    }

    /**
     * Widget side of the album tabs, built from the hosting Activity and the tab callback.
     */
    abstract class AlbumPresenter extends MvpPresenter<AlbumActivityListener> {
        public AlbumPresenter(Activity activity, AlbumActivityListener listener) {
            super(activity, listener);
        }

        /**
         * The concrete class reloads what it shows here.
         */
        public abstract void refreshContent();
    }

    /** One list of albums (enabled or not). */
    interface AlbumFragmentPresenter extends BaseView {
        void refresh();

        void onItemClick(int position);

        void onEditClick(int position);
    }

    /**
     * The only widget class in this interface built from a root View rather than an Activity,
     * which suits a fragment's inflated layout.
     */
    abstract class AlbumFragmentViewBase extends MvpPresenter<AlbumFragmentPresenter> {
        public AlbumFragmentViewBase(View rootView, AlbumFragmentPresenter presenter) {
            super(rootView, presenter);
        }

        /**
         * The page object travels with the list, so the implementation knows which page of results
         * albumsList holds.
         */
        public abstract void showAlbums(List<Albums> albumsList, Page page);

        public abstract void setRefreshing(boolean refreshing);
    }

    /**
     * Callback for the add-album form: saving and picking images.
     */
    interface AlbumAddListener extends BaseView {
        void onSave();

        void onAddImageClick();
    }

    /**
     * The callback reads the entered name and enabled flag back through getName and isEnable. It
     * reports a rejected name through showNameError and shows how many images are picked through
     * setImageCount.
     */
    abstract class AlbumAddView extends MvpPresenter<AlbumAddListener> {
        public AlbumAddView(Activity activity, AlbumAddListener listener) {
            super(activity, listener);
        }

        public abstract String getName();

        public abstract boolean isEnable();

        public abstract void setImageCount(int count);

        public abstract void showNameError();
    }

    /** One album's photo grid. */
    interface Presenter extends BaseView {
        void refresh();

        void openItem(int position);

        void uploadPhotos();

        void editPhoto(int position);

        void toggleChecked(int position);

        void confirmDelete();

        void cancelSelection();
    }

    /**
     * On this side, refreshItem redraws one position and refreshAfterDelete redraws after removal,
     * so a single toggle does not need a full showPhotos.
     */
    abstract class AlbumDetailsMvpView extends MvpPresenter<Presenter> {
        public AlbumDetailsMvpView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showRefresh(boolean refresh);

        public abstract void showPhotos(List<AlbumPhoto> photos);

        public abstract void refreshItem(int position);

        public abstract void refreshAfterDelete();
    }

    /**
     * onSure is the confirm action; the callback then reads the edited values through
     * AlbumEditViewBase's getters.
     */
    interface AlbumEditPresenter extends BaseView {
        void onSure();
    }

    /**
     * setName and setEnable fill the form with the album's current values; getName and isEnable
     * read the edited ones back.
     */
    abstract class AlbumEditViewBase extends MvpPresenter<AlbumEditPresenter> {
        public AlbumEditViewBase(Activity activity, AlbumEditPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showNameError();

        public abstract void setName(String name);

        public abstract void setEnable(boolean isEnable);

        public abstract String getName();

        public abstract boolean isEnable();
    }

    interface AlbumItemPresenter extends BaseView {
        void onPageChanged(int position);

        void onEditClick();
    }

    /**
     * showPhotos takes both the list and the position to open at, for a paged viewer of one album.
     */
    abstract class AlbumItemViewBase extends MvpPresenter<AlbumItemPresenter> {
        public AlbumItemViewBase(Activity activity, AlbumItemPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showPhotos(List<AlbumPhoto> albumPhotoList, int position);

        public abstract void setAlbumName(String albumName);

        public abstract void setPhotoName(String photoName);

        public abstract void setPhotoDescription(String photoDescription);

        /** "3/12": the open photo's place in the album, shown under the title. */
        public void setPageIndicator(CharSequence indicator) {
            // findViewById may return null or a view of another type, and instanceof is false for
            // null. So the method does nothing when the layout has no support Toolbar with this
            // id.
            android.view.View toolbar = getActivity().findViewById(com.calderio.mother.manager.R.id.toolbar);
            if (toolbar instanceof android.support.v7.widget.Toolbar) {
                ((android.support.v7.widget.Toolbar) toolbar).setSubtitle(indicator);
            }
        }
    }

    interface AlbumItemEditPresenter extends BaseView {
        void onSure();
    }

    /**
     * Same form pattern as the album edit screen, with a description field in place of the enabled
     * switch.
     */
    abstract class AlbumItemEditViewBase extends MvpPresenter<AlbumItemEditPresenter> {
        public AlbumItemEditViewBase(Activity activity, AlbumItemEditPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showNameError();

        public abstract void setName(String name);

        public abstract void setDescription(String description);

        public abstract String getName();

        public abstract String getDescription();
    }

    /** Turning the album feature on or off for the store. */
    interface AlbumSettingCallback extends BaseView {
        void open();

        void close();
    }

    /**
     * open and close are the user's two choices; setStatus pushes the stored state back to the
     * widgets as an int.
     */
    abstract class AlbumSettingPresenter extends MvpPresenter<AlbumSettingCallback> {
        public AlbumSettingPresenter(Activity activity, AlbumSettingCallback callback) {
            super(activity, callback);
        }

        public abstract void setStatus(int status);
    }
}
