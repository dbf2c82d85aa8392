// Stand-in for the header base class of the pull-to-refresh layout (com.cjj.MaterialSwipeRefreshView,
// not served): a FrameLayout that builds its content in initView and follows the pull.
package refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cjj.MaterialSwipeRefreshView;

public abstract class BaseRefreshHeaderView extends FrameLayout {

    public BaseRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr);
    }

    protected abstract void initView(AttributeSet attrs, int defStyleAttr);

    /** A pull has started. */
    public abstract void onBegin(MaterialSwipeRefreshView materialRefreshLayout);

    /** The pull moved; fraction is the pulled distance over the refresh threshold. */
    public abstract void onPull(MaterialSwipeRefreshView materialRefreshLayout, float fraction);

    /** Released past the threshold: the refresh runs. */
    public abstract void onRefreshing(MaterialSwipeRefreshView materialRefreshLayout);

    /** The refresh finished. */
    public abstract void onComplete(MaterialSwipeRefreshView materialRefreshLayout);
}
