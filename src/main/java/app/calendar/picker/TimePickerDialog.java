/*
 * Opens a time picker from the Android-PickerView library with a custom layout whose own cancel
 * and submit buttons drive it. One shared instance is reached through getInstance. Each show call
 * builds a fresh TimePickerView and stores it in picker, so the button handlers act on the picker
 * just shown. The caller's OnTimeSelectListener gets the chosen date only when submit is pressed.
 */
package app.calendar.picker;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.calderio.mother.manager.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerDialog {
    public static TimePickerDialog instance;

    public TimePickerView picker;

    public static TimePickerDialog getInstance() {
        if (instance == null) {
            synchronized (TimePickerDialog.class) {
                if (instance == null) {
                    instance = new TimePickerDialog();
                }
            }
        }
        return instance;
    }

    /**
     * 展示选择日期和时间弹窗
     * @param context  上下文
     * @param listener 选择日期回调
     */
    public void show(Context context, OnTimeSelectListener listener) {
        TimePickerBuilder pvCustomTime = new TimePickerBuilder(context, listener);
        pvCustomTime.setLineSpacingMultiplier(2.6f);
        pvCustomTime.setContentTextSize(15);
        pvCustomTime.setTextColorOut(ContextCompat.getColor(context, R.color.fontColorNormalDisable));
        pvCustomTime.setTextColorCenter(ContextCompat.getColor(context, R.color.fontColorNormal));
        pvCustomTime.setOutSideCancelable(true);
        // Cyclic wheels wrap around. For example, scrolling past minute 59 returns to 00.
        pvCustomTime.isCyclic(true);
        pvCustomTime.isCenterLabel(true);
        pvCustomTime.setGravity(Gravity.CENTER);
        // One X offset per wheel, in year, month, day, hour, minute, second order.
        pvCustomTime.setTextXOffset(1, 1, 0, -1, -1, 0);
        pvCustomTime.isDialog(false);
        pvCustomTime.setDividerType(WheelView.DividerType.FILL);
        // These buttons read the picker field when clicked, after build() below has filled it, so
        // they act on the picker from this show call.
        pvCustomTime.setLayoutRes(R.layout.telnevik_dialog_time_picker, v -> {
            final View tvCancel = v.findViewById(R.id.btnCancel);
            tvCancel.setOnClickListener(view -> {
                if (picker != null) {
                    picker.dismiss();
                }
            });
            final View tvSubmit = v.findViewById(R.id.btnSubmit);
            tvSubmit.setOnClickListener(view -> {
                if (picker != null) {
                    // Submit calls returnData() before dismiss(). Cancel calls dismiss() alone.
                    picker.returnData();
                    picker.dismiss();
                }
            });
        });
        // The year, month, day, hour and minute wheels are shown, and the seconds wheel is hidden.
        pvCustomTime.setType(new boolean[]{true, true, true, true, true, false});
        picker = pvCustomTime.build();
        picker.show();
    }
}
