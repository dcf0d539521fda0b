/*
 * Shows the app version, then on a background thread makes sure the database exists, rebuilds it
 * when checkVarTag returns 0, and reads the agreement status. After a fixed five-second wait it
 * opens MainActivity if that status is 1, or Intro otherwise. The splash finishes itself whichever
 * way the thread ends.
 */
package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Splash extends Activity {

	final Context context = this;
    private TextView appVersion;

	private static final String DATABASE_NAME = "MOET_db.db";
	int agStat;

	public Splash() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_splash);
        appVersion = (TextView) findViewById(R.id.versionName);
        getAppVersion();

		// The database work and the wait run off the UI thread, so the splash layout can draw in
		// the meantime.
		Thread splashScreenThread = new Thread() {

			@Override
			public void run() {
				try {

					DbHelper dbhelper = new DbHelper(getApplicationContext());

					checkDB();
					int val = dbhelper.checkVarTag();

					if (val == 0) {
						recreateDB();

					}
					checkAgStat();

					int wait = 0;
					// Fifty sleeps of 100 ms give a fixed 5000 ms wait after the database checks.
					while (wait < 5000) {
						sleep(100);
						wait += 100;

					}

					if (agStat == 1) {
						Intent startMain = new Intent(Splash.this,
								MainActivity.class);
						startActivity(startMain);

					} else {
						Intent startIntro = new Intent(Splash.this,
								Intro.class);
						startActivity(startIntro);
					}

				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					// finally runs after the normal route and after an interruption alike, so the
					// splash is finished and back never returns to it.
					Splash.this.finish();

				}
			}
		};

		splashScreenThread.start();

	}

	/**
	 * Deletes the database, copies a fresh one from assets through checkDB, then stores agreement
	 * status "1" in it.
	 */
	public void recreateDB() {
		deleteDatabase(DATABASE_NAME);

		checkDB();

		DbHelper db = new DbHelper(getApplicationContext());
		db.saveAgStat("1");
		db.close();

	}

	public void checkAgStat() {
		DbHelper db = new DbHelper(getApplicationContext());
		// The stored status is parsed as an int, and only the value 1 routes to MainActivity.
		agStat = Integer.parseInt(db.getAgreementStat("1"));
	}

    private void getAppVersion() {
        try {

            PackageInfo pInfo = context.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0);
            String version = pInfo.versionName;
            appVersion.setText("Version " + version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


	/**
	 * Same copy-if-missing logic as MainActivity.checkDB; the thread runs it before checkVarTag so
	 * that query finds a database file.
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

	public void checkUserTable() {
		DbHelper mydb = new DbHelper(getApplicationContext());
		mydb.checkRegTables();
	}

	public void checkmoetResultTable() {
		DbHelper mydb = new DbHelper(getApplicationContext());
		mydb.checkUnitColumn();
	}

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
	
	

}
