package com.jalvinor.videostatus.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.facebook.ads.AudienceNetworkAds;
import com.jalvinor.videostatus.appcontroller.AppConfig;
import com.jalvinor.videostatus.appcontroller.AppController;
import com.jalvinor.videostatus.appcontroller.AppUtils;
import com.jalvinor.videostatus.appcontroller.PreferenceHelper;
import com.jalvinor.videostatus.fregment.CategoryFragment;
import com.jalvinor.videostatus.fregment.CustomTabLayout;
import com.jalvinor.videostatus.fregment.MainCategory;
import com.jalvinor.vidstatusstatusvideoslily.R;
import com.victor.loading.rotate.RotateLoading;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DrawerAdapter;
import unnamed.DrawerEntry;
import unnamed.DrawerItem;
import unnamed.VolleySingleton;

/**
 * This is the home screen. It checks the network and storage permissions, attaches the database
 * listener, then fills the category tabs. Back press shows the rate dialog until "pref_key_rate"
 * is set, and the exit dialog after that.
 */
public class MainActivity extends AppCompatActivity implements DrawerAdapter.Callback {
	public static final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	Dialog progressDialog;
	LinearLayout leftDrawer, rateUsLayout, shareLayout, feedbackLayout;
	ImageView myCreationsButton;
	DrawerLayout drawerLayout;
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	RotateLoading loader;
	ArrayList<String> tabTitles;
	ArrayList<MainCategory> tabItems;
	com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd;
	final com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
	PreferenceHelper prefs;
	private ActionBarDrawerToggle drawerToggle;
	private CustomTabLayout tabLayout;
	private ViewPager viewPager;
	TabPagerAdapter pagerAdapter;
	private List<DrawerItem> drawerItems = new ArrayList<>();
	DrawerAdapter drawerAdapter;

