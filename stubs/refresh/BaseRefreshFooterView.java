// Stand-in for the footer base class of the pull-to-refresh layout (com.cjj.MaterialSwipeRefreshView,
// not served): a FrameLayout that builds its content in initView and follows the pull up.
package refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cjj.MaterialSwipeRefreshView;

public abstract class BaseRefreshFooterView extends FrameLayout {

    public BaseRefreshFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr);
    }

    protected abstract void initView(AttributeSet attrs, int defStyleAttr);

    /** The pull up moved; fraction is the pulled distance over the refresh threshold. */
    public abstract void onPull(MaterialSwipeRefreshView materialRefreshLayout, float fraction);

    /** The pull up was released. */
    public abstract void onComplete(MaterialSwipeRefreshView materialRefreshLayout);
}
