/*
 * Form logic for a baby's birthday and gender. It keeps the chosen birthday in milliseconds and
 * the chosen gender as a dialog index, and fills both from an existing baby. On the save menu item
 * it checks them and passes them to refreshBaby. Clicks on the two rows reach changeBabyInfo,
 * which opens a date picker or a single-choice gender dialog, and each dialog writes back to its
 * field and text view. Gender is an index of 0/1/2 here and a value of 1/2/0 when saved, and
 * bindBabyInfo maps it the other way.
 */
package com.synovia.telnevik.store.customer.baby;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.store.entity.BabyInfo;
import com.calderio.mother.manager.R;

import store.baby.BabyInfoPresenter;
import store.baby.BabyInfoView;
import app.util.DateUtils;
import app.calendar.picker.DayPickerDialog;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * 添加客户宝宝
 */
public class AddBabyView extends BabyInfoPresenter {

    /**
     * the baby's birthday
     */
    public long birthday;

    public TextView mTvBabyBirthday;
    public TextView mTvBabyGender;

    /**
     * the selected index in the gender dialog
     */
    public int genderIndex = -1;

    public AddBabyView(Activity activity, BabyInfoView view) {
        super(activity, view);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_save, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            save();
        }
    }

    /**
     * Click target for both rows, routed here by the view binding; the view id selects which
     * dialog opens, and any other id is ignored.
     */
    public void changeBabyInfo(View view) {
        switch (view.getId()) {
            case R.id.view_baby_birthday:
                showBirthdayPicker();
                break;
            case R.id.view_baby_gender:
                showGenderDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 保存宝宝信息
     */
    public final void save() {
        // Zero means no date was picked, because the field starts at 0 and only the picker or
        // bindBabyInfo sets it.
        if (birthday == 0L) {
            showToast(R.string.telnevik_customer_detail_add_baby_birthday_empty);
            return;
        }

        // 选择项 0/1/2 对应性别值 1/2/0
        int gender;
        // -1 and any index outside 0..2 fall to default, which asks for a gender and stops. For
        // example, index 1 is sent as gender 2.
        switch (genderIndex) {
            case 0:
                gender = 1;
                break;
            case 1:
                gender = 2;
                break;
            case 2:
                gender = 0;
                break;
            default:
                showToast(R.string.telnevik_customer_detail_add_baby_gender_empty);
                return;
        }

        // Passes the checked values to refreshBaby, where the save is carried out.
        getPresenter().refreshBaby(birthday, gender);
    }

    /**
     * 显示生日选择器
     */
    public final void showBirthdayPicker() {
        // The picker opens on the saved birthday, or on the current time when none is set.
        Calendar c = Calendar.getInstance();
        if (birthday != 0L) {
            c.setTimeInMillis(birthday);
        }

        DayPickerDialog dialog = DayPickerDialog.create(getContext());
        dialog.setTime(c.getTimeInMillis());
        dialog.setListener((view, year, month, day, timeInMillis) -> {
            view.dismiss();
            birthday = timeInMillis;
            mTvBabyBirthday.setText(DateUtils.format(timeInMillis, "yyyy-MM-dd"));
        });

        dialog.show();
    }

    /**
     * 显示宝宝性别弹出框
     */
    public final void showGenderDialog() {
        final String[] items = getResources().getStringArray(R.array.telnevik_sex);
        // setCancelable(false) leaves the Cancel button as the way to close without choosing;
        // genderIndex marks the row that starts checked.
        AlertDialog.newBuilder(getContext()).setCancelable(false).setSingleChoiceItems(items, genderIndex,
                (dialog, which) -> {
                    // The index is stored even if it is outside 0..2; in that case the label does
                    // not change and save rejects it.
                    this.genderIndex = which;
                    dialog.dismiss();
                    switch (which) {
                        case 0:
                            mTvBabyGender.setText(items[0]);
                            break;
                        case 1:
                            mTvBabyGender.setText(items[1]);
                            break;
                        case 2:
                            mTvBabyGender.setText(items[2]);
                            break;
                        default:
                            break;
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void bindBabyInfo(BabyInfo babyInfo) {
        // Stored birthdays are in seconds, so they are turned back into milliseconds; for example,
        // 1500000000 becomes 1500000000000.
        this.birthday = babyInfo.getBirthday() * 1000L;
        mTvBabyBirthday.setText(DateUtils.format(new Date(birthday), "yyyy-MM-dd"));

        String gender = babyInfo.getGender() == 1 ? getString(R.string.telnevik_customer_detail_baby_gender_boy)
                : getString(R.string.telnevik_customer_detail_baby_gender_girl);
        // Maps the stored gender to a dialog index (0→2, 1→0, 2→1) so a later save sends the same
        // value. For any other value, the label from the line above is kept and genderIndex keeps
        // its current value.
        switch (babyInfo.getGender()) {
            case 0:
                genderIndex = 2;
                gender = getString(R.string.telnevik_customer_detail_baby_gender_unknow);
                break;
            case 1:
                genderIndex = 0;
                gender = getString(R.string.telnevik_customer_detail_baby_gender_boy);
                break;
            case 2:
                genderIndex = 1;
                gender = getString(R.string.telnevik_customer_detail_baby_gender_girl);
                break;
            default:
                break;
        }
        mTvBabyGender.setText(gender);
    }
}
