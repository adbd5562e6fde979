// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView): only its divider types
// are named by the app.
package com.contrarywind.view;

public class WheelView {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }
}
