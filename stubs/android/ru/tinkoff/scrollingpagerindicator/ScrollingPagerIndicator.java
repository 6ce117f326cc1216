// Stand-in for ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator (Tinkoff's
// scrollingpagerindicator library, served by no registry): a row of dots, one per page of the
// attached ViewPager, the current page's dot drawn larger and darker; it follows page changes and
// the adapter's page count.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ScrollingPagerIndicator extends View {

    private static final int DOT_COLOR = 0xFFBDBDBD;
    private static final int SELECTED_DOT_COLOR = 0xFF424242;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float spacing;
    private ViewPager pager;

    /**
     * Fixed 8 dp dots 6 dp apart; the library's styled attributes for dot size and colour are not
     * read here.
     */
    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 8 * density;
        spacing = 6 * density;
    }

    public void attachToPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    requestLayout();
                    invalidate();
                }
            });
        }
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // One dot per page however many pages there are, where the library shows only a few dots
        // and scrolls the row.
        int width = (int) Math.ceil(count * dotSize + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        int current = pager == null ? -1 : pager.getCurrentItem();
        float rowWidth = count * dotSize + Math.max(0, count - 1) * spacing;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            boolean selected = i == current;
            paint.setColor(selected ? SELECTED_DOT_COLOR : DOT_COLOR);
            float radius = selected ? dotSize / 2 : dotSize / 3;
            canvas.drawCircle(left + dotSize / 2 + i * (dotSize + spacing), centerY, radius, paint);
        }
    }
}
