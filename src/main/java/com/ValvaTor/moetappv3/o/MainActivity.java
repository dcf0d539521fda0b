/*
 * Hosts the home screen: on create it copies the bundled database and PDF out of the app's assets
 * when they are missing, makes the recommendations folder, asks for fine-location permission,
 * reads network and GPS locations, and wires the navigation drawer. A drawer position reaches
 * onSectionAttached through PlaceholderFragment, which shows one of four layouts and records the
 * choice in selected, the field the back key consults. Up to ten failed SMS messages sit in
 * numbered database slots (1 to 10). The data log lists them, and each row's button resends
 * through sendFailed and sendSms, whose send result either deletes the slot or re-enables the
 * button.
 */
package com.ValvaTor.moetappv3.o;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends Activity implements NavigationDrawerFragment.NavigationDrawerCallbacks{

	/**
	 * Counts back presses on the home view: 1 means the next press only warns, any other value
	 * exits; homeSelected resets it to 1.
	 */
	int returnCount = 1;
	String result = null;
	/**
	 * Section currently shown: 1 home, 2 about, 3 credits or data log, and 0 until a section is
	 * attached. onKeyDown treats every value except 1 as a request to return home.
	 */
	int selected = 0;
	FrameLayout container;
	LinearLayout about, credit, dataLog;
	/**
	 * Number of non-empty failed-SMS slots, recounted from the database by startMOET and
	 * startYield.
	 */
	int failedCount = 0;
	private NavigationDrawerFragment mNavigationDrawerFragment;
	private CharSequence mTitle;

	private static final String DATABASE_NAME = "MOET_db.db";
	private static final String PDF_NAME = "moetkit.pdf";

	/**
	 * Chunk size copyFile uses when streaming the PDF asset.
	 */
	private static final int BUFFER_SIZE = 1024;
	String filename = PDF_NAME;
	static String agreementStat;
	/**
	 * Row, text and resend button for each failed-SMS slot; suffix n matches database slot n, and
	 * failedRow and sendSms map slot n to array index n - 1.
	 */
	LinearLayout failedsms1, failedsms2, failedsms3, failedsms4, failedsms5,
			failedsms6, failedsms7, failedsms8, failedsms9, failedsms10;
	TextView sms1, sms2, sms3, sms4, sms5, sms6, sms7, sms8, sms9, sms10;
	Button smsbtn1, smsbtn2, smsbtn3, smsbtn4, smsbtn5, smsbtn6, smsbtn7,
			smsbtn8, smsbtn9, smsbtn10;

	private static final int INITIAL_REQUEST = 1337;
	private static final String[] INITIAL_PERMS = {
			Manifest.permission.ACCESS_FINE_LOCATION };

	AppLocationService appLocationService;
	Context context;
	String lat = "0";
	String longg = "0";

	/**
	 * Last known fixes, read once in onCreate; they stay null when both providers are disabled or
	 * the lookup throws.
	 */
	Location gpsLocation;
	Location nwLocation;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Created before checkDB, but its first call, resetFields, comes after it, when the asset
		// database has been copied into place if it was missing.
		DbHelper mydb = new DbHelper(getApplicationContext());


		checkDB();
		checkRecStorage();
		// Views must be looked up before setClickListeners attaches handlers and before the about
		// and data-log layouts are hidden below.
		loadViews();

        // Below API 23 hasPermission returns true, so the runtime request only happens on devices
        // with runtime permissions.
        if (!canAccessLocation()) {
            if (Build.VERSION.SDK_INT >= 23)
                requestPermissions(INITIAL_PERMS, INITIAL_REQUEST);
        }

		setClickListeners();
		about.setVisibility(LinearLayout.GONE);
		dataLog.setVisibility(LinearLayout.GONE);

		mNavigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager()
				.findFragmentById(R.id.navigation_drawer);
		mTitle = getTitle();

		// setUp receives the drawer layout; item picks come back through
		// onNavigationDrawerItemSelected.
		mNavigationDrawerFragment.setUp(R.id.navigation_drawer,
				(DrawerLayout) findViewById(R.id.drawer_layout));

        mydb.resetFields();

        LocationManager lManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The non-cancelable dialog appears only when neither GPS nor network location is enabled,
        // and its button opens the system location settings. Otherwise both fixes are read, and
        // any exception from that is printed and ignored.
        if (!lManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !lManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER)) {
            // notify user
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("GPS SETTINGS");
            dialog.setMessage("Your GPS is disabled, please enable your GPS");
            dialog.setCancelable(false);
            dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    new AlertDialog.Builder(
                            MainActivity.this);
                    Intent intent = new Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            }).show();
        } else {
            try {
                appLocationService = new AppLocationService(MainActivity.this);
                nwLocation = appLocationService
                        .getLocation(LocationManager.NETWORK_PROVIDER);
                gpsLocation = appLocationService
                        .getLocation(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Startup clears the failed-message counter and puts the back-press counter back to its
        // warning state.
        failedCount=0;
        mydb.saveMessage(0);
        mydb.resetMessage(0);
        mydb.close();
        returnCount = 1;

        // The bundled PDF is copied only when PDF_NAME is absent from the external storage root.
        File file =new File(Environment.getExternalStorageDirectory(), PDF_NAME);
        if (file.exists())
        {
            System.out.println("File Exist");
        }else
        {
            System.out.println("File NOT Exist");
            copyAssets();
        }


    }

    /**
     * Each button resends its own slot (1 to 10) and disables itself with "Sending..." so it
     * cannot be pressed twice. sendSms re-enables it when the send fails.
     */
    private void setClickListeners() {
		smsbtn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendFailed(1);
				smsbtn1.setText("Sending...");
				smsbtn1.setEnabled(false);
			}
		});

		smsbtn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendFailed(2);
				smsbtn2.setText("Sending...");
				smsbtn2.setEnabled(false);
			}
		});

		smsbtn3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendFailed(3);
				smsbtn3.setText("Sending...");
				smsbtn3.setEnabled(false);
			}
		});

		smsbtn4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendFailed(4);
				smsbtn4.setText("Sending...");
				smsbtn4.setEnabled(false);
			}
		});

		smsbtn5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendFailed(5);
				smsbtn5.setText("Sending...");
				smsbtn5.setEnabled(false);
			}
		});

		smsbtn6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendFailed(6);
				smsbtn6.setText("Sending...");
				smsbtn6.setEnabled(false);
			}
		});

		smsbtn7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendFailed(7);
				smsbtn7.setText("Sending...");
				smsbtn7.setEnabled(false);
			}
		});

		smsbtn8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendFailed(8);
				smsbtn8.setText("Sending...");
				smsbtn8.setEnabled(false);
			}
		});

		smsbtn9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendFailed(9);
				smsbtn9.setText("Sending...");
				smsbtn9.setEnabled(false);
			}
		});

		smsbtn10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendFailed(10);
				smsbtn10.setText("Sending...");
				smsbtn10.setEnabled(false);
			}
		});
	}

	public void loadViews() {
		container = (FrameLayout) findViewById(R.id.container);
		dataLog = (LinearLayout) findViewById(R.id.dataLog);
		about = (LinearLayout) findViewById(R.id.about);
		credit = (LinearLayout) findViewById(R.id.credits);
		credit.setVisibility(LinearLayout.GONE);
		failedsms1 = (LinearLayout) findViewById(R.id.failedsms1);
		failedsms2 = (LinearLayout) findViewById(R.id.failedsms2);
		failedsms3 = (LinearLayout) findViewById(R.id.failedsms3);
		failedsms4 = (LinearLayout) findViewById(R.id.failedsms4);
		failedsms5 = (LinearLayout) findViewById(R.id.failedsms5);
		failedsms6 = (LinearLayout) findViewById(R.id.failedsms6);
		failedsms7 = (LinearLayout) findViewById(R.id.failedsms7);
		failedsms8 = (LinearLayout) findViewById(R.id.failedsms8);
		failedsms9 = (LinearLayout) findViewById(R.id.failedsms9);
		failedsms10 = (LinearLayout) findViewById(R.id.failedsms10);
		sms1 = (TextView) findViewById(R.id.sms1);
		sms2 = (TextView) findViewById(R.id.sms2);
		sms3 = (TextView) findViewById(R.id.sms3);
		sms4 = (TextView) findViewById(R.id.sms4);
		sms5 = (TextView) findViewById(R.id.sms5);
		sms6 = (TextView) findViewById(R.id.sms6);
		sms7 = (TextView) findViewById(R.id.sms7);
		sms8 = (TextView) findViewById(R.id.sms8);
		sms9 = (TextView) findViewById(R.id.sms9);
		sms10 = (TextView) findViewById(R.id.sms10);
		smsbtn1 = (Button) findViewById(R.id.smsbtn1);
		smsbtn2 = (Button) findViewById(R.id.smsbtn2);
		smsbtn3 = (Button) findViewById(R.id.smsbtn3);
		smsbtn4 = (Button) findViewById(R.id.smsbtn4);
		smsbtn5 = (Button) findViewById(R.id.smsbtn5);
		smsbtn6 = (Button) findViewById(R.id.smsbtn6);
		smsbtn7 = (Button) findViewById(R.id.smsbtn7);
		smsbtn8 = (Button) findViewById(R.id.smsbtn8);
		smsbtn9 = (Button) findViewById(R.id.smsbtn9);
		smsbtn10 = (Button) findViewById(R.id.smsbtn10);
	}

	/**
	 * Streams the asset named by filename to the external storage root under the same name. An
	 * IOException is caught and not reported, so on failure the method just returns.
	 */
	private void copyAssets() {
		AssetManager assetManager = getAssets();
		InputStream in = null;
		OutputStream out = null;
		try {
			in = assetManager.open(filename);
			out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/" + filename);
			copyFile(in, out);

			in.close();
			in = null;
			out.flush();
			out.close();
			out = null;
		} catch (IOException e) {

		}
	}

	private void copyFile(InputStream in, OutputStream out) throws IOException {
		// The read call returns -1 at end of stream, and only the bytes read are written because
		// the last chunk is usually short: a 2500-byte file is written as 1024, 1024, then 452.
		byte[] buffer = new byte[BUFFER_SIZE];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	/**
	 * Copies the asset database to the app's database path only when that file is missing,
	 * creating the directory first; an existing database is never overwritten. Errors are printed
	 * and the method returns normally.
	 */
	public void checkDB() {
		try {

			String dbDirPath = getDatabasePath(DATABASE_NAME).getParent();
			String dbPath = getDatabasePath(DATABASE_NAME).getPath();
			File dbDir = new File(dbDirPath);
			File dbFile = new File(dbPath);
			if (!dbDir.exists()) {
				dbDir.mkdirs();
				dbDir.createNewFile();
			}
			if (!dbFile.exists()) {
				CopyDB(dbPath);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ensures a moet_recommendations folder exists at the external storage root; mkdirs also
	 * creates any missing parent folders.
	 */
	public void checkRecStorage() {
		File folder = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "moet_recommendations");
		String folderPath = Environment.getExternalStorageDirectory()
				.toString()
				+ File.separator + "moet_recommendations";

		if (!folder.exists()) {
			folder = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "moet_recommendations");
			folder.mkdirs();

		}
	}

	/**
	 * Writes the asset copy of DATABASE_NAME to outFileName, replacing any file there; checkDB
	 * calls it only when the target is absent.
	 */
	public void CopyDB(String outFileName) throws IOException {
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		InputStream in = getAssets().open(DATABASE_NAME);
		while ((length = in.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
			myOutput.flush();
		}
		in.close();
		myOutput.flush();
		myOutput.close();

	}

	public void startMOET(View view) {
		DbHelper mydb = new DbHelper(getApplicationContext());
		failedCount=0;

		// Slots are numbered 1 to 10, and an empty string marks an empty slot.
		for (int i = 1; i <= 10; i++) {
			if (!mydb.getFailedSMS(i).equals(""))
				failedCount++;
		}

		// Only a full log of all ten slots blocks starting: with 9 failed messages the fill-up
		// screen still opens. Before it opens, agreement status "1" is saved.
		if (failedCount==10){
			Toast.makeText(getApplicationContext(), "You have "+failedCount+" failed messages. Please send data first "+
					"before using the application", Toast.LENGTH_SHORT).show();
			mydb.close();
		}else
        {
		mydb.saveAgStat("1");
		mydb.close();
		startActivity(new Intent(this, FillUp.class));
        }
	}
	
	/**
	 * Recounts failed slots like startMOET but never blocks on them. It saves agreement status "1"
	 * and opens the yield predictor.
	 */
	public void startYield(View view){
		DbHelper mydb = new DbHelper(getApplicationContext());
		failedCount=0;

		for (int i = 1; i <= 10; i++) {
			if (!mydb.getFailedSMS(i).equals(""))
				failedCount++;
		}
		mydb.saveAgStat("1");
		mydb.close();
		startActivity(new Intent(this, Yield_predictor.class));
	}

    /**
     * Saves agreement status "1" before opening the video menu.
     */
    public void playVideo(View view)
    {
        DbHelper mydb = new DbHelper(getApplicationContext());
        mydb.saveAgStat("1");
        mydb.close();
        startActivity(new Intent(this, VideoMenu.class));
    }

    /**
     * Opens the extracted PDF in whatever app handles application/pdf, and shows a toast when
     * startActivity throws because none exists. If the file is missing it is copied from assets
     * instead, and that same call does not open it.
     */
    public void openMoetKit(View view) throws IOException {

            File file = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/" + PDF_NAME);
            if (file.exists()) {
                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(file),
                            "application/pdf");
                    // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(),
                            "No application to open PDF files.",
                            Toast.LENGTH_SHORT).show();
                }

            } else {
                copyAssets();
            }
    }

	@Override
	public void onNavigationDrawerItemSelected(int position) {

		// Drawer positions start at 0 and sections at 1: position 2 becomes section 3, which
		// onSectionAttached maps to the data log.
		FragmentManager fm = getFragmentManager();
		fm.beginTransaction()
				.replace(R.id.container,
						PlaceholderFragment.newInstance(position + 1)).commit();
	}

	/**
	 * Called from PlaceholderFragment.onAttach with its section number; a number outside 1 to 5
	 * changes nothing.
	 */
	public void onSectionAttached(int number) {
		switch (number) {
		case 1:
			homeSelected();
			break;
		case 2:
			aboutSelected();
			break;
		case 3:
			dataLogSelected();
			break;
		case 4:
			creditSelected();
			break;
		case 5:
			logOutSelected();
			break;
		}
	}

	/**
	 * Resets the action bar to standard navigation and shows the title captured in onCreate.
	 */
	public void restoreActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setTitle(mTitle);
	}

	/**
	 * Holds only a section number and an empty layout; its job is to report that number to
	 * MainActivity when attached, which is how a drawer pick becomes a visible layout.
	 */
	public static class PlaceholderFragment extends Fragment {
		private static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * The number goes into the arguments bundle so onAttach can read it back, including after
		 * the framework recreates the fragment.
		 */
		public static PlaceholderFragment newInstance(int sectionNumber) {
			PlaceholderFragment fragment = new PlaceholderFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		public PlaceholderFragment() {

		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_main, container,
					false);
			return rootView;
		}

		@Override
		public void onAttach(Activity activity) {
			// The cast that follows requires the hosting activity to be MainActivity.
			super.onAttach(activity);
			((MainActivity) activity).onSectionAttached(getArguments().getInt(
					ARG_SECTION_NUMBER));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu and title appear only while the drawer is closed.
		if (!mNavigationDrawerFragment.isDrawerOpen()) {
			getMenuInflater().inflate(R.menu.main, menu);
			restoreActionBar();
			return true;
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// On the home view the first back press only warns and sets returnCount to 2, and the
		// second opens the launcher home screen and finishes. From any other section, back shows
		// the home view instead.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (selected == 1) {
				if (returnCount == 1) {
						Toast.makeText(getApplicationContext(),
								"Press return again to exit the application.",
								Toast.LENGTH_SHORT).show();
						returnCount++;
						return false;

					} else {
						Intent a = new Intent();
						a.setAction(Intent.ACTION_MAIN);
						a.addCategory(Intent.CATEGORY_HOME);
						startActivity(a);
						finish();
						return false;
					}

			} else {
				homeSelected();
				return true;
			}

		}

		return super.onKeyDown(keyCode, event);
	}
	
	// Navigation drawer functions
	
	public void homeSelected() {
		try {
			container.setVisibility(LinearLayout.VISIBLE);
			about.setVisibility(LinearLayout.GONE);
			dataLog.setVisibility(LinearLayout.GONE);
			credit.setVisibility(LinearLayout.GONE);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Resetting returnCount here means that after every arrival home, two back presses are
		// needed to exit.
		returnCount = 1;
		selected = 1;
	}

    public void aboutSelected() {

        try {
            container.setVisibility(LinearLayout.GONE);
            dataLog.setVisibility(LinearLayout.GONE);
            about.setVisibility(LinearLayout.VISIBLE);
            credit.setVisibility(LinearLayout.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        selected = 2;
    }

    public void creditSelected() {

        try {
            container.setVisibility(LinearLayout.GONE);
            dataLog.setVisibility(LinearLayout.GONE);
            about.setVisibility(LinearLayout.GONE);
            credit.setVisibility(LinearLayout.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        selected = 3;
    }

	public void dataLogSelected() {

		try {
			dataLog.setVisibility(LinearLayout.VISIBLE);
			about.setVisibility(LinearLayout.GONE);
			container.setVisibility(LinearLayout.GONE);
			credit.setVisibility(LinearLayout.GONE);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Same value creditSelected uses, so back from either section returns home.
		selected = 3;
		// All ten rows are hidden first, so a slot emptied since the last visit does not keep its
		// row.
		failedsms1.setVisibility(LinearLayout.GONE);
		failedsms2.setVisibility(LinearLayout.GONE);
		failedsms3.setVisibility(LinearLayout.GONE);
		failedsms4.setVisibility(LinearLayout.GONE);
		failedsms5.setVisibility(LinearLayout.GONE);
		failedsms6.setVisibility(LinearLayout.GONE);
		failedsms7.setVisibility(LinearLayout.GONE);
		failedsms8.setVisibility(LinearLayout.GONE);
		failedsms9.setVisibility(LinearLayout.GONE);
		failedsms10.setVisibility(LinearLayout.GONE);

		// Then each slot that holds a failed message shows it in its row.
		DbHelper mydb = new DbHelper(getApplicationContext());
		TextView[] texts = { sms1, sms2, sms3, sms4, sms5, sms6, sms7, sms8, sms9, sms10 };
		for (int i = 1; i <= 10; i++) {
			String sms = mydb.getFailedSMS(i);
			if (!sms.equals("")) {
				texts[i - 1].setText(sms);
				failedRow(i).setVisibility(LinearLayout.VISIBLE);
			}
		}
    }

	/**
	 * Maps slot n (1 to 10) to its row at index n - 1; any other number throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private LinearLayout failedRow(int failedMessage) {
		LinearLayout[] rows = { failedsms1, failedsms2, failedsms3, failedsms4, failedsms5,
				failedsms6, failedsms7, failedsms8, failedsms9, failedsms10 };
		return rows[failedMessage - 1];
	}

	//Log Out
	public void logOutSelected() {
		// OK opens the launcher home screen and finishes this activity; Cancel only closes the
		// dialog.
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Exit App");
		dialog.setMessage("Are You Sure to Exit App?");
		dialog.setCancelable(false);
		dialog.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						new AlertDialog.Builder(
								MainActivity.this);
                        Intent a = new Intent();
                        a.setAction(Intent.ACTION_MAIN);
                        a.addCategory(Intent.CATEGORY_HOME);
                        startActivity(a);
                        finish();
					}
				}).setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						new AlertDialog.Builder(
								MainActivity.this);
					}
				}).show();
	}

    /**
     * Reads the slot's stored text into result and passes it to sendSms with the slot number,
     * which the send-result receiver later uses to pick the slot and button to update.
     */
    public void sendFailed(int failedMessage) {
		DbHelper mydb = new DbHelper(getApplicationContext());
		result = mydb.getFailedSMS(failedMessage);
		sendSms(result, failedMessage);
    }

	private boolean canAccessLocation() {
		return (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));
	}

	/**
	 * Below Android M permissions are granted at install, so this returns true without checking.
	 */
	private boolean hasPermission(String perm) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			return (PackageManager.PERMISSION_GRANTED == checkSelfPermission(perm));
		}

		return true;
	}


	/**
	 * Sends the message to the server number. Only a SENT result of RESULT_OK deletes the slot and
	 * hides its row; any other result keeps the slot and makes its button ready for another try.
	 */
	public void sendSms(String result, final int failedMessage) {
		// A per-slot action and request code keep each slot's pending intent and receiver apart:
		// slot 3 listens for "SMS_SENT3", so a result for one slot never updates another.
		String SENT = "SMS_SENT" + failedMessage;
		PendingIntent sentPI = PendingIntent.getBroadcast(this, failedMessage, new Intent(SENT), 0);
		registerReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context arg0, Intent arg1) {
				// The receiver unregisters on its first broadcast, so each send handles exactly
				// one result and a resend registers a fresh receiver.
				unregisterReceiver(this);
				if (getResultCode() == Activity.RESULT_OK) {
					DbHelper mydb = new DbHelper(getApplicationContext());
					mydb.deleteFailedSMS(failedMessage);
					failedRow(failedMessage).setVisibility(LinearLayout.GONE);
				} else {
					// Slot n picks the button at index n - 1, matching the buttons wired in
					// setClickListeners.
					Button button = new Button[] { smsbtn1, smsbtn2, smsbtn3, smsbtn4, smsbtn5, smsbtn6,
							smsbtn7, smsbtn8, smsbtn9, smsbtn10 }[failedMessage - 1];
					button.setText(R.string.resend);
					button.setEnabled(true);
					Toast.makeText(getApplicationContext(), "Message not sent. Please try again.",
							Toast.LENGTH_SHORT).show();
				}
			}
		}, new IntentFilter(SENT));
		// Only a sent intent is passed and no delivery intent, so RESULT_OK means the message left
		// the device, not that it arrived.
		SmsManager.getDefault().sendTextMessage(getString(R.string.sms_server_number), null,
				result, sentPI, null);
	}
}
