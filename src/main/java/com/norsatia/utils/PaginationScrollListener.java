/*
 * A scroll listener for a list with a LinearLayoutManager; a subclass supplies the paging state
 * and loads the next page.
 */
package com.norsatia.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls loadMoreItems() once the list is scrolled to its last row, unless a page is loading,
 * the last page was reached, or the list holds less than one page.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // Example with page size 20: 20 items, first visible 15 and 5 visible gives 20 ≥ 20, so it
        // loads; 12 items never load. Position -1, an empty list, is excluded. The check runs on
        // every scroll event, so isLoading must turn true within loadMoreItems to avoid repeated
        // calls.
        if (!isLoading() && !isLastPage()
                && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
                && totalItemCount >= getPageSize()) {
            loadMoreItems();
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public abstract int getPageSize();
}
