package com.caldalio.adapter.recycler;

/**
 * Holds the item view delegates, keyed by view type.
 */
public class ItemViewDelegateManager<T>
{
    /**
     * Delegates are stored by view type; the type is taken from delegates.b() just before
     * insertion.
     */
    b.b.j<ItemViewDelegate<T>> delegates = new b.b.j<ItemViewDelegate<T>>();

    public int getCount()
    {
        return delegates.b();
    }

    public ItemViewDelegateManager<T>  addDelegate(ItemViewDelegate<T> delegate)
    {
        int viewType = delegates.b();
        // A null delegate is skipped without advancing the view type.
        if (delegate != null)
        {
            delegates.c(viewType , delegate);
        }
        return this;
    }

    public int getItemViewType(T item, int position)
    {
        int delegatesCount = delegates.b();
        // Later-added delegates are asked first here, while convert asks them in adding order.
        for (int i = delegatesCount - 1; i >= 0; i--)
        {
            ItemViewDelegate<T> delegate = delegates.e(i);
            if (delegate.isForViewType(item, position))
            {
                return delegates.c(i);
            }
        }
        // Every item must match some delegate, otherwise the adapter cannot pick a view type.
        throw new IllegalArgumentException(
                "No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public void convert(RecyclerItemHolder holder, T item, int position)
    {
        int delegatesCount = delegates.b();
        for (int i = 0; i < delegatesCount; i++)
        {
            ItemViewDelegate<T> delegate = delegates.e( i);
            if (delegate.isForViewType(item, position))
            {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate getItemViewDelegate(int viewType) {
        return delegates.a(viewType);
    }
}
