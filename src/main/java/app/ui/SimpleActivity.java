/*
 * A concrete BaseActivity with no behaviour of its own; onCreate only hands off to the base.
 */
package app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class SimpleActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
