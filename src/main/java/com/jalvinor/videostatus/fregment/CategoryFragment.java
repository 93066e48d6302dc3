/*
 * Shows one category's videos in a one-column list and pages through them from the server.
 * onCreate reads the category id and starts an empty list. onCreateView then queues the first POST
 * request, adds the scroll listener and builds the adapter over that same list.
 * CategoryResponseListener appends rows and clears isLoading, InfiniteScrollListener raises pageId
 * and sets isLoading at the end of the list, and CategoryErrorListener undoes a failed raise, so
 * pageId, isLoading and categories are state shared among these classes.
 */
package com.jalvinor.videostatus.fregment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.jalvinor.videostatus.appcontroller.AppUtils;
import com.jalvinor.vidstatusstatusvideoslily.R;

public class CategoryFragment extends Fragment {

    RecyclerView recyclerView;
    RelativeLayout progressLayout;
    LinearLayout noInternetLayout;
    Button refreshButton;
    /**
     * Page number sent as page_id. It starts at 1, is raised by loadNextPage and is stepped back
     * after a failed next page.
     */
    Integer pageId = 1;
    Integer categoryId = -1;
    public VideoListAdapter adapter;
    ArrayList<VideoItem> categories;
    SharedPreferences defaultPrefs;
    SharedPreferences prefs;
    /**
     * True while a next page is outstanding; the scroll listener asks for no page while it is set.
     */
    boolean isLoading = false;
    /**
     * Name of the private preferences file that holds the ThemeFirstTime flag.
     */
    String prefName = "home_preference";

    /**
     * position is stored under CategoryId and read back in onCreate as the category id.
     */
    public static Fragment newInstance(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt(CATEGORY_ID, position);

        Fragment fragment = new CategoryFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    private static final String CATEGORY_ID = "CategoryId";

    @Override
    public void onResume() {
        super.onResume();
        // adapter must already have been set by setupRecycler before onResume runs.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must contain CategoryId, as newInstance sets. The list starts empty on
        // each onCreate.
        categoryId = getArguments().getInt(CATEGORY_ID);
        categories = new ArrayList<>();
    }

    /**
     * Queues one page request. get(1) throws unless AppUtils.endpointUrls holds at least two
     * entries.
     */
    private void loadCategories() {
        // The base folder <external storage>/<app name> is handed to the response listener, which
        // tests whether each video's .mp4 file is already there.
        StringBuilder filePath = new StringBuilder();
        filePath.append(Environment.getExternalStorageDirectory().getPath()).append("/").append(getString(R.string.app_name));
        CategoryRequest strRequest = new CategoryRequest(this,
                Request.Method.POST, AppUtils.endpointUrls.get(1)
                , new CategoryResponseListener(this, filePath), new CategoryErrorListener(this));
        // A new Volley queue is built for each request.
        Volley.newRequestQueue(getActivity()).add(strRequest);
    }

    public void setupRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 1);
        // Each call builds a new adapter over the same categories list, so rows the response
        // listener appends show up once notifyDataSetChanged runs.
        adapter = new VideoListAdapter(this.getContext(), categories);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new InfiniteScrollListener(this));
    }

    final void loadNextPage() {
        // pageId is raised before the request is queued. CategoryRequest reads it when sending, so
        // the first call here asks for page 2.
        pageId = pageId + 1;
        loadCategories();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_theme, container, false);
        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        recyclerView = rootView.findViewById(R.id.rvcategory);

        GridSmoothScroller scroller = new GridSmoothScroller(this, getActivity());

        progressLayout = rootView.findViewById(R.id.rl_pdialog);
        noInternetLayout = rootView.findViewById(R.id.ll_internet);
        refreshButton = rootView.findViewById(R.id.btn_refresh);
        // Only an empty list triggers a load. When the view is rebuilt over rows already held, the
        // existing list is just bound to a new adapter.
        if (categories != null && categories.size() == 0) {

            // The first-time flag is cleared only by a connected first load. An offline first run
            // shows a toast, keeps the flag and sets up an empty list.
            if (prefs.getBoolean("ThemeFirstTime", true)) {
                if (AppUtils.isNetworkConnected(getActivity())) {
                    prefs.edit().putBoolean("ThemeFirstTime", false).apply();
                    Log.e("CALL","Load 1");
                    // Calling loadCategories before setupRecycler still works. Volley delivers the
                    // response on the main thread after this method returns, and by then adapter
                    // is set.
                    loadCategories();
                    setupScrollListener();
                    setupRecycler();
                } else {
                    Toast.makeText(getActivity(), "No Internet Connecation !", Toast.LENGTH_LONG).show();
                    setupRecycler();
                }
            } else if (AppUtils.isNetworkConnected(getActivity())) {
                loadCategories();
                setupScrollListener();
                setupRecycler();
            } else {
                // Offline after the first run, the request is still queued but no scroll listener
                // is added, so this view never asks for a further page.
                loadCategories();
                setupRecycler();
            }
        } else {
            setupRecycler();
        }

        return rootView;
    }

    /**
     * Used by the response listener to mark items whose video file already exists.
     */
    public boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