	/**
	 * Returns true below API 23, where runtime permission checks do not apply. It also returns
	 * true when the activity or the array is null. It returns false at the first permission not
	 * granted.
	 */
	public static boolean hasPermissions(MainActivity activity, String... permissions) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && permissions != null) {
			for (String permission : permissions) {
				if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
					return false;
				}
			}
		}

		return true;
	}

	private void setupToolbar() {
		Toolbar toolbar = this.findViewById(R.id.toolbar);
		this.setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.menu_icon);
		TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarTitle.setText(this.getString(R.string.app_name));
		this.getSupportActionBar().setDisplayShowTitleEnabled(false);
		this.drawerToggle = new DrawerToggle(this, this, this.drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
		this.drawerLayout.setDrawerListener(this.drawerToggle);
	}

	private void setupClickListeners() {
		this.rateUsLayout.setOnClickListener(new RateUsClickListener(this));
		this.shareLayout.setOnClickListener(new ShareAppClickListener(this));
		this.myCreationsButton.setOnClickListener(new MyCreationsClickListener(this));
		this.feedbackLayout.setOnClickListener(new FeedbackClickListener(this));
	}

	/**
	 * The dialog's only button finishes the activity, so being offline ends the screen.
	 */
	final void showNoInternetDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Opps!!");
		builder.setMessage("Check your Internet connectivity!!");
		builder.setPositiveButton("YES", new ExitDialogClickListener(this));
		builder.show();
	}

	/**
	 * Starts the spinner, then queues a POST request to the first entry of
	 * AppUtils.endpointUrls. That list must therefore be non-empty.
	 */
	private void loadVideos() {
		this.loader.start();
		this.loader.setVisibility(View.VISIBLE);
		AppIdRequest request = new AppIdRequest(
			this,
			Request.Method.POST,
			AppUtils.endpointUrls.get(0),
			new VideoListResponseHandler(this),
			new VideoListErrorListener(this)
		);

		VolleySingleton.getInstance(this.getApplicationContext()).addToRequestQueue(request);
	}

	/**
	 * Must run after tabItems is filled, because the adapter and tab views read from it. It also
	 * stops the spinner started by loadVideos.
	 */
	final void setupTabs() {
		this.viewPager = this.findViewById(R.id.viewpager);
		this.tabLayout = this.findViewById(R.id.tabs);
		this.tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
		this.tabLayout.setTabTextColors(Color.parseColor("#727272"), Color.parseColor("#ffffff"));
		this.loader.stop();
		this.loader.setVisibility(View.GONE);
		this.pagerAdapter = new TabPagerAdapter(this.getSupportFragmentManager());
		this.viewPager.setAdapter(this.pagerAdapter);
		this.tabLayout.setupWithViewPager(this.viewPager);

		// Each default tab view is replaced by custom_tab, so the styling below finds tabTextView.
		for (int i = 0; i < this.tabLayout.getTabCount(); ++i) {
			TabLayout.Tab tab = this.tabLayout.getTabAt(i);
			View tabView = this.pagerAdapter.createTabView(i);
			tab.setCustomView(tabView);
		}

		// Tab 0 is styled as selected by hand because the selection listener is attached only
		// after this point.
		TextView textView = this.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTextView);
		textView.setBackgroundResource(R.drawable.tabshapeone);
		textView.setTextColor(this.getResources().getColor(R.color.white));
		textView.setSelected(true);
		this.tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));
	}

	/**
	 * The labels must match the strings in onItemClick, or the entry maps to no action.
	 */
	private void setupDrawer() {
		this.drawerItems.add(new DrawerItem("Close", R.drawable.icn_close));
		this.drawerItems.add(new DrawerItem("Rate us", R.drawable.rateapp_icon));
		this.drawerItems.add(new DrawerItem("Share App", R.drawable.shareappicon));
		this.drawerItems.add(new DrawerItem("Privacy", R.drawable.privacypolicy_icon));
		this.drawerAdapter = new DrawerAdapter<>(this, this.drawerItems, this.drawerLayout, this);
	}

	/**
	 * Creates a folder named after the app under the external storage root. The result of mkdirs
	 * is ignored.
	 */
	private void createAppFolder() {
		StringBuilder builder = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getPath()));
		builder.append("/").append(this.getString(R.string.app_name));
		File exportPath = new File(builder.toString());
		if (!exportPath.exists()) {
			exportPath.mkdirs();
		}

	}

	/**
	 * Order matters here. progressDialog is created in onCreate and must exist before dismiss.
	 * loader must be looked up before loadVideos uses it. The lists are reset before the request
	 * can fill them.
	 */
	final void init() {
		this.initInterstitialAd();
		this.tabItems = new ArrayList<>();
		this.tabTitles = new ArrayList<>();
		this.progressDialog.dismiss();
		this.createAppFolder();
		this.loader = this.findViewById(R.id.rotateloading);
		this.rateUsLayout = this.findViewById(R.id.lyRateus);
		this.shareLayout = this.findViewById(R.id.lyShare);
		this.myCreationsButton = this.findViewById(R.id.lyMyCreations);
		this.feedbackLayout = this.findViewById(R.id.lyfeedback);
		if (AppUtils.isNetworkConnected(this)) {
			this.loadVideos();
		} else {
			this.showNoInternetDialog();
		}

		// Listeners are attached even when offline, since the views were already found above.
		this.setupClickListeners();
	}

	private void initInterstitialAd() {
		this.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.admob_inter));
		this.interstitialAd.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
		this.interstitialAd.setAdListener(new AdClosedOpenCreationsListener(this));
	}

	private void fetchDatabase() {
		this.database.getReference(AppConfig.databasePath).addChildEventListener(new FirebaseChildListener(this));
	}

	/**
	 * Repeats the request-building call made in initInterstitialAd.
	 */
	final void loadInterstitialAd() {
		this.interstitialAd.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
	}

	@Override
	public void addViewToContainer(View pView) {
		this.leftDrawer.addView(pView);
	}

	@Override
	public void onBackPressed() {
		// The default false means the rate dialog appears on every back press until the flag is
		// stored.
		if (this.prefs.getBoolean("pref_key_rate", false)) {
			this.showExitDialog();
		} else {
			this.showRateDialog();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppController.init(this);
		// The no-title feature must be requested before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.activity_main);
		AudienceNetworkAds.initialize(this);
		com.google.android.gms.ads.MobileAds.initialize(this, this.getString(R.string.appID));
		this.drawerLayout = this.findViewById(R.id.drawer_layout);
		// A transparent scrim leaves the content behind the open drawer undimmed.
		this.drawerLayout.setScrimColor(Color.TRANSPARENT);
		this.leftDrawer = this.findViewById(R.id.left_drawer);
		this.leftDrawer.setOnClickListener(new HomeClickListener(this));
		this.setupToolbar();
		this.setupDrawer();
		this.prefs = PreferenceHelper.getInstance(this);
		this.progressDialog = new Dialog(this);
		this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.progressDialog.getWindow().setGravity(Gravity.CENTER);
		this.progressDialog.getWindow().setWindowAnimations(R.style.PauseDialogAnimation1);
		this.progressDialog.setContentView(R.layout.dialog_layout_progress);
		this.progressDialog.setCanceledOnTouchOutside(false);
		// When offline, the exit dialog is shown. With permissions granted, the database listener
		// is attached and AdLoadRunnable runs after 3000 ms. Otherwise permissions are requested
		// with code 123, and onRequestPermissionsResult continues.
		if (AppUtils.isNetworkConnected(this)) {
			if (hasPermissions(this, permissions)) {
				this.progressDialog.show();
				this.fetchDatabase();
				(new Handler()).postDelayed(new AdLoadRunnable(this), 3000L);
			} else {
				ActivityCompat.requestPermissions(this, permissions, 123);
			}
		} else {
			this.showNoInternetDialog();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		int count = 0;
		boolean askAgain = false;

		for (int i = 0; i < grantResults.length; ++i) {
			if (requestCode == 123 && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
				++count;
			} else if (this.shouldShowRequestPermissionRationale(permissions[i])) {
				askAgain = true;
			}
		}

		// Continues the same path as onCreate once all permissions are granted. A denial
		// re-requests while the system still shows the prompt; once the user has chosen not to
		// be asked again, the screen closes.
		if (count == permissions.length) {
			this.progressDialog.show();
			this.fetchDatabase();
			(new Handler()).postDelayed(new DelayedAdRunnable(this), 3000L);
		} else if (askAgain) {
			ActivityCompat.requestPermissions(this, MainActivity.permissions, 123);
		} else {
			this.finish();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void showExitDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.getWindow().setWindowAnimations(R.style.PauseDialogAnimation1);
		dialog.setContentView(R.layout.dialog_layout_exit);
		dialog.setCanceledOnTouchOutside(false);
		// A native ad is loaded into this dialog. "Later" dismisses it through
		// DialogDismissListener, and "Submit" goes to ExitClickListener.
		com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, this.getResources().getString(R.string.admob_native));
		builder.forUnifiedNativeAd(new ExitDialogAdLoadedListener(this, dialog));
		com.google.android.gms.ads.VideoOptions videoOptions = (new com.google.android.gms.ads.VideoOptions.Builder()).build();
		com.google.android.gms.ads.formats.NativeAdOptions.Builder adOptions = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
		adOptions.setVideoOptions(videoOptions);
		builder.withNativeAdOptions(adOptions.build());
		builder.withAdListener(new ExitDialogAdFailedListener(this));
		com.google.android.gms.ads.AdLoader nativeAdLoader = builder.build();
		nativeAdLoader.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
		(dialog.findViewById(R.id.btnLater)).setOnClickListener(new DialogDismissListener(this, dialog));
		(dialog.findViewById(R.id.btnSubmit)).setOnClickListener(new ExitClickListener(this));
		dialog.show();
	}

	public void showRateDialog() {
		// This is a shared mutable array, so the five star listeners and RateSubmitListener can
		// write to and read the same state.
		final boolean[] isRate = new boolean[]{false, false};
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.getWindow().setWindowAnimations(R.style.PauseDialogAnimation1);
		dialog.setContentView(R.layout.dialog_layout);
		dialog.setCanceledOnTouchOutside(false);
		com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, this.getResources().getString(R.string.admob_native));
		builder.forUnifiedNativeAd(new RateDialogAdLoadedListener(this, dialog));
		com.google.android.gms.ads.VideoOptions videoOptions = (new com.google.android.gms.ads.VideoOptions.Builder()).build();
		com.google.android.gms.ads.formats.NativeAdOptions.Builder adOptions = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
		adOptions.setVideoOptions(videoOptions);
		builder.withNativeAdOptions(adOptions.build());
		builder.withAdListener(new RateDialogAdFailedListener(this));
		com.google.android.gms.ads.AdLoader nativeAdLoader = builder.build();
		nativeAdLoader.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
		final ImageView ivStar1 = dialog.findViewById(R.id.ivStar1);
		final ImageView ivStar2 = dialog.findViewById(R.id.ivStar2);
		final ImageView ivStar3 = dialog.findViewById(R.id.ivStar3);
		final ImageView ivStar4 = dialog.findViewById(R.id.ivStar4);
		final ImageView ivStar5 = dialog.findViewById(R.id.ivStar5);
		ivStar1.setOnTouchListener(new OneStarTouchListener(this, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, isRate));
		ivStar2.setOnTouchListener(new TwoStarTouchListener(this, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, isRate));
		ivStar3.setOnTouchListener(new ThreeStarTouchListener(this, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, isRate));
		ivStar4.setOnTouchListener(new FourStarTouchListener(this, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, isRate));
		ivStar5.setOnTouchListener(new FiveStarTouchListener(this, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, isRate));
		(dialog.findViewById(R.id.btnLater)).setOnClickListener(new DismissAndExitListener(this, dialog));
		(dialog.findViewById(R.id.btnSubmit)).setOnClickListener(new RateSubmitListener(this, isRate, dialog));
		dialog.show();
	}

	@Override
	public void onBackClicked() {
		this.getSupportActionBar().setHomeButtonEnabled(true);
		this.drawerLayout.closeDrawers();
	}

	@Override
	public void onDrawerClosed() {
		this.getSupportActionBar().setHomeButtonEnabled(false);
	}

	/**
	 * Names not in the switch leave action at -1, which matches no case, so nothing happens.
	 */
	@Override
	public void onItemClick(DrawerEntry item, int position) {
		String name = item.getName();
		byte action = -1;
		// map the drawer entry to its action; "Close" does nothing
		switch (name) {
			case "Privacy":
				action = 3;
				break;
			case "Close":
				action = 0;
				break;
			case "Rate us":
				action = 1;
				break;
			case "Share App":
				action = 2;
				break;
		}

		itemAction:
		{
			switch (action) {
				case 0:
					break itemAction;
				case 1:
					try {
						// The market: link is tried first. If no app can handle it, the web store
						// URL is opened instead.
						this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getApplicationContext().getPackageName())));
					} catch (ActivityNotFoundException e) {
						this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName())));
					}
					break itemAction;
				case 2:
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent.putExtra(Intent.EXTRA_TEXT, "Download App : http://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName());
					this.startActivity(Intent.createChooser(sendIntent, "Share via"));
					break itemAction;
				case 3:
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home"));
					this.startActivity(browserIntent);
			}

		}
	}

	/**
	 * Creates one page per entry in tabItems.
	 */
	public class TabPagerAdapter extends FragmentStatePagerAdapter {
		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return MainActivity.this.tabItems.size();
		}

		@Override
		public Fragment getItem(int pos) {
			// getMainId must parse as an int, otherwise Integer.parseInt throws
			// NumberFormatException.
			return CategoryFragment.newInstance(Integer.parseInt((MainActivity.this.tabItems.get(pos)).getMainId()));
		}

		public View createTabView(int pos) {
			// The view is inflated with a null parent because it is later attached as a tab's
			// custom view.
			View tabView = LayoutInflater.from(MainActivity.this.getApplicationContext()).inflate(R.layout.custom_tab, null);
			TextView tabTextView = tabView.findViewById(R.id.tabTextView);
			tabTextView.setText((MainActivity.this.tabItems.get(pos)).getMainCategoryName());
			return tabView;
		}
	}
}
