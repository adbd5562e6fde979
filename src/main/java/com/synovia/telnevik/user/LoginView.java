/*
 * Builds a two-page login screen, manager and employee, inside mViewPager and keeps it in step
 * with mRadioGroup: checking a radio child moves the pager, and selecting a page asks that page's
 * view to put the keyboard on the first field still needing input. The constructor inflates both
 * pages and hands each to its own view object along with getPresenter(). It then restores the tab
 * from the saved UserAccount type and wires three views to presenter calls through
 * MultiClickListener. The showMessage, setLoading and showAmountError overrides forward their
 * argument to managerView's send button or to mTvServicePhone.
 */
package com.synovia.telnevik.user;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.synovia.data.entity.UserAccount;
import com.calderio.mother.manager.R;

import app.config.AppPreferences;
import app.fund.transfer.FundVerifyPresenter;
import app.fund.transfer.FundVerifyView;
import app.ui.adapter.ViewListAdapter;
import app.util.MultiClickListener;

import java.util.LinkedList;
import java.util.List;

/**
 * 登录
 */
public class LoginView extends FundVerifyPresenter {

    /**
     * Wraps the first pager page; it also receives the send-button label and enabled state from
     * the overrides below.
     */
    public ManagerView managerView;
    public EmployeeView employeeView;

    public RadioGroup mRadioGroup;
    public ViewPager mViewPager;
    public TextView mTvServicePhone;
    public View mViewRelease;
    public View mViewBeta;
    public View mViewDev;

    /**
     * Every bound field (mViewPager, mRadioGroup, mTvServicePhone and the three mView* views) is
     * dereferenced right after super returns, so each must be non-null by then or the constructor
     * throws NullPointerException.
     */
    public LoginView(Activity activity, FundVerifyView callback) {
        super(activity, callback);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // The pager is passed only for layout params; false leaves the page unattached, and it
        // reaches the pager only through viewList below.
        View managerPage = inflater.inflate(R.layout.telnevik_segment_login_manager, mViewPager, false);
        managerView = new ManagerView(getPresenter(), managerPage);

        View employeePage = inflater.inflate(R.layout.telnevik_segment_login_employee, mViewPager, false);
        employeeView = new EmployeeView(getPresenter(), employeePage);

        // Insertion order fixes the page indices: managerPage is 0 and employeePage is 1, matching
        // both switch statements in this constructor.
        List<View> viewList = new LinkedList<>();
        viewList.add(managerPage);
        viewList.add(employeePage);

        // Positions other than 0 and 1 are ignored; page 0 focuses the manager page's first empty
        // field, page 1 delegates to employeeView.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        managerView.focusInvalidField();
                        break;
                    case 1:
                        employeeView.focusFirstInvalidField();
                        break;
                }
            }
        });
        mViewPager.setAdapter(new ViewListAdapter<View>(viewList));
        // setFlags replaces all paint flags with UNDERLINE_TEXT_FLAG alone, rather than adding it
        // to the flags already set.
        mTvServicePhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);


        // Maps the checked radio id to a pager page with a smooth scroll; the page listener above
        // then handles focus. Any other id does nothing.
        mRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.tv_manager:
                    mViewPager.setCurrentItem(0, true);
                    break;
                case R.id.tv_employee:
                    mViewPager.setCurrentItem(1, true);
                    break;
            }
        });

        // Restores the last user's tab: type 1 opens the manager tab on its account page, type 2
        // the manager tab on its code page, type 3 the employee tab. A null account or any other
        // type leaves the defaults. The radio listener is installed first so that the simulated
        // clicks can move the pager.
        UserAccount userAccount = AppPreferences.getInstance().getUserAccount();
        if (userAccount != null) {
            switch (userAccount.getType()) {
                case 1:
                    mRadioGroup.getChildAt(0).performClick();
                    managerView.selectPage(0);
                    break;
                case 2:
                    mRadioGroup.getChildAt(0).performClick();
                    managerView.selectPage(1);
                    break;
                case 3:
                    mRadioGroup.getChildAt(1).performClick();
                    break;
            }
        }

        // Each of the three views gets a MultiClickListener built with 10 and forwards
        // onMultiClick to a different presenter call; the count n is not used.
        mViewRelease.setOnClickListener(new MultiClickListener(10) {
            @Override
            public void onMultiClick(View v, int n) {
                getPresenter().startTimer();
            }
        });

        mViewBeta.setOnClickListener(new MultiClickListener(10) {
            @Override
            public void onMultiClick(View v, int n) {
                getPresenter().showCodeInput();
            }
        });

        mViewDev.setOnClickListener(new MultiClickListener(10) {
            @Override
            public void onMultiClick(View v, int n) {
                getPresenter().showResendButton();
            }
        });
    }

    /**
     * Shows message as the label of managerView's send-code button.
     */
    @Override
    public void showMessage(String message) {
        managerView.setSendText(message);
    }

    /**
     * The flag is passed through unchanged as the send button's enabled state, so true enables it.
     */
    @Override
    public void setLoading(boolean loadingSend) {
        managerView.setSendEnabled(loadingSend);
    }

    /**
     * Replaces the text of mTvServicePhone with the hint.
     */
    @Override
    public void showAmountError(String hint) {
       mTvServicePhone.setText(hint);
    }

    /**
     * Called from LoginView_ViewBinding's debounced click listener; only btn_service_phone is
     * handled.
     */
    public void onViewCLick(View view) {
        switch (view.getId()) {
            case R.id.btn_service_phone:
                getPresenter().showNextStep();
                break;
        }
    }
}
