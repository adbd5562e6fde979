/*
 * A TextInputLayout that, on construction, reads one extra styled attribute, errorGravity, and
 * keeps it in mErrorGravity.
 */
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.calderio.mother.manager.R;

/**
 * 输入框
 */
public class InputLayout extends TextInputLayout {

    public static final int ERROR_GRAVITY_START = 0;
    public static final int ERROR_GRAVITY_END = 1;

    public int mErrorGravity;

    public InputLayout(Context context) {
        this(context, null, 0);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputLayout);
        // If the attribute is absent, the value falls back to ERROR_GRAVITY_START; the constants
        // map 0 to start and 1 to end.
        mErrorGravity = typedArray.getInteger(R.styleable.InputLayout_errorGravity, ERROR_GRAVITY_START);
        // Returns the TypedArray for reuse, so every value must be read before this line.
        typedArray.recycle();
    }

}
