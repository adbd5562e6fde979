package app.calendar.picker;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.calderio.mother.manager.R;

import d.d.a.b.a_2;
import d.d.a.d.e_2;
import d.d.a.f.b_2;

public class TimePickerDialog {
    /**
     * One shared instance. picker holds the picker from the most recent show().
     */
    public static TimePickerDialog instance;

    public b_2 picker;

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
    public void show(Context context, e_2 listener) {
        a_2 pvCustomTime = new a_2(context, listener);
        pvCustomTime.a(2.6f);
        pvCustomTime.a(15);
        pvCustomTime.d(ContextCompat.getColor(context, R.color.fontColorNormalDisable));
        pvCustomTime.c(ContextCompat.getColor(context, R.color.fontColorNormal));
        pvCustomTime.a(true);
        pvCustomTime.b(true);
        pvCustomTime.c(true);
        pvCustomTime.b(Gravity.CENTER);
        pvCustomTime.a(1, 1, 0, -1, -1, 0);
        pvCustomTime.d(false);
        pvCustomTime.a(WheelView.c_2.FILL);
        // The button handlers read the picker field when clicked, not when created. picker is set
        // only after this layout callback is registered, hence the null checks.
        pvCustomTime.a(R.layout.telnevik_dialog_time_picker, v -> {
            final View tvCancel = v.findViewById(R.id.btnCancel);
            tvCancel.setOnClickListener(v1 -> {
                if (picker != null) {
                    picker.b();
                }
            });
            final View tvSubmit = v.findViewById(R.id.btnSubmit);
            tvSubmit.setOnClickListener(v12 -> {
                if (picker != null) {
                    // Submit calls o() before b(). Cancel calls b() alone.
                    picker.o();
                    picker.b();
                }
            });
        });
        pvCustomTime.a(new boolean[]{true, true, true, true, true, false});
        // picker is replaced on every show(), so buttons from an earlier show act on the newest
        // picker.
        picker = pvCustomTime.a();
        picker.l();
    }
}
