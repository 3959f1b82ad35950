/*
 * Scroll listener that asks a subclass for more data as the user nears the end of a grid.
 * onScrolled compares the item count with the count seen at the last load to tell when a load has
 * finished, then calls onLoadMore with the next page once few enough unseen items remain.
 */
package es.jallarix.veritas.rest.model.comerzzia;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private int visibleThreshold = 5;
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private int startingPageIndex = 1;

    private GridLayoutManager mLinearLayoutManager;

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.mLinearLayoutManager = layoutManager;

    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        int visibleItemCount = view.getChildCount();
        int totalItemCount = mLinearLayoutManager.getItemCount();

        // A shrinking count means the data was reset, so the page restarts; loading is set only
        // when the list is empty, which waits for the first fill.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }


        // Example: 40 items, 10 visible and first visible at 26 gives 30 <= 31, so page 2 is
        // requested, and loading blocks repeat requests until the count grows.
        if (!loading && (totalItemCount - visibleItemCount)<=(firstVisibleItemPosition + visibleThreshold)) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
