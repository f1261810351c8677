package base;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.galroro.R;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

/**
 * A fragment that shows one paged FlexibleRecyclerView. After the views are found, bindViews() runs
 * in initViews(); initAdapter() and initRecyclerView(), which may ask for the first page, run in onContentReady(),
 * once the subclass's initViews() has made what paging uses.
 */
public abstract class BaseFragment2 extends BaseFragment3 {

    protected FlexibleRecyclerView recyclerView;

    /**
     * 0 shows the plain list layout; any other value is the layout resource to inflate instead.
     * That layout must hold a FlexibleRecyclerView with the id flexible_list.
     */
    public abstract int getLayoutType();

    @Override
    protected int getLayoutResId() {
        int layoutType = getLayoutType();
        return layoutType == 0 ? R.layout.fragment_flexible_list : layoutType;
    }

    @Override
    protected void initViews(View view) {
        recyclerView = view.findViewById(R.id.flexible_list);
        bindViews(view);
        int emptyStateIcon = getEmptyStateIcon();
        if (emptyStateIcon != 0 && recyclerView != null) {
            recyclerView.setErrorDrawable(ContextCompat.getDrawable(view.getContext(), emptyStateIcon));
        }
    }

    @Override
    public void onContentReady() {
        initAdapter();
        initRecyclerView();
        super.onContentReady();
    }

    /**
     * Finds the subclass's own views in the fragment view.
     */
    protected void bindViews(View view) {
    }

    protected void initAdapter() {
    }

    /**
     * Sets up recyclerView, usually ending with recyclerView.setupRecyclerView(this).
     */
    protected void initRecyclerView() {
    }

    /**
     * The drawable shown with the list's empty and error states, 0 for none.
     */
    public int getEmptyStateIcon() {
        return 0;
    }

    /**
     * Asks the list for its first page again.
     */
    public void initialize() {
        if (recyclerView != null) {
            recyclerView.setPageNumber(1);
            recyclerView.requestData();
        }
    }
}
