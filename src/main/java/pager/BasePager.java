/*
 * Abstract `FrameLayout` whose subclasses supply an inner pager view and implement adapter,
 * current-item and offscreen-limit setters for adapter type `T`; only the three-argument view
 * constructor is declared.
 */
package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;

public abstract class BasePager<T> extends FrameLayout {
    @NotNull
    public abstract View getPager();
    public abstract void setAdapter(T adapter);
    public abstract void setCurrentItem(int item);
    public abstract void setOffscreenPageLimit(int limit);

    public BasePager(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
    }
}
