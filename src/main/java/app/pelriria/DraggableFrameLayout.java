/*
 * Lets the user drag the layout within its parent by touch, acting as its own OnTouchListener. A
 * down event records the pointer and its offset from the view's corner, a move places the view at
 * that offset, clamped inside the parent less the margins, and an up event counts a movement under
 * 10 pixels on both axes as a click. The last position is kept in static fields, so a layout built
 * later with the two-argument constructor starts where the previous one was left.
 */
package app.pelriria;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DraggableFrameLayout extends FrameLayout implements View.OnTouchListener {
    public float offsetX;
    public float offsetY;
    public float downRawX;
    public float downRawY;

    public static boolean wasDragged = false;
    /**
     * Shared by all instances: written on every move and read back by the two-argument
     * constructor.
     */
    public static float savedX = 0;
    public static float savedY = 0;

    public DraggableFrameLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        setOnTouchListener(this);
        setY(savedY);
        setX(savedX);
    }


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The layout params must be MarginLayoutParams, or the cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // The offset from the finger to the view's edge keeps the grab point fixed: a view
                // at 100 touched at 130 gives -30, so a move to 180 places the view at 150.
                offsetX = view.getX() - downRawX;
                offsetY = view.getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();
                float newX = event.getRawX() + offsetX;
                // The clamp keeps x between leftMargin and parentWidth - viewWidth - rightMargin;
                // with parent 1000, view 200 and margins 16 the range is 16 to 784. Max runs
                // before min, so when the view is wider than the space, the upper bound wins.
                newX = Math.max(params.leftMargin, newX);
                newX = Math.min(parentWidth - viewWidth - params.rightMargin, newX);
                float newY = event.getRawY() + offsetY;
                newY = Math.max(params.topMargin, newY);
                newY = Math.min(parentHeight - viewHeight - params.bottomMargin, newY);
                savedY = newY;
                savedX = newX;
                view.setY(newY);
                view.setX(newX);
                return true;
            case MotionEvent.ACTION_UP:
                final float upRawX = event.getRawX();
                final float upRawY = event.getRawY();

                final float upDX = upRawX - downRawX;
                final float upDY = upRawY - downRawY;

                // Distance is measured from the down point, not the last move, so a drag that ends
                // near where it started is treated as a click.
                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) { // A click
                    return performClick();
                } else { // A drag
                    return true;
                }
            default:
                // Other actions, such as cancel, fall through to the view's own touch handling.
                return super.onTouchEvent(event);
        }
    }

    /**
     * This constructor neither registers the touch listener nor restores the saved position.
     */
    public DraggableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
