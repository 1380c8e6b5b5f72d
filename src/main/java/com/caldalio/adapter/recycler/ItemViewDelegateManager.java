/*
 * Keeps a registry from view type to ItemViewDelegate, where each type is the delegate's
 * registration index. The adapter asks it for a view type per item, the delegate per type when
 * creating holders, and binding per item. Either lookup throws IllegalArgumentException when no
 * delegate claims the item.
 */
package com.caldalio.adapter.recycler;

/**
 * Holds the item view delegates, keyed by view type.
 */
public class ItemViewDelegateManager<T>
{
    /**
     * Delegates are stored by view type; the type is taken from delegates.size() just before
     * insertion.
     */
    androidx.collection.SparseArrayCompat<ItemViewDelegate<T>> delegates = new androidx.collection.SparseArrayCompat<ItemViewDelegate<T>>();

    public int getCount()
    {
        return delegates.size();
    }

    public ItemViewDelegateManager<T>  addDelegate(ItemViewDelegate<T> delegate)
    {
        // The type is the count before insertion, so delegates added in order get types 0, 1, 2. A
        // null delegate is skipped and uses up no type.
        int viewType = delegates.size();
        if (delegate != null)
        {
            delegates.put(viewType , delegate);
        }
        return this;
    }

    public int getItemViewType(T item, int position)
    {
        int delegatesCount = delegates.size();
        // Scans from the most recently added delegate down, and the first one that claims the item
        // supplies the type.
        for (int i = delegatesCount - 1; i >= 0; i--)
        {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position))
            {
                return delegates.keyAt(i);
            }
        }
        // Reached when every delegate rejected the item, including when none are registered.
        throw new IllegalArgumentException(
                "No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public void convert(RecyclerItemHolder holder, T item, int position)
    {
        int delegatesCount = delegates.size();
        // Scans from the first-added delegate upward and binds with the first match only.
        for (int i = 0; i < delegatesCount; i++)
        {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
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
        // SparseArrayCompat.get returns null for a type that was never registered.
        return delegates.get(viewType);
    }
}
