/*
 * Looks up the price, name and bonus widgets of one SKU row, sets an input filter on both bonus
 * fields, then calls refresh from the constructor. Subclasses fill the widgets and must override
 * refresh.
 */
package app.reward.setting;

import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.util.DecimalInputFilter;

public class RewardSkuAttrBase {
    public TextView priceView;
    public TextView nameView;
    public EditText totalBonusInput;
    public EditText oneBonusInput;
    public TextView twoBonusView;

    public RewardSkuAttrBase(View view) {
        priceView = (TextView) view.findViewById(R.id.tv_reward_setting_attr_price);
        nameView = (TextView) view.findViewById(R.id.tv_reward_setting_attr_name);

        TextInputLayout textInputTotalBonus = (TextInputLayout) view.findViewById(R.id.textinput_reward_setting_attr_total);
        totalBonusInput = (EditText) view.findViewById(R.id.et_reward_setting_attr_total);

        TextInputLayout textInputOneBonus = (TextInputLayout) view.findViewById(R.id.textinput_reward_setting_attr_one);
        oneBonusInput = (EditText) view.findViewById(R.id.et_reward_setting_attr_one);

        twoBonusView = (TextView) view.findViewById(R.id.tv_reward_setting_attr_two);

        // setFilters replaces any filters from the layout, and each field gets its own
        // DecimalInputFilter.
        totalBonusInput.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        oneBonusInput.setFilters(new InputFilter[]{new DecimalInputFilter(2)});

        // refresh runs inside the base constructor, so an override runs before the subclass's own
        // field initializers.
        refresh();
    }

    // Subclasses supply their own refresh
    public void refresh() {
        // Throws unless overridden, so every subclass must supply refresh or construction fails.
        throw new NullPointerException();
    }

}
