// Stand-in for the support library's RecyclerView, handing on to the framework's GridView: the layout
// manager gives the column count, and each adapter's view holders are bound through a list adapter.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;

public class RecyclerView extends GridView {
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        manager.list = this;
        setNumColumns(manager.spans);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter<?> adapter) {
        adapter.list = this;
        setAdapter(adapter.bridge);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public void addOnScrollListener(final OnScrollListener listener) {
        // setOnScrollListener replaces any earlier one, so only the last listener added gets
        // events, while the library calls them all.
        setOnScrollListener(new AbsListView.OnScrollListener() {
            private int first = -1;
            private int last = -1;

            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                listener.onScrollStateChanged(RecyclerView.this, state);
            }

            /** Reported, as RecyclerView does, only when the range of visible rows changes. */
            @Override
            public void onScroll(AbsListView view, int firstVisible, int visibleCount, int total) {
                int newFirst = visibleCount == 0 ? -1 : firstVisible;
                int newLast = visibleCount == 0 ? -1 : firstVisible + visibleCount - 1;
                if (newFirst != first || newLast != last) {
                    // dy here counts first-visible rows, not pixels as in the library. For
                    // example, first going from 3 to 5 reports dy 2.
                    int dy = newFirst - first;
                    first = newFirst;
                    last = newLast;
                    listener.onScrolled(RecyclerView.this, 0, dy);
                }
            }
        });
    }

    /** The adapter position that the item view was last bound to, or -1. */
    public int getChildAdapterPosition(View view) {
        Object holder = view.getTag();
        return holder instanceof ViewHolder ? ((ViewHolder) holder).position : -1;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView list;
        final BaseAdapter bridge = new BaseAdapter() {
            @Override
            public int getCount() {
                return getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                int type = Adapter.this.getItemViewType(position);
                VH holder = convertView != null && ((ViewHolder) convertView.getTag()).type == type
                        ? (VH) convertView.getTag() : onCreateViewHolder(parent, type);
                holder.type = type;
                holder.position = position;
                holder.itemView.setTag(holder);
                onBindViewHolder(holder, position);
                for (ItemDecoration decoration : list.decorations) {
                    Rect offsets = new Rect();
                    decoration.getItemOffsets(offsets, holder.itemView, list, new State());
                    // Decoration offsets become padding inside the item here, and each decoration
                    // overwrites the last. The library adds up all the offsets outside the view.
                    holder.itemView.setPadding(offsets.left, offsets.top, offsets.right, offsets.bottom);
                }
                return holder.itemView;
            }
        };

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            bridge.notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int type;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView list;
        final int spans;
        boolean autoMeasure = true;

        LayoutManager(int spans) {
            this.spans = spans;
        }

        public void setAutoMeasureEnabled(boolean enabled) {
            // This is stored but never read here, so it has no effect, unlike in the library.
            autoMeasure = enabled;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class State {
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
