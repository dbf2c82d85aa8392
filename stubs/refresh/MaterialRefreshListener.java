// Stand-in for the refresh listener of the pull-to-refresh layout (com.cjj.MaterialSwipeRefreshView,
// not served): told when a pull was released past the threshold.
package refresh;

import com.cjj.MaterialSwipeRefreshView;

public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialSwipeRefreshView materialRefreshLayout);
}
