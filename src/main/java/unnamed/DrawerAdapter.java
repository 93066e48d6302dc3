/*
 * Inflates one drawer_item view per entry, in list order, fills in its icon and name, and passes
 * it to Callback.addViewToContainer; the callback owner decides where rows go. A row's click calls
 * onItemClick, then onBackClicked, then onDrawerClosed. populate adds rows every time it runs, so
 * running it twice without clearing the container shows each row twice.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvinor.vidstatusstatusvideoslily.R;

import java.util.List;

/**
 * Builds the drawer's rows, one an entry, and hands each to the callback's container. A tapped row
 * reports its entry, then closes the drawer.
 */
public class DrawerAdapter<T extends DrawerEntry> {
    public interface Callback {
        void addViewToContainer(View view);

        void onItemClick(DrawerEntry item, int position);

        void onBackClicked();

        void onDrawerClosed();
    }

    private final Activity activity;
    private final List<T> entries;
    private final Callback callback;

    public DrawerAdapter(Activity activity, List<T> entries, DrawerLayout drawerLayout, Callback callback) {
        this.activity = activity;
        this.entries = entries;
        this.callback = callback;
    }

    public void populate() {
        for (int i = 0; i < entries.size(); i++) {
            final T entry = entries.get(i);
            // The index is copied into a final local because the anonymous listener can only
            // capture effectively final values; it is fixed at populate time.
            final int position = i;
            // With a null parent, the layout_ attributes on the item's root are ignored, and the
            // container applies its own defaults.
            View row = activity.getLayoutInflater().inflate(R.layout.drawer_item, null);
            ((ImageView) row.findViewById(R.id.ivDrawerIcon)).setImageResource(entry.getIcon());
            ((TextView) row.findViewById(R.id.tvDrawerName)).setText(entry.getName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is reported before the two closing callbacks, so the handler still
                    // runs while the drawer is open.
                    callback.onItemClick(entry, position);
                    callback.onBackClicked();
                    callback.onDrawerClosed();
                }
            });
            callback.addViewToContainer(row);
        }
    }
}
