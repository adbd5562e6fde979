// Stand-in for badgeview's QBadgeView (q.rorbin.badgeview.QBadgeView, not on Maven Central): a
// view drawn over its target that shows a number or text in a filled circle (or a dot for ""), at
// the chosen gravity corner. bindTarget puts the target and the badge in one FrameLayout in the
// target's place; a number of 0 or hide() hides the badge.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private int number;
    private String text;
    private boolean exact;
    private float padding;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(px(11, true));
        padding = px(5, false);
        setVisibility(GONE);
    }

    private float px(float value, boolean sp) {
        return TypedValue.applyDimension(sp ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP,
                value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        number = badgeNum;
        // A negative number hides the badge here, the same as 0 does, while badgeview shows a
        // plain dot for a negative number.
        text = badgeNum <= 0 ? null : (!exact && badgeNum > 99 ? "99+" : String.valueOf(badgeNum));
        return refresh();
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        text = badgeText;
        number = 0;
        return refresh();
    }

    @Override
    public String getBadgeText() {
        return text;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        exact = isExact;
        return number > 0 ? setBadgeNumber(number) : this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        // This stub ignores the flag and never draws a shadow, while badgeview draws one when the
        // flag is on.
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? px(size, true) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float badgePadding, boolean isDpValue) {
        padding = isDpValue ? px(badgePadding, false) : badgePadding;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int badgeGravity) {
        gravity = badgeGravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = isDpValue ? px(x, false) : x;
        offsetY = isDpValue ? px(y, false) : y;
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // This stub ignores the animate flag and the badge simply disappears, while badgeview can
        // animate the badge away when the flag is true.
        text = null;
        number = 0;
        refresh();
    }

    @Override
    public Badge bindTarget(View view) {
        target = view;
        if (view.getParent() instanceof ViewGroup && !(view.getParent() instanceof BadgeContainer)) {
            ViewGroup parent = (ViewGroup) view.getParent();
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            BadgeContainer container = new BadgeContainer(getContext());
            container.setId(view.getId());
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        } else if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    @Override
    public View getTargetView() {
        return target;
    }

    private Badge refresh() {
        setVisibility(text == null ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null) return;
        float textWidth = text.isEmpty() ? 0 : textPaint.measureText(text);
        float height = text.isEmpty() ? padding * 2 : textPaint.getTextSize() + padding;
        float width = Math.max(height, textWidth + padding * 2);
        float left = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START
                || (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? offsetX : getWidth() - width - offsetX;
        float top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? getHeight() - height - offsetY : offsetY;
        RectF rect = new RectF(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, height / 2, height / 2, backgroundPaint);
        if (!text.isEmpty()) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    /** The frame that holds a target and its badge. */
    static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }

        /** As big as its target measures in the target's place; the badge covers just that. */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View target = getChildAt(0);
            target.measure(widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec(target.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(target.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }
}
